/*
 * Shows a grid of color swatches, one for each color resource id in the list given to setTheme,
 * and lets the user pick one as a block's title color. Binding ticks the swatch that equals
 * current, numbers each cell by its position, and from index 34 on either locks the cell behind a
 * star that opens Premium or, when premium is nonzero, makes it clickable. A click stores the
 * chosen color's resource entry name for blockUID through the view model, tells the registered
 * listener, and moves the tick. setTheme and setOnColorBlockClickedListener must both run before
 * any swatch is clicked.
 */
package com.q61.note.blockfrags

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.q61.note.R
import com.q61.note.databinding.BlockColorItemBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.premium.Premium

import java.io.File
import java.util.ArrayList

class ColorTitleBlockAdapter(val context: Context, val blockDataViewModel: BlockDataViewModel) :

    RecyclerView.Adapter<ColorTitleBlockAdapter.BGViewHolder>() {

    private var model = arrayListOf<Int>()

    var color: String = ""
    var blockUID: String = ""
    private var mCallback: OnColorBlockClickedListener? = null
    private var current = 0
    var premium = 0
    /**
     * Position of the ticked swatch; 9999 means none is ticked yet, which lets resetColor adopt
     * the first bound swatch that matches current.
     */
    private var currentSelected = 9999
    var color1 = 0
    val path = File(
        Environment.getExternalStorageDirectory(), "/vb"
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BGViewHolder {
        return BGViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.block_color_item,
                parent,
                false
            ), blockDataViewModel
        )
    }

    override fun onBindViewHolder(holder: BGViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val item: Int = model[position]
        holder.bind(item, context)
        // The tick is set from currentSelected before resetColor runs, so a recycled holder loses
        // a stale tick and the matching swatch can then regain it.
        holder.tick.visibility = if (position == currentSelected) View.VISIBLE else View.GONE

        resetColor(item,holder,position)

        holder.number.text = position.toString()

        // Items from index 34 on are premium-only
        if ((IntRange(34,this.model.size).contains(position))) {
            if (premium == 0) {

                if (position != currentSelected) {
                    holder.star.visibility = View.VISIBLE
                    holder.color.isClickable = false
                    holder.star.setOnClickListener {
                        val intent = Intent(context, Premium::class.java)
                        intent.putExtra("activity", "O")
                        context.startActivity(intent)
                    }
                }
            } else {

                holder.star.visibility = View.GONE
                holder.color.setOnClickListener {
                    itemClick(position, item, holder)
                }
            }
        } else {

            holder.star.visibility = View.GONE
            holder.color.setOnClickListener {
                itemClick(position, item, holder)
            }
        }



    }

    fun itemClick(
        position: Int,
        item: Int,
        holder: BGViewHolder
    ) {

        if (position != currentSelected) {
            // The stored value is the resource entry name of the color id, not the color int, so
            // the view model receives a name string.
            val textColor = context.resources.getResourceEntryName(item)

            blockDataViewModel.updateTitleColor(textColor, blockUID)

            onClick(item)

            if (currentSelected != 9999) {
                // Rebinding the old position after currentSelected changes hides its tick, since
                // onBindViewHolder shows the tick only where position equals currentSelected.
                notifyItemChanged(currentSelected)
                holder.tick.visibility = View.VISIBLE
            } else {
                holder.tick.visibility = View.VISIBLE
            }

            currentSelected = position
        }

    }

    class BGViewHolder(val binding: BlockColorItemBinding,  val blockDataViewModel: BlockDataViewModel) : RecyclerView.ViewHolder(binding.root) {

        val color: CardView = binding.themeMainCon
        val star: ImageButton = binding.premiumTheme
        val tick: ImageButton = binding.selected
        val number: TextView = binding.number

        fun bind(item: Int, context: Context) {

            color.setCardBackgroundColor(context.getColor(item))
        }
    }



    internal fun setTheme(
        itemData: ArrayList<Int>,
        color: String,
        blockUID: String,
        current: Int,
        premium: Int,
    ) {
        // The list is taken by reference and no notify call is made here, so rows already bound
        // keep their old data until the adapter binds them again.
        this.model = itemData
        this.color = color
        this.blockUID = blockUID
        this.current = current
        this.premium = premium
    }

    override fun getItemCount(): Int {
        return this.model.size
    }

    fun setOnColorBlockClickedListener(callback: OnColorBlockClickedListener) {

        this.mCallback = callback
    }

    interface OnColorBlockClickedListener {
        fun colorTitleBlockClicked(color: Int)
    }

    fun onClick(color: Int) {
        // Throws if no listener was registered, because mCallback starts null.
        mCallback!!.colorTitleBlockClicked(color)
    }

    private fun resetColor(item: Int, holder: BGViewHolder, position: Int) {
        if (item == current && currentSelected == 9999 ) {
            currentSelected = position
            holder.tick.visibility = View.VISIBLE
        }
    }


}
