/*
 * Shows a list of ItemData rows for a widget and lets each row be marked done or used to set up
 * the widget. setBlocks supplies the list and display settings and must run first.
 * onCreateViewHolder builds each row with its font and text colour. BoardViewHolder.bind sets the
 * row text and its marker according to the checked mode. In mode 2 the unchecked box writes a
 * completion value through ItemDataViewModel and removes the row, while tapping a row passes
 * blockUID and appWidgetId to WidgetUpdateClass.widgetInit.
 */
package com.q61.note.widgetAdapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.agendaBlock.EditToday
import com.q61.note.databinding.DbStepBinding
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * intent and appWidgetId are not read here except to be handed unchanged to widgetInit when a row
 * is tapped.
 */
class WidgetTodayAdapter(val context: Context, val activity: Activity, val itemDataViewModel: ItemDataViewModel, val intent: Intent, val appWidgetId: Int): RecyclerView.Adapter<WidgetTodayAdapter.BoardViewHolder>() {

    /**
     * Starts empty in init, so getItemCount is 0 and no holder is created until setBlocks replaces
     * it; setBlocks adopts the caller's list itself rather than a copy.
     */
    private lateinit var model: ArrayList<ItemData>
    private var blockUID = ""
    /**
     * Full weekday, two-digit day, standalone month name and four-digit year in the default
     * locale.
     */
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once when the adapter is built, so rows checked later still record the date of
     * construction.
     */
    val currentDate: String = sdf.format(Date())
    /**
     * Picks the row marker in bind: 1 none, 2 tappable unchecked box, 3 bullet, 4 number prefix;
     * other values leave visibilities as inflated.
     */
    private var checked = 1
    private var color = 0
    var font = R.font.lato
    private lateinit var tabOpen: Animation
    /**
     * Read in onCreateViewHolder, so setBlocks must have run before any holder is created or this
     * lateinit throws.
     */
    private lateinit var mHandler: Handler
    private var textColor = ""

    init {
        model = ArrayList()
    }

    /**
     * Mode, list, blockUID and date are copied in at creation, so a holder keeps the values that
     * were current when it was built.
     */
    class BoardViewHolder(val binding: DbStepBinding, val checked: Int, val itemDataViewModel: ItemDataViewModel, val context: Context, val model: ArrayList<ItemData>, val blockUID: String, val currentDate: String, val adapter: WidgetTodayAdapter) : RecyclerView.ViewHolder(binding.root) {

        val item = binding.stepsText
        val cards = binding.cards
        val check = binding.checkBox
        val uncheck = binding.uncheckBox
        val bullet = binding.bulletBox2
        val number = binding.numberBox2
        val con = binding.checkBoxConVWS

        fun bind(board: ItemData) {

            // Type 3 items show their amount next to the title
            if (board.type == 3) {
                // Scaled to two decimals with banker's rounding, so an amount of 5 shows as "title
                // :  $5.00".
                item.text = board.title + " :  $" + BigDecimal(board.amount).setScale(2, RoundingMode.HALF_EVEN)
            } else {
                item.text = board.title
            }

            when (checked) {
                1 -> {
                    check.visibility = View.GONE
                    uncheck.visibility = View.GONE
                    bullet.visibility = View.GONE
                    number.visibility = View.GONE
                    con.visibility = View.GONE
                }
                2 -> {
                    bullet.visibility = View.GONE
                    number.visibility = View.GONE
                    check.visibility = View.GONE
                    uncheck.visibility = View.VISIBLE
                    uncheck.setOnClickListener {
                        // For "R" items the holder's blockUID is appended to a comma list, e.g.
                        // "a,b" with blockUID X is saved as "a,b,X,"; because each save ends in a
                        // comma, the next split adds an empty entry, giving "a,b,X,,Y,".
                        if (board.blockUID == "R") {
                            if (board.completedDate != "") {
                                val completedDate = board.completedDate.split(",").toMutableList()
                                completedDate.add(blockUID)
                                var save = ""
                                for (i in completedDate) {
                                    save += "$i,"
                                }
                                itemDataViewModel.updateCheckItemDate(save, board.itemUID)
                                // Removes the row from the list captured at creation and rebinds
                                // every visible row, which renumbers mode 4 rows.
                                model.remove(board)
                                adapter.notifyDataSetChanged()
                            } else {
                                itemDataViewModel.updateCheckItemDate(blockUID, board.itemUID)
                                model.remove(board)
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            // Other items store the adapter's formatted date string as their
                            // completion value.
                            itemDataViewModel.updateCheckItemDate(currentDate, board.itemUID)
                            model.remove(board)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                3 -> {
                    check.visibility = View.GONE
                    uncheck.visibility = View.GONE
                    bullet.visibility = View.VISIBLE
                    number.visibility = View.GONE
                }
                4 -> {
                    check.visibility = View.GONE
                    uncheck.visibility = View.GONE
                    bullet.visibility = View.GONE
                    number.visibility = View.GONE
                    con.visibility = View.GONE

                    // Adapter position at bind time, so the first row reads "1. title".
                    val right = position
                    number.text = "${right + 1}."
                    item.text = "${right+1}. ${board.title}"
                }
            }

            // itemView is binding.root, so the listener set in onBindViewHolder right after bind
            // replaces this one.
            binding.root.setOnClickListener {
                val intent = Intent(context, EditToday::class.java)
                intent.putExtra("blockUID", blockUID)
                intent.putExtra("Action", "Edit")
                context.startActivity(intent)
            }
        }

    }

    /**
     * Replaces the list and every display setting, then redraws all rows; holders already created
     * keep their old values.
     */
    internal fun setBlocks(itemData: ArrayList<ItemData>, checked: Int, color: Int, blockUID: String, font: Int, mHandler: Handler, textColor: String) {
        model = itemData
        this.checked = checked
        this.color = color
        this.blockUID = blockUID
        this.font = font
        this.mHandler = mHandler
        this.textColor = textColor
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val item = model[position]
        holder.bind(item)

        holder.itemView.setOnClickListener {
            // Opens the widget setup for the adapter's blockUID, whichever row is tapped.
            WidgetUpdateClass().widgetInit(blockUID, R.layout.widget_list, 5, context, activity, intent, appWidgetId)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val holder = BoardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.db_step, parent, false), checked, itemDataViewModel, context, model, blockUID, currentDate, this)

        val views = arrayListOf(holder.item)
        // Only the title text gets the chosen font.
        Fonts().getAnyFont(Fonts().checkFont(font, context), context, views, mHandler)

        if (Classes(context).detectNightMode(context)) {
                holder.item.setTextColor(context.getColor(R.color.white))
                holder.check.setColorFilter(context.getColor(R.color.white))
                holder.uncheck.setColorFilter(context.getColor(R.color.white))
                holder.bullet.setColorFilter(context.getColor(R.color.white))
                holder.number.setTextColor(context.getColor(R.color.white))
        }
        // Runs after the night-mode tint, so a named colour overrides white.
        if (textColor != "") {
            // Looks the colour up by resource name; a name with no matching colour resource gives
            // id 0, and getColor then throws.
            val id = context.resources.getIdentifier(textColor, "color", context.packageName)
            holder.item.setTextColor(context.getColor(id))
            holder.check.setColorFilter(context.getColor(id))
            holder.uncheck.setColorFilter(context.getColor(id))
            holder.bullet.setColorFilter(context.getColor(id))
            holder.number.setTextColor(context.getColor(id))
        }


        tabOpen = AnimationUtils.loadAnimation(context, R.anim.tab_open)

        return holder
    }
}
