/*
 * Shows the pictures of a board block as a list of cards and opens the board editor for the block
 * when a card is tapped. Each item's image file is loaded with Picasso from the app's external
 * pictures folder. setBlocks replaces the item list, color and block UID and rebinds every row.
 */
package com.q61.note.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.R
import com.q61.note.blocks.boardBlock.EditBoard
import com.q61.note.databinding.BoardItemAbBinding
import com.q61.note.db.ItemData
import com.squareup.picasso.Picasso
import java.io.File

class DBBoardAdapter(val context: Context, val activity: Activity) :
    RecyclerView.Adapter<DBBoardAdapter.BoardViewHolder>() {
    private var color = 0

    private lateinit var tab_open: Animation
    private var model = ArrayList<ItemData>()
    var blockUID = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: BoardItemAbBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.board_item_ab,
            parent,
            false
        )
        val holder = BoardViewHolder(binding)
        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return holder
    }

    /**
     * Stores the caller's own list and redraws all rows.
     */
    internal fun setBlocks(itemData: ArrayList<ItemData>, color: Int, blockUID: String) {
        this.model = itemData
        this.color = color
        this.blockUID = blockUID
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val data = model[position]
        holder.bind(context, data, blockUID)
    }


    class BoardViewHolder(val binding: BoardItemAbBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal var image: ImageView = itemView.findViewById(R.id.boardImage)
        internal var con: CardView = itemView.findViewById(R.id.cards)


        fun bind(context: Context, board: ItemData, blockUID: String) {

            // Both null and empty image names skip loading and clear any picture left by a
            // recycled holder.
            if (board.image != null && board.image != "") {
                // Requires external storage to be available, because the !! throws when
                // getExternalFilesDir returns null; images live in its "note" subfolder.
                val mediaStorageDir =
                    File(
                        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note"
                    )
                // The stored image value is a file name relative to that folder, so a value such
                // as a.jpg resolves to a.jpg inside Pictures/note.
                val imgFile = File("${mediaStorageDir.path}/${board.image}")
                Picasso.get()
                    .load(imgFile.absoluteFile)
                    .resize(250, 0).into(image)


            } else {
                // Cancelling first stops an earlier load for this recycled view from filling it
                // after it is cleared.
                Picasso.get().cancelRequest(image)
                image.setImageDrawable(null)
            }

            // Every card opens the editor for the whole block, identified only by its UID, not for
            // the tapped item.
            binding.root.setOnClickListener {
                val intent = Intent(context, EditBoard::class.java)
                intent.putExtra("blockUID", blockUID)
                intent.putExtra("Action", "Edit")


                context.startActivity(intent)
            }

        }

    }


}
