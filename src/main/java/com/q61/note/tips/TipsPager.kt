/*
 * An adapter with a single page: position 0 yields a TipsTut built from the key, and getCount
 * reports 1, so no other position is requested.
 */
package com.q61.note.tips

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TipsPager(fm: FragmentManager, val key: Int) : FragmentPagerAdapter(fm) {

    private val COUNT = 1
    var fragment: Fragment? = null


    override fun getItem(position: Int): Fragment {

        if (position == 0) {
            fragment = TipsTut(key)
        }

        return fragment!!
    }

    override fun getCount(): Int = COUNT
}
