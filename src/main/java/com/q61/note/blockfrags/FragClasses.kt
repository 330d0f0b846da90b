package com.q61.note.blockfrags

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.q61.note.R

class FragClasses {

    /**
     * function to inflate fragment onto activity with animation
     */
    fun initFrag(frag: Fragment, bundle: Bundle, activity: AppCompatActivity, enterAnim: Int, frame: Int) {
        val fragM = activity.supportFragmentManager
        val trans = fragM.beginTransaction()

        frag.arguments = bundle
        // The exit animation is always slide_down, whatever enter animation the caller passes.
        trans.setCustomAnimations(enterAnim, R.anim.slide_down)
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
        // open tells the caller's current state: false adds the fragment with the given arguments,
        // true removes it.
        if (!open) {
            frag.arguments = bundle
            // Each call commits the transaction it was given, so a FragmentTransaction can be
            // passed in only once.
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
