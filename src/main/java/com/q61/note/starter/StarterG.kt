package com.q61.note.starter

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.q61.note.R

/**
 * Closes the dialog it is given; when the system re-creates it, the dialog of the DialogStarter
 * it sits in.
 */
class StarterG() : Fragment() {
    lateinit var dialog: AlertDialog

    constructor(dialog: AlertDialog) : this() { this.dialog = dialog }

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
        // The parent's dialog is built after this page is re-attached, so it is taken here.
        if (!::dialog.isInitialized) dialog = (requireParentFragment() as DialogFragment).requireDialog() as AlertDialog
        val view = inflater.inflate(R.layout.starter_7, container, false)
        val hereCV=view.findViewById<CardView>(R.id.startCard)
        // Closing the dialog is the only action on this final page.
        hereCV.setOnClickListener { dialog.dismiss() }
        return view
    }
}
