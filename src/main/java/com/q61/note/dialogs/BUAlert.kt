/*
 * Shows a two-button prompt with a fixed title in the alert_discard layout and tells the host
 * activity which button was pressed. The title color comes from the darkPri resource. In dark
 * theme the title turns white on a dark card. onAttach stores the activity as listener when it
 * implements NewTaskDialogListener. Without one, both buttons just close the dialog. newInstance
 * always attaches a bundle, so requireArguments in onCreateDialog does not throw.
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

class BUAlert : DialogFragment() {

    /**
     * Null until onAttach's cast succeeds; every button handler checks it first.
     */
    private var newTaskDialogListener: NewTaskDialogListener? = null

    /**
     * The BU suffix keeps these callbacks distinct from the other dialogs' listener methods on the
     * same activity.
     */
    interface NewTaskDialogListener {
        fun onDialogPositiveClickBU(dialog: DialogFragment)
        fun onDialogNegativeClickBU(dialog: DialogFragment)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // A ClassCastException here is ignored, leaving the dialog with no listener.
            newTaskDialogListener = activity as NewTaskDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, do nothing
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val color = requireArguments().getInt("color")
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

        // Set before the theme check so dark theme can replace it with white.
        titleText.setTextColor(requireContext().getColor(R.color.darkPri))

        if (Classes(requireContext()).isDarkTheme(requireContext())) {
            card.setCardBackgroundColor(requireContext().getColor(R.color.darkItems))
            titleText.setTextColor(requireContext().getColor(R.color.white))
        }


        // The title does not vary, unlike AlertDiscard, which shares this layout.
        titleText.text = getString(R.string.BUAlertTitle)

        // Set the layout for the dialog
        builder.setView(dialogView)
                .setPositiveButton(getString(R.string.BUAccept)
                ) { dialog, id ->
                    if (newTaskDialogListener != null) {
                        // The positive button uses the BUAccept label; neither callback carries
                        // any data besides the fragment.
                        newTaskDialogListener!!.onDialogPositiveClickBU(this@BUAlert)
                    }
                }
                .setNegativeButton(getString(R.string.BUDecline)
                ) { dialog, id ->
                    if (newTaskDialogListener != null) {
                        // The negative button uses the BUDecline label.
                        newTaskDialogListener!!.onDialogNegativeClickBU(this@BUAlert)
                    }
                }
        return builder.create()
    }

    companion object {
        /**
         * Builds the fragment with an arguments bundle so onCreateDialog can call requireArguments
         * safely.
         */
        fun newInstance(color : Int, type: Int): BUAlert {
            val fragment = BUAlert()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }
}
