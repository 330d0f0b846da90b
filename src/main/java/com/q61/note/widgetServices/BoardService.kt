/*
 * Builds the rows of a board widget from stored items. onDataSetChanged looks up the widget's
 * saved block id, loads that block's items from the Room database, orders them by generalPosition
 * and fills two parallel lists of titles and image file paths. getCount and getViewAt then read
 * both lists by the same index, so they must stay equal in length. Each row gets its title, a text
 * color taken from the intent or the night mode, and a 300 by 300 center-cropped bitmap loaded by
 * setImage.
 */
package com.q61.note.widgetServices

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.bumptech.glide.Glide
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew

import java.io.File

/**
 * Supplies the rows of a board widget. Each factory keeps its own state, one per widget.
 */
class BoardService: RemoteViewsService() {

    /**
     * Each request gets a new factory carrying the intent whose extras name the widget and its
     * text color.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = ListRemoteViewsFactory(this.applicationContext, intent)

    inner class ListRemoteViewsFactory(private val mContext: Context, var intent: Intent): RemoteViewsFactory {

        var views: RemoteViews? = null
        var appWidgetId = 0

        val PREFS_NAME = "com.q61.note.Widgets.BoardWidget"
        val PREF_PREFIX_KEY = "appwidget_"

        var blockUID = ""
        var check = ""
        var data = ""
        var imagedata = ""
        var type = ""
        // list holds titles, with "x" marking an empty one, and imagelist holds the matching
        // absolute paths; both stay null until the first onDataSetChanged.
        var list : ArrayList<String>? = null
        var imagelist : ArrayList<String>? = null
        var uid = ""
        var bodyColor = 0

        var rv: RemoteViews? = null

        override fun onCreate() {
        }

        override fun onDataSetChanged() {
            val owner = KeyProvider().getKey(mContext)
            val type = getTypeNew(mContext)!!

            // The widget id comes from the extra "appWidgetID", default 0, and keys the preference
            // "appwidget_<id>": id 7 reads "appwidget_7", and a missing entry gives "x" as block
            // id.
            appWidgetId = intent.getIntExtra("appWidgetID", 0)
            val prefs = mContext.getSharedPreferences(PREFS_NAME, 0)
            blockUID = prefs.getString(PREF_PREFIX_KEY + appWidgetId, "x")!!

            val newList = ArrayList<String>()
            val newList2 = ArrayList<String>()

            val dao = ItemDataRoomDB.getInstance(mContext, owner, type).itemDataDAO()

            val data = dao.itemData(4, "", blockUID)
            // Copies the query result into a mutable ArrayList so sortBy can reorder it in place.
            val classData = ArrayList(data) as ArrayList<ItemData>?

            if(classData != null) {
                // The !! throws when no external pictures directory is available.
                val fileDirectory = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                val file = File(fileDirectory, "note")

                if(classData.size > 1)
                    classData.sortBy { classDataNew -> classDataNew.generalPosition }

                for(i in classData.indices) {
                    // Empty titles are stored as "x" so getViewAt can tell them apart; the "x"
                    // itself is never shown.
                    if (classData[i].title == "")
                        newList.add("x")
                    else
                        newList.add(classData[i].title!!)
                    // The path is <pictures dir>/note/<image name> and is added even if no such
                    // file exists; setImage then fails and the row gets no picture.
                    val temp = file.path + "/" + classData[i].image
                    val x = File(temp)
                    val imageu = x.absolutePath
                    newList2.add(imageu)
                }

                list = newList
                imagelist = newList2
            }
        }

        override fun onDestroy() {
        }

        // Returns 0 until data has loaded, so the host asks for no rows before that.
        override fun getCount(): Int {
            if(imagelist!=null){
                return imagelist!!.size
            }
            return 0
        }

        override fun getViewAt(position: Int): RemoteViews? {
            if(imagelist!!.isNotEmpty()){
                rv = RemoteViews(mContext.packageName, R.layout.widget_board_item)
                bodyColor = intent.getIntExtra("bodyColor", 0)

                var exist = 0
                // A single "x" anywhere in the list hides the title view on every row, not only on
                // the blank one.
                list!!.forEach { if(it == "x") exist = 1 }
                if(exist == 1) rv!!.setViewVisibility(R.id.title, View.GONE)

                // A bodyColor of 0 means no color was chosen: white in night mode, darkTri
                // otherwise; any other value is passed to getColor as a color resource id.
                if(bodyColor == 0){
                    if(Classes(mContext).detectNightMode(mContext)) {
                        rv!!.setTextColor(R.id.title, mContext.getColor(R.color.white))
                    }else{
                        rv!!.setTextColor(R.id.title, mContext.getColor(R.color.darkTri))
                    }
                }else {
                    rv!!.setTextColor(R.id.title, mContext.getColor(bodyColor))
                }

                val s = list!![position]
                val v = imagelist!![position]

                if(s != "x")
                    rv!!.setTextViewText(R.id.title, s)
                else
                    rv!!.setTextViewText(R.id.title, "")

                // The same position indexes both lists, so each image stays paired with its title
                // from the sorted order.
                setImage(mContext, v, rv!!, appWidgetId, R.id.boardImage, 300)
            }
            return rv!!
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        // Ids are positions, so they follow list order, not item identity.
        override fun hasStableIds(): Boolean {
            return true
        }

    }

    /**
     * Loads the file synchronously through Glide, blocking until the bitmap is ready, with a fixed
     * 300 by 300 center crop. Any load error is printed and the view keeps no new bitmap.
     */
    fun setImage(context: Context, picassoFile: String, views: RemoteViews, appWidgetId: Int, imageView: Int, size: Int) {
        try {
            val bitmap : Bitmap = Glide.with(context).asBitmap().load(picassoFile).centerCrop().submit(300, 300).get()
            views.setImageViewBitmap(imageView, bitmap)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }
}
