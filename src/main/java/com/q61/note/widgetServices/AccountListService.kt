/*
 * Feeds a collection widget with one row per account. onDataSetChanged reads the account block id
 * stored for this widget, loads its entries from the Room database opened with a KeyProvider key,
 * sorts them and formats each amount. getViewAt then turns the row at a given position into a
 * RemoteViews. Names and formatted amounts are kept in two parallel lists, which are swapped in
 * together at the end of each load. Text size and colour come from the intent's extras and are
 * read again for every row.
 */
package com.q61.note.widgetServices

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class AccountListService : RemoteViewsService() {

    /**
     * Each call builds a new factory bound to the given intent, which carries the widget id and
     * the display extras.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ListRemoteViewsFactory(this.applicationContext, intent)
    }

    inner class ListRemoteViewsFactory(private val mContext: Context, var intent: Intent) : RemoteViewsFactory {

        /**
         * Fields of this factory, one per widget; onDataSetChanged rewrites them on each reload.
         */
        var rv: RemoteViews? = null
        var views: RemoteViews? = null

        var data = ""
        var valuedata = ""
        var type = ""
        var blockUID = ""
        var appWidgetId = 0
        var size = 16F
        var bodyColor = 0

        /**
         * The preferences file is read with PREF_PREFIX_KEY plus the widget id to find which
         * account block to show; for example, widget 12 uses the key "appwidget_12".
         */
        val PREFS_NAME = "com.q61.note.Widgets.AccountWidget"
        val PREF_PREFIX_KEY = "appwidget_"

        var uid = ""

        var list: ArrayList<String> = ArrayList()
        var valuelist: ArrayList<String> = ArrayList()

        override fun onCreate() {

        }

        override fun onDataSetChanged() {

            val keyP = KeyProvider()
            val key = keyP.getKey(mContext)
            val type = getTypeNew(mContext)
            // type!! throws when no type is stored, and toInt throws on a non-numeric value. This
            // local type hides the field of the same name.
            val typeI = type!!.toInt()
            val db = ItemDataRoomDB.getInstance(mContext, key, typeI)
            // The extra key is spelled "appWidgetID", and a missing extra gives 0. A widget with
            // no stored block gets "x" as its block id.
            appWidgetId = intent.getIntExtra("appWidgetID", 0)
            val sharedPrefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val accUID = sharedPrefs.getString(PREF_PREFIX_KEY + appWidgetId, "x")
            blockUID = accUID!!

            val tempAccounts = ArrayList<String>()
            val tempAmounts = ArrayList<String>()

            // The query is called with 3, an empty string and the block id. Its result is copied
            // so it can be sorted in place.
            val accountDataList = db.itemDataDAO().itemData(3, "", accUID)
            val listA = ArrayList(accountDataList)

            if (listA.size > 1) {
                // sortBy is stable, so entries that share a generalPosition keep their query
                // order.
                listA.sortBy { it.generalPosition }
            }

            for (data in listA) {
                tempAccounts.add(data.title)
                // Amounts are rounded to two places with HALF_EVEN rounding and printed with US
                // grouping. For example, 1234.5 gives "1,234.50" and 0.125 gives "0.12".
                val bigDecimal = BigDecimal(data.amount).setScale(2, RoundingMode.HALF_EVEN)
                val usFormat = NumberFormat.getNumberInstance(Locale.US)
                usFormat.minimumFractionDigits = 2
                val formatted = usFormat.format(bigDecimal)
                tempAmounts.add(formatted)
            }

            // Assigning both lists only after the loop keeps them the same length for getCount and
            // getViewAt.
            list = tempAccounts
            valuelist = tempAmounts
        }

        override fun onDestroy() {

        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getViewAt(position: Int): RemoteViews {

            rv = RemoteViews(mContext.packageName, R.layout.widget_account_item)

            // Size and colour are read from the intent for every row, so all rows of one widget
            // share the same styling.
            size = intent.getFloatExtra("size", 16F)
            bodyColor = intent.getIntExtra("bodyColor", 0)

            // A bodyColor of 0 means no colour was passed, so the text is white in night mode and
            // darkTri otherwise. Any other value is passed to getColor as a colour resource id,
            // not used as a colour itself.
            if (bodyColor == 0) {
                if (Classes(mContext).detectNightMode(mContext)) {
                    rv!!.setTextColor(R.id.accountItemName, mContext.getColor(R.color.white))
                    rv!!.setTextColor(R.id.accountItemValue, mContext.getColor(R.color.white))
                } else {
                    rv!!.setTextColor(R.id.accountItemName, mContext.getColor(R.color.darkTri))
                    rv!!.setTextColor(R.id.accountItemValue, mContext.getColor(R.color.darkTri))
                }
            } else {
                rv!!.setTextColor(R.id.accountItemName, mContext.getColor(bodyColor))
                rv!!.setTextColor(R.id.accountItemValue, mContext.getColor(bodyColor))
            }

            // setTextSize with a float takes scaled pixels, so the default 16 means 16sp.
            rv!!.setFloat(R.id.accountItemName, "setTextSize", size)
            rv!!.setFloat(R.id.accountItemValue, "setTextSize", size)

            val accountName: String = list[position]
            val accountValue: String = valuelist[position]

            rv!!.setTextViewText(R.id.accountItemName, accountName)
            // The amount already has grouping and two decimals, so only the dollar sign is added
            // here.
            rv!!.setTextViewText(R.id.accountItemValue, "$"+accountValue)

            return rv!!

        }

        /**
         * Returning null makes the host use its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids are just positions, so even with hasStableIds true an id follows the row index, not
         * the account.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }
}
