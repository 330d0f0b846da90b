/*
 * A dialog that lets the user type a tag name and hands the hosting activity a new CategoryData
 * with a random UUID through NewTaskDialogListener. onAttach picks up the listener by casting the
 * activity. onCreateDialog inflates the form, recolours it when Classes reports a dark theme, and
 * wires Done and Cancel to the listener.
 */
package com.q61.note.tags

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.db.CategoryData
import java.util.UUID

class AddTag : DialogFragment() {
    /**
     * The positive callback has an empty default body, so an implementer only has to provide the
     * negative one.
     */
    interface NewTaskDialogListener {
        fun onDialogPositiveClickTag(dialog: DialogFragment, item: CategoryData) {}
        fun onDialogNegativeClickTag(dialog: DialogFragment)
    }

    var newTaskDialogListener: NewTaskDialogListener? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if no argument bundle was set, so this dialog only works when
        // built through newInstance; the value read here is not kept.
        requireArguments().getInt("color")
        val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialogA)
        val inflater = requireActivity().layoutInflater
        val isDarkTheme = Classes(requireContext()).isDarkTheme(requireContext())
        val view = inflater.inflate(R.layout.add_tag, null)
        val tagTitle = view.findViewById<TextView>(R.id.tagTitle)
        val addTagText = view.findViewById<EditText>(R.id.addTagText)
        val mCardView = view.findViewById<CardView>(R.id.cardView)
        if (isDarkTheme)
        {
            mCardView.setCardBackgroundColor(requireContext().getColor(R.color.darkSec))
            addTagText.setTextColor(requireContext().getColor(R.color.white))
            addTagText.setHintTextColor(requireContext().getColor(R.color.lightBG2))
            addTagText.setBackgroundColor(requireContext().getColor(R.color.pText))
            tagTitle.setTextColor(requireContext().getColor(R.color.white))
        }
        builder.setView(view)
        builder.setPositiveButton(R.string.done) { _, _ ->
            val catUID = UUID.randomUUID().toString()
            // The text is taken as typed, so an empty field still produces a CategoryData with an
            // empty name and a fresh UUID.
            val catName = addTagText.text.toString()
            val itemData = CategoryData(catUID, catName, "", 0)
            newTaskDialogListener?.onDialogPositiveClickTag(this, itemData)
        }
            .setNegativeButton(R.string.cancel) { _, _ ->
                newTaskDialogListener?.onDialogNegativeClickTag(
                    this
                )
            }
        return builder.create()
    }
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        try {
            // If the activity doesn't implement the interface, the listener stays null and both
            // buttons only close the dialog.
            newTaskDialogListener = context as NewTaskDialogListener
        } catch (e: ClassCastException) {
            // The activity does not implement the listener
        }
    }

    companion object {
        fun newInstance(column: Int): AddTag {
            val frag = AddTag()
            val args = Bundle()
            args.putInt("color", column)
            frag.arguments = args
            return frag
        }
    }
}
