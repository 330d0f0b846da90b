/*
 * Runs as the configuration screen for a daily widget, but it finishes without waiting for any
 * user input. It reads the widget id from the launching intent and stores a title entry for that
 * id. It then asks DailyWidget to draw the widget using the customization that WidgetUpdateClass
 * returns, and sets a success result before closing.
 */
package com.q61.note.widgetConfig

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.widgetProviders.DailyWidget
import com.q61.note.widgetProviders.WidgetUpdateClass

class DailyWidgetConfigureActivity : Activity() {
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    var premium = 0

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    public override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        // Set first so that if the activity ends before the later setResult, the widget host
        // receives a cancelled result.
        setResult(RESULT_CANCELED)

        setContentView(R.layout.single_list_widget_configure)

        val aic = AppInfoClass()
        premium = aic.GetPremiumState(this@DailyWidgetConfigureActivity)


        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // Stays INVALID_APPWIDGET_ID when the extra is missing, and every later step still
            // runs with that value.
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID)
        }

        saveTitlePref(this@DailyWidgetConfigureActivity, appWidgetId)


        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

        val appWidgetManager = AppWidgetManager.getInstance(this@DailyWidgetConfigureActivity)
        val views = RemoteViews(this@DailyWidgetConfigureActivity.packageName, R.layout.widget_list)
        DailyWidget().updateDailyWidget(
                this@DailyWidgetConfigureActivity,
                appWidgetManager,
                appWidgetId,
                WidgetUpdateClass().getCustomWidget(this))




        setResult(RESULT_OK, intent)
        finish()


    }

    private fun saveTitlePref(context: Context, appWidgetId: Int) {
        val prefs = context.getSharedPreferences("com.q61.note.Widgets.DailyWidget", 0).edit()
        val widgetText = "Daily"
        // The key is per widget, so id 42 gives appwidget_42, and each widget instance keeps its
        // own title entry.
        prefs.putString("appwidget_$appWidgetId", widgetText)
        prefs.apply()
    }

}
