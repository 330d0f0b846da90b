/*
 * Keeps home-screen countdown widgets up to date. Each widget id is linked, in this provider's
 * SharedPreferences, to a block UID, and updateCountdownAppWidget turns that block's stored date,
 * title, image and title colour into RemoteViews. The refresh paths in onUpdate, onEnabled and the
 * APPWIDGET_UPDATE branch of onReceive first build a colour set with getCustomWidget and then call
 * updateCountdownAppWidget. That method pushes a tinted add button at once. It then reads the
 * block rows in a coroutine and, on the main dispatcher, fills in the day count, the background or
 * a Glide-loaded picture and the click intents before pushing the views again.
 */
package com.q61.note.widgetProviders

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blocks.EditCountdown
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountdownWidget : AppWidgetProvider(), CoroutineScope {

    /**
     * Names the preferences file that links widgets to blocks; with PREF_PREFIX_KEY, the key for
     * widget 12 is "appwidget_12".
     */
    private val PREFS_NAME = "com.q61.note.Widgets.CountdownWidget"
    private val PREF_PREFIX_KEY = "appwidget_"

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val uid = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
            ).getString(PREF_PREFIX_KEY + appWidgetId, "x")
            // "x" is the getString default, so it marks a widget with no linked block; such
            // widgets are skipped and keep whatever views they already show.
            if(uid != "x")
            {
                updateCountdownAppWidget(context, appWidgetManager, appWidgetId, uid!!,getCustomWidget(context))
            }
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        // When the user deletes the widget, cancel the background job.
        for (appWidgetId in appWidgetIds.indices) coroutineContext.cancelChildren()
    }

    override fun onEnabled(context: Context?) {
        // Looks up every existing widget of this provider and refreshes each one with the same
        // stored-UID loop as onUpdate.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context!!, CountdownWidget::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        for (appWidgetId in appWidgetIds) {
            val uid = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
            ).getString(PREF_PREFIX_KEY + appWidgetId, "x")
            if(uid != "x")
            {
                updateCountdownAppWidget(context, appWidgetManager, appWidgetId, uid!!,getCustomWidget(context))
            }

        }
    }

    override fun onDisabled(context: Context?) {
        coroutineContext.cancelChildren()
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // The superclass call dispatches the standard widget broadcasts to onUpdate, onDeleted,
        // onEnabled and onDisabled before the extra handling below runs.
        super.onReceive(context, intent)
        if(intent.action == "android.appwidget.action.APPWIDGET_UPDATE"){

            val appWidgetManager = AppWidgetManager.getInstance(context)
            // A broadcast with extras is handled here only when it carries type "COUNTDOWN"; any
            // other extras leave the work to the dispatch already done by super.
            if (intent.extras != null) {
                val typ = intent.extras!!.getString("type", "x")
                if(typ == "COUNTDOWN")
                {
                    val appWidgetId: Int = intent.extras!!.getInt(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID
                    )
                    val uid: String? = intent.extras!!.getString("blockUID")
                    // The widget id and blockUID come from the intent, not from the stored link; a
                    // missing id arrives as INVALID_APPWIDGET_ID, and a missing blockUID makes the
                    // !! throw.
                    updateCountdownAppWidget(context!!, appWidgetManager, appWidgetId, uid!!,getCustomWidget(context))
                }

            } else {
                // With no extras at all, every widget of this provider is refreshed, and unlike
                // onUpdate the "x" default is not filtered out but passed on as the UID.
                val componentName = ComponentName(context!!, CountdownWidget::class.java)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                for (appWidgetId in appWidgetIds) {
                    val uid = context.getSharedPreferences(
                        PREFS_NAME,
                        Context.MODE_PRIVATE
                    ).getString(PREF_PREFIX_KEY + appWidgetId, "x")
                    val id = UUID.randomUUID().toString()
                    updateCountdownAppWidget(context, appWidgetManager, appWidgetId, uid!!,getCustomWidget(context))
                }


            }
        }

    }

    /**
     * Being a getter, each read builds Dispatchers.Main plus a new SupervisorJob, so a failing
     * child does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()
    /**
     * Refreshes one widget in two pushes: a synchronous one that only tints the add button from
     * info, then an asynchronous one after the block rows are read. info is wrapped in a one-item
     * list, so the loop below runs exactly once.
     */
    internal fun updateCountdownAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int,
                                                 id:String,info: ModelAppInfo) {
        var title = ""
        var image = ""
        var color3 = 0
        var date = ""
        var nInt = 0
        var titleColor = ""
        val pp = Ddq().getKey(context)
        // Both values go to BlockDataRoomDB.getInstance; a null from getTypeNew throws here,
        // before any view is built.
        val np:Int = getTypeNew(context)!!
        val views = RemoteViews(context.packageName, R.layout.widget_countdown)
        val widgetList = ArrayList<ModelAppInfo>()
        widgetList.add(info)

        for (n in widgetList) {
            // color1 is only checked for null here; color2, color3 and color4 must all be
            // non-null, or the !! throws.
            n.color1!!
            nInt = n.color2!!
            color3 = n.color3!!
            val color4Item = n.color4!!

            // In night mode the add button is tinted with color2, otherwise with color4; color3 is
            // kept for the background fallback further down.
            if (Classes(context).detectNightMode(context)) {
                views.setInt(R.id.addListWidget, "setColorFilter", nInt)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } else {
                views.setInt(R.id.addListWidget, "setColorFilter", color4Item)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
        // The launch and the inner withContext both run on Dispatchers.Main. The row loop writes
        // into the local variables declared above, which the inner block then reads.
        launch {
            withContext(coroutineContext) {
                val repo = BlockDataRoomDB.getInstance(context, pp, np).blockDataDAO()
                // Only the last matching row decides the title, date, image and colour. If no row
                // matches, date stays empty and the widget is pushed as it is, with no days.
                val bd = ArrayList(repo.getBlockDataByUID2(6, id))
                for (data in bd) {
                    date = data.date
                    title = data.title
                    image = data.image
                    titleColor = data.titleColor
                }
                // A new scope on Dispatchers.Main builds the rest of the views once the row loop
                // has set the captured values.
                CoroutineScope(Dispatchers.Main).launch {
                    if (date == "") { appWidgetManager.updateAppWidget(appWidgetId, views); return@launch }
                    val locale = Locale.getDefault()
                    val format = SimpleDateFormat("dd/MM/yyyy",locale)
                    // date must follow the dd/MM/yyyy pattern and is read as midnight in the
                    // default time zone; text that does not fit makes parse throw.
                    val cd = format.parse(date)!!.time
                    val mNow = Date()
                    // Whole days to the target date, plus one: the division rounds down, so a date
                    // 36 hours ahead gives 1 + 1 = 2, and any time later today gives 0 + 1 = 1.
                    // A date earlier today, up to 24 hours past, gives -1 + 1 = 0.
                    val daysLeft = Math.floor((cd - mNow.time) / 86400000.0).toLong() + 1
                    views.setTextViewText(R.id.cdTitle,title)
                    // A count of 0 shows the today string; any other value, including negative
                    // ones for past dates, is shown as a number.
                    when(daysLeft.toInt()){
                        0 -> views.setTextViewText(R.id.cdDays, context.getString(R.string.today))
                        else -> views.setTextViewText(R.id.cdDays,daysLeft.toString())

                    }
                    // The unit label uses the same count: 1 takes the singular, 2 and above the
                    // plural, and 0 hides the label. Negative counts leave the label as the layout
                    // defines it.
                    when(daysLeft.toInt()){
                        1 -> views.setTextViewText(R.id.cdD, context.getString(R.string.day))
                        in 2..Int.MAX_VALUE -> views.setTextViewText(R.id.cdD, context.getString(R.string.days))
                        0 -> views.setViewVisibility(R.id.cdD,View.GONE)
                    }
                    views.setImageViewResource(R.id.addListWidget, R.drawable.add)
                    // An empty image name falls back to a plain color3 background; otherwise the
                    // picture is read from note/<image> under the app's external Pictures
                    // directory.
                    if (image == "") {
                        views.setInt(R.id.countdownMain, "setBackgroundColor", color3)
                    } else {

                        val pictureDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        val mediaStorageDir = File(pictureDirectory!!, "note")
                        val outputFile = mediaStorageDir.path + "/" + image

                        val imgFile = File(outputFile)

                        val target: AppWidgetTarget =
                            AppWidgetTarget(context, R.id.cdImage, views, appWidgetId)

                        // Glide decodes the file at an 800 by 800 target size. Through
                        // AppWidgetTarget it sets the bitmap into cdImage and pushes this widget's
                        // views itself when loading ends, apart from the push at the end of this
                        // block.
                        Glide
                            .with(context.applicationContext)
                            .asBitmap()
                            .load(imgFile.absolutePath)
                            .apply(RequestOptions().override(800, 800))
                            .into(target)
                    }
                    views.setOnClickPendingIntent(R.id.addListWidget,getCountdownPendingIntentActivity(context,id,appWidgetId))
                    // titleColor is a colour resource name in this package; a name that does not
                    // resolve gives id 0, and getColor then throws.
                    if(titleColor != "")
                    {
                        val colorID = context.resources.getIdentifier(titleColor, "color", context.packageName)
                        views.setTextColor(R.id.cdTitle, context.getColor(colorID))
                        views.setTextColor(R.id.cdD, context.getColor(colorID))
                        views.setTextColor(R.id.cdDays, context.getColor(colorID))
                    }

                    views.setTextViewText(R.id.cdTitle,title)
                    // Each clickable view gets its own PendingIntent, and all of them open
                    // EditCountdown on the same block.
                    views.setOnClickPendingIntent(R.id.cdTitle,getCountdownPendingIntentActivity(context,id,appWidgetId))
                    views.setOnClickPendingIntent(R.id.cdImage,getCountdownPendingIntentActivity(context,id,appWidgetId))
                    views.setOnClickPendingIntent(R.id.cdDays,getCountdownPendingIntentActivity(context,id,appWidgetId))
                    // This second push carries the text, colours and intents. It replaces the
                    // first push, which only tinted the add button.
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }
        }
    }

    /**
     * Builds the tap action that opens EditCountdown in edit mode for one block UID.
     */
    internal fun getCountdownPendingIntentActivity(context: Context, uid:String,appWidgetId: Int): PendingIntent {
        val intent: Intent
        val uri: Uri =
            Uri.withAppendedPath(Uri.parse(UUID.randomUUID().toString() + "://widget/id/"), appWidgetId.toString())
        intent = Intent(context, EditCountdown::class.java)
        intent.putExtra("random", Math.random()*1000)
        intent.putExtra("blockUID", uid)
        intent.putExtra("Action", "Edit")
        // If EditCountdown is already in the task, the activities above it are cleared rather than
        // a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.data = uri
        val activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        return activity
    }

    /**
     * Returns five palette colours, a font resource id and the background image name. Whether
     * appinfo.xml exists in the app's shared_prefs directory picks the branch.
     */
    private fun getCustomWidget(context:Context): ModelAppInfo {
        val preferences = File(context.applicationInfo.dataDir, "shared_prefs").list()
        if(preferences!!.contains("appinfo.xml"))
        {
            val preference = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            val customBackgroundImage = preference.getString("BGImage","")!!
            val customFont = preference.getString("font","")
            // A font name that does not resolve gives id 0, which is passed into ModelAppInfo
            // unchanged.
            val customFontID = context.resources.getIdentifier(customFont, "font", context.packageName)

            // An empty or "0" color1 means there is no custom palette, so the t3a to t3e defaults
            // are used. Only color1 is tested, so once it is set the other four names must resolve
            // too.
            return if (preference.getString("color1","") == "" || preference.getString("color1","") == "0")
            {
                val color1 = context.getColor(R.color.t3a)
                val color2 = context.getColor(R.color.t3b)
                val color3 = context.getColor(R.color.t3c)
                val color4 = context.getColor(R.color.t3d)
                val color5 = context.getColor(R.color.t3e)

                ModelAppInfo(color1,color2,color3,color4,color5,customFontID,customBackgroundImage)
            } else{
                val primaryColor = preference.getString("color1","")
                val secondaryColor = preference.getString("color2","")
                val swipeColor = preference.getString("color3","")
                val dialogColor = preference.getString("color4","")
                val backgroundColor = preference.getString("color5","")

                // Each stored name is looked up as a colour resource of this package; a name that
                // is not found gives 0, and the matching getColor below then throws.
                val colorId1 = context.resources.getIdentifier(primaryColor, "color", context.packageName)
                val colorId2 = context.resources.getIdentifier(secondaryColor, "color", context.packageName)
                val colorId3 = context.resources.getIdentifier(swipeColor, "color", context.packageName)
                val colorId4 = context.resources.getIdentifier(dialogColor, "color", context.packageName)
                val colorId5 = context.resources.getIdentifier(backgroundColor, "color", context.packageName)

                val color1 = context.getColor(colorId1)
                val color2 = context.getColor(colorId2)
                val color3 = context.getColor(colorId3)
                val color4 = context.getColor(colorId4)
                val color5 = context.getColor(colorId5)

                ModelAppInfo(color1,color2,color3,color4,color5,customFontID,customBackgroundImage)
            }
        }
        else
        {
            val preference = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            val customBackgroundImage = preference.getString("BGImage","")!!
            // Without appinfo.xml the font is fixed to raleway and the palette to the t3 defaults.
            // convertData runs before the return, but the returned values are built only from what
            // is read here.
            val customFont = R.font.raleway

            val color1 = context.getColor(R.color.t3a)
            val color2 = context.getColor(R.color.t3b)
            val color3 = context.getColor(R.color.t3c)
            val color4 = context.getColor(R.color.t3d)
            val color5 = context.getColor(R.color.t3e)

            val appInfoClass = AppInfoClass()
            appInfoClass.convertData(context)

            return ModelAppInfo(color1,color2,color3,color4,color5,customFont,customBackgroundImage)


        }
    }
}
