/*
 * Shows the font choices as tinted cards, previews each font on its card, highlights one selected
 * card and handles taps. setFont must run before the list is shown, because model and mHandler are
 * lateinit, and a listener must be registered before any allowed tap. A tap either opens the
 * Premium screen or saves the font's resource name under "font" in the "appinfo" prefs and passes
 * its id to the listener. currentSelected ties binding and tapping together, deciding which card
 * gets the full color1 background.
 */
package com.q61.note.custom

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.databinding.FontItemBinding
import com.q61.note.premium.Premium
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FontAdapter(val context: Context): RecyclerView.Adapter<FontAdapter.FontViewHolder>() {
    lateinit var prefs: SharedPreferences
    lateinit var model: ArrayList<ModelFont>
    /**
     * 9999 means no card is highlighted yet; resetFont can then claim the saved font's card, and
     * each allowed tap replaces the value with the tapped position.
     */
    private var currentSelected = 9999
    var premium = 0
    var result = 0
    private lateinit var mHandler: Handler
    var color1 = 0
    val sdf = SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
    /**
     * Formatted once when the adapter is built, as day/unpadded month/year.
     */
    val currentDate = sdf.format(Date()).toString()

    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * premium 0 or 1 picks the tap behaviour in onBindViewHolder, and color is both the highlight
     * colour and the base of the faint card tint.
     */
    internal fun setFont(itemData: ArrayList<ModelFont>, premium: Int, color: Int, mHandler: Handler) {
        this.model = itemData
        this.premium = premium
        this.color1 = color
        this.mHandler = mHandler
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding: FontItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.font_item, parent, false
        )

        val holder = FontViewHolder(binding)

        // Set when each holder is created, so it is ready before any bind attaches a tap handler
        // that writes through it.
        prefs = context.getSharedPreferences("appinfo", 0)
        holder.star.setColorFilter(context.getColor(R.color.star))

        // Detect night mode and swap text colors
        val classes = Classes(context)
        if (classes.detectNightMode(context)) {
            holder.font.setTextColor(context.getColor(R.color.white))
        } else {
            holder.font.setTextColor(context.getColor(R.color.darkPri))
        }

        return holder
    }

    interface OnFontClickedListener {
        fun FontClicked(font: Int?)
    }

    private var mCallback: OnFontClickedListener? = null

    fun setOnFontClickedListener(mCallback: OnFontClickedListener) {
        this.mCallback = mCallback
    }

    fun onClick(font: Int) {
        // Forwards the font resource id; throws if setOnFontClickedListener was never called.
        mCallback!!.FontClicked(font)

    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {

        val font = model[position]

        val list = arrayListOf(
            holder.font
        )

        val fonts = Fonts()
        // Hands the card's TextView, the handler from setFont and the item's key to Fonts for the
        // preview; key must be non-null.
        fonts.getAnyFontAdapter(font.key!!, context, list, mHandler, font.key!!)

        // Set colors to transparent variants
        val trans = ColorUtils.setAlphaComponent(color1, 10)
        holder.cards.setCardBackgroundColor(trans)

        // Change background color of selected font
        resetFont(font, holder, position)

        // Free users: premium fonts open Premium with extra "activity" = "C" and keep their star;
        // a premium value other than 0 or 1 attaches no tap handler.
        if(premium == 0) {
            if(font.premium == 1) {
                holder.cards.setOnClickListener {
                    val intent = Intent(context, Premium::class.java)
                    intent.putExtra("activity", "C")
                    context.startActivity(intent)
                }
            } else {
                holder.star.visibility = View.GONE
                holder.cards.setOnClickListener {
                    // Turns the font's resource id into its resource name for storage; font.font
                    // must be non-null.
                    val fontName = context.resources.getResourceEntryName(font.font!!)

                    // Save chosen font
                    prefs.edit().putString("font", fontName).apply()

                    onClick(font.font!!)
                    // The old card is only rebound after this handler returns, when
                    // currentSelected already holds the new position, so it falls back to the
                    // faint tint; e.g. saved card 4, tap 7: card 4 goes faint, card 7 gets color1.
                    notifyItemChanged(currentSelected)
                    holder.cards.setCardBackgroundColor(color1)
                    currentSelected = position
                }
            }
        } else if(premium == 1) {
            holder.star.visibility = View.GONE
            holder.cards.setOnClickListener {
                val fontName = context.resources.getResourceEntryName(font.font!!)

                // Save chosen font
                prefs.edit().putString("font", fontName).apply()

                onClick(font.font!!)
                notifyItemChanged(currentSelected)
                holder.cards.setCardBackgroundColor(color1)
                currentSelected = position
            }
        }
    }

    class FontViewHolder(val binding: FontItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val font: TextView = binding.font
        val cards: CardView = binding.cards
        val star: ImageButton = binding.premiumTheme
    }

    // Check for selected font and change card of selected font
    private fun resetFont(
        sg: ModelFont,
        holder: FontViewHolder,
        position: Int
    ) {
        // Highlights this card if it is the tapped one; otherwise the first bound card whose font
        // equals the saved font claims the selection, but only while currentSelected is still
        // 9999.
        val custom = AppInfoClass().GetCustomInfo(context)
        val selectedFont = custom.font!!

        if(position == currentSelected) {
            holder.cards.setCardBackgroundColor(color1)
        } else if(sg.font != null && sg.font == selectedFont) {
            if(currentSelected == 9999) {
                holder.cards.setCardBackgroundColor(color1)
                currentSelected = position
            }
        }
    }
}
