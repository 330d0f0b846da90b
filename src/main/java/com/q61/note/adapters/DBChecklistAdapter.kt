/*
 * Shows the checklist items of one block in a RecyclerView, drawing each row according to a
 * numeric display mode. setBlocks must run before any rows are created, because onCreateViewHolder
 * reads the handler, font and colour that it stores. Each holder keeps a reference to the adapter
 * and reads the mode, list and block id through it on every bind. In mode 2, tapping an unchecked
 * box saves the date through itemDataViewModel and edits the adapter's list directly. Tapping any
 * row opens the block's editor.
 */
package com.q61.note.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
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
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.databinding.DbStepBinding
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DBChecklistAdapter(val context: Context, val activity: Activity, val itemDataViewModel: ItemDataViewModel)
    : RecyclerView.Adapter<DBChecklistAdapter.BoardViewHolder>() {
    private var model: ArrayList<ItemData> = ArrayList()
    /**
     * Display mode read in bind: 1 plain text, 2 check boxes, 3 bullet, 4 numbered text. Any other
     * value leaves the views as the layout inflated them.
     */
    private var checked = 1
    var blockUID = ""
    private var color_2 = 0
    private lateinit var mHandler: Handler
    var font = R.font.lato
    /**
     * Name of a colour resource that overrides the text and icon colours. An empty string means no
     * override.
     */
    private var textColor = ""
    private lateinit var tab_open: Animation
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once when the adapter is built, so every row it marks done gets this same date
     * string.
     */
    val currentDate = sdf.format(Date())

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BoardViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: DbStepBinding = DataBindingUtil.inflate(layoutInflater, R.layout.db_step, parent, false)
            // The holder keeps the date that the adapter holds right now and reads the mode, list
            // and block id from the adapter when it binds.
            val holder = BoardViewHolder(binding, checked, itemDataViewModel, context, model, blockUID, currentDate, this)
            val fonto = Fonts().checkFont(font, context)
            // mHandler is lateinit, so calling this before setBlocks throws
            // UninitializedPropertyAccessException.
            Fonts().getAnyFont(fonto, context, arrayListOf(holder.item), mHandler)
            // Night mode turns the text and icons white.
            if (Classes(context).detectNightMode(context)) {
                holder.item.setTextColor(context.getColor(R.color.white))
                holder.check.setColorFilter(context.getColor(R.color.white))
                holder.uncheck.setColorFilter(context.getColor(R.color.white))
                holder.bullet.setColorFilter(context.getColor(R.color.white))
                holder.number.setTextColor(context.getColor(R.color.white))
            }
            // Applied after the night-mode block, so a named colour wins over white.
            if (textColor != ""){
                // getIdentifier returns 0 when no colour resource has this name, and getColor then
                // fails. The name must therefore match an existing resource.
                val someColor = context.resources.getIdentifier(textColor, "color", context.packageName)
                holder.item.setTextColor(context.getColor(someColor))
                holder.check.setColorFilter(context.getColor(someColor))
                holder.uncheck.setColorFilter(context.getColor(someColor))
                holder.bullet.setColorFilter(context.getColor(someColor))
                holder.number.setTextColor(context.getColor(someColor))
            }
            tab_open = AnimationUtils.loadAnimation(
                context, R.anim.tab_open
            )
            return holder
    }

    /**
     * Stores the caller's list object itself, not a copy, so the removals made in mode 2 also
     * change the caller's list. notifyDataSetChanged rebinds every row, and bind picks up the new
     * mode and block id from the adapter's fields.
     */
    internal fun setBlocks(itemData: ArrayList<ItemData>, color_2: Int, checked: Int, blockUID: String, font: Int, mHandler: Handler, textColor: String){
        this.model = itemData
        this.color_2 = color_2
        this.checked = checked
        this.blockUID = blockUID
        this.font = font
        this.mHandler = mHandler
        this.textColor = textColor
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(
            holder: BoardViewHolder,
            position: Int
    ) {
            val board = model[position]
            holder.bind(board)
    }

    class BoardViewHolder(val binding: DbStepBinding,
                          val checked:Int,
                          val itemDataViewModel: ItemDataViewModel,
                          val context: Context,
                          val model: ArrayList<ItemData>,
                          val blockUID: String,
                          val currentDate: String,
                          val adapter: DBChecklistAdapter)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(
                board: ItemData
        ) {
            item.text = board.title
            // Uses the adapter's current mode rather than the value the holder got at creation. A
            // mode change made through setBlocks therefore reaches holders that already exist.
            when(adapter.checked){
                1 ->{
                    check.visibility = View.GONE
                    uncheck.visibility = View.GONE
                    bullet.visibility = View.GONE
                    number.visibility = View.GONE
                    con.visibility = View.GONE
                }
                2 ->{
                    bullet.visibility = View.GONE
                    number.visibility = View.GONE
                    // An empty completedDate means the item is not done yet, so only the empty box
                    // is shown.
                    if (board.completedDate == ""){
                        check.visibility = View.GONE
                        uncheck.visibility = View.VISIBLE
                    } else {
                        uncheck.visibility = View.GONE
                        check.visibility = View.VISIBLE
                    }
                    // Marks the item as completed today and drops it from the shown list
                    uncheck.setOnClickListener {
                        itemDataViewModel.updateCheckItemDate(currentDate, board.itemUID)
                        // Removes the entry at the holder's position when the click happens.
                        // Redrawing everything afterwards shifts the later rows up and renumbers
                        // them.
                        adapter.model.removeAt(position)
                        adapter.notifyDataSetChanged()
                    }
                }
                3 ->{
                    check.visibility = View.GONE
                    uncheck.visibility = View.GONE
                    bullet.visibility = View.VISIBLE
                    number.visibility = View.GONE
                }
                4 ->{
                    check.visibility = View.GONE
                    uncheck.visibility = View.GONE
                    bullet.visibility = View.GONE
                    number.visibility = View.GONE
                    con.visibility = View.GONE
                    // The number view stays hidden, and the number goes into the item text
                    // instead. For example, the third row titled "Milk" reads "3. Milk".
                    number.text = "${position + 1}."
                    item.text = "${position + 1}. ${board.title}"
                }
            }
            // In every mode, the click opens the editor for the whole block, identified by
            // blockUID, rather than for this one item.
            binding.root.setOnClickListener {
                val intent = Intent(context, EditChecklist::class.java)
                intent.putExtra("blockUID", adapter.blockUID)
                intent.putExtra("Action", "Edit")
                context.startActivity(intent)
            }
        }
        /**
         * These views are taken from the binding once per holder and reused on every rebind.
         */
        val item: TextView = binding.stepsText
        val cards: CardView = binding.cards
        val check: ImageButton = binding.checkBox
        val uncheck: ImageButton = binding.uncheckBox
        val bullet: ImageButton = binding.bulletBox2
        val number: TextView = binding.numberBox2
        val con: ConstraintLayout = binding.checkBoxConVWS
    }
}
