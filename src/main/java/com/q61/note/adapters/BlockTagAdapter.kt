/*
 * Shows a block's category tags as tappable chips; tapping a chip toggles its name in a shared
 * selection and saves that selection to the database. The caller supplies the categories, colors,
 * font, handler and block UID through setBlocks. It must run before the first view holder is
 * created, because the handler is read there. Each holder's bind colors its chip by whether the
 * name is selected, and the click handler edits that same list, refreshes the row and saves the
 * joined names through the view model.
 */
package com.q61.note.adapters

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.TagListBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.CategoryData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BlockTagAdapter(val context: Context, val blockDataViewModel: BlockDataViewModel) :
    RecyclerView.Adapter<BlockTagAdapter.CategoryViewHolder>() {
    private var color1 = 0
    private var color2 = 0

    private lateinit var mHandler: Handler
    private lateinit var tab_open: Animation
    private var model = ArrayList<CategoryData>()
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate = sdf.format(Date())
    /**
     * Holds the caller's own list, so every toggle made in the rows also changes the list the
     * caller passed in.
     */
    private var selected = ArrayList<String>()
    var font = R.font.lato
    var blockUID = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: TagListBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.tag_list,
            parent,
            false
        )

        // Each holder keeps the blockUID current at its creation; a later setBlocks call does not
        // change it for holders already built.
        val holder = CategoryViewHolder(binding, blockDataViewModel, blockUID)
        Fonts().getAnyFont(
            Fonts().checkFont(font, context),
            context,
            arrayListOf(holder.cat),
            mHandler
        )

        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return holder
    }

    internal fun setBlocks(
        itemData: ArrayList<CategoryData>,
        color1: Int,
        color2: Int,
        selected: ArrayList<String>,
        font_2: Int,
        mHandler: Handler,
        blockUID: String
    ) {
        this.model = itemData
        this.color1 = color1
        this.color2 = color2
        this.selected = selected
        this.font = font_2
        this.mHandler = mHandler
        this.blockUID = blockUID

    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val data = model[position]
        holder.bind(selected, data, color1, color2, context, this)

    }


    class CategoryViewHolder(
        val binding: TagListBinding,
        val blockDataViewModel: BlockDataViewModel,
        val blockUID: String
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val cat: TextView = binding.catText

        fun bind(
            selected: ArrayList<String>,
            board: CategoryData,
            color_1: Int,
            color_2: Int,
            context: Context,
            adapter: BlockTagAdapter
        ) {
            cat.text = board.name
            // Selection is matched by name, so two categories with the same name both show as
            // selected.
            if (selected.contains(board.name)) {
                cat.setBackgroundColor(color_1)
                cat.setTextColor(color_2)
                cat.setOnClickListener {
                    selected.remove(board.name)
                    // Rebinding this row swaps its colors and installs the opposite click handler.
                    adapter.notifyItemChanged(this.bindingAdapterPosition)
                    addTags(selected)
                }
            } else {
                // Unselected chips use fixed theme colors at night and the caller's text color by
                // day.
                if (Classes(context).detectNightMode(context)) {
                    cat.setBackgroundColor(context.getColor(R.color.darkPri))
                    cat.setTextColor(context.getColor(R.color.white))
                } else {
                    cat.setBackgroundColor(context.getColor(R.color.lightBG2))
                    cat.setTextColor(color_2)
                }

                cat.setOnClickListener {
                    // The check keeps a name from being added twice if the shared list already
                    // holds it.
                    if (!selected.contains(board.name)) {
                        selected.add(board.name)
                        adapter.notifyItemChanged(this.bindingAdapterPosition)
                        addTags(selected)

                    }
                }
            }

        }

        /**
         * Saves the selection as one comma-separated string, so [Work, Home] is stored as "Work,
         * Home" and an empty selection as an empty string.
         */
        private fun addTags(tags: ArrayList<String>) {
            val tagsString = tags.joinToString()
            tagsString.replace("[", "")
            tagsString.replace("]", "")
            blockDataViewModel.updateBlockCat(tagsString, blockUID)

        }

    }


}
