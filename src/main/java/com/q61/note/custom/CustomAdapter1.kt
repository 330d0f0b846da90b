/*
 * Second-slot counterpart of CustomAdapter. It lists color swatches, and a tap saves the color's
 * resource name under "color2" in the "appinfo" preferences, sets theme to 0, and calls
 * CustomClicked1, which recolors the second preview card in Custom. The list and the order letter
 * come from setTheme, which Custom calls before the adapter is attached.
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

class CustomAdapter1(val context: Context, val activity: Custom) : RecyclerView.Adapter<CustomAdapter1.ThemeViewHolder>(){
    private var model: ArrayList<Int> = ArrayList()
    private var mCallback: OnCustomClickedListener1? = null
    private var order = ""
    var color1 = 0
    var premium = 0
    val path = File(Environment.getExternalStorageDirectory(),"/vb")
    /**
     * Binds a card to a color resource id, painting it through getColor. The click hands the id
     * and the activity to updateColor.
     */
    class ThemeViewHolder(binding: CustomItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val color: CardView = binding.themeMainCon
        fun bind(context: Context, item: Int, activity: Custom, adapter: CustomAdapter1) {
            color.setCardBackgroundColor(context.getColor(item))
            this.color.setOnClickListener {
                adapter.updateColor(item,activity)
            }

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomAdapter1.ThemeViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.custom_item,parent,false)
        val resultBinding = binding as CustomItemBinding
        return CustomAdapter1.ThemeViewHolder(resultBinding)
    }
    /**
     * order holds the slot letter from Custom ("b"). The list is kept as given, and no change
     * notification is sent.
     */
    internal fun setTheme(itemData: ArrayList<Int>,order: String) {
        model = itemData
        this.order = order
    }
    override fun getItemCount(): Int {
        return model.size
    }
    override fun onBindViewHolder(holder: CustomAdapter1.ThemeViewHolder, position: Int) {
        val uwi = model[position]
        holder.bind(context,uwi,activity,this)
    }
    /**
     * The id's entry name, for example "blue" for R.color.blue, is stored under color2. theme is
     * reset to 0 in its own apply, and then CustomClicked1 receives the raw id.
     */
    private fun updateColor(colorid: Int, context: Context) {
        val sharedPreferencesAppInfo = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        val color = context.resources.getResourceEntryName(colorid)
        sharedPreferencesAppInfo.edit().putString("color2",color).apply()
        sharedPreferencesAppInfo.edit().putInt("theme",0).apply()
        onClick1(colorid)
    }
    interface OnCustomClickedListener1 {fun CustomClicked1(color: Int?)}
    fun setOnCustomClickedListener1(mCallback: OnCustomClickedListener1) {this.mCallback = mCallback}
    /**
     * mCallback!! throws if setOnCustomClickedListener1 was never called. Custom calls it in
     * onCreate.
     */
    fun onClick1(color: Int) {mCallback!!.CustomClicked1(color)}
}
