/*
 * Shows a block's account entries, each a name field and an amount field, in a RecyclerView and
 * writes edits back through ItemDataViewModel. setBlocks must run first, since it supplies the
 * list, font, Handler and block UID that view creation and binding use. Focusing either field
 * shows its remove button and calls updateData, which attaches a debounced TextWatcher that saves
 * the text about a second after typing stops. Each save calls BlockClasses.saved on the save
 * views. Text color comes from the block's LiveData color name and overrides the night-mode white
 * set at creation.
 */
package com.q61.note.blocks.accountBlock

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
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.BlockClasses
import com.q61.note.databinding.AccountItemABinding
import com.q61.note.databinding.ActivityEditAccountBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * activity is the lifecycle owner for the color observer and supplies the running total used when
 * an amount entry is removed; saveText and save are passed to BlockClasses.saving and saved.
 */
class EditAccountAdapter(val context : Context,
                                         val activity : EditAccount,
                                         val itemDataViewModel : ItemDataViewModel,
                                         val blockDataViewModel: BlockDataViewModel,
                                         val saveText: ConstraintLayout,
                                         val save: TextView) : RecyclerView.Adapter<EditAccountAdapter.BoardViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Backing list for getItemCount and binding; setBlocks replaces it, and removals edit it in
     * place.
     */
    private var model = ArrayList<ItemData>()
    /**
     * Used by onCreateViewHolder and bind, so setBlocks must be called before the first view is
     * created or this lateinit access throws.
     */
    private lateinit var mHandler: Handler
    var font = R.font.lato
    /**
     * Name of a color resource, looked up by name in getBodyColor; setCustom or the LiveData sets
     * it.
     */
    var textColor = ""
    var blockUID = ""
    private lateinit var binding: ActivityEditAccountBinding
    private lateinit var tab_open: Animation
    private var color_2 = 0
    /**
     * One active watcher per EditText, so a recycled or refocused field never keeps saving under
     * an older entry's UID.
     */
    private val watchers = HashMap<EditText, TextWatcher>()

    //Inflate and return the layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val listviewitem = inflater.inflate(R.layout.account_item_a, parent, false)
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.account_item_a,
            parent,
            false
        ) as AccountItemABinding
        var outView = BoardViewHolder(
            binding,
        )
        val listview = arrayListOf<TextView>(
            outView.item, outView.dol, outView.value
        )
        // Fonts are applied to all three text views here; bind later reapplies them to name and
        // value only.
        Fonts().getAnyFont(Fonts().checkFont(font, context), context, listview, mHandler)
        // White in night mode is a default only: getBodyColor replaces it when a color name is
        // available.
        if (Classes(context).detectNightMode(context)){
            outView.value.setTextColor(context.getColor(R.color.white))
            outView.item.setTextColor(context.getColor(R.color.white))
            outView.dol.setTextColor(context.getColor(R.color.white))
        }
        // Each created holder adds its own observer tied to the activity's lifecycle.
        getBodyColor(outView.item, outView.value, outView.dol)

        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)

        return outView
    }


    internal fun setBlocks(
        blocks: ArrayList<ItemData>,
        color2: Int,
        bind: ActivityEditAccountBinding,
        font: Int,
        mHandel: Handler,
        blockUIDs: String
    ) {
        // The adapter keeps the caller's list itself, so changes made here are visible to the
        // caller and the reverse.
        model = blocks
        color_2 = color2
        binding = bind
        this.font = font
        mHandler = mHandel
        blockUID = blockUIDs
        //Tell adapter to refresh list
        notifyDataSetChanged()
    }

    internal fun setNewItem(
        board: ItemData
    ) {
        // indexOf returns the first equal element, which is the appended item unless an equal item
        // is already earlier in the list.
        model.add(board)
        //Tell adapter to refresh list
        notifyItemInserted(model.indexOf(board))
    }

    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * Only stored; views change color only when a getBodyColor observer next runs.
     */
    internal fun setCustom(color: String) {
        textColor = color
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val current = model[position]
        // Holders are recycled, so watchers left from an earlier position are removed before
        // rebinding.
        detachWatcher(holder.item)
        detachWatcher(holder.value)
        holder.cards.visibility = View.VISIBLE
        holder.bind(context, current, mHandler, font)
        // BigDecimal of a Double uses its exact binary value, so 2.675 (stored just below) rounds
        // to 2.67, while 1234.5 becomes 1234.50.
        val roundedAmount = BigDecimal(current.amount).setScale(2, RoundingMode.HALF_EVEN)
        val format : NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        format.setMinimumFractionDigits(2)
        // The US format adds grouping, so 1234.50 is shown as "1,234.50".
        val shownValue = format.format(roundedAmount)

        holder.value.setText(shownValue)

        holder.item.onFocusChangeListener =
                View.OnFocusChangeListener { _, gotFocus ->
                    if (!gotFocus) {
                        holder.remove.visibility = View.INVISIBLE
                    } else {
                        // The shown amount has grouping commas ("1,000.50"), so it is parsed
                        // with the same format.
                        val shown = holder.value.text.toString()
                        // An empty field or a lone "-" would fail to parse, so both count as 0.00.
                        val shownAmount = format.parse(if (shown != "" && shown != "-") shown else "0.00").toDouble()
                        holder.remove.visibility = View.VISIBLE
                        // The amount captured here is the one saved with every later name change
                        // while this watcher is attached.
                        updateData(holder.item, holder.item.text.toString(), shownAmount, current.itemUID, 0)
                        holder.remove.setOnClickListener {
                            holder.cards.visibility = View.GONE

                            removeChecklistItem(current.itemUID, holder.remove)
                            // The position is read at click time, because the bound position may
                            // have shifted since binding.
                            val pos = holder.bindingAdapterPosition
                            model.removeAt(pos)
                            notifyItemRemoved(pos)
                        }

                    }
                }

        holder.value.onFocusChangeListener =
                View.OnFocusChangeListener { _, gotFocus ->
                    if (!gotFocus) {
                        holder.remove.visibility = View.INVISIBLE
                    } else {
                        holder.remove.visibility = View.VISIBLE
                        val actual = if (holder.value.text.toString() != "" && holder.value.text.toString() != "-"){
                            holder.value.text.toString()
                        } else {
                            "0.00"
                        }
                        val parsed = format.parse(actual).toDouble()
                        val formatted = BigDecimal(parsed).setScale(2, RoundingMode.HALF_EVEN)

                        holder.value.setText(formatted.toString())

                        val amt = holder.value.text.toString().toDouble()
                        // The text is set before updateData attaches the watcher, so reformatting
                        // on focus does not schedule a save.
                        updateData(holder.value, holder.item.text.toString(), amt, current.itemUID, 1)
                        holder.remove.setOnClickListener {
                            // The block's total (all entries) less this entry.
                            blockDataViewModel.updateTotalAmount(activity.total - current.amount, current.blockUID)
                            // Unlike the name path, this removes by object and redraws the whole
                            // list.
                            removeChecklistItem(current.itemUID, holder.remove)
                            model.remove(current)
                            notifyDataSetChanged()
                        }
                    }
                }

    }

    private fun removeChecklistItem(uid: String, delete: ImageButton){
        itemDataViewModel.deleteItem(uid)
        delete.visibility = View.GONE
    }

    private fun detachWatcher(editText: EditText) {
        // A field with no stored watcher is left as is.
        watchers.remove(editText)?.let { editText.removeTextChangedListener(it) }
    }

    class BoardViewHolder(val binding : AccountItemABinding) : RecyclerView.ViewHolder(binding.root) {
        val cards = binding.card
        val item = binding.accountItemName
        val value = binding.accountItemValue
        val remove = binding.removeAccountItem
        val dol = binding.dollar

        /**
         * Sets only the name; onBindViewHolder fills in the amount.
         */
        fun bind(context: Context, board: ItemData, mHandler: Handler, font: Int) {
            //bind the item data to the view
            if (Classes(context).detectNightMode(context)){
                item.setTextColor(context.getColor(R.color.white))
                value.setTextColor(context.getColor(R.color.white))
                dol.setTextColor(context.getColor(R.color.white))
            }
            val listview = arrayListOf<TextView>(
                item, value
            )
            Fonts().getAnyFont(Fonts().checkFont(font, context), context, listview, mHandler)
            item.setText(board.title)
        }
    }

    /**
     * type 0 saves the field text as the name with the given amount; any other type saves the
     * field text as the amount with the given title.
     */
    fun updateData(editText: EditText, title: String, amount: Double, uid: String, type: Int){
        // Created per call on the calling thread's Looper, so each focus gets its own queue of
        // pending saves.
        val handler: Handler = Handler()
        // Both locals are captured by the watcher and runnable below, so they are kept for each
        // focus separately.
        var lastTextEdit: Long = 0
        var changed = false
        // Saves once the user has stopped typing for the delay
        val runnable: Runnable = Runnable {
            // Since each post is delayed 1000 ms and earlier posts are removed on change, this
            // holds once typing has been idle for at least 500 ms.
            if (System.currentTimeMillis() > lastTextEdit + 1000 - 500) {
                var input = editText.text.toString()
                if (type == 0){


                    itemDataViewModel.updateAccountItem(input, amount, uid)


                    val block = BlockClasses(context)
                    block.saved(saveText, save, blockDataViewModel, blockUID)
                } else {
                    // Empty, "-" and "-." save as 0.00 in the else branch.
                    if (input != "" && input != "-" && input != "-."){
                        // Reading index 1 is reached only when index 0 is "-", and a lone "-" is
                        // excluded above, so the input has at least two characters here; "-.5"
                        // becomes "-0.5".
                        if (input.toCharArray()[0].toString() == "-" && input.toCharArray()[1].toString() == "."){
                            input = StringBuilder(input).insert(1, "0").toString()
                        }
                        // ".5" becomes "0.5".
                        if (input.toCharArray()[0].toString() == "."){
                            input = "0$input"
                        }

                        // A minus anywhere but the first character saves nothing; the toast warns,
                        // yet saved is still called below.
                        if (input.lastIndexOf("-") > 0){
                            Toast.makeText(context, "Values must come after the '-' sign. Please adjust this to Save or Amount will revert to previous value. ", Toast.LENGTH_LONG).show()
                        } else {


                            // Counts decimal points; e.g. "1.2.3" gives 2 and is rejected.
                            var periods = 0
                            for (period in input.toCharArray()) {
                                if (period.toString() == ".") {
                                    periods += 1
                                }
                            }

                            if (periods > 1) {
                                Toast.makeText(
                                    context,
                                    "Oops! Amount can only contain 1 decimal point. Please adjust this to Save or Amount will revert to previous value",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // The title is the one captured on focus, not the live name field.
                                itemDataViewModel.updateAccountItem(
                                    title,
                                    input.toDouble(),
                                    uid
                                )
                            }
                        }
                    } else {
                        itemDataViewModel.updateAccountItem(title, 0.00, uid)
                    }

                    // Runs after every amount branch, including the two that only show a toast.
                    val block = BlockClasses(context)
                    block.saved(saveText, save, blockDataViewModel, blockUID)
                }
            }
        }

        // Only the newest watcher per field stays attached.
        detachWatcher(editText)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancels the pending save, so only the last change in a burst reaches the
                // database.
                handler.removeCallbacks(runnable)
            }

            override fun afterTextChanged(s: Editable) {
                val block = BlockClasses(context)
                // Called on every change, before deciding whether to schedule a save.
                block.saving(save)
                if (type == 0){
                    // Until the first edit, a save is scheduled only when the name differs from
                    // the title captured when focus was gained; after that every change is saved.
                    if (s.toString() != title || changed) {
                        changed = true
                        lastTextEdit = System.currentTimeMillis()
                        // Example: edits at 0 ms and 300 ms leave one save, posted for 1300 ms.
                        handler.postDelayed(runnable, 1000)
                    }
                } else {
                    // The captured amount as a Double prints like "1234.5" while the field shows
                    // "1234.50", so this first comparison differs for most values.
                    if (s.toString() != amount.toString() || changed) {
                        changed = true
                        lastTextEdit = System.currentTimeMillis()
                        handler.postDelayed(runnable, 1000)
                    }
                }

            }
        }
        editText.addTextChangedListener(watcher)
        watchers[editText] = watcher
    }

    fun getBodyColor(item: EditText, value: TextView, dol: TextView){
        // getTextColor is keyed by the blockUID set in setBlocks, so views created before
        // setBlocks use the empty default.
        val liveTextColor = blockDataViewModel.getTextColor(blockUID)
        liveTextColor.observe(activity, Observer { color ->
            if (color != null){
                textColor = color
            }
            if (textColor != ""){
                // The color name is resolved to a resource ID by name in this app's package, then
                // applied to all three views.
                val id: Int = context.getResources().getIdentifier(textColor, "color", context.getPackageName())
                item.setTextColor(context.getColor(id))
                value.setTextColor(context.getColor(id))
                dol.setTextColor(context.getColor(id))

            }
        })
    }

}
