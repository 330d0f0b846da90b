/*
 * Shows a dialog holding a one-page pager of tip screens, where an integer key picks the tip.
 * newInstance stores the key in the fragment arguments. onCreateDialog reads the key back,
 * inflates the dialog layout and hands the key to TipsPager, which builds the TipsTut page from
 * it. The close button dismisses the dialog.
 */
package com.q61.note.tips

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.q61.note.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TipsFrag : DialogFragment() {
    companion object {
        /**
         * Keeping the key in the arguments lets onCreateDialog read it again when the system
         * re-creates this fragment.
         */
        fun newInstance(key: Int): TipsFrag {
            val f = TipsFrag()
            // Supply num input as an argument.
            val args = Bundle()
            args.putInt("key", key)
            f.arguments = args
            return f
        }
    }
    lateinit var dialogView: View
    var newTaskDialogListener: NewTaskDialogListener? = null

    //data var
    val sdf = SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
    val currentDate: String = sdf.format(Date())
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val key = requireArguments().getInt("key")
        val builder =
            AlertDialog.Builder(activity as Context, R.style.CustomAlertDialog)

        //Get layout inflater instance
        dialogView = requireActivity().layoutInflater.inflate(R.layout.dialog_tips, null)
        val wnPager: ViewPager = dialogView.findViewById(R.id.wnPagerCon)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // The child fragment manager ties the pager's page fragments to this dialog fragment's
        // lifecycle rather than the activity's.
        val fragManager = childFragmentManager
        val pager = TipsPager(fragManager, key)
        wnPager.offscreenPageLimit = 1
        wnPager.adapter = pager
        //close button is clicked
        val close = dialogView.findViewById<ImageButton>(R.id.close)
        close.setOnClickListener { alertDialog.dismiss() }
        return alertDialog
    }
    interface NewTaskDialogListener
}
