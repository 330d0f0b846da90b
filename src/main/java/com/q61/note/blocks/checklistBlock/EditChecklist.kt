/*
 * Drives the screen that edits one checklist block: it creates or reopens the block by blockUID,
 * lists its pending items in one RecyclerView and its completed items in another, and offers a
 * third tab for voice recordings. Block and item rows come from three view models built with the
 * key and keyType from KeyProvider. Block fields reach this screen through LiveData observers that
 * copy them into the activity's fields, while item lists are fetched in main-thread coroutines and
 * handed to the adapters. Typed text becomes new ItemData rows, and image, background, record and
 * reminder work goes through permission requests, picker results and panel fragments. onCreate
 * must run initVM before initIntent and getCustomColors, and initRVs before any list load, because
 * later steps use the view models, theme colours and adapters that these set up.
 */
package com.q61.note.blocks.checklistBlock

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.Fonts
import com.q61.note.ImageDialog
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blockfrags.BGBlockFrag
import com.q61.note.blockfrags.ColorBlockFrag
import com.q61.note.blockfrags.FragClasses
import com.q61.note.blockfrags.ImageDisplayFrag
import com.q61.note.blockfrags.TagBlockFrag
import com.q61.note.blocks.BlockClasses
import com.q61.note.blocks.agendaBlock.PlanPicker
import com.q61.note.databinding.ActivityEditChecklistBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.dialogs.AlertDiscard
import com.q61.note.dialogs.DialogueDelete
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.recorder.RecordFrag
import com.q61.note.recorder.RecordPlayFrag
import com.q61.note.reminder.ReminderBlockFrag
import com.q61.note.tags.AddTag
import com.q61.note.tips.TipsFrag
import com.q61.note.util.ImageUtil
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditChecklist : AppCompatActivity(), AlertDiscard.NewTaskDialogListener,
    PlanPicker.NewTaskDialogListener,
    DialogueDelete.NewTaskDialogListener, ImageDialog.NewTaskDialogListener,
    BGBlockFrag.BGFragCallback,
    ColorBlockFrag.ColorFragCallback, AddTag.NewTaskDialogListener {
    /**
     * Theme colours copied from the stored custom info by getCustomColors. setTheme uses color1
     * for the tool buttons, color2 for the tab tint, color3 for icons and themeColor, and color4
     * for the tag icon and the dark-mode tab highlight.
     */
    var color1 = 0
    var color2 = 0
    var color3 = 0
    var color4 = 0
    var color5 = 0
    /**
     * Premium state from AppInfoClass, passed to fetchAds and to the background and colour panels.
     */
    var premium = 0
    private var selectedColor = 0
    /**
     * Set to color3 in setTheme. Both adapters, the discard dialog and the plan picker receive it.
     */
    private var themeColor = 0
    private lateinit var binding: ActivityEditChecklistBinding
    private lateinit var custom: ModelAppInfo
    /**
     * Identifies the block being edited. initIntent takes it from the "blockUID" extra, or makes a
     * new random UUID for "Add". Every query, insert, update and fragment argument here uses it,
     * and onSaveInstanceState stores it.
     */
    var blockUID = ""
    /**
     * Becomes true once an ImageDisplayFrag has been added. Later emissions of the block observer
     * in getBlockInfo then do not add a second one.
     */
    var idfOpen = false
    /**
     * The block's image names as one comma-separated string, which getShareData splits and
     * onDialogNegativeClickImage rebuilds. An empty string means the block has no image, and
     * goBack checks for that.
     */
    var image = ""
    private lateinit var adapterItem: EditChecklistAdapter
    private lateinit var adapterItemCompleted: EditChecklistCAdapter
    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var itemDataViewModel: ItemDataViewModel
    private lateinit var tagDataViewModel: CategoryDataViewModel
    var title = ""
    var activity = ""
    var uid = ""
    /**
     * Tracks whether the tool menu is open. mainButton toggles it, and closeMenus, closeItems and
     * backCheck clear it after closing the menu.
     */
    private var isOpen = false
    var rpfOpen = false
    private lateinit var rv: RecyclerView
    private lateinit var rvC: RecyclerView
    private lateinit var rvLM: GridLayoutManager
    private lateinit var rvCLM: GridLayoutManager
    var count = 0
    /**
     * The block's check value, copied in getBlockInfo. shareList uses it to pick the line prefix,
     * clearView reloads the pending list when it is 4, and it is passed to the colour panel and
     * the completed adapter.
     */
    var check = 0
    /**
     * Built from category by splitting on commas and trimming, then passed to the tag panel when
     * it opens.
     */
    var tags = ArrayList<String>()
    /**
     * Pin state, 0 or 1. pin flips it after writing to the database, and initTopMenu uses it to
     * choose between the pin and unpin labels.
     */
    private var isStar = 0
    /**
     * Holds the block's id column, which the reminder panel receives as its notification id.
     */
    private var notificationId = 0
    var textAlign = 0
    var textSize = 0F
    var shareImage = ""
    var shareTitle = ""
    var shareList = ArrayList<String>()
    /**
     * Selects the visible tab for changeState: 1 for pending items, 2 for completed items, 3 for
     * recordings.
     */
    private var tabState = 1
    private var tabColor = 1
    private var tabColorDark = 1
    private var tagOpen = false
    /**
     * Formats with the full weekday name, a two-digit day, the stand-alone month name and a
     * four-digit year, in the device locale.
     */
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Computed once when the activity is constructed. A screen left open across midnight keeps
     * stamping new items and blocks with the earlier day.
     */
    val currentDate = sdf.format(Date())
    var category = "General"
    var action = 0
    /**
     * An empty string means no reminder is set, so the top menu offers "add" rather than "edit".
     */
    var reminders = ""
    /**
     * A non-empty value makes goVN attach the playback fragment. The value is passed, together
     * with recordNotes, to the record and playback panels.
     */
    private var recordings = ""
    private var recordNotes = ""
    var savedDate = ""
    var titleColor = ""
    private lateinit var reminderFragment: ReminderBlockFrag
    private lateinit var recordFragment: RecordFrag
    /**
     * The last panel opened from this screen (background, colour, record or reminder). Back, the
     * top menu, the tool button and closeItems close it through BlockClasses.closeFrag.
     */
    private var currentFrag: Fragment? = null
    /**
     * Handler on the "fonts" HandlerThread started in onCreate. Work posted through it runs on
     * that background looper; it is passed to font loading and to both adapters.
     */
    private lateinit var mHandler: Handler
    var font = R.font.lato
    var textColor = ""
    private lateinit var colorFragment: ColorBlockFrag
    private var textType = 0
    /**
     * Database key material set in initVM. Every direct Room access and view model factory
     * dereferences both with !!, so initVM must run first.
     */
    var keyType: Int? = null
    var key: CharArray? = null
    private lateinit var rotate: Animation
    private lateinit var anti_rotate: Animation
    private lateinit var slide_up: Animation
    private lateinit var slide_down: Animation
    private lateinit var fab_open: Animation
    private lateinit var fab_close: Animation
    private lateinit var fab_clock: Animation
    private lateinit var fab_anticlock: Animation
    private lateinit var fade_in: Animation
    private var starColor = 0
    private lateinit var bgFragment: BGBlockFrag
    private lateinit var fab_openx: Animation
    private lateinit var fab_closex: Animation
    private lateinit var tagFragment: TagBlockFrag
    /**
     * Drag helper attached only to the pending list. startDragging lets a caller begin a drag on a
     * given row.
     */
    private lateinit var itemItemTouchCallback: ItemTouchHelper
    /**
     * The block's background value. Names containing "BGB" are user-picked files, because
     * onActivityResult saves them with that prefix; other values go through the default background
     * setter.
     */
    private var blockBG = ""
    /**
     * The title and the comma-joined pending item titles, handed to the reminder panel.
     */
    private var clTitle = ""
    private var clDesc = ""
    /**
     * Non-null only after shareList has launched a chooser. onResume uses that to leave the editor
     * once the user returns from sharing.
     */
    private var chooserIntent: Intent? = null
    /**
     * Request code for the multi-image picker. The background picker uses 101 instead, and
     * onActivityResult tells the two apart by these codes.
     */
    private val PICK_IMAGE_MULTIPLE = 1
    private var ready = 0


    /**
     * super is not called, so the default back action never finishes the activity. Leaving goes
     * only through backCheck and goBack.
     */
    override fun onBackPressed() {
        backCheck()
    }

    /**
     * When the tool menu is open, a press only closes it; otherwise goBack runs. An open panel is
     * closed in both cases.
     */
    private fun backCheck() {
        if (isOpen) {
            BlockClasses(this).closeMenu(
                binding.toolsCon, binding.toolsSubCon,
                binding.toolsButton, fab_close, fab_anticlock
            )
            isOpen = false
        } else {
            goBack()
        }
        if (currentFrag != null) {
            BlockClasses(this).closeFrag(this, currentFrag!!, recordFragment, reminderFragment)
        }

    }

    /**
     * If the new item field still holds text, the discard dialog appears and the activity stays.
     * Otherwise the screen returns to Dashboard and finishes, deleting the block first when it is
     * empty.
     */
    private fun goBack() {
        if (binding.checklistName.text.toString().isNotEmpty()) {
            AlertDiscard.newInstance(blockUID, themeColor,0).show(supportFragmentManager, "newtask")
        } else {
            // A block with no title, no pending item text, a count of 0 and no image is deleted on
            // exit, so empty lists are not kept. ItemCountCallback keeps count up to date.
            if (binding.anMainTitleCL.text.isEmpty() && binding.checklistName.text.isEmpty() && count == 0 && image == "") {
                blockDataViewModel.deleteBlock(blockUID)
                Toast.makeText(this, "Empty list discarded", Toast.LENGTH_LONG).show()
                startActivity(Intent(this, Dashboard::class.java))
                finish()
            } else {
                startActivity(Intent(this, Dashboard::class.java))
                finish()
            }
        }
    }

    /**
     * A new PopupMenu is inflated on every tap, so the pin and reminder labels always match the
     * current isStar and reminders values.
     */
    private fun initTopMenu() {
        val popup = PopupMenu(this, binding.topMenu)
        popup.menuInflater.inflate(R.menu.top_menu, popup.menu)

        if (isStar == 0) {
            popup.menu.findItem(R.id.pin).title = getString(R.string.pin)
        } else {
            popup.menu.findItem(R.id.pin).title = getString(R.string.unpin)
        }
        if (reminders == "") {
            popup.menu.findItem(R.id.reminder).title = getString(R.string.addreminder)
        } else {
            popup.menu.findItem(R.id.reminder).title = getString(R.string.editreminder)
        }

        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.delete -> {
                    BlockClasses(this).deleteNote(this, blockUID, "list")
                }

                R.id.share -> {
                    share()
                }

                // Opens the reminder panel with the block's title, the comma-joined item titles,
                // colours, font, the existing reminder and notification id. currentFrag then
                // records it so a later back press or tap closes it.
                R.id.reminder -> {
                    BlockClasses(this).goReminderFrag(
                        this, blockUID, clTitle, clDesc,
                        color1, color3, color4, font, reminders, textColor,
                        reminderFragment, 1, image, notificationId, binding.topCon
                    )
                    currentFrag = reminderFragment
                }

                R.id.pin -> {
                    pin()
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Writes the opposite star flag, refreshes the saved label, then mirrors the new value in
     * isStar. For example, isStar 0 leads to updateBlockStar(1, blockUID), isStar becomes 1, and
     * the next menu shows the unpin label.
     */
    private fun pin() {
        if (isStar == 0) {
            blockDataViewModel.updateBlockStar(1, blockUID)
            BlockClasses(this).saved(
                binding.saveText, binding.save,
                blockDataViewModel, blockUID
            )
            isStar = 1
        } else {
            blockDataViewModel.updateBlockStar(0, blockUID)
            BlockClasses(this).saved(
                binding.saveText, binding.save,
                blockDataViewModel, blockUID
            )
            isStar = 0
        }
    }

    /**
     * Closes only the tool menu and leaves any open panel in place. closeItems does both.
     */
    private fun closeMenus() {
        if (isOpen) {
            BlockClasses(this).closeMenu(
                binding.toolsCon, binding.toolsSubCon,
                binding.toolsButton, fab_close, fab_anticlock
            )
            isOpen = false
        }
    }

    /**
     * Toggles the tool menu. Opening it also hides the text tools card and closes any open panel,
     * so the menu is not drawn over them.
     */
    private fun mainButton() {
        if (isOpen) {
            BlockClasses(this).closeMenu(
                binding.toolsCon, binding.toolsSubCon,
                binding.toolsButton, fab_close, fab_anticlock
            )
            isOpen = false
        } else {
            BlockClasses(this).openMenu(
                binding.toolsCon, binding.toolsSubCon,
                binding.toolsButton, fab_open, fab_clock
            )
            isOpen = true

            if (binding.textTools.visibility == View.VISIBLE) {
                binding.textTools.visibility = View.GONE
            }


            if (currentFrag != null) {
                BlockClasses(this).closeFrag(
                    this,
                    currentFrag!!,
                    recordFragment,
                    reminderFragment
                )
            }
        }
    }

    private fun closeItems() {
        if (isOpen) {
            BlockClasses(this).closeMenu(
                binding.toolsCon, binding.toolsSubCon,
                binding.toolsButton, fab_close, fab_anticlock
            )
            isOpen = false
        }

        if (currentFrag != null) {
            BlockClasses(this).closeFrag(this, currentFrag!!, recordFragment, reminderFragment)
        }

    }


    /**
     * Takes a View so it can serve as a click handler. It closes the menu, starts the permission
     * and multi-picker flow, and refreshes the saved label.
     */
    fun addImage(view: View) {
        closeMenus()
        action = 1
        imagePermVW()
        BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
    }


    /**
     * Reads the key and key type once and feeds the same pair to all three view model factories.
     * getTypeNew returning null would throw at the !! here. Custom colours and premium state are
     * loaded here too, so getCustomColors must come after this.
     */
    private fun initVM() {
        val keyProvider = KeyProvider()
        key = keyProvider.getKey(this)
        keyType = getTypeNew(this)!!
        blockDataViewModel = ViewModelProvider(
            this,
            VMInit().initBlockVM(key!!,
                keyType!!, application)
        )[BlockDataViewModel::class.java]
        itemDataViewModel = ViewModelProvider(
            this,
            VMInit().initItemVM(key!!,
                keyType!!, application)
        )[ItemDataViewModel::class.java]
        tagDataViewModel = ViewModelProvider(
            this,
            VMInit().initCatVM(key!!,
                keyType!!, application)
        )[CategoryDataViewModel::class.java]
        custom = AppInfoClass().GetCustomInfo(this)
        premium = AppInfoClass().GetPremiumState(this)
    }

    private fun initAnimations() {
        slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
        fade_in = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_main)
        fab_close = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close)
        fab_open = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open)
        fab_closex = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close_x)
        fab_openx = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open_x)
        fab_clock = AnimationUtils.loadAnimation(applicationContext, R.anim.aw_rotate_clock)
        fab_anticlock = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_rotate_anticlock)
        rotate = AnimationUtils.loadAnimation(applicationContext,R.anim.rotate_180)
        anti_rotate = AnimationUtils.loadAnimation(applicationContext,R.anim.anti_rotate_180)
    }

    /**
     * "Edit" reuses the passed block id and hides the placeholder. "Add" shows the placeholder,
     * makes a new UUID and inserts an empty block row at once, so the row exists before any item,
     * title or star update refers to it. Any other action leaves blockUID empty.
     */
    private fun initIntent() {
        if (intent.getStringExtra("Action") == "Edit") {
            blockUID = intent.getStringExtra("blockUID")!!
            binding.phCon.visibility = View.GONE
        } else if (intent.getStringExtra("Action") == "Add") {
            binding.phCon.visibility = View.VISIBLE
            blockUID = UUID.randomUUID().toString()
            submitChecklistBlock()
        }
    }

    /**
     * Each panel is created once, with its view models, and reused every time it is opened.
     */
    private fun initFragments() {
        bgFragment = BGBlockFrag(blockDataViewModel, this)
        reminderFragment = ReminderBlockFrag(
            itemDataViewModel,
            blockDataViewModel, application, this,
            binding.topCon
        )
        colorFragment = ColorBlockFrag(blockDataViewModel, this)
        recordFragment = RecordFrag(
            blockDataViewModel,
            this, binding.topCon
        )
        tagFragment = TagBlockFrag(blockDataViewModel, tagDataViewModel)
    }

    /**
     * Each listener checks the savedInstanceState captured at creation, so these panels open only
     * when the activity started without saved state.
     */
    private fun initFragmentClicks(savedInstanceState: Bundle?) {

        //bg
        binding.addColor.setOnClickListener {
            if (savedInstanceState == null) {
                BlockClasses(this).goBGFrag(
                    this, blockUID, premium, color1, color3, font,
                    blockBG, blockBG, bgFragment
                )
                currentFrag = bgFragment
            }
        }

        //color
        binding.textColor.setOnClickListener {
            if (savedInstanceState == null) {
                BlockClasses(this).goColorFrag(
                    this,
                    blockUID,
                    premium,
                    color1,
                    color3,
                    check,
                    textColor,
                    titleColor,
                    font,
                    textSize,
                    colorFragment,
                    2
                )
                currentFrag = colorFragment
            }
        }

        //record
        binding.record.setOnClickListener {
            if (savedInstanceState == null) {
                // A result of 0 means RECORD_AUDIO is granted, and the record panel opens at once.
                // Otherwise the permission is requested with code 202, and
                // onRequestPermissionsResult opens the panel after a grant.
                if (ContextCompat.checkSelfPermission(
                        this@EditChecklist,
                        "android.permission.RECORD_AUDIO"
                    ) == 0
                ) {
                    BlockClasses(this).goRecordFrag(
                        this,
                        blockUID,
                        color1,
                        color3,
                        color4,
                        font,
                        recordNotes,
                        recordings,
                        recordFragment,
                        binding.topCon
                    )
                    currentFrag = recordFragment
                } else {
                    val perms = arrayOf<String>("android.permission.RECORD_AUDIO")
                    ActivityCompat.requestPermissions(this, perms, 202)
                }
            }
        }
    }

    /**
     * Only asks for confirmation. The actual removal happens in onDialogPositiveClickDelete.
     */
    fun deleteNote(view: View) {
        DialogueDelete.newInstance(blockUID, "list")
            .show(supportFragmentManager, "newtask")
    }

    /**
     * Removes the block row and every item row carrying its id, then returns to Dashboard and
     * finishes.
     */
    override fun onDialogPositiveClickDelete(dialog: DialogFragment, uid: String) {
        blockDataViewModel.deleteBlock(uid)
        itemDataViewModel.deleteItemViaBlock(uid)
        startActivity(Intent(this, Dashboard::class.java))
        finish()
    }

    override fun onDialogNegativeClickDelete(dialog: DialogFragment) {
        dialog.dismiss()
    }

    /**
     * chooserIntent is set only by shareList, so coming back from a share sends the user to
     * Dashboard instead of the editor.
     */
    override fun onResume() {
        super.onResume()
        if (chooserIntent != null) {
            startActivity(Intent(this, Dashboard::class.java))
            finish()
        }
    }

    fun goInfo(view: View) {
        val frag = TipsFrag.newInstance(2)
        frag.show(supportFragmentManager, "newtask")
        frag.activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Both lists use one-column vertical grids with nested scrolling off, so they move with the
     * outer scroll view. The adapters are created here but attached only when getChecklists or
     * getChecklistsC deliver data.
     */
    fun initRVs() {
        rv = findViewById<RecyclerView>(R.id.checklistRV)
        adapterItem =
            EditChecklistAdapter(
                this,
                this,
                itemDataViewModel,
                blockDataViewModel,
                binding.saveText,
                binding.save
            )
        adapterItemCompleted =
            EditChecklistCAdapter(
                this,
                this,
                itemDataViewModel,
                blockDataViewModel,
                binding.saveText,
                binding.save
            )
        rvLM = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        rv.layoutManager = rvLM
        rv.isNestedScrollingEnabled = false
        rvC = findViewById<RecyclerView>(R.id.checklistCompletedRV)
        rvCLM = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        rvC.layoutManager = rvCLM
        rvC.isNestedScrollingEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started before anything else, because getCustomColors and the adapters receive a handler
        // bound to this thread's looper.
        val fontThread = HandlerThread("fonts")
        fontThread.start()
        mHandler = Handler(fontThread.looper)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_checklist)
        // Has to precede initIntent, because an "Add" intent inserts through blockDataViewModel
        // right away.
        initVM()
        // A recreated screen keeps the block it already inserted instead of adding another.
        savedInstanceState?.getString("blockUID")?.let {
            intent.putExtra("Action", "Edit")
            intent.putExtra("blockUID", it)
        }
        initIntent()
        initAnimations()

        MobileAds.initialize(this) {}

        Classes(this).fetchAds(
            premium,
            binding.adPlaceholderDash,
            binding.borderDash,
            binding.adViewDash,
            this
        )

        // Sets colours, the font and themeColor, and runs changeState with tabState 1, before the
        // lists load with themeColor.
        getCustomColors()
        // getBlockInfo is a suspend function, so it runs in a main-thread coroutine that registers
        // the block observer and then fills the title and date.
        CoroutineScope(Dispatchers.Main).launch {
            getBlockInfo(blockUID)
        }
        initRVs()
        // Loads the pending items now; the completed list is fetched only when its tab is tapped.
        getChecklists(blockUID)
        initFragments()
        initFragmentClicks(savedInstanceState)

        //create
        binding.submitChecklist.setOnClickListener {
            submitListItem()
            binding.checklistName.text.clear()
            binding.checklistName.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        // Only the key-down of Enter adds an item and consumes the event. Returning false for
        // everything else keeps normal typing and the Enter key-up untouched.
        binding.checklistName.setOnKeyListener { view, i, keyEvent ->
            when (i) {
                KeyEvent.KEYCODE_ENTER -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        submitListItem()
                        binding.checklistName.text.clear()
                        binding.checklistName.requestFocus()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        // Each tab tap re-reads its list from the database, so changes made in the other list show
        // up.
        binding.doTabText.setOnClickListener {
            getChecklists(blockUID)
            tabState = 1
            changeState()
        }

        binding.doneTabText.setOnClickListener {
            getChecklistsC(blockUID)
            tabState = 2
            changeState()
            checkPH()
        }

        binding.vnTab.setOnClickListener {
            tabState = 3
            changeState()
            checkPH()
        }

        // On focus the title is handed to updateTitleData along with the save views, the
        // placeholder is hidden and open menus and panels close.
        binding.anMainTitleCL.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                BlockClasses(this).updateTitleData(
                    binding.anMainTitleCL, blockUID,
                    title, blockDataViewModel, this, binding.save, binding.saveText
                )
                checkPH()
                closeItems()
            }
        }

        binding.checklistName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                checkPH()
                closeItems()
            }
        }



        binding.back.setOnClickListener {
            goBack()
        }

        binding.tagIcon.setOnClickListener {
            showTag()
            closeItems()
        }

        binding.toolsButton.setOnClickListener {
            mainButton()
        }

        binding.topMenu.setOnClickListener {
            initTopMenu()
            if(currentFrag != null){
                BlockClasses(this).closeFrag(this,currentFrag!!,recordFragment,reminderFragment)
            }
        }

        binding.anMainCL.setOnClickListener {
            closeItems()
        }

        binding.topBG.setOnClickListener {
            closeItems()
        }


        // Registers the observer that keeps count current; goBack and submitListItem read it.
        getItemCount(blockUID)

        if (tabState == 1) {
            // Dragging or scrolling the page clears focus from the new item field. Returning false
            // lets the scroll view still handle the touch.
            binding.scrollMain.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_SCROLL -> {
                        binding.checklistName.clearFocus()
                    }
                }
                false
            }

            // Rows can be dragged up and down only. Swipe directions are 0, so onSwiped is never
            // reached.
            itemItemTouchCallback = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Uses layout positions for both rows. adapterItem.moveStep reorders the data
                    // and notifyItemMoved animates it, so dragging row 0 past row 1 calls
                    // moveStep(0, 1).
                    val adapter = recyclerView.adapter as EditChecklistAdapter
                    val from = viewHolder.layoutPosition
                    val to = target.layoutPosition
                    adapterItem.moveStep(from, to)
                    adapter.notifyItemMoved(from, to)
                    return true
                }

                override fun onSelectedChanged(
                    viewHolder: RecyclerView.ViewHolder?,
                    actionState: Int
                ) {
                    super.onSelectedChanged(viewHolder, actionState)
                    // A dragged row turns faint with a white background; clearView restores full
                    // opacity and a transparent background when it is dropped.
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        viewHolder?.itemView?.alpha = 0.15f
                        viewHolder?.itemView?.setBackgroundColor(getColor(R.color.white))
                    }
                }

                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    super.clearView(recyclerView, viewHolder)
                    viewHolder.itemView.alpha = 1.0f
                    viewHolder.itemView.setBackgroundColor(
                        getColor(
                            R.color.transparent
                        )
                    )
                    // With check 4, the pending list is reloaded from the database after each
                    // drop.
                    if (check == 4) {
                        getChecklists(blockUID)
                    }
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                }


            })
        }

        // Only the pending list gets drag support; the completed list has none.
        itemItemTouchCallback.attachToRecyclerView(binding.checklistRV)

    }

    /**
     * Shows exactly one content area for the current tab and highlights its label with
     * tabColorDark in night mode, otherwise with tabColor. The other two labels become
     * transparent; tab 3 also runs goVN.
     */
    private fun changeState() {

        if (tabState == 1) {
            binding.checklistRVCon.visibility = View.VISIBLE
            binding.checklistCompletedRVCon.visibility = View.GONE
            binding.recordsCon.visibility = View.INVISIBLE
            binding.addAccountItem.visibility = View.VISIBLE
            if (Classes(this).detectNightMode(this)) {
                binding.doTabText.setBackgroundColor(tabColorDark)
            } else {
                binding.doTabText.setBackgroundColor(tabColor)

            }
            binding.doneTabText.setBackgroundColor(getColor(R.color.transparent))
            binding.vnTab.setBackgroundColor(getColor(R.color.transparent))
        } else if (tabState == 2) {
            binding.checklistRVCon.visibility = View.GONE
            binding.checklistCompletedRVCon.visibility = View.VISIBLE
            binding.recordsCon.visibility = View.INVISIBLE
            binding.addAccountItem.visibility = View.GONE
            if (Classes(this).detectNightMode(this)) {
                binding.doneTabText.setBackgroundColor(tabColorDark)
            } else {
                binding.doneTabText.setBackgroundColor(tabColor)
            }
            binding.doTabText.setBackgroundColor(getColor(R.color.transparent))
            binding.vnTab.setBackgroundColor(getColor(R.color.transparent))
        } else if (tabState == 3) {
            binding.checklistRVCon.visibility = View.GONE
            binding.checklistCompletedRVCon.visibility = View.GONE
            binding.addAccountItem.visibility = View.GONE
            goVN()
            if (Classes(this).detectNightMode(this)) {
                binding.vnTab.setBackgroundColor(tabColorDark)
            } else {
                binding.vnTab.setBackgroundColor(tabColor)
            }
            binding.doTabText.setBackgroundColor(getColor(R.color.transparent))
            binding.doneTabText.setBackgroundColor(getColor(R.color.transparent))
        }
    }

    /**
     * With recordings present, adds a new RecordPlayFrag to recordsCon, passing the block id,
     * recordings, notes, colours and font as arguments. Without recordings, the area is made
     * invisible.
     */
    fun goVN() {

        if (recordings != "") {
            checkPH()
            binding.recordsCon.visibility = View.VISIBLE
            val fm: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fm.beginTransaction()
            val recordPlayFrag =
                RecordPlayFrag(blockDataViewModel, this)
            val args = Bundle()
            args.putString("blockUID", blockUID)
            args.putString("recordings", recordings)
            args.putString("recordNote", recordNotes)
            args.putInt("color1", color1)
            args.putInt("color3", color3)
            args.putInt("color4", color4)
            args.putInt("font", font)
            recordPlayFrag.arguments = args
            transaction.add(R.id.recordsCon, recordPlayFrag)
            transaction.commit()
        } else {
            binding.recordsCon.visibility = View.INVISIBLE
        }
    }

    /**
     * Opening passes arguments, and closing passes null, to FragClasses.initTagFrag along with the
     * current tagOpen value. After that the icon animates and the flag flips.
     */
    private fun showTag() {
        val fm: FragmentManager = supportFragmentManager
        val transaction = fm.beginTransaction()
        val fragment: Fragment = tagFragment

        if (!tagOpen) {
            val args = Bundle()
            args.putString("blockUID", blockUID)
            args.putInt("color1", color1)
            args.putInt("color2", color3)
            args.putInt("font", font)
            args.putStringArrayList("tags", tags)
            FragClasses().initTagFrag(transaction, fragment, args, R.id.tagScroll, tagOpen)
            binding.tagIcon.startAnimation(rotate)
            tagOpen = true
        } else {
            binding.tagIcon.startAnimation(anti_rotate)
            FragClasses().initTagFrag(transaction, fragment, null, R.id.tagScroll, tagOpen)
            tagOpen = false
        }
    }

    /**
     * Hides the first-use placeholder if it is still showing.
     */
    private fun checkPH() {
        if (binding.phCon.visibility == View.VISIBLE) {
            binding.phCon.visibility = View.GONE
        }
    }

    /**
     * Stores the block id, so onCreate rewrites the intent to "Edit" and does not insert a new
     * block.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("blockUID", blockUID)
    }
    /**
     * Refreshes this block's home-screen list widget each time the screen leaves the foreground,
     * so it reflects the latest edits.
     */
    override fun onPause() {
        super.onPause()
        WidgetUpdateClass().updateSingleListWidget(this, blockUID)
    }

    /**
     * Builds a new block row stamped with currentDate for both date fields and the current isStar,
     * with the remaining text fields empty and numbers zero.
     */
    private fun submitChecklistBlock() {
        val data = BlockData(
            2, 0, currentDate, currentDate, "", "", 0,
            blockUID, "", 0.0, 0, 2, isStar, "", "", 0F,
            0, "", "", "", "", ""
        )
        blockDataViewModel.insert(data)
    }

    /**
     * The observer receives an empty list and this activity. It stays registered for the
     * activity's lifetime, so count follows every change to the block's items.
     */
    private fun getItemCount(uid: String) {
        val data: ArrayList<ItemData> = ArrayList()

        CoroutineScope(Dispatchers.Main).launch {
            itemDataViewModel.getCompletedChecklistInfo(2, uid)
                .observe(this@EditChecklist, ItemCountCallback(data, this@EditChecklist))
        }
    }

    /**
     * Does nothing but refresh the saved label and show a toast when the field is empty. Otherwise
     * it builds an item with two fresh UUIDs, the block id, the typed text, the block's current
     * image string and currentDate.
     */
    private fun submitListItem() {
        if (binding.checklistName.text.toString().isNotEmpty()) {
            val data = ItemData(
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), blockUID, 2,
                binding.checklistName.text.toString(),
                "", image, 0, currentDate,
                "", 0.0, 0, 0,
                "", 999, 999, 0, 0, 0, "", ""
            )
            // insert returns a Job, which lets the reload below wait until the row is stored.
            val insert = itemDataViewModel.insert(data)
            BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
            // When count is 1 the whole list is reloaded from the database once the item is
            // stored; otherwise the new item is added to the adapter directly, with no reload.
            if (count == 1) {
                insert.invokeOnCompletion { getChecklists(blockUID) }
            } else {
                adapterItem.setNewItem(data)
            }

        } else {
            BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
            Toast.makeText(this, "Nothing added", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reads straight from the Room database rather than through the view model. "items" uses
     * getItemData2 with an empty filter; any other type reads every item of the block with
     * getItemDataByUID.
     */
    private suspend fun getItems(uid: String, type: String): ArrayList<ItemData> {
        val arrayList: ArrayList<ItemData> = ArrayList<ItemData>()
        val dataB2: ArrayList<ItemData> = if (type == "items") {
            ArrayList(
                ItemDataRoomDB.getInstance(
                    this,
                    key!!,
                    keyType!!
                ).itemDataDAO().getItemData2(2, "", uid)
            )
        } else {
            ArrayList(
                ItemDataRoomDB.getInstance(
                    this,
                    key!!,
                    keyType!!
                ).itemDataDAO().getItemDataByUID(2, uid)
            )
        }
        for (b in dataB2) {
            arrayList.add(b)
        }
        return arrayList
    }

    /**
     * Builds new lists on every call, so repeated loads do not pile up rows. clDesc gets the
     * titles in database order, joined by commas: items "Milk" and "Eggs" give "Milk,Eggs". The
     * adapter is then refilled and reattached.
     */
    private fun getChecklists(uid: String) {
        val dataB = ArrayList<ItemData>()
        val b = ArrayList<String>()
        CoroutineScope(Dispatchers.Main).launch {
            itemDataViewModel.getItemData2(2, "", uid).let { dataB2: List<ItemData> ->
                for (b2: ItemData in dataB2) {
                    dataB.add(b2)
                    b.add(b2.title)
                }
                // Items follow their stored position, which the adapter writes after each drag.
                if (dataB.size > 1) {
                    dataB.sortWith(ChecklistsPositionComparator())
                }
                clDesc = b.joinToString(",")
                adapterItem.setBlocks(dataB, themeColor, font, mHandler, blockUID)
                rv.adapter = adapterItem
            }
        }


    }

    /**
     * Keeps only items whose completedDate is non-empty and sorts them by title. Completed "Tea"
     * and "Bread" come out as "Bread", "Tea". The adapter also receives check and the binding.
     */
    private fun getChecklistsC(uid: String) {
        val data = ArrayList<ItemData>()
        CoroutineScope(Dispatchers.Main).launch {
            itemDataViewModel.getItemDataByUID(2, uid).let { dataB2: List<ItemData> ->
                for (b2: ItemData in dataB2) {
                    if (b2.completedDate != "") {
                        data.add(b2)
                        if (data.size > 1) {
                            data.sortBy { it.title }
                        }
                    }
                }
                adapterItemCompleted.setBlocks(
                    data,
                    check,
                    themeColor,
                    binding,
                    font,
                    mHandler,
                    blockUID
                )
                rvC.adapter = adapterItemCompleted
            }
        }
    }

    fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        itemItemTouchCallback.startDrag(viewHolder)
    }


    /**
     * One direct database read of the block rows with this id.
     */
    private suspend fun getMain(uid: String): ArrayList<BlockData> {
        return ArrayList<BlockData>(
            BlockDataRoomDB.getInstance(
                this,
                key!!,
                keyType!!
            ).blockDataDAO().getBlockDataByUID2(2, uid)
        )
    }

    /**
     * The observer runs on every change to the block, copying its columns into fields and
     * reapplying title colour, background and image. The one-shot read after it fills the title
     * text, the date line and the last-updated label, then fades the content in.
     */
    private suspend fun getBlockInfo(uid: String) {
        blockDataViewModel.getBlockInfoByUID(blockUID).observe(this@EditChecklist) {
            if (it != null) {
                for (data in it) {
                    this@EditChecklist.title = data.title
                    this@EditChecklist.shareTitle = data.title
                    this@EditChecklist.shareImage = data.image
                    this@EditChecklist.check = data.check
                    this@EditChecklist.image = data.image
                    this@EditChecklist.category = data.category
                    // A category of "Work, Home" becomes ["Work", "Home"], and an empty category
                    // becomes a single empty string.
                    this@EditChecklist.tags =
                        this@EditChecklist.category.split(",").map { tag -> tag.trim() }
                            .toCollection(ArrayList())
                    this@EditChecklist.isStar = data.star
                    this@EditChecklist.notificationId = data.id
                    this@EditChecklist.textColor = data.textColor
                    this@EditChecklist.titleColor = data.titleColor
                    // Drops the fraction, so a stored 14.7 becomes 14.0.
                    this@EditChecklist.textSize = data.textSize.toInt().toFloat()
                    this@EditChecklist.clTitle = data.title
                    this@EditChecklist.blockBG = data.bg
                    this@EditChecklist.reminders = data.reminder
                    this@EditChecklist.recordings = data.recordList
                    this@EditChecklist.recordNotes = data.recordNote

                    if (data.titleColor != "") {
                        // titleColor holds a colour resource name, turned into a resource id by
                        // getIdentifier and applied to the title, its hint and the date.
                        val colorInt: Int = resources.getIdentifier(
                            data.titleColor, "color", packageName
                        )
                        binding.anMainTitleCL.setTextColor(getColor(colorInt))
                        binding.anMainTitleCL.setHintTextColor(getColor(colorInt))
                        binding.anMainDate.setTextColor(getColor(colorInt))
                    }

                    if (this@EditChecklist.blockBG != "") {
                        val util = ImageUtil()
                        // Backgrounds saved from the picker have names starting with "BGB" and
                        // load as custom files; anything else goes to the default background
                        // setter.
                        if (this@EditChecklist.blockBG.contains("BGB")) {
                            util.setBlockBGCustom(this@EditChecklist, binding.bgImage, blockBG)
                        } else {
                            util.setBlockBGDefault(this@EditChecklist, binding.bgImage, blockBG)
                        }

                    } else {
                        binding.bgImage.setImageDrawable(null)
                        binding.checklistMainCon.setBackgroundColor(getColor(R.color.transparent))
                    }

                    if (data.image != "") {
                        // idfOpen keeps later emissions from stacking image fragments. An empty
                        // image string hides the card instead.
                        if (!this@EditChecklist.idfOpen) {
                            binding.anMainImageCardCL.visibility = View.VISIBLE
                            val fm: FragmentManager = supportFragmentManager
                            val transaction: FragmentTransaction = fm.beginTransaction()
                            val imageDisplayFrag = ImageDisplayFrag(
                                blockDataViewModel,
                                this,
                                binding.progressBar
                            )
                            val args = Bundle()
                            args.putString("blockUID", blockUID)
                            args.putString("images", data.image)
                            args.putInt("color3", color3)
                            imageDisplayFrag.arguments = args
                            transaction.add(R.id.anMainImageCardCL, imageDisplayFrag)
                            transaction.commit()
                            this@EditChecklist.idfOpen = true
                        }
                    } else {
                        binding.anMainImageCardCL.visibility = View.GONE
                    }
                }
            }
        }
        Classes(this@EditChecklist).goScroll(
            binding.scrollMain, binding.scrollUp
        )
        // The last-updated label is only set when updatedDate is non-empty. An empty stored date
        // shows currentDate.
        blockDataViewModel.getBlockDataByUID2(2, uid).forEach {
            this@EditChecklist.title = it.title
            if (it.updatedDate != "") {
                this@EditChecklist.savedDate = it.updatedDate
                binding.save.text = this@EditChecklist.getString(R.string.lupdated)
                    .toString() + " " + this@EditChecklist.savedDate
            }
            binding.anMainTitleCL.setText(it.title)
            if (it.date == "") {
                binding.anMainDate.text = currentDate
            } else {
                binding.anMainDate.text = it.date
            }

        }
        binding.anMainCL.startAnimation(fade_in)
        binding.anMainCL.visibility = View.VISIBLE
    }


    /**
     * Android 13 and later check READ_MEDIA_IMAGES; older versions check READ_EXTERNAL_STORAGE. A
     * grant (0) opens the multi-picker at once. A request uses code 1, which lands in the else
     * branch of onRequestPermissionsResult.
     */
    private fun imagePermVW() {
        action = 1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == 0) {
                imageUploadVW()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.READ_MEDIA_IMAGES),
                    1
                )
            }
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
            imageUploadVW()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                1
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 101 comes from profileImageChange and opens the background chooser.
            101 -> imageChooserVW()
            202 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                    BlockClasses(this).goRecordFrag(
                        this,
                        blockUID,
                        color1,
                        color3,
                        color4,
                        font,
                        recordNotes,
                        recordings,
                        recordFragment,
                        binding.topCon
                    )
                    currentFrag = recordFragment
                }
            }
            else -> {
                // Any other code, such as 1 from imagePermVW, opens the multi-picker when the
                // first result is a grant.
                if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                    imageUploadVW()
                }
            }
        }
    }

    /**
     * The progress bar stays visible until onActivityResult hides it. ACTION_GET_CONTENT with
     * EXTRA_ALLOW_MULTIPLE lets the user pick one image or several.
     */
    private fun selectMultipleImages() {
        binding.progressBar.visibility = View.VISIBLE
        val intent = Intent()
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, "Select images..."),
            PICK_IMAGE_MULTIPLE
        )
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        try {
            // A single pick comes back in data.data and a multi-pick in clipData; both are
            // saved and added to the block's images, then the progress bar is hidden.
            if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == RESULT_OK
                && data != null
            ) {
                if (data.data != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // When a single image is selected
                        saveSingleImage(data)
                        launch(Dispatchers.Main) { binding.progressBar.visibility = View.GONE }
                    }
                } else {
                    if (data.clipData != null) {
                        val mClipData = data.clipData!!
                        CoroutineScope(Dispatchers.IO).launch {
                            // Disk writes run on the IO dispatcher, and the progress bar is hidden
                            // back on the main thread once saving returns.
                            saveClipImages(mClipData, ArrayList())
                            launch(Dispatchers.Main) { binding.progressBar.visibility = View.GONE }
                        }
                    }
                }
            } else if (requestCode == 101
                && data != null
            ) {
                // Background picks are decoded on the IO dispatcher and saved as "BGB" plus a
                // random UUID plus ".webp". The block's bg column is then updated, and the block
                // observer in getBlockInfo applies the new background.
                val mImageUri: Uri? = data.data
                try {
                    CoroutineScope(Dispatchers.IO).launch {
                        val selectedPhotoBitmap: Bitmap = MediaStore.Images.Media
                            .getBitmap(
                                contentResolver,
                                mImageUri
                            )
                        val imageFileName = "BGB" + UUID.randomUUID().toString() + ".webp"
                        saveImageToStorage(imageFileName, selectedPhotoBitmap)
                        blockDataViewModel.updateBlockBG(imageFileName, blockUID)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // show this if no image is selected
                Toast.makeText(this, "No image selected", Toast.LENGTH_LONG).show()
                binding.progressBar.visibility = View.GONE
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
            binding.progressBar.visibility = View.GONE
        }
        // Called last so that fragments still receive results after this screen's handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    internal fun saveImageToStorage(fileName: String, bitmap: Bitmap) {
        BlockClasses(this).createDirectoryAndSaveFile(bitmap, fileName)

    }

    private fun imageUploadVW() {
        selectMultipleImages()
    }

    /**
     * Same permission split as imagePermVW, but with request code 101, so a grant leads to the
     * single background chooser. addBG triggers it from the background panel.
     */
    private fun profileImageChange() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == 0) {
                imageChooserVW()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.READ_MEDIA_IMAGES),
                    101
                )
            }
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == 0
        ) {
            imageChooserVW()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                101
            )
        }
    }

    /**
     * ACTION_PICK over external images, answered in onActivityResult under code 101.
     */
    private fun imageChooserVW() {
        startActivityForResult(
            Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            101
        )
    }

    /**
     * Makes sure the "note" folder under the app's pictures directory exists, then deletes every
     * file in it whose name contains "BGB". That covers all such backgrounds, not only this
     * block's.
     */
    private fun deleteOldBGImage() {
        val imgData = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note")
        if (!imgData.exists()) {
            imgData.mkdirs()
        }
        for (files: File in imgData.listFiles()!!) {
            if (files.name.contains("BGB")) {
                files.delete()
            }
        }
    }

    private fun submit(image: String, newBit: Bitmap) {
        BlockClasses(this).createDirectoryAndSaveFile(newBit, image)
    }

    /**
     * Removes the first match of the chosen name and re-joins the rest with commas. ["a.webp",
     * "b.webp", "c.webp"] minus "b.webp" stores "a.webp,c.webp"; removing the only image stores an
     * empty string.
     */
    override fun onDialogNegativeClickImage(
        dialog: DialogFragment?, allImages: ArrayList<String>,
        images: String, blockUID: String
    ) {
        allImages.remove(images)
        var addImages = ""
        for (img: String in allImages) {
            addImages += if (addImages == "") {
                img
            } else {
                ",$img"
            }
        }
        blockDataViewModel.updateBlockImage(addImages, blockUID)
        dialog?.dismiss()
    }

    override fun onDialogPositiveClickImage(dialog: DialogFragment?) {
        dialog?.dismiss()
    }


    /**
     * Every custom field is unwrapped with !!, so the stored custom info must have all five
     * colours and a font. custom is loaded in initVM, which must run first.
     */
    private fun getCustomColors() {
        color1 = custom.color1!!
        color2 = custom.color2!!
        color3 = custom.color3!!
        color4 = custom.color4!!
        color5 = custom.color5!!
        font = custom.font!!
        setTheme()
        val textViews = arrayListOf<TextView>(
            binding.anMainTitleCL,
            binding.doTabText,
            binding.vnTab,
            binding.save,
            binding.checklistName,
            binding.doneTabText,
            binding.vnTab,
            binding.anMainDate,
            binding.getInfoText,
            binding.getStartedAT,
        )
        Fonts().getAnyFont(
            Fonts().checkFont(custom.font!!, this), this, textViews, mHandler
        )
    }


    /**
     * Applies colours through BlockClasses.blockThemes and tints the four tool buttons, then sets
     * themeColor and both tab colours before changeState uses them.
     */
    private fun setTheme() {
        BlockClasses(this).blockThemes(
            this, binding.anMainTitleCL, binding.getStartedAT,
            binding.getInfoText, binding.topBG, binding.toolsButton, binding.back,
            binding.topMenu, binding.borderBottom, color1, color2, color3, color4, color5, binding.save
        );

        starColor = color4
        if (Classes(this).detectNightMode(this)) {
            binding.anMainDate.setTextColor(getColor(R.color.lightBG2))
            binding.colorCon.setBackgroundColor(getColor(R.color.transparent))
            binding.textTools.setCardBackgroundColor(getColor(R.color.darkTri))

        } else {
            binding.colorCon.setBackgroundColor(getColor(R.color.transparent))
            binding.textTools.setCardBackgroundColor(getColor(R.color.white))
        }
        val fabList =
            arrayOf(binding.addImage, binding.record, binding.addColor, binding.textColor)
        for (fab in fabList) {
            fab.backgroundTintList = ColorStateList.valueOf(color1)
            fab.setRippleColor(ColorStateList.valueOf(color1))
        }
        BlockClasses(this).setFABColor(binding.addImage, color3, R.drawable.choosepicplus)
        BlockClasses(this).setFABColor(binding.record, color3, R.drawable.record)
        binding.addColor.setColorFilter(color3)
        binding.tagIcon.setColorFilter(color4)
        themeColor = color3
        tabColor = color2
        tabColorDark = color4
        changeState()
        binding.submitChecklist.setColorFilter(color3)
        // An alpha of 30 out of 255 leaves only a faint wash of color2 behind the tabs.
        binding.tabsCon.setBackgroundColor(ColorUtils.setAlphaComponent(color2, 30))

        if (Classes(this).detectNightMode(this)) {
            binding.checklistName.setTextColor(getColor(android.R.color.white))
            binding.checklistName.setHintTextColor(getColor(R.color.lightBG2))
            binding.doTabText.setTextColor(getColor(R.color.white))
            binding.doneTabText.setTextColor(getColor(R.color.white))
            binding.vnTab.setTextColor(getColor(R.color.white))
        }
    }

    fun share() {
        getShareData()
    }

    /**
     * Each emission for this block takes the title and the first image name: "a.webp,b.webp" gives
     * "a.webp". It then resets shareList and registers a ShareDataCallback on all items.
     */
    private fun getShareData() {
        blockDataViewModel.getBlockInfoByUID(blockUID).observe(this@EditChecklist) { it ->
            if (it != null) {
                for (data: BlockData in it) {
                    shareTitle = data.title
                    shareImage = data.image.split(",")[0]
                    // ShareDataCallback keeps only this list's items and then starts the share.
                    shareList = ArrayList()
                    itemDataViewModel.allItemData.observe(this@EditChecklist, ShareDataCallback(this@EditChecklist))
                }
            }
        }
    }

    internal fun shareList(
        context: Context,
        title: String,
        item: ArrayList<String>,
        image: String,
        check: Int
    ) {
        // Starts with room for 64K characters. The title is followed by a blank line when present,
        // then one line per item, then a fixed footer.
        val shareText = StringBuilder(64 * 1024)
        if (title != "") {
            shareText.append(title).append("\n\n")
        }
        if (item.isNotEmpty()) {
            // check 3 writes "• Milk", check 2 writes "□ Milk", and check 4 numbers the lines from
            // 1, as in "1. Milk" and "2. Eggs". Any other value leaves the items out.
            when (check) {
                3 -> item.forEach {
                    shareText.append("• ").append(it).append("\n")
                }
                2 -> item.forEach {
                    shareText.append("□ ").append(it).append("\n")
                }
                4 -> {
                    var counter = 0
                    item.forEach {
                        if (counter <= item.size) {
                            counter++
                            shareText.append(counter).append(". ").append(it).append("\n")
                        }
                    }
                }
            }
        }
        shareText.append("\n\nShared from Wondr Note")
        val shareSubBody = shareText.toString()
        // With an image, the stored file is decoded and inserted into MediaStore under
        // "<title>-image", and its URI is sent with the text as ACTION_SEND_MULTIPLE of any type.
        // Without one, the text alone goes out as ACTION_SEND of text/plain.
        if (image != "") {
            val imgData =
                File(
                    context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!,
                    "note"
                )
            val nSImgPath = imgData.path + "/" + image
            val bitmap = BitmapFactory.decodeFile(File(nSImgPath).path)
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
            val path: String = MediaStore.Images.Media.insertImage(
                context.contentResolver, bitmap,
                "$title-image", null
            )
            val imageUri = Uri.parse(path)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.putExtra(Intent.EXTRA_TEXT, shareSubBody)
            intent.type = "*/*"
            // Keeping the chooser in this field is what lets onResume close the editor once the
            // user returns from sharing.
            chooserIntent = Intent.createChooser(
                intent, "Share list via.."
            )
            startActivity(chooserIntent!!)
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, shareSubBody)
            intent.type = "text/plain"
            chooserIntent = Intent.createChooser(
                intent, "Share list via.."
            )
            startActivity(chooserIntent!!)
        }
    }

    /**
     * Dismissing keeps the user in the editor with the pending item text intact.
     */
    override fun onDialogPositiveClickAD(dialog: DialogFragment) {
        dialog.dismiss()
    }

    /**
     * Opens Dashboard without calling finish, so the editor stays on the back stack behind it.
     */
    override fun onDialogNegativeClickAD(dialog: DialogFragment, blockUID: String) {
        val intent = Intent(this, Dashboard::class.java)
        startActivity(intent)
    }

    /**
     * Called back from the background panel to start the permission check and the background
     * chooser.
     */
    override fun addBG() {
        profileImageChange()
    }

    override fun change(titleColor: Int?, textColor: Int?, current: Int?) {

    }

    /**
     * Stores the tag created in the tag dialog.
     */
    override fun onDialogPositiveClickTag(dialog: DialogFragment, item: CategoryData) {
        tagDataViewModel.insert(item)
    }

    override fun onDialogNegativeClickTag(dialog: DialogFragment) {

    }

    /**
     * Opens the plan picker for this block and hides the placeholder. When the picker confirms,
     * onDialogPositiveClick7 reloads the pending list.
     */
    fun itemPickerT(v: View) {
        PlanPicker
            .newInstance(blockUID, themeColor, font, application)
            .show(supportFragmentManager, "newtask")
        binding.phCon.visibility = View.GONE
    }

    override fun onDialogPositiveClick7(dialog: DialogFragment) {
        getChecklists(blockUID)
    }


}
