/*
 * Shows the twelve-page tutorial as a full activity. The layout's ViewPager gets a TPager on the
 * activity's fragment manager, and the TabLayout shows one dot per page. No page here closes
 * anything; the user leaves the activity as usual.
 */
package com.q61.note.starter

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.q61.note.databinding.DialogTutorialBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DialogTutorial : AppCompatActivity() {
    private lateinit var binding:DialogTutorialBinding

    val sdf= SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
    val currentDate=sdf.format(Date())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DialogTutorialBinding.inflate(layoutInflater)
        val view=binding.root
        setContentView(view)

        val manager = supportFragmentManager
        val adapterTutorialPager = TPager(manager)

        binding.wnPagerCon.offscreenPageLimit = 1
        binding.tabDots.setupWithViewPager(binding.wnPagerCon, true)
        binding.wnPagerCon.adapter = adapterTutorialPager

    }
}
