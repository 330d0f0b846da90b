/*
 * A RecyclerView adapter that shows a grid of color swatches, each bound from a ModelColor whose
 * color is a color resource id. setTheme swaps in the list and the user's premium flag and redraws
 * every row. onBindViewHolder passes each item, the listener and that flag to BGViewHolder.bind.
 * bind puts the row into one of three states: the noColor entry reports 0, a premium-only color
 * locked behind a button that opens Premium, or a plain swatch that reports its resource id.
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
import com.q61.note.databinding.BgColorItemABinding
import com.q61.note.premium.Premium
import java.io.File

class BlockRTAdapter(val context: Context) : RecyclerView.Adapter<BlockRTAdapter.BGViewHolder>() {
    private var mCallback: OnColorClickedListener? = null
    private var model:ArrayList<ModelColor> = ArrayList()
    /**
     * 0 locks the swatches whose ModelColor.premium is 1; any other value unlocks every swatch.
     */
    var premium: Int = 0
    var color1: Int = 0
    var color: String = ""
    val path = File(Environment.getExternalStorageDirectory(), "/vb")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BGViewHolder {
        val binding : BgColorItemABinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.bg_color_item_a,
                parent,
                false
        )
        return BGViewHolder(binding)
    }

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to itemData
     * show up here; notifyDataSetChanged rebinds all rows.
     */
    internal fun setTheme(
        itemData: ArrayList<ModelColor>,
        color: String,
        premium: Int
    ) {
        this.model = itemData
        this.color = color
        this.premium = premium
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: BGViewHolder, position: Int) {
        val item = model[position]
        // The !! throws if setOnColorClickedListener was not called before the first bind.
        holder.bind(item, mCallback!!, context,premium)

    }


    fun setOnColorClickedListener(mCallback : OnColorClickedListener) {
        this.mCallback = mCallback
    }

    interface OnColorClickedListener{
        fun colorClicked(color: Int)
    }



    class BGViewHolder(val binding : BgColorItemABinding) : RecyclerView.ViewHolder(binding.root) {
        val color = binding.themeMainCon
        val premiumButton = binding.premiumColor
        val noColor = binding.noColor


        fun bind(
            item: ModelColor,
            mCallback: OnColorClickedListener,
            context : Context,
            premium: Int
        ) {
            // The no-color entry sends 0 to the listener instead of its own resource id.
            if (item.color == R.color.noColor) {
                premiumButton.visibility = View.GONE
                noColor.visibility = View.VISIBLE
                noColor.setOnClickListener {
                    mCallback.colorClicked(0)
                }
                color.setCardBackgroundColor(context.getColor(R.color.noColor))
            } else {
                noColor.visibility = View.GONE
                color.setCardBackgroundColor(context.getColor(item.color))
                // A swatch is locked only when both the user flag is 0 and the item's own premium
                // field is 1.
                if (premium == 0) {
                    if (item.premium == 1) {
                        premiumButton.visibility = View.VISIBLE
                        color.isClickable = false
                        premiumButton.setOnClickListener {
                            val intent = Intent(context, Premium::class.java)
                            // The Premium screen receives "DB" under the "activity" extra.
                            intent.putExtra("activity", "DB")
                            context.startActivity(intent)
                        }
                    } else {
                        // Hidden explicitly because holders are recycled, and an earlier binding
                        // may have shown the button.
                        premiumButton.visibility = View.GONE
                        color.setOnClickListener {
                            mCallback.colorClicked(item.color)
                        }
                    }
                } else {
                    premiumButton.visibility = View.GONE
                    color.setOnClickListener {
                        mCallback.colorClicked(item.color)
                    }
                }
            }
        }
    }
}
