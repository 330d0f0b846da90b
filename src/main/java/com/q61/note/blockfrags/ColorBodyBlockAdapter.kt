/*
 * A RecyclerView adapter for picking a block's text color from a list of color resource ids.
 * setTheme supplies the list, the block UID, the color already applied and the premium flag. The
 * selected row is tracked by its list position in currentSelected, with 9999 meaning none. On
 * bind, resetColor adopts the applied color's position the first time it appears. itemClick stores
 * the chosen color's resource entry name through BlockDataViewModel, calls the listener, rebinds
 * the old row and moves the tick.
 */
package com.q61.note.blockfrags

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
import com.q61.note.db.BlockDataViewModel
import com.q61.note.premium.Premium
import java.io.File

class ColorBodyBlockAdapter(val context: Context, val blockDataViewModel: BlockDataViewModel,
) : RecyclerView.Adapter<ColorBodyBlockAdapter.BGViewHolder>() {
    private var mCallback: OnColorBlockClickedListener? = null
    private var model:ArrayList<Int> = ArrayList()
    var premium: Int = 0
    var color1: Int = 0
    var color: String = ""
    var blockUID: String = ""
    val path = File(Environment.getExternalStorageDirectory(), "/vb")
    // 9999 means no item is selected yet
    private var currentSelected = 9999
    /**
     * Resource id of the color already applied to the block; resetColor compares each bound item
     * against it.
     */
    private var current = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BGViewHolder {
        val binding : BlockColorItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.block_color_item,
                parent,
                false
        )

        return BGViewHolder(binding,blockDataViewModel)
    }

    /**
     * Nothing is notified here, so rows already on screen keep their old state until they are
     * rebound.
     */
    internal fun setTheme(
        itemData: ArrayList<Int>,
        color: String,
        blockUID: String,
        current: Int,
        premium: Int
    ) {
        this.model = itemData
        this.color = color
        this.blockUID = blockUID
        this.current = current
        this.premium = premium
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: BGViewHolder, position: Int) {
        val item = model[position]
        holder.bind(item,context)
        // indexOf returns the first match, so this equals position only while the ids in the list
        // are unique.
        val positionNumber = model.indexOf(item)
        holder.tick.visibility = if (positionNumber == currentSelected) View.VISIBLE else View.GONE
        // On the first bind of the applied color, this sets currentSelected and shows the tick.
        resetColor(item, holder)
        // colors from position 34 on are premium-only
        if (positionNumber in 34..model.size) {
            if (premium == 0) {
                // The selected position is skipped, so a premium color already applied gets no
                // star from this bind.
                if (positionNumber != currentSelected) {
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
                    itemClick(item, holder)
                }
            }
        } else {
            holder.star.visibility = View.GONE
            holder.color.setOnClickListener {
                itemClick(item, holder)
            }
        }
    }


    /**
     * Example: clicking row 5 while row 2 is selected saves row 5's entry name and calls the
     * listener. It then rebinds row 2, ticks this holder and sets currentSelected to 5. Clicking
     * the selected row again only reassigns the same position.
     */
    fun itemClick(item: Int, holder: BGViewHolder){
        val positionNumber = model.indexOf(item)
        if (positionNumber != currentSelected) {
            // The color's resource name is stored rather than its numeric id, since a name stays
            // the same across builds while generated ids may not.
            val sql = context.resources.getResourceEntryName(item)
            blockDataViewModel.updateBlockTextColor(sql, blockUID)
            onClick(item)
            if (currentSelected != 9999) {
                // The rebind runs on a later layout pass, after currentSelected has moved below,
                // so the old row's tick then hides.
                notifyItemChanged(currentSelected)
                holder.tick.visibility = View.VISIBLE
            } else {
                holder.tick.visibility = View.VISIBLE
            }
        }
        this.currentSelected = positionNumber
    }

    fun setOnColorBlockClickedListener(mCallback : OnColorBlockClickedListener) {
        this.mCallback = mCallback
    }

    interface OnColorBlockClickedListener{
        fun colorBlockClicked(color: Int)
    }

    fun onClick(color: Int) {
        // The !! throws if setOnColorBlockClickedListener was never called.
        mCallback!!.colorBlockClicked(color)
    }

    private fun resetColor(item: Int, holder: BGViewHolder) {
        val positionNumber = model.indexOf(item)
        // This only acts while nothing is selected, so once the user picks a color, later binds of
        // the applied color don't move the tick back.
        if (item == current && currentSelected == 9999) {
            currentSelected = positionNumber
            holder.tick.visibility = View.VISIBLE
        }
    }

    class BGViewHolder(val binding : BlockColorItemBinding, val blockDataViewModel: BlockDataViewModel) : RecyclerView.ViewHolder(binding.root) {
        val color = binding.themeMainCon
        val star = binding.premiumTheme
        val tick = binding.selected
        val number = binding.number


        fun bind(item: Int, context : Context) {
            color.setCardBackgroundColor(context.getColor(item))
        }
    }
}
