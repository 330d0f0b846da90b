/*
 * Shows a note image in a dialog with a back control, a "Go back" button and a "Delete image"
 * button, and passes the button choices to the hosting activity. newInstance packs the image file
 * name, the block id and the full image list into the arguments bundle. onCreateDialog reads them
 * back, inflates the layout and loads the picture from the app's external pictures folder.
 * onAttach stores the activity as the listener that receives both button callbacks, so it has to
 * run before a button is pressed.
 */
package com.q61.note

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Picasso
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class ImageDialog : DialogFragment() {
    /**
     * Set in onAttach. It stays null when the host activity does not implement the interface, and
     * then both buttons close the dialog without any callback.
     */
    private var newTaskDialogListener: NewTaskDialogListener? = null
    private var boardName: EditText? = null
    private var backer: ImageButton? = null
    private var boardImage: ImageView? = null
    private var delete: ImageButton? = null
    private val sdf: SimpleDateFormat = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate = sdf.format(Date())
    var image = ""
    var uid = UUID.randomUUID().toString()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // All three values come from the bundle built in newInstance, so a fragment created any
        // other way gets null here.
        val imageUid = requireArguments().getString("image")
        val blockUID = requireArguments().getString("blockUID")
        val images = requireArguments().getStringArrayList("allImages")
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
        @SuppressLint("InflateParams") val inflater =
            requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_image, null)
        boardName = view.findViewById(R.id.boardName)
        backer = view.findViewById(R.id.backer_AW)
        boardImage = view.findViewById(R.id.boardImage)
        delete = view.findViewById(R.id.deleteBoard)
        builder.setView(view)
        val dialog = builder.create()
        // This dialog instance is discarded; the back button dismisses the fragment, which closes
        // the second dialog returned below.
        backer!!.setOnClickListener { this@ImageDialog.dismiss() }
        // A missing or empty file name hides the image view instead of trying a load.
        if (imageUid != null && imageUid != "") {
            boardImage!!.visibility = View.VISIBLE
            val dir = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!,
                "note"
            )
            // For a file name "a.jpg" this resolves to the pictures directory, then the "note"
            // folder, then "a.jpg".
            val path = dir.path + "/" + imageUid
            val imgFile = File(path).absoluteFile
            // A target height of 0 makes Picasso scale the image to 700 pixels wide and keep its
            // aspect ratio.
            Picasso.get().load(imgFile).resize(700, 0).into(boardImage)
        } else {
            boardImage!!.visibility = View.GONE
        }
        builder.setPositiveButton(
            "Go back"
        ) { _, _ -> newTaskDialogListener?.onDialogPositiveClickImage(this@ImageDialog) }
        builder.setNegativeButton(
            "Delete image"
        ) { _, _ ->
            newTaskDialogListener?.onDialogNegativeClickImage(
                this@ImageDialog, images!!, imageUid!!, blockUID!!
            )
        }
        // A second dialog is created here so that it includes the positive and negative buttons
        // added after the first create() call, along with the view set earlier.
        return builder.create()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            newTaskDialogListener = activity as NewTaskDialogListener
        } catch (e: ClassCastException) {
        }
    }

    interface NewTaskDialogListener {
        fun onDialogPositiveClickImage(dialog: DialogFragment?)
        fun onDialogNegativeClickImage(
            dialog: DialogFragment?,
            images: ArrayList<String>,
            image: String,
            blockUID: String
        )
    }

    companion object {
        fun newInstance(
            image: String, allImages: ArrayList<String>, blockUID: String
        ): ImageDialog {
            val frag = ImageDialog()
            val args = Bundle()
            args.putString("image", image)
            args.putString("blockUID", blockUID)
            args.putStringArrayList("allImages", allImages)
            frag.arguments = args
            return frag
        }
    }
}
