/*
 * Builds a custom-layout AlertDialog whose behaviour depends on the integer key in its arguments.
 * With key 2 it is a closable notice that records intro state 3 as soon as it is built. With any
 * other key it blocks back, outside taps and cancelling until the checkbox is ticked and the go
 * button pressed, which records intro state 3 in both the view model and the appinfo preferences.
 * On attach the host activity is cast to the empty NewTaskDialogListener interface.
 */
package com.q61.note.whatsnew

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.q61.note.R
import com.q61.note.db.MainDataViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DialogWhatsNew : DialogFragment() {
    companion object {
        /**
         * The key goes into the arguments Bundle, which the framework restores when it recreates
         * the fragment, so onCreateDialog can read it with requireArguments.
         */
        fun newInstance(key: Int): DialogWhatsNew {
            val ad = DialogWhatsNew()
            val args = Bundle()
            args.putInt("key", key)
            ad.arguments = args
            return ad
        }
    }

    var newTaskDialogListener: NewTaskDialogListener? = null
    val sdf = SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
    /**
     * Formatted once when the fragment object is constructed, day/month/year with an unpadded
     * month.
     */
    val currentDate = sdf.format(Date())

    interface NewTaskDialogListener {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val key = requireArguments().getInt("key")

        val builder = AlertDialog.Builder(activity as Context, R.style.CustomAlertDialog)
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_whatsnew2, null)
        val goButton = view.findViewById<FloatingActionButton>(R.id.dpGo)
        val tcCheck = view.findViewById<CheckBox>(R.id.tcCheck)
        val closeButton = view.findViewById<ImageButton>(R.id.close)
        val tcCon = view.findViewById<ConstraintLayout>(R.id.newtcCon)
        val goPPButton = view.findViewById<TextView>(R.id.goPrivacyPolicy)
        val termsButton = view.findViewById<TextView>(R.id.terms)

        builder.setView(view)
        val dialog = builder.create()

        closeButton.setOnClickListener{
            dialog.dismiss()
        }

        if (key == 2){
            // In this mode the state is written on every creation, before the user does anything.
            MainDataViewModel(requireActivity().application).updateIntro(3)

            tcCon.visibility = View.GONE
            closeButton.visibility = View.VISIBLE
        }else {
            // Returning true for the back key consumes it, so back cannot close the dialog; other
            // keys fall through.
            dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
                return@OnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            })
            closeButton.visibility = View.GONE

            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            goButton.setOnClickListener {
                // Without the tick the dialog stays open and the checkbox turns the warning colour
                // to show what is missing.
                if (!tcCheck.isChecked) {
                    tcCheck.setTextColor(requireContext().getColor(R.color.colorWarning))
                    tcCheck.buttonTintList = requireContext().getColorStateList(R.color.colorWarning)
                    Toast.makeText(
                            requireContext(),
                            "Please read & agree to the Terms of Service & Privacy Policy before proceeding",
                            Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Intro state 3 is saved only after acceptance, so an activity killed before
                    // this point shows the dialog again. Dashboard reads it from appinfo.
                    MainDataViewModel(requireActivity().application).updateIntro(3)
                    requireContext().getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putInt("intro", 3).apply()
                    dialog.dismiss()
                }
            }
            termsButton.setOnClickListener {
                // Both links open whatever app handles ACTION_VIEW for the URL held in the string
                // resource.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.termslink))))
            }
            goPPButton.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacylink))))
            }
        }

        return dialog
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // A host that does not implement the interface leaves the listener null.
            newTaskDialogListener = activity as NewTaskDialogListener
        } catch (e: ClassCastException) {
            // The parent Activity doesn't implement the interface
        }
    }
}
