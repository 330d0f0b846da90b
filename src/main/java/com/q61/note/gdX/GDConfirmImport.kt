/*
 * A confirm dialog that carries one backup's name, Drive id and type from GDAdapter to the host
 * activity. newInstance stores them as arguments and onAttach takes the activity as the listener.
 * onCreateDialog reads the values back and passes them on through onDialogPositiveClickAD; going
 * back calls onDialogNegativeClickAD with nothing else.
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
 * Asks before a Drive backup is restored. Confirm passes the backup's name, Drive id and type
 * (GDModel.ver) to the host activity.
 */
class GDConfirmImport : DialogFragment() {

    /**
     * Null when the activity doesn't implement the interface; both buttons then only close the
     * dialog.
     */
    var newTaskDialogListener: NewTaskDialogListener? = null

    interface NewTaskDialogListener {
        fun onDialogPositiveClickAD(dialog: DialogFragment, name: String, gid: String, type: Int)
        fun onDialogNegativeClickAD(dialog: DialogFragment)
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
        // Read once when the dialog is built, so the button lambdas capture plain values; a
        // missing name or id throws here, before the dialog is shown.
        val name = requireArguments().getString("name")!!
        val gid = requireArguments().getString("gid")!!
        // getInt gives 0 when the key is absent.
        val type = requireArguments().getInt("type")

        val builder = AlertDialog.Builder(activity as Context?, R.style.CustomAlertDialog)
        builder.setMessage(R.string.confirmImport)
        builder.setPositiveButton(R.string.confirm) { _, _ ->
            newTaskDialogListener?.onDialogPositiveClickAD(this@GDConfirmImport, name, gid, type)
        }
            .setNegativeButton(R.string.goback) { _, _ ->
                newTaskDialogListener?.onDialogNegativeClickAD(this@GDConfirmImport)
            }
        return builder.create()
    }

    companion object {
        fun newInstance(name: String, gid: String, type: Int): GDConfirmImport {
            val fragment = GDConfirmImport()
            val args = Bundle()
            args.putString("name", name)
            args.putString("gid", gid)
            args.putInt("type", type)
            fragment.setArguments(args)
            return fragment
        }
    }
}
