/*
 * A yes-or-no dialog with no arguments that hands the answer to the host activity through
 * NewTaskDialogListener. onAttach must pick up the listener before either button is pressed.
 */
package com.q61.note.gdX

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.q61.note.R

/**
 * Asked before a Drive backup: yes also saves the backup zip on this device (the host's
 * onDialogPositiveClickL), no backs up to Drive only (onDialogNegativeClickL).
 */
class GDConfirmLocal : DialogFragment() {

    /**
     * Stays null if the activity doesn't implement the interface, and then neither answer reaches
     * it.
     */
    var newTaskDialogListener: NewTaskDialogListener? = null

    interface NewTaskDialogListener {
        fun onDialogPositiveClickL(dialog: DialogFragment)
        fun onDialogNegativeClickL(dialog: DialogFragment)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            newTaskDialogListener = activity as NewTaskDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, do nothing
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context?, R.style.CustomAlertDialog)
        builder.setMessage(R.string.confirmLocal)
        // Yes goes to the positive callback and no to the negative one; the dialog itself does no
        // work on either answer.
        builder.setPositiveButton(R.string.yes) { _, _ ->
            newTaskDialogListener?.onDialogPositiveClickL(this@GDConfirmLocal)
        }
            .setNegativeButton(R.string.no) { _, _ ->
                newTaskDialogListener?.onDialogNegativeClickL(this@GDConfirmLocal)
            }
        return builder.create()
    }

    companion object {
        /**
         * There is no state to pass, so the factory only builds the fragment.
         */
        fun newInstance(): GDConfirmLocal = GDConfirmLocal()
    }
}
