/*
 * Dialog for picking the weekdays of an agenda step. newInstance puts the day code, title, uid,
 * color and block uid into the fragment arguments. onCreateDialog reads them, inflates the layout,
 * ticks the weekday boxes named by the day code and tints the notification text. On Done it turns
 * the ticked boxes back into a day code and sends it with the uid to the listener, which onAttach
 * takes from the host activity.
 */
package com.q61.note.blocks.agendaBlock

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.q61.note.R

class EditAgendaStep : DialogFragment() {
    /**
     * Set in onAttach only when the host activity implements the interface; if it stays null,
     * pressing Done reports nothing.
     */
    var newTaskDialogListener: NewTaskDialogListener? = null

    interface NewTaskDialogListener {
        fun onDialogPositiveClickAgendaStep(dialog: DialogFragment, uid: String, days: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The arguments must already be set, as newInstance does; requireArguments throws when
        // they are missing.
        val days = requireArguments().getInt("days")
        val title = requireArguments().getString("title")
        val uid = requireArguments().getString("uid")
        val color = requireArguments().getInt("color")
        val blockUID = requireArguments().getString("blockUID")
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.CustomAlertDialog)
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialogue_edit_agenda_step, null)
        val monday = view.findViewById<CheckBox>(R.id.monday)
        val tuesday = view.findViewById<CheckBox>(R.id.tuesday)
        val wednesday = view.findViewById<CheckBox>(R.id.wednesday)
        val thursday = view.findViewById<CheckBox>(R.id.thursday)
        val friday = view.findViewById<CheckBox>(R.id.friday)
        val saturday = view.findViewById<CheckBox>(R.id.saturday)
        val sunday = view.findViewById<CheckBox>(R.id.sunday)
        val daysRVGCon = view.findViewById<ConstraintLayout>(R.id.daysRVGCon)
        val recur = view.findViewById<CheckBox>(R.id.recur)
        val notificationInfo = view.findViewById<TextView>(R.id.textView18)
        notificationInfo.setTextColor(color)
        // Every time the dialog opens, the recurrence box starts ticked and the day row is
        // visible, whatever the saved day code.
        recur.isChecked = true
        daysRVGCon.visibility = View.VISIBLE
        showDays(monday,tuesday,wednesday,thursday,friday,saturday,sunday,days)
        builder.setView(view)
                .setPositiveButton(R.string.done, DialogInterface.OnClickListener { _, _ ->
                    if (newTaskDialogListener != null) {
                        // uid!! throws if the arguments hold no uid string; newInstance always
                        // puts one.
                        newTaskDialogListener!!.onDialogPositiveClickAgendaStep(this,uid!!,addDays(monday,tuesday,wednesday,thursday,friday,saturday,sunday))
                    }
                })

        // Create the AlertDialog object and return it
        return builder.create()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // If the activity does not implement the listener, the cast fails, the exception is
            // dropped and the listener stays null.
            newTaskDialogListener = activity as NewTaskDialogListener
        } catch (e: ClassCastException) {
        }
    }

    // Encodes the checked weekdays as digits (1 = Monday ... 7 = Sunday); 0 means none
    private fun addDays(monday: CheckBox, tuesday: CheckBox, wednesday: CheckBox, thursday: CheckBox,
                        friday: CheckBox, saturday: CheckBox, sunday: CheckBox)
                        : Int {
        val arrayDays = ArrayList<String>()
        if (monday.isChecked) {
            arrayDays.add("1")
        }
        if (tuesday.isChecked) {
            arrayDays.add("2")
        }
        if (wednesday.isChecked) {
            arrayDays.add("3")
        }
        if (thursday.isChecked) {
            arrayDays.add("4")
        }
        if (friday.isChecked) {
            arrayDays.add("5")
        }
        if (saturday.isChecked) {
            arrayDays.add("6")
        }
        if (sunday.isChecked) {
            arrayDays.add("7")
        }
        // The digits are joined in weekday order, so Monday, Wednesday and Sunday give "137" and
        // then 137; with nothing ticked there are no digits, toIntOrNull yields null, and the
        // result is 0.
        return java.lang.StringBuilder().also {
            arrayDays.joinTo(buffer = it, separator = "")
        }.toString().toIntOrNull() ?: 0
    }

    private fun showDays(monday: CheckBox, tuesday: CheckBox, wednesday: CheckBox, thursday: CheckBox,
                         friday: CheckBox, saturday: CheckBox, sunday: CheckBox, days: Int) {
        // Each digit in the decimal form of days ticks one box, so 137 ticks Monday, Wednesday and
        // Sunday; 0 ticks none, and this method only ticks boxes, never clears them.
        if (days != 0) {
            val string = days.toString()
            if (string.contains("1")) {
                monday.isChecked = true
            }
            if (string.contains("2")) {
                tuesday.isChecked = true
            }
            if (string.contains("3")) {
                wednesday.isChecked = true
            }
            if (string.contains("4")) {
                thursday.isChecked = true
            }
            if (string.contains("5")) {
                friday.isChecked = true
            }
            if (string.contains("6")) {
                saturday.isChecked = true
            }
            if (string.contains("7")) {
                sunday.isChecked = true
            }
        }
    }

    companion object {
        /**
         * Builds the dialog and stores its inputs in the argument bundle under the keys that
         * onCreateDialog reads.
         */
        fun newInstance(days: Int, title: String, uid: String, color: Int, blockUID: String): EditAgendaStep {
            val args = EditAgendaStep().arguments ?: Bundle()
            args.putInt("days", days)
            args.putString("title", title)
            args.putString("uid", uid)
            args.putInt("color", color)
            args.putString("blockUID", blockUID)
            return EditAgendaStep().apply {
                this.arguments = args
            }
        }
    }
}
