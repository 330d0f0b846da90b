/*
 * A RecyclerView adapter that shows category names as tappable tag chips and tracks which of them
 * are selected. setBlocks must run before the first view holder is created, because
 * onCreateViewHolder uses the handler and font it stores. The selected list is shared with the
 * caller by reference. A tap adds or removes a name in it, reports that same list through
 * OnTagClickedListener, and then redraws all rows. Selected chips use color1 as the background and
 * color2 as the text color; unselected chips take their colors from the day or night theme.
 */
package com.q61.note.blocks

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.TagListBinding
import com.q61.note.db.CategoryData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SubTagAdapter internal constructor(val context: Context) :
        RecyclerView.Adapter<SubTagAdapter.CategoryViewHolder>() {

    /**
     * Holds the list passed to setBlocks, not a copy.
     */
    private var model = ArrayList<CategoryData>()
    /**
     * color1 fills the background of selected chips; color2 is the text color of selected chips,
     * and of unselected chips in day mode.
     */
    private var color1 = 0
    private var color2 = 0
    var font = R.font.lato

    /**
     * Loaded again in every onCreateViewHolder call.
     */
    private lateinit var tab_open: Animation
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once, when the adapter is constructed, so it keeps that day's value for the
     * adapter's whole lifetime.
     */
    val currentDate = sdf.format(Date())

    /**
     * Must be set through setOnTagClickedListener before the first tap, because both click
     * handlers dereference it with !!.
     */
    var mCallback: OnTagClickedListener? = null
    private lateinit var mHandler: Handler
    private var selected = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate<TagListBinding>(
                LayoutInflater.from(parent.context), R.layout.tag_list, parent, false)

        val holder = CategoryViewHolder(binding)
        // checkFont resolves the stored font before getAnyFont applies it to the tag text;
        // mHandler must already be set by setBlocks, or the lateinit access throws.
        Fonts().getAnyFont(Fonts().checkFont(font, context), context, arrayListOf(holder.cat), mHandler)
        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return holder
    }

    internal fun setBlocks(itemData: ArrayList<CategoryData>, color1: Int, color2: Int,
                           selected: ArrayList<String>, font: Int, mHandler: Handler) {
        // setBlocks does not call notifyDataSetChanged, so the caller must refresh the list
        // afterwards.
        this.model = itemData
        this.color1 = color1
        this.color2 = color2
        // The caller's list object is kept, so the caller sees every later toggle.
        this.selected = selected
        this.font = font
        this.mHandler = mHandler
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        val boardData = model[position]
        holder.bind(boardData)

        // The click listener is chosen at bind time; each tap rebinds the tags, so the next tap
        // toggles back.
        if (selected.contains(boardData.name)) {
            holder.card.setCardBackgroundColor(color1)
            holder.cat.setTextColor(color2)
            holder.cat.setOnClickListener {
                selected.remove(boardData.name)
                // The name is removed before the callback, so the listener receives the updated
                // selection.
                mCallback!!.tagClicked(selected, color1, color2)
                // These colors are overwritten right away: notifyDataSetChanged rebinds the row
                // through the unselected branch below.
                if (Classes(context).detectNightMode(context)) {
                    holder.card.setCardBackgroundColor(context.getColor(R.color.darkPri))
                    holder.cat.setTextColor(context.getColor(R.color.white))
                } else {
                    holder.card.setCardBackgroundColor(context.getColor(R.color.lightBG2))
                    holder.cat.setTextColor(color2)
                }
                // Rebinds every row, so each chip's colors and listener are worked out again from
                // selected.
                notifyDataSetChanged()
            }
        } else {

            // In night mode, unselected chips use darkPri with white text; otherwise they use
            // lightBG2 with color2 text.
            if (Classes(context).detectNightMode(context)) {
                holder.card.setCardBackgroundColor(context.getColor(R.color.darkPri))
                holder.cat.setTextColor(context.getColor(R.color.white))
            } else {
                holder.card.setCardBackgroundColor(context.getColor(R.color.lightBG2))
                holder.cat.setTextColor(color2)
            }

            holder.cat.setOnClickListener {
                holder.card.setCardBackgroundColor(color1)
                holder.cat.setTextColor(color2)
                // This listener is attached only while the name is absent from selected, so this
                // path never adds a duplicate.
                selected.add(boardData.name)
                mCallback!!.tagClicked(selected, color1, color2)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Receives the shared selection list itself after every add or remove, together with the two
     * chip colors.
     */
    interface OnTagClickedListener {
        fun tagClicked(uid: ArrayList<String>, color1: Int, color2: Int)
    }

    fun setOnTagClickedListener(mCallback: OnTagClickedListener) {
        this.mCallback = mCallback
    }

    class CategoryViewHolder internal constructor(val binding: TagListBinding) :
            RecyclerView.ViewHolder(binding.root) {

        val cat: TextView = binding.catText
        val card: CardView = binding.cardsSub

        fun bind(board: CategoryData) {
            cat.text = board.name
        }
    }
}
