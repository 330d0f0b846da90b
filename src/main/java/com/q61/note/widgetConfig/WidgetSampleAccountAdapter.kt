/*
 * Shows one block's account items as name-and-amount rows in a RecyclerView for a widget preview.
 * setBlocks replaces the item list, block UID and text-color name and rebinds every row.
 * onCreateViewHolder sets the text color once per holder: white in night mode, then the named
 * color resource if one was given. bind writes each row's title and its amount as a dollar figure,
 * and a tap on any row opens EditAccount for the whole block.
 */
package com.q61.note.widgetConfig

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.blocks.accountBlock.EditAccount
import com.q61.note.databinding.AccountItemDbBinding
import com.q61.note.db.ItemData
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class WidgetSampleAccountAdapter(val context: Context, val activity: Activity): RecyclerView.Adapter<WidgetSampleAccountAdapter.BoardViewHolder>() {

    private var color_2: Int = 0
    private var model = arrayListOf<ItemData>()
    /**
     * Sent with every row's click, so all rows open the editor for the same block, not for the
     * tapped item.
     */
    var blockUID = ""
    private lateinit var tab_open: Animation
    /**
     * Name of a color resource, not a color value; empty keeps the layout or night-mode color.
     */
    private var textColor = ""

    class BoardViewHolder(val binding: AccountItemDbBinding): RecyclerView.ViewHolder(binding.root) {

        val item: TextView = binding.accountItemName
        val value: TextView = binding.accountItemValue
        val con: ConstraintLayout = binding.con

        fun bind(
                context: Context,
                board: ItemData,
                blockUID: String,
        ) {
            // The intent carries the block UID and the action "Edit", but nothing that identifies
            // the tapped item.
            binding.root.setOnClickListener {
                val intent = Intent(context, EditAccount::class.java)
                intent.putExtra("blockUID", blockUID)
                intent.putExtra("Action", "Edit")
                context.startActivity(intent)
            }
            item.text = board.title

            // Get the Big Decimal Object
                val df = BigDecimal(board.amount).setScale(2, RoundingMode.HALF_EVEN)
                // Get the NumberFormat Instance
                val nm = NumberFormat.getNumberInstance(Locale.US)
                // Always show at least two decimal places
                nm.minimumFractionDigits = 2

                // The amount is rounded to two places with HALF_EVEN and printed with US grouping.
                // For example, 1234.5 becomes "1,234.50" and 0.125 becomes "0.12".
                val total: String = nm.format(df) // Passing the big Decimal Value to the nm.format()
                // The first $ is a literal character and the second starts the template, which
                // gives "$1,234.50".
                value.text = "$$total"  // setting the total to TextView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val binding: AccountItemDbBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.account_item_db, parent, false)
        val viewHolder = BoardViewHolder(binding)

        //NightMode
        if (Classes(context).detectNightMode(context)){
            viewHolder.item.setTextColor(context.getColor(R.color.white))
            viewHolder.value.setTextColor(context.getColor(R.color.white))
        }

        // This runs after the night-mode branch, so a named color overrides white. The name must
        // match a color resource in the app's own package. Colors are fixed when a holder is
        // created, so holders made before a later setBlocks call keep their old color.
        if (textColor!= ""){
            val res: Resources = context.resources
            val satta: Int = res.getIdentifier(textColor, "color", context.packageName)
            viewHolder.item.setTextColor(context.getColor(satta))
            viewHolder.value.setTextColor(context.getColor(satta))

        }

        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return viewHolder
    }

    /**
     * The list is kept by reference and all rows are rebound through notifyDataSetChanged.
     */
    internal fun setBlocks(item: ArrayList<ItemData>, color: Int, blockUID: String, textColor: String) {
        this.model = item
        this.color_2 = color
        this.blockUID = blockUID
        this.textColor = textColor
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * position indexes straight into the list from the latest setBlocks call.
     */
    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val item = model[position]
        holder.bind(context, item, blockUID)
    }
}
