/*
 * Confirms deleting an agenda and reports the answer to the host activity through
 * NewTaskDialogListener. newInstance stores the uid and the type as arguments. onAttach picks up
 * the listener, and onCreateDialog reads the arguments back to build the title and the buttons.
 * The uid leaves the dialog only through the negative button, and the type only changes the title.
 */
package com.q61.note.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.q61.note.R
import com.q61.note.databinding.DialogueDeleteAgendaBinding

/**
 * Asks whether a calendar agenda that holds only recurring steps is deleted on leaving. Unlike
 * DialogueDelete, the negative button deletes (passing the uid) and the positive one keeps it.
 */
class DialogueDeleteAgenda : DialogFragment() {

    /**
     * Set in onAttach only when the activity implements the interface; otherwise it stays null,
     * and both buttons then just close the dialog.
     */
    var newTaskDialogListener: NewTaskDialogListener? = null

    interface NewTaskDialogListener {
        fun onDialogPositiveClickDeleteAgenda(dialog: DialogFragment)
        fun onDialogNegativeClickDeleteAgenda(dialog: DialogFragment, uid: String)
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
        // Read from the arguments, which the fragment keeps when it is recreated; the uid is used
        // only when the delete button is pressed.
        val uid = requireArguments().getString("uid")
        val type = requireArguments().getString("type")
        val builder = AlertDialog.Builder(activity as Context?, R.style.CustomAlertDialog)
        val binding = DialogueDeleteAgendaBinding.inflate(requireActivity().layoutInflater)
        // Any other type keeps the title the layout already holds.
        if (type == "agenda") {
            binding.titleRemove.text = requireContext().getString(R.string.deleteagenda)
        }
        builder.setView(binding.root)
        builder.setPositiveButton(R.string.no) { _, _ ->
            newTaskDialogListener?.onDialogPositiveClickDeleteAgenda(this@DialogueDeleteAgenda)
        }
            .setNegativeButton(R.string.yes) { _, _ ->
                newTaskDialogListener?.onDialogNegativeClickDeleteAgenda(this@DialogueDeleteAgenda, uid!!)
            }
        return builder.create()
    }

    companion object {
        fun newInstance(uid: String, type: String): DialogueDeleteAgenda {
            val fragment = DialogueDeleteAgenda()
            val args = Bundle()
            args.putString("uid", uid)
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
