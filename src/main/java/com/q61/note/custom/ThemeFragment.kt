/*
 * Shows a three-column grid of themes split into seven category tabs, with radio buttons for a
 * dark-mode choice and a button that opens a custom editor. onCreate binds the host's
 * ThemeCallback and builds the adapter. onCreateView then wires the binding, a background
 * HandlerThread and all listeners, and applies stored colors, the category list and the radio
 * state. The stored color1 and color3 drive tab highlighting in setTab, and initCat loads the
 * selected category `cat` into the adapter. A theme click goes to the host through ThemeCallback,
 * after which the stored colors and font are read again and reapplied.
 */
package com.q61.note.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.databinding.ActivityCustomizeBinding
import com.q61.note.databinding.CustomFragColorsBinding
import com.q61.note.db.ModelTheme

class ThemeFragment : Fragment(), ThemeAdapter.OnThemeClickedListener {
    /**
     * Set from the host context in onCreate and cleared in onDetach.
     */
    private var callback: ThemeCallback? = null
    lateinit var prefs: SharedPreferences
    lateinit var settings: ModelAppInfo
    lateinit var custom: ModelAppInfo
    /**
     * Premium state read once in onCreate and handed to the adapter on every initCat.
     */
    private var premium = 0

    private lateinit var adapterTheme: ThemeAdapter
    private lateinit var rv: RecyclerView
    lateinit var binding: CustomFragColorsBinding
    /**
     * Handler on the "fonts" HandlerThread started in onCreateView; font loading and the adapter
     * both post work through it.
     */
    private lateinit var mHandler: Handler

    private lateinit var rvLM: GridLayoutManager
    /**
     * Index 0 to 6 of the selected category tab, passed as the category to ThemeClass.getThemes in
     * initCat.
     */
    private var cat = 0
    /**
     * Selected tab card and its label; setTab compares each card and label against these to choose
     * highlight colors.
     */
    private lateinit var cv: CardView
    private lateinit var ctv: TextView
    private var theme1 = ArrayList<ModelTheme>()
    private var theme2 = ArrayList<ModelTheme>()
    private var theme3 = ArrayList<ModelTheme>()
    private var theme4 = ArrayList<ModelTheme>()
    private var theme5 = ArrayList<ModelTheme>()
    private var theme6 = ArrayList<ModelTheme>()
    private var theme7 = ArrayList<ModelTheme>()
    private var currentTheme = 1
    var font = 0
    /**
     * 0 means default, 1 light, 2 dark, matching the radio listeners and goDark.
     */
    var darkmode = 0

    /**
     * Copied from the stored custom info in getCustomColors; color1 is the unselected tab
     * background and goes to the adapter, color3 is the selected tab background.
     */
    var color1 = 0
    var color2 = 0
    var color3 = 0
    var color4 = 0
    var color5 = 0

    private var tvs = ArrayList<TextView>()
    private lateinit var themeTitle:TextView
    private var cvs = ArrayList<CardView>()
    private lateinit var cat1:CardView
    private lateinit var cat2:CardView
    private lateinit var cat3:CardView
    private lateinit var cat4:CardView
    private lateinit var cat5:CardView
    private lateinit var cat6:CardView
    private lateinit var cat7: CardView

    private var ctvs = ArrayList<TextView>()

    private var bgColor = 0
    private var color_2 = 0

    companion object {
        /**
         * Only themeColor and font go into the argument bundle; onCreateView reads "font" back.
         */
        fun newInstance(themeColor:Int, font:Int, binding: ActivityCustomizeBinding, activity: Activity): ThemeFragment {
            val fragment = ThemeFragment()
            val bundle = Bundle()
            bundle.putInt("themeColor", themeColor)
            bundle.putInt("font", font)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * The host activity must implement this to receive clicked themes.
     */
    interface ThemeCallback {
        fun onThemeClicked(theme: ModelTheme)
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails creation with a RuntimeException unless the host context implements ThemeCallback.
        if (context !is ThemeCallback) {
            throw RuntimeException("$context must implement SampleCallback")
        } else {
            callback = context as ThemeCallback
        }

        premium = AppInfoClass().GetPremiumState(requireContext())
        adapterTheme = ThemeAdapter(requireContext())
        adapterTheme.setOnThemeClickedListener(this)

        // Categories 0 through 6 correspond to the seven tabs t0 to t6.
        theme1 = ThemeClass().getThemes(requireContext(), 0)
        theme2 = ThemeClass().getThemes(requireContext(), 1)
        theme3 = ThemeClass().getThemes(requireContext(), 2)
        theme4 = ThemeClass().getThemes(requireContext(), 3)
        theme5 = ThemeClass().getThemes(requireContext(), 4)
        theme6 = ThemeClass().getThemes(requireContext(), 5)
        theme7 = ThemeClass().getThemes(requireContext(), 6)



    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Later replaced by the stored font when getCustomColors runs.
        font = requireArguments().getInt("font")

        inflater.inflate(R.layout.custom_frag_colors, container, false)
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_frag_colors, container, false)

        // The radio listeners write the "darkmode" key into this store.
        prefs = requireContext().getSharedPreferences("appinfo", Context.MODE_PRIVATE)

        val mHandlerThread = HandlerThread("fonts")
        mHandlerThread.start()
        mHandler = Handler(mHandlerThread.looper)

        themeTitle = binding.themeTitle
        rv = binding.ccRV
        // Three columns; nested scrolling is off so the grid scrolls together with its parent.
        rvLM = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        rv.layoutManager = rvLM
        rv.isNestedScrollingEnabled = false
        rv.adapter = adapterTheme

        val goCustomText = binding.goCustomText

        cat1 = binding.t0TabCard
        cat2 = binding.t1TabCard
        cat3 = binding.t2TabCard
        cat4 = binding.t3TabCard
        cat5 = binding.t4TabCard
        cat6 = binding.t5TabCard
        cat7 = binding.t6TabCard
        cvs.addAll(listOf(cat1, cat2, cat3, cat4, cat5, cat6))
        // Tab 0 starts selected, so the first setTab call highlights cat1.
        cv = cat1
        ctv = binding.t0Tab

        val t0 = binding.t0Tab
        val t1 = binding.t1Tab
        val t2 = binding.t2Tab
        val t3 = binding.t3Tab
        val t4 = binding.t4Tab
        val t5 = binding.t5Tab
        val t6 = binding.t6Tab

        ctvs.addAll(listOf(t0, t1, t2, t3, t4, t5))

        // Title, custom-button label and the seven tab labels; getCustomColors adds them to the
        // list of views that receive the loaded font.
        tvs = arrayListOf(themeTitle, goCustomText, t0, t1, t2, t3, t4, t5, t6)

        // getCustomColors must run first because it fills color1, font and darkmode, which initCat
        // and goDark then use. goDark also runs before the listeners are attached, so setting the
        // initial radio state neither writes prefs nor launches Customize.
        getCustomColors()
        getUserSettings()
        goDark()

        // Each radio acts only on becoming checked. It stores its darkmode value, resyncs the
        // group through goDark and opens Customize. Unchecking the other radios inside goDark
        // reaches their listeners with false, which does nothing.
        binding.dark.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                prefs.edit().putInt("darkmode", 2).apply()
                darkmode = 2
                goDark()
                goCustomize()
            }
        }
        binding.def.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                prefs.edit().putInt("darkmode", 0).apply()
                darkmode = 0
                goDark()
                goCustomize()
            }
        }
        binding.light.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                prefs.edit().putInt("darkmode", 1).apply()
                darkmode = 1
                goDark()
                goCustomize()
            }
        }

        // Each tab sets cat to its index and records its card and label as selected. initCat then
        // re-highlights the tabs and reloads the grid.
        cat1.setOnClickListener {
            cat = 0
            cv = cat1
            ctv = binding.t0Tab
            initCat()
        }

        cat2.setOnClickListener {
            cat = 1
            cv = cat2
            ctv = binding.t1Tab
            initCat()
        }

        cat3.setOnClickListener {
            cat = 2
            cv = cat3
            ctv = binding.t2Tab
            initCat()
        }

        cat4.setOnClickListener {
            cat = 3
            cv = cat4
            ctv = binding.t3Tab
            initCat()
        }
        cat5.setOnClickListener {
            cat = 4
            cv = cat5
            ctv = binding.t4Tab
            initCat()
        }
        cat6.setOnClickListener {
            cat = 5
            cv = cat6
            ctv = binding.t5Tab
            initCat()
        }
        cat7.setOnClickListener {
            cat = 6
            cv = cat7
            ctv = binding.t6Tab
            initCat()
        }

        binding.goCustom.setOnClickListener {
            goCustom()
        }

        return binding.root
    }

    /**
     * Opens Customize with the extra "activity" set to "c", the same extra goCustom sends.
     */
    fun goCustomize() {
        val intent = Intent(context, Customize::class.java)
        intent.putExtra("activity", "c")
        startActivity(intent)
    }


    /**
     * Calls setTab first so the highlight follows the newly selected cv and ctv. It then reads the
     * stored custom info again, resolves the font with checkFont, fetches the themes for cat and
     * passes them to the adapter with color1. notifyDataSetChanged redraws the whole grid.
     */
    private fun initCat() {
        setTab()
        settings = AppInfoClass().GetCustomInfo(requireContext())
        currentTheme = settings.theme!!
        val setFont = Fonts().checkFont(font, requireContext())
        val themes = ThemeClass().getThemes(requireContext(), cat)
        adapterTheme.setTheme(themes, settings, premium, setFont, mHandler, color1)
        adapterTheme.notifyDataSetChanged()
    }

    /**
     * Each of the seven cards gets color3 if it equals cv and color1 otherwise. Each label is
     * white if it equals ctv and mText otherwise. With cat 2 selected, only t2TabCard gets color3.
     */
    private fun setTab(){
        val cards = listOf(binding.t6TabCard, binding.t5TabCard, binding.t4TabCard, binding.t3TabCard, binding.t2TabCard, binding.t1TabCard, binding.t0TabCard)
        val tvs = listOf(binding.t6Tab, binding.t5Tab, binding.t4Tab, binding.t3Tab, binding.t2Tab, binding.t1Tab, binding.t0Tab)
        for (c in cards){
            if (c == cv){
                c.setCardBackgroundColor(color3)
            }
            if (c != cv){
                c.setCardBackgroundColor(color1)
            }
        }
        for (t in tvs){
            if (t == ctv){
                t.setTextColor(requireContext().getColor(R.color.white))
            }
            if (t != ctv){
                t.setTextColor(requireContext().getColor(R.color.mText))
            }
        }
    }

    private fun goCustom(){
        val intent = Intent(context, Custom::class.java)
        intent.putExtra("activity", "c")
        startActivity(intent)
    }



    /**
     * Reads the current theme from the stored info, then calls initCat, which reads the stored
     * info again before filling the grid.
     */
    private fun getUserSettings(){
        settings = AppInfoClass().GetCustomInfo(requireContext())
        currentTheme = settings.theme!!
        initCat()
    }

    /**
     * Makes the radio group show darkmode: 0 checks def, 1 checks light, and any other value
     * checks dark. For example, darkmode 2 checks dark.
     */
    fun goDark() {
        if (darkmode == 0) {
            binding.def.isChecked = true
            binding.dark.isChecked = false
            binding.light.isChecked = false
        } else {
            if (darkmode == 1) {
                binding.def.isChecked = false
                binding.dark.isChecked = false
                binding.light.isChecked = true
            } else {
                binding.def.isChecked = false
                binding.dark.isChecked = true
                binding.light.isChecked = false
            }
        }
    }

    /**
     * Needs binding, themeTitle and mHandler to be set, so it runs only after they are assigned in
     * onCreateView. Every stored field is read with !!, so a null field throws. The colors are
     * applied through setTheme, and the font is loaded through mHandler onto the title, the radio
     * buttons and every view in tvs.
     */
    private fun getCustomColors(){
        custom = AppInfoClass().GetCustomInfo(requireContext())
        color1 = custom.color1!!
        color2 = custom.color2!!
        color3 = custom.color3!!
        color4 = custom.color4!!
        color5 = custom.color5!!
        darkmode = custom.darkmode!!
        font = custom.font!!

        setTheme(custom.color1!!, custom.color2!!, custom.color3!!, custom.color4!!, custom.color5!!)

        val allTvs = arrayListOf(themeTitle, binding.goCustomText, binding.dark, binding.light, binding.def)
        allTvs.addAll(tvs)

        Fonts().getAnyFont(Fonts().checkFont(custom.font!!, requireContext()), requireContext(), allTvs, mHandler)
    }

    /**
     * The three radio buttons are tinted with color3 and the custom button card uses color4. Text
     * is darkText on a white background, unless system night mode is detected, in which case the
     * title and radios turn white on darkMain.
     */
    private fun setTheme(color1:Int, color2:Int, color3:Int, color4:Int, color5:Int){
        bgColor = color1
        color_2 = color4
        setTab()
        binding.goCustom.setCardBackgroundColor(color4)
        binding.dark.buttonTintList = ColorStateList.valueOf(color3)
        binding.light.buttonTintList = ColorStateList.valueOf(color3)
        binding.def.buttonTintList = ColorStateList.valueOf(color3)
        binding.dark.setTextColor(requireContext().getColor(R.color.darkText))
        binding.light.setTextColor(requireContext().getColor(R.color.darkText))
        binding.def.setTextColor(requireContext().getColor(R.color.darkText))

        if (Classes(requireContext()).detectNightMode(requireContext())) {
            themeTitle.setTextColor(requireContext().getColor(R.color.white))
            binding.bgMain.setBackgroundColor(requireContext().getColor(R.color.darkMain))

            binding.dark.setTextColor(requireContext().getColor(R.color.white))
            binding.light.setTextColor(requireContext().getColor(R.color.white))
            binding.def.setTextColor(requireContext().getColor(R.color.white))
        } else {
            binding.bgMain.setBackgroundColor(requireContext().getColor(R.color.white))
        }
    }

    /**
     * Forwards the theme to the host first, then rereads and reapplies the stored colors and font.
     */
    override fun ThemeClicked(theme: ModelTheme) {
        callback!!.onThemeClicked(theme)
        getCustomColors()
    }

}
