/*
 * Shows a discard-confirmation dialog whose title text depends on a numeric type and whose title
 * color comes from the caller, and reports the button pressed to the host activity. newInstance
 * packs the block id, color and type into the fragment arguments, and onCreateDialog reads them
 * back. onCreateDialog therefore depends on the fragment having been built through newInstance,
 * since requireArguments throws when no arguments are set. onAttach keeps the activity as listener
 * only when it implements NewTaskDialogListener. Without that listener, both buttons just close
 * the dialog.
 */
package com.q61.note.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.q61.note.Classes
import com.q61.note.R

class AlertDiscard : DialogFragment() {

    /**
     * Stays null unless onAttach's cast succeeds, so each button handler checks it before calling.
     */
    private var newTaskDialogListener: NewTaskDialogListener? = null

    /**
     * The callback names carry an AD suffix, so they do not clash with the other dialogs'
     * callbacks in an activity that implements several listeners.
     */
    interface NewTaskDialogListener {
        fun onDialogPositiveClickAD(dialog: DialogFragment)
        fun onDialogNegativeClickAD(dialog: DialogFragment, blockUID: String)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // A failed cast is swallowed and leaves the listener null, so the dialog still works
            // but reports nothing.
            newTaskDialogListener = activity as NewTaskDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, do nothing
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Read as nullable here; it is only forced non-null inside the negative-button handler.
        val blockUID =requireArguments().getString("blockUID")
        val color = requireArguments().getInt("color")
        // getInt returns 0 for a missing key, so an absent type takes the type 0 title.
        val type = requireArguments().getInt("type")

        Dialog(requireContext())
        val builder = AlertDialog.Builder((activity as Context?), R.style.CustomAlertDialog)

        this.dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE )
        this.dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        this.dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Pass null as the parent view because its going in the dialog layout
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.alert_discard, null)
        val titleText = dialogView.findViewById<TextView>(R.id.dailyItemPickerDaily)
        val card = dialogView.findViewById<CardView>(R.id.alertDialogCard)

        // The caller's color is applied first because dark theme overwrites it with white just
        // below.
        titleText.setTextColor(color)

        if (Classes(requireContext()).isDarkTheme(requireContext())) {
            card.setCardBackgroundColor(requireContext().getColor(R.color.darkItems))
            titleText.setTextColor(requireContext().getColor(R.color.white))
        }



        // Only 0, 1 and 2 set the text; any other type keeps whatever title the layout defines.
        when (type) {
            0 -> titleText.text = getString(R.string.discard)
            1 -> titleText.text = getString(R.string.discard1)
            2 -> titleText.text = getString(R.string.discard2)
        }

        // Set the layout for the dialog
        builder.setView(dialogView)
            .setPositiveButton(getString(R.string.AlertDiscardDeny)
            ) { dialog, id ->
                if (newTaskDialogListener != null) {
                    // The positive button carries the AlertDiscardDeny label and reports no id;
                    // only the negative button, labelled AlertDiscardConfirm, passes the block id.
                    newTaskDialogListener!!.onDialogPositiveClickAD(this@AlertDiscard)
                }
            }
            .setNegativeButton(getString(R.string.AlertDiscardConfirm)
            ) { dialog, id ->
                if (newTaskDialogListener != null) {
                    newTaskDialogListener!!.onDialogNegativeClickAD(this@AlertDiscard, blockUID!!)
                }
            }
        return builder.create()
    }

    companion object {
        /**
         * These bundle keys must match the ones onCreateDialog reads.
         */
        fun newInstance(blockUID: String, color : Int, type: Int): AlertDiscard {
            val fragment = AlertDiscard()
            val args = Bundle()
            args.putString("blockUID", blockUID)
            args.putInt("type", type)
            args.putInt("color", color)
            fragment.setArguments(args)
            return fragment
        }
    }
}
