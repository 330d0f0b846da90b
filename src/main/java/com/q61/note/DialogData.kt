/*
 * Shows a dialog built from dialog_data with a close button, recoloring its card and nine texts
 * for night mode. onCreateDialog inflates the layout into an AlertDialog styled with
 * CustomAlertDialog, applies dark colors when detectNightMode is true, and wires the close button
 * to dismiss the dialog. onAttach tries to treat the host activity as a NewTaskDialogListener and
 * keeps it only if that cast works.
 */
package com.q61.note

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment

class DialogData : DialogFragment() {
  private var newTaskDialogListener: NewTaskDialogListener? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    // The layout is inflated with a null parent because the AlertDialog hosts it, so layout params
    // on its root element are not applied.
    val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialog)
    val inflater = requireActivity().layoutInflater
    val view: View = inflater.inflate(
      R.layout.dialog_data, null
    )

    val goClose = view.findViewById<ImageButton>(R.id.dataClose)
    val dataDialogCard = view.findViewById<CardView>(R.id.dataDialogCard)
    val dataText = view.findViewById<TextView>(R.id.dataText)
    val dataText1 = view.findViewById<TextView>(R.id.dataText1)
    val dataText2 = view.findViewById<TextView>(R.id.dataText2)
    val dataText3 = view.findViewById<TextView>(R.id.dataText3)
    val dataText4 = view.findViewById<TextView>(R.id.dataText4)
    val dataText5 = view.findViewById<TextView>(R.id.dataText5)
    val dataText6 = view.findViewById<TextView>(R.id.dataText6)
    val dataText7 = view.findViewById<TextView>(R.id.dataText7)
    val dataText8 = view.findViewById<TextView>(R.id.dataText8)

    builder.setView(view)
    val dialog = builder.create()


    // detectNightMode selects the dark card and white texts; otherwise the colors from the layout
    // stay.
    val nightMode = Classes(requireContext()).detectNightMode(requireContext())
    if(nightMode){
      dataDialogCard.setCardBackgroundColor(requireContext().getColor(R.color.darkItems))

      dataText.setTextColor(requireContext().getColor(R.color.white))
      dataText1.setTextColor(requireContext().getColor(R.color.white))
      dataText2.setTextColor(requireContext().getColor(R.color.white))
      dataText3.setTextColor(requireContext().getColor(R.color.white))
      dataText4.setTextColor(requireContext().getColor(R.color.white))
      dataText5.setTextColor(requireContext().getColor(R.color.white))
      dataText6.setTextColor(requireContext().getColor(R.color.white))
      dataText7.setTextColor(requireContext().getColor(R.color.white))
      dataText8.setTextColor(requireContext().getColor(R.color.white))

    }


    // Dismisses through the AlertDialog created above rather than through the fragment.
    goClose.setOnClickListener{
      dialog.dismiss()
    }

    return dialog
  }

  @Override
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // A host that does not implement NewTaskDialogListener throws ClassCastException, which is
    // caught and ignored, leaving the listener null.
    try {
      newTaskDialogListener = activity as NewTaskDialogListener
    } catch (ignored: ClassCastException) {
    }
  }

  /**
   * Declares no methods, so implementing it only marks the host activity.
   */
  interface NewTaskDialogListener {

  }

}
