/*
 * Drives a home-screen widget that shows one checklist block, its picture and its items. onUpdate,
 * onEnabled and onReceive all route into updateSingleListAppWidget. That method reads the block
 * from Room on an IO coroutine, then builds RemoteViews on the main thread and pushes them through
 * AppWidgetManager. It uses setImage for Glide-loaded pictures, getListPendingIntentActivity for
 * tap targets and getCustomWidget for the app-wide palette. The shared state is the per-widget
 * block UID stored under PREFS_NAME; onDeleted removes it, and the list rows are drawn by a remote
 * adapter service fed through intent extras.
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
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.widgetConfig.ModelWidgetCustom
import com.q61.note.widgetServices.SingleListServiceX
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementation of App Widget functionality.
 */

class SingleListWidget : AppWidgetProvider() {

    /**
     * SharedPreferences file that binds widgets to blocks; each key is PREF_PREFIX_KEY plus the
     * widget id, e.g. "appwidget_42" for widget 42, and the value is the block UID.
     */
    val PREFS_NAME = "com.q61.note.Widgets.SingleListWidget"
    val PREF_PREFIX_KEY = "appwidget_"

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // "x" is the default for a widget with no stored block; such widgets are skipped and
            // keep their current view.
            val uid = context.getSharedPreferences(PREFS_NAME, 0).getString(PREF_PREFIX_KEY + appWidgetId, "x")
            if (uid != "x") {
                // ND is true here, so the item list and remote adapter are rebuilt as well as the
                // header.
                updateSingleListAppWidget(context, appWidgetManager, appWidgetId, uid!!, getCustomWidget(context), true)
            }
        }
    }

    /**
     * The system passes no ids here, so every id the manager reports for this provider gets the
     * same full refresh as in onUpdate.
     */
    override fun onEnabled(context: Context?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val cn = ComponentName(context!!, SingleListWidget::class.java)
        val allWidgetIds = appWidgetManager.getAppWidgetIds(cn)
        for (appWidgetId in allWidgetIds) {
            val uid = context.getSharedPreferences(PREFS_NAME, 0)
                    .getString(PREF_PREFIX_KEY + appWidgetId, "x")
            if (uid != "x") updateSingleListAppWidget(context, appWidgetManager, appWidgetId, uid!!, getCustomWidget(context), true)
        }
    }

    /**
     * Drops each removed widget's binding so that a later widget with the same id does not pick up
     * the old block.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            deletePref(context!!, appWidgetId)
        }
    }

    /**
     * super.onReceive first dispatches standard broadcasts to onUpdate and the other callbacks;
     * the handling below runs as well for ACTION_APPWIDGET_UPDATE, so one such broadcast can take
     * both paths.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            val mgr = AppWidgetManager.getInstance(context)
            when {
                // An update broadcast with extras is a targeted refresh: only type "LIST" is
                // handled, and the widget id, block UID and ND flag all come from the intent, so
                // any other type does nothing here.
                intent.extras != null -> {
                    val extras = intent.extras
                    val type = extras!!.getString("type", "x")
                    if (type == "LIST") {
                        val appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                        val uid = extras.getString("blockUID")
                        val ND = extras.getBoolean("ND")
                        updateSingleListAppWidget(context!!, mgr, appWidgetId, uid!!, getCustomWidget(context), ND)
                    }
                }
                else -> {
                    // With no extras every instance of this provider is redrawn with ND false:
                    // title, images and click targets are refreshed, but the list adapter is not
                    // rebound.
                    val provider = ComponentName(context!!, SingleListWidget::class.java)
                    val appWidgetIds = mgr.getAppWidgetIds(provider)
                    for (appWidgetId in appWidgetIds) {
                        val uid = context.getSharedPreferences(PREFS_NAME, 0)
                                .getString(PREF_PREFIX_KEY + appWidgetId, "x")
                        val rand = UUID.randomUUID().toString()
                        updateSingleListAppWidget(context, mgr, appWidgetId, uid!!, getCustomWidget(context), false)
                    }
                }
            }
        }
    }

    /**
     * Builds the full view of one widget in two phases. Theme, icon tints and the provisional
     * title colour are set right away. The block row is read on IO, then the remaining views are
     * assembled on Main. The local vars below are written in the IO block and read in the Main
     * block. That block is launched only after the IO loop ends, so it sees the block's final
     * values.
     */
    fun updateSingleListAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, id: String, info: ModelAppInfo, ND: Boolean) {
        var blockTitle = ""
        var blockImage = ""
        var blockCheck = 0
        var blockColor = ""
        var blockTColor = ""
        var blockBG = ""
        var bullet = ""
        var size = 16f
        val data = ArrayList<String>()

        val bgColor = R.color.sText
        var themeColor = R.color.white
        val font = R.font.lato


        // key and type pick the database instance; the block and item databases are both opened
        // with this same pair.
        val key = KeyProvider().getKey(context)
        val type = getTypeNew(context)!!

        val widgetView = RemoteViews(context.packageName, R.layout.widget_list)
        val appInfoList = ArrayList<ModelAppInfo>()

        appInfoList.add(info)
        var textColor = 0
        var bgColor1 = 0
        // The list only ever holds the one info passed in, so the loop just unpacks it: color1 is
        // the background, color3 tints the icons and color4 colours the title; color2 is only
        // checked to be non-null.
        for (item in appInfoList) {
            bgColor1 = item.color1!!
            item.color2!!
            textColor = item.color3!!
            themeColor = item.color4!!
        }
        val wPref: ModelWidgetCustom?
        wPref = if (!WidgetUpdateClass().isCustomSet(context, appWidgetId)) {
            WidgetUpdateClass().setCustomPrefs(context, appWidgetId)
            WidgetUpdateClass().getCustomization(context, appWidgetId)

        } else {
            WidgetUpdateClass().getCustomization(context, appWidgetId)
        }
        // The widget theme is applied before the title colour; both may be overridden on Main once
        // the block is known.
        WidgetUpdateClass().setWidgetTheme(context, widgetView, appWidgetId, wPref!!, bgColor1, themeColor)

        widgetView.setInt(R.id.addListWidget, "setColorFilter", textColor)
        widgetView.setInt(R.id.custom, "setColorFilter", textColor)
        widgetView.setTextColor(R.id.widgetTitle, themeColor)
        widgetView.setImageViewResource(R.id.addListWidget, R.drawable.add)
        widgetView.setImageViewResource(R.id.custom, R.drawable.settings)

        // The Room query for the block runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val dbInstance = BlockDataRoomDB.getInstance(context, key, type)
            // If several rows come back, the loop leaves the values of the last one.
            val blocks = ArrayList(dbInstance.blockDataDAO().getBlockDataByUID2(2, id))
            if (blocks.isNotEmpty()) {
                for (block in blocks) {
                    blockTitle = block.title
                    blockCheck = block.check
                    val images = ArrayList<String>()
                    val imgData = block.image
                    // The image field is comma-separated; after reversing, index 0 is the last
                    // name, e.g. "a.jpg,b.jpg" gives "b.jpg". An empty field splits to [""], so
                    // blockImage is "" and setImage then skips it.
                    images.addAll(imgData.split(",").reversed())
                    blockImage = images[0]
                    blockTColor = block.textColor
                    blockColor = block.titleColor
                    blockBG = block.bg
                }
            }
            // View assembly happens on the main thread after the block values are set.
            CoroutineScope(Dispatchers.Main).launch {
                // A block with no title shows a single space.
                if (blockTitle == "") {
                    widgetView.setTextViewText(R.id.widgetTitle, " ")
                } else {
                    widgetView.setTextViewText(R.id.widgetTitle, blockTitle)
                    // The widget's own title colour wins over the block's; "x" means none was
                    // chosen. Colour names are turned into resource ids with getIdentifier.
                    if (wPref!!.title!! != "x") {
                        val id = context.resources.getIdentifier(wPref.title, "color", context.packageName)
                        widgetView.setTextColor(R.id.widgetTitle, context.getColor(id))
                    } else if (blockColor != "") {
                        val id = context.resources.getIdentifier(blockColor, "color", context.packageName)
                        widgetView.setTextColor(R.id.widgetTitle, context.getColor(id))
                    }
                }
                // Only when ND is set are the items re-read and the remote adapter rebound;
                // otherwise the list keeps its current adapter.
                if (ND) {
                    val itemDB = ItemDataRoomDB.getInstance(context, key, type)
                    val items = ArrayList(itemDB.itemDataDAO().getItemData2(2, "", id))
                    // Sorting by generalPosition keeps the rows in the block's stored order.
                    items.sortBy { it.generalPosition }
                    for (item in items) {
                        data.add(item.title)
                    }
                    // blockCheck picks the bullet sent to the service: 2 gives a hollow square, 3
                    // a round bullet and 4 the text "0"; any other value leaves it empty.
                    when (blockCheck) {
                        2 -> {
                            bullet = "\u25A1"
                        }
                        3 -> {
                            bullet = "\u2022"
                        }
                        4 -> {
                            bullet = "0"
                        }
                    }
                    val intentT = Intent(context, SingleListServiceX::class.java)
                    intentT.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    // idT stays 0 when neither the widget nor the block names a body colour, and
                    // the service receives that 0.
                    var idT = 0
                    if (wPref!!.body!! != "x") {
                        idT = context.resources.getIdentifier(wPref.body, "color", context.packageName)
                    } else if (blockTColor != "") {
                        idT = context.resources.getIdentifier(blockTColor, "color", context.packageName)
                    }
                    // A custom size is raised by 2, e.g. 14f becomes 16f; a size of 0 falls back
                    // to 16f.
                    size = if (wPref!!.size != 0f) {
                        wPref!!.size!! + 2f
                    } else {
                        16f
                    }
                    intentT.putExtra("blockUID", id)
                    intentT.putExtra("bodyColor", idT)
                    intentT.putExtra("size", size)
                    intentT.putStringArrayListExtra("data", data)
                    intentT.putExtra("check", bullet)
                    intentT.putExtra("appWidgetID", appWidgetId)
                    intentT.putExtra("random", Math.random() * 1000)
                    // Intent equality ignores extras but compares data, so a unique URI per call
                    // stops the system from reusing a cached adapter that still holds old extras.
                    intentT.data = Uri.withAppendedPath(Uri.parse(UUID.randomUUID().toString() + "://widget/id/"), appWidgetId.toString())
                    widgetView.setRemoteAdapter(R.id.widgetLV, intentT)
                    widgetView.setEmptyView(R.id.widgetLV, android.R.id.empty)
                    // Makes the list re-query its adapter so the new data is shown.
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widgetLV)
                }
                // Glide loads both pictures asynchronously: the block image at 400 px and a file
                // background at 500 px. Each target pushes its own update when its bitmap arrives.
                setImage(context, blockImage, widgetView, appWidgetId, R.id.widgetListImage, 400)
                // Background names containing "BGB" are picture files in app storage; any other
                // name is looked up as a drawable resource.
                if (blockBG != "") {
                    if (blockBG.contains("BGB")) {
                        setImage(context, blockBG, widgetView, appWidgetId, R.id.widgetBG, 500)
                    } else {
                        val id = context.resources.getIdentifier(blockBG, "drawable", context.packageName)
                        widgetView.setImageViewResource(R.id.widgetBG, id)
                    }
                }
                // Three areas open the block in the editor; the settings icon opens widget
                // configuration instead.
                widgetView.setOnClickPendingIntent(R.id.widgetSubCon, getListPendingIntentActivity(context, id, appWidgetId, blockImage))
                widgetView.setOnClickPendingIntent(R.id.addListWidget, getListPendingIntentActivity(context, id, appWidgetId, blockImage))
                widgetView.setOnClickPendingIntent(R.id.widgetCon, getListPendingIntentActivity(context, id, appWidgetId, blockImage))
                widgetView.setOnClickPendingIntent(R.id.custom, WidgetUpdateClass().goConfigureActivity(context, id, appWidgetId, 2))
                // Pushes the assembled views; the Glide targets may update the image views again
                // after this.
                appWidgetManager.updateAppWidget(appWidgetId, widgetView)
            }
        }
    }

    /**
     * Treats image as a file name in the app's external Pictures/note folder. Glide decodes it at
     * size by size pixels into imageView, and AppWidgetTarget updates only this widget id. An
     * empty name does nothing, and the !! throws when external storage is unavailable.
     */
    fun setImage(context: Context, image: String, views: RemoteViews, appWidgetId: Int, imageView: Int, size: Int) {
        if (image != "") {
            val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            val subDir = File(path, "note")
            val fullPath = subDir.path + "/" + image
            val imgFile = File(fullPath)
            val imgFileName = imgFile.absolutePath
            val appWidgetIds = intArrayOf(appWidgetId)
            val awt = AppWidgetTarget(context, imageView, views, *appWidgetIds)
            // Uses the application context so the request is not tied to this short-lived
            // receiver.
            Glide.with(context.getApplicationContext())
                    .asBitmap()
                    .load(imgFileName)
                    .apply(RequestOptions.overrideOf(size, size))
                    .into(awt)
        }
    }
    override fun onDisabled(context: Context?) {
    }


    /**
     * Builds a tap intent that opens EditChecklist in edit mode for this block and image. Every
     * call uses request code 0, so a random data URI keeps each PendingIntent distinct and stops
     * it being matched to an earlier one with old extras. FLAG_IMMUTABLE stops the host from
     * changing those extras, and CLEAR_TOP clears activities above an existing EditChecklist.
     */
    internal fun getListPendingIntentActivity(context: Context, uid: String, widgetId: Int, blockImage: String?): PendingIntent {
        val intentWID = Intent(context, EditChecklist::class.java)
        intentWID.data = Uri.withAppendedPath(Uri.parse(UUID.randomUUID().toString() + "://widget/id/"), widgetId.toString())
        intentWID.putExtra("random", Math.random() * 1000)
        intentWID.putExtra("blockUID", uid)
        intentWID.putExtra("image", blockImage)
        intentWID.putExtra("Action", "Edit")
        intentWID.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(context, 0, intentWID, PendingIntent.FLAG_IMMUTABLE)
    }


    private fun deletePref(context: Context, appWidgetId: Int) {
        val prefs = context.getSharedPreferences(PREFS_NAME, 0)
        val editor = prefs.edit()
        editor.remove(PREF_PREFIX_KEY + appWidgetId)
        // apply writes the removal to disk asynchronously.
        editor.apply()
    }

    /**
     * Builds the app-wide palette in one of three ways. It looks for appinfo.xml on disk to tell
     * whether the preferences were ever saved. If they hold colour names, each is resolved through
     * getIdentifier and getColor. If color1 is empty or "0", the built-in t3 colours are used. If
     * there is no file, the t3 colours and the raleway font are used and
     * AppInfoClass().convertData is called.
     */
    private fun getCustomWidget(context: Context): ModelAppInfo {
        val filesList = File(context.applicationInfo.dataDir, "shared_prefs").list()!!
        val appInfo: ModelAppInfo
        var bgColor: Int
        var bgColor2: Int
        var themeColor: Int
        var textColor: Int
        var textColor2: Int
        var bgImage: String
        var font: Int
        if (filesList.contains("appinfo.xml")) {
            val pref = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            bgImage = pref.getString("BGImage", "")!!
            val fontV = pref.getString("font", "")
            // font is 0 when the stored name is missing or matches no font resource.
            font = context.getResources().getIdentifier(fontV, "font", context.getPackageName())
            if (pref.getString("color1", "") != "" && pref.getString("color1", "") != "0") {
                val bgC = pref.getString("color1", "")
                val bgC2 = pref.getString("color2", "")
                val themeC = pref.getString("color3", "")
                val textC = pref.getString("color4", "")
                val textC2 = pref.getString("color5", "")

                val bgCId = context.getResources().getIdentifier(bgC, "color", context.getPackageName())
                val bgC2Id = context.getResources().getIdentifier(bgC2, "color", context.getPackageName())
                val themeCId = context.getResources().getIdentifier(themeC, "color", context.getPackageName())
                val textCId = context.getResources().getIdentifier(textC, "color", context.getPackageName())
                val textC2Id = context.getResources().getIdentifier(textC2, "color", context.getPackageName())

                // getColor throws Resources.NotFoundException for any name that resolved to id 0.
                bgColor = context.getColor(bgCId)
                bgColor2 = context.getColor(bgC2Id)
                themeColor = context.getColor(themeCId)
                textColor = context.getColor(textCId)
                textColor2 = context.getColor(textC2Id)
                appInfo = ModelAppInfo(bgColor, bgColor2, themeColor, textColor, textColor2, font, bgImage)
            } else {
                bgColor = context.getColor(R.color.t3a)
                bgColor2 = context.getColor(R.color.t3b)
                themeColor = context.getColor(R.color.t3c)
                textColor = context.getColor(R.color.t3d)
                textColor2 = context.getColor(R.color.t3e)

                appInfo = ModelAppInfo(bgColor, bgColor2, themeColor, textColor, textColor2, font, bgImage)
            }
        } else {
            // With no saved file, BGImage is normally the empty default.
            bgImage = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE).getString("BGImage", "")!!
            font = R.font.raleway
            bgColor = context.getColor(R.color.t3a)
            bgColor2 = context.getColor(R.color.t3b)
            themeColor = context.getColor(R.color.t3c)
            textColor = context.getColor(R.color.t3d)
            textColor2 = context.getColor(R.color.t3e)
            AppInfoClass().convertData(context)
            appInfo = ModelAppInfo(bgColor, bgColor2, themeColor, textColor, textColor2, font, bgImage)
        }
        return appInfo
    }
}
