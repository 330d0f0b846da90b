/*
 * Displays a list of items as RecyclerView rows for the app widget given by appWidgetId, with each
 * row showing a title and an optional marker. setBlocks stores the rows, the marker mode, the
 * block UID, font, handler and text color, then redraws the list. onCreateViewHolder styles each
 * new row from those stored values, and onBindViewHolder fills it in through BoardViewHolder.bind.
 * A tap on any row passes the block UID and the widget id to widgetInit. setBlocks has to run
 * before any row is created, because onCreateViewHolder reads the lateinit handler that setBlocks
 * assigns.
 */
package com.q61.note.widgetAdapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.DbStepBinding
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WidgetChecklistAdapter(val context: Context, val activity: Activity, val itemDataViewModel: ItemDataViewModel, val intent: Intent, val appWidgetId: Int) :
    RecyclerView.Adapter<WidgetChecklistAdapter.BoardViewHolder>() {
    private var model: ArrayList<ItemData> = ArrayList()
    private lateinit var tab_open: Animation
    private lateinit var mHandler:Handler
    var blockUID:String=""
    /**
     * Marker mode read by bind: 1 shows plain text, 2 shows a checkbox based on completion, 3
     * shows a bullet and 4 adds a number prefix; any other value leaves each marker's visibility
     * as it was.
     */
    private var checked:Int = 1
    var font:Int=R.font.lato
    private var color_2:Int=0
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once when the adapter is built, so it keeps the day it was created on; the pattern
     * gives the weekday name, a two-digit day, the stand-alone month name and the year in the
     * device locale.
     */
    val currentDate = sdf.format(Date())
    /**
     * Holds the name of a color resource, not a color value; an empty string keeps the default or
     * night-mode colors.
     */
    private var textColor:String = ""


    // Inflate the row with data binding and style it
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val withDataBinding: DbStepBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.db_step,
            parent,
            false)
        // model and blockUID are handed over by value here, so holders created before a later
        // setBlocks keep the earlier list; bind reads the current mode from the adapter.
        val viewHolder= BoardViewHolder(withDataBinding,checked,itemDataViewModel,context,model,blockUID,currentDate,this)
        val tvInfo = arrayListOf(viewHolder.item)
        val fonts = Fonts()
        // The row's text view and the handler from setBlocks go to Fonts; the adapter reports zero
        // items until setBlocks replaces the empty list, so the lateinit handler is set before any
        // row reaches this point.
        fonts.getAnyFont(Fonts().checkFont(font,context),context,tvInfo,mHandler)

        // In night mode the text, all three marker icons and the number turn white.
        if (Classes(context).detectNightMode(context)){
            viewHolder.item.setTextColor(context.getColor(R.color.white))
            viewHolder.check.setColorFilter(context.getColor(R.color.white))
            viewHolder.uncheck.setColorFilter(context.getColor(R.color.white))
            viewHolder.bullet.setColorFilter(context.getColor(R.color.white))
            viewHolder.number.setTextColor(context.getColor(R.color.white))
        }

        // This runs after the night-mode branch, so a chosen color overrides white; getIdentifier
        // returns 0 for an unknown name, so textColor must name an existing color in the app's
        // package.
        if(textColor!=""){
            val colorInt:Int = context.resources.getIdentifier(textColor, "color", context.packageName)
            viewHolder.item.setTextColor(context.getColor(colorInt))
            viewHolder.check.setColorFilter(context.getColor(colorInt))
            viewHolder.uncheck.setColorFilter(context.getColor(colorInt))
            viewHolder.bullet.setColorFilter(context.getColor(colorInt))
            viewHolder.number.setTextColor(context.getColor(colorInt))
        }

        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return viewHolder
    }

    /**
     * Replaces the rows and every style setting at once, with i becoming the marker mode; font and
     * color are applied only when a row is created, so rows that already exist are rebound but not
     * restyled.
     */
    internal fun setBlocks(itemData: ArrayList<ItemData>, seekBarColor: Int, i: Int, blockUID:String,fontT:Int,mHandler: Handler,textColor:String) {
        this.model = itemData
        this.color_2 = seekBarColor
        this.checked = i
        this.blockUID = blockUID
        this.font=fontT
        this.mHandler=mHandler
        this.textColor=textColor
        this.notifyDataSetChanged()
    }


    override fun getItemCount(): Int = model.size

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {

        val item=model[position]
        holder.bind(item)

        // Every row gets the same action; the lambda reads blockUID at click time and hands it to
        // widgetInit with the list layout, the constant 2, the host activity, the intent and the
        // widget id.
        holder.itemView.setOnClickListener{
            WidgetUpdateClass().widgetInit(blockUID,R.layout.widget_list,2,context,activity,intent,appWidgetId)
        }

    }



    class BoardViewHolder(val binding: DbStepBinding,val checked: Int,val itemDataViewModel: ItemDataViewModel,
                          val context: Context,val model: ArrayList<ItemData>,val blockUID:String,
                          val currentDate: String,val adapter:WidgetChecklistAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        val item: TextView = binding.stepsText
        val cards: CardView = binding.cards
        val check:ImageButton=binding.checkBox
        val uncheck:ImageButton=binding.uncheckBox
        val bullet:ImageButton=binding.bulletBox2
        val number:TextView=binding.numberBox2
        val con:ConstraintLayout=binding.checkBoxConVWS

        /**
         * Sets the title first, then chooses marker visibility from the adapter's current mode,
         * not from the holder's own checked field.
         */
        fun bind(board: ItemData) {
            binding.stepsText.text = board.title
            when (adapter.checked) {
                1 -> {
                    check.visibility= View.GONE
                    uncheck.visibility= View.GONE
                    bullet.visibility= View.GONE
                    number.visibility= View.GONE
                    con.visibility=View.GONE
                }
                2 -> {
                    bullet.visibility= View.GONE
                    number.visibility= View.GONE
                    // An empty completedDate shows the unchecked box; any other value shows the
                    // checked box.
                    if(board.completedDate==""){
                        check.visibility= View.GONE
                        uncheck.visibility= View.VISIBLE
                    }else{
                        uncheck.visibility= View.GONE
                        check.visibility= View.VISIBLE
                    }
                }
                3 -> {
                    check.visibility= View.GONE
                    uncheck.visibility= View.GONE
                    bullet.visibility= View.VISIBLE
                    number.visibility= View.GONE
                }
                // The number is written into the text itself instead of the number view, so the
                // third row (position 2) shows "3. " followed by its title.
                4 -> {
                    check.visibility= View.GONE
                    uncheck.visibility= View.GONE
                    bullet.visibility= View.GONE
                    number.visibility= View.GONE
                    con.visibility=View.GONE
                    // Numbering starts at 1
                    val itemNumber = position + 1
                    number.text = "$itemNumber."
                    binding.stepsText.text = "$itemNumber." + " " + board.title
                }
            }
        }

    }


}
