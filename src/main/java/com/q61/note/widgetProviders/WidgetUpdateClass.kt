/*
 * Refreshes the app's home-screen widgets and manages the per-widget settings they are drawn with.
 * Each refresh is an explicit ACTION_APPWIDGET_UPDATE broadcast to one provider class, sent for
 * each instance whose block id, stored in that provider's SharedPreferences under appwidget_<id>,
 * passes a check: the public methods match one block, the private Sub methods take any stored
 * block. widgetInit records a new instance's block and draws it once. Customization is one
 * comma-separated string per widget in the WidgetCustom file, which the theming methods turn into
 * RemoteViews calls.
 */
package com.q61.note.widgetProviders

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import androidx.core.graphics.ColorUtils
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.custom.ModelBG
import com.q61.note.widgetConfig.ModelWidgetCustom
import com.q61.note.widgetConfig.WidgetCustomActivity
import java.util.UUID

/**
 * Holds no state; every method reads or writes SharedPreferences and the AppWidgetManager
 * directly, so any instance can be created and used.
 */
class WidgetUpdateClass {

    /**
     * Refreshes every widget type in a fixed order. Every step except the QuickAdd and Daily ones
     * skips instances with no stored block id. Each provider gets one broadcast per instance, so
     * the number of broadcasts equals the number of qualifying instances.
     */
    fun updateWidgets(context: Context){
        updateSingleListWidgetSub(context)
        updateCountdownWidgetSub(context)
        updateTodayWidgetSub(context)
        updateNoteWidgetSub(context)
        updateQuickAddWidgetSub(context)
        updateDailyWidget(context)
        updateAccountWidgetSub(context)
        updateBoardWidgetSub(context)
    }
    /**
     * Only instances whose stored value is exactly "Daily" are signalled. An instance with no
     * entry reads the default "x" and is skipped, and no "ND" extra is sent.
     */
    fun updateDailyWidget(context: Context) {
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.DailyWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, DailyWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val blockUID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(blockUID == "Daily"){
                // setComponent makes the broadcast explicit, so only the DailyWidget provider
                // receives it. getAppWidgetIds returns an empty array when no instance is placed,
                // and then nothing is sent.
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("type", "DAILY")
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }

        }
    }
    /**
     * Signals only AccountWidget instances bound to blockUID. An instance with no stored entry
     * reads "x", so it matches only if blockUID is itself "x". Targeted refreshes send "ND" as
     * true, while the Sub variants send false.
     */
    fun updateAccountWidget(context: Context,blockUID: String){
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.AccountWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, AccountWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val widID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            // A plain equality check on the stored string: several instances bound to the same
            // block each get their own broadcast.
            if(widID==blockUID){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("type", "ACCOUNT")
                updateIntent.putExtra("ND",true)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }

        }
    }
    /**
     * Same matching as updateAccountWidget, but the file, provider and "type" value belong to the
     * board widget.
     */
    fun updateBoardWidget(context: Context,blockUID: String){
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.BoardWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, BoardWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val widID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(widID==blockUID){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("type", "BOARD")
                updateIntent.putExtra("ND",true)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }

        }
    }
    /**
     * Same matching as updateAccountWidget, for the single-list provider, with "type" set to
     * "LIST".
     */
    fun updateSingleListWidget(context: Context,blockUID: String){
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.SingleListWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, SingleListWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val widID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(widID==blockUID){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("type", "LIST")
                updateIntent.putExtra("ND",true)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }

        }
    }
    /**
     * Reads the TodayWidget file but sends to the TodayWidgetX provider class. The same file name
     * is written for type 5 in widgetInit, so the two stay paired.
     */
    fun updateTodayWidget(context: Context,blockUID: String){
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.TodayWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, TodayWidgetX::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val widID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(widID==blockUID){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("type", "TODAY")
                updateIntent.putExtra("ND",true)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }

        }
    }
    /**
     * Same matching as the other targeted methods. The only difference is that the intent is built
     * for every instance, and only filled in and sent when the stored block matches.
     */
    fun updateNoteWidget(context: Context,blockUID:String){
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.NoteWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, NoteWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val updateIntent = Intent().setComponent(thisWidget)
            val widID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(widID==blockUID){
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("type", "NOTE")
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("ND",true)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }
        }
    }
    /**
     * Unlike the other targeted methods, this one puts no "ND" extra, so the receiver sees the
     * extra as absent rather than true.
     */
    fun updateCountdownWidget(context: Context,blockUID:String){
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.CountdownWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, CountdownWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val widID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(widID==blockUID){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("type", "COUNTDOWN")
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }

        }
    }

    /**
     * Signals every TodayWidgetX instance that has any stored block id. Only the "x" default,
     * meaning no entry was ever saved, is skipped. The stored id is forwarded as "blockUID" and
     * "ND" is false.
     */
    private fun updateTodayWidgetSub(context: Context) {
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.TodayWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, TodayWidgetX::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val blockUID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            // A stored id of "x" and a missing key are treated the same. Any other value,
            // including an empty string, passes.
            if(blockUID != "x"){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("type", "TODAY")
                updateIntent.putExtra("ND",false)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }

        }
    }
    /**
     * Same pattern as updateTodayWidgetSub for the note provider, with "type" set to "NOTE".
     */
    private fun updateNoteWidgetSub(context: Context) {
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.NoteWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, NoteWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val blockUID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(blockUID != "x"){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("type", "NOTE")
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("ND",false)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }
        }
    }
    /**
     * Same pattern as updateTodayWidgetSub for the single-list provider, with "type" set to
     * "LIST".
     */
    private fun updateSingleListWidgetSub(context: Context) {
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.SingleListWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, SingleListWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val blockUID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(blockUID != "x"){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("type", "LIST")
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("ND",false)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }
        }
    }
    /**
     * Same pattern as updateTodayWidgetSub for the countdown provider. Here, unlike the targeted
     * countdown method, "ND" is sent as false.
     */
    private fun updateCountdownWidgetSub(context: Context) {
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.CountdownWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, CountdownWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val blockUID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(blockUID != "x"){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("type", "COUNTDOWN")
                updateIntent.putExtra("ND",false)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }
        }
    }
    /**
     * Reads no preferences, so every placed QuickAdd instance is signalled, and no "blockUID" or
     * "ND" extra is sent.
     */
    private fun updateQuickAddWidgetSub(context: Context) {
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, QuickAddWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("type", "QUICKADD")
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)

        }
    }
    /**
     * Same pattern as updateTodayWidgetSub for the account provider, with "type" set to "ACCOUNT".
     */
    private fun updateAccountWidgetSub(context: Context){
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.AccountWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, AccountWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val blockUID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(blockUID != "x"){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("type", "ACCOUNT")
                updateIntent.putExtra("ND",false)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }
        }
    }
    /**
     * Same pattern as updateTodayWidgetSub for the board provider, with "type" set to "BOARD".
     */
    private fun updateBoardWidgetSub(context: Context){
        val widgetPrefs: SharedPreferences =
            context.getSharedPreferences("com.q61.note.Widgets.BoardWidget", Context.MODE_PRIVATE)
        val widget = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, BoardWidget::class.java)
        val allWidgetIDs : IntArray = widget.getAppWidgetIds(thisWidget)

        for (widgetId in allWidgetIDs) {
            val blockUID: String? = widgetPrefs.getString("appwidget_$widgetId","x")
            if(blockUID != "x"){
                val updateIntent = Intent().setComponent(thisWidget)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                updateIntent.putExtra("blockUID", blockUID)
                updateIntent.putExtra("type", "BOARD")
                updateIntent.putExtra("ND",false)
                updateIntent.putExtra("random", Math.random() * 1000)
                context.sendBroadcast(updateIntent)
            }
        }
    }
    /**
     * Opens WidgetCustomActivity for one widget instance. The widget type code goes in under both
     * "widgetType" and "type", and the caller's intent is nested whole under Intent.EXTRA_INTENT
     * so the activity can hand it back later.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun goWidgetCustom(context: Context,type:Int,appWidgetId:Int,blockUID:String,intent:Intent,layout:Int){
        val intent2 = Intent(context, WidgetCustomActivity::class.java)
        intent2.putExtra("widgetType",type)
        intent2.putExtra("appWidgetId",appWidgetId)
        intent2.putExtra("blockUID", blockUID)
        intent2.putExtra(Intent.EXTRA_INTENT,intent)
        intent2.putExtra("type",type)
        intent2.putExtra("layout",layout)
        context.startActivity(intent2)
    }
    /**
     * Finishes configuring a new instance. Type codes: 1 note, 2 single list, 3 account, 4 board,
     * 5 today, 6 countdown. For a known code, it sets RESULT_OK with the caller's intent, stores
     * blockUID under appwidget_<id> in that provider's file, renders the instance once using
     * getCustomWidget, and finishes the activity. Any other code only resets the customization: no
     * result is set and the activity stays open.
     */
    fun widgetInit(blockUID:String,layout:Int,type:Int,context:Context,activity:Activity,intent: Intent,appWidgetId:Int){
        // Runs before the type switch, so every configuration, including one with an unknown type
        // code, overwrites any earlier customization for this id with the defaults.
        setCustomPrefs(context, appWidgetId)
        when (type) {
            1 -> {
                // The result must be set before finish(); the caller's intent carries the widget
                // id back to the host.
                activity.setResult(RESULT_OK, intent)
                saveTitlePref(context,blockUID,"com.q61.note.Widgets.NoteWidget",appWidgetId)
                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val remoteViews = RemoteViews(context.packageName,layout)
                val widget = NoteWidget()

                // Draws directly through the provider object instead of broadcasting. The binding
                // was saved just above, so later broadcasts from updateNoteWidgetSub will also
                // find this instance.
                widget.updateNoteWidget(context,appWidgetManager,appWidgetId,blockUID,getCustomWidget(context))

                activity.finish()
            }
            2 -> {
                activity.setResult(RESULT_OK, intent)
                saveTitlePref(context,blockUID,"com.q61.note.Widgets.SingleListWidget",appWidgetId)
                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val noteUID = UUID.randomUUID().toString()
                val remoteViews = RemoteViews(context.packageName,layout)
                val widget = SingleListWidget()

                // For types 2 to 5, the final argument passed to the provider's update method is
                // true; types 1 and 6 pass no such flag.
                widget.updateSingleListAppWidget(context,appWidgetManager,appWidgetId,blockUID,getCustomWidget(context),true)

                activity.finish()
            }
            3 -> {
                activity.setResult(RESULT_OK, intent)
                saveTitlePref(context,blockUID,"com.q61.note.Widgets.AccountWidget",appWidgetId)
                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val noteUID = UUID.randomUUID().toString()
                val remoteViews = RemoteViews(context.packageName,layout)
                val widget = AccountWidget()

                widget.updateAccountAppWidget(context,appWidgetManager,appWidgetId,blockUID,getCustomWidget(context),true)

                activity.finish()
            }
            4 -> {
                activity.setResult(RESULT_OK, intent)
                saveTitlePref(context,blockUID,"com.q61.note.Widgets.BoardWidget",appWidgetId)
                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val noteUID = UUID.randomUUID().toString()
                val remoteViews = RemoteViews(context.packageName,layout)
                val widget = BoardWidget()

                widget.updateBoardAppWidget(context,appWidgetManager,appWidgetId,blockUID,getCustomWidget(context),true)

                activity.finish()
            }
            5 -> {
                activity.setResult(RESULT_OK, intent)
                saveTitlePref(context,blockUID,"com.q61.note.Widgets.TodayWidget",appWidgetId)
                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val noteUID = UUID.randomUUID().toString()
                val remoteViews = RemoteViews(context.packageName,layout)
                val widget = TodayWidgetX()

                widget.updateTodayWidget(context,appWidgetManager,appWidgetId,blockUID,getCustomWidget(context),true)

                activity.finish()
            }
            6 -> {
                activity.setResult(RESULT_OK, intent)
                saveTitlePref(context,blockUID,"com.q61.note.Widgets.CountdownWidget",appWidgetId)
                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val remoteViews = RemoteViews(context.packageName,layout)
                val widget = CountdownWidget()
                // Same steps as the other cases, for the countdown provider, whose update method
                // takes no trailing flag.
                widget.updateCountdownAppWidget(context,appWidgetManager,appWidgetId,blockUID,getCustomWidget(context))
                activity.finish()
            }
        }
    }
    /**
     * Writes the block binding that all the refresh methods read back. apply() writes
     * asynchronously, but later reads in the same process already see the new value.
     */
    private fun saveTitlePref(context: Context,blockUID: String,prefsName:String,appWidgetId:Int){
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
        prefs.putString("appwidget_$appWidgetId", blockUID)
        prefs.apply()
    }
    /**
     * Builds the app-wide theme from the "appinfo" file. That file stores resource names, not
     * values: each name is resolved with getIdentifier against this package, the five colour names
     * are turned into colour ints, and the font name becomes a font resource id. BGImage is passed
     * through as the raw string.
     */
    fun getCustomWidget(context: Context): ModelAppInfo {
        val widgetPref = context.getSharedPreferences("appinfo", MODE_PRIVATE)
        val BGImage = widgetPref.getString("BGImage","")!!
        val font = widgetPref.getString("font","")
        // getIdentifier returns 0 when no resource of that name and kind exists, so an unknown or
        // empty font name yields 0.
        val fontID = context.resources.getIdentifier(font,"font",context.packageName)
        val color1 = widgetPref.getString("color1","")
        val color2 = widgetPref.getString("color2","")
        val color3 = widgetPref.getString("color3","")
        val color4 = widgetPref.getString("color4","")
        val color5 = widgetPref.getString("color5","")
        // The five colour slots are resolved independently and keep their order; color1 to color5
        // map position for position onto the ModelAppInfo arguments.
        val color1ID = context.resources.getIdentifier(color1,"color",context.packageName)
        val color2ID = context.resources.getIdentifier(color2,"color",context.packageName)
        val color3ID = context.resources.getIdentifier(color3,"color",context.packageName)
        val color4ID = context.resources.getIdentifier(color4,"color",context.packageName)
        val color5ID = context.resources.getIdentifier(color5,"color",context.packageName)
        val color1X = context.getColor(color1ID)
        val color2X = context.getColor(color2ID)
        val color3X = context.getColor(color3ID)
        val color4X = context.getColor(color4ID)
        val color5X = context.getColor(color5ID)
        return ModelAppInfo(color1X,color2X,color3X,color4X,color5X,fontID,BGImage)
    }
    /**
     * True when the WidgetCustom file holds any value other than "x" for this id. Because
     * widgetInit always runs setCustomPrefs first, every configured instance returns true.
     */
    fun isCustomSet(context: Context,appWidgetId: Int): Boolean{
        val prefs = context.getSharedPreferences("WidgetCustom", MODE_PRIVATE)
        val show: String? = prefs.getString("appwidget_$appWidgetId","x")
        return show != "x" && show != null
    }
    /**
     * Parses the eight-field string in fixed order: style, styleImage, title, titleBack, opacity,
     * hideNote, size, font. Example: the default "0,x,x,x,0,0,0,x" gives style 0, opacity 0f,
     * hideNote 0, size 0f, and "x" for the four text fields.
     */
    fun getCustomization(context: Context,appWidgetId: Int): ModelWidgetCustom {
        val prefs = context.getSharedPreferences("WidgetCustom", MODE_PRIVATE)
        val customString = prefs.getString("appwidget_$appWidgetId","x")!!
        // Fields are separated by bare commas, so no stored field may itself contain a comma, or
        // every later index would shift. Each piece is trimmed, so "0, 0.5" still parses.
        val list = customString.split(",")
        val newList = ArrayList<String>()
        for(data in list) {
            newList.add(data.trim())
        }

        val style = newList[0].toInt()
        val styleImage = newList[1]
        val title = newList[2]
        val titleBack = newList[3]
        // Fields 4 and 6 are parsed as floats and fields 0 and 5 as ints. A stored value in the
        // wrong form makes toInt or toFloat throw NumberFormatException.
        val opacity = newList[4].toFloat()
        val hideNote = newList[5].toInt()
        val size = newList[6].toFloat()
        val font = newList[7]
        return ModelWidgetCustom(style,styleImage,title,titleBack,opacity,hideNote,size,font)
    }
    /**
     * Returns the stored customization as a trimmed list for editing, without parsing any field.
     * With no stored entry, the default "" splits into a single empty string, giving a one-element
     * list.
     */
    fun saveCustomization(context: Context, appWidgetId: Int): ArrayList<String> {
        val prefs = context.getSharedPreferences("WidgetCustom", MODE_PRIVATE)
        val customString = prefs.getString("appwidget_$appWidgetId","")!!
        val list = customString.split(",")
        val newList = ArrayList<String>()
        for(data in list)
            newList.add(data.trim())
        return newList
    }
    /**
     * Replaces one field of the customization list and writes the whole string back. Here "type"
     * is the field index in getCustomization's order, not a widget type code. Example: type 4 with
     * item "0.5" sets the opacity. The index must be below the list size, or removeAt throws.
     */
    fun saveCustomPrefs(context:Context,custom:ArrayList<String>,appWidgetId: Int,type:Int,item:String){
        // removeAt followed by add at the same index keeps the list length and the positions of
        // all other fields.
        custom.removeAt(type)
        custom.add(type,item)
        val prefs = context.getSharedPreferences("WidgetCustom", MODE_PRIVATE)
        // Rejoined with bare commas and no spaces, which is the form getCustomization splits and
        // trims.
        val customString = custom.joinToString(separator = ",")
        prefs.edit().putString("appwidget_$appWidgetId",customString).apply()
    }
    /**
     * Writes the default customization for a widget id, replacing whatever was stored.
     */
    fun setCustomPrefs(context: Context,appWidgetId: Int){
        // Eight fields in getCustomization's order. The numeric slots start at "0", so goStyle
        // takes style 0, and setWidgetTheme skips both the opacity and the size overrides because
        // they are 0F.
        val customList = arrayListOf("0","x","x","x","0","0","0","x")
        val prefs = context.getSharedPreferences("WidgetCustom", MODE_PRIVATE)
        val customString = customList.joinToString(separator = ",")
        prefs.edit().putString("appwidget_$appWidgetId",customString).apply()
    }
    /**
     * Unlike the per-provider methods, this does not look up instances or stored bindings. It
     * sends a single broadcast for the given id and block, with "ND" set to true.
     */
    fun updateCustomWidget(context: Context, appWidgetId:Int, blockUID: String, type: Int){
        // setPackage limits delivery to receivers in this app. Any of its receivers that handle
        // ACTION_APPWIDGET_UPDATE can receive it, so the "type" extra is what tells them which
        // widget kind is meant.
        val updateIntent = Intent().setPackage(context.packageName)
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // These numbers follow the widgetInit codes for 1 to 6, with 6 sent as the countdown
        // widget. Any other type sends the broadcast
        // with no "type" extra.
        when(type){
            1 -> {
                updateIntent.putExtra("type", "NOTE")
            }
            2 -> {
                updateIntent.putExtra("type", "LIST")
            }
            3 -> {
                updateIntent.putExtra("type", "ACCOUNT")
            }
            4 -> {
                updateIntent.putExtra("type", "BOARD")
            }
            5 -> {
                updateIntent.putExtra("type", "TODAY")
            }
            6 -> {
                updateIntent.putExtra("type", "COUNTDOWN")
            }
        }
        updateIntent.putExtra("blockUID", blockUID)
        updateIntent.putExtra("ND",true)
        updateIntent.putExtra("random", Math.random() * 1000)
        context.sendBroadcast(updateIntent)
    }
    /**
     * Builds the 35 background choices, named bgs1 to bgs35 in ascending order. Numbers in the
     * listed set get 1 as the last ModelBG argument and all others get 0. Membership is checked
     * against the list, so the order of its entries does not matter.
     */
    fun getStyles(): ArrayList<ModelBG> {
        val newBG : ArrayList<ModelBG> = arrayListOf()
        for(i in 1 .. 35){
            if(i in arrayListOf(5, 6, 9, 11, 14, 16,35,34,17,21,22,30))
                newBG.add(ModelBG(null,"bgs$i",0,1))
            else
                newBG.add(ModelBG(null,"bgs$i",0,0))
        }
        return newBG
    }
    /**
     * Applies a widget's customization to its views in three steps. First goStyle always runs with
     * a fixed 0.8 tint opacity. Then, if the stored opacity is nonzero, it overrides the alpha of
     * the background views. Then, if the stored size is nonzero, it sets the note text to that
     * size plus 2, so 14 becomes 16.
     */
    fun setWidgetTheme(
        context: Context,
        views: RemoteViews,
        appWidgetId: Int,
        customModel: ModelWidgetCustom,
        color1: Int,
        color4: Int) {
        // The 0.8 here controls only the colour tints inside goStyle: 0.8 × 250 gives alpha 200.
        // The stored opacity is applied separately below.
        goStyle(views, color1, color4, context, customModel.style!!, 0.8F,customModel)

        // The stored opacity is 0 by default, and 0 means "leave the alpha unchanged", so a user
        // cannot pick fully transparent through this field.
        if(customModel.opacity!! != 0F) {
            setOpacity(context, customModel.opacity!!, views)
        }

        if(customModel.size!! != 0F) {
            views.setFloat(R.id.note, "setTextSize", customModel.size!! + 2F)
        }
    }
    /**
     * Returns a PendingIntent that opens WidgetCustomActivity for this instance, carrying the
     * block id, widget id and type code.
     */
    fun goConfigureActivity(
        context: Context,
        uid: String,
        appWidgetId: Int,
        type: Int
    ): PendingIntent {
        // The data URI, with a random UUID as its scheme and the widget id as its last segment,
        // makes each intent differ under Intent.filterEquals. Extras are not compared there, so
        // without it, every call with request code 0 would match the same PendingIntent and reuse
        // its old extras.
        val uri: Uri = Uri.withAppendedPath(
            Uri.parse(UUID.randomUUID().toString() + "://widget/id/"),
            appWidgetId.toString()
        )
        val intent = Intent(context, WidgetCustomActivity::class.java)
        intent.putExtra("random", Math.random() * 1000)
        intent.putExtra("blockUID", uid)
        intent.putExtra("appWidgetId", appWidgetId)
        intent.putExtra("widgetType", type)
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing WidgetCustomActivity to the top of the task
        // instead of stacking a second copy above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.data = uri
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }
    /**
     * Scales opacity to an alpha value by opacity × 250, truncated. For example 1.0 gives 250 and
     * 0.5 gives 125. Both the background and style views get the same value.
     */
    fun setOpacity(context:Context,opacity:Float,views:RemoteViews){
        val opacityInt = (opacity * 250).toInt()
        views.setInt(R.id.widgetBG,"setAlpha",opacityInt)
        views.setInt(R.id.widgetStyle,"setAlpha",opacityInt)
    }
    /**
     * Sets backgrounds, overlay and text colours for a style number. Style 0 shows the background
     * and overlay views and tints them by night mode. Style 1 hides them and uses a rounded
     * drawable chosen by night mode. Styles 2 to 34 hide them and show the drawable named by
     * customModel.styleImage. Any other style number changes no views.
     */
    fun goStyle(
        views: RemoteViews,
        color1: Int,
        color4: Int,
        context: Context,
        style: Int,
        opacity: Float,
        customModel: ModelWidgetCustom
    ){
        // The same alpha is applied to the light and dark tint colours below. The 0.8 passed by
        // setWidgetTheme gives 200.
        val opacityInt = (opacity * 250).toInt()
        val transColor1 : Int = context.getColor(R.color.darkTri)
        val transColor2 : Int = context.getColor(R.color.white)
        // setAlphaComponent keeps the RGB of the base colour and only replaces its alpha channel.
        val color1X : Int = ColorUtils.setAlphaComponent(transColor1,opacityInt)
        val color2X : Int = ColorUtils.setAlphaComponent(transColor2,opacityInt)
        // Resolved for every style, though only styles 2 to 34 use it. An unknown name, including
        // the default "x", resolves to 0.
        val styleImage = context.resources.getIdentifier(customModel.styleImage,"drawable",context.packageName)
        // Style 0 clears any earlier style image to the transparent drawable, so a switch back
        // from an image style does not leave the old picture showing.
        if(style == 0) {
            views.setViewVisibility(R.id.bgOverlay,VISIBLE)
            views.setViewVisibility(R.id.widgetBG,VISIBLE)
            views.setImageViewResource(R.id.widgetStyle,R.drawable.transparent)
            // The night-mode branch uses color4 for the title bar and color1 for the title text.
            // The day branch swaps the two, so the title always contrasts with its bar.
            val night = Classes(context).detectNightMode(context)
            if (night) {
                views.setInt(R.id.widgetStyle,"setBackgroundColor",color1X)
                views.setInt(R.id.bgOverlay,"setBackgroundColor", context.getColor(R.color.bgOverlayBlack))
                val color4XX = ColorUtils.setAlphaComponent(color4,opacityInt)
                views.setInt(R.id.widgetTitleCon,"setBackgroundColor",color4XX)
                views.setTextColor(R.id.note, context.getColor(R.color.white))
                views.setTextColor(R.id.widgetTitle,color1)
            } else {
                views.setInt(R.id.widgetStyle,"setBackgroundColor",color2X)
                views.setInt(R.id.bgOverlay,"setBackgroundColor",context.getColor(R.color.bgOverlayWhite))
                val color1XX = ColorUtils.setAlphaComponent(color1,opacityInt)
                views.setInt(R.id.widgetTitleCon,"setBackgroundColor",color1XX)
                views.setTextColor(R.id.note,context.getColor(R.color.darkTri))
                views.setTextColor(R.id.widgetTitle,color4)
            }
        }
        else if(style == 1){
            // Hiding both the background and overlay views leaves only the widgetStyle image
            // visible behind the content. The transparent fills clear any colour left over from
            // style 0.
            views.setViewVisibility(R.id.widgetBG,GONE)
            views.setViewVisibility(R.id.bgOverlay,GONE)
            views.setInt(R.id.widgetStyle,"setBackgroundColor",context.getColor(R.color.transparent))
            views.setInt(R.id.widgetTitleCon,"setBackgroundColor",context.getColor(R.color.transparent))
            // Checked again here rather than reused: style 0 stores the night flag in a local
            // variable that is not in scope in this branch.
            if(Classes(context).detectNightMode(context)){
                views.setImageViewResource(R.id.widgetStyle,R.drawable.rounded_dark)
                views.setTextColor(R.id.note,context.getColor(R.color.white))
                views.setTextColor(R.id.widgetTitle,color1)
            }
            else{
                views.setImageViewResource(R.id.widgetStyle,R.drawable.rounded_light)
                views.setTextColor(R.id.note,context.getColor(R.color.darkTri))
                views.setTextColor(R.id.widgetTitle,color4)
            }
        }
        else if(style in 2 .. 4){
            // The three ranges 2 to 4, 5 to 8 and 9 to 34 run identical steps, so a change in one
            // range alone leaves the others unchanged.
            views.setViewVisibility(R.id.widgetBG,GONE)
            views.setViewVisibility(R.id.bgOverlay,GONE)
            views.setInt(R.id.widgetStyle,"setBackgroundColor",context.getColor(R.color.transparent))
            views.setInt(R.id.widgetTitleCon,"setBackgroundColor",context.getColor(R.color.transparent))
            views.setImageViewResource(R.id.widgetStyle,styleImage)
        }
        else if(style in 5 .. 8){
            views.setViewVisibility(R.id.widgetBG,GONE)
            views.setViewVisibility(R.id.bgOverlay,GONE)
            views.setInt(R.id.widgetStyle,"setBackgroundColor",context.getColor(R.color.transparent))
            views.setInt(R.id.widgetTitleCon,"setBackgroundColor",context.getColor(R.color.transparent))
            views.setImageViewResource(R.id.widgetStyle,styleImage)
        }
        else if(style in 9 .. 34){
            views.setViewVisibility(R.id.widgetBG,GONE)
            views.setViewVisibility(R.id.bgOverlay,GONE)
            views.setInt(R.id.widgetStyle,"setBackgroundColor",context.getColor(R.color.transparent))
            views.setInt(R.id.widgetTitleCon,"setBackgroundColor",context.getColor(R.color.transparent))
            views.setImageViewResource(R.id.widgetStyle,styleImage)
        }
    }
    /**
     * Overrides the title colour only when the stored title field is not "x". The field holds a
     * colour resource name, which is resolved against this package.
     */
    fun goTextColor(customModel: ModelWidgetCustom, context: Context, views: RemoteViews){
        val title = customModel.title!!
        if(title != "x"){
            val titleColor = context.resources.getIdentifier(customModel.title, "color", context.packageName)
            // resolve the color resource to its value; an unknown name keeps the raw 0
            views.setTextColor(R.id.widgetTitle, if (titleColor != 0) context.getColor(titleColor) else titleColor)
        }
    }
}
