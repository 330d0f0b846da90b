/*
 * Shows a list of color resource ids as tappable colored cards and turns a tap into saved
 * preferences plus a listener call. setTheme supplies the list, onCreateViewHolder inflates one
 * custom_item card per row, and onBindViewHolder paints the card and routes its click into
 * updateColor. updateColor stores the chosen color under "color3" in the "appinfo" preferences,
 * sets "theme" to 0 and then passes the id to the registered OnCustomClickedListener2. The
 * listener therefore has to be set before any card can be tapped.
 */
package com.q61.note.custom

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.R
import com.q61.note.databinding.CustomItemBinding
import java.io.File

class CustomAdapter2(
    val context: Context,
    val activity: Custom
) : RecyclerView.Adapter<CustomAdapter2.ThemeViewHolder>() {

    private var model: ArrayList<Int> = ArrayList()
    var color: String = ""
    var color1: Int = 0
    var premium: Int = 0
    val path = File(Environment.getExternalStorageDirectory(), "/vb")

    private var mCallback: OnCustomClickedListener2? = null
    interface OnCustomClickedListener2 {
        fun CustomClicked2(color: Int?)
    }

    class ThemeViewHolder(binding: CustomItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val color: CardView = binding.themeMainCon

        /**
         * item has to be a color resource id, because getColor resolves it. The click lambda
         * captures that same id, so a recycled holder picks up the new row's color when it is
         * rebound. The cast expects Custom to be a Context, and this nested class may call the
         * adapter's private updateColor.
         */
        fun bind(context: Context, item: Int, activity: Custom, adapter: CustomAdapter2) {
            color.setCardBackgroundColor(context.getColor(item))
            color.setOnClickListener {
                adapter.updateColor(item, activity as Context)
            }
        }
    }


    internal fun setTheme(
        itemData: ArrayList<Int>,
        color:String
    ) {
        // Later getItemCount and onBindViewHolder calls read this list.
        this.model = itemData
        this.color = color
    }

    override fun getItemCount(): Int {
        return model.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        return ThemeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.custom_item,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        holder.bind(context, model[position], activity, this)


    }

    private fun updateColor(color: Int, context: Context) {
        val pref = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        // The entry name is stored rather than the numeric id, so an id whose entry is "blue" is
        // saved as "blue".
        val colorI = context.resources.getResourceEntryName(color) //we save color name as string

        pref.edit().putString("color3",colorI).apply()
        pref.edit().putInt("theme",0).apply()
        onClick2(color)

    }

    fun setOnCustomClickedListener2 (mCallback: OnCustomClickedListener2) {
        this.mCallback = mCallback
    }

    fun onClick2(color: Int) {
        // The !! throws if setOnCustomClickedListener2 has not been called yet.
        mCallback!!.CustomClicked2(color)
    }

}
