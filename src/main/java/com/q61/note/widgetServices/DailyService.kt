/*
 * Feeds a daily list widget from strings passed in the intent instead of a database. onCreate
 * reads the list, the marker setting, text size and color once, styling a single RemoteViews that
 * getViewAt then rewrites and returns for every position. Because onDataSetChanged does nothing,
 * rows change only when a new factory is made with a new intent.
 */
package com.q61.note.widgetServices

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.q61.note.Classes
import com.q61.note.R

class DailyService: RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = ListRemoteViewsFactory(this.applicationContext, intent)

    inner class ListRemoteViewsFactory(private val mContext: Context, var intent: Intent): RemoteViewsFactory {

        var views: RemoteViews? = null
        var appWidgetId = 0

        val PREFS_NAME = "com.q61.note.Widgets.DailyWidget"
        val PREF_PREFIX_KEY = "appwidget_"

        var blockUID = ""
        var check = ""
        var data = ""
        var type = ""
        var list = ArrayList<String>()
        var uid = ""
        var bodyColor = 0

        var rv: RemoteViews? = null
        // Passed to TextView.setTextSize, which reads it as sp; defaults to 16.
        var size = 16F

        override fun onCreate() {
            rv = RemoteViews(mContext.packageName, R.layout.single_list_widget_item)
            bodyColor = intent.getIntExtra("bodyColor", 0)
            // The !! throws if the "data" or "check" extra is missing.
            list = intent.getStringArrayListExtra("data")!!
            check = intent.getStringExtra("check")!!
            size = intent.getFloatExtra("size", 16F)

            rv!!.setFloat(R.id.stepsText, "setTextSize", size)
            // The marker is resized only in numbering mode "0"; other markers keep the layout's
            // size.
            if(check == "0") rv!!.setFloat(R.id.check, "setTextSize", size)

            if(bodyColor == 0){
                if(Classes(mContext).detectNightMode(mContext)) {
                    rv!!.setTextColor(R.id.stepsText, mContext.getColor(R.color.white))
                    rv!!.setTextColor(R.id.check, mContext.getColor(R.color.white))
                }else{
                    rv!!.setTextColor(R.id.stepsText, mContext.getColor(R.color.darkTri))
                    rv!!.setTextColor(R.id.check, mContext.getColor(R.color.darkTri))
                }
            }else {
                // A non-zero bodyColor is treated as a color resource id for both text views.
                rv!!.setTextColor(R.id.stepsText, mContext.getColor(bodyColor))
                rv!!.setTextColor(R.id.check, mContext.getColor(bodyColor))
            }
        }

        override fun onDataSetChanged() {

        }

        override fun onDestroy() {

        }

        // Reads the count afresh from the intent extra rather than from list; both come from the
        // same extra.
        override fun getCount() = intent.getStringArrayListExtra("data")!!.size

        override fun getViewAt(position: Int): RemoteViews {
            val pos = list[position]
            rv!!.setTextViewText(R.id.stepsText, pos)
            // An empty check shows no marker; "0" numbers rows from 1, so position 2 shows "3.";
            // any other string is repeated as the marker on each row.
            if(check != ""){
                if(check == "0") {
                    val string = "${position+1}."
                    rv!!.setTextViewText(R.id.check, string)
                }else{
                    rv!!.setTextViewText(R.id.check, check)
                }
            }
            // The same instance is returned for every position, with its texts overwritten on each
            // call.
            return rv!!
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            // Ids are positions, so they follow list order.
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

    }

}
