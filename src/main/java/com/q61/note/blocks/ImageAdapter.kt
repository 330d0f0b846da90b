/*
 * Shows a block's images as cards. Each string in the list is a file name under the app's external
 * Pictures/note folder and is loaded with Picasso. setBlocks swaps the list and rebinds
 * everything. onBindViewHolder passes the full list to each holder, which decides its span from
 * the item count and opens ImageDialog with all images. Binding any item hides the progress bar
 * that the caller handed in.
 */
package com.q61.note.blocks

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.q61.note.ImageDialog
import com.q61.note.R
import com.q61.note.databinding.ImageLayoutBinding
import com.squareup.picasso.Picasso
import java.io.File

class ImageAdapter (val context: Context, val activity: AppCompatActivity, val progress: ProgressBar) :
        RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    /**
     * setBlocks assigns the caller's list object rather than a copy, so both sides share it.
     */
    private var model: ArrayList<String> = arrayListOf()
    var color = 0
    var blockUID = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageAdapter.ImageViewHolder {
        val binding = DataBindingUtil.inflate<ImageLayoutBinding>(LayoutInflater.from(parent.context),
                R.layout.image_layout,
                parent,
                false)
        return ImageViewHolder(binding)
    }

    internal fun setBlocks(itemData: ArrayList<String>, color: Int, blockUID: String) {
        this.model = itemData
        this.color = color
        this.blockUID = blockUID
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val current = model[position]
        holder.bind(current, model, blockUID, context, activity)
        // This runs on every bind, so the bar disappears as soon as the first item is bound; an
        // empty list never hides it.
        progress.visibility = View.GONE
    }

    class ImageViewHolder(binding: ImageLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.boardImage
        val card: CardView = binding.cards

        fun bind(board: String, model: ArrayList<String>, blockUID: String, context: Context,
                 activity: AppCompatActivity) {
            val layoutParams =
                    itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // Which leading items span the full width depends on the item count modulo 3
            val centerItem: Boolean = ((model.size + 1) % 3) == 0
            // With 4 images, (4-1)%3 = 0, so only position 0 spans and loads at 500 px wide. With
            // 5 images, (5+1)%3 = 0, so positions 0 and 1 both span, at 500 and 950. With 3 images
            // neither flag holds, and every item loads at 550. Because size+1 and size-1 differ by
            // 2, both flags can never be true at once.
            val leftItem: Boolean = ((model.size - 1) % 3) == 0
            // position is the holder's own position property, not the adapter argument.
            if (leftItem && position == 0) {
                layoutParams.isFullSpan = true
                // An empty name hides the image instead of loading one.
                if (board != "") {
                    // getExternalFilesDir returns null when shared storage is unavailable, and the
                    // !! then throws.
                    val file = File(File(context
                            .getExternalFilesDir(
                                    Environment.DIRECTORY_PICTURES)!!,
                            "note").path +
                            "/$board")
                    val file1 = file.absoluteFile
                    // A height of 0 makes Picasso keep the image's aspect ratio at the given
                    // width.
                    Picasso.get().load(file1).resize( 500, 0).into(image)
                }
                else image.visibility = View.GONE
            }
            else if (centerItem && position == 0) {
                layoutParams.isFullSpan = true
                if (board != "")
                {
                    val file = File(File(context
                            .getExternalFilesDir(
                                    Environment.DIRECTORY_PICTURES)!!,
                            "note").path +
                            "/$board")
                    val file1 = file.absoluteFile
                    Picasso.get().load(file1).resize( 500, 0).into(image)
                }
                else image.visibility = View.GONE
            }
            else if (centerItem && position == 1) {
                layoutParams.isFullSpan = true
                if (board != "") {
                    val file = File(File(context
                            .getExternalFilesDir(
                                    Environment.DIRECTORY_PICTURES)!!,
                            "note").path +
                            "/$board")
                    val file1 = file.absoluteFile
                    Picasso.get().load(file1).resize( 950, 0).into(image)
                }
                else image.visibility = View.GONE
            }
            else {
                if (board != "") {
                    val file = File(File(context
                            .getExternalFilesDir(
                                    Environment.DIRECTORY_PICTURES)!!,
                            "note").path +
                            "/$board")
                    val file1 = file.absoluteFile
                    Picasso.get().load(file1).resize( 550, 0).into(image)
                }
                else image.visibility = View.GONE
            }
            card.setOnClickListener {
                // The dialog receives the clicked file name together with the whole list and the
                // block uid.
                ImageDialog.newInstance(board, model, blockUID).show(activity.supportFragmentManager, "newtask")
            }
        }
    }
}
