/*
 * Draws a home-screen list widget for one block of the app's data, keyed by the block UID that
 * SharedPreferences stores for each widget ID. onUpdate, onEnabled and onReceive look up that UID
 * and call updateTodayWidget. It applies the app colours from getCustomWidget and the per-widget
 * settings from WidgetUpdateClass to a RemoteViews. It then reads the block on an IO coroutine and
 * fills the title, list data and click targets from a Main coroutine. The list rows come from
 * TodayService, which receives the prepared titles as intent extras. Deleting a widget removes its
 * stored UID.
 */
package com.q61.note.widgetProviders

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blocks.agendaBlock.EditToday
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew
import com.q61.note.widgetConfig.ModelWidgetCustom
import com.q61.note.widgetServices.TodayService
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class TodayWidgetX: AppWidgetProvider(), CoroutineScope {
    /**
     * Preference file that maps widgets to blocks; each key is PREF_PREFIX_KEY plus the widget ID,
     * so widget 17 is stored under "appwidget_17" and its value is the block UID.
     */
    val PREFS_NAME = "com.q61.note.Widgets.TodayWidget"
    val PREF_PREFIX_KEY = "appwidget_"

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for(widgetId in appWidgetIds){
            // The default "x" marks a widget with no saved block UID.
            val id = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_PREFIX_KEY + widgetId, "x")
            // Widgets without a saved UID are skipped, so their existing views stay as they are.
            if(id != "x"){
                // Passing true for changeData rebuilds the list adapter as well as the header.
                updateTodayWidget(context, appWidgetManager, widgetId, id!!, getCustomWidget(context),true)
            }
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        val N = appWidgetIds.size
        for (i in 0 until N) {
            coroutineContext.cancelChildren()
            // Drops the saved block UID for each deleted widget, so later updates skip that ID.
            deletePref(context!!, appWidgetIds[i])
        }
    }

    override fun onEnabled(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Refreshes every instance of this provider that already has a saved block UID, not only
        // the ones in the broadcast.
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, TodayWidgetX::class.java))
        for(widgetId in ids){
            val id = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_PREFIX_KEY + widgetId, "x")
            if(id != "x"){
                updateTodayWidget(context, appWidgetManager, widgetId, id!!, getCustomWidget(context), true)
            }
        }
    }

    override fun onDisabled(context: Context) {
        coroutineContext.cancelChildren()
    }


    override fun onReceive(context: Context?, intent: Intent) {
        // The base class dispatches the standard broadcasts to onUpdate, onDeleted and the rest.
        // The branch below then handles ACTION_APPWIDGET_UPDATE again on its own terms.
        super.onReceive(context, intent)
        if(intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE){
            val widgetManager = AppWidgetManager.getInstance(context)
            // With no extras, every instance is refreshed with changeData false. Only the title,
            // colours and click targets are reapplied, and the list data is left alone.
            if(intent.extras == null){
                val ids = widgetManager.getAppWidgetIds(ComponentName(context!!, TodayWidgetX::class.java))
                for(widgetId in ids){
                    val id = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_PREFIX_KEY + widgetId, "x")
                    val randomInt = UUID.randomUUID().toString()
                    updateTodayWidget(context, widgetManager, widgetId, id!!, getCustomWidget(context), false)
                }
            }else{
                val extra = intent.extras!!
                val type = extra.getString("type", "x")
                // A targeted refresh carries a widget ID, a block UID and an "ND" flag that
                // decides whether the list is rebuilt.
                if(type == "TODAY"){
                    // If the sender omits the widget ID, 0 is used.
                    val widgetId = extra.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                    val id = extra.getString("blockUID")!!
                    val ND = extra.getBoolean("ND")
                    updateTodayWidget(context!!, widgetManager, widgetId, id, getCustomWidget(context),ND)
                }
            }
        }
    }

    /**
     * Each read builds a new context from Dispatchers.Main and a fresh SupervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    fun updateTodayWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int,
                                  id: String, info: ModelAppInfo, changeData: Boolean){
        // The pattern gives the weekday name, a two-digit day, the stand-alone month name and a
        // four-digit year in the default locale. The block's createdDate gets the "today" prefix
        // only when it equals this string exactly.
        val date = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
        val stringDate = date.format(Date())
        var title = ""
        var check = 0
        var uid = ""
        var createdDate = ""
        var textColor = ""
        var titleColor = ""
        val setTitle = R.color.sText
        val list = ArrayList<String>()
        val symbol = ""
        var dataCheck = ""
        var fontSize = 16f
        val textColor2 = R.color.white
        val key = Ddq().getKey(context)
        val typeInt = getTypeNew(context)!!
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_list)
        var bgColor1 = 0
        var bgColor2 = 0
        var checkerColor = 0
        var textColor1 = 0
        // The loop runs once over the single ModelAppInfo. It copies the background colour, the
        // icon tint (color3) and the text colour (color4).
        for (i in arrayListOf(info)) {
            bgColor1 = i.color1!!
            bgColor2 = i.color2!!
            checkerColor = i.color3!!
            textColor1 = i.color4!!
        }
        // When this widget has no stored customization, setCustomPrefs writes defaults first, so
        // the following getCustomization can be force-unwrapped.
        val customModel: ModelWidgetCustom = if (WidgetUpdateClass().isCustomSet(context, appWidgetId)) {
            WidgetUpdateClass().getCustomization(context, appWidgetId)!!
        } else {
            WidgetUpdateClass().setCustomPrefs(context, appWidgetId)
            WidgetUpdateClass().getCustomization(context, appWidgetId)!!
        }
        // The theme and icons are set before any database work, so they are in place whenever the
        // coroutine later pushes the views.
        WidgetUpdateClass().setWidgetTheme(context, remoteViews, appWidgetId, customModel, bgColor1, textColor1)
        remoteViews.setInt(R.id.addListWidget, "setColorFilter", checkerColor)
        remoteViews.setInt(R.id.custom, "setColorFilter", checkerColor)
        remoteViews.setTextColor(R.id.widgetTitle, textColor1)
        remoteViews.setImageViewResource(R.id.addListWidget, R.drawable.add)
        remoteViews.setImageViewResource(R.id.custom, R.drawable.settings)
        // Loads the block rows for type 5 and this UID. If several rows come back, the last one's
        // fields win. If none come back, the fields stay empty strings and check stays 0.
        CoroutineScope(Dispatchers.IO).launch {
            val dataBase = BlockDataRoomDB.getInstance(context, key, typeInt)
            val blockList = ArrayList(dataBase.blockDataDAO().getBlockDataByUID2(5, id))
            if (blockList.isNotEmpty()) {
                for (todayBlock in blockList) {
                    title = todayBlock.title
                    check = todayBlock.check
                    uid = todayBlock.blockUID
                    createdDate = todayBlock.createdDate
                    textColor = todayBlock.textColor
                    titleColor = todayBlock.titleColor
                }
            }
            // All RemoteViews changes and the final updateAppWidget happen in this Main coroutine,
            // after the block fields are filled.
            CoroutineScope(Dispatchers.Main).launch {
                if (createdDate == stringDate) {
                    remoteViews.setTextViewText(R.id.widgetTitle, context.getString(R.string.today) + ", " + createdDate)
                } else {
                    remoteViews.setTextViewText(R.id.widgetTitle, createdDate)
                }
                val modelColor: Int
                // A customization value of "x" means the title colour was not customized.
                // Otherwise the stored name is resolved as an R.color resource by name. The
                // block's own titleColor is the fallback, and an empty one keeps the theme colour.
                if (customModel.title!! != "x") {
                    modelColor = context.resources.getIdentifier(customModel.title, "color", context.packageName)
                    remoteViews.setTextColor(R.id.widgetTitle, context.getColor(modelColor))
                } else {
                    if (titleColor != "") {
                        modelColor = context.resources.getIdentifier(titleColor, "color", context.packageName)
                        remoteViews.setTextColor(R.id.widgetTitle, context.getColor(modelColor))
                    }
                }
                list.clear()
                // When changeData is false, the adapter, list data and body styling are left as
                // they were last set.
                if (changeData) {
                    val typeDao = ItemDataRoomDB.getInstance(context, key, typeInt).itemDataDAO()
                    // Two queries: the incomplete items for this block's UID, and the items that
                    // getTodayItemDataComplete returns for the argument "R".
                    val itemList = ArrayList(typeDao.getTodayItemDataIncomplete(symbol, uid))
                    val todayItemComplete = ArrayList(typeDao.getTodayItemDataComplete("R"))
                    for (i in todayItemComplete) {
                        // A completed item is listed when createdDate contains one of the day
                        // strings derived from its todayHour. Its completedDate must also be empty
                        // or lack this block's UID in its comma-separated list. For example,
                        // "a1,b2" with uid "b2" skips the item.
                        for (todayDay in Classes(context).getDay(i.todayHour)) {
                            if (createdDate != "Wednesday, 12 July 1999") {
                                if (createdDate.contains(todayDay)) {
                                    if (i.completedDate == "") {
                                        list.add(i.title)
                                    } else {
                                        if (!i.completedDate.split(",").contains(uid)) {
                                            list.add(i.title)
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // The incomplete items are ordered by generalPosition. They are appended after
                    // the titles gathered above, so those titles always come first.
                    if (itemList.size > 1) {
                        itemList.sortBy {
                            it.generalPosition
                        }
                    }
                    for (item in itemList) {
                        // Type 3 items show the amount rounded to two places with HALF_EVEN. An
                        // amount of 2.5 gives "title :  $2.50".
                        if (item.type == 3) {
                            val price = BigDecimal(item.amount).setScale(2, RoundingMode.HALF_EVEN).toString()
                            list.add(item.title + " :  $" + price)
                        } else {
                            list.add(item.title)
                        }
                    }
                    // Maps the block's check code to the marker string sent to the service. Any
                    // other code leaves the marker empty.
                    when (check) {
                        2 -> {
                            dataCheck = "□"
                        }
                        3 -> {
                            dataCheck = "•"
                        }
                        4 -> {
                            dataCheck = "0"
                        }
                    }
                    val serviceIntent = Intent(context, TodayService::class.java)
                    serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    val uniqueID = UUID.randomUUID().toString()
                    val newTextColor: Int
                    // The body colour is chosen in order: the customized body colour, then the
                    // block's textColor, then 0. getIdentifier also yields 0 for an unknown name.
                    if (customModel.body!! != "x") {
                        newTextColor = context.resources.getIdentifier(customModel.body, "color", context.packageName)
                    } else {
                        if (textColor != "") {
                            newTextColor = context.resources.getIdentifier(textColor, "color", context.packageName)
                        } else {
                            newTextColor = 0
                        }
                    }
                    // A customized size gets 2 added, so 12 becomes 14. A size of 0 keeps the
                    // default 16.
                    if (customModel.size != 0f) {
                        fontSize = customModel.size!! + 2f
                    }
                    serviceIntent.putExtra("blockUID", id)
                    serviceIntent.putExtra("bodyColor", newTextColor)
                    serviceIntent.putExtra("size", fontSize)
                    serviceIntent.putStringArrayListExtra("data", list)
                    serviceIntent.putExtra("check", dataCheck)
                    serviceIntent.putExtra("date", createdDate)
                    serviceIntent.putExtra("appWidgetID", appWidgetId)
                    // The random extra and the unique data Uri make each service intent distinct
                    // under Intent.filterEquals, which compares data but not extras. This way the
                    // new extras reach a fresh adapter instead of a cached one.
                    serviceIntent.putExtra("random", (Math.random() * 1000))
                    serviceIntent.data = Uri.withAppendedPath(Uri.parse("$uniqueID://widget/id/"), appWidgetId.toString())
                    remoteViews.setRemoteAdapter(R.id.widgetLV, serviceIntent)
                    remoteViews.setEmptyView(R.id.widgetLV, android.R.id.empty)
                    // Asks the collection's factory to reload its data for this widget.
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widgetLV)
                }
                // The settings button opens the configure flow for this widget with type code 5,
                // the same code used to load the block.
                remoteViews.setOnClickPendingIntent(R.id.custom, WidgetUpdateClass().goConfigureActivity(context, id,
                    appWidgetId, 5))
                // The container, sub-container and add button all open EditToday for the loaded
                // block. The uid is empty if no block row was found.
                remoteViews.setOnClickPendingIntent(R.id.widgetCon, getTodayPendingIntentActivity(context, uid, appWidgetId))
                remoteViews.setOnClickPendingIntent(R.id.widgetSubCon, getTodayPendingIntentActivity(context, uid, appWidgetId))
                remoteViews.setOnClickPendingIntent(R.id.addListWidget, getTodayPendingIntentActivity(context, uid, appWidgetId))

                remoteViews.setViewVisibility(R.id.widgetTitleCon,View.VISIBLE)
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
        }
    }

    private fun getTodayPendingIntentActivity(context: Context, uid: String, widgetId: Int): PendingIntent {
        // The request code is always 0, so the random Uri scheme is what keeps each PendingIntent
        // distinct. Without it, getActivity would hand back an existing PendingIntent that carries
        // the older extras.
        val widgetUri = Uri.withAppendedPath(Uri.parse("${UUID.randomUUID()}://widget/id/"), widgetId.toString())
        val configIntent = Intent(context, EditToday::class.java)
        configIntent.putExtra("random", (Math.random() * 1000))
        configIntent.putExtra("blockUID",uid)
        configIntent.putExtra("Action","Edit")
        configIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        configIntent.data = widgetUri
        return PendingIntent.getActivity(context, 0, configIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun deletePref(context: Context, appWidgetId: Int) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(PREF_PREFIX_KEY + appWidgetId)
            .apply()
    }

    /**
     * Checks the shared_prefs directory on disk for appinfo.xml to see whether app settings exist.
     * If they do, an empty or "0" color1 selects the default t3a–t3e palette, and any other value
     * has all five colour names resolved as resources. If the file is absent, it uses the defaults
     * with the raleway font and calls AppInfoClass.convertData.
     */
    private fun getCustomWidget(context: Context) : ModelAppInfo {
        val directory = File(context.applicationInfo.dataDir, "shared_prefs")
        val checkFiles = directory.list()
        return if (checkFiles!!.contains("appinfo.xml")) {
            val sp = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            val bgImage = sp.getString("BGImage", "")!!
            val font = sp.getString("font", "")
            // An empty or unknown font name resolves to 0.
            val fontId = context.resources.getIdentifier(font, "font", context.packageName)
            if (sp.getString("color1", "") == "" || sp.getString("color1", "") == "0") {
                ModelAppInfo(context.getColor(R.color.t3a), context.getColor(R.color.t3b), context.getColor(R.color.t3c),
                    context.getColor(R.color.t3d), context.getColor(R.color.t3e), fontId, bgImage)
            } else {
                // All five names are resolved by name, so context.getColor fails if any of them is
                // not a colour resource.
                val color1 = sp.getString("color1", "")
                val color2 = sp.getString("color2", "")
                val color3 = sp.getString("color3", "")
                val color4 = sp.getString("color4", "")
                val color5 = sp.getString("color5", "")
                val color1Id = context.resources.getIdentifier(color1, "color", context.packageName)
                val color2Id = context.resources.getIdentifier(color2, "color", context.packageName)
                val color3Id = context.resources.getIdentifier(color3, "color", context.packageName)
                val color4Id = context.resources.getIdentifier(color4, "color", context.packageName)
                val color5Id = context.resources.getIdentifier(color5, "color", context.packageName)
                ModelAppInfo(context.getColor(color1Id), context.getColor(color2Id),
                    context.getColor(color3Id), context.getColor(color4Id), context.getColor(color5Id), fontId, bgImage)
            }
        } else {
            val sp = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            val bgImage = sp.getString("BGImage", "")!!
            val fontId = R.font.raleway
            val color1Id = R.color.t3a
            val color2Id = R.color.t3b
            val color3Id = R.color.t3c
            val color4Id = R.color.t3d
            val color5Id = R.color.t3e
            val appInfoClass = AppInfoClass()
            appInfoClass.convertData(context)
            ModelAppInfo(context.getColor(color1Id), context.getColor(color2Id),
                context.getColor(color3Id), context.getColor(color4Id), context.getColor(color5Id), fontId, bgImage)
        }
    }
}
