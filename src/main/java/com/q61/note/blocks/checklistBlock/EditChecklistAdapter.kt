/*
 * Backs the checklist editor's list: each row is an editable step, saved to the item store one
 * second after typing stops, and its check or remove button takes it out of the list. The adapter
 * keeps the ordered items in model. After each insert, move or removal, it rewrites every item's
 * stored position from its list index and refreshes the block's list widget. setBlocks must run
 * before any row is created, because row creation passes the handler it supplies to the font
 * loader. Each new row also subscribes to the block's text colour and check style, so later
 * changes to either restyle the rows already created.
 */
package com.q61.note.blocks.checklistBlock

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.BlockClasses
import com.q61.note.databinding.StepBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.widgetProviders.WidgetUpdateClass

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * saveText and save are handed on to BlockClasses when an edit starts or finishes saving. activity
 * starts drags and is the lifecycle owner for the colour and style observers.
 */
class EditChecklistAdapter (val context: Context,
                            val activity: EditChecklist,
                            val itemDataViewModel: ItemDataViewModel,
                            val blockDataViewModel: BlockDataViewModel,
                            val saveText: ConstraintLayout,
                            val save: TextView) : RecyclerView.Adapter<EditChecklistAdapter.ChecklistViewHolder>() {
    /**
     * Holds the same list given to setBlocks, not a copy; its order is both the order shown and
     * the source of every stored position.
     */
    private var model = ArrayList<ItemData>()
    private var checked = 1
    private var color = 0
    var textSize = 0f
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once, when the adapter is built, so every item checked while this adapter lives
     * gets that same day string.
     */
    val currentDate: String = sdf.format(Date())
    /**
     * Read only in onCreateViewHolder, so a font set later reaches only rows created after it.
     */
    var font = R.font.lato
    /**
     * Shared by all rows: the last non-null colour name observed, where empty means the night-mode
     * defaults apply.
     */
    var textColor = ""
    var blockUID = ""
    private lateinit var tab_open : Animation
    private lateinit var mHandler : Handler
    /**
     * Keeps the one active watcher per text field, so rebinding or refocusing can remove it before
     * another is added.
     */
    private val watchers = HashMap<EditText, TextWatcher>()

    class ChecklistViewHolder(val binding: StepBinding) : RecyclerView.ViewHolder(binding.root) {
        val item = binding.stepsText
        val cards = binding.cards
        val check = binding.checkBox
        val remove = binding.remove
        val number = binding.numberBox
        val drag = binding.drag3
        val con = binding.cards
        // Sets only the title; the row number and all listeners are set in onBindViewHolder.
        fun bind(board: ItemData) {
            item.setText(board.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<StepBinding>(
            inflater, R.layout.step, parent, false
        )
        val holder = ChecklistViewHolder(binding)
        // Every touch on the handle is consumed and clears the field's focus, but only the first
        // finger going down starts a drag.
        holder.drag.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                activity.startDragging(holder)
            }
            holder.item.clearFocus()
            true
        }
        val textViews = arrayListOf(holder.item, holder.number)
        val fonts = Fonts()
        val fontName = Fonts().checkFont(font, context)
        // mHandler is lateinit and is set only by setBlocks, so setBlocks must have run before the
        // first row is created.
        fonts.getAnyFont(fontName, context, textViews, mHandler)
        getBodyColor(holder.item, holder.number, holder.check, holder.drag)
        getCheck(holder.number, holder.check)
        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return holder
    }

    /**
     * Moves one item and then rewrites all positions. For example, [A, B, C] moved from 0 to 2
     * becomes [B, C] and then [B, C, A], so A is stored at position 2. No change notice is sent
     * from here.
     */
    fun moveStep(fromPosition: Int, toPosition: Int) {
        val data = model[fromPosition]
        model.removeAt(fromPosition)
        if (toPosition < fromPosition) {
            model.add(toPosition, data)
        } else {
            model.add(toPosition, data)
        }
        updatePos()
    }

    internal fun setBlocks(
        blocksList: ArrayList<ItemData>, color: Int,
        font: Int, mHandler: Handler, blockUID: String
    ) {
        // Stored by reference, so later changes the caller makes to blocksList change the rows
        // too.
        model = blocksList
        this.color = color
        this.font = font
        this.mHandler = mHandler
        this.blockUID = blockUID
        notifyItemRangeChanged(0, blocksList.size)
        // Saves each item's index as its position, so the store matches this order from the start.
        updatePos()
    }

    internal fun setNewItem (item: ItemData) {
        model.add(item)
        // Appended at the end, and the position rewrite that follows includes it.
        notifyItemInserted(model.indexOf(item))
        updatePos()
    }

    override fun getItemCount() = model.size

    override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int) {
        val data = model[position]
        // Drops the watcher left by this view's previous item before setText. Otherwise, showing a
        // new title would start a save of that title under the old item's ID.
        detachWatcher(holder.item)
        holder.bind(data)
        holder.item.setOnFocusChangeListener { _, b ->
            if (!b) {
                holder.remove.visibility = View.GONE
            } else {
                holder.remove.visibility = View.VISIBLE
                // Each focus gain starts a fresh watcher, compared against the text the field
                // holds at that moment.
                updateData(holder.item.text.toString(), holder.item, data.itemUID)
                holder.remove.setOnClickListener {
                    // Found by value at click time, because its index may have shifted since the
                    // row was bound.
                    val pos = model.indexOf(data)
                    model.removeAt(pos)
                    updatePos()
                    notifyItemRemoved(pos)
                    // Rebinds the rows from pos to the end so their numbers drop by one. For
                    // example, removing the second of five items rebinds the three after it as 2.,
                    // 3. and 4.
                    notifyItemRangeChanged(pos, model.size - pos)
                    holder.item.clearFocus()
                    BlockClasses(context).saved(saveText, save, blockDataViewModel, blockUID)
                    holder.remove.visibility = View.GONE
                    // The store delete comes last, after the list, the positions and the saved
                    // state are already updated.
                    removeChecklistItem(data)
                }
            }
        }
        holder.check.setOnClickListener {
            val pos = model.indexOf(data)
            // A second tap while the row animates out finds the item already gone.
            if (pos == -1) return@setOnClickListener
            model.removeAt(pos)
            updatePos()
            notifyItemRemoved(pos)
            // The rows below move up one, so they are bound again with their new numbers.
            notifyItemRangeChanged(pos, model.size - pos)
            // The checked item leaves the list but is not deleted here; only its check date is
            // stored.
            itemDataViewModel.updateCheckItemDate(currentDate, data.itemUID)
        }
        val itemNumber = model.indexOf(data)
        // Numbers are one-based, so index 0 shows 1.
        holder.number.text = "${itemNumber + 1}."
    }

    // Saves the edited text once typing has paused for the delay.
    fun updateData(item: String, editText: EditText, itemUID:String) {
        // These locals belong to this call, so each focus gain has its own timer state and its own
        // last typed text.
        var lastTextEdit: Long = 0
        var changed = false
        var typed = item
        val handler = Handler()
        val delay: Long = 1000
        val inputFinishChecker = Runnable {
            // Runs one second after the last edit; lastTextEdit + delay - 500 is already past by
            // then, so any run that was not cancelled saves the last text typed for this item, not
            // the text captured when focus arrived, even if the row now shows another item.
            if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
                itemDataViewModel.updateChecklistItem(typed, itemUID)
                BlockClasses(context).saved(saveText, save, blockDataViewModel, blockUID)
            }
        }
        // The watcher added on each focus gain replaces the field's earlier one.
        detachWatcher(editText)
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                handler.removeCallbacks(inputFinishChecker)
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Until the first edit, text equal to the value at focus time starts no save and
                // shows no saving state, so refocusing without an edit writes nothing; after that
                // every change is saved, including a return to that value.
                if (s.toString() != item || changed) {
                    changed = true
                    typed = s.toString()
                    BlockClasses(context).saving(save)
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(inputFinishChecker, delay)
                }
            }
        }
        editText.addTextChangedListener(watcher)
        // Recorded so detachWatcher can find it when the row is rebound or refocused.
        watchers[editText] = watcher
    }

    private fun detachWatcher(editText: EditText) {
        watchers.remove(editText)?.let { editText.removeTextChangedListener(it) }
    }

    fun removeChecklistItem(board: ItemData) {
        itemDataViewModel.deleteItem(board.itemUID)
    }

    /**
     * Refreshes this block's widget, then writes each item's current list index as its stored
     * position. Every change to the list's order or length in this adapter calls it.
     */
    fun updatePos() {
        WidgetUpdateClass().updateSingleListWidget(context, blockUID)
        for (item in model) {
            itemDataViewModel.updateItemPosition(model.indexOf(item), item.itemUID)
        }
    }

    fun getBodyColor(item: EditText, number: TextView, check: ImageButton, drag: ImageButton) {
        // A new observer is added for each row created, and each one lives as long as the
        // activity's lifecycle.
        val blockTextColor = blockDataViewModel.getTextColor(blockUID)
        blockTextColor.observe(activity as LifecycleOwner) { textC ->
            if (textC != null) {
                textColor = textC
            }
            if (textColor != "") {
                // The stored name is looked up as a colour resource of that name in this app's
                // package.
                val resource = context.resources.getIdentifier(textColor, "color", context.packageName)
                item.setTextColor(context.getColor(resource))
                number.setTextColor(context.getColor(resource))
                check.setColorFilter(context.getColor(resource))
                drag.setColorFilter(context.getColor(resource))
            } else {
                // With no block colour, night mode gets white text and a light handle; otherwise
                // text, icons and handle all use the dark text colour.
                if (Classes(context).detectNightMode(context)) {
                    drag.setColorFilter(context.getColor(R.color.lightBG2))
                    item.setTextColor(context.getColor(R.color.white))
                    check.setColorFilter(context.getColor(R.color.white))
                    number.setTextColor(context.getColor(R.color.white))
                } else {
                    drag.setColorFilter(context.getColor(R.color.darkText))
                    item.setTextColor(context.getColor(R.color.darkText))
                    check.setColorFilter(context.getColor(R.color.darkText))
                    number.setTextColor(context.getColor(R.color.darkText))
                }
            }
        }
    }

    // Check style: 1 shows nothing, 2 a checkbox, 3 a bullet, 4 the item number.
    fun getCheck(number: TextView, check: ImageButton) {
        val blockCheck = blockDataViewModel.getCheck(blockUID)
        blockCheck.observe(activity as LifecycleOwner) { checkBox ->
            if (checkBox != null) {
                when (checkBox.toInt()) {
                    1 -> {
                        check.visibility = View.GONE
                        number.visibility = View.GONE
                    }
                    2 -> {
                        check.visibility = View.VISIBLE
                        number.visibility = View.GONE
                        check.setImageDrawable(context.resources.getDrawable(R.drawable.uncheckrit))
                    }
                    3 -> {
                        check.visibility = View.VISIBLE
                        check.setImageDrawable(context.resources.getDrawable(R.drawable.bullet))
                        number.visibility = View.GONE
                    }
                    4 -> {
                        check.visibility = View.GONE
                        number.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
