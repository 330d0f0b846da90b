/*
 * Shows a grid of widget background images and records which one the user picks for one widget
 * instance. setBG must be called first: it supplies the list, the user's premium flag, the name of
 * the background already chosen and the widget id. Binding loads each image and gates premium
 * items, and resetBG marks the chosen item. A tap goes through bgClicked, which saves the choice
 * through WidgetUpdateClass, reports it to the OnBGClickListener and moves the tick.
 * currentSelected is shared state between resetBG and bgClicked.
 */
package com.q61.note.widgetConfig

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.R
import com.q61.note.custom.CustomClasses
import com.q61.note.custom.ModelBG
import com.q61.note.databinding.StyleItemBinding
import com.q61.note.premium.Premium
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WidgetStyleAdapter(val context: Context) : RecyclerView.Adapter<WidgetStyleAdapter.BGViewHolder>() {
    /**
     * Stays uninitialised until setBG runs, so getItemCount or binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: ArrayList<ModelBG>
    val sdf = SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
    val currentDate = sdf.format(Date())
    var premium = 0
    var appWidgetId = 0
    var result = 0
    private var imageURLs = ""
    private var chosen = ""

    /**
     * Only stores the values and requests no redraw, so callers should call it before the adapter
     * is attached or refresh the list themselves.
     */
    internal fun setBG(itemData: ArrayList<ModelBG>, premium: Int, chosen: String, appWidgetId: Int) {
        this.model = itemData
        this.premium = premium
        this.chosen = chosen
        this.appWidgetId = appWidgetId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BGViewHolder {
        val itemBinding = DataBindingUtil.inflate<StyleItemBinding>(LayoutInflater.from(parent.context),
            R.layout.style_item,
            parent,
            false)
        return BGViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BGViewHolder, position: Int) {
        val sg = model[position]
        // Names containing ".webp" are loaded through CustomClasses. Any other name is treated as
        // a drawable resource name and looked up in this package.
        if (sg.imagename!!.contains(".webp")){
            val classes = CustomClasses(context)
            classes.setBGImage(context, holder.img, sg.imagename!!)
        }else{
            val id = context.resources.getIdentifier(sg.imagename!!, "drawable", context.packageName)
            holder.img.setImageDrawable(context.resources.getDrawable(id))
        }
        // Holders are recycled, so the tick is cleared first and then shown again only where
        // resetBG decides.
        holder.tick.visibility = View.GONE
        resetBG(sg.imagename!!, holder, position)
        // Only premium values 0 and 1 attach a listener. For a non-premium user, an item flagged
        // premium routes the star, the card and the image to the Premium screen with extra
        // "activity" set to "O".
        if (this.premium == 0){
            if (sg.premium == 1){
                holder.star.visibility = View.VISIBLE
                holder.cards.isClickable = false
                holder.img.isClickable = false
                holder.star.setOnClickListener {
                    val i = Intent(context, Premium::class.java)
                    i.putExtra("activity", "O")
                    context.startActivity(i)
                }
                holder.itemView.setOnClickListener {
                    val i = Intent(context, Premium::class.java)
                    i.putExtra("activity", "O")
                    context.startActivity(i)
                }
                holder.img.setOnClickListener {
                    val i = Intent(context, Premium::class.java)
                    i.putExtra("activity", "O")
                    context.startActivity(i)
                }
            }else{
                holder.star.visibility = View.GONE
                holder.itemView.setOnClickListener {
                    bgClicked(sg, position, holder)
                }
            }
        }else if (this.premium == 1){
            holder.star.visibility = View.GONE
            holder.itemView.setOnClickListener {
                bgClicked(sg, position, holder)
            }
        }
    }

    override fun getItemCount(): Int {
        return model.size
    }

    private fun bgClicked(sg: ModelBG, position: Int, holder: BGViewHolder){
        imageURLs = sg.imagename!!
        // Tapping the item that is already selected skips the save and the callback, but the tick
        // is still refreshed below.
        if (position != currentSelected) {
            onClick(position, imageURLs)
            imageURLs = sg.imagename!!
            // The `!!` throws if saveCustomization returns null. The position, as text, and the
            // image name are stored under slots 0 and 7 for this appWidgetId.
            val views = WidgetUpdateClass().saveCustomization(context, appWidgetId)
            val wuc = WidgetUpdateClass()
            wuc.saveCustomPrefs(context, views!!, appWidgetId, 0, position.toString())
            wuc.saveCustomPrefs(context, views, appWidgetId, 7, imageURLs)
        }
        // Redrawing the old position hides its tick, because resetBG re-marks only while
        // currentSelected is still 9999.
        if (currentSelected != 9999) {
            notifyItemChanged(currentSelected)
            holder.tick.visibility = View.VISIBLE
        }else{
            holder.tick.visibility = View.VISIBLE
        }
        currentSelected = position
    }

    // 9999 means no item has been selected yet
    private var currentSelected = 9999

    class BGViewHolder(binding: StyleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val img = binding.bgImage
        val cards = binding.cardsSub
        val star = binding.premiumTheme
        val tick = binding.selected
    }

    private var callback:OnBGClickListener? = null

    interface OnBGClickListener {
        fun onClickBG(style: Int, styleImage: String)
    }

    fun setOnBGClickListener(callback:OnBGClickListener) {
        this.callback = callback
    }

    /**
     * The listener must be set before any tap, otherwise the `!!` throws NullPointerException.
     */
    fun onClick(style: Int, styleImage: String){
        callback!!.onClickBG(style, styleImage)
    }

    /**
     * Marks only the first bound item whose name equals chosen, and only before anything is
     * selected. For example, if chosen is found at position 3, currentSelected becomes 3 and that
     * tick shows.
     */
    private fun resetBG(item: String, holder: BGViewHolder, position: Int){
        if(item == chosen) {
            if(currentSelected == 9999) {
                currentSelected = position
                holder.tick.visibility = View.VISIBLE
            }
        }
    }
}
