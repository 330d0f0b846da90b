/*
 * Shows a list of selectable fonts as cards, each previewing its own font, and keeps one card
 * highlighted. setFont must be called first, because it supplies the list, the tint color and the
 * handler that binding needs. Every card gets a faint tint of color1. The card that matches the
 * saved custom font, or the one last tapped, gets the solid color instead. A tap stores the font's
 * resource entry name under "font" in the "appinfo" preferences and passes the font id to the
 * registered listener.
 */
package com.q61.note.introcustom

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.custom.ModelFont
import com.q61.note.databinding.CustomFontItemBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CFontAdapter(val context: Context) : RecyclerView.Adapter<CFontAdapter.FontViewHolder>() {
    /**
     * Assigned only by setFont; reading it earlier, even through getItemCount, throws because it
     * is lateinit.
     */
    lateinit var model: ArrayList<ModelFont>
    private var mCallback: OnFontClickedListener? = null
    /**
     * Base tint for cards: solid on the selected card and alpha 50 of 255 on every other card.
     */
    var color1: Int = 0
    val sdf = SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
    val currentDate = sdf.format(Date())
    // 9999 means no item has been selected yet
    private var currentSelected = 9999
    private lateinit var mHandler: Handler
    lateinit var prefs: SharedPreferences
    var result = 0

    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * Does not call notifyDataSetChanged, so replacing data after the first layout needs a
     * separate refresh.
     */
    internal fun setFont(itemData: ArrayList<ModelFont>, color1: Int, mHandler: Handler) {
        this.model = itemData
        this.color1 = color1
        this.mHandler = mHandler
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding: CustomFontItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.custom_font_item, parent, false)
        val holder = FontViewHolder(binding)

        // Set here so the click handler in onBindViewHolder can use it, since a holder is always
        // created before it is bound.
        this.prefs = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)

        if (Classes(context).detectNightMode(context)) {
            holder.font.setTextColor(context.getColor(R.color.white))
        } else {
            holder.font.setTextColor(context.getColor(R.color.darkPri))
        }

        return holder
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val font = model[position]

        Fonts().getAnyFontAdapter(font.key!!, context, arrayListOf(holder.font), mHandler, font.key!!)

        // Alpha 50 makes an unselected card a faint version of color1; for example, 0xFF3366CC
        // becomes 0x323366CC.
        val color = ColorUtils.setAlphaComponent(color1, 50)
        holder.cards.setCardBackgroundColor(color)

        // Runs after the faint tint so that a card matching the saved font can overwrite it with
        // the solid color.
        resetFont(font, holder, position)

        holder.cards.setOnClickListener {
            val fontName = context.resources.getResourceEntryName(font.font!!)
            prefs.edit().putString("font", fontName).apply()
            onClick(font.font!!)
            // Re-binding the old position paints it faint again, and resetFont leaves it alone
            // because currentSelected is no longer 9999.
            notifyItemChanged(currentSelected)
            holder.cards.setCardBackgroundColor(color1)
            currentSelected = position
        }
    }


    fun setOnFontClickedListener(callback: OnFontClickedListener) {
        this.mCallback = callback
    }

    interface OnFontClickedListener {
        fun FontClicked(font: Int?)
    }

    fun onClick(font: Int) {
        // Throws if no listener was registered through setOnFontClickedListener before the first
        // tap.
        mCallback!!.FontClicked(font)
    }

    class FontViewHolder(val binding: CustomFontItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val font = binding.font
        val cards = binding.cards
    }

    private fun resetFont(sg: ModelFont?, holder: FontViewHolder, position: Int) {
        val custom = AppInfoClass().GetCustomInfo(context)
        // Only the first bound card whose font id equals the stored custom font, parsed from its
        // string form, is highlighted, and only while nothing has been selected yet.
        if (sg?.font == custom.font!!.toInt() && currentSelected == 9999) {
            holder.cards.setCardBackgroundColor(color1)
            currentSelected = position
        }
    }

}
