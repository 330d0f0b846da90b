/*
 * Shows ItemData rows that a user can copy into one block, hiding rows whose dayUID the block
 * already holds. setPP must run before any binding, because it supplies the list, block id, tint,
 * font and handler that onBindViewHolder reads. Each bind asks getTodayItems for the block's
 * dayUIDs, which are kept in todayList by one LiveData observer on the activity. Tapping add
 * inserts a copy of the row through itemDataViewModel and drops that row from the list.
 */
package com.q61.note.blocks.agendaBlock

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.PpLayoutBinding
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class PPAdapter(val context: Context, val activity: PlanPicker, val itemDataViewModel: ItemDataViewModel) : RecyclerView.Adapter<PPAdapter.PPViewHolder>() {
    private lateinit var tab_open: Animation
    private var model: ArrayList<ItemData> = ArrayList()
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once when the adapter is built, so every item inserted through this adapter gets
     * the same date text, even if the day changes while the adapter lives.
     */
    val currentDate = sdf.format(Date())
    private var blockUID: String = ""
    private var color_2: Int = 0
    var font: Int = R.font.lato
    /**
     * Only setPP assigns this, so a bind before setPP throws when onBindViewHolder reads it.
     */
    private lateinit var mHandler: Handler

    class PPViewHolder(binding: PpLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val item: TextView = binding.ppItemName
        val cards: ConstraintLayout = binding.ppItemCon
        val add: ImageButton = binding.addPPItem
        val remove: ImageButton = binding.removePPItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PPViewHolder {
        val holder = DataBindingUtil.inflate<PpLayoutBinding>(LayoutInflater.from(parent.context), R.layout.pp_layout, parent, false)
        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return PPViewHolder(holder)
    }
    /**
     * Keeps a reference to the passed list rather than a copy, so later model.remove calls also
     * change the caller's list.
     */
    internal fun setPP(itemData: ArrayList<ItemData>, blockUID: String, color_2: Int, font: Int, mHandler: Handler) {
        this.model = itemData
        this.blockUID = blockUID
        this.color_2 = color_2
        this.font = font
        this.mHandler = mHandler
    }

    override fun getItemCount(): Int {
        return model.size
    }




    override fun onBindViewHolder(holder: PPViewHolder, position: Int) {
        val data = model[position]
        Fonts().getAnyFont(Fonts().checkFont(font, context), context, arrayListOf(holder.item), mHandler)
        if (Classes(context).detectNightMode(context)){
            holder.item.setTextColor(context.getColor(R.color.white))
        }
        // Rows already in the block stay in model with their card set GONE, so they still count in
        // getItemCount.
        if (!getTodayItems(blockUID).contains(data.dayUID)) {
            holder.cards.visibility = View.VISIBLE
            holder.add.visibility = View.VISIBLE
            if (data.type == 3) {
                val title = data.title
                // For example, an amount of 12.5 becomes 12.50, giving text like "title :
                // $12.50".
                val amount = BigDecimal(data.amount).setScale(2, RoundingMode.HALF_EVEN).toString()
                holder.item.text = "$title :  $$amount"
            } else {
                holder.item.text = data.title
            }
            holder.add.setColorFilter(color_2)
            holder.add.setOnClickListener {
                holder.add.visibility = View.GONE
                // The copy gets a fresh UUID, this adapter's blockUID and currentDate, and all
                // other fields come from the picked row except the fixed "" and 1 values.
                val itemData = ItemData(
                    UUID.randomUUID().toString(), data.dayUID, blockUID,
                    data.type, data.title, data.description,
                    data.image, data.theme, currentDate,
                    "", data.amount, data.reminderHour,
                    data.reminderMin, data.reminderDays,
                    data.generalPosition, data.todayPosition,
                    1, data.todayHour, data.todayMin,
                    "", ""
                )
                itemDataViewModel.insert(itemData)
                // Removes the item from the model and its row from the list, so the other rows
                // can still be picked in this opening.
                model.remove(data)
                // Takes the holder's current position instead of the position given at bind time,
                // which can be stale after earlier removals.
                notifyItemRemoved(holder.bindingAdapterPosition)
            }
        } else {
            holder.cards.visibility = View.GONE
        }
    }
    internal val todayList = arrayListOf<String>()
    private var observingToday = false

    // Collects the dayUIDs of items already stored in the given block
    private fun getTodayItems(BlockUID: String): ArrayList<String> {
        // A single observer refills the shared todayList on each delivery, so the returned list
        // only reflects data delivered so far.
        if (observingToday) return todayList
        observingToday = true
        // Tied to the activity's lifecycle, so it keeps delivering until the activity is
        // destroyed; it keeps the dayUIDs of rows whose blockUID equals this adapter's blockUID
        // field.
        itemDataViewModel.allItemData.observe(activity as LifecycleOwner) {
            // Clearing first makes each delivery replace the list instead of adding duplicates.
            todayList.clear()
            for (data in it) {
                if (data.blockUID == blockUID) {
                    todayList.add(data.dayUID)
                }
            }
        }
        return todayList
    }

}
