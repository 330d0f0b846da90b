/*
 * Shows a grid of colour swatches, each tagged with its index, and records the colour picked for
 * one widget. setTheme supplies the colour resource ids, the current colour, the premium flag and
 * the widget id. For a non-premium user, binding locks swatches from index 34 up. resetColor
 * restores the tick on the current colour. itemClick saves the tapped colour's resource name
 * through WidgetUpdateClass, tells the OnColorBlockClickedListener and moves the tick, using
 * currentSelected as shared state.
 */
package com.q61.note.widgetConfig

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.R
import com.q61.note.databinding.BlockColorItemBinding
import com.q61.note.premium.Premium
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.io.File

class WidgetTitleAdapter(val context: Context) : RecyclerView.Adapter<WidgetTitleAdapter.BGViewHolder>() {

    /**
     * Holds colour resource ids. bind resolves them with getColor, and itemClick resolves them
     * with getResourceEntryName.
     */
    private var model = ArrayList<Int>()
    var color = ""
    private var current = 0
    var color1 = 0
    var premium = 0
    private var appWidgetID = 0
    val path = File(Environment.getExternalStorageDirectory(), "/vb")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BGViewHolder {
        val itemBinding = DataBindingUtil.inflate<BlockColorItemBinding>(LayoutInflater.from(parent.context),
        R.layout.block_color_item,
        parent,
        false)
        return BGViewHolder(itemBinding)
    }

    /**
     * current is a colour resource id that resetColor compares with list items. No redraw is
     * requested here.
     */
    internal fun setTheme(itemData: ArrayList<Int>, color: String, current: Int, premium: Int, appWidgetID: Int) {
        this.model = itemData
        this.color = color
        this.current = current
        this.premium = premium
        this.appWidgetID = appWidgetID
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: BGViewHolder, position: Int) {
        val item = model[position]
        holder.bind(item, context)
        holder.tick.visibility = View.GONE
        resetColor(item, holder, position)
        holder.number.text = "$position"
        // The range is inclusive of model.size, so with 40 items, positions 34 to 39 are locked
        // for free users. A locked swatch that is the current selection shows no star.
        if (position in 34..model.size){
            if (premium == 0){
                if (position != currentSelected){
                    holder.star.visibility = View.VISIBLE
                    holder.color.isClickable = false
                    holder.star.setOnClickListener {
                        val i = Intent(context, Premium::class.java)
                        i.putExtra("activity", "O")
                        context.startActivity(i)
                    }
                }

            }else{
                holder.star.visibility = View.GONE
                holder.color.setOnClickListener {
                    itemClick(position, item, holder)
                }
            }
        }else{
            holder.star.visibility = View.GONE
            holder.color.setOnClickListener {
                itemClick(position, item, holder)
            }
        }
    }

    /**
     * Taps on the selected position are ignored completely. Otherwise the entry name is saved
     * under slot 2, the listener is called and the tick moves.
     */
    fun itemClick(position: Int, item: Int, holder: BGViewHolder){
        if (position != currentSelected){
            val views = WidgetUpdateClass().saveCustomization(context, appWidgetID)
            // The entry name, not the numeric id, is what gets stored.
            val itemName = context.resources.getResourceEntryName(item)
            WidgetUpdateClass().saveCustomPrefs(context, views!!, appWidgetID, 2, itemName)
            onClick(item)
            if (currentSelected != 9999) {
                notifyItemChanged(currentSelected)
                holder.tick.visibility = View.VISIBLE
            }else{
                holder.tick.visibility = View.VISIBLE
            }
            currentSelected = position
        }
    }

    // 9999 means no item has been selected yet
    private var currentSelected = 9999

    class BGViewHolder(val binding: BlockColorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Int, context: Context) {
            color.setCardBackgroundColor(context.getColor(item))
        }
        val color = binding.themeMainCon
        val star = binding.premiumTheme
        val tick = binding.selected
        val number = binding.number
    }

    private var mCallback:OnColorBlockClickedListener? = null

    interface OnColorBlockClickedListener {
        fun colorTitleClicked(color: Int)
    }

    fun setOnColorTitleClickedListener(mCallback:OnColorBlockClickedListener) {
        this.mCallback = mCallback
    }

    fun onClick(color: Int) {
        // Throws NullPointerException if no listener has been set before a tap.
        mCallback!!.colorTitleClicked(color)
    }

    /**
     * The initial selection is taken from the first bound swatch equal to current. After that, any
     * holder bound at currentSelected shows the tick, so it returns when the user scrolls back.
     * For example, if current matches position 5, the first bind of 5 sets currentSelected to 5.
     */
    private fun resetColor(item: Int, holder: BGViewHolder, position: Int){
        if(item == current) {
            if(currentSelected == 9999) {
                currentSelected = position
            }
        }
        if (position == currentSelected) {
            holder.tick.visibility = View.VISIBLE
        }
    }
}
