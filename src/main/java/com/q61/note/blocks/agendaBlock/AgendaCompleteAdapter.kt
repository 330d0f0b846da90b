/*
 * Shows an agenda block's steps as a list of editable rows and writes each change back through the
 * item and block view models. setBlocks must run before any row is created, because it supplies
 * the handler, font, colors and block uid that onCreateViewHolder and onBindViewHolder read. Each
 * row takes its marker style and text color from observing the block's settings. Binding numbers
 * the row, stores that position and, when the field gains focus, attaches a delayed-save text
 * watcher. Tapping the marker or choosing delete removes the item and shifts the rows below; the
 * popup menu can also open the step editor or the reminder panel.
 */
package com.q61.note.blocks.agendaBlock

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
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.BlockClasses
import com.q61.note.databinding.ActivityAddTodayBinding
import com.q61.note.databinding.StepAgendaCompleteBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.reminder.ReminderItemFrag
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The list and the block settings all come from setBlocks. saveText and save are only handed on to
 * the saving and saved calls of BlockClasses, and app and topCon only to the reminder panel.
 */
class AgendaCompleteAdapter(
    val context: Context,
    val activity: EditToday,
    val itemDataViewModel: ItemDataViewModel,
    val blockDataViewModel: BlockDataViewModel,
    val saveText: ConstraintLayout,
    val save: TextView,
    val app: AppCompatActivity,
    val topCon: ConstraintLayout,
) : RecyclerView.Adapter<AgendaCompleteAdapter.ChecklistCViewHolder>() {

    /**
     * setBlocks assigns the caller's ArrayList itself, not a copy, so the removals made by the
     * click and delete handlers also change that caller's list.
     */
    private var model = ArrayList<ItemData>()
    /**
     * Picks the marker style in getCheck, from 1 to 4. Both setBlocks and the observed block
     * setting overwrite it.
     */
    private var checked:Int = 1
    private lateinit var ECbinding:ActivityAddTodayBinding
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once, when the adapter is built, so it keeps the day of construction if the
     * adapter outlives midnight.
     */
    val currentDate = sdf.format(Date())
    class ChecklistCViewHolder(
        val binding: StepAgendaCompleteBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        val item = binding.stepsText
        val cards: CardView = binding.cards
        val check = binding.checkBox
        val remove = binding.remove
        val number = binding.numberBox

        fun bind(
            board: ItemData, mHandler: Handler, font_2: Int
        ) {
            // For type 3 the amount is shown with two decimals, so an amount of 12.5 shows as
            // "title :  $12.50".
            if (board.type == 3) {
                val item_amount = board.amount
                item.setText(board.title + " :  $" + BigDecimal(item_amount).setScale(2, RoundingMode.HALF_EVEN).toString())
            } else {
                item.setText(board.title)
            }

        }

    }

    /**
     * Set only by setBlocks. onCreateViewHolder reads it, so creating a row before setBlocks
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mHandler: Handler
    /**
     * Holds at most one watcher per field, so a recycled field can drop the watcher left by the
     * item it showed before.
     */
    private val watchers = HashMap<EditText, TextWatcher>()
    var textSize = 0f
    /**
     * The JvmName annotations give Java callers getFont and setFont in place of the accessors
     * generated from font_2.
     */
    @get:JvmName("getFont")
    @set:JvmName("setFont")
    var font_2: Int = R.font.lato
    /**
     * Used to look up this block's color and marker settings, and to strip this block from a
     * recurring item's completed list.
     */
    var blockUID: String = ""

    /**
     * Passed on to the step editor; color1s, color3s and color4s go to the reminder panel.
     */
    private var color_2: Int = 0
    var textColor: String = ""
    private var color3s = 0
    private var color4s = 0
    private var color1s = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistCViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: StepAgendaCompleteBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.step_agenda_complete,
            parent,
            false
        )

        val holder = ChecklistCViewHolder(binding)

        // White is only the night-mode default. A non-empty observed text color replaces it once
        // it arrives.
        if (Classes(context).detectNightMode(context)) {
            holder.item.setTextColor(context.getColor(R.color.white))
            holder.check.setColorFilter(context.getColor(R.color.white))
            holder.number.setTextColor(context.getColor(R.color.white))
        }

        val textboxes = arrayListOf<TextView>(holder.item, holder.number)
        Fonts().getAnyFont(
            Fonts().checkFont(font_2, context),
            context, textboxes, mHandler
        )
        // Both observers use the activity as their lifecycle owner, so each created row adds two
        // observers that stay registered for as long as the activity lives.
        getBodyColor(holder.item, holder.number, holder.check)
        getCheck(holder.number, holder.check)
        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return holder
    }

    internal fun setBlocks(
        itemData: ArrayList<ItemData>,
        checkd: Int,
        color_2: Int,
        binding: ActivityAddTodayBinding,
        font2: Int,
        mHandler: Handler,
        blockUIDS: String,
        color1: Int,
        color4: Int,
        color3: Int,
    ) {
        model = itemData
        checked = checkd
        this.color_2 = color_2
        this.ECbinding = binding
        font_2 = font2
        this.mHandler = mHandler
        blockUID = blockUIDS
        color1s = color1
        color4s = color4
        color3s = color3
        // Rebinds the rows from 0 up to the new list size.
        notifyItemRangeChanged(0, itemData.size)
    }

    override fun getItemCount() = model.size

    override fun onBindViewHolder(holder: ChecklistCViewHolder, position: Int) {
        val board: ItemData = model[position]
        // Detaches before rebinding, so typing into a recycled field is not saved under the uid of
        // the item it showed before.
        detachWatcher(holder.item)

        if (textColor != "") {
            // getIdentifier turns the stored name into a color resource id. It returns 0 for a
            // name with no such resource, and getColor then throws Resources.NotFoundException, so
            // textColor must name an existing color.
            val colorid = context.resources.getIdentifier(textColor, "color", context.packageName)
            holder.item.setTextColor(context.getColor(colorid))
            holder.number.setTextColor(context.getColor(colorid))
            holder.check.setColorFilter(context.getColor(colorid))
        }

        holder.bind(board, mHandler, font_2)
        val textboxes = arrayListOf<TextView>(holder.item)
        Fonts().getAnyFont(
       Fonts().checkFont(font_2, context),
            context, textboxes, mHandler
        )

        holder.item.setText(board.title)

        holder.check.setOnClickListener {
            // The board captured here is looked up again at tap time, because position would be
            // stale after earlier removals.
            val pos = model.indexOf(board)
            // A second tap while the row animates out finds the item already gone.
            if (pos == -1) return@setOnClickListener
            model.removeAt(pos)
            notifyItemRemoved(pos)
            // The rows below move up one, so they are bound again with their new numbers.
            notifyItemRangeChanged(pos, model.size - pos)
            // For a recurring item, completedDate lists block uids separated by commas. Only this
            // block's first occurrence is dropped and the rest are joined with a trailing comma,
            // so "a,b" with blockUID "b" becomes "a,". An empty remainder gives "".
            if (board.blockUID == "R") {
                val removes: MutableList<String> =
                    board.completedDate.split(",").toMutableList()
                removes.remove(blockUID)
                var updatedDate = ""
                if (removes.isNotEmpty()) {
                    for (i in removes) {
                        updatedDate += i + ","
                    }
                }
                itemDataViewModel.updateCheckItemDate(updatedDate, board.itemUID)
            } else {
                // A step that is not recurring has its completed date cleared entirely.
                itemDataViewModel.updateCheckItemDate("", board.itemUID)
            }

        }

        // Both branches show the index plus one and store that same value as the item's position,
        // so the third row shows "3." and saves 3. This database write happens on every bind.
        if (board.generalPosition != 999) {

            val pos = model.indexOf(board) + 1
            val listItem = pos
            holder.number.text = "$listItem."
            itemDataViewModel.updateItemPosition(pos, board.itemUID)

            holder.item.setText(board.title)
        } else {
            val pos = model.indexOf(board) + 1
            val listItem = pos
            holder.number.text = "$listItem."
            itemDataViewModel.updateItemPosition(pos, board.itemUID)
            holder.item.setText(board.title)
        }
        // The text captured at bind time is the baseline that the watcher compares edits against.
        val text = holder.item.text.toString()
        holder.item.setOnFocusChangeListener { view, focused ->
            if (!focused) {
                // Losing focus only hides the button; the watcher stays attached until the next
                // bind or focus on this field.
                holder.remove.visibility = View.GONE
            } else {

                holder.remove.visibility = View.VISIBLE
                // The watcher attached here replaces the field's earlier one.
                updateData(text, holder.item, board.itemUID)
                holder.remove.setOnClickListener {

                    val popup = PopupMenu(context, holder.remove)
                    popup.menuInflater.inflate(R.menu.agendaitemmenu, popup.menu)
                    popup.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.edit -> {
                                // A step is made recurring in the day picker; a recurring step
                                // opens the panel with its days and reminder.
                                if (board.blockUID != "R") {
                                    goEditStep(board.todayHour, board.title, board.itemUID, blockUID)
                                } else {
                                    goReminder(board.title,
                                        board.reminder,
                                        board.id,
                                        board.itemUID,
                                        board.todayHour)
                                }
                            }
                            R.id.delete -> {
                                deleteItem(board, holder.item, holder.remove)
                            }
                        }
                        true
                    }
                    popup.show()
                }
            }
        }
    }


    /**
     * Saves edits with a delay: each change cancels the pending check and posts it again 1000 ms
     * later, so only a pause in typing triggers a write.
     */
    fun updateData(item: String, editText: EditText, uid: String) {
        // A Handler made this way posts to the looper of the thread that calls updateData, here
        // the thread that runs the focus listener.
        val handler = Handler()
        // These locals are captured by both the runnable and the watcher, so each call to
        // updateData keeps its own separate state.
        var last_text_edit: Long = 0
        var changed = false
        var typed = item
        val delay: Long = 1000 // 1 second after user stops typing
        val input_finish_checker = Runnable {
            // The check fires 1000 ms after the last edit but accepts any time past last edit +
            // 500 ms, so a callback is never rejected because the post landed a few milliseconds
            // early. The text typed for this uid is saved, even if the row now shows another item.
            if (System.currentTimeMillis() > last_text_edit + delay - 500) {
                itemDataViewModel.updateChecklistItem(typed, uid)
                BlockClasses(context).saved(
                    saveText,
                    save,
                    blockDataViewModel, blockUID
                )
            }
        }
        detachWatcher(editText)
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancels on every change; afterTextChanged then posts the check again only when
                // the text differs from the baseline or an edit has already been made.
                handler.removeCallbacks(input_finish_checker)
            }

            override fun afterTextChanged(s: Editable) {
                // Until the first edit, text equal to the value captured at focus time does not
                // mark the block as saving or schedule a write; after that every change is saved,
                // including a return to that value.
                if (s.toString() != item || changed) {
                    changed = true
                    typed = s.toString()
                    BlockClasses(context).saving(save)
                    last_text_edit = System.currentTimeMillis()
                    handler.postDelayed(input_finish_checker, delay)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int,
            ) {
            }
        }
        editText.addTextChangedListener(watcher)
        watchers[editText] = watcher
    }

    /**
     * Does nothing for a field that has no recorded watcher.
     */
    private fun detachWatcher(editText: EditText) {
        watchers.remove(editText)?.let { editText.removeTextChangedListener(it) }
    }

    private lateinit var tab_open: Animation
    /**
     * Passes the item's todayHour as the days argument, along with the block color, and shows the
     * sheet under the tag "newtask".
     */
    private fun goEditStep(days: Int, title: String, uid: String, blockUID: String) {
        val edit_sheet = EditAgendaStep.newInstance(
            days, title,
            uid, color_2, blockUID
        )
        edit_sheet.show(activity.supportFragmentManager, "newtask")
    }

    /**
     * The board must still be in the list. Otherwise indexOf gives -1 and removeAt throws.
     */
    fun deleteItem(board: ItemData, item: EditText, remove: ImageButton) {
        val pos = model.indexOf(board)
        // Focus is cleared before the row is removed, so the focus listener hides the remove
        // button on this field.
        item.clearFocus()
        model.removeAt(pos)
        notifyItemRemoved(pos)
        notifyItemRangeChanged(pos, model.size - pos)
        // Marks the block as saved before the database delete is issued.
        BlockClasses(context).saved(
            saveText,
            save,
            blockDataViewModel, blockUID
        )
        remove.visibility = View.GONE
        removeChecklistItem(board.itemUID, remove)
    }
    private fun removeChecklistItem(uid: String, delete: ImageButton) {
        itemDataViewModel.deleteItem(uid)
        delete.visibility = View.GONE
    }

    /**
     * For each map key found in the list, stores that item's zero-based index as the position of
     * the uid held in the map's value.
     */
    private fun updateStepPos(
        mapperlist: ArrayList<Map<ItemData, String>>
    ) {
        for (mapper in mapperlist) {
            for (boardx in mapper.keys) {
                for (boardz in model) {
                    if (boardz == boardx) {
                        val pos = model.indexOf(boardz)
                        itemDataViewModel.updateItemPosition(pos, mapper[boardz]!!)
                    }
                }
            }

        }
    }



    fun getBodyColor(item: EditText, number: TextView, check: ImageButton) {

        val owner: LifecycleOwner = activity
        // A null emission keeps the previous textColor. The value is also kept in the adapter-wide
        // field that onBindViewHolder reads, so rows bound later use it as well.
        blockDataViewModel.getTextColor(blockUID).observe(owner, Observer {
            if (it != null) textColor = it
            if (textColor != "") {
                val colorid = context.resources.getIdentifier(textColor, "color", context.packageName)
                item.setTextColor(context.getColor(colorid))
                number.setTextColor(context.getColor(colorid))
                check.setColorFilter(context.getColor(colorid))
            }

        })
    }

    fun getCheck(number: TextView, check: ImageButton) {
        val owner: LifecycleOwner = activity
        // Style 1 hides the marker and the number, 2 shows a check icon, 3 shows a bullet, and 4
        // shows only the number. Any other value leaves the views as they were.
        blockDataViewModel.getCheck(blockUID).observe(owner, Observer {
            if (it != null) {
                checked = it
                if (checked == 1) {
                    check.visibility = View.GONE
                    number.visibility = View.GONE
                } else if (checked == 2) {
                    check.visibility = View.VISIBLE
                    number.visibility = View.GONE
                    check.setImageDrawable(context.resources.getDrawable(R.drawable.checkrit))
                } else if (checked == 3) {
                    check.visibility = View.VISIBLE
                    check.setImageDrawable(context.resources.getDrawable(R.drawable.bullet))
                    number.visibility = View.GONE
                }else if (checked == 4) {
                    check.visibility = View.GONE
                    number.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Builds a ReminderItemFrag with the view models and the activity, then hands it to
     * goItemReminderFrag with the item's title, reminder, id, uid and days, plus the block's
     * colors, font and text color.
     */
    fun goReminder(item:String,reminders:String,i:Int,itemUID:String,days: Int){
        val frag = ReminderItemFrag(itemDataViewModel,blockDataViewModel,app.application,app,topCon)
        BlockClasses(context).goItemReminderFrag(app,itemUID,item,"",
            color1s,color3s,color4s,font_2,
            reminders, textColor,frag,days,
            "",i,topCon)
    }


}
