/*
 * Supplies the intro dialog's seven pages for positions 0 to 6. Only the last page, StarterG,
 * receives the AlertDialog, so tapping its card closes the dialog.
 */
package com.q61.note.starter

import android.app.AlertDialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WNPager (fm:FragmentManager,private val dialogStarter: AlertDialog): FragmentPagerAdapter(fm) {
    var fragment: Fragment? = null
    private val COUNT=7

    override fun getCount(): Int {
        return COUNT
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0-> fragment = StarterA()
            1-> fragment = StarterB()
            2-> fragment = StarterC()
            3-> fragment = StarterD()
            4-> fragment = StarterE()
            5-> fragment = StarterF()
            // After the system re-creates this page, it is rebuilt without the dialog and takes it
            // from its parent DialogStarter.
            6-> fragment = StarterG(dialogStarter)
        }


        return fragment!!
    }

}
