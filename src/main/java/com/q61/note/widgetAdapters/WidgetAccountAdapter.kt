/*
 * Fills a RecyclerView with one row per ItemData entry, showing its title and its amount as a
 * US-formatted dollar value. The host first passes the rows, colour, block id, font, Handler and
 * text colour through setBlocks, which replaces the list and redraws everything.
 * onCreateViewHolder then styles each new row with those settings, and onBindViewHolder fills it.
 * mHandler is lateinit and only set by setBlocks, so setBlocks must run before any view holder is
 * created. Tapping any row hands blockUID, the account widget layout and the constructor's
 * activity, intent and widget id to WidgetUpdateClass.widgetInit.
 */
package com.q61.note.widgetAdapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.AccountItemDbBinding
import com.q61.note.db.ItemData
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class WidgetAccountAdapter(
    val context: Context,
    val activity: Activity,
    val intent: Intent,
    val appWidgetId: Int
) : RecyclerView.Adapter<WidgetAccountAdapter.BoardViewHolder>() {

    private var model = ArrayList<ItemData>()
    private var color: Int = 0
    /**
     * Read inside the click lambda when a row is tapped, not when it is bound, so a later
     * setBlocks changes what an already shown row sends.
     */
    var blockUID = ""
    private lateinit var mHandler: Handler
    private lateinit var tabOpen: Animation
    var font = R.font.lato
    /**
     * Holds the name of a colour resource, not a colour value; an empty string keeps the default
     * or night-mode text colour.
     */
    private var textColor: String = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {

        val binding: AccountItemDbBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.account_item_db, parent, false)
        val holder = BoardViewHolder(binding)
        // Night mode turns both texts white; this runs before the textColor override so a named
        // colour still wins.
        if (Classes(context).detectNightMode(context)) {
            holder.item.setTextColor(context.getColor(R.color.white))
            holder.value.setTextColor(context.getColor(R.color.white))
        }
        val views = arrayListOf(holder.item, holder.value)
        Fonts().getAnyFont(Fonts().checkFont(font, context), context, views, mHandler)
        if (textColor != "") {
            // Resolves the stored name to a resource id at runtime, looked up in this app's own
            // package.
            val colorRes = context.resources.getIdentifier(textColor, "color", context.packageName)
            (views[0] as TextView).setTextColor(context.getColor(colorRes))
            (views[1] as TextView).setTextColor(context.getColor(colorRes))
        }
        tabOpen = AnimationUtils.loadAnimation(context, R.anim.tab_open)

        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setBlocks(itemData: ArrayList<ItemData>, color: Int, blockUID: String, font: Int, mHandler: Handler, textColor: String) {
        // The caller's list is kept by reference, not copied.
        model = itemData
        this.color = color
        this.blockUID = blockUID
        this.font = font
        this.mHandler = mHandler
        this.textColor = textColor
        // Font and colours are applied only in onCreateViewHolder, so holders that already exist
        // keep their old styling after this redraw.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return model.size
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val itemData = model[position]
        holder.bind(context, itemData, blockUID, mHandler, font)
        holder.itemView.setOnClickListener {
            val wAm = WidgetUpdateClass()
            wAm.widgetInit(blockUID, R.layout.widget_account, 3,context, activity, intent, appWidgetId)
        }

    }

    class BoardViewHolder(val binding: AccountItemDbBinding) : RecyclerView.ViewHolder(binding.root) {
        val item = binding.accountItemName
        val value = binding.accountItemValue
        val con = binding.con
        fun bind(context: Context, board: ItemData, blockUID: String, mHandler: Handler, font: Int) {
            item.text = board.title
            // Rounds to two places with banker's rounding, then the formatter adds grouping; an
            // amount of 1234.5 becomes 1234.50 and then "1,234.50".
            val value = BigDecimal(board.amount).setScale(2, RoundingMode.HALF_EVEN)
            val formatter = NumberFormat.getNumberInstance(Locale.US)
            formatter.minimumFractionDigits = 2
            val output = formatter.format(value)
            // The first $ is a literal dollar sign and the second starts the template, giving for
            // example $1,234.50.
            this.value.text = "$$output"
        }
    }
}
