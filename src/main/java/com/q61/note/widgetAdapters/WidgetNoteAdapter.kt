/*
 * Shows note items as plain-text rows for the app widget given by appWidgetId, converting each
 * title from HTML or line-broken text into readable text. setNote stores the rows, block UID,
 * handler and text color, then redraws. onCreateViewHolder styles each new row from the
 * constructor font, night mode and the stored color, and NoteViewHolder.bind fills in the text. A
 * tap on a row's card passes the block UID and widget id to widgetInit with the note layout.
 */
package com.q61.note.widgetAdapters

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
import com.q61.note.databinding.ItemNoteDbBinding
import com.q61.note.db.ItemData
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.io.File

class WidgetNoteAdapter(val context: Context, val activity: Activity,val font:Int,
                        val intent: Intent, val appWidgetId: Int) :
    RecyclerView.Adapter<WidgetNoteAdapter.NoteViewHolder>() {
    private var model: ArrayList<ItemData> = ArrayList()
    private lateinit var tab_open: Animation
    private var color:Int = 0
    private lateinit var mHandler:Handler
    private var textColor:String=""
    var blockUID=""
    val path = File(Environment.getExternalStorageDirectory(), "/vb")

    class NoteViewHolder (binding: ItemNoteDbBinding) : RecyclerView.ViewHolder(binding.root){

        //views shown in the row
        val note: TextView = binding.note
        val cards: ConstraintLayout = binding.cards

        // A title without a <br tag is treated as plain text, so its newlines become <br/> and
        // survive HTML parsing: "a\nb" becomes "a<br/>b" and is shown on two lines. A title that
        // already contains <br is taken as HTML, and its raw newlines are dropped because the tags
        // carry the breaks.
        fun bind(context:Context, blockUID:String, item:ItemData) {
            var content=""
            if (! item.title.contains("<br")) { content = item.title.replace(Regex("\n"), "<br/>") } else { content = item.title.replace(Regex("\n"), "") }
            content=stripHtml(content)
            note.text=content
        }
        // Legacy-mode parsing turns tags into spans and <br> into line breaks; toString then
        // discards the spans and leaves text without styling.
        private fun stripHtml(html: String): String {return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()}
    }



    // Inflate the row with data binding and style it
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val withDataBinding: ItemNoteDbBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_note_db,
            parent,
            false)
        val viewHolder=NoteViewHolder(withDataBinding)

        val tvInfo = arrayListOf(viewHolder.note)
        if (Classes(context).detectNightMode(context)){
            viewHolder.cards.setBackgroundColor(context.getColor(android.R.color.transparent))
            viewHolder.note.setTextColor(context.getColor(android.R.color.white))
        }
        // This runs after the night-mode white, so a chosen color wins; textColor must name an
        // existing color resource, because getIdentifier returns 0 for unknown names.
        if(textColor!=""){
            val colorInt:Int = context.resources.getIdentifier(textColor, "color", context.packageName)
            viewHolder.note.setTextColor(context.getColor(colorInt))
        }
        val fonts = Fonts()
        // mHandler is lateinit and comes from setNote; no row is created before setNote replaces
        // the empty list, so it is set by this point.
        fonts.getAnyFont(Fonts().checkFont(font,context),context,tvInfo,mHandler)
        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return viewHolder
    }

    /**
     * Replaces the rows and settings and rebinds every row; the text color reaches only rows
     * created afterwards, because styling happens in onCreateViewHolder.
     */
    internal fun setNote(itemData: ArrayList<ItemData>,seekBarColor: Int, blockUID:String, mHandler:Handler, textColor:String) {
        this.model = itemData
        this.color=seekBarColor
        this.blockUID=blockUID
        this.mHandler=mHandler
        this.textColor=textColor
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = model.size

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {

        val item=model[position]
        holder.bind(context,blockUID,item)

        // The listener is attached to the cards layout; widgetInit receives the blockUID current
        // at click time, the note layout and the constant 1, along with the host activity, intent
        // and widget id.
        holder.cards.setOnClickListener{
            WidgetUpdateClass().widgetInit(blockUID,R.layout.widget_note,1,context,activity,intent,appWidgetId)
        }

    }

}
