/*
 * Shows a list of ModelTheme entries as cards, each with a title and five colour swatches, and
 * lets the user pick one. setTheme must run before the list is laid out, because creating and
 * binding read model, custom, fontZ and mHandler. On bind, the card whose theme equals the saved
 * custom.theme is highlighted. Clicking an allowed theme stores it in the "appinfo" preferences
 * and writes five colour resource names. The click also recomputes the highlight colour and tells
 * the listener. When premium is 0, themes flagged premium show a star and open the Premium screen
 * instead.
 */
package com.q61.note.custom

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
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
import com.q61.note.databinding.ThemeItemBinding
import com.q61.note.db.ModelTheme
import com.q61.note.premium.Premium
import java.io.File

class ThemeAdapter(val context: Context) : RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>() {

    private var model = ArrayList<ModelTheme>()
    /**
     * Adapter position of the highlighted card. The value 9999 means nothing is selected yet.
     */
    private var currentSelected = 9999
    /**
     * Highlight colour for the selected card. It is always stored with alpha 150 out of 255, which
     * is about 59% opaque.
     */
    private var bgColor = 0
    private var mCallback: OnThemeClickedListener? = null
    lateinit var custom: ModelAppInfo
    private lateinit var mHandler: Handler
    var premium = 0
    private lateinit var prefsInfo: SharedPreferences
    var font = R.font.lato
    private var fontZ=""
    val path= File(Environment.getExternalStorageDirectory(),"/vb")

    interface OnThemeClickedListener {
        fun ThemeClicked(theme: ModelTheme)
    }

    fun setOnThemeClickedListener(mCallback: OnThemeClickedListener) {
        this.mCallback = mCallback
    }


    /**
     * Resetting currentSelected lets resetTheme mark the saved theme again the next time the cards
     * are bound.
     */
    internal fun setTheme(
        itemData: ArrayList<ModelTheme>,
        custom: ModelAppInfo,
        premium: Int,
        font: String,
        mHandler: Handler,
        bgC:Int
    ) {
        this.model = itemData
        this.custom = custom
        this.premium = premium
        this.fontZ = font
        this.mHandler = mHandler
        this.currentSelected = 9999
        this.bgColor=bgC
        this.bgColor = ColorUtils.setAlphaComponent(this.bgColor, 150)

    }

    override fun getItemCount() = model.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val withDataBinding: ThemeItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.theme_item,
                parent,
                false)
        // This is assigned each time a holder is created, and the click handlers set in
        // onBindViewHolder write through it.
        prefsInfo = context.getSharedPreferences("appinfo", MODE_PRIVATE)
        val themeViewHolder = ThemeViewHolder(withDataBinding,context,premium,this)
        val hasFont = arrayListOf(themeViewHolder.title)
    // Applies the font named by fontZ to the card title.
    Fonts().getAnyFont(fontZ, context, hasFont,mHandler)
        if(Classes(context).detectNightMode(context)){
            themeViewHolder.title.setTextColor(context.getColor(R.color.white))
        }
        themeViewHolder.star.setColorFilter(context.getColor(R.color.star))
        return themeViewHolder
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val model = model[position]
        holder.bind(model)
        if(Classes(context).detectNightMode(context)){
            holder.con.setCardBackgroundColor(context.getColor(R.color.darkMain))
        }else{
            holder.con.setCardBackgroundColor(context.getColor(R.color.white))
        }
        // Runs after the base card colour is set, so that the highlight can replace it.
        resetTheme(model, holder, position)


        // For any premium value other than 0 or 1, no click listener and no star visibility are
        // set here.
        when (premium) {
            0 -> {
                if (model.premium == 1) {
                    holder.starCard.visibility = View.VISIBLE
                    holder.con.setOnClickListener {
                        val intent = Intent(context, Premium::class.java)
                        intent.putExtra("activity", "C")
                        context.startActivity(intent)
                    }
                } else if (model.premium == 0) {
                        holder.con.setOnClickListener {
                            // Clicking the card that is already selected does nothing.
                            if (position != currentSelected) {
                                prefsInfo.edit().putInt("theme", model.theme).apply()
                                setThemeColors(model.theme, context)
                                onClick(model)
                                // Worked case: the saved theme sits at position 0 and the user
                                // clicks position 3. Card 0 is rebound and gets the plain
                                // background, because currentSelected is no longer 9999. Card 3
                                // gets the new highlight, and currentSelected becomes 3.
                                if(currentSelected!= 9999) {
                                    notifyItemChanged(currentSelected)
                                    holder.con.setCardBackgroundColor(this.bgColor)
                                }else {
                                    holder.con.setCardBackgroundColor(bgColor)
                                }
                                currentSelected = position
                            }
                        }
                    holder.starCard.visibility = View.GONE
                }
            }
            // Premium users can select every theme, and the star is always hidden.
            1 -> {
                holder.con.setOnClickListener {
                    if (position != currentSelected) {
                        prefsInfo.edit().putInt("theme", model.theme).apply()
                        setThemeColors(model.theme, context)
                        onClick(model)
                        if(currentSelected!= 9999) {
                            notifyItemChanged(currentSelected) // refresh the previously selected item
                            holder.con.setCardBackgroundColor(this.bgColor)
                        }else {
                            holder.con.setCardBackgroundColor(bgColor)
                        }
                        currentSelected = position
                    }
                }
                holder.starCard.visibility = View.GONE
            }
        }
    }

    class ThemeViewHolder(val binding: ThemeItemBinding,private val context:Context,val premium:Int,val adapter:ThemeAdapter) : RecyclerView.ViewHolder(binding.root) {
        val color1 = binding.color1Card
        val color2 = binding.color2Card
        val color3 = binding.color3Card
        val color4 = binding.color4Card
        val color5 = binding.color5Card
        val con = binding.themeMainCon
        val title = binding.themeTitle
        val star = binding.premiumTheme
        val starCard = binding.ptCard

        fun bind(item: ModelTheme) {
            binding.apply {
                // A themeName of 0 is not a valid resource ID, so the title is left untouched.
                if(item.themeName!=0){title.text = context.getString(item.themeName)}
                color1.setCardBackgroundColor(context.getColor(item.color1))
                color2.setCardBackgroundColor(context.getColor(item.color2))
                color3.setCardBackgroundColor(context.getColor(item.color3))
                color4.setCardBackgroundColor(context.getColor(item.color4))
                color5.setCardBackgroundColor(context.getColor(item.color5))

            }
        }
    }

    /**
     * setOnThemeClickedListener must be called before any card is clicked, because !! throws on
     * null.
     */
    fun onClick(theme: ModelTheme) {
            mCallback!!.ThemeClicked(theme)

    }

    /**
     * Worked case: theme 3 stores "t3a" through "t3e" under the keys color1 to color5. "t3a" is
     * then looked up among the colour resources to build the highlight colour. Each name must
     * exist as a colour resource.
     */
    private fun setThemeColors(theme: Int, context: Context) {
        val prefsInfo = context.getSharedPreferences("appinfo", MODE_PRIVATE)

        val firstColor = "t$theme" + "a"
        val secondColor = "t$theme" + "b"
        val thirdColor = "t$theme" + "c"
        val fourthColor = "t$theme" + "d"
        val fifthColor = "t$theme" + "e"
        prefsInfo.edit().putString("color1", firstColor).apply()
        prefsInfo.edit().putString("color2", secondColor).apply()
        prefsInfo.edit().putString("color3", thirdColor).apply()
        prefsInfo.edit().putString("color4", fourthColor).apply()
        prefsInfo.edit().putString("color5", fifthColor).apply()
        val toolBarColor =
            context.resources.getIdentifier(firstColor, "color", context.packageName)
        bgColor = ColorUtils.setAlphaComponent(context.getColor(toolBarColor), 150)
    }

    /**
     * While nothing is selected, the first card bound whose theme matches custom.theme takes the
     * selection. custom.theme must be non-null.
     */
    private fun resetTheme(item: ModelTheme, holder: ThemeViewHolder, position: Int) {
        if (item.theme == custom.theme!!) {
            if (currentSelected == 9999) {
                currentSelected = position
                holder.con.setCardBackgroundColor(bgColor)
            }
        }
    }

}
