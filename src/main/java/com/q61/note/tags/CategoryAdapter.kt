/*
 * Shows tags as editable cards in a RecyclerView and writes renames, deletions and order through
 * CategoryDataViewModel. setBlocks supplies the list, colours, font and handler. It must run
 * before the first holder is created, because onCreateViewHolder reads the lateinit handler and
 * copies the colours into each holder. Focusing a tag's text reveals confirm and delete buttons
 * that call back into the adapter. The drag handle asks the Categories activity to start a drag,
 * moveStep reorders the list in memory, and updatePos stores every index.
 */
package com.q61.note.tags

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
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
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.MainCategoryListBinding
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CategoryAdapter(
    val context: Context,
    val activity: Categories,
    val categoryDataViewModel: CategoryDataViewModel): RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * These are copied into each holder when it is created, so a later setBlocks does not recolour
     * holders that already exist.
     */
    private var color1: Int = 0
    private var color2: Int = 0
    @SuppressLint("SimpleDateFormat")
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    @SuppressLint("SimpleDateFormat")
    val currentDate: String = sdf.format(Date())
    private var model = ArrayList<CategoryData>()

    interface OnTagClickedListener {
        fun tagClicked()
    }
    var mCallback: OnTagClickedListener? = null
    var font: Int = R.font.raleway
    private lateinit var mHandler: Handler
    private lateinit var tab_open: Animation

    /**
     * Keeps the caller's ArrayList itself rather than a copy, so later removals and moves here
     * also change it. No notify call is made.
     */
    internal fun setBlocks(itemData: ArrayList<CategoryData>, color1: Int, color2: Int, font: Int, mHandler: Handler) {
        model = itemData
        this.color1 = color1
        this.color2 = color2
        this.font = font
        this.mHandler = mHandler
    }

    class CategoryViewHolder(
        val binding: MainCategoryListBinding,
        val color1: Int,
        val color2: Int,
        val adapter: CategoryAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        val cat: EditText = binding.catText
        private val confirm: ImageButton = binding.confirmCat
        val delete: ImageButton = binding.deleteCat
        val cards: CardView = binding.cards
        val drag: ImageButton = binding.dragTag

        @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
        fun bind(board: CategoryData) {

            val holder = this

            cat.setText(board.name)
            cat.setTextColor(color2)
            cards.setCardBackgroundColor(color1)

            confirm.setColorFilter(color2)

            // Each bind replaces this listener. The click handlers set inside capture the board
            // being bound, so a recycled holder acts on its latest item.
            cat.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        confirm.visibility = View.GONE
                        holder.delete.visibility = View.GONE
                        holder.drag.visibility = View.VISIBLE
                    } else {
                        confirm.visibility = View.VISIBLE
                        confirm.setOnClickListener {
                            adapter.confirmChecklistItem(
                                cat.text.toString(),
                                board.categoryUID, confirm, holder.delete
                            )
                        }
                        // INVISIBLE, unlike GONE, keeps the handle's space in the layout.
                        drag.visibility = View.INVISIBLE
                        delete.visibility = View.VISIBLE
                        delete.setOnClickListener {
                            adapter.deleteCat(
                                board.categoryUID, confirm, holder.delete, board
                            )
                        }
                    }
                }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate<MainCategoryListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.main_category_list,
            parent,
            false
        )
        val holder = CategoryViewHolder(binding, color1, color2, this)
        Fonts().getAnyFont(Fonts().checkFont(font, context), context, arrayListOf<TextView>(holder.cat), mHandler)

        holder.apply {
            // Every touch on the handle clears the text focus and is consumed by returning true.
            // Only ACTION_DOWN starts a drag, passing this holder.
            drag.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // Start the touch-drag and drop operation
                    activity.startDragging(this)
                }
                cat.clearFocus()
                true
            }
        }

        tab_open = AnimationUtils.loadAnimation(this.context, R.anim.tab_open)

        return holder
    }

    override fun getItemCount(): Int = model.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = model[position]
        holder.bind(item)
    }

    /**
     * Removes first, so the target index applies to the shortened list. In [A, B, C, D], moving 1
     * to 3 gives [A, C, D] and then [A, C, D, B]. No notify call is made, and nothing is saved
     * until updatePos.
     */
    fun moveStep(fromPosition: Int, toPosition: Int) {
        val toBeMoved = model[fromPosition]
        val label: CategoryData = toBeMoved
        model.removeAt(fromPosition)
        if (toPosition < fromPosition) {
            model.add(toPosition, label)
        } else {
            model.add(toPosition, label)
        }
    }

    fun setOnTagClickedListener(callback: OnTagClickedListener) {
        mCallback = callback
    }

    /**
     * Saves the edited text under the tag's UID. The name held in model is left unchanged.
     */
    private fun confirmChecklistItem(item: String, itemID: String, confirm: ImageButton, delete: ImageButton) {
        categoryDataViewModel.updateCategory(
            category = item,
            uid = itemID
        )
        delete.visibility = View.GONE
        confirm.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun deleteCat(uid: String, confirm: ImageButton, delete: ImageButton, item: CategoryData) {
        // If the item is no longer in model, indexOf returns -1 and removeAt throws.
        val removeAt = model.indexOf(item)
        model.removeAt(removeAt)
        notifyItemRemoved(removeAt)

        categoryDataViewModel.deleteCat(uid)

        confirm.visibility = View.GONE
        delete.visibility = View.GONE
    }

    /**
     * Saves each item's current index as its position; after the move above, D is stored at 2 and
     * B at 3.
     */
    fun updatePos() {
        for (i in model) {
            categoryDataViewModel.updateTagPosition(
                model.indexOf(i), i.categoryUID
            )
        }
    }
}
