package com.q61.note.blocks.agendaBlock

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
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.BlockClasses
import com.q61.note.databinding.ActivityAddTodayBinding
import com.q61.note.databinding.StepAgendaBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.reminder.ReminderItemFrag
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AgendaAdapter(val context: Context, val activity: EditToday, val itemDataViewModel: ItemDataViewModel, val blockDataViewModel: BlockDataViewModel, val saveText: ConstraintLayout, val save: TextView, val app: AppCompatActivity, val topCon: ConstraintLayout) : RecyclerView.Adapter<AgendaAdapter.ChecklistViewHolder>()
{
    class ChecklistViewHolder(val binding: StepAgendaBinding) : RecyclerView.ViewHolder(binding.root) {
        val item: EditText = binding.stepsText
        val cards: CardView = binding.cards
        val check: ImageButton = binding.checkBox
        val remove: ImageButton = binding.remove
        val number: TextView = binding.numberBox
        val drag: ImageButton = binding.drag3

        // Instances of the data to go into the recycler
        fun bind(board: ItemData)
        {
            // type 3 items show their amount after the title
            if(board.type == 3) {
                val item1 = board.title
                // Type 3 items show the amount rounded to two decimals with banker's rounding, so
                // an amount of 3 on "Milk" shows as "Milk :  $3.00".
                val amount = java.math.BigDecimal(board.amount).setScale(2, RoundingMode.HALF_EVEN).toString()
                item.setText("$item1 :  $$amount")
            } else {
                item.setText(board.title)
            }
        }
    }

    private var tBinding: ActivityAddTodayBinding?=null
    // Initialized the objects needed for this adapter
    private lateinit var tabOpen: Animation
    private var color2 = 0
    private var color1 = 0
    private var color3 = 0
    private var color4 = 0
    var textSize = 0f
    private var model = ArrayList<ItemData>()
    private var checked = 1
    private lateinit var handler: Handler
    private val watchers = HashMap<EditText, TextWatcher>()
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * This is formatted once when the adapter is built, as day name, day, month name and year in
     * the device locale. It does not change if the adapter outlives midnight.
     */
    val currentDate: String = sdf.format(Date())
    var font = R.font.lato
    var textColor = ""
    var blockUID = ""

    // The layout of the view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistViewHolder {
        val binding =
            DataBindingUtil.inflate<StepAgendaBinding>(LayoutInflater.from(parent.context), R.layout.step_agenda, parent, false)
        // create an instance of the viewholder to bind the recycler view
        val thisHolder = ChecklistViewHolder(binding)

        // Returning true consumes every touch on the handle. Only ACTION_DOWN starts the drag.
        // Focus is cleared so the text field is not edited while the row moves.
        thisHolder.drag.setOnTouchListener { _, motionEvent ->
            if (motionEvent?.actionMasked == MotionEvent.ACTION_DOWN) {
                activity.startDragging(thisHolder)
            }
            thisHolder.item.clearFocus()
            true
        }
        val list = arrayListOf<TextView>(thisHolder.item, thisHolder.number)

        // The handler is lateinit and set only in setBlocks, so setBlocks must run before any view
        // holder is created or this line throws.
        Fonts().getAnyFont(Fonts().checkFont(font, context), context, list, handler)
        getBodyColor(thisHolder.item, thisHolder.number, thisHolder.check, thisHolder.drag)
        getCheck(thisHolder.number, thisHolder.check)

        // The animation is reloaded for every holder created and only the last one is kept.
        tabOpen = AnimationUtils.loadAnimation(context, R.anim.tab_open)


        return thisHolder
    }

    // called to move steps
    fun moveStep(from: Int, to: Int) {
        // After the removal, "to" is an index into the shortened list. Both branches insert there,
        // and the database positions are then rewritten from the new order.
        val thing = model[from]
        model.removeAt(from)
        if (to < from) {
            model.add(to, thing)
        } else {
            model.add(to, thing)
        }
        updatePos()

    }


    // sets the items of the block together with its colours, font and handler
    internal fun setBlocks(
        itemData: ArrayList<ItemData>,
        checked: Int,
        color2: Int,
        binding: ActivityAddTodayBinding,
        font: Int,
        mHandler: Handler,
        blockUID: String,
        color1: Int,
        color4: Int,
        color3: Int
    )
    {
        // The adapter keeps this list itself, so moves and removals change the caller's list too.
        this.model = itemData
        this.checked = checked
        this.color2 = color2
        this.tBinding = binding
        this.font = font
        this.handler = mHandler
        this.blockUID = blockUID
        this.color1 = color1
        this.color4 = color4
        this.color3 = color3
        // Only existing rows are rebound here, and positions are then persisted for the new list.
        notifyItemRangeChanged(0, itemData.size)
        updatePos()

    }

    // adds a new item to the list and updates the positions in the database
    internal fun setNewItem(itemData: ItemData)
    {
        model.add(itemData)
        // indexOf returns the first element equal to the new item. For a newly added, distinct
        // item this is the last index.
        notifyItemInserted(model.indexOf(itemData))
        updatePos()
    }

    //returns the number of items in the list
    override fun getItemCount(): Int
    {
        return model.size
    }

    override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int)
    {
        val board = model[position]
        detachWatcher(holder.item)
        holder.bind(board)
        // The title as shown at bind time. It is the baseline that updateData compares edits
        // against.
        var text = holder.item.text.toString()
        holder.item.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                holder.remove.visibility = View.GONE
            } else {
                holder.remove.visibility = View.VISIBLE
                updateData(text, holder.item, board.itemUID)

                holder.remove.setOnClickListener {
                        val popup = PopupMenu(context, holder.remove)
                        popup.menuInflater.inflate(R.menu.agendaitemmenu, popup.menu)

                        // The same menu entry reads as "add" or "edit" recurrence depending on
                        // whether the item already belongs to the "R" block.
                        if (board.blockUID != "R") {
                            popup.menu.findItem(R.id.edit).title = context.getString(R.string.addrecur)
                        } else {
                            popup.menu.findItem(R.id.edit).title = context.getString(R.string.editrecur)
                        }


                        popup.setOnMenuItemClickListener {
                            when (it.itemId) {
                                R.id.edit -> {
                                    // A step is made recurring in the day picker; a recurring
                                    // step opens the panel with its days and reminder.
                                    if (board.blockUID != "R") {
                                        goEditStep(board.todayHour, board.title, board.itemUID, blockUID)
                                    } else {
                                        goReminder(board.title, board.reminder, board.id, board.itemUID, board.todayHour)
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
        holder.check.setOnClickListener {
            // Checking an item removes it from the list and the positions are rewritten before the
            // removal is animated.
            val index = model.indexOf(board)
            if (index == -1) return@setOnClickListener
            model.removeAt(index)
            updatePos()
            notifyItemRemoved(index)
            // The rows below move up one, so they are bound again with their new numbers.
            notifyItemRangeChanged(index, model.size - index)
            // Items whose blockUID is "R" keep a comma-separated list of the blocks they were
            // completed in. Other items store the adapter's currentDate.
            if (board.blockUID == "R") {
                if (board.completedDate != "") {
                    // For example, completedDate "a,b" with blockUID "X" becomes "a,b,X,", with a
                    // trailing comma after every entry.
                    val thing = board.completedDate.split(",").toMutableList()
                    thing.add(blockUID)
                    var date = ""
                    for (i in thing) {
                        date += "$i,"
                    }
                    itemDataViewModel.updateCheckItemDate(date, board.itemUID)
                } else {
                    itemDataViewModel.updateCheckItemDate(blockUID, board.itemUID)
                }
            } else {
                itemDataViewModel.updateCheckItemDate(currentDate, board.itemUID)
            }


        }
        // Numbers are 1-based, so the item at index 0 shows "1.". The index comes from the item's
        // place in model, not from the holder position.
        val num = (model.indexOf(board) + 1).toString() + "."
        holder.number.text = num


    }

    // general function to update data in the database
    fun updateData(item: String, item2: EditText, uid: String)
    {
        detachWatcher(item2)
        val watcher = object : TextWatcher
        {

            var timer: Long = 1000
            val handler = Handler()//1 second delay before saving
            var lastTextEdit: Long = 0
            var changed = false
            val run = Runnable {
                // The runnable is posted 1000 ms after the last edit. It saves only when at least
                // 500 ms have passed since lastTextEdit, then reads the field's current text
                // rather than the text at the time of posting.
                if (watchers[item2] === this && System.currentTimeMillis() > lastTextEdit + timer - 500) {

                    itemDataViewModel.updateChecklistItem(item2.text.toString(), uid)
                    // Marks the block as saved after the item text is written.
                    BlockClasses(context).saved(saveText, save, blockDataViewModel, blockUID)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {


                // Every keystroke cancels the pending save, so only the last edit in a burst is
                // written.
                handler.removeCallbacks(run)

            }

            override fun afterTextChanged(s: Editable)
            {

                // Until the first edit, a save is scheduled only when the text differs from the
                // text captured when the row was bound; after that every change is saved.
                if (s.toString() != item || changed) {
                    changed = true
                    // find out if the item has been edited and save it if true

                    BlockClasses(context).saving(save)
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(run, timer)
                }
            }
        }
        watchers[item2] = watcher
        item2.addTextChangedListener(watcher)
    }

    // removes the text watcher previously attached to the field, if any
    private fun detachWatcher(field: EditText) {
        watchers.remove(field)?.let { field.removeTextChangedListener(it) }
    }

    // initializes some variables to take the reminder fragment
    fun goReminder(item: String, reminders: String, i: Int, itemUID: String, days: Int)
    {
        val application = app.application
        val fragment = ReminderItemFrag(itemDataViewModel, blockDataViewModel, application, app, topCon)
        BlockClasses(context).goItemReminderFrag(app, itemUID, item, "", color1, color3, color4, font, reminders, textColor, fragment, days, "", i, topCon)
    }

    // goes to the edit step fragment
    private fun goEditStep(days: Int, title: String, uid: String, blockUID: String)
    {
        // The dialog is shown with the "newtask" tag on the activity's fragment manager.
        EditAgendaStep.newInstance(days, title, uid, color2, blockUID).show(activity.supportFragmentManager, "newtask")
    }

    // deletes the item from the view and the database
    fun deleteItem(board: ItemData, item: EditText, remove: ImageButton)
    {
        // The item leaves the list and its position is rewritten before the database row is
        // deleted. removeChecklistItem then rewrites the positions again after the delete.
        val index = model.indexOf(board)
        model.removeAt(index)
        updatePos()
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, model.size - index)
        item.clearFocus()
        BlockClasses(context).saved(saveText, save, blockDataViewModel, blockUID)
        remove.visibility = View.GONE
            removeChecklistItem(board)

    }

    //function to delete the checklistItem from the database
    fun removeChecklistItem(board: ItemData)
    {
        itemDataViewModel.deleteItem(board.itemUID)
        updatePos()
    }

    //function to update the position numbers in the database
    fun updatePos()
    {
        // Both widgets are refreshed on every position rewrite, including moves, adds, checks and
        // deletes.
        WidgetUpdateClass().updateDailyWidget(context)
        WidgetUpdateClass().updateTodayWidget(context, blockUID)
        // Stored positions are zero-based list indices, found with indexOf, so equal items get the
        // index of the first match.
        for(i in model)
            itemDataViewModel.updateItemPosition(model.indexOf(i), i.itemUID)
    }

    // Observes the block's text colour and applies it, or the theme's default, to the item views
    fun getBodyColor(item: EditText, number: TextView, check: ImageButton, drag: ImageButton)
    {
        // The observer runs again whenever the stored colour changes. A null value keeps the
        // previous textColor.
        blockDataViewModel.getTextColor(blockUID).observe(activity as LifecycleOwner) {
            if(it != null)
                textColor = it


        if(textColor != "")
            {
                // textColor holds a colour resource name, which is resolved to an id at runtime.
                val color = context.resources.getIdentifier(textColor, "color", context.packageName)
                item.setTextColor(context.getColor(color))
                number.setTextColor(context.getColor(color))
                check.setColorFilter(context.getColor(color))
                drag.setColorFilter(context.getColor(color))
            }else if(Classes(context).detectNightMode(context))
            {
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

    // Observes the block's check style and shows the check button or the number accordingly
    fun getCheck(number: TextView, check: ImageButton)
    {
        // Check style 1 hides both markers, 2 shows an unchecked box, 3 shows a bullet, and 4
        // shows the row number. Any other value leaves the views unchanged.
        blockDataViewModel.getCheck(blockUID).observe(activity as LifecycleOwner) {check2->
            if(check2 != null)
            {
                when (check2) {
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
