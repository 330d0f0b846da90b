/*
 * Feeds a list of IntroModel to a pager, turning each entry into an IntroFragment page.
 * setFragmentData must be called before the pager queries it, since getCount and getItem
 * dereference goals with !!.
 */
package com.q61.note.Intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class IntroPager(fm: FragmentManager) : FragmentPagerAdapter(
    fm
) {
    var goals: ArrayList<IntroModel>? = null
    internal fun setFragmentData(goals: ArrayList<IntroModel> ){
        this.goals = goals
        // Tells the attached pager that the data changed so it queries getCount again.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // position indexes straight into goals, and every field of the entry must be non-null or
        // the !! throws.
        val goal = goals!![position]
        return IntroFragment().newInstance(
                goal.intro!!,
                goal.imageURL!!,
                goal.title!!,
                goal.desc!!,
                goal.color!!,
                goal.sd!!
            )

    }

    override fun getCount(): Int {
        return goals!!.size
    }


}
