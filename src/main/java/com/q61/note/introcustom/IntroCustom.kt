/*
 * Activity that previews the user's saved custom colors and font on its own views, lists only the
 * free themes and all fonts in two sideways rows, and opens the Premium screen from its button.
 * onCreate starts a background HandlerThread, builds both adapters and loads the font list. It
 * then calls getCustomColors, which reads the stored custom info and paints the screen through
 * setTheme, and then initTheme, which fills the adapters. The Handler must exist before these
 * calls, because setTheme and both adapters are given it. Clicking a theme or font re-reads the
 * stored info and repaints the screen.
 */
package com.q61.note.introcustom

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.custom.ModelFont
import com.q61.note.custom.ThemeClass
import com.q61.note.databinding.ActivityIntroCustomBinding
import com.q61.note.db.ModelTheme
import com.q61.note.premium.Premium

/**
 * Serves as the click listener for both adapters; onCreate registers it with
 * setOnThemeClickedListener and setOnFontClickedListener.
 */
class IntroCustom : AppCompatActivity(), CThemeAdapter.OnThemeClickedListener, CFontAdapter.OnFontClickedListener {
    // XML
    private lateinit var binding: ActivityIntroCustomBinding
    private lateinit var rv: RecyclerView
    private lateinit var rvF: RecyclerView

    // Custom Objects
    interface ThemeCallback {
        fun onThemeClicked(theme: ModelTheme)
    }
    private var callback: ThemeCallback? = null
    interface FontCallback {
        fun onButtonClicked(font: Int)
    }

    // Theme Adapter
    private lateinit var adapterTheme: CThemeAdapter
    private lateinit var rvLM: GridLayoutManager
    private lateinit var adapterFont: CFontAdapter
    private lateinit var rvLMF: StaggeredGridLayoutManager

    // Variables
    var color1 = 0
    var color2 = 0
    var color3 = 0
    var color4 = 0
    var color5 = 0
    var font = 0
    /**
     * Overwritten in initTheme from settings.theme.
     */
    private var currentTheme = 1
    private var chosen = R.font.lato
    private var fontsList: ArrayList<ModelFont> = ArrayList()
    lateinit var settings: ModelAppInfo
    lateinit var custom: ModelAppInfo
    /**
     * Bound to the looper of the "fonts" HandlerThread and passed to both adapters and to
     * Fonts().getAnyFont.
     */
    private lateinit var mHandler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_custom)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_custom)
        val handlerThread = HandlerThread("fonts")
        // The thread must be started before its looper is read, since HandlerThread returns no
        // looper until it is running.
        handlerThread.start()
        mHandler = Handler(handlerThread.looper)

        // Themes
        adapterTheme = CThemeAdapter(this)
        adapterTheme.setOnThemeClickedListener(this)
        rv = binding.ccRV
        // One span with horizontal orientation puts the themes in a single row that scrolls
        // sideways.
        rvLM = GridLayoutManager(this@IntroCustom, 1, LinearLayoutManager.HORIZONTAL, false)
        rv.layoutManager = rvLM
        rv.isNestedScrollingEnabled = false
        rv.adapter = adapterTheme

        // Fonts
        adapterFont = CFontAdapter(this)
        adapterFont.setOnFontClickedListener(this)
        rvF = binding.fontRV
        // One horizontal span gives the fonts a single sideways row as well.
        rvLMF = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        rvF.layoutManager = rvLMF
        rvF.isNestedScrollingEnabled = false
        // Loaded before initTheme, which hands this list to adapterFont.setFont.
        fontsList = Fonts().getFonts(this@IntroCustom)

        // Must run before initTheme, because initTheme passes color1 to the theme adapter and
        // color1 is only filled here.
        getCustomColors()
        initTheme()

        // Functions
        binding.dpGo.setOnClickListener { goPremium() }

    }
    private fun initTheme() {

        settings = AppInfoClass().GetCustomInfo(this)

        // The !! throws if the stored info has no theme.
        currentTheme = settings.theme!!

        AppInfoClass().GetCustomInfo(this)
        val fontName = Fonts().checkFont(font, this)
        val themes = ThemeClass().getThemes(this, 0)
        val list = ArrayList<ModelTheme>()
        // Only the free themes are offered here
        for (thm in themes) {
            if (thm.premium == 0) {
                list.add(thm)
            }
        }
        // The adapter receives only the filtered free themes, plus the stored settings, the
        // resolved font name, the background handler and the accent color.
        adapterTheme.setTheme(list, settings, fontName, mHandler, color1)
        adapterTheme.notifyDataSetChanged()
        adapterFont.setFont(fontsList, getColor(R.color.lightBG2), mHandler)
        rvF.adapter = adapterFont

        // In dark mode the font adapter is set again with a translucent white in place of lightBG2
        // and reattached to the list.
        if (Classes(this@IntroCustom).isDarkTheme(this)) {

            adapterFont.setFont(fontsList, getColor(R.color.superTransWhite), mHandler)
            rvF.adapter = adapterFont
        }

    }

    private fun getCustomColors() {
        // The list holds one model, so the loop body runs exactly once per call.
        val colors = ArrayList<ModelAppInfo>()
        colors.add(AppInfoClass().GetCustomInfo(this))
        for (model in colors) {
            val modelColor1 = model.color1
            val modelColor2 = model.color2
            val modelColor3 = model.color3
            val modelColor4 = model.color4
            val modelColor5 = model.color5
            // The !! throws if the stored info has no font; the colors are forced the same way
            // below.
            val modelFont = model.font!!

            setTheme(modelColor1!!, modelColor2!!, modelColor3!!, modelColor4!!, modelColor5!!, modelFont)
            color1 = model.color1!!
            color2 = model.color1!!
            color3 = model.color1!!
            color4 = model.color1!!
            color5 = model.color1!!
        }
    }

    private fun setTheme(color1: Int, color2: Int, color3: Int, color4: Int, color5: Int, fontId: Int) {

        val array = arrayListOf(binding.premTitle1)
        Fonts().getAnyFont(Fonts().checkFont(fontId, this), this, array, mHandler)

        // Alpha 100 of 255 gives about 39% opacity; for example, 0xFF2196F3 becomes 0x642196F3.
        // The 80 below gives about 31%.
        val trans = ColorUtils.setAlphaComponent(color1, 100)
        binding.premOfferCon.setBackgroundColor(trans)
        val trans2 = ColorUtils.setAlphaComponent(color1, 80)
        binding.premMainCon.setBackgroundColor(trans2)
        binding.infoCard.setBackgroundColor(getColor(android.R.color.white))
        binding.prembg2.setBackgroundColor(color2)
        binding.premTitle1.setTextColor(color4)
        binding.textView11.setTextColor(color5)
        // Without this flag the navigation bar color set on the next line has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color5
        binding.dpGo.backgroundTintList = ColorStateList.valueOf(color3)
        binding.dpGo.setRippleColor(ColorStateList.valueOf(color3))
        setFABColor(binding.dpGo, getColor(android.R.color.white), R.drawable.arrow1)
        // The dark branch runs after the light values above, so its settings replace them for the
        // same views.
        if (Classes(this@IntroCustom).isDarkTheme(this)) {
            window.statusBarColor = color1
            binding.premMainCon.setBackgroundColor(getColor(R.color.darkMain))
            binding.premSubCon.setBackgroundColor(getColor(R.color.darkMain))
            binding.infoCard.setBackgroundColor(getColor(R.color.darkMain))
            binding.prembg2.setBackgroundColor(color5)
            binding.premTitle1.setTextColor(color2)
            binding.cthemeTitle.setTextColor(getColor(android.R.color.white))
            binding.cfonttitle.setTextColor(getColor(android.R.color.white))
            binding.textView11.setTextColor(color5)
            binding.cCustomDesc.setTextColor(getColor(android.R.color.white))
            val trans3 = ColorUtils.setAlphaComponent(color5, 80)
            binding.premOfferCon.setBackgroundColor(trans3)
        }
    }
    /**
     * Tints an icon drawable by resource id and shows it on the given button.
     */
    fun setFABColor(fab: FloatingActionButton, color: Int, res: Int) {
        val unwrappedDrawable: Drawable = ResourcesCompat.getDrawable(this@IntroCustom.resources, res, null)!!
        // A fresh drawable from the constant state, mutated before the filter, keeps the tint from
        // reaching other drawables loaded from the same resource.
        val wrappedDrawable: Drawable = unwrappedDrawable.constantState!!.newDrawable()
        // MULTIPLY scales each pixel by the filter color, so white leaves the icon's colors as
        // they are and darker colors darken it.
        wrappedDrawable.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        fab.setImageDrawable(wrappedDrawable)
    }

    /**
     * The clicked theme is not read here; the screen is repainted from whatever custom info is
     * stored.
     */
    override fun ThemeClicked(theme: ModelTheme) {
        getCustomColors()
    }

    /**
     * The font argument is ignored in the same way; only the stored info is re-read.
     */
    override fun FontClicked(integer: Int?) {
        getCustomColors()
    }

    fun goPremium() {
        val i = Intent(this@IntroCustom, Premium::class.java)
        i.putExtra("activity", "S")
        startActivity(i)
        // Finishing removes this screen, so pressing back in Premium does not come back here.
        finish()
    }
}
