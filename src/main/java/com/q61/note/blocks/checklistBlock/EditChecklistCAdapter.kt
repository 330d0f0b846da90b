/*
 * Shows the items of one checklist block as editable rows in a RecyclerView and writes each change
 * back through the item and block view models. The activity must call setBlocks first: it hands
 * over the list, display mode, font, Handler and block UID that row creation and binding read.
 * Each created row subscribes to the block's text colour and display mode, so those follow later
 * database changes. Binding numbers the rows and stores their positions, and it wires the check
 * and remove buttons. Focusing a row attaches a debounced TextWatcher that saves typed text about
 * a second after the last keystroke.
 */
package com.q61.note.blocks.checklistBlock

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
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
import com.q61.note.databinding.ActivityEditChecklistBinding
import com.q61.note.databinding.StepCompleteBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The saveText and save views are passed to BlockClasses so that it can show the saving and saved
 * states of the block.
 */
class EditChecklistCAdapter(val context: Context,
                            val activity: EditChecklist,
                            val itemDataViewModel: ItemDataViewModel,
                            val blockDataViewModel: BlockDataViewModel,
                            val saveText: ConstraintLayout,
                            val save: TextView
                            ) : RecyclerView.Adapter<EditChecklistCAdapter.ChecklistCViewHolder>() {

    private lateinit var tab_open: Animation
    /**
     * Holds the rows in display order and is replaced by setBlocks. Removals edit it in place, so
     * row numbers come from each item's index here.
     */
    private var model = ArrayList<ItemData>()
    /**
     * Display mode as read by getCheck: 1 hides both markers, 2 shows a checkbox, 3 shows a bullet
     * and 4 shows numbers.
     */
    private var checked = 1
    private var color_2 = 0
    private lateinit var ECbinding: ActivityEditChecklistBinding
    private var sdf : SimpleDateFormat = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * The date is formatted once, when the adapter is built, as weekday, day, month name and year
     * in the device locale.
     */
    val currentDate : String = sdf.format(Date())
    private lateinit var mHandler: Handler
    /**
     * Tracks the one watcher attached to each EditText, so a recycled field can drop it before it
     * gets another.
     */
    private val watchers = HashMap<EditText, TextWatcher>()
    var font = R.font.lato
    var blockUID = ""
    /**
     * A colour resource name, not a colour value. It is empty until the block's colour is
     * observed, and until then rows keep the colours of their layout or night mode.
     */
    var textColor = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistCViewHolder {
        // Each row is a data-bound step_complete layout, and the cast gives typed access to its
        // views.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.step_complete, parent, false)
        binding as StepCompleteBinding


        val boardViewHolder = ChecklistCViewHolder(binding)


        if (Classes(context).detectNightMode(context)) {
            boardViewHolder.item.setTextColor(context.getColor(R.color.white))
            boardViewHolder.check.setColorFilter(context.getColor(R.color.white))
            boardViewHolder.number.setTextColor(context.getColor(R.color.white))
        }


        //Set fonts
        val list = arrayListOf<TextView>(boardViewHolder.item,
            boardViewHolder.number
        )
        // Uses the Handler from setBlocks. Because model is empty until setBlocks runs, no row is
        // created before that Handler exists.
        Fonts().getAnyFont(Fonts().checkFont(font, context), context, list, mHandler)


        // Each new row adds its own observers on the activity lifecycle, and these restyle only
        // this row's views.
        getBodyColor(boardViewHolder.item, boardViewHolder.number, boardViewHolder.check)

        getCheck(boardViewHolder.number, boardViewHolder.check)

        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return boardViewHolder
    }


    internal fun setBlocks(itemData: ArrayList<ItemData>,
                           checked: Int,
                           color_2: Int,
                           binding: ActivityEditChecklistBinding,
                           font_2: Int,
                           mHandler: Handler,
                           blockUID: String
    ) {
        this.model = itemData
        this.checked = checked
        this.color_2 = color_2
        this.ECbinding = binding
        this.font = font_2
        this.mHandler = mHandler
        this.blockUID = blockUID
        // Notifies only the first itemData.size positions as changed.
        notifyItemRangeChanged(0, itemData.size)
    }


    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: ChecklistCViewHolder, i: Int) {
        var color = 0
        val current = model[i]
        // Removes any watcher left from the row's earlier item before the field's text is set, so
        // that setText does not start a save for the wrong item.
        detachWatcher(holder.item)

        if (textColor != "") {
            // Looks up the colour by resource name, so textColor must name a colour resource in
            // this package.
            color = context.resources.getIdentifier(textColor, "color", context.packageName)
            holder.item.setTextColor(context.getColor(color))
            holder.number.setTextColor(context.getColor(color))
            holder.check.setColorFilter(context.getColor(color))
        }

        holder.bind(model[i], mHandler, font)
        val list = arrayListOf<TextView>(holder.item
        )
        Fonts().getAnyFont(Fonts().checkFont(font, context), context, list, mHandler)

        holder.item.setText(model[i].title)
        holder.check.setOnClickListener {
            // Finds the item by looking it up again at click time, because earlier removals may
            // have moved it from the index it was bound at.
            val position = model.indexOf(current)
            // A second tap while the row animates out finds the item already gone.
            if (position == -1) return@setOnClickListener
            model.removeAt(position)
            notifyItemRemoved(position)
            // The rows below move up one, so they are bound again with their new numbers.
            notifyItemRangeChanged(position, model.size - position)
            // Clears the item's check date by passing an empty string.
            itemDataViewModel.updateCheckItemDate("", current.itemUID)
        }


        // Both branches number the row the same way. For example, the item at index 2 shows "3."
        // and has position 3 written to the database on every bind.
        if (current.generalPosition != 999) {
            var counter = model.indexOf(current) + 1
            holder.number.text = "$counter."
            itemDataViewModel.updateItemPosition(counter, current.itemUID)
            holder.item.setText("${current.title}")
        } else {
            var counter = model.indexOf(current) + 1
            holder.number.text = "$counter."
            itemDataViewModel.updateItemPosition(counter, current.itemUID)
            holder.item.setText("${current.title}")
        }


        // Captured once per bind, before any typing; updateData compares against this, so the
        // original text starts no save until the field is first edited.
        val editText: String = holder.item.text.toString()
        holder.item.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(item: View?, hasFocus: Boolean) {
                if (!hasFocus) {

                    // Losing focus hides the remove button again, so it only shows on the focused
                    // row.
                    holder.remove.visibility = View.GONE
                } else {
                    holder.remove.visibility = View.VISIBLE
                    // Attaches the debounced watcher for this item. The remove listener below is
                    // set again on each focus gain.
                    updateData(editText, holder.item, current.itemUID)
                    holder.remove.setOnClickListener {
                        val position = model.indexOf(current)
                        // The block is marked saved before the item is removed from the list, the
                        // row is notified and the item is deleted from the database.
                        BlockClasses(context).saved(saveText, save, blockDataViewModel, blockUID)
                        model.removeAt(position)
                        notifyItemRemoved(position)
                        notifyItemRangeChanged(position, model.size - position)
                        removeChecklistItem(current.itemUID, holder.remove)
                    }
                }
            }
        })
    }

    /**
     * Called on every focus gain; the TextWatcher it adds replaces the field's earlier one. A save
     * still pending from the earlier one writes the text typed for its own item.
     */
    fun updateData(item: String, editText: EditText, uid: String) {
        // Each call gets its own Handler and its own state. The closures share lastTextEdit,
        // changed and typed, so one watcher's pending save never reads another's text.
        val handler = Handler()
        val delay: Long = 1000 //milliseconds
        var lastTextEdit: Long = 0
        var changed = false
        var typed = item
        val inputFinishChecker = Runnable {
            // Since delay minus 500 is 500, a run posted one second after an edit always passes.
            // For example, an edit at t=0 posts the save for t=1000, and 1000 > 500.
            if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
                itemDataViewModel.updateChecklistItem(typed, uid)
                BlockClasses(context).saved(saveText, save, blockDataViewModel, blockUID)
            }
        }

        detachWatcher(editText)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                //Cancel the pending save while the user keeps typing
                handler.removeCallbacks(inputFinishChecker)
            }

            override fun afterTextChanged(s: Editable) {
                //Skip saving when the text matches the original item, until the first edit

                if (s.toString() != item || changed) {
                    // After the first real change, `changed` stays true. Later edits therefore
                    // save even if the text returns to the original.
                    changed = true
                    typed = s.toString()
                    BlockClasses(context).saving(save)

                    lastTextEdit = System.currentTimeMillis()
                    // Each keystroke first cancels the earlier post in onTextChanged, so only the
                    // last one in a burst fires.
                    handler.postDelayed(inputFinishChecker, delay)
                }
            }
        }
        editText.addTextChangedListener(watcher)
        watchers[editText] = watcher
    }

    private fun detachWatcher(editText: EditText) {
        watchers.remove(editText)?.let { editText.removeTextChangedListener(it) }
    }

    class ChecklistCViewHolder(val binding: StepCompleteBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Maps the binding's views to the names the adapter uses: the item text, its card, the
         * check button, the remove button and the row number.
         */
        val item: EditText = binding.stepsText
        val cards: CardView = binding.cards
        val check: ImageButton = binding.checkBox
        val remove: ImageButton = binding.remove
        val number: TextView = binding.numberBox
        fun bind(model : ItemData, mHandler: Handler, font: Int) {
        }
    }

    private fun removeChecklistItem(uid : String, delete: ImageButton) {
        itemDataViewModel.deleteItem(uid)
        delete.visibility = View.GONE
    }

    /**
     * For each map key that equals an item in model, writes that item's zero-based index as its
     * position. The map's value is used as the item UID.
     */
    private fun updateStepPos(mapperlist: ArrayList<Map<ItemData, String>>){
        for (each in mapperlist) {
            each.keys.forEach { element ->
                model.forEach {
                    if (it == element) {
                        val new_position = model.indexOf(it)
                        itemDataViewModel.updateItemPosition(new_position, each[it]!!)
                    }
                }

            }
        }
    }


    fun getBodyColor(item: EditText, number: TextView, check: ImageButton) {
        // The observer is tied to the activity's lifecycle and keeps textColor up to date.
        // onBindViewHolder also reads textColor for rows bound later.
        blockDataViewModel.getTextColor(blockUID).observe(activity as LifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                textColor = it
            }
            if (textColor != "") {
                val color = context.resources.getIdentifier(textColor, "color", context.packageName)
                item.setTextColor(context.getColor(color))
                number.setTextColor(context.getColor(color))
                check.setColorFilter(context.getColor(color))
            }
        })
    }

    fun getCheck(number: TextView, check: ImageButton) {
        blockDataViewModel.getCheck(blockUID).observe(activity as LifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                // Stores the mode in the shared field and switches this row's marker views to
                // match. Values other than 1 to 4 leave the views as they were.
                checked = it as Int
                if (checked == 1) {
                    //"заметка"
                    check.visibility = View.GONE
                    number.visibility = View.GONE
                } else if (checked == 2) {
                    //"чекбоксы"
                    check.visibility = View.VISIBLE
                    number.visibility = View.GONE
                    check.setImageDrawable(context.resources.getDrawable(R.drawable.checkrit))
                } else if (checked == 3) { //"маркеры"
                    check.visibility = View.VISIBLE
                    check.setImageDrawable(context.resources.getDrawable(R.drawable.bullet))
                    number.visibility = View.GONE
                } else if (checked == 4) { //"нумерация"
                    check.visibility = View.GONE
                    number.visibility = View.VISIBLE
                }
            }
        })
    }


}
