/*
 * Supplies the tutorial's twelve pages: six intro pages, then TipsTut pages 1 to 6. getItem builds
 * a new fragment on each call and keeps the latest one in fragment. FragmentPagerAdapter asks only
 * for positions below getCount.
 */
package com.q61.note.starter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.q61.note.tips.TipsTut

class TPager(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var fragment: Fragment? = null
    private val COUNT = 12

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
            // Page position p shows tip p - 5, so position 6 shows tip 1.
            6-> fragment = TipsTut(1)
            7-> fragment = TipsTut(2)
            8-> fragment = TipsTut(3)
            9-> fragment = TipsTut(4)
            10-> fragment = TipsTut(5)
            11-> fragment = TipsTut(6)
        }


        return fragment!!
    }

}
