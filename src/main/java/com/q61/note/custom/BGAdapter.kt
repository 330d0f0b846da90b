/*
 * Shows background images in a RecyclerView, marks the selected one with a tick, and stores a
 * tapped background under "BGImage" in the "appinfo" preferences. setBG supplies the items, the
 * premium flag, the initially chosen name and the preview ImageView, and it resets the selection.
 * onBindViewHolder draws each row, restores its tick through resetBG and attaches a click handler
 * that depends on premium status. bgClicked moves the selection and asks the old row to rebind so
 * that its tick clears. currentSelected holds the selected position and is shared by binding and
 * clicking.
 */
package com.q61.note.custom

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.R
import com.q61.note.databinding.BgItemBinding
import com.q61.note.premium.Premium
import com.q61.note.util.ImageUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BGAdapter(val context: Context): RecyclerView.Adapter<BGAdapter.BGViewHolder>() {

/**
 * getItemCount reads this lateinit list, so setBG must run before the RecyclerView asks for items.
 */
lateinit var model: ArrayList<ModelBG>

private lateinit var imageView: ImageView
private lateinit var mHandler: Handler

/**
 * This is assigned in onCreateViewHolder, so it is set before any row exists to be clicked.
 */
lateinit var prefs :SharedPreferences

var result: Int = 0
var premium : Int = 0

val sdf = SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
val currentDate = sdf.format(Date())

private var imageURLs: String = ""

private var chosen: String = ""

/**
 * onClick dereferences this with !!, so setOnClickListener must be called before onClick.
 */
private var onClickListener: OnClickListener? = null
// 9999 marks that no item is selected yet
private var currentSelected: Int = 9999

interface OnClickListener {
    fun onClickBG()
}

    override fun getItemCount(): Int {
        return model.size
    }


    /**
     * Resetting currentSelected to 9999 lets resetBG find the item named by chosen again in the
     * new list.
     */
    internal fun setBG(itemData: ArrayList<ModelBG>, premium: Int, chosen: String, imageView: ImageView, mHandler: Handler){
        this.model = itemData
        this.premium = premium
        this.chosen = chosen
        currentSelected = 9999
        this.imageView = imageView
        this.mHandler = mHandler
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BGViewHolder {
        val binding: BgItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.bg_item,
                parent,
                false
            )
        val holder =BGViewHolder(binding)
        prefs = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        return holder
    }

    class BGViewHolder(binding: BgItemBinding): RecyclerView.ViewHolder(binding.root) {

        val img = binding.bgImage
        val cards = binding.cardsSub
        val star = binding.premiumTheme
        val tick = binding.selected
        val custom = binding.customCon
        val add = binding.add

    }


    /**
     * The tick is hidden first because holders are recycled; resetBG shows it again only for the
     * selected row.
     */
    override fun onBindViewHolder(holder: BGViewHolder, position: Int) {

        val bg = model.get(position)

        val classes = CustomClasses(context)
        classes.setBGImage(context, holder.img, bg.imagename!!)

        holder.tick.visibility = View.GONE
        resetBG(bg.imagename!!, holder, position)


        // When premium is 0, items with premium 1 get a star that opens the Premium screen instead
        // of selecting, and other items select normally. When premium is 1, every item selects.
        // Any other value attaches no listener.
        if (premium == 0) {
            if (bg.premium != null) {
                if (bg.premium == 1) {
                    holder.star.visibility = View.VISIBLE
                    // A recycled holder may still carry a free item's listener.
                    holder.itemView.setOnClickListener(null)
                    holder.cards.isClickable = false
                    holder.img.isClickable = false
                    holder.star.setOnClickListener(){
                        val intent = Intent(context, Premium::class.java)
                        intent.putExtra("activity", "O")
                        context.startActivity(intent)
                    }
                } else {
                    holder.star.visibility = View.GONE
                    holder.itemView.setOnClickListener(){
                        bgClicked(bg, position, holder)
                    }
                }
            } else {
                holder.star.visibility = View.GONE
                holder.itemView.setOnClickListener(){
                    bgClicked(bg, position, holder)
                }
            }
        } else if (premium == 1) {
            holder.star.visibility = View.GONE
            holder.itemView.setOnClickListener(){
                bgClicked(bg, position, holder)
            }
        }


    }

    /**
     * For example, if position 2 is selected and position 5 is tapped, the name is saved, the
     * preview is updated, row 2 is notified, row 5 shows its tick, and currentSelected becomes 5.
     * When row 2 rebinds, its tick stays hidden because 2 ≠ 5.
     */
    private fun bgClicked(sg: ModelBG, position: Int, holder: BGViewHolder){
        imageURLs = sg.imagename!!
        // Tapping the row that is already selected skips the preference write and the preview
        // reload.
        if (position != currentSelected) {
            imageURLs = sg.imagename!!
            prefs.edit().putString("BGImage", imageURLs).apply()
            setBGImage(imageView, imageURLs)
        }

        if (currentSelected != 9999) {
            notifyItemChanged(currentSelected)
            holder.tick.visibility = View.VISIBLE
        } else {
            holder.tick.visibility = View.VISIBLE
        }
        currentSelected = position
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * An empty name leaves the preview unchanged.
     */
    private fun setBGImage(bgImage: ImageView, image: String){
        if (image != "") {
            ImageUtil().setCustomBGAdapterTN(context, bgImage, image)
        }
    }

    fun onClick() {
            onClickListener!!.onClickBG()
    }

    private fun resetBG(item: String, holder: BGViewHolder, position: Int){

        // Only the first bound row whose name matches chosen claims the selection while nothing is
        // selected. After that, rows are matched by position.
        if (item == chosen && currentSelected == 9999) {
            currentSelected = position
            holder.tick.visibility = View.VISIBLE
        } else if (position == currentSelected) {
            holder.tick.visibility = View.VISIBLE
        }

    }


}
