/*
 * Edits one board entry (item type 4) in a dialog: it shows the entry's title and image from the
 * item view model, and lets the user rename it, replace its picture from the gallery, or delete
 * it. onCreateDialog inflates the layout and starts a background thread for font loading. It then
 * builds the view model through initVM and wires the listeners, while the observer in getBoardItem
 * refills the fields whenever the item list changes. A picked image passes from onActivityResult
 * through a bitmap check into createDirectoryAndSaveFile, which writes a WEBP file and stores its
 * name on the entry. The application must be set before initVM runs, either by the secondary
 * constructor or in onAttach.
 */
package com.q61.note.blocks.boardBlock

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.util.ImageUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The empty primary constructor lets the framework re-create the fragment; the secondary
 * constructor only sets the application field.
 */
class EditBoardItem(): DialogFragment() {

    /**
     * Read by initVM; reading it before the constructor or onAttach has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    constructor(application: Application) : this() { this.application = application }

    /**
     * Full weekday, two-digit day, standalone month name and four-digit year in the device locale,
     * formatted once when the fragment is constructed.
     */
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate: String = sdf.format(Date())

    /**
     * Activity -related variables
     */

    private lateinit var itemDataViewModel: ItemDataViewModel

    /**
     * View -related variables
     */

    private var boardName: EditText? = null
    private var backer: ImageButton? = null
    private var boardImage: ImageView? = null
    private var addBoardImage: ImageButton? = null
    private var submitTitle: ImageButton? = null
    private var delete: ImageButton? = null

    private lateinit var mHandler: Handler

    /**
     * Holds the name of the last saved picture and stays empty until one is saved.
     */
    var image: String = ""
    var uid: String = UUID.randomUUID().toString()
    var itemUID: String = ""

    private var newTaskDialogListener: NewTaskDialogListener? = null
    /**
     * Generated once per fragment instance, so each picture saved from the same dialog writes to
     * this one file name.
     */
    private val filename = UUID.randomUUID().toString()+".webp"

    /**
     * The key and type feed the factory; getTypeNew returning null makes the !! throw. The
     * provider is scoped to this fragment, so a model already in its store is reused.
     */
    fun initVM() {
        val klass = KeyProvider()
        val key = klass.getKey(requireContext())

        val type = getTypeNew(requireContext())!!

        val vmFactory = VMInit()
        val v = vmFactory.initItemVM(key, type, application)

        itemDataViewModel = ViewModelProvider(this, v)[ItemDataViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val key = requireArguments().getString("key")
        // A missing itemUID argument makes this !! throw and the dialog fails to build.
        itemUID = requireArguments().getString("itemUID")!!
        val color = requireArguments().getInt("color")
        val font = requireArguments().getInt("font")
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.CustomAlertDialog)
        // Font loading runs on this background thread; it is quit when the dialog is destroyed.
        val ht = HandlerThread("fonts").apply { start() }
        // The handler posts to the thread's looper and is handed to Fonts below; onDestroy quits
        // that looper.
        mHandler = Handler(ht.looper)

        val inflater = this.requireActivity().layoutInflater

        val x: View = inflater.inflate(R.layout.activity_editboarditem, null).apply {
            backer = findViewById(R.id.backer_AW)
            boardName = findViewById(R.id.boardName)
            boardImage = findViewById(R.id.boardImage)

            addBoardImage = findViewById(R.id.abiButton)
            submitTitle = findViewById(R.id.ebiSubmitTitle)
            delete = findViewById(R.id.deleteBoard)
        }

        // The resource typeface is applied at once; the field list and handler are then passed to
        // Fonts for loading on the background thread.
        val font1 = ResourcesCompat.getFont(requireContext(), font)
        boardName!!.typeface = font1

        val setList = arrayListOf<TextView>(boardName!!)
        Fonts().getAnyFont(Fonts().checkFont(font, requireContext()), requireContext(), setList, mHandler)

        addBoardImage!!.setColorFilter(color)

        builder.setView(x)
        val dialog = builder.create()

        backer!!.setOnClickListener { dialog!!.dismiss() }

        // Must come after the listeners' views exist and before getBoardItem or any click uses
        // itemDataViewModel; onAttach runs earlier, so the application is set by now.
        initVM()

        addBoardImage!!.setOnClickListener {
            imageUploadVW()
        }

        getBoardItem(itemUID, itemDataViewModel, boardImage!!, boardName!!)
        // The submit button shows only while the title has focus. Each focus gain sets a new click
        // listener, which saves the text and clears focus, hiding the button again.
        boardName!!.setOnFocusChangeListener{ _, z ->
            if(!z) {
                submitTitle!!.visibility = View.GONE
            } else {
                submitTitle!!.visibility = View.VISIBLE
                submitTitle!!.setOnClickListener {
                    itemDataViewModel.updateChecklistItem(boardName!!.text.toString(), itemUID)
                    boardName!!.clearFocus()
                }
            }
        }

        delete!!.setOnClickListener {
            itemDataViewModel.deleteItem(itemUID)
            dialog!!.dismiss()
        }

        return dialog
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A dialog the system re-created takes the application from its activity.
        if (!::application.isInitialized) application = activity.application
        // An activity that does not implement the interface is ignored, and the listener stays
        // null.
        try { newTaskDialogListener = activity as NewTaskDialogListener }
        catch (e: ClassCastException) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely ends the font thread once messages already due are handled; the check covers
        // a dialog destroyed before onCreateDialog ran.
        if (::mHandler.isInitialized) mHandler.looper.quitSafely()
    }

    private fun getBoardItem(itemUID: String, itemDataViewModel: ItemDataViewModel, boardImage: ImageView, title: EditText) {
        // The observer follows this fragment's lifecycle, and each emission scans the whole list.
        // A matching type-4 entry rewrites the title, and an empty image name skips loading the
        // picture.
        itemDataViewModel.allItemData.observe(this) { it ->
            it?.forEach { i ->
                if(i.type == 4 && i.itemUID == itemUID) {
                    title.setText(i.title)
                    if(i.image != "") ImageUtil().setBlockImage(requireContext(), boardImage, i.image)
                }
            }
        }
    }

    private fun imageUploadVW() {
        val intentPick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intentPick, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes fall through untouched.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if(data!!.data!=null) {
                val data = data.data
                try {
                    val bit = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, data)
                    // If checkImage returns null, the !! below throws; like any other failure
                    // here, the catch prints it and nothing is saved.
                    val bitmap = Classes(requireContext()).checkImage(bit, data!!, requireContext())
                    createDirectoryAndSaveFile(bitmap!!, filename)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Writes to the app's external pictures directory under "note", creating it if needed; a null
     * directory throws from the !! into the caller's catch.
     */
    private fun createDirectoryAndSaveFile(imageToSave: Bitmap, fileName: String) {
        image = fileName

        val direct =
            File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note")
        if (!direct.exists()) {
            direct.mkdirs()
        }
        val file = File(direct, fileName)

        try {
            val fos: OutputStream = FileOutputStream(file)
            // WEBP at quality 100; an IOException while writing is printed and the method goes on.
            imageToSave.compress(Bitmap.CompressFormat.WEBP, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The preview is refreshed from the file name, and then that name is stored on the entry
        // through the view model.
        ImageUtil().setBlockImage(requireContext(), boardImage!!, image)
        itemDataViewModel.updateItemImage(fileName, itemUID)
    }
    /**
     * Interface for communication between fragment and calling activity
     */

    interface NewTaskDialogListener

    companion object {
        /**
         * Arguments go in the Bundle read by onCreateDialog; itemUID must be non-null or that read
         * throws. The application is passed to the constructor and is not kept in the Bundle; a
         * re-created dialog takes it from its activity in onAttach.
         */
        fun newInstance(key: String, itemUID: String, color: Int, font: Int, application: Application): EditBoardItem {
            val frag = EditBoardItem(application)
            val arg = Bundle()
            arg.putString("key", key)
            arg.putString("itemUID", itemUID)
            arg.putInt("color", color)
            arg.putInt("font", font)

            frag.arguments = arg
            return frag
        }
    }
}
