/*
 * Keeps home-screen widgets showing one note block: its title, its note text, an image and a
 * background, all colored from the app-wide theme and from per-widget settings. Each widget id is
 * mapped to a block UID stored in shared preferences under a prefixed key. onUpdate, onEnabled and
 * onReceive look that UID up, or take it from the broadcast extras, and pass it to
 * updateNoteWidget. That method applies the fixed theme to a fresh RemoteViews, reads the block
 * and its item from the Room databases in a coroutine, loads images through Glide, attaches click
 * intents and pushes the result to AppWidgetManager.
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
import android.text.Html
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blocks.noteBlock.EditNote
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew
import java.io.File
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteWidget : AppWidgetProvider(), CoroutineScope {
    /**
     * Coroutines launched from this provider use the main dispatcher, so the work in
     * updateNoteWidget runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    /**
     * Name of the preference file that maps each widget to the block it shows.
     */
    val PREFS_NAME = "com.q61.note.Widgets.NoteWidget"
    /**
     * The full key is this prefix plus the widget id, for example "appwidget_42", and its value is
     * the block UID; "x" is the default when no value is stored.
     */
    val PREF_PREFIX_KEY = "appwidget_"

    override fun onUpdate(
		context: Context,
		appWidgetManager: AppWidgetManager,
		appWidgetIds: IntArray
    ) {
        // Widgets with no stored UID read back "x" and are skipped, so they keep whatever they
        // last showed.
        for (appWidgetId in appWidgetIds) {
            val test = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_PREFIX_KEY + appWidgetId, "x")
            if (test!="x") {
                updateNoteWidget(context, appWidgetManager, appWidgetId, test!!, getCustomWidget(context))
            }
        }
    }

    /**
     * Removes the widget's block mapping; apply() writes to disk in the background.
     */
    private fun deletePref(context: Context, appWidgetId: Int) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        prefs.remove(PREF_PREFIX_KEY + appWidgetId)
        prefs.apply()
    }
    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        // When the user deletes the widget, delete the preference associated with it.
        for (appWidgetId in appWidgetIds) {
            deletePref(context!!, appWidgetId)
            coroutineContext.cancelChildren()
        }
    }
    override fun onEnabled(context: Context?) {
        // Enter relevant functionality for when the first widget is created
       val appWidgetManager = AppWidgetManager.getInstance(context)
        // Refreshes every existing widget of this provider, using the same lookup and skip rule as
        // onUpdate.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context!!, NoteWidget::class.java))
        for (appWidgetId in appWidgetIds) {
            val test = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_PREFIX_KEY + appWidgetId, "x")
            if (test!="x") {
                updateNoteWidget(context, appWidgetManager, appWidgetId, test!!, getCustomWidget(context))
            }
        }
    }
    override fun onDisabled(context: Context?) {
        coroutineContext.cancelChildren()
    }
    override fun onReceive(context: Context?, intent: Intent) {
        // For the standard widget broadcasts, the base class dispatches to onUpdate, onDeleted and
        // the others before the extra handling below runs.
        super.onReceive(context, intent)
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            if(intent.extras != null) {
                // A broadcast tagged "NOTE" carries its own widget id and block UID, which are
                // used directly without reading the preferences.
                if (intent.extras!!.getString("type", "x") == "NOTE") {
                    val appWidgetId = intent.extras!!.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                    val id = intent.extras!!.getString("blockUID")
                    updateNoteWidget(context!!, appWidgetManager, appWidgetId, id!!, getCustomWidget(context))
                }
            }else{
                // With no extras, every widget is refreshed from its stored UID; unlike onUpdate
                // there is no "x" check, so an unmapped widget is updated with the id "x".
                val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context!!, NoteWidget::class.java))
                for (appWidgetId in appWidgetIds) {
                        val test = context
                            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                            .getString(PREF_PREFIX_KEY + appWidgetId, "x")
                        val uniqueId = UUID.randomUUID().toString()
                        updateNoteWidget(context, appWidgetManager, appWidgetId, test!!, getCustomWidget(context))
                }
            }
        }
    }
    /**
     * Builds the complete widget view for one widget and block UID; the theme colors come in
     * through info, and the per-widget overrides come from WidgetUpdateClass.
     */
    internal fun updateNoteWidget(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, id:String, info: ModelAppInfo
    ){

        // Both values are passed to the Room database factories below.
        val key = Ddq().getKey(context)
        val type = getTypeNew(context)!!
        val views = RemoteViews(context.packageName, R.layout.widget_note)

        var color1 = 0
        var color2 = 0
        var color3 = 0
        var color4 = 0
        var blockTitle = ""
        var itemTitle = ""
        var titleColor = ""
        var textColor = ""
        var image = ""
        var bgGrad = ""

        listOf(info).forEach {
            // The !! calls throw if the theme model has no value for one of these colors.
            color1 = it.color1!!
            color2 = it.color2!!
            color3 = it.color3!!
            color4 = it.color4!!
        }
        // A widget with no saved customization gets defaults written first, so the read-back that
        // follows is expected to return a record.
        val customization = if(WidgetUpdateClass().isCustomSet(context, appWidgetId)){
            WidgetUpdateClass().getCustomization(context, appWidgetId)!!
        }
        else{
            WidgetUpdateClass().setCustomPrefs(context, appWidgetId)
            WidgetUpdateClass().getCustomization(context, appWidgetId)!!
        }
        WidgetUpdateClass().setWidgetTheme(context, views, appWidgetId, customization, color1, color4)
        // The add and settings icons are tinted with the third theme color, and the title starts
        // in the fourth; the block's own colors may override the title below.
        views.setInt(R.id.addListWidget, "setColorFilter", color3)
        views.setInt(R.id.custom, "setColorFilter", color3)
        views.setTextColor(R.id.note, context.getColor(R.color.darkTri))
        views.setTextColor(R.id.widgetTitle, color4)
        views.setImageViewResource(R.id.addListWidget, R.drawable.add)
        views.setImageViewResource(R.id.custom, R.drawable.settings)
        launch {
            withContext(coroutineContext) {
                val db1 = BlockDataRoomDB.getInstance(context, key, type).blockDataDAO()
                // If several blocks match, the loop keeps the fields of the last one.
                val blocks1 = ArrayList(db1.getBlockDataByUID2(1, id))
                if(blocks1.isNotEmpty()){
                    for(block in blocks1){
                        blockTitle = block.title
                        // The image field is a comma-separated list and the last entry is shown,
                        // for example "a.png,b.png" gives "b.png"; an empty field gives "", and
                        // setImage then skips it.
                        val array = block.image.split(",").reversed()
                        image = array[0]
                        textColor = block.textColor
                        titleColor = block.titleColor
                        bgGrad = block.bg
                    }
                }
                // The view changes and the second database read take place in this inner
                // main-thread coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    if (blockTitle == "") {
                        // A single space is written when the block has no title.
                        views.setTextViewText(R.id.widgetTitle, " ")
                    }
                    else{
                        views.setTextViewText(R.id.widgetTitle, blockTitle)
                        // "x" means no title color was chosen for this widget; otherwise the value
                        // is a color resource name, which must exist because getIdentifier returns
                        // 0 for unknown names.
                        if(customization.title!! != "x"){
                            val id = context.resources.getIdentifier(customization.title,"color", context.packageName)
                            views.setTextColor(R.id.widgetTitle, context.getColor(id))
                        }else{
                            // Without a widget override, the block's own title color applies; if
                            // that is empty too, the fourth theme color set earlier stays.
                            if(titleColor != ""){
                                val id = context.resources.getIdentifier(titleColor,"color", context.packageName)
                                views.setTextColor(R.id.widgetTitle, context.getColor(id))
                            }
                        }
                    }
                    // The block image is requested at 400 by 400 pixels.
                    setImage(context, image, views, appWidgetId, R.id.widgetListImage, 400)
                    if(bgGrad!=""){
                        // Backgrounds containing "BGB" are image files in the pictures folder; any
                        // other value is taken as the name of a drawable resource.
                        if(bgGrad.contains("BGB")){
                            setImage(context, bgGrad, views, appWidgetId, R.id.widgetBG, 500)
                        }
                        else{
                            val id = context.resources.getIdentifier(bgGrad, "drawable", context.packageName)
                            views.setImageViewResource(R.id.widgetBG, id)
                        }

                    }



                    val db = ItemDataRoomDB.getInstance(context, key, type).itemDataDAO()
                    // As with the block, the last matching item supplies the note text.
                    val itemData = ArrayList(db.getItemData2(1, "", id))
                    for (item in itemData) {
                        itemTitle = item.title
                    }
                    // Text that already holds <br tags has its raw newlines dropped; plain text
                    // has them turned into <br/>, so "a\nb" becomes "a<br/>b" and stripHtml
                    // returns it with the break kept.
                    if(itemTitle.contains("<br")){
                        itemTitle = "\n".toRegex().replace(itemTitle, "" )
                    }
                    else {
                        itemTitle = "\n".toRegex().replace(itemTitle,"<br/>")
                    }
                    val titleOK = stripHtml(itemTitle)
                    // The check is made on the raw text, so text made only of tags still takes the
                    // else branch.
                    if (itemTitle == "") {
                        views.setTextViewText(R.id.note, " ")
                    } else {
                        views.setTextViewText(R.id.note, titleOK)
                        // Body color precedence mirrors the title: the widget override, then the
                        // block's text color, then the darkTri color set before the coroutine.
                        if(customization.body!! != "x"){
                            val id = context.resources.getIdentifier(customization.body,"color", context.packageName)
                            views.setTextColor(R.id.note, context.getColor(id))
                        }
                        else{
                            if(textColor!=""){
                                val id = context.resources.getIdentifier(textColor, "color", context.packageName)
                                views.setTextColor(R.id.note, context.getColor(id))
                            }
                        }
                    }

                    //set intents
                    views.setOnClickPendingIntent(R.id.custom, WidgetUpdateClass().goConfigureActivity(context, id, appWidgetId, 1))
                    // The container, the inner container and the add icon all open the same editor
                    // screen for this block.
                    views.setOnClickPendingIntent(R.id.widgetCon, getPendingIntentActivity(context, id, appWidgetId, image))
                    views.setOnClickPendingIntent(R.id.widgetSubCon, getPendingIntentActivity(context, id, appWidgetId, image))
                    views.setOnClickPendingIntent(R.id.addListWidget, getPendingIntentActivity(context, id, appWidgetId, image))
                    // Nothing reaches the home screen until this call, so every change above must
                    // be made before it.
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }
        }
    }

    /**
     * Loads a picture named relative to the app's external Pictures/note folder into one image
     * view of the widget; an empty name leaves the view as the layout defines it.
     */
    fun setImage(context: Context, image:String, views: RemoteViews, appWidgetId: Int, imageView: Int, size: Int){
        if(image!="") {
            // getExternalFilesDir returns null when external storage is unavailable, and the !!
            // then throws.
            val direct = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!,
                "note"
            )
            val imageFile = direct.path + "/" + image
            val realPath = File(imageFile).absolutePath
            // AppWidgetTarget updates the widget itself when the bitmap is ready, so this works
            // even after updateNoteWidget has already pushed its views.
            val target = AppWidgetTarget(context, imageView, views, appWidgetId)
            // The bitmap is scaled to a size by size square, 400 for the block image and 500 for
            // the background.
            Glide.with(context.applicationContext).asBitmap().load(realPath)
                .apply(RequestOptions.overrideOf(size, size))
                .into(target)
        }
    }
    /**
     * Creates the intent that opens EditNote in edit mode for the given block, carrying its UID
     * and image name.
     */
    internal fun getPendingIntentActivity(context: Context, id:String, appWidgetId: Int, image: String): PendingIntent {
        // Every pending intent uses request code 0, so this unique data URI keeps intents distinct
        // for Intent.filterEquals; extras are not part of that comparison.
        val uri = Uri.withAppendedPath(Uri.parse(UUID.randomUUID().toString() + "://widget/id/"), appWidgetId.toString())
        val intent = Intent(context, EditNote::class.java)
        intent.putExtra("random", Math.random()*1000)
        intent.putExtra("blockUID", id)
        intent.putExtra("image", image)
        intent.putExtra("Action", "Edit")
        // CLEAR_TOP brings an existing EditNote instance to the top of the task instead of
        // stacking another copy above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.data = uri
        return PendingIntent.getActivity(
            context, 0,
            intent, PendingIntent.FLAG_IMMUTABLE)
    }
    /**
     * Builds the theme model from the "appinfo" preferences, using the t3 color set when no theme
     * is stored.
     */
    private fun getCustomWidget(context: Context): ModelAppInfo{
        // The file on disk is checked because getSharedPreferences would create the preferences
        // file rather than report its absence; list() returns null if the folder is missing, and
        // !! then throws.
        val files = File(context.applicationInfo.dataDir, "shared_prefs").list()
        if (files!!.contains("appinfo.xml")) {
            val prefs = context?.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            val BGImageU = prefs?.getString("BGImage", "")!!
            val fontU = prefs?.getString("font", "")
            // The stored font name is resolved to a font resource id, which is 0 when no name
            // matches.
            val fontUOT =
                context.resources.getIdentifier(fontU, "font", context.packageName)
            // A color1 of "" or "0" means no theme was chosen, and the else branch returns the t3
            // colors with the stored font.
            if (prefs?.getString(
                    "color1",
                    ""
                ) != "" && prefs?.getString("color1", "") != "0"
            ) {
                val c1 = prefs?.getString("color1", "")
                val c2 = prefs?.getString("color2", "")
                val c3 = prefs?.getString("color3", "")
                val c4 = prefs?.getString("color4", "")
                val c5 = prefs?.getString("color5", "")
                // Each stored value is a color resource name and is turned into an id here;
                // getColor throws if a name does not match a resource.
                val colorU1 =
                    context.resources.getIdentifier(
                        c1,
                        "color",
                        context.packageName
                    )
                val colorU2 =
                    context.resources.getIdentifier(
                        c2,
                        "color",
                        context.packageName
                    )
                val colorU3 =
                    context.resources.getIdentifier(
                        c3,
                        "color",
                        context.packageName
                    )
                val colorU4 =
                    context.resources.getIdentifier(
                        c4,
                        "color",
                        context.packageName
                    )
                val colorU5 =
                    context.resources.getIdentifier(
                        c5,
                        "color",
                        context.packageName
                    )
                return ModelAppInfo(
                    context.getColor(colorU1),
                    context.getColor(colorU2),
                    context.getColor(colorU3),
                    context.getColor(colorU4),
                    context.getColor(colorU5),
                    fontUOT,
                    BGImageU
                )
            }
            else{
                return ModelAppInfo(
                    context.getColor(R.color.t3a),
                    context.getColor(R.color.t3b),
                    context.getColor(R.color.t3c),
                    context.getColor(R.color.t3d),
                    context.getColor(R.color.t3e),
                    fontUOT,
                    BGImageU
                )
            }
        }
        else{
            val prefs = context?.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            val BGImage = prefs?.getString("BGImage", "")!!
            val font = R.font.raleway
            // Without the preference file, the default colors and the raleway font are used.
            return ModelAppInfo(
                context.getColor(R.color.t3a),
                context.getColor(R.color.t3b),
                context.getColor(R.color.t3c),
                context.getColor(R.color.t3d),
                context.getColor(R.color.t3e),
                font,
                BGImage
            ).also {
                // also runs convertData on the preferences before the default model is returned.
                AppInfoClass().convertData(context) }
        }
    }

    /**
     * Converts HTML to plain text: tags are dropped, <br> turns into a line break, and toString
     * discards any styling spans.
     */
    internal fun stripHtml(html: String): String {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
    }



}
