/*
 * Supplies a home-screen collection widget with one row per ":::"-separated step taken from the
 * "data" string extra of the launching Intent. onGetViewFactory binds a factory to that Intent.
 * The factory's onCreate builds and colors one RemoteViews, and getCount and getViewAt then
 * re-split the same extra on every call. Nothing is cached between calls except that styled
 * RemoteViews.
 */
package com.q61.note.widgetServices

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.q61.note.Classes
import com.q61.note.R

class NoteService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ListRemoteViewsFactory(this.applicationContext, intent)
    }

    /**
     * The Intent must carry a "data" string extra, because onCreate, getCount and getViewAt all
     * assert it is non-null and throw if it is absent.
     */
    inner class ListRemoteViewsFactory(private val mContext: Context, var intent: Intent) :
            RemoteViewsFactory {
        private var rv: RemoteViews? = null
        private var data: String = ""
        private var bodyColor: Int = 0

        override fun onCreate() {
            rv = RemoteViews(mContext.packageName,
                    R.layout.single_list_widget_item)
            // The default is a color resource id, not an ARGB value, so any supplied "bodyColor"
            // must also be a resource id that can be passed to getColor.
            bodyColor = intent.getIntExtra("bodyColor", R.color.darkTri)
            data = intent.getStringExtra("data")!!

            if (Classes(mContext).detectNightMode(mContext)){
                rv!!.setTextColor(R.id.stepsText, mContext.getColor(R.color.white))
                rv!!.setTextColor(R.id.check, mContext.getColor(R.color.white))
            }

            // These run after the night-mode branch, so a given bodyColor (or the default outside
            // night mode) is what stays on both views.
            if (intent.hasExtra("bodyColor") || !Classes(mContext).detectNightMode(mContext)) {
                rv!!.setTextColor(R.id.stepsText, mContext.getColor(bodyColor))
                rv!!.setTextColor(R.id.check, mContext.getColor(bodyColor))
            }

        }

        override fun onDataSetChanged() {}

        override fun onDestroy() {}

        override fun getCount(): Int {
            // Trailing separators still count as rows, so "a ::: b ::: " splits into "a", "b" and
            // "" after trimming, giving 3. An empty string gives 1 empty row.
            val steps = intent.getStringExtra("data")!!.split(":::").map { it.trim() }
            return steps.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            // Each row shows its own ":::"-separated step, and every row reuses the single
            // RemoteViews built in onCreate.
            data = intent.getStringExtra("data")!!.split(":::").map { it.trim() }[position]

            rv!!.setTextViewText(R.id.stepsText, data)

            return rv!!
        }

        /**
         * Returning null lets the host show its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids equal positions, so they only stay stable while the "data" extra is unchanged.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

    }

    var rv: RemoteViews? = null
    var views: RemoteViews? = null
    var data: String = ""
    var type: String = ""
    var blockUID: String = ""
    val PREFS_NAME = "com.q61.note.Widgets.SingleListWidget"
    val PREF_PREFIX_KEY = "appwidget_"
    var uid: String = ""
    var appWidgetId: Int = 0

    var bodyColor: Int = 0
}
