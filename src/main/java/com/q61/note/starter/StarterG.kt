package com.q61.note.starter

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.q61.note.R

/**
 * Holds the dialog directly, so this fragment can only be built in code with that dialog, not
 * recreated by the system.
 */
class StarterG(val dialog: AlertDialog) : Fragment() {

    /**
     * Ignores cal and returns a page tied to the same dialog.
     */
    fun newInstance(cal:String): StarterG {
        return StarterG(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.starter_7, container, false)
        val hereCV=view.findViewById<CardView>(R.id.startCard)
        // Closing the dialog is the only action on this final page.
        hereCV.setOnClickListener { dialog.dismiss() }
        return view
    }
}
