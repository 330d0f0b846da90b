/*
 * Acts as the entry screen and chooses between jumping to the dashboard and showing a swipeable
 * introduction. If the "CategoryData" database file already exists, it launches Dashboard and
 * finishes at once. Otherwise it applies the saved locale, inflates the intro layout and embeds a
 * language preference fragment. It then picks a background for the night-mode state, hides the
 * system bars and fills the view pager with five intro pages. Tapping the start card initializes
 * the ads SDK and moves on to DataTerms, finishing this activity so that back does not return to
 * the intro.
 */
package com.q61.note

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.MobileAds
import com.q61.note.Intro.IntroModel
import com.q61.note.Intro.IntroPager
import com.q61.note.databinding.IntroBinding
import com.q61.note.language.LocaleService
import com.q61.note.language.PreferenceFragmentHome
import com.q61.note.util.FadePageTransformer
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class MainActivity : AppCompatActivity() {
    private lateinit var adapter: IntroPager
    private lateinit var binding: IntroBinding
    var runnable: Runnable? = null
    var delay = 3500

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //if data base already exists... redirect to dashboard
        val dbFile = getDatabasePath("CategoryData")
        // This file check is the only test for a returning user; nothing else in this activity
        // records whether the intro has been seen.
        if (dbFile.exists()) {
            startActivity(Intent(this@MainActivity, Dashboard::class.java))
            finish()
        } else {
            LocaleService.updateBaseContextLocale(this)
            binding = DataBindingUtil.setContentView(this@MainActivity, R.layout.intro)
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            //Language preference fragment
            val frg = PreferenceFragmentHome(this)
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(R.id.langFrame, frg).commit()
            //Set the correct color, depending on theme
            val introNightMode = Classes(this).introNightMode(this)
            // true selects the dark primary colour for the root container, false selects white.
            if(introNightMode){
                binding.mainCon.setBackgroundColor(getColor(R.color.darkPri))
            }else{
                binding.mainCon.setBackgroundColor(getColor(R.color.white))
            }
            hideSystemUI()
            //get all cards
            getAll()
            binding.startCard.setOnClickListener{
                //Initiate the ads
                MobileAds.initialize(this) { }
                //redirect to dataTerms page
                startActivity(Intent(this, DataTerms::class.java))
                finish()
            }
        }
    }

    //redirect to terms page
    fun goData(v: View) {
        // Unlike the start card, this keeps MainActivity on the back stack, so back returns to the
        // intro.
        startActivity(Intent(this, DataTerms::class.java))
    }

    //hide system ui (nav bar, bottom, top, etc.)
    private fun hideSystemUI() {
        // IMMERSIVE together with HIDE_NAVIGATION keeps the bars hidden until the user swipes from
        // an edge. The LAYOUT_ flags lay the content out as if the bars were absent, so it does
        // not shift when they reappear.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN) // hide status bar
    }

    //setup view pager
    private fun getAll() {
        //new array for intro details
        Executors.newSingleThreadExecutor().submit(Callable {
            // The work runs on a new single-thread executor, but get() blocks onCreate until the
            // callable returns. This means the pager already has its adapter before the start card
            // listener is set.
            val list = ArrayList<IntroModel>()
            adapter = IntroPager(supportFragmentManager)
            // Keeps one page on each side of the current page alive.
            binding.vizPager.offscreenPageLimit = 1
            // false draws pages in their normal order, and FadePageTransformer is applied to each
            // page as it scrolls.
            binding.vizPager.setPageTransformer(false, FadePageTransformer())
            //title, colr, bgImg
            list.add(IntroModel(1, "", R.drawable.wnlogosmall, getString(R.string.mainIntro), R.color.introColor1, "Swipe right..."))
            list.add(IntroModel(2, getString(R.string.intro1), R.drawable.intro_a1, getString(R.string.intro1a), R.color.introColor2, ""))
            list.add(IntroModel(3, getString(R.string.intro2), R.drawable.intro_b1, getString(R.string.intro2a), R.color.introColor3, ""))
            list.add(IntroModel(4, getString(R.string.intro3), R.drawable.intro_c1, getString(R.string.intro3a), R.color.introColor4, ""))
            list.add(IntroModel(5, getString(R.string.intro4), R.drawable.intro_d, getString(R.string.intro4a),  R.color.introColor5, ""))
            // The adapter receives the full list before it is attached to the pager, so the
            // pager's first layout sees all five pages.
            adapter.setFragmentData(list)
            adapter.notifyDataSetChanged()
            binding.vizPager.adapter = adapter

        }).get()
    }
}
