/*
 * Shows a day's items as cards in a RecyclerView, with one title on each card. setBlocks supplies
 * the items, a font resource and a Handler, then refreshes the list. Binding applies the font,
 * adds an amount to the title for one item type and tints the card for light or night mode.
 * setBlocks must run before any row is bound, because mHandler is lateinit.
 */
package com.q61.note.calendar

import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.db.ItemData

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalTodayAdapter(val context: Context) :
    RecyclerView.Adapter<CalTodayAdapter.BoardViewHolder>() {
    private var model = ArrayList<ItemData>()
    private val inflater = LayoutInflater.from(context)
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate = sdf.format(Date())
    private lateinit var tab_open: Animation
    private lateinit var mHandler: Handler
    /**
     * Font resource used when binding; it stays lato until setBlocks or the font setter replaces
     * it.
     */
    private var font_2 = R.font.lato


    class BoardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var item: TextView = itemView.findViewById(R.id.stepsText)
        internal var cards: CardView = itemView.findViewById(R.id.cards)
    }

    var font: Int
        get() { return font_2 }
        set(value) { font_2 = value }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val view = inflater.inflate(R.layout.cal_step, parent, false)
        val holder = BoardViewHolder(view)
        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return holder
    }

    /**
     * Replaces the whole list and redraws every row through notifyDataSetChanged; the adapter
     * keeps the list passed in rather than a copy.
     */
    internal fun setBlocks(itemData: ArrayList<ItemData>, font: Int, mHandler: Handler){
        model = itemData
        this.font_2 = font
        this.mHandler = mHandler
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val current = model[position]
        // For type 3 the amount is rounded half-even to two places and added after the title, so
        // title Rent with amount 12.5 gives "Rent :  $12.50".
        val getTitle = if (current.type == 3) {
            val round = BigDecimal(current.amount).setScale(2, RoundingMode.HALF_EVEN).toString()
            current.title + " :  $$round"
        } else current.title

        val list = arrayListOf(holder.item)
        // The stored font id goes through checkFont, then getAnyFont with the title view and the
        // Handler.
        Fonts().getAnyFont(Fonts().checkFont(font_2, context), context, list, mHandler)
        holder.item.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            0.5f, context.resources.displayMetrics), 0.9f)
        holder.item.text = getTitle
        // The light tint is white at alpha 130 of 255, about half transparent. It is set on every
        // bind, so a recycled card loses any night tint.
        holder.cards.setCardBackgroundColor(
            ColorUtils.setAlphaComponent(context.getColor(R.color.white), 130))
        // In night mode the text turns white and the card uses darkMain at alpha 80, which is more
        // transparent than the light tint.
        if (Classes(context).detectNightMode(context)) {
            holder.item.setTextColor(context.getColor(R.color.white))
            holder.cards.setCardBackgroundColor(
                ColorUtils.setAlphaComponent(context.getColor(R.color.darkMain), 80))
        }
    }

}
