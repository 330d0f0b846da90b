/*
 * Shows a list of ItemData rows in a RecyclerView, one db_step row each, with the marker style
 * chosen by a numeric mode. setBlocks must run before the first onCreateViewHolder call, because
 * it supplies the lateinit handler along with the list, mode, block UID, font and text color that
 * each new holder reads. onCreateViewHolder styles a row's views once (font, night-mode white,
 * then an optional named color) and passes the holder the adapter's current values.
 * onBindViewHolder only fills in text and click listeners. In mode 2, tapping the empty box
 * records a completion date through the view model and removes the row from the list.
 */
package com.q61.note.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.agendaBlock.EditToday
import com.q61.note.databinding.DbStepBinding
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DBTodayAdapter(val context: Context,
                     val activity: Activity,
                     val itemDataViewModel: ItemDataViewModel
) : RecyclerView.Adapter<DBTodayAdapter.BoardViewHolder>() {
    /**
     * Replaced by reference in setBlocks. Holders keep the list they were given at creation, so a
     * row removed on tap disappears from that same list.
     */
    private var model = ArrayList<ItemData>()
    private var blockUID = ""
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate: String = sdf.format(Date())
    /**
     * Selects the row style in bind: 1 plain text, 2 tappable empty box, 3 bullet, 4 numbered
     * text. Any other value leaves the views as inflated.
     */
    private var checked = 1
    private var color_2 = 0
    private var font_2 = R.font.lato
    private lateinit var tab_open: Animation
    private var textColor = ""
    private lateinit var mHandler: android.os.Handler

    /**
     * Read only in onCreateViewHolder, so a new value styles rows created afterwards, not holders
     * that already exist.
     */
    var font: Int
        get() = font_2
        set(value) {font_2 = value}

    /**
     * Receives snapshots of the adapter's mode, block UID and date at creation. A later setBlocks
     * call does not change these values for holders already built.
     */
    class BoardViewHolder(val binding: DbStepBinding, val checked: Int,
                          val itemDataViewModel: ItemDataViewModel, val context: Context,
                          val model: ArrayList<ItemData>, val blockUID: String,
                          val currentDate: String, val adapter: DBTodayAdapter
    ) : RecyclerView.ViewHolder(binding.root)
    {
        val item: TextView = binding.stepsText
        val cards: CardView = binding.cards
        val check: ImageButton = binding.checkBox
        val uncheck: ImageButton = binding.uncheckBox
        val bullet: ImageButton = binding.bulletBox2
        val number: TextView = binding.numberBox2
        val con: ConstraintLayout = binding.checkBoxConVWS

        fun bind(board: ItemData)
        {
            // Type 3 rows show an amount, rounded to two places with HALF_EVEN. For example, title
            // "Rent" with amount 12.5 is shown as "Rent :  $12.50".
            if (board.type == 3)
            {
                val title = board.title
                val decimal = BigDecimal(board.amount).setScale(2, RoundingMode.HALF_EVEN).toString()
                item.text = "$title :  $$decimal"
            }
            else
            {
                item.text = board.title
            }

            when(checked)
            {
                1 -> {
                    check.visibility = GONE
                    uncheck.visibility = GONE
                    bullet.visibility = GONE
                    number.visibility = GONE
                    con.visibility = GONE
                }
                2 -> {
                    bullet.visibility = GONE
                    number.visibility = GONE
                    check.visibility = GONE
                    uncheck.visibility = VISIBLE

                    // Records the item as done, then drops it from the shared list and redraws the
                    // whole adapter so the row disappears at once.
                    uncheck.setOnClickListener {
                        // Items whose blockUID is "R" add the adapter's blockUID to a
                        // comma-separated history. All other items store today's formatted date
                        // instead.
                        if(board.blockUID == "R") {
                            if(board.completedDate != "") {
                                var mString = ""
                                // The list is split, extended and rejoined with a comma after
                                // every entry. For example, "d1" with blockUID X becomes "d1,X,".
                                val checkDates = board.completedDate.split(",").toMutableList()
                                checkDates.add(blockUID)
                                for (dates in checkDates) {
                                    mString += "$dates,"
                                }
                                itemDataViewModel.updateCheckItemDate(mString, board.itemUID)
                                model.remove(board)
                                adapter.notifyDataSetChanged()
                            }
                            else {
                                // An empty history is replaced by the bare blockUID, with no
                                // trailing comma.
                                itemDataViewModel.updateCheckItemDate(blockUID, board.itemUID)
                                model.remove(board)
                                adapter.notifyDataSetChanged()
                            }
                        }
                        else {
                            itemDataViewModel.updateCheckItemDate(currentDate, board.itemUID)
                            model.remove(board)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                3 -> {
                    check.visibility = GONE
                    uncheck.visibility = GONE
                    bullet.visibility = VISIBLE
                    number.visibility = GONE
                }
                4 -> {
                    check.visibility = GONE
                    uncheck.visibility = GONE
                    bullet.visibility = GONE
                    number.visibility = GONE
                    con.visibility = GONE

                    // Numbering is 1-based from the holder's adapter position. Position 0 shows
                    // "1. title", overwriting the text set above.
                    val pos = position + 1
                    number.text = "$pos."
                    item.text = "$pos. ${board.title}"
                }
                else -> {}
            }

            // Tapping anywhere on the row opens the editor for the whole block, not for this
            // single item.
            binding.root.setOnClickListener {
                val data = Intent(context, EditToday::class.java)
                data.putExtra("blockUID", blockUID)
                data.putExtra("Action", "Edit")
                context.startActivity(data)
            }
        }
    }

    /**
     * Stores the values without notifying the adapter, so the caller decides when to redraw.
     */
    internal fun setBlocks(itemData: ArrayList<ItemData>, checked: Int, color_2: Int, blockUID: String,
                           font_2: Int, mHandler: android.os.Handler, textColor: String)
    {
        model = itemData
        this.checked = checked
        this.color_2 = color_2
        this.blockUID = blockUID
        this.font_2 = font_2
        this.mHandler = mHandler
        this.textColor = textColor
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder
    {
        val binding: DbStepBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.db_step, parent, false)

        // The holder is handed the adapter itself so its click handler can call
        // notifyDataSetChanged.
        val mHolder = BoardViewHolder(binding, checked, itemDataViewModel, context, model,
            blockUID, currentDate, this)

        val list = arrayListOf<TextView>(mHolder.item)

        // The font is applied once per created view, using the handler from setBlocks.
        Fonts().getAnyFont(Fonts().checkFont(font_2, context), context, list, mHandler)

        if(Classes(context).detectNightMode(context))
        {
            mHolder.item.setTextColor(context.getColor(R.color.white))
            mHolder.check.setColorFilter(context.getColor(R.color.white))
            mHolder.uncheck.setColorFilter(context.getColor(R.color.white))
            mHolder.bullet.setColorFilter(context.getColor(R.color.white))
            mHolder.number.setTextColor(context.getColor(R.color.white))
        }

        // A non-empty textColor is treated as a color resource name and looked up by name. It is
        // applied after the night-mode white, so it takes precedence.
        if(textColor != "") {
            val resID = context.resources.getIdentifier(textColor, "color", context.packageName)
            mHolder.item.setTextColor(context.getColor(resID))
            mHolder.check.setColorFilter(context.getColor(resID))
            mHolder.uncheck.setColorFilter(context.getColor(resID))
            mHolder.bullet.setColorFilter(context.getColor(resID))
            mHolder.number.setTextColor(context.getColor(resID))
        }

        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)

        return mHolder
    }

    override fun getItemCount(): Int
    {
        return model.size
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int)
    {
        // The position is used directly as an index into model, so model must not change size
        // without a notify call.
        val current = model[position]
        holder.bind(current)
    }


}
