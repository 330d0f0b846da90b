/*
 * Feeds a list widget from the app database. onDataSetChanged finds the block UID saved in shared
 * preferences for the widget id in the Intent, loads the matching ItemData rows through
 * ItemDataRoomDB, sorts them by generalPosition and keeps only their titles in list. getCount and
 * getViewAt read only that list, so it stays empty and the widget shows no rows until
 * onDataSetChanged has run. Each getViewAt builds a fresh RemoteViews and styles it from the
 * Intent's "bodyColor", "size" and "check" extras.
 */
package com.q61.note.widgetServices

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew

class SingleListServiceX : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ListRemoteViewsFactory(this.applicationContext, intent)
    }

    inner class ListRemoteViewsFactory(private val mContext: Context, var intent: Intent) :
            RemoteViewsFactory {

        var rv: RemoteViews? = null
        var views: RemoteViews? = null
        var data: String = ""
        var type: String = ""
        var check: String = ""
        var blockUID: String = ""
        val PREFS_NAME = "com.q61.note.Widgets.SingleListWidget"
        val PREF_PREFIX_KEY = "appwidget_"
        var uid: String = ""

        var list: ArrayList<String> = arrayListOf()
        var appWidgetId: Int = 0

        var bodyColor: Int = 0
        var size: Float = 16.0F
        override fun onCreate() {
        }

        override fun onDataSetChanged() {
            // ky and x choose which database instance getInstance opens. x is asserted non-null,
            // so a null from getTypeNew throws here.
            val ky = Ddq().getKey(mContext)
            val x: Int = getTypeNew(mContext)!!

            // A missing "appWidgetID" extra gives id 0, so the lookup below reads the key
            // "appwidget_0".
            appWidgetId = intent.getIntExtra("appWidgetID", 0)
            // The key is PREF_PREFIX_KEY plus the widget id; for example, widget 42 reads
            // "appwidget_42". A missing entry falls back to "x".
            blockUID = mContext.getSharedPreferences(PREFS_NAME, 0).getString(PREF_PREFIX_KEY + appWidgetId, "x")!!


            val newList: ArrayList<String> = arrayListOf()

            // The query result is copied into an ArrayList so it can be sorted in place.
            val oldList: ArrayList<ItemData> = ArrayList(ItemDataRoomDB.getInstance(mContext, ky, x)
                    .itemDataDAO().itemData(2, "", blockUID))

            // Lists with zero or one item are left as they are, since sorting could not change
            // their order.
            if (oldList.size > 1) {
                oldList.sortBy { it.generalPosition }
            }

            for (data in oldList) {
                newList.add(data.title)
            }

            // The whole list reference is replaced, so getCount and getViewAt see either the old
            // titles or the new ones in full.
            list = newList
        }

        override fun onDestroy() {
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            rv = RemoteViews(mContext.packageName,
                    R.layout.single_list_widget_item)
            // A missing extra yields 0, which the branch below treats as no color chosen. A
            // non-zero value is passed to getColor as a resource id.
            bodyColor = intent.getIntExtra("bodyColor", 0)
            size = intent.getFloatExtra("size", 16.0F)
            // The "check" extra is asserted non-null, so a widget Intent without it throws on the
            // first row.
            check = intent.getStringExtra("check")!!

            // A body color of 0 means none was chosen, so the theme decides
            if (bodyColor == 0) {
                if (Classes(mContext).detectNightMode(mContext)) {
                    rv!!.setTextColor(R.id.stepsText, mContext.getColor(R.color.white))
                    rv!!.setTextColor(R.id.check, mContext.getColor(R.color.white))
                } else {
                    rv!!.setTextColor(R.id.stepsText, mContext.getColor(R.color.darkTri))
                    rv!!.setTextColor(R.id.check, mContext.getColor(R.color.darkTri))
                }
            } else {
                rv!!.setTextColor(R.id.stepsText, mContext.getColor(bodyColor))
                rv!!.setTextColor(R.id.check, mContext.getColor(bodyColor))
            }
            // The "setTextSize" float setter takes the value in sp, so the default 16.0 means
            // 16sp.
            rv!!.setFloat(R.id.stepsText, "setTextSize", size)

            // position stays below list.size because getCount reports the same list.
            val item: String = list[position]
            rv!!.setTextViewText(R.id.stepsText, item)
            // "0" numbers the rows; any other non-empty value is shown as the marker
            if (!check.equals("")) {
                if (check.equals("0")) {
                    // Rows count from 1, so position 0 shows "1." and position 4 shows "5.".
                    val txt = "${position + 1}."
                    rv!!.setTextViewText(R.id.check, txt)
                    // Only the numbered marker takes the chosen size; a custom marker keeps the
                    // layout's size.
                    rv!!.setFloat(R.id.check, "setTextSize", size)
                } else {
                    rv!!.setTextViewText(R.id.check, check)
                }
            }
            return rv!!
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids follow positions, so after a refresh that reorders items, the same id can name a
         * different title.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

    }
}
