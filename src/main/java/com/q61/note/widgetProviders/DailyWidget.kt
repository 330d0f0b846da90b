/*
 * Draws the home-screen widget for today's agenda. Each entry point (onUpdate, onEnabled,
 * onReceive) calls getCustomWidget to read the app-wide colour theme and then calls
 * updateDailyWidget for one widget id. updateDailyWidget applies that theme and the widget's own
 * customisation to a RemoteViews. It then finds today's agenda block on an IO coroutine and
 * finishes the layout on the main dispatcher, gathering item titles into a string list that
 * DailyService receives through the remote adapter intent. When no items are found, a placeholder
 * with an add action is shown, and every click target opens EditToday either to edit the found
 * block or to add one for today.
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
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.widgetServices.DailyService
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

/**
 * Serves as both the widget provider and a CoroutineScope on the main dispatcher; the update work
 * runs in separate CoroutineScope instances created inside updateDailyWidget.
 */
class DailyWidget : AppWidgetProvider(), CoroutineScope {

    /**
     * Because this is a getter, each access builds a new SupervisorJob combined with
     * Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + SupervisorJob()

    /**
     * A widget's marker key is this prefix followed by its id, for example "appwidget_12" for id
     * 12, stored in the PREFS_NAME file.
     */
    val PREF_PREFIX_KEY = "appwidget_"
    val PREFS_NAME = "com.q61.note.Widgets.DailyWidget"

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // An id is redrawn only when its marker key holds something other than the "x" default, so
        // ids with no stored entry are left as they are.
        for (appWidgetId in appWidgetIds) {
            val sharedPreferences = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val widgetText =
                sharedPreferences?.getString(PREF_PREFIX_KEY + appWidgetId, "x")
            if (widgetText != "x") {
                updateDailyWidget(context, appWidgetManager, appWidgetId, getCustomWidget(context))
            }
        }
    }

    /**
     * The context is asserted non-null, and each deleted id has its marker key removed by
     * deletePref.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            coroutineContext.cancelChildren()
            deletePref(context!!, appWidgetId)
        }
    }

    /**
     * Unlike onUpdate, this method receives no ids, so it asks AppWidgetManager for every id of
     * this provider and then applies the same "x" filter.
     */
    override fun onEnabled(context: Context) {

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids =
            appWidgetManager.getAppWidgetIds(ComponentName(context, DailyWidget::class.java))
        for (appWidgetId in ids) {
            val sharedPreferences = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val widgetText =
                sharedPreferences?.getString(PREF_PREFIX_KEY + appWidgetId, "x")
            if (widgetText != "x") {
                updateDailyWidget(context, appWidgetManager, appWidgetId, getCustomWidget(context))
            }
        }
    }

    override fun onDisabled(context: Context) {
        coroutineContext.cancelChildren()
    }

    /**
     * super.onReceive runs first and dispatches standard broadcasts to onUpdate. A system update
     * that carries extras without a "type" reads as "x" and gets no further work here. Only
     * "DAILY" redraws the single id in EXTRA_APPWIDGET_ID (INVALID_APPWIDGET_ID when absent). An
     * update with no extras redraws every id of this provider without the marker check.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            val mAppWidgetManager = AppWidgetManager.getInstance(context)
            val mBundle = intent.extras
            if (mBundle != null) {
                val changeType = mBundle.getString(
                    "type",
                    "x"
                )
                if (changeType == "DAILY") {
                    val appId =
                        mBundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                    val blockUID =
                        mBundle.getString("blockUID")
                    // Only the widget id is used for the redraw; blockUID is read but not passed
                    // on.
                    updateDailyWidget(context!!, mAppWidgetManager, appId, getCustomWidget(context))
                }
            } else {
                // The context is asserted non-null here because this branch has no earlier check.
                val appWidgetIds = mAppWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context!!,
                        DailyWidget::class.java
                    )
                )
                for (appId in appWidgetIds) {
                    val sharedPreferences =
                        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    val widgetText = sharedPreferences.getString("$PREF_PREFIX_KEY$appId", "x")
                    val uid = UUID.randomUUID().toString()
                    updateDailyWidget(
                        context,
                        mAppWidgetManager,
                        appId,
                        getCustomWidget(context)
                    )
                }
            }
        }
    }

    /**
     * Builds the whole widget for one id. The synchronous part applies the theme and
     * customisation; a background coroutine then reads the database, and its nested main coroutine
     * fills the list or placeholder, wires the clicks and pushes the views. The caller gets
     * control back before the widget is actually updated.
     */
    fun updateDailyWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        info: ModelAppInfo
    ) {

        // Formats as the full weekday name, two-digit day, standalone month name and four-digit
        // year in the default locale. The result must equal a block's createdDate exactly, and it
        // is searched for recurring day strings below.
        val daysFormat = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
        val date = daysFormat.format(Date())
        val products = arrayListOf<String>()

        // check, uid, createdDate, tC and tiC are filled by the IO scan from today's type-5 block
        // and read later on main; if no block matches, they keep 0 or "".
        var check =
            0
        var uid = ""
        var createdDate = ""
        var tC = ""
        var tiC = ""

        val key = KeyProvider().getKey(context)
        val keySet = getTypeNew(context)!!

        val views = RemoteViews(context.packageName, R.layout.widget_daily)
        var wColor1 = 0
        var wColor2 = 0
        var wColor3 = 0
        var wColor4 = 0

        // The list always holds just info, so the loop copies its colours once; color1 to color4
        // must be non-null or the !! throws.
        val arrayList = java.util.ArrayList<ModelAppInfo>()
        arrayList.add(info)

        for (data in arrayList) {
            wColor1 = data.color1!!
            wColor2 = data.color2!!
            wColor3 = data.color3!!
            wColor4 = data.color4!!
        }

        // On first use for this id, setCustomPrefs stores a customisation before it is read back;
        // a null read still throws at !!.
        val customModel = if(WidgetUpdateClass().isCustomSet(context, appWidgetId))
            WidgetUpdateClass().getCustomization(context, appWidgetId)!!
        else{
            WidgetUpdateClass().setCustomPrefs(context, appWidgetId)
            WidgetUpdateClass().getCustomization(context, appWidgetId)!!
        }

        // Icon tints use color3 and the title starts in color4; the main coroutine may later
        // replace the title colour.
        WidgetUpdateClass().setWidgetTheme(context, views, appWidgetId, customModel, wColor1, wColor4)
        views.setInt(R.id.addListWidget, "setColorFilter", wColor3)
        views.setInt(R.id.custom, "setColorFilter", wColor3)

        views.setTextColor(R.id.widgetTitle, wColor4)

        views.setImageViewResource(R.id.addListWidget, R.drawable.add)
        views.setImageViewResource(R.id.custom, R.drawable.settings)

        // The block scan runs on Dispatchers.IO, and the nested Dispatchers.Main launch does the
        // item queries and the final updateAppWidget. The same views object is changed by both
        // coroutines, one after the other.
        CoroutineScope(Dispatchers.IO).launch {

            //Block data
            val todayDataDAO = BlockDataRoomDB.getInstance(context, key, keySet).blockDataDAO()

            // Every block is checked, and a later match overwrites an earlier one, so the last
            // type-5 block dated today wins.
            val allList = todayDataDAO.getAllBlock()
            if (allList.isNotEmpty()) {
                for (data in allList) {
                    if (data.createdDate == date) {
                        if (data.type == 5) {
                            check = data.check
                            uid = data.blockUID
                            createdDate = data.createdDate
                            tC = data.textColor
                            tiC = data.titleColor
                        }
                    }
                }
            }

            CoroutineScope(Dispatchers.Main).launch {

                // Title colour order: the custom title colour name first, then the block's
                // titleColor, otherwise the color4 set earlier. Each name is resolved as a colour
                // resource by getIdentifier.
                if (customModel.title!! != "x") {
                    val titleResID = context.resources.getIdentifier(
                        customModel.title,
                        "color",
                        context.packageName
                    )
                    views.setTextColor(R.id.widgetTitle, context.getColor(titleResID))
                } else {
                    if (tiC != "") {
                        val titleResID = context.resources.getIdentifier(tiC, "color", context.packageName)
                        views.setTextColor(R.id.widgetTitle, context.getColor(titleResID))
                    }
                }
                products.clear()

                //non rec
                var inCompleteList =
                    ArrayList(ItemDataRoomDB.getInstance(context, key, keySet).itemDataDAO().getTodayItemDataIncomplete("", uid))
                inCompleteList.sortBy { it.generalPosition }
                if (inCompleteList.isNotEmpty()) {
                    for (data in inCompleteList) {
                        // Type-3 items show their amount at two decimals with HALF_EVEN rounding,
                        // so an amount of 12.5 appears as "<title> :  $12.50".
                        if (data.type == 3) {
                            val sum =
                                BigDecimal(data.amount).setScale(2, RoundingMode.HALF_EVEN)
                                    .toString()
                            products.add("${data.title} :  $$sum")
                        }
                        else
                            products.add(data.title)
                    }
                }

                //rec
                val completeList =
                    ArrayList(ItemDataRoomDB.getInstance(context, key, keySet).itemDataDAO()
                        .getTodayItemDataComplete("R"))
                if (completeList.isNotEmpty()) {
                    for (todayData in completeList) {
                        // Recurring items from the "R" query are matched by substring: an item
                        // applies when the formatted date contains any string that
                        // Classes(context).getDay returns for its todayHour.
                        val reDays = Classes(context).getDay(todayData.todayHour)
                        for (day in reDays) {
                            if (date.contains(day)) {
                                // With an empty completedDate, the title is added once per
                                // matching day string, so repeats are possible.
                                if (todayData.completedDate == "") {
                                    products.add(todayData.title)
                                } else
                                    if (!todayData.completedDate.split(",").contains(uid)) {
                                        if (!products.contains(todayData.title)) {
                                            products.add(todayData.title)
                                        }
                                    }
                            }
                        }
                    }
                }

                // With at least one title, the placeholder is hidden and the list view is filled
                // by DailyService from the intent below.
                if (products.isNotEmpty()) {

                    views.setViewVisibility(R.id.phCon, View.GONE)
                    views.setViewVisibility(R.id.widgetLV, View.VISIBLE)
                    var checkerItem = ""
                    // Check codes 2, 3 and 4 map to marker symbols; any other code, including 0
                    // when no block matched, gives an empty marker.
                    if (check == 2)
                        checkerItem = "□"
                    else if (check == 3)
                        checkerItem = "•"
                    else if (check == 4)
                        checkerItem = "0"

                    val intent = Intent(
                        context,
                        DailyService::class.java
                    )
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

                    // bodyColor is sent as a colour resource id, not a resolved colour: from the
                    // custom body name first, otherwise from the block's textColor, and 0 when
                    // neither is set.
                    var fontColor = 0
                    if (customModel.body!! != "x") {
                        fontColor = context.resources.getIdentifier(
                            customModel.body,
                            "color",
                            context.packageName
                        )
                    } else
                        if (tC != "") {
                            fontColor =
                                context.resources.getIdentifier(tC, "color", context.packageName)
                        }
                    // A stored size of 0 means the default 16; any other size gets 2 added, so 14
                    // becomes 16.
                    val size = if (customModel.size == 0F) 16F else customModel.size!! + 2F

                    intent.putExtra("bodyColor", fontColor)
                    intent.putExtra("size", size)
                    intent.putStringArrayListExtra("data", products)
                    intent.putExtra("check", checkerItem)
                    intent.putExtra("appWidgetID", appWidgetId)
                    // Intent equality ignores extras, so the random UUID scheme in the data Uri
                    // makes each adapter intent differ from the last one for this id, which keeps
                    // the new title list from being matched to an older intent.
                    intent.putExtra("random", Math.random() * 1000)
                    intent.data = Uri.withAppendedPath(
                        Uri.parse(UUID.randomUUID().toString() + "://widget/id/"), appWidgetId.toString()
                    )
                    views.setRemoteAdapter(R.id.widgetLV, intent)
                    views.setEmptyView(R.id.widgetLV, android.R.id.empty)
                    // Tells the host that the list data changed, so DailyService's factory reloads
                    // it.
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widgetLV)
                } else {

                    // INVISIBLE keeps the list's layout space while the placeholder is shown.
                    views.setViewVisibility(R.id.phCon, View.VISIBLE)
                    views.setViewVisibility(R.id.widgetLV, View.INVISIBLE)
                    views.setInt(R.id.ph,"setColorFilter", wColor3)
                    views.setTextColor(R.id.phTitle, wColor3)

                    views.setImageViewResource(R.id.ph, R.drawable.plus_b)
                    views.setTextViewText(R.id.phTitle, "Nothing today.. Add to your agenda!")
                    // With no block found, uid is empty, so tapping the placeholder opens
                    // EditToday in add mode for today's date.
                    views.setOnClickPendingIntent(R.id.phCon, getTodayPendingIntentActivity(context, uid, appWidgetId, date))
                }

                // Opens the configure screen for this id with the "Daily" and 6 arguments that
                // goConfigureActivity takes.
                views.setOnClickPendingIntent(R.id.custom,  WidgetUpdateClass().goConfigureActivity(context, "Daily", appWidgetId, 6))
                // Both containers and the add button use the same edit-or-add intent as the
                // placeholder.
                views.setOnClickPendingIntent(R.id.widgetCon, getTodayPendingIntentActivity(context, uid,appWidgetId, date))
                views.setOnClickPendingIntent(R.id.widgetSubCon,getTodayPendingIntentActivity(context, uid,appWidgetId, date))
                views.setOnClickPendingIntent(R.id.addListWidget, getTodayPendingIntentActivity(context, uid,appWidgetId, date))

                // Both branches show today's date, because createdDate can only equal date when a
                // block matched.
                if (createdDate == date)
                    views.setTextViewText(R.id.widgetTitle, context.getString(
                        R.string.today) + ": " + createdDate)
                else
                    views.setTextViewText(R.id.widgetTitle, context.getString(
                        R.string.today) + ": " + date)

                views.setViewVisibility(R.id.widgetTitleCon, View.VISIBLE)

                // Nothing built above reaches the host until this call pushes the views for this
                // id.
                appWidgetManager.updateAppWidget(appWidgetId, views)

            }
        }
    }

    /**
     * A non-empty uid opens EditToday with "Edit" for that block; an empty uid opens it with
     * "AddCal" and the date string as its title. Both use request code 0 and FLAG_IMMUTABLE, so
     * the unique UUID-scheme data Uri is what stops PendingIntent.getActivity from returning an
     * earlier pending intent with stale extras.
     */
    private fun getTodayPendingIntentActivity(
        context: Context,
        uid: String,
        appWidgetId: Int,
        title: String
    ): PendingIntent {
        return if (uid != "") {

            val uri = Uri.withAppendedPath(
                Uri.parse(UUID.randomUUID().toString() + "://widget/id/"),
                appWidgetId.toString()
            )

            val editIntent = Intent(context, EditToday::class.java)
            editIntent.putExtra("random", Math.random() * 1000)
            editIntent.putExtra("blockUID", uid)
            editIntent.putExtra("Action", "Edit")
            editIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            editIntent.data = uri
            PendingIntent.getActivity(
                context,
                0,
                editIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {

            //add layout
            val uri = Uri.withAppendedPath(
                Uri.parse(UUID.randomUUID().toString() + "://widget/id/"),
                appWidgetId.toString()
            )
            val addIntent = Intent(context, EditToday::class.java)
            addIntent.putExtra("random", Math.random() * 1000)
            addIntent.putExtra("Title", title)
            addIntent.putExtra("Action", "AddCal")
            addIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addIntent.data = uri
            PendingIntent.getActivity(
                context,
                0,
                addIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Removes the "appwidget_<id>" key from the preference file named here.
     */
    private fun deletePref(context: Context, appWidgetId: Int) {
        val sharedPref =
            context.getSharedPreferences("com.q61.note.Widgets.TodayWidget", Context.MODE_PRIVATE)
        sharedPref.edit().remove(PREF_PREFIX_KEY + appWidgetId).apply()
    }

    /**
     * Builds the theme from the "appinfo" preferences when appinfo.xml exists in the app's
     * shared_prefs directory, and from built-in defaults otherwise. A null directory listing
     * throws at !!.
     */
    private fun getCustomWidget(context: Context): ModelAppInfo {
        val x = File(context.applicationInfo.dataDir, "shared_prefs").list()
        var color1 = 0
        var color2 = 0
        var color3 = 0
        var color4 = 0
        var color5 = 0
        var fResId = 0
        var BGImage = ""
        if (x!!.contains("appinfo.xml")) {
            val getSharePref = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            BGImage = getSharePref.getString("BGImage", "")!!

            val fontName: String? = getSharePref.getString("font", "")
            // getIdentifier returns 0 when the font name is empty or unknown, so fResId can be 0
            // here.
            fResId = context.resources.getIdentifier(fontName, "font", context.packageName)
            // Saved colour names are used only when color1 is neither empty nor "0"; otherwise the
            // t3a to t3e palette is used.
            if (getSharePref.getString("color1", "") != "" && getSharePref.getString("color1", "") != "0") {
                val color1Name:String? = getSharePref.getString("color1","")
                val color2Name:String? = getSharePref.getString("color2","")
                val color3Name:String? = getSharePref.getString("color3","")
                val color4Name:String? = getSharePref.getString("color4","")
                val color5Name:String? = getSharePref.getString("color5","")
                val c1ResId = context.resources.getIdentifier(color1Name,"color",context.packageName)
                val c2ResId = context.resources.getIdentifier(color2Name,"color",context.packageName)
                val c3ResId = context.resources.getIdentifier(color3Name,"color",context.packageName)
                val c4ResId = context.resources.getIdentifier(color4Name,"color",context.packageName)
                val c5ResId = context.resources.getIdentifier(color5Name,"color",context.packageName)
                // Each of the five names must resolve: a resource id of 0 makes getColor throw.
                color1 = context.getColor(c1ResId)
                color2 = context.getColor(c2ResId)
                color3 = context.getColor(c3ResId)
                color4 = context.getColor(c4ResId)
                color5 = context.getColor(c5ResId)
            } else {
                color1 = context.getColor(R.color.t3a)
                color2 = context.getColor(R.color.t3b)
                color3 = context.getColor(R.color.t3c)
                color4 = context.getColor(R.color.t3d)
                color5 = context.getColor(R.color.t3e)
            }

            return ModelAppInfo(color1, color2, color3, color4, color5, fResId, BGImage)
        } else {
            // With no appinfo file, the background image is still read, and the font falls back to
            // raleway with the default palette.
            val getSharePref = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            BGImage = getSharePref.getString("BGImage", "")!!
            fResId = R.font.raleway
            color1 = context.getColor(R.color.t3a)
            color2 = context.getColor(R.color.t3b)
            color3 = context.getColor(R.color.t3c)
            color4 = context.getColor(R.color.t3d)
            color5 = context.getColor(R.color.t3e)
            // convertData runs after the defaults are chosen, and the returned model does not
            // depend on its result.
            AppInfoClass().convertData(context)

            return ModelAppInfo(color1, color2, color3, color4, color5, fResId, BGImage)
        }
    }
}
