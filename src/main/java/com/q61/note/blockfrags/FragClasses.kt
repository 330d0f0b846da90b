/*
 * Bundles fragment plumbing for the block screens: activity-scoped view models built from the key
 * provider and type, and add or remove transactions with slide animations. Each transaction helper
 * commits what it builds, so a FragmentTransaction passed to initTagFrag cannot be reused
 * afterwards.
 */
package com.q61.note.blockfrags

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.q61.note.R
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew

class FragClasses {

    /**
     * The host's view models, made as the editors and the Dashboard make them, for a fragment that
     * the system re-created without them.
     */
    fun blockVM(activity: FragmentActivity): BlockDataViewModel = ViewModelProvider(activity,
        VMInit().initBlockVM(KeyProvider().getKey(activity), getTypeNew(activity)!!, activity.application))[BlockDataViewModel::class.java]

    /**
     * As with blockVM, ViewModelProvider returns the activity's existing instance if there is one,
     * and the factory only matters on first creation; getTypeNew returning null throws here.
     */
    fun itemVM(activity: FragmentActivity): ItemDataViewModel = ViewModelProvider(activity,
        VMInit().initItemVM(KeyProvider().getKey(activity), getTypeNew(activity)!!, activity.application))[ItemDataViewModel::class.java]

    fun catVM(activity: FragmentActivity): CategoryDataViewModel = ViewModelProvider(activity,
        VMInit().initCatVM(KeyProvider().getKey(activity), getTypeNew(activity)!!, activity.application))[CategoryDataViewModel::class.java]

    /**
     * function to inflate fragment onto activity with animation
     */
    fun initFrag(frag: Fragment, bundle: Bundle, activity: AppCompatActivity, enterAnim: Int, frame: Int) {
        val fragM = activity.supportFragmentManager
        val trans = fragM.beginTransaction()

        frag.arguments = bundle
        trans.setCustomAnimations(enterAnim, R.anim.slide_down)
        // The fragment is added rather than replacing what is in frame, and commit is
        // asynchronous, so it appears after the current message finishes.
        trans.add(frame, frag).commit()
    }

    /**
     * function to close fragment in activity
     */
    fun closeFrag(frag: Fragment, activity: AppCompatActivity) {
        val fragM = activity.supportFragmentManager
        val trans = fragM.beginTransaction()
        trans.remove(frag).commit()
    }

    /**
     * function to inflate frag onto top activity view
     */
    fun initTagFrag(
        fragTrans: FragmentTransaction, frag: Fragment, bundle: Bundle?, frame: Int,
        open: Boolean
    ) {
        // open tells whether frag is currently shown: false adds it with the bundle as arguments,
        // true removes it, and the bundle is ignored when removing.
        if (!open) {
            frag.arguments = bundle
            fragTrans.setCustomAnimations(R.anim.slide_down, R.anim.slide_up)
            fragTrans.add(frame, frag)
            fragTrans.commit()
        } else {
            fragTrans.setCustomAnimations(R.anim.slide_up, R.anim.slide_up)
            fragTrans.remove(frag)
            fragTrans.commit()
        }

    }
}
