/*
 * Supplies the rows for a home-screen list widget. onDataSetChanged looks up the block UID stored
 * for this widget in shared preferences, loads that block's items and the items saved under "R"
 * from the Room database, and stores the resulting display strings in list. getCount and getViewAt
 * then read that list, so rows always reflect the most recent data load. Colour, text size and the
 * check marker come from the launching intent's extras and are read again for every row.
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
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import java.math.BigDecimal
import java.math.RoundingMode

class TodayService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ListRemoteViewsFactory(this.applicationContext, intent)
    }

    /**
     * Created once for each intent the service is bound with, so each widget's factory reads its
     * own extras.
     */
    inner class ListRemoteViewsFactory(private val mContext: Context, var intent: Intent) : RemoteViewsFactory {

        var views: RemoteViews? = null
        var rv: RemoteViews? = null
        var bodyColor = 0
        var data = ""
        var type = ""
        var blockUID = ""
        var appWidgetId = 0
        val PREFS_NAME = "com.q61.note.Widgets.TodayWidget"
        val PREF_PREFIX_KEY = "appwidget_"

        var list = arrayListOf<String>()
        var size = 16f
        var uid = ""
        var check = ""
        override fun onCreate() {

        }

        override fun onDestroy() {
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            rv = RemoteViews(mContext.packageName, R.layout.single_list_widget_item)

            // A bodyColor of 0 means no colour was chosen and the night-mode theme colours are
            // used; any other value is passed to getColor as a colour resource id.
            bodyColor = intent.getIntExtra("bodyColor", 0)
            size = intent.getFloatExtra("size", 16f)
            rv!!.setFloat(R.id.stepsText, "setTextSize", size)

            // An empty check leaves the marker view as the layout defines it; "0" numbers the rows
            // from 1, so position 2 shows "3."; any other string is shown unchanged beside every
            // row.
            check = intent.getStringExtra("check")!!
            if(bodyColor==0){


                if(Classes(mContext).detectNightMode(mContext)){
                    rv!!.setTextColor(R.id.stepsText, mContext.getColor(R.color.white))
                    rv!!.setTextColor(R.id.check, mContext.getColor(R.color.white))
                } else{
                    rv!!.setTextColor(R.id.stepsText, mContext.getColor(R.color.darkTri))
                    rv!!.setTextColor(R.id.check, mContext.getColor(R.color.darkTri))
                }

            } else {
                rv!!.setTextColor(R.id.stepsText, mContext.getColor(bodyColor))
                rv!!.setTextColor(R.id.check, mContext.getColor(bodyColor))
            }


            var workString = list.get(position)
            rv!!.setTextViewText(R.id.stepsText, workString)

            if (check != "") {
                if(check == "0"){
                    val checkString:String = (position+1).toString()+"."
                    rv!!.setTextViewText(R.id.check, checkString)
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
         * Ids are just positions, so an item's id shifts whenever an item before it is removed,
         * even though hasStableIds reports true.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun onDataSetChanged() {

            val date = intent.getStringExtra("date")
            val room = KeyProvider().getKey(mContext)
            val typeNew = getTypeNew(mContext)!!

            appWidgetId = intent.getIntExtra("appWidgetID", 0)
            val sharedPrefs = mContext.getSharedPreferences(PREFS_NAME, 0)
            // Falls back to "x" when no block UID has been saved for this widget id.
            blockUID = sharedPrefs.getString(PREF_PREFIX_KEY + appWidgetId, "x")!!

            var handyArray = arrayListOf<ItemData>()
            var list2 = arrayListOf<String>()
            var list3 = arrayListOf<ItemData>()

            // Instance of Room Database Class
            handyArray = ArrayList(ItemDataRoomDB.getInstance(mContext, room, typeNew).itemDataDAO().todayItemData(blockUID))

            // Items stored under "R" whose days match the given date
            list3 = ArrayList(ItemDataRoomDB.getInstance(mContext, room, typeNew).itemDataDAO().todayItemData("R"))
            // An "R" item's title is added when the date string contains one of the day names that
            // getDay derives from todayHour. The item must also not be completed for this block:
            // its completedDate is empty, or its comma-separated entries do not include blockUID.
            // Each matching day name adds the title again.
            list3.forEach { it2 ->
                Classes(mContext).getDay(it2.todayHour).forEach{
                    if(date != "Wednesday, 12 July 1999" && date!!.contains(it)){
                        if(it2.completedDate ==""){
                            list2.add(it2.title)
                        }else if(!it2.completedDate.split(",").contains(blockUID)){
                            list2.add(it2.title)
                        }
                    }
                }
            }
            // Block items follow the "R" items in generalPosition order, and only those with an
            // empty completedDate are shown.
            handyArray.sortBy { it.generalPosition }
            handyArray.forEach {
                if(it.completedDate==""){
                    if(it.type == 3){
                        // The amount is shown with two decimals using half-even rounding, so 12.5
                        // becomes "12.50".
                        val amount = BigDecimal(it.amount).setScale(2, RoundingMode.HALF_EVEN).toString()
                        list2.add(it.title+" :  $"+amount)
                    } else {
                        list2.add(it.title)
                    }
                }
            }


            // The whole list is replaced at once, so getViewAt never sees a partly built list.
            list = list2
        }
    }
}
