/*
 * Lists the notes of one block as plain text in a RecyclerView, one item_note_db row per ItemData.
 * setNote replaces the list and settings and redraws, and it must run before the first row is
 * created because it sets the lateinit handler. Each created row gets the font, a night-mode look
 * and an optional named color once. Each bind converts the note's HTML-ish title to plain text and
 * wires a tap that opens the note editor for the block.
 */
package com.q61.note.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.noteBlock.EditNote
import com.q61.note.databinding.ItemNoteDbBinding
import com.q61.note.db.ItemData
import java.io.File

class NoteAdapter(val context: Context, val activity: Activity, val font: Int) : RecyclerView.Adapter<NoteAdapter.NoteViewHolder>()  {
    private var model = ArrayList<ItemData>()
    private var color = 0
    /**
     * Read at bind time, so a new value from setNote reaches existing rows when they are rebound.
     */
    var blockUID = ""
    val path: File = File( Environment.getExternalStorageDirectory(), "/vb")
    private lateinit var tab_open: Animation
    private var textColor = ""
    private lateinit var mHandler: android.os.Handler

    class NoteViewHolder(binding: ItemNoteDbBinding) : RecyclerView.ViewHolder(binding.root)
    {
        val note: TextView = binding.note
        val cards: ConstraintLayout = binding.cards

        /**
         * Every row opens the same block in EditNote with action "Edit", whichever note was
         * tapped.
         */
        fun bind(context: Context, blockUID: String, item: ItemData)
        {
            cards.setOnClickListener {
                val data = Intent(context, EditNote::class.java)
                data.putExtra("blockUID", blockUID)
                data.putExtra("Action", "Edit")
                context.startActivity(data)
            }

            val temp: String
            // A title that already contains <br tags has its raw newlines dropped, so breaks are
            // not doubled. Otherwise each newline becomes <br/> so it survives HTML parsing. For
            // example, "a\nb" becomes "a<br/>b" and is shown on two lines.
            if(item.title.contains("<br"))
            {
                temp = item.title.replace("\n", "")

            } else {
                temp = item.title.replace("\n", "<br/>")
            }

            note.text = stripHtml(temp)

        }

        /**
         * Flag 0 is the legacy parse mode. toString drops styling spans and keeps only the text,
         * with <br> turned into line breaks.
         */
        private fun stripHtml(html: String): String {
            return Html.fromHtml(html, 0).toString()
        }
    }

    internal fun setNote(itemData: ArrayList<ItemData>, color: Int, blockUID: String, mHandler: android.os.Handler, textColor: String)
    {
        model = itemData
        this.color = color
        this.blockUID = blockUID
        this.mHandler = mHandler
        this.textColor = textColor
        // Unlike the step adapter, this redraws every row immediately.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder
    {
        val binding: ItemNoteDbBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_note_db, parent, false)

        val mHolder = NoteViewHolder(binding)

        val list = arrayListOf<TextView>(mHolder.note)

        if(Classes(context).detectNightMode(context))
        {
            // In night mode the card background becomes transparent and the text white. A named
            // textColor set below still overrides the text color.
            mHolder.cards.setBackgroundColor(context.getColor(android.R.color.transparent))
            mHolder.note.setTextColor(context.getColor(android.R.color.white))
        }
        if(textColor != "") {
            // textColor is a color resource name, resolved by name in the app's package.
            val resID = context.resources.getIdentifier(textColor, "color", context.packageName)
            mHolder.note.setTextColor(context.getColor(resID))
        }

        Fonts().getAnyFont(Fonts().checkFont(font, context), context, list, mHandler)
        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)

        return mHolder
    }

    override fun getItemCount(): Int
    {
        return model.size
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int)
    {
        val current = model[position]
        holder.bind(context, blockUID, current)
    }


}
