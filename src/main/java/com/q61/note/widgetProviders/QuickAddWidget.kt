/*
 * Draws a home-screen widget with five quick-add buttons for note, checklist, board, account and
 * countdown, and each button opens its editor activity with an "Action" extra of "Add". onUpdate,
 * onEnabled and a tagged update broadcast in onReceive all lead into updateQuickAddAppWidget,
 * which first calls getCustomWidget to load a colour theme from the appinfo shared preferences or
 * from built-in defaults. It then builds a RemoteViews and hands it to AppWidgetManager. No state
 * is kept between calls, so every update rebuilds the whole view from the preferences and a theme
 * change appears on the next update.
 */
package com.q61.note.widgetProviders

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blocks.EditCountdown
import com.q61.note.blocks.accountBlock.EditAccount
import com.q61.note.blocks.boardBlock.EditBoard
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.blocks.noteBlock.EditNote
import java.io.File

class QuickAddWidget : AppWidgetProvider() {

    /**
     * The framework passes every id that needs a refresh, and getCustomWidget runs once per id, so
     * the theme is read again for each widget.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateQuickAddAppWidget(context, appWidgetManager, appWidgetId, getCustomWidget(context))
        }
    }

    /**
     * Runs when the first instance of this provider is placed. It looks up all ids registered for
     * this component instead of receiving them, and context!! throws if the framework passes null.
     */
    override fun onEnabled(context: Context?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val component = ComponentName(context!!, QuickAddWidget::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(component)
        for (appWidgetId in appWidgetIds) {
            updateQuickAddAppWidget(context, appWidgetManager, appWidgetId, getCustomWidget(context))
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // super.onReceive runs first, so a standard update broadcast carrying EXTRA_APPWIDGET_IDS
        // still reaches onUpdate; the branch below only handles an update aimed at one widget.
        super.onReceive(context, intent)
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val extras = intent.extras
            if (extras != null) {
                // The "x" default means a broadcast without a "type" extra is ignored here, and
                // only "QUICKADD" triggers the single-widget redraw.
                if (extras.getString("type", "x") == "QUICKADD") {
                    // When the sender leaves out EXTRA_APPWIDGET_ID, the value is
                    // INVALID_APPWIDGET_ID, and it is passed on to updateAppWidget unchanged.
                    val appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                    updateQuickAddAppWidget(context!!, appWidgetManager, appWidgetId, getCustomWidget(context))
                }
            }
        }
    }

    /**
     * Applies one theme to the fixed layout and installs the five click targets. The finished view
     * fully replaces what the widget showed before.
     */
    private fun updateQuickAddAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, customWidget: ModelAppInfo) {
        val customWidgetModel: ArrayList<ModelAppInfo> = ArrayList()
        customWidgetModel.add(customWidget)

        var color1: Int = 0
        var color2: Int = 0
        var color3: Int = 0
        var color4: Int = 0

        val views = RemoteViews(context.packageName, R.layout.widget_quick_add)

        // The list holds exactly one model, so the loop runs once, and a null in any of color1 to
        // color4 throws from the !! here.
        for (c in customWidgetModel) {
            color1 = c.color1!!
            color2 = c.color2!!
            color3 = c.color3!!
            color4 = c.color4!!
        }

        views.setImageViewResource(R.id.noteIcon, R.drawable.note)
        views.setImageViewResource(R.id.listIcon, R.drawable.checklist)
        views.setImageViewResource(R.id.boardIcon, R.drawable.boards)
        views.setImageViewResource(R.id.accountIcon, R.drawable.account)
        views.setImageViewResource(R.id.countdownIcon, R.drawable.countdown)

        // Each icon sits over a second image showing the round drawable. Tinting that backing with
        // color1 and the icon with color3 gives a two-tone button.
        views.setImageViewResource(R.id.noteIcon2, R.drawable.round)
        views.setImageViewResource(R.id.listIcon2, R.drawable.round)
        views.setImageViewResource(R.id.boardIcon2, R.drawable.round)
        views.setImageViewResource(R.id.accountIcon2, R.drawable.round)
        views.setImageViewResource(R.id.countdownIcon2, R.drawable.round)

        views.setInt(R.id.noteIcon2, "setColorFilter", color1)
        views.setInt(R.id.listIcon2, "setColorFilter", color1)
        views.setInt(R.id.boardIcon2, "setColorFilter", color1)
        views.setInt(R.id.accountIcon2, "setColorFilter", color1)
        views.setInt(R.id.countdownIcon2, "setColorFilter", color1)

        views.setInt(R.id.noteIcon, "setColorFilter", color3)
        views.setInt(R.id.listIcon, "setColorFilter", color3)
        views.setInt(R.id.boardIcon, "setColorFilter", color3)
        views.setInt(R.id.accountIcon, "setColorFilter", color3)
        views.setInt(R.id.countdownIcon, "setColorFilter", color3)

        // Only the container background switches with night mode; the icon tints come from the
        // theme in both modes.
        if (Classes(context).detectNightMode(context)) {
            views.setInt(R.id.quickAddMain, "setBackgroundResource", R.drawable.rounded_dark_quickadd)
        } else {
            views.setInt(R.id.quickAddMain, "setBackgroundResource", R.drawable.rounded_light)
        }

        // All five intents use appWidgetId as their request code. They stay separate
        // PendingIntents because each targets a different activity class, and two widgets get
        // separate ones because their request codes differ.
        views.setOnClickPendingIntent(R.id.noteIcon, getNoteActivity(context, appWidgetId))
        views.setOnClickPendingIntent(R.id.listIcon, getChecklistActivity(context, appWidgetId))
        views.setOnClickPendingIntent(R.id.countdownIcon, getCountdownActivity(context, appWidgetId))
        views.setOnClickPendingIntent(R.id.accountIcon, getAccountActivity(context, appWidgetId))
        views.setOnClickPendingIntent(R.id.boardIcon, getBoardActivity(context, appWidgetId))

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun getNoteActivity(mContext: Context, appWidgetId: Int): PendingIntent {
        val noteIntent = Intent(mContext, EditNote::class.java)
        noteIntent.putExtra("Action", "Add")

        // FLAG_UPDATE_CURRENT lets a rebuilt intent replace the extras of a matching PendingIntent
        // that already exists. FLAG_IMMUTABLE stops the host from altering it, and Android 12 and
        // later require a mutability flag.
        return PendingIntent.getActivity(mContext, appWidgetId, noteIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getChecklistActivity(mContext: Context, appWidgetId: Int): PendingIntent {
        val listIntent = Intent(mContext, EditChecklist::class.java)
        listIntent.putExtra("Action", "Add")

        return PendingIntent.getActivity(mContext, appWidgetId, listIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getCountdownActivity(mContext: Context, appWidgetId: Int): PendingIntent {
        val countdownIntent = Intent(mContext, EditCountdown::class.java)
        countdownIntent.putExtra("Action", "Add")

        return PendingIntent.getActivity(mContext, appWidgetId, countdownIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getAccountActivity(mContext: Context, appWidgetId: Int): PendingIntent {
        val accountIntent = Intent(mContext, EditAccount::class.java)
        accountIntent.putExtra("Action", "Add")

        return PendingIntent.getActivity(mContext, appWidgetId, accountIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getBoardActivity(mContext: Context, appWidgetId: Int): PendingIntent {
        val boardIntent = Intent(mContext, EditBoard::class.java)
        boardIntent.putExtra("Action", "Add")

        return PendingIntent.getActivity(mContext, appWidgetId, boardIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Resolves the widget theme into five colours, a font resource id and the BGImage string.
     */
    private fun getCustomWidget(context: Context): ModelAppInfo {

        val fileString = context.applicationInfo.dataDir+"/shared_prefs"
        // Checking the file list avoids getSharedPreferences, which would create an empty appinfo
        // file; list() returns null if the directory is missing, and an empty list is used then.
        val checkFile = File(fileString).list() ?: arrayOf<String>()

        // When appinfo.xml exists, color1 decides the branch: an empty value or "0" means no theme
        // was chosen and the t3 palette is used, and any other value is read as the name of a
        // colour resource.
        if (checkFile.contains("appinfo.xml")) {

            val appinfo = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            var gradient = appinfo.getString("BGImage", "")!!
            val fontString = appinfo.getString("font", "")
            // getIdentifier returns 0 when no font resource has that name, and that 0 is stored in
            // the model as it is.
            val fontID = context.resources.getIdentifier(fontString, "font", context.packageName)

            if (appinfo.getString("color1", "") == "" || appinfo.getString("color1", "") == "0") {

                val tier1a = context.getColor(R.color.t3a)
                val tier1b = context.getColor(R.color.t3b)
                val tier1c = context.getColor(R.color.t3c)
                val tier1d = context.getColor(R.color.t3d)
                val tier1e = context.getColor(R.color.t3e)

                return ModelAppInfo(tier1a, tier1b, tier1c, tier1d, tier1e, fontID, gradient)

            } else {

                val color1String = appinfo.getString("color1", "")
                val color2String = appinfo.getString("color2", "")
                val color3String = appinfo.getString("color3", "")
                val color4String = appinfo.getString("color4", "")
                val color5String = appinfo.getString("color5", "")

                // Each stored colour is a resource name rather than a colour value. It is first
                // turned into a resource id, and getColor then reads the ARGB value.
                val col1ID = context.resources.getIdentifier(color1String, "color", context.packageName)
                val col2ID = context.resources.getIdentifier(color2String, "color", context.packageName)
                val col3ID = context.resources.getIdentifier(color3String, "color", context.packageName)
                val col4ID = context.resources.getIdentifier(color4String, "color", context.packageName)
                val col5ID = context.resources.getIdentifier(color5String, "color", context.packageName)

                val color1 = context.getColor(col1ID)
                val color2 = context.getColor(col2ID)
                val color3 = context.getColor(col3ID)
                val color4 = context.getColor(col4ID)
                val color5 = context.getColor(col5ID)

                return ModelAppInfo(color1, color2, color3, color4, color5, fontID, gradient)

            }

        } else {

            // No appinfo.xml was listed here, so BGImage normally comes back as the empty default,
            // and the font falls back to raleway.
            val sharedPref = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            val gradient = sharedPref.getString("BGImage", "")!!

            val fontID = R.font.raleway

            val tier1a = context.getColor(R.color.t3a)
            val tier1b = context.getColor(R.color.t3b)
            val tier1c = context.getColor(R.color.t3c)
            val tier1d = context.getColor(R.color.t3d)
            val tier1e = context.getColor(R.color.t3e)

            // convertData runs after the defaults are read, and the model returned below is built
            // from those local values, so this call still yields the t3 palette.
            AppInfoClass().convertData(context)

            return ModelAppInfo(tier1a, tier1b, tier1c, tier1d, tier1e, fontID, gradient)

        }

    }
}
