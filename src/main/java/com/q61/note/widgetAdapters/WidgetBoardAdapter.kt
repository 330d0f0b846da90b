/*
 * Fills a RecyclerView with one picture card per ItemData entry, loading each image by file name
 * from a note folder under the app's external Pictures directory. setBlocks replaces the list,
 * colour and block id and redraws all rows. onBindViewHolder binds each row and then sets its tap
 * handler. Tapping any row passes blockUID, the board widget layout and the constructor's
 * activity, intent and widget id to WidgetUpdateClass.widgetInit.
 */
package com.q61.note.widgetAdapters

import android.annotation.SuppressLint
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
import com.q61.note.databinding.BoardItemAbBinding
import com.q61.note.db.ItemData
import com.q61.note.widgetProviders.WidgetUpdateClass
import com.squareup.picasso.Picasso
import java.io.File

class WidgetBoardAdapter(
    val context: Context,
    val activity: Activity,
    val intent: Intent,
    val appWidgetId: Int
) : RecyclerView.Adapter<WidgetBoardAdapter.BoardViewHolder>() {

    private var model = ArrayList<ItemData>()
    private var color: Int = 0
    var blockUID = ""
    private lateinit var tabOpen: Animation

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {

        val binding: BoardItemAbBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.board_item_ab, parent, false)
        val holder = BoardViewHolder(binding)
        tabOpen = AnimationUtils.loadAnimation(context, R.anim.tab_open)

        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setBlocks(itemData: ArrayList<ItemData>, color: Int, blockUID: String) {
        // The caller's list is kept by reference, not copied.
        model = itemData
        this.color = color
        this.blockUID = blockUID
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val itemData = model[position]
        holder.bind(context, itemData, blockUID)
        // Set after bind because bind gives the same root view an empty listener, and this
        // assignment replaces it.
        holder.itemView.setOnClickListener {
            val wAm = WidgetUpdateClass()
            wAm.widgetInit(blockUID, R.layout.widget_board, 4, context, activity, intent, appWidgetId)
        }

    }

    class BoardViewHolder(val binding: BoardItemAbBinding) : RecyclerView.ViewHolder(binding.root) {
        internal var image: ImageView = itemView.findViewById(R.id.boardImage)
        internal var con: CardView = itemView.findViewById(R.id.cards)
        fun bind(context: Context, board: ItemData, blockUID: String) {
            // Rows with a null or empty image name load nothing and clear any picture left by
            // a recycled holder.
            if (board.image != null && board.image != "") {
                val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note")
                // board.image is treated as a file name relative to the note folder, so "a.jpg"
                // resolves to <Pictures>/note/a.jpg.
                val fullPath = dir.path + "/" + board.image
                val imgFile = File(fullPath).absoluteFile
                // A height of 0 tells Picasso to scale the height to keep the aspect ratio at a
                // width of 350 pixels; the load is asynchronous.
                Picasso.get().load(imgFile).resize(350, 0).into(image)
            } else {
                // Cancelling stops an earlier load started for this recycled holder from finishing
                // later and showing another row's picture.
                Picasso.get().cancelRequest(image)
                image.setImageDrawable(null)
            }
            binding.root.setOnClickListener {
            }
        }
    }
}
