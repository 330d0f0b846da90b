/*
 * Binds one calendar cell per date string, where an empty string marks a hidden padding cell. Each
 * cell shows the day number, colours itself for today, night mode or past days, and fills a nested
 * list from block and item LiveData. setDays supplies the dates, font and five colours and must
 * run before any bind. onBindViewHolder registers per-list observers through getToday and wires
 * taps to getBlockUID, which finds the date's type-5 block and opens EditToday through goToday.
 */
package com.q61.note.calendar

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.agendaBlock.EditToday
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The activity is the lifecycle owner for every observer registered here; mHandler is passed on to
 * font loading and the nested adapter.
 */
class CalDaysAdapter(
    val context: Context,
    private val itemViewModel: ItemDataViewModel,
    private val blockViewModel: BlockDataViewModel,
    val activity: Cal,
    val mHandler: Handler,
) : RecyclerView.Adapter<CalDaysAdapter.WishViewHolder>() {

    private var day: Int = 0
    var premium = 0
    var color1 = 0
    var color2 = 0
    var color3 = 0
    var color4 = 0
    var color5 = 0
    var font = 0
    var result = 0


    /**
     * The long format gives cell titles such as "Monday, 07 ..." and is compared as a string with
     * currentDate to find today.
     */
    private val mInflater = LayoutInflater.from(context)
    lateinit var model: ArrayList<String>
    override fun getItemCount() = model.size
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Today is formatted once, when the adapter is built, so the highlighted cell and the past
     * test stay fixed for the adapter's life.
     */
    val currentDate = sdf.format(Date())
    private var chosen = ""
    private val sdfN = SimpleDateFormat("dd LLLL yyyy", Locale.getDefault())
    val current = sdfN.format(Date())
    var blockUID = ""
    /**
     * Keyed by the nested list, so a recycled holder keeps at most one block observer and one item
     * observer at a time.
     */
    private val blockObservers = HashMap<RecyclerView, Observer<List<BlockData>>>()
    private val itemObservers = HashMap<RecyclerView, Observer<List<ItemData>>>()

    /**
     * model is lateinit and getItemCount reads it, so this must be called before the RecyclerView
     * asks for a count, or the read throws.
     */
    internal fun setDays(
        itemData: ArrayList<String>,
        chosen: String,
        day: Int,
        font: Int,
        color1: Int,
        color2: Int,
        color3: Int,
        color4: Int,
        color5: Int,
    ) {
        model = itemData
        this.chosen = chosen
        this.day = day
        this.font = font
        this.color1 = color1
        this.color2 = color2
        this.color3 = color3
        this.color4 = color4
        this.color5 = color5
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishViewHolder {
        val itemView = mInflater.inflate(R.layout.cal_item, parent, false)
        return WishViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: WishViewHolder, position: Int) {
        val mCurrent = model[position]

        // Padding cells before the first day of the month are empty strings and are collapsed with
        // GONE.
        if (mCurrent != "") {
            val views = arrayListOf(holder.day)

            // The short "dd LLLL yyyy" string is reparsed and reformatted with a weekday, and that
            // long form is the title matched against block createdDate values.
            val newDate = sdfN.parse(mCurrent)
            val chosenDate = sdf.format(newDate!!)

            // Holders are recycled, so the day card is first reset to its layout colour, or a cell
            // that once showed today would keep color2.
            holder.dayCard.setCardBackgroundColor(holder.dayCardColor)
            if (currentDate == chosenDate) {
                holder.con.setCardBackgroundColor(color1)
                holder.dayCard.setCardBackgroundColor(color2)
            } else holder.con.setCardBackgroundColor(ColorUtils.setAlphaComponent(color1, 200))

            Fonts().getAnyFont(Fonts().checkFont(font, context), context, views, mHandler)
            holder.day.setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    0.2f, context.resources.displayMetrics), 0.6f
            )

            holder.day.setTextColor(color3)

            // Night mode runs after the day-mode colours and overrides them, so this order must be
            // kept.
            if (Classes(context).detectNightMode(context)) {
                if (currentDate == chosenDate) {
                    holder.dayCard.setCardBackgroundColor(color4)
                    holder.con.setCardBackgroundColor(color5)
                } else {
                    holder.con.setCardBackgroundColor(ColorUtils.setAlphaComponent(color5, 150))
                }
                holder.day.setTextColor(color1)
                holder.allButton.setColorFilter(color1)
            }

            holder.con.visibility = View.VISIBLE
            // The leading zero is dropped: "07" shows 7, while "12" stays 12; the string must have
            // at least two characters.
            val digit1: String = mCurrent[0].toString()
            val digit2: String = mCurrent[1].toString()
            val day = if (digit1 == "0") {
                digit2
            } else {
                digit1+digit2
            }
            holder.day.text = day

            // A fresh nested adapter per bind; it is only attached to the list inside the item
            // observer, once data arrives.
            val mAdapter = CalTodayAdapter(context)
            val mLayoutManager = GridLayoutManager(context, 1, 1, false)
            holder.rv.layoutManager = mLayoutManager
            holder.rv.isNestedScrollingEnabled = false

            getToday(chosenDate, mAdapter, holder.rv, blockViewModel, itemViewModel, holder.more)

            // All four views open the same date, so a tap anywhere on the cell behaves the same.
            holder.con.setOnClickListener {
                getBlockUID(chosenDate, blockViewModel)
            }
            holder.rv.setOnClickListener {
                getBlockUID(chosenDate, blockViewModel)
            }
            holder.allButton.setOnClickListener {
                getBlockUID(chosenDate, blockViewModel)
            }
            holder.dayCard.setOnClickListener {
                getBlockUID(chosenDate, blockViewModel)
            }

            if (checkPast(chosenDate)) {
                // Past days are dimmed; other dates are drawn at full alpha.
                holder.con.alpha = .5f
                holder.rv.alpha = .5f
            } else {
                holder.con.alpha = 1f
                holder.rv.alpha = 1f
            }

        } else {
            holder.con.visibility = View.GONE
        }
    }

    /**
     * Builds two lists per emission: todayBAL, at most three preview items sorted by
     * generalPosition, and rvBAL, every matching item, used only to decide whether "more" shows.
     */
    private fun getToday(title: String, boardAdapter: CalTodayAdapter, rv: RecyclerView,
                         blockViewModel: BlockDataViewModel, itemViewModel: ItemDataViewModel,
                         more: ConstraintLayout) {
        // Each bind replaces the block observer kept for this list, and each block emission
        // replaces its item observer. The lists are rebuilt and the adapter reset on every
        // emission.
        blockObservers.remove(rv)?.let { blockViewModel.allBlockData.removeObserver(it) }
        itemObservers.remove(rv)?.let { itemViewModel.allItemData.removeObserver(it) }
        // The item observer is created inside the block emission, so it closes over that
        // emission's block list; a newer block emission swaps it out.
        val blockObserver = Observer<List<BlockData>> { data ->
            itemObservers.remove(rv)?.let { itemViewModel.allItemData.removeObserver(it) }

            val itemObserver = Observer<List<ItemData>> { list ->
                more.visibility = View.GONE

                var todayBAL = ArrayList<ItemData>()
                var rvBAL = ArrayList<ItemData>()

                // Only type-5 blocks are considered; with none, both lists stay empty and the
                // nested list is cleared.
                for (items in data) {
                    if (items.type == 5) {
                        for (items2 in list) {

                            // Items whose blockUID is "R" match by day: a value getDay gives for
                            // todayHour must appear inside the long title, so they can show on
                            // several dates.
                            for (day in Classes(context).getDay(items2.todayHour)) {
                                if (title.contains(day) && items2.blockUID == "R") {
                                    // contains guards against duplicates, since the same "R" item
                                    // is visited again for every type-5 block and every matching
                                    // day value.
                                    if (!todayBAL.contains(items2) && todayBAL.size < 3) {
                                        todayBAL.add(items2)
                                    }
                                    if (!rvBAL.contains(items2)){
                                        rvBAL.add(items2)
                                    }
                                }
                            }

                            // A block's own items match only if they belong to it, have an empty
                            // completedDate and the block was created for exactly this title.
                            if (items2.blockUID == items.blockUID && items2.completedDate == "" &&
                                items2.blockUID != "R" && title == items.createdDate) {
                                if (!todayBAL.contains(items2) && todayBAL.size < 3) {
                                    todayBAL.add(items2)
                                }
                                if (!rvBAL.contains(items2)){
                                    rvBAL.add(items2)
                                }
                            }
                            // The preview is re-sorted after every item; it is submitted once the
                            // loops are done.
                            if (todayBAL.size > 1) todayBAL.sortBy { it.generalPosition }
                            // The control is hidden at the start of each emission and shown
                            // here when items were left out.
                            if (rvBAL.size > 3 && rvBAL.isNotEmpty()) {
                                // Shown when more than three items match, which is more than the
                                // preview can hold.
                                more.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // The adapter is reassigned on each emission so the list picks up the new preview.
                boardAdapter.setBlocks(todayBAL, font, mHandler)
                rv.adapter = boardAdapter
            }
            itemObservers[rv] = itemObserver
            // Registered with the activity as owner, so LiveData drops it when the activity is
            // destroyed, apart from the manual removal above.
            itemViewModel.allItemData.observe(activity, itemObserver)
        }
        blockObservers[rv] = blockObserver
        blockViewModel.allBlockData.observe(activity, blockObserver)
    }

    private fun checkPast(blockDate: String): Boolean {

        val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
        val sdfN = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // Both strings are in the long format; currentDate is the same format captured at
        // construction.
        val blockDay = sdf.parse(blockDate)!!
        val today = sdf.parse(this.currentDate!!)!!

        // Whole days, truncated: yesterday gives -86,400,000 ms, which is -1 day, so true; today
        // gives 0, so false.
        val diffInMillies = blockDay.time - today.time
        val difference: Long =
            TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS)

        return difference < 0
    }

    /**
     * Looks the date's agenda up once the block list has loaded, then opens it with goToday; the
     * observer removes itself, so each tap opens one screen with this date's own uid.
     */
    private fun getBlockUID(title: String, blockViewModel: BlockDataViewModel) {
        blockViewModel.allBlockData.observe(activity, object : Observer<List<BlockData>> {
            override fun onChanged(value: List<BlockData>) {
                blockViewModel.allBlockData.removeObserver(this)
                // Reset first so a date with no type-5 block falls through to the add path; if
                // several blocks match, the last one wins.
                blockUID = ""
                for (item in value) {
                    if (title == item.createdDate && item.type == 5) {
                        blockUID = item.blockUID
                    }
                }
                goToday(blockUID, title)
            }
        })
    }

    private fun goToday(BUID: String, title: String) {

        // An empty uid asks EditToday to create an agenda for this title; otherwise it edits the
        // found block by uid.
        if (BUID == "") {
            val intent = Intent(context, EditToday::class.java)
            intent.putExtra("activity", "Cal")
            intent.putExtra("Action", "AddCal")
            intent.putExtra("Title", title)
            context.startActivity(intent)
        } else {
            val intent = Intent(context, EditToday::class.java)
            intent.putExtra("activity", "Cal")
            intent.putExtra("blockUID", BUID)
            intent.putExtra("Action", "Edit")
            context.startActivity(intent)
        }
    }


    /**
     * Looks up the cell's views once per holder, so binds reuse them.
     */
    class WishViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var day: TextView = itemView.findViewById(R.id.day)
        internal var dayCard: CardView = itemView.findViewById(R.id.dayCard)
        /**
         * Captured at inflation, before any bind recolours the card, so it always holds the
         * layout's own colour for resets.
         */
        internal val dayCardColor = dayCard.cardBackgroundColor
        internal var con: CardView = itemView.findViewById(R.id.itemRVCon)
        internal var rv: RecyclerView = itemView.findViewById(R.id.itemsRV)
        internal var more: ConstraintLayout = itemView.findViewById(R.id.allCon)
        internal var allButton: ImageButton = itemView.findViewById(R.id.allButton)
    }
}
