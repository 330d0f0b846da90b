/*
 * Lists color themes as cards that show five swatches and a title, and keeps one card highlighted
 * as the chosen theme. setTheme must be called before any view is created, because holder creation
 * reads the title font and handler that setTheme stores. Only themes with premium equal to 0 can
 * be tapped and have their star badge hidden. A tap saves the theme number under "theme" and
 * writes the names of its five color resources into the "appinfo" preferences. It then derives the
 * highlight color from the theme's first color and reports the theme to the registered listener.
 */
package com.q61.note.introcustom

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.databinding.CustomThemeItemBinding
import com.q61.note.db.ModelTheme

import java.io.File

class CThemeAdapter(val context: Context) : RecyclerView.Adapter<CThemeAdapter.ThemeViewHolder>() {

    private var model = ArrayList<ModelTheme>()
    private var mCallback: OnThemeClickedListener? = null
    // 9999 means no item has been selected yet
    private var currentSelected = 9999
    /**
     * Highlight color for the selected card, always stored with alpha 150 of 255.
     */
    private var bgColor = 0
    private lateinit var prefsInfo: SharedPreferences
    lateinit var custom: ModelAppInfo
    var font = R.font.lato
    private var fontZ: String = ""
    private lateinit var mHandler: Handler

    val path = File(Environment.getExternalStorageDirectory(), "/vb")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding: CustomThemeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.custom_theme_item, parent, false)
        prefsInfo = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        val holder = ThemeViewHolder(binding, context, this)

        // Font and night-mode title color are applied once per holder, not on each bind, so a
        // recycled holder keeps them.
        Fonts().getAnyFont(fontZ, context, arrayListOf(holder.title), mHandler)
        if (Classes(context).detectNightMode(context)) {
            holder.title.setTextColor(context.getColor(R.color.white))
        }

        holder.star.setColorFilter(context.getColor(R.color.star))

        return holder
    }

    /**
     * Resets the selection so the next bind pass highlights the card that matches custom.theme
     * again.
     */
    internal fun setTheme(itemData: ArrayList<ModelTheme>, custom: ModelAppInfo, fontZ: String, mHandler: Handler, bgColor2: Int) {
        this.model = itemData
        this.custom = custom
        this.fontZ = fontZ
        this.mHandler = mHandler
        this.bgColor = bgColor2
        this.currentSelected = 9999
        // Replaces the alpha of bgColor2 with 150; for example, 0xFF112233 becomes 0x96112233.
        bgColor = ColorUtils.setAlphaComponent(bgColor, 150)
    }

    override fun getItemCount(): Int = model.size

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = model[position]

        holder.bind(theme)
        // Resets the card background on every bind, which clears the highlight when a previously
        // selected position is bound again.
        if (Classes(context).detectNightMode(context)) {
            holder.con.setCardBackgroundColor(context.getColor(R.color.darkMain))
        } else {
            holder.con.setCardBackgroundColor(context.getColor(R.color.transparent))
        }

        resetTheme(theme, holder, position)

        // Premium themes get no click listener here and keep their star badge visible.
        if (theme.premium == 0) {
            holder.con.setOnClickListener {
                // Tapping the card that is already selected does nothing, so the preferences and
                // the listener are not called again.
                if (position != currentSelected) {
                    prefsInfo.edit().putInt("theme", theme.theme).apply()
                    // Runs before the card is painted so the highlight uses the new theme's first
                    // color rather than the previous one.
                    setThemeColors(theme.theme, context)
                    onClick(theme)
                    if (currentSelected != 9999) {
                        // Re-binds the previously selected card; resetTheme skips it because
                        // currentSelected is no longer 9999, so it returns to the plain
                        // background.
                        notifyItemChanged(currentSelected)
                        holder.con.setCardBackgroundColor(bgColor)
                    } else {
                        holder.con.setCardBackgroundColor(bgColor)
                    }
                    currentSelected = position
                }
            }

            holder.starCard.visibility = View.GONE
        }
    }

    fun setOnThemeClickedListener(callback: OnThemeClickedListener) {
        this.mCallback = callback
    }

    interface OnThemeClickedListener {
        fun ThemeClicked(theme: ModelTheme)
    }

    class ThemeViewHolder(val binding: CustomThemeItemBinding, private val context: Context, val adapter: CThemeAdapter) : RecyclerView.ViewHolder(binding.root) {
        val color1 = binding.color1Card
        val color2 = binding.color2Card
        val color3 = binding.color3Card
        val color4 = binding.color4Card
        val color5 = binding.color5Card
        val title = binding.themeTitle
        val con = binding.themeMainCon
        val star = binding.premiumTheme
        val starCard = binding.ptCard

        fun bind(item: ModelTheme) {
            // A themeName of 0 means there is no string resource, so the title keeps whatever text
            // the view already had, possibly from a recycled item.
            if (item.themeName != 0) title.text = context.getString(item.themeName)
            color1.setCardBackgroundColor(context.getColor(item.color1))
            color2.setCardBackgroundColor(context.getColor(item.color2))
            color3.setCardBackgroundColor(context.getColor(item.color3))
            color4.setCardBackgroundColor(context.getColor(item.color4))
            color5.setCardBackgroundColor(context.getColor(item.color5))
        }
    }

    fun onClick(theme: ModelTheme) {
        // Throws if no listener was set through setOnThemeClickedListener.
        mCallback!!.ThemeClicked(theme)
    }

    /**
     * For theme 3, this stores "t3a" to "t3e" under color1 to color5, then looks up the color
     * resource named t3a in this package and uses it, at alpha 150, as the new highlight.
     * getIdentifier returns 0 when no such resource exists, and getColor then throws.
     */
    private fun setThemeColors(theme: Int, context: Context) {
        val prefsN = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)

        val a = "t" + theme.toString() + "a"
        val b = "t" + theme.toString() + "b"
        val c = "t" + theme.toString() + "c"
        val d = "t" + theme.toString() + "d"
        val e = "t" + theme.toString() + "e"
        prefsN.edit().putString("color1", a).apply()
        prefsN.edit().putString("color2", b).apply()
        prefsN.edit().putString("color3", c).apply()
        prefsN.edit().putString("color4", d).apply()
        prefsN.edit().putString("color5", e).apply()

        val resId = context.resources.getIdentifier(a, "color", context.packageName)
        val color = context.getColor(resId)
        bgColor = ColorUtils.setAlphaComponent(color, 150)
    }

    private fun resetTheme(item: ModelTheme?, holder: ThemeViewHolder, position: Int) {
        // Both !! operators throw if the item or the stored theme is null; only the first bound
        // card matching custom.theme is highlighted while nothing is selected yet.
        if (item?.theme!! == custom.theme!! && currentSelected == 9999) {
            currentSelected = position
            holder.con.setCardBackgroundColor(bgColor)
        }
    }

}
