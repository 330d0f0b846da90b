/*
 * Lists category names as tappable tags, highlighted according to a shared list of selected names.
 * setBlocks supplies the categories, colors, selection, font and a handler, and it must run before
 * any row is created. setOnTagClickedListener must run before the first tap. Each tap adds or
 * removes the name in the caller's own list, reports that list through the callback and rebinds
 * every row, so each tag's listener matches its new state.
 */
package com.q61.note.dashboard

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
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

class TagAdapter(val context: Context): RecyclerView.Adapter<TagAdapter.CategoryTViewHolder>(){
    private var model = ArrayList<CategoryData>()
    private var color1 = 0
    private var color2 = 0
    private lateinit var mHandler : Handler

    private var selected = ArrayList<String>()
    private lateinit var tab_open: Animation
    var font = R.font.lato
    private var mCallback: OnTagClickedListener? = null
    interface OnTagClickedListener{
        fun tagClicked(uid: ArrayList<String>, color1: Int, color2: Int)
    }

    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate = sdf.format(Date())

    /**
     * Font loading uses the handler passed to setBlocks, so creating a holder before setBlocks
     * throws because mHandler is still unset.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTViewHolder {
        val binding: TagListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.tag_list, parent, false)
        val holder = CategoryTViewHolder(binding)
        val list = arrayListOf(holder.cat)
        Fonts().getAnyFont(Fonts().checkFont(font, context), context, list, mHandler)
        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return holder
    }

    /**
     * The selected list is stored by reference, so taps edit the caller's list in place.
     */
    internal fun setBlocks(itemData: ArrayList<CategoryData>, color1: Int, color2: Int, selected: ArrayList<String>, font: Int, mHandler: Handler){
        model = itemData
        this.color1 = color1
        this.color2 = color2
        this.selected = selected
        this.font = font
        this.mHandler = mHandler
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: CategoryTViewHolder, position: Int) {
        holder.bind(selected, model[position], color1, color2, context, this)
    }

    class CategoryTViewHolder(val binding: TagListBinding): RecyclerView.ViewHolder(binding.root) {
        val cat = binding.catText
        val card = binding.cardsSub
        fun bind(
            selected: ArrayList<String>,
            board: CategoryData,
            color1: Int,
            color2: Int,
            context: Context,
            adapter: TagAdapter
        ) {
            cat.text = board.name
            // Selection is matched by name, so categories that share a name highlight and toggle
            // together. A selected tag shows color2 text on a color1 background.
            if (selected.contains(board.name)) {
                card.setCardBackgroundColor(color1)
                cat.setTextColor(color2)
                cat.setOnClickListener {
                    selected.remove(board.name)
                    // mCallback is read with !!, so a tap before setOnTagClickedListener throws
                    // NullPointerException.
                    adapter.mCallback!!.tagClicked(selected, color1, color2)
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Unselected tags follow the theme: white text on a dark background at night, and
                // color2 text on a light background by day.
                if (Classes(context).detectNightMode(context)){
                    card.setCardBackgroundColor(context.getColor(R.color.darkPri))
                    cat.setTextColor(context.getColor(R.color.white))
                }else {
                    card.setCardBackgroundColor(context.getColor(R.color.lightBG2))
                    cat.setTextColor(color2)
                }
                cat.setOnClickListener {
                    selected.add(board.name)
                    adapter.mCallback!!.tagClicked(selected, color1, color2)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    fun setOnTagClickedListener(mCallback: OnTagClickedListener){
        this.mCallback = mCallback
    }
}
