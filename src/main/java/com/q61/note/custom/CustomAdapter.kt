/*
 * Shows the first slot's swatches as clickable color cards. On a tap, it saves that color under
 * "color1" in the "appinfo" preferences and reports it to the listener. Custom fills the list
 * through setTheme before attaching the adapter, and registers itself as the listener, which then
 * recolors the first preview card.
 */
package com.q61.note.custom

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.R
import com.q61.note.databinding.CustomItemBinding
import java.io.File

class CustomAdapter(val context: Context, val activity: Custom) : RecyclerView.Adapter<CustomAdapter.ThemeViewHolder>(){
    private var model: ArrayList<Int> = ArrayList()
    private var mCallback: OnCustomClickedListener? = null
    var color = ""
    var color1 = 0
    var premium = 0
    val path = File(Environment.getExternalStorageDirectory(),"/vb")
    /**
     * Each card is painted with its resource id resolved through getColor. A tap passes that id
     * and the activity, as the Context, to updateColor.
     */
    class ThemeViewHolder(binding: CustomItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val color: CardView = binding.themeMainCon
        fun bind(context: Context, item: Int, activity: Custom, adapter: CustomAdapter) {
            color.setCardBackgroundColor(context.getColor(item))
            this.color.setOnClickListener {
                adapter.updateColor(item,activity)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.custom_item,parent,false)
        val resultBinding = binding as CustomItemBinding
        return ThemeViewHolder(resultBinding)
    }
    /**
     * Keeps the given list and slot letter without sending a change notification. In Custom, this
     * runs before the adapter is attached to its RecyclerView.
     */
    internal fun setTheme(itemData: ArrayList<Int>,color: String) {
        model = itemData
        this.color = color
    }
    override fun getItemCount(): Int {
        return model.size
    }
    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val uwi = model[position]
        holder.bind(context,uwi,activity,this)
    }
    /**
     * Stores the resource entry name, not the color value, so an id for R.color.blue is saved as
     * "blue". theme is reset to 0 in a separate apply. Each apply writes to disk asynchronously,
     * and then the listener is told.
     */
    private fun updateColor(colorid: Int, context: Context) {
        val sharedPreferencesAppInfo = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        val color = context.resources.getResourceEntryName(colorid)
        sharedPreferencesAppInfo.edit().putString("color1",color).apply()
        sharedPreferencesAppInfo.edit().putInt("theme",0).apply()
        onClick(colorid)
    }
    interface OnCustomClickedListener {fun CustomClicked(color: Int?)}
    fun setOnCustomClickedListener(mCallback: OnCustomClickedListener) {this.mCallback = mCallback}
    /**
     * Throws if no listener was registered. Custom registers one in onCreate, before the list is
     * shown.
     */
    fun onClick(color: Int) {mCallback!!.CustomClicked(color)}
}
