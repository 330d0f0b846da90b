/*
 * Asks the user to rate the app or send feedback, and records in the appinfo shared preferences
 * that the prompt was handled by setting review to 1. Several close paths write that flag: both
 * buttons, the dismiss and onCancel overrides, and the listeners registered on the builder.
 * prefsInfo is only assigned in onCreateDialog, so the overrides that force-unwrap it depend on
 * the dialog having been created. The rate button starts the in-app review flow and then
 * dismisses.
 */
package com.q61.note.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.q61.note.Classes
import com.q61.note.R

class DialogReview : DialogFragment() {

    /**
     * Assigned in onCreateDialog and force-unwrapped by dismiss, onCancel and the click handlers.
     */
    var prefsInfo : SharedPreferences? = null
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    /**
     * Marks the prompt handled whenever the fragment is dismissed in code, which includes both
     * click handlers below.
     */
    override fun dismiss() {
        super.dismiss()
        prefsInfo!!.edit().putInt("review", 1).apply()
    }

    /**
     * Covers closing by back press or an outside touch, which goes through cancel rather than the
     * buttons.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        prefsInfo!!.edit().putInt("review", 1).apply()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val color = requireArguments().getInt("color")
        val font = requireArguments().getInt("font")

        Dialog(requireContext())
        val builder = AlertDialog.Builder((activity as Context?), R.style.CustomAlertDialog)

        this.dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE )
        this.dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        this.dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Private preferences file; the review key written here stays 1 after any of the close
        // paths.
        prefsInfo = requireActivity().getSharedPreferences("appinfo", Context.MODE_PRIVATE)

        // Pass null as the parent view because its going in the dialog layout
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.dialogue_review, null)
        val reviewTitle = dialogView.findViewById<TextView>(R.id.reviewTitle)
        val feedback = dialogView.findViewById<TextView>(R.id.feedback)
        val reviewText = dialogView.findViewById<TextView>(R.id.review)
        val reviewCon = dialogView.findViewById<CardView>(R.id.reviewCon)
        val reviewCard = dialogView.findViewById<CardView>(R.id.reviewCard)
        // The caller's color tints the title and the review card. Dark theme then makes the title
        // white and the outer card dark.
        reviewTitle.setTextColor(color)
        reviewCard.setCardBackgroundColor(color)
        reviewText.setTextColor(requireContext().getColor(R.color.white))

        if (Classes(requireContext()).isDarkTheme(requireContext())) {
            reviewCon.setCardBackgroundColor(requireContext().getColor(R.color.darkItems))
            reviewTitle.setTextColor(requireContext().getColor(R.color.white))
        }

        // Order matters: the flag is saved and inAppReview captures the activity before dismiss
        // detaches the fragment.
        reviewText.setOnClickListener {
            prefsInfo!!.edit().putInt("review", 1).apply()
            inAppReview()
            dismiss() }

        feedback.setOnClickListener {
            prefsInfo!!.edit().putInt("review", 1).apply()
            // The feedback address comes from a string resource. startActivity throws if no app
            // can handle ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.feedbacklink))))
            dismiss()
        }

        builder.setView(dialogView)

        // Builder listeners repeat the flag write, so closing through the dialog itself also
        // records it.
        builder.setOnDismissListener { prefsInfo!!.edit().putInt("review", 1).apply() }

        builder.setOnCancelListener { prefsInfo!!.edit().putInt("review", 1).apply() }




        return builder.create()
    }

    /**
     * Asks the review manager for a ReviewInfo asynchronously. On success it launches the review
     * flow over the activity captured up front. If the request fails, nothing is shown and no
     * error is reported.
     */
    private fun inAppReview() {
        val manager = ReviewManagerFactory.create(requireContext())
        val hostActivity = requireActivity()
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                // The host activity is captured up front, since the fragment may be detached by the
                // time this callback runs.
                val flow = manager.launchReviewFlow(hostActivity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished; nothing else to do.
                }
            }
        }
    }

    companion object {
        /**
         * Keys must match the getInt reads in onCreateDialog.
         */
        fun newInstance(color : Int, font: Int): DialogReview {
            val fragment = DialogReview()
            val args = Bundle()
            args.putInt("color", color)
            args.putInt("font", font)
            fragment.setArguments(args)
            return fragment
        }
    }
}
