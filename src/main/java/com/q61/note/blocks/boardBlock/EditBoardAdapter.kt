/*
 * Shows a board's items as cards in a RecyclerView and lets the user reorder them by dragging.
 * setBlocks must run before any bind or updateStepPos, because it fills the lateinit handler and
 * mapping list. The adapter keeps the passed list object itself, so moveStep edits the caller's
 * list in place. A touch on a card's drag handle hands its holder to EditBoard.startDragging, and
 * a tap on the card opens the item editor dialog. updateStepPos writes each item's current index
 * back through the view model, using the string paired with that item in the mapping list.
 */
package com.q61.note.blocks.boardBlock

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.BoardItemAb2Binding
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.squareup.picasso.Picasso

import java.io.File

class EditBoardAdapter(val context: Context, val activity: EditBoard, val itemDataViewModel: ItemDataViewModel, val progress: ProgressBar) : RecyclerView.Adapter<EditBoardAdapter.BoardViewHolder>() {
    private var model: ArrayList<ItemData> = arrayListOf()

    class BoardViewHolder(val binding: BoardItemAb2Binding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val image = binding.boardImage
        val card = binding.cards
        val drag = binding.blockDrag
        // Captured in pixels from the inflated layout, so bind can restore it after an imageless
        // tile has set the title to 20sp.
        private val defaultTitleSize = binding.title.textSize
        fun bind(context: Context, activity: EditBoard, board: ItemData, color: Int, mHandler: Handler, font: Int) {
            val fonts = Fonts()
            val checkedFont = fonts.checkFont(font, context)
            val boardFont = arrayListOf(title)
            fonts.getAnyFont(checkedFont, context, boardFont, mHandler)
            if (board.title == ""){
                title.visibility = View.GONE
            } else {
                // A rebound holder may have hidden it for an untitled tile.
                title.visibility = View.VISIBLE
                title.text = board.title
            }
            if (board.image != null && board.image != ""){
                // Images are read from a note subfolder of the app's external Pictures directory
                // and are named by board.image.
                val ifile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note").path + "/" + board.image
                val imageFile = File(ifile).absoluteFile
                image.visibility = View.VISIBLE
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleSize)
                // A target height of 0 lets Picasso keep the image's aspect ratio at 350 px wide.
                Picasso.get().load(imageFile).resize(350, 0).into(image)
            } else{
                image.visibility = View.GONE
                title.textSize = 20f
            }
            card.setOnClickListener {
                EditBoardItem.newInstance(board.blockUID, board.itemUID, color, font, activity.application).show(activity.supportFragmentManager, "newtask")
            }
        }
    }

    internal fun setBlocks(itemData: ArrayList<ItemData>, mapperlist: ArrayList<Map<ItemData, String>>, color: Int, font: Int, mHandler: Handler){
        model = itemData
        this.mapperlist = mapperlist
        this.color = color
        this.font = font
        this.mHandler = mHandler
    }

    override fun getItemCount(): Int = model.size

    /**
     * Removing first shifts later indices down by one, so inserting at to leaves the item exactly
     * at index to in the final list; for example, moving from 0 to 2 in [A,B,C] gives [B,C,A].
     */
    fun moveStep(from: Int, to: Int){
        val fromItem = model[from]
        model.removeAt(from)
        if (to < from){
            model.add(to, fromItem)
        } else {
            model.add(to, fromItem)
        }
    }

    private lateinit var mapperlist: ArrayList<Map<ItemData, String>>
    private lateinit var mHandler: Handler
    var color: Int = 0
    var font: Int = R.font.lato
    lateinit var itemView: View
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.board_item_ab2, parent, false)
        val boardViewHolder = BoardViewHolder(binding as BoardItemAb2Binding)
        // Returning true consumes every touch on the handle, and only ACTION_DOWN starts a drag.
        boardViewHolder.drag.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                activity.startDragging(boardViewHolder)
            }
            true
        }
        return boardViewHolder
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        holder.bind(context, activity, model[position], color, mHandler, font)
        progress.visibility=View.GONE
    }


    // update pos
    fun updateStepPos(){
        // For each mapping entry, finds its item in the current list and saves that index under
        // the entry's string; for example, after A moves from 0 to 2 in [A,B,C], A's string is
        // saved with position 2.
        mapperlist.forEach {
            it.keys.forEach { item ->
                model.forEach { item2 ->
                    if (item2 == item){
                        val newPos = model.indexOf(item2)
                        itemDataViewModel.updateItemPosition(newPos, it[item2]!!)
                    }
                }
            }
        }
    }
}
