/*
 * Shows a board block as a home-screen widget. Each widget id maps to a block UID kept in shared
 * preferences. updateBoardAppWidget themes a RemoteViews at once, reads the block from a Room
 * database on an IO coroutine, then fills in title, colors, background and click targets on the
 * main dispatcher and pushes the views. When notify is true it also binds the list to BoardService
 * and asks for a data refresh. getCustomWidget supplies the app-wide colors, either from the
 * "appinfo" preferences or from fixed t3 colors. Removing a widget deletes its stored UID.
 */
package com.q61.note.widgetProviders

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blocks.boardBlock.EditBoard
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew
import com.q61.note.widgetConfig.ModelWidgetCustom
import com.q61.note.widgetServices.BoardService
import java.io.File
import java.util.ArrayList
import java.util.Random
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BoardWidget : AppWidgetProvider() {

    /**
     * Preferences file holding widget-to-block links; the key is PREF_PREFIX_KEY plus the widget
     * id, so widget 12 is looked up under "appwidget_12".
     */
    val PREFS_NAME = "com.q61.note.Widgets.BoardWidget"
    val PREF_PREFIX_KEY = "appwidget_"

    /**
     * The default "x" marks a widget with no stored block, and such widgets are skipped. Widgets
     * that have a block are redrawn with notify true, so their list is rebound too.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetID in appWidgetIds) {
            val blockUID = context.getSharedPreferences(PREFS_NAME, 0).getString(PREF_PREFIX_KEY + appWidgetID, "x")
            if (blockUID!="x") {
                updateBoardAppWidget(context, appWidgetManager, appWidgetID, blockUID!!, getCustomWidget(context),true)
            }
        }
    }

    /**
     * Removes the stored block UID of each deleted widget so no preference entry outlives it.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        val N = appWidgetIds.size
        for (i in 0 until N) {
            val appWidgetId = appWidgetIds[i]
            deletePref(context!!, appWidgetId)
        }
    }

    /**
     * Same loop as onUpdate, but it asks the manager for every id of this provider instead of
     * taking ids from the caller.
     */
    override fun onEnabled(context: Context?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIDs = appWidgetManager.getAppWidgetIds(ComponentName(context!!, BoardWidget::class.java))
        for (appWidgetID in appWidgetIDs) {
            val blockUID = context.getSharedPreferences(PREFS_NAME, 0).getString(PREF_PREFIX_KEY + appWidgetID, "x")
            if (blockUID!="x") {
                updateBoardAppWidget(context, appWidgetManager, appWidgetID, blockUID!!, getCustomWidget(context),true)
            }
        }
    }

    override fun onDisabled(context: Context?) {
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // The base class runs first and dispatches the standard broadcasts to onUpdate, onDeleted
        // and the other callbacks. The custom handling below comes after it.
        super.onReceive(context, intent)

        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {

            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

            if (intent.extras != null){
                val extras = intent.extras!!

                // Only extras tagged "BOARD" redraw a single widget; any other tagged update is
                // ignored. "ND" gives notify and defaults to false when missing.
                if (extras.getString("type", "x") == "BOARD") {
                    val appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                    val notify = extras.getBoolean("ND")
                    val blockUID = extras.getString("blockUID")
                    updateBoardAppWidget(context!!, appWidgetManager, appWidgetId, blockUID!!, getCustomWidget(context),notify)
                }
            }else{
                // An update with no extras redraws every widget of this provider. notify is false
                // here, so the list adapters are not rebound.
                val appWidgetIDs = appWidgetManager.getAppWidgetIds(ComponentName(context!!, BoardWidget::class.java))
                for (appWidgetID in appWidgetIDs) {
                    val blockUID = context.getSharedPreferences(PREFS_NAME, 0).getString(PREF_PREFIX_KEY + appWidgetID, "x")
                    val random = UUID.randomUUID().toString()
                    updateBoardAppWidget(context, appWidgetManager, appWidgetID, blockUID!!, getCustomWidget(context),false)
                }
            }
        }
    }

    /**
     * Returns before the widget changes. The themed views are built here, but
     * appWidgetManager.updateAppWidget runs only at the end of the main-dispatcher coroutine. The
     * result depends on the database read finishing.
     */
    fun updateBoardAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            id: String,
            info: ModelAppInfo,
            notify: Boolean

    ) {

        // These locals are written by the IO coroutine and read later on the main one. An empty
        // string means the block gave no value.
        var title = ""
        var check = 0
        var bodyColor = ""
        var titleColor = ""
        var bgImage = ""
        var tColor = R.color.white


        val list = arrayListOf<String>()
        val imageList = arrayListOf<String>()


        val fontSetting = R.font.lato

        val key = Ddq().getKey(context)
        val type = getTypeNew(context)!!

        val updateViews = RemoteViews(context.packageName, R.layout.widget_board)

        val appInfo = arrayListOf<ModelAppInfo>()
        appInfo.add(info)


        var backgroundColor = 0
        var listItemColor = 0
        var listItemBGColor = 0
        var headerColor = 0

        // appInfo holds exactly one entry, so this copies the colors of info. color1 becomes the
        // background, color3 the icon tint, and color4 the header text.
        for (data in appInfo) {
            backgroundColor = data.color1!!
            listItemColor = data.color2!!
            listItemBGColor = data.color3!!
            headerColor = data.color4!!
        }

        // A widget with no stored customization first gets one written by setCustomPrefs. Because
        // of that, the getCustomization call that follows can be force-unwrapped.
        val widgetCustomization:ModelWidgetCustom =
                if(WidgetUpdateClass().isCustomSet(context,appWidgetId))
                {
                    WidgetUpdateClass().getCustomization(context,appWidgetId)!!
                }else{
                    WidgetUpdateClass().setCustomPrefs(context,appWidgetId)
                    WidgetUpdateClass().getCustomization(context,appWidgetId)!!
                }

        // The theme is applied first. The tints and title color set after it override whatever the
        // theme set on the same views.
        WidgetUpdateClass().setWidgetTheme(context, updateViews, appWidgetId, widgetCustomization, backgroundColor, headerColor)





        updateViews.setInt(R.id.addListWidget, "setColorFilter", listItemBGColor)
        updateViews.setInt(R.id.custom, "setColorFilter", listItemBGColor)
        // The header color is only the fallback title color. A customized or block title color set
        // later takes precedence.
        updateViews.setTextColor(R.id.widgetTitle, headerColor)
        updateViews.setImageViewResource(R.id.addListWidget, R.drawable.add)
        updateViews.setImageViewResource(R.id.custom, R.drawable.settings)



        CoroutineScope(Dispatchers.IO).launch {
            val dbBlocks = BlockDataRoomDB.getInstance(context, key, type)
            // The constant 4 is passed here, to getItemData2 and to goConfigureActivity alike.
            val theDataBlock = ArrayList(dbBlocks.blockDataDAO().getBlockDataByUID2(4, id))

            if (theDataBlock.isNotEmpty()) {

                // If several rows share the UID, the last row's values are kept.
                for (data in theDataBlock) {
                    title = data.title
                    check = data.check
                    bodyColor = data.textColor
                    titleColor = data.titleColor
                    bgImage = data.bg
                }
            }

            CoroutineScope(Dispatchers.Main).launch {


                // An empty title is shown as a single space. Title colors are only resolved when a
                // title exists.
                if(title == ""){
                    updateViews.setTextViewText(R.id.widgetTitle, " ")
                }else{
                    updateViews.setTextViewText(R.id.widgetTitle, title)
                    // "x" means the widget has no title color of its own. Color names are resolved
                    // to resources by name, so "red" would become R.color.red.
                    if(widgetCustomization.title!!!="x"){
                        val color = context.resources.getIdentifier(widgetCustomization.title, "color", context.packageName)
                        updateViews.setTextColor(R.id.widgetTitle, context.getColor(color))
                    }else if(titleColor!="") {
                        val color = context.resources.getIdentifier(titleColor, "color", context.packageName)
                        updateViews.setTextColor(R.id.widgetTitle, context.getColor(color))
                    }

                }

                if(notify) {
                    val dbItems = ItemDataRoomDB.getInstance(context, key, type)
                    val theDataItems = ArrayList(dbItems.itemDataDAO().getItemData2(4, "", id))
                    val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                    val folderPath = File(path, "note")


                    // Items are ordered by generalPosition. The resulting list and imageList
                    // follow that order.
                    if(theDataItems.size>1){
                        theDataItems.sortBy { it.generalPosition }
                    }

                    for (data in theDataItems) {
                        // An item with an empty title is recorded as "x".
                        if(data.title == ""){
                            list.add("x")
                        }else{
                            list.add(data.title)
                        }
                        // Item images are expected under the app's external Pictures directory, in
                        // the "note" folder.
                        val uri = File(folderPath.path + "/" + data.image)
                        imageList.add(uri.absolutePath)
                    }

                    val intent = Intent(context, BoardService::class.java)
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    // Passes a color resource id. getIdentifier returns 0 when bodyColor is empty
                    // or names no color.
                    intent.putExtra("bodyColor", context.resources.getIdentifier(bodyColor, "color", context.packageName))
                    intent.putExtra("appWidgetID", appWidgetId)
                    // A random data URI makes this intent differ from earlier ones under Intent
                    // equality, which compares data but not extras. This lets each widget get its
                    // own adapter binding.
                    intent.data = Uri.fromParts(ContentResolver.SCHEME_CONTENT, Random().nextInt().toString(), null)


                    updateViews.setRemoteAdapter(R.id.widgetLV, intent)
                    updateViews.setEmptyView(R.id.widgetLV, android.R.id.empty)


                    // Asks the list's factory to reload its data after the adapter is (re)bound.
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widgetLV)
                }


                // An empty bgImage leaves whatever background the theme set.
                if (bgImage != "") {
                    // Backgrounds containing "BGB" are image files, the others are drawable resources
                    if (bgImage.contains("BGB")) {
                        // Loads the image file asynchronously; 500 is the square size Glide
                        // decodes to.
                        setImage(context, bgImage, updateViews, appWidgetId, R.id.widgetBG, 500)
                    }else {
                        val source = context.resources.getIdentifier(bgImage, "drawable", context.packageName)
                        updateViews.setImageViewResource(R.id.widgetBG, source)
                    }
                }

                // The settings icon opens the configure screen for this widget and block.
                val piCustomize = WidgetUpdateClass().goConfigureActivity(context, id, appWidgetId, 4)
                updateViews.setOnClickPendingIntent(R.id.custom, piCustomize)

                // The same pending intent serves the container, sub-container and add button, so
                // all three open the editor.
                val launchActivity = getListPendingIntentActivity(context, id, appWidgetId)
                updateViews.setOnClickPendingIntent(R.id.widgetCon, launchActivity)
                updateViews.setOnClickPendingIntent(R.id.widgetSubCon, launchActivity)
                updateViews.setOnClickPendingIntent(R.id.addListWidget, launchActivity)


                updateViews.setViewVisibility(R.id.widgetTitleCon, View.VISIBLE)
                // Pushes all changes in one update. A Glide background started by setImage arrives
                // later through its own target.
                appWidgetManager.updateAppWidget(appWidgetId, updateViews)

            }

        }


    }


    /**
     * Resolves the name to a file in Pictures/note and lets AppWidgetTarget write the decoded
     * bitmap into imageView of only this widget. An empty name does nothing.
     */
    fun setImage(context: Context, image: String, views: RemoteViews, appWidgetId: Int, imageView: Int, size: Int) {
        if (image != "") {
            val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            val folderPath = File(path, "note")
            val uri = File(folderPath.path + "/" + image).absolutePath
            val ids = intArrayOf(appWidgetId)
            val appWidgetTarget = AppWidgetTarget(context, imageView, views, *ids)
            val options = RequestOptions.overrideOf(size, size)

            Glide.with(context.applicationContext).asBitmap().load(uri).apply(options).into(appWidgetTarget)
        }
    }

    private fun getListPendingIntentActivity(context: Context, uid: String, appWidgetId: Int): PendingIntent {
        // Pending intent that opens the board editor; the unique data URI keeps intents of different widgets apart
        val uriA = UUID.randomUUID().toString() + "://widget/id/"
        // The resulting URI looks like "<uuid>://widget/id/12". It varies per call and per widget.
        val uri = Uri.withAppendedPath(Uri.parse(uriA), "" + appWidgetId)
        val pendingActivityIntent: Intent

        pendingActivityIntent = Intent(context, EditBoard::class.java)
        pendingActivityIntent.putExtra("random", Math.random() * 1000)
        pendingActivityIntent.putExtra("blockUID", uid)
        pendingActivityIntent.putExtra("Action", "Edit")
        // CLEAR_TOP makes an existing EditBoard above in the task be replaced rather than stacked
        // again.
        pendingActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        pendingActivityIntent.data = uri
        // Request code 0 is shared, so the data URI alone keeps these pending intents distinct.
        return PendingIntent.getActivity(context, 0, pendingActivityIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun deletePref(context: Context, appWidgetId: Int) {
        val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, 0)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.remove(PREF_PREFIX_KEY + appWidgetId)
        // apply writes the removal asynchronously.
        editor.apply()
    }

    private fun getCustomWidget(context: Context): ModelAppInfo {

        // Checks for appinfo.xml on disk rather than through getSharedPreferences, to tell whether
        // the app settings were ever saved.
        val filesDirPath = context.applicationInfo.dataDir
        val prefDir: File? = File(filesDirPath, "shared_prefs")
        val list: Array<String>? = prefDir!!.list()
        if (list!!.contains("appinfo.xml")) {
            val prefs = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            val bgImage = prefs.getString("BGImage", "")!!
            val fontName = prefs.getString("font", "")
            // A missing or unknown font name resolves to 0.
            val font = context.resources.getIdentifier(fontName, "font", context.packageName)



            // A color1 that is empty or "0" counts as unset, and the fixed t3a–t3e colors are
            // used. Otherwise each stored color name is turned into a resource id and then into a
            // color int.
            return if (prefs.getString("color1", "") != "" && prefs.getString("color1", "") != "0") {
                val color1 = prefs.getString("color1", "")
                val color2 = prefs.getString("color2", "")
                val color3 = prefs.getString("color3", "")
                val color4 = prefs.getString("color4", "")
                val color5 = prefs.getString("color5", "")
                val color1T = context.resources.getIdentifier(color1, "color", context.packageName)
                val color2T = context.resources.getIdentifier(color2, "color", context.packageName)
                val color3T = context.resources.getIdentifier(color3, "color", context.packageName)
                val color4T = context.resources.getIdentifier(color4, "color", context.packageName)
                val color5T = context.resources.getIdentifier(color5, "color", context.packageName)
                ModelAppInfo(context.getColor(color1T), context.getColor(color2T), context.getColor(color3T), context.getColor(color4T), context.getColor(color5T), font, bgImage)
            } else {
                ModelAppInfo(context.getColor(R.color.t3a), context.getColor(R.color.t3b), context.getColor(R.color.t3c), context.getColor(R.color.t3d), context.getColor(R.color.t3e), font, bgImage)
            }
        } else {
            // The preferences file does not exist here, so bgImage comes back as the default "".
            // convertData runs before the defaults with the Raleway font are returned.
            val bgImage = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE).getString("BGImage", "")
            AppInfoClass().convertData(context)
            return ModelAppInfo(context.getColor(R.color.t3a), context.getColor(R.color.t3b), context.getColor(R.color.t3c), context.getColor(R.color.t3d), context.getColor(R.color.t3e), R.font.raleway, bgImage!!)

        }
    }


}
