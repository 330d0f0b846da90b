/*
 * Shows each recording of a block as a row with a play button, an optional note label and a menu.
 * setRecords must supply the parallel file-name and note lists and the colours first, because view
 * creation reads the colours and binding reads both lists by position. Tapping a row or its play
 * button opens a RecordPlayDialog for the file under the app's "Voice Notes" directory. The menu's
 * delete removes the entry from both lists, saves the re-joined strings through the view model,
 * deletes the file and animates the row away.
 */
package com.q61.note.recorder

import android.app.Activity
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.RecordsAdapterItemBinding
import com.q61.note.db.BlockDataViewModel
import java.io.File

class RecordsAdapter(
    val context: Activity,
    val blockDataViewModel: BlockDataViewModel,
    val app: AppCompatActivity
) :
    RecyclerView.Adapter<RecordsAdapter.RecordViewHolder>() {

    var mp: MediaPlayer? = null

    /**
     * File names and their notes, kept aligned by index. setRecords stores the caller's lists
     * themselves, so removals in deleteNote also show up in the lists the fragment built.
     */
    private var model = ArrayList<String>()
    private var modelNote = ArrayList<String>()

    var blockUID = ""
    var current = ""

    var isPlaying = false
    var duration = 0

    var premium = 0

    var color1 = 0
    var color3 = 0
    var color4 = 0
    var font = 0

    /**
     * Set in onCreateViewHolder and read by the click handlers only when a row is tapped, after at
     * least one holder has been created.
     */
    lateinit var root: File
    lateinit var viewHolder: RecordViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding: RecordsAdapterItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.records_adapter_item, parent, false
        )
        // All view holders share one "fonts" thread for loading the label font.
        val mHandler = fontHandler

        viewHolder = RecordViewHolder(binding)
        val labelArray = arrayListOf(binding.label)

        // getExternalFilesDir returns null when shared storage is not available, and the !! then
        // throws.
        root =
            context.applicationContext.getExternalFilesDir("Voice Notes")!!


        Fonts().getAnyFont(Fonts().checkFont(font, context), context, labelArray, mHandler)

        // Colours are applied when a holder is created, not when it is bound, so they come from
        // the last setRecords call made before creation.
        binding.play.setColorFilter(color3)
        binding.more.setColorFilter(color4)
        binding.recordCon.setCardBackgroundColor(color1)

        return viewHolder
    }

    internal fun setRecords(
        itemData: ArrayList<String>, modelNote: ArrayList<String>, color1: Int,
        color3: Int, color4: Int, blockUID: String, font: Int
    ) {
        model = itemData
        this.modelNote = modelNote
        this.color1 = color1
        this.color3 = color3
        this.color4 = color4
        this.blockUID = blockUID
        this.font = font
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {

        val filename = model[position]
        val note = modelNote[position]

        // The play button and the whole row open the same dialog for root/filename with this row's
        // note.
        holder.play.setOnClickListener {

            var recordPath = File(root, filename).absolutePath
            val newFragment =
                RecordPlayDialog.newInstance(blockUID, recordPath, note, color1, color3, color4, font, context, blockDataViewModel)
            newFragment.show(app.supportFragmentManager, "newtask")

        }

        holder.itemView.setOnClickListener {

            var recordPath = File(root, filename).absolutePath
            val newFragment =
                RecordPlayDialog.newInstance(blockUID, recordPath, note, color1, color3, color4, font, context, blockDataViewModel)
            newFragment.show(app.supportFragmentManager, "newtask")

        }
        holder.more.setOnClickListener {
            initRecordMenu(holder.more, filename, note, position)
        }

        // A note of "0" means no note, and the label is then removed from the layout.
        if (note != "0") {
            holder.label.text = note
            holder.label.visibility = View.VISIBLE
        } else {
            holder.label.visibility = View.GONE
        }

    }


    private fun initRecordMenu(v: ImageButton, filename: String, note: String, position: Int) {

        val popup = PopupMenu(context, v)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(com.q61.note.R.menu.records_menu, popup.menu)
        val delete = popup.menu.findItem(R.id.delete)
        var drawable = delete.icon
        // mutate gives this icon its own state, so the tint does not carry over to other uses of
        // the same drawable. The !! throws if the delete item has no icon.
        drawable!!.mutate().setColorFilter(color3, PorterDuff.Mode.SRC_IN)

        popup.setOnMenuItemClickListener {
            if (it.itemId == R.id.delete) {
                deleteNote(filename, note, position)
            }

            // Returning true marks every item click as handled.
            true

        }
        popup.setForceShowIcon(true)
        popup.show()
    }

    /**
     * Example: with files [a, b, c] and notes [x, y, z], deleting b finds index 1 and saves "a,c"
     * and "x,z". These are joined without spaces, which the fragment's trimming split reads back
     * the same way. With duplicate names, indexOf picks the first, and a name no longer present
     * returns early.
     */
    private fun deleteNote(filename: String, note: String, position: Int) {


        // The row is looked up by its file name, and the note at the same index is removed.
        val index = model.indexOf(filename)
        if (index < 0) return
        model.removeAt(index)
        var recordings = model.joinToString(",")
        modelNote.removeAt(index)
        var recordNotes = modelNote.joinToString(",")

        // The view model gets the new strings before the file on disk is removed.
        blockDataViewModel.updateRecords(recordings, recordNotes, blockUID)

        var record = File(root,filename)
        record.delete()

        // The current index is used, since rows keep positions captured in earlier bindings.
        notifyItemRemoved(index)
    }


    class RecordViewHolder(binding: RecordsAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val play = binding.play
        val more = binding.more
        val label = binding.label
        val con = binding.recordCon

    }

    companion object {
        private val fontHandler: Handler by lazy {
            val handlerThread = HandlerThread("fonts")
            handlerThread.start()
            Handler(handlerThread.looper)
        }
    }


}
