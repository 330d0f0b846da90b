/*
 * Confirms removal of an item identified by a uid, picking the title from a type string, and
 * reports the choice to the host activity. newInstance stores uid and type as arguments, and
 * onCreateDialog reads them back. onAttach keeps the activity as listener only if it implements
 * NewTaskDialogListener; otherwise both buttons just close the dialog. Only the confirm button
 * sends the uid back, so the host can tell which item was meant.
 */
package com.q61.note.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.q61.note.R

class DialogueDelete : DialogFragment() {

    /**
     * Public, so it can also be set from outside, but onAttach overwrites it whenever the activity
     * implements the interface.
     */
    var newTaskDialogListener: NewTaskDialogListener? = null

    interface NewTaskDialogListener {
        fun onDialogPositiveClickDelete(dialog: DialogFragment, uid: String)
        fun onDialogNegativeClickDelete(dialog: DialogFragment)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // When the cast fails, the exception is dropped and the previous value is kept.
            newTaskDialogListener = activity as NewTaskDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, do nothing
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Use the Builder class for convenient dialog construction
        val uid = requireArguments().getString("uid")
        // Null when the key is absent, in which case the when below matches no branch.
        val type = requireArguments().getString("type")

        val builder = AlertDialog.Builder(activity as Context?, R.style.CustomAlertDialog)

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.dialogue_delete, null)
        val titleRemove = dialogView.findViewById<TextView>(R.id.titleRemove)
        builder.setView(dialogView)


        // A type other than these six strings keeps the layout's default title text.
        when (type) {
            "account" -> titleRemove.text = requireContext().getString(R.string.deleteaccount)
            "countdown" -> titleRemove.text = requireContext().getString(R.string.deletecountdown)
            "agenda" -> titleRemove.text = requireContext().getString(R.string.deleteagenda)
            "list" -> titleRemove.text = requireContext().getString(R.string.deletelist)
            "note" -> titleRemove.text = requireContext().getString(R.string.deletenote)
            "board" -> titleRemove.text = requireContext().getString(R.string.deleteboard)
        }
        // The confirm button runs the positive callback and the goback button runs the negative
        // one.
        builder.setPositiveButton(R.string.confirm) { _, _ ->
            if (newTaskDialogListener != null) {
                // uid is force-unwrapped here, so it must have been supplied through newInstance.
                newTaskDialogListener!!.onDialogPositiveClickDelete(this@DialogueDelete, uid!!)
            }
        }
                .setNegativeButton(R.string.goback) { _, _ ->
                    if (newTaskDialogListener != null) {
                        newTaskDialogListener!!.onDialogNegativeClickDelete(this@DialogueDelete)
                    }
                }
        return builder.create()
    }

    companion object {
        /**
         * Both values are stored under the keys that onCreateDialog reads back.
         */
        fun newInstance(uid: String, type: String): DialogueDelete {
            val fragment = DialogueDelete()
            val args = Bundle()
            args.putString("uid", uid)
            args.putString("type", type)
            fragment.setArguments(args)
            return fragment
        }
    }
}
