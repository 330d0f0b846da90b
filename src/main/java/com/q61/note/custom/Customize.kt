/*
 * Lets the user pick a theme, font and background under three tabs, keeps the open tab highlighted
 * and tints the bars with the stored colours. onCreate reads the premium state and the stored
 * settings, opens the theme tab on a fresh start and wires each tab to swap fragments through
 * navigate and show. show commits synchronously, so setTabs, which asks current which fragment is
 * shown, sees the new one. The theme and font callbacks reload the stored settings, which repaints
 * the tabs, bars and text.
 */
package com.q61.note.custom

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.databinding.ActivityCustomizeBinding
import com.q61.note.db.ModelTheme

/**
 * Hosts ThemeFragment, FontFrag and BGFrag under the three tabs. The customize_nav_graph can't be
 * built here (aapt v1 has no res/navigation), so navigate() maps the action ids of
 * ThemeFragmentDirections, FontFragDirections and BGFragDirections to fragment swaps in
 * fragmentContainerView.
 */
class Customize : AppCompatActivity(), ThemeFragment.ThemeCallback, FontFrag.FontCallback {
    lateinit var binding: ActivityCustomizeBinding
    /**
     * Runs on the background fonts thread and is passed to getAnyFont; onDestroy quits its looper.
     */
    private lateinit var mHandler: Handler
    /**
     * Read once in onCreate and passed only to fetchAds.
     */
    private var premium = 0
    /**
     * Set by getCustomColors. color1 paints closed tabs and, in light mode, the status bar; color3
     * paints the open tab and goes to ThemeFragment; color5 tints the back icon and the navigation
     * bar.
     */
    private var color1 = 0
    private var color3 = 0
    private var color5 = 0
    private var font = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customize)
        // The thread must be started before its looper is read, because getLooper returns null for
        // a thread that is not alive.
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        mHandler = Handler(handlerThread.looper)
        premium = AppInfoClass().GetPremiumState(this)
        // This must run after mHandler is set, since it passes mHandler to getAnyFont. It must
        // also run before the first ThemeFragment is built, so that color3 and font hold the
        // stored values.
        getCustomColors()
        Classes(this).fetchAds(premium, binding.adPlaceholderDash, binding.borderDash, binding.adViewDash, this)

        // The fragment manager restores the shown fragment itself after a re-creation.
        if (savedInstanceState == null) {
            show(ThemeFragment.newInstance(color3, font, binding, this))
        }
        binding.colorsTabCustom.setOnClickListener {
            // When the tab for the fragment already shown is clicked, no branch matches and
            // nothing happens.
            when (current()) {
                is FontFrag -> navigate(FontFragDirections.actionFontFragToThemeFragment())
                is BGFrag -> navigate(BGFragDirections.actionBGFragToThemeFragment())
            }
        }
        binding.fontsTabCustom.setOnClickListener {
            when (current()) {
                is ThemeFragment -> navigate(ThemeFragmentDirections.actionThemeFragmentToFontFrag())
                is BGFrag -> navigate(BGFragDirections.actionBGFragToFontFrag())
            }
        }
        binding.backgroundsTabCustom.setOnClickListener {
            when (current()) {
                is ThemeFragment -> navigate(ThemeFragmentDirections.actionThemeFragmentToBGFrag())
                is FontFrag -> navigate(FontFragDirections.actionFontFragToBGFrag())
            }
        }
        binding.back.setOnClickListener { goBack() }
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onDestroy() {
        // quitSafely lets messages that are already due finish, then ends the thread so it does
        // not outlive the activity.
        mHandler.looper.quitSafely()
        super.onDestroy()
    }

    /**
     * Like the calendar, back opens a new Dashboard, which shows the chosen theme, font and
     * background.
     */
    private fun goBack() {
        startActivity(Intent(this, Dashboard::class.java))
        // finish removes this screen from the back stack, so leaving Dashboard does not return
        // here.
        finish()
    }

    /**
     * Returns null before the first fragment is committed, and setTabs then paints every tab as
     * closed.
     */
    private fun current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)

    /**
     * The destinations of the graph's six actions: ThemeFragment, fontFrag and BGFrag.
     */
    fun navigate(directions: NavDirections) {
        // For example, FontFragDirections.actionFontFragToBGFrag carries action_fontFrag_to_BGFrag
        // and yields a new BGFrag. An unknown id returns without a swap, and ThemeFragment gets
        // the color3 and font values held at that moment.
        val fragment = when (directions.actionId) {
            R.id.action_fontFrag_to_ThemeFragment, R.id.action_BGFrag_to_ThemeFragment ->
                ThemeFragment.newInstance(color3, font, binding, this)
            R.id.action_ThemeFragment_to_fontFrag, R.id.action_BGFrag_to_fontFrag -> FontFrag()
            R.id.action_themeFragment_to_BGFrag, R.id.action_fontFrag_to_BGFrag -> BGFrag()
            else -> return
        }
        show(fragment)
    }

    private fun show(fragment: Fragment) {
        // commitNow applies the replace before returning, so current in setTabs already sees the
        // new fragment; with commit the tabs would be painted for the old one.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, fragment).commitNow()
        setTabs()
    }

    /**
     * The open tab gets color3 and white text; the others get color1 and mText.
     */
    private fun setTabs() {
        val tabs = listOf<Pair<TextView, Boolean>>(
            binding.colorsTabCustom to (current() is ThemeFragment),
            binding.fontsTabCustom to (current() is FontFrag),
            binding.backgroundsTabCustom to (current() is BGFrag)
        )
        for ((tab, open) in tabs) {
            tab.setBackgroundColor(if (open) color3 else color1)
            tab.setTextColor(getColor(if (open) R.color.white else R.color.mText))
        }
    }

    /**
     * Reads the stored colours and font again, so a theme or font just picked shows on the tabs
     * and bars at once.
     */
    private fun getCustomColors() {
        val custom = AppInfoClass().GetCustomInfo(this)
        // Each !! throws a NullPointerException if that stored value is null.
        color1 = custom.color1!!
        color3 = custom.color3!!
        color5 = custom.color5!!
        font = custom.font!!
        binding.back.setColorFilter(color5)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color5
        // In night mode the status bar uses darkMain instead of a stored colour.
        if (Classes(this).detectNightMode(this)) {
            binding.customizeMainCon.setBackgroundColor(getColor(R.color.darkMain))
            binding.customTitle.setTextColor(getColor(R.color.white))
            Classes(this).updateStatusBarColor(window, this, getColor(R.color.darkMain), true)
        } else {
            binding.customizeMainCon.setBackgroundColor(getColor(R.color.white))
            window.statusBarColor = color1
        }
        val tvs = arrayListOf(binding.customTitle, binding.colorsTabCustom, binding.fontsTabCustom, binding.backgroundsTabCustom)
        Fonts().getAnyFont(Fonts().checkFont(font, this), this, tvs, mHandler)
        // Repaints the tabs with the color1 and color3 just read.
        setTabs()
    }

    /**
     * The theme argument is not read; the new choice shows only once it is in storage, where
     * getCustomColors reads it.
     */
    override fun onThemeClicked(theme: ModelTheme) {
        getCustomColors()
    }

    override fun onButtonClicked(font: Int) {
        getCustomColors()
    }
}
