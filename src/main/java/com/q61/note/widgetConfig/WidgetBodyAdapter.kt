/*
 * Shows color resource ids as cards, ticks the selected one, and puts a premium star on items from
 * position 34 onward when premium is 0. setTheme supplies the colors, the color already in use,
 * the premium state and the widget id before binding. Tapping an unselected color saves its
 * resource name into the widget's stored customization through WidgetUpdateClass. It then passes
 * the color id to the registered listener and moves the tick to the new card.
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

class WidgetBodyAdapter(val context: Context) : RecyclerView.Adapter<WidgetBodyAdapter.BGViewHolder>(){

    private var model: ArrayList<Int> = arrayListOf()
    val path = File(Environment.getExternalStorageDirectory(), "/vb")
    var color:String = ""
    var color1 = 0
    private var appWidgetID = 0
    // 9999 means no item is selected yet
    private var currentSelected = 9999
    /**
     * Color resource id currently in use; resetColor makes the first bound item equal to it the
     * selected one.
     */
    private var current = 0
    var premium = 0
    private var mCallback: OnColorBodyClickedListener? = null



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BGViewHolder {
        val binding: BlockColorItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.block_color_item,
                parent, false)
        return BGViewHolder(binding)
    }

    /**
     * Only replaces the fields and does not notify the adapter, so rows already on screen keep
     * their old binding.
     */
    internal fun setTheme(itemData: ArrayList<Int>, color:String,current:Int,premium:Int,appWidgetID:Int) {
        this.model = itemData
        this.color = color
        this.current = current
        this.premium = premium
        this.appWidgetID = appWidgetID

    }

    override fun getItemCount(): Int = model.size

    override fun onBindViewHolder(holder: BGViewHolder, position: Int) {

        val item = model[position]

        holder.bind(item,context)
        holder.tick.visibility = View.GONE
        holder.number.text = position.toString()

        resetColor(item,holder, position)

        // The range runs up to model.size, so every position from 34 to the end is treated as
        // premium; with 40 items, positions 34 to 39 get a star when premium is 0.
        if (position in 34..model.size){
            if(premium == 0){
                // The currently selected item is exempt, so a premium color already in use shows
                // no star.
                if (position != currentSelected){
                    holder.star.visibility = View.VISIBLE
                    holder.color.isClickable = false
                    holder.star.setOnClickListener {
                        val bundle = Intent(context, Premium::class.java)
                        bundle.putExtra("activity", "O")
                        context.startActivity(bundle)
                    }

                }

            }else{
                holder.star.visibility = View.GONE
                holder.color.setOnClickListener {
                    itemClick(position,item,holder)
                }
            }
        }else{
            holder.star.visibility = View.GONE
            holder.color.setOnClickListener {
                itemClick(position,item,holder)
            }
        }

    }

    fun itemClick(position: Int, item: Int,holder: BGViewHolder){

        if (position != currentSelected){

            // Loads the widget's stored customization, which saveCustomPrefs then updates with the
            // new color's resource entry name rather than its numeric id.
            val wup = WidgetUpdateClass().saveCustomization(context,appWidgetID)
            val color = context.resources.getResourceEntryName(item)

            WidgetUpdateClass().saveCustomPrefs(context,wup!!,appWidgetID,3,color)

            onClick(item)

            // Redraws the old position so that, once currentSelected moves on, resetColor leaves
            // its tick hidden. With no earlier selection there is nothing to redraw.
            if (currentSelected != 9999){
                notifyItemChanged(currentSelected)
                holder.tick.visibility = View.VISIBLE
            }else{
                holder.tick.visibility = View.VISIBLE
            }
            currentSelected = position


        }

    }

    fun setOnColorBodyClickedListener(mCallback: OnColorBodyClickedListener) {
        this.mCallback = mCallback
    }



    fun onClick(color: Int) {
        // Throws if setOnColorBodyClickedListener was never called before a click.
        mCallback!!.colorBodyClicked(color)
    }

    private fun resetColor(item: Int, holder: BGViewHolder, position: Int) {
        // The selection is chosen during binding and only while none exists, so the first bound
        // position whose color matches current is the one that gets ticked.
        if (item == current && currentSelected == 9999){
            currentSelected = position
        }
        if (position == currentSelected){
            holder.tick.visibility = View.VISIBLE
        }
    }

    interface OnColorBodyClickedListener {
        fun colorBodyClicked(color: Int)
    }


    class BGViewHolder(val binding: BlockColorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val color = binding.themeMainCon
        val star = binding.premiumTheme
        val tick = binding.selected
        val number = binding.number


        fun bind(item: Int,context: Context){
            // The item is a color resource id, which is resolved to a color value before it is
            // applied to the card.
            color.setCardBackgroundColor(context.getColor(item))
        }

    }


}
