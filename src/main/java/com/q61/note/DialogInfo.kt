/*
 * Shows an informational dialog whose picture and text color are chosen by the caller. newInstance
 * stores a type and a color in the fragment's arguments, and onCreateDialog reads them back, picks
 * one of six drawables by type and tints phText with the color. The close image dismisses the
 * dialog, and onAttach keeps the host as a NewTaskDialogListener when that cast succeeds.
 */
package com.q61.note

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment

class DialogInfo : DialogFragment() {
  private var newTaskDialogListener: NewTaskDialogListener? = null

  companion object {
    /**
     * Arguments survive fragment recreation, unlike constructor parameters; for example,
     * newInstance(Color.RED, 2) later shows phlist with red text.
     */
    fun newInstance(color: Int, type: Int): DialogInfo {
      val fragment = DialogInfo()
      val bundle = Bundle()
      bundle.putInt("type", type)
      bundle.putInt("color", color)
      fragment.arguments = bundle
      return fragment
    }

  }
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // requireArguments throws IllegalStateException if the fragment was created without
    // newInstance's bundle; getInt gives 0 for a missing key.
    val type = requireArguments().getInt("type")
    val color = requireArguments().getInt("color")

    val builder = AlertDialog.Builder(activity,R.style.CustomAlertDialog)
    val inflater = requireActivity().layoutInflater
    val view: View = inflater.inflate(
      R.layout.dialog_info, null
    )

    val phatText = view.findViewById<ImageView>(R.id.phatText)
    val closePH = view.findViewById<ImageView>(R.id.closePH)
    val phText = view.findViewById<TextView>(R.id.phText)
    // Types 1 to 6 pick an image; any other value, such as 0, leaves the image defined in the
    // layout.
    when(type){
      1 -> { phatText.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.phnote)) }
      2 -> { phatText.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.phlist)) }
      3 -> { phatText.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.phaccount)) }
      4 -> { phatText.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.phboard)) }
      5 -> { phatText.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.phat1)) }
      6 -> { phatText.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.phatc)) }
    }
    // color is applied as an ARGB int, not as a resource id.
    phText.setTextColor(color)
    builder.setView(view)
    val dialog = builder.create()
    closePH.setOnClickListener{
      dialog.dismiss()
    }

    return dialog
  }

  @Override
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // A ClassCastException from a host that does not implement the interface is ignored, and the
    // listener stays null.
    try {
      newTaskDialogListener = activity as NewTaskDialogListener
    } catch (ignored: ClassCastException) {
    }
  }

  interface NewTaskDialogListener {
  }
}
