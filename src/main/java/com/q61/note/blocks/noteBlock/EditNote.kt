/*
 * Edits one note block from start to finish. On create it works out which block to edit, inserting
 * a new block and its body item for "Add", builds the view models with the key from KeyProvider,
 * themes the screen, and starts loading the block. Loading has two parts: an observer that keeps
 * style, background, images, tags and voice notes current, and one-time reads of title, date and
 * body that the BlockClasses save watchers then take over. The floating tool menu opens side
 * panels, and currentFrag tracks the open one so every close path can dismiss it. Picked images,
 * camera photos and background photos return through onActivityResult. Back saves the note,
 * discards it if empty, and returns to Dashboard.
 */
package com.q61.note.blocks.noteBlock

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.MobileAds
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.Fonts
import com.q61.note.ImageDialog
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blockfrags.BGBlockFrag
import com.q61.note.blockfrags.BlockRTAdapter
import com.q61.note.blockfrags.ColorBlockFrag
import com.q61.note.blockfrags.FragClasses
import com.q61.note.blockfrags.ImageDisplayFrag
import com.q61.note.blockfrags.ModelColor
import com.q61.note.blockfrags.TagBlockFrag
import com.q61.note.blocks.BlockClasses
import com.q61.note.blocks.Share
import com.q61.note.databinding.ActivityEditNoteBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.dialogs.DialogueDelete
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.recorder.RecordFrag
import com.q61.note.recorder.RecordPlayFrag
import com.q61.note.reminder.ReminderBlockFrag
import com.q61.note.tags.AddTag
import com.q61.note.tips.TipsFrag
import com.q61.note.util.Camera
import com.q61.note.util.ImageUtil
import com.q61.note.util.RichText
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Note editor (block type 1). The body is one type-1 item whose title holds the note as HTML; a
 * new note's body item takes the block's UID as its itemUID, so a body save also stamps the
 * block's updated date. Title and body save as typing pauses, and again on back.
 */
class EditNote : AppCompatActivity(), DialogueDelete.NewTaskDialogListener,
    ImageDialog.NewTaskDialogListener, BGBlockFrag.BGFragCallback,
    ColorBlockFrag.ColorFragCallback, AddTag.NewTaskDialogListener,
    BlockRTAdapter.OnColorClickedListener {
    /**
     * Set from the stored custom info in getCustomColors. In setTheme, color1 tints the tool
     * buttons, color3 colours their icons and color4 the tag icon; the side panels also receive
     * these values.
     */
    private var color1 = 0
    private var color2 = 0
    private var color3 = 0
    private var color4 = 0
    private var color5 = 0
    /**
     * Premium state from AppInfoClass, passed to the ads, the side panels and the colour grid
     * adapter.
     */
    private var premium = 0
    private lateinit var binding: ActivityEditNoteBinding
    private lateinit var custom: ModelAppInfo
    /**
     * Set by initIntent and restored through onSaveInstanceState on recreation; it keys every view
     * model call on this screen.
     */
    var blockUID = ""
    /**
     * Comma-separated image names of the block, refreshed by the observer; goBack reads it to
     * decide whether an empty note is kept.
     */
    var image = ""
    lateinit var blockDataViewModel: BlockDataViewModel
    private lateinit var itemDataViewModel: ItemDataViewModel
    private lateinit var tagDataViewModel: CategoryDataViewModel
    var shareNote = ""
    /**
     * Filled from the block observer; shareImage holds only the first image name.
     */
    var shareTitle = ""
    var shareImage = ""
    /**
     * Equals blockUID until getBlockInfo finds the body item and takes its itemUID.
     */
    private var itemUID = ""
    /**
     * Stays false until getBlockInfo has put the stored title and body into the views, so saveNote
     * cannot write empty fields over a note that has not loaded yet.
     */
    private var loaded = false
    /**
     * The image display fragment is added only once; later observer passes only toggle the card's
     * visibility.
     */
    private var idfOpen = false
    /**
     * True while the floating tool menu is open; back and mainButton close it first.
     */
    private var isOpen = false
    private var tagOpen = false
    /**
     * Trimmed tag names from the block's category field, handed to the tag panel.
     */
    private var tags = ArrayList<String>()
    /**
     * 1 when the note is pinned, 0 otherwise; pin() flips it.
     */
    private var isStar = 0
    /**
     * Holds the block's database id and is handed to the reminder panel as its notification id.
     */
    private var notificationId = 0
    /**
     * 0 start, 1 centre, 2 end, as read by applyStyle.
     */
    private var textAlign = 0
    /**
     * 0 means the layout's own body size is kept.
     */
    private var textSize = 0F
    /**
     * Formatted once when the activity is built, as weekday, day, month name and year in the
     * default locale; it is the created and updated date of a new block and the fallback date
     * shown.
     */
    private val currentDate: String = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault()).format(Date())
    /**
     * Empty means no reminder, which picks the "add" label in the top menu.
     */
    private var reminders = ""
    /**
     * Null until the first observer pass, so that pass always differs from the stored list and
     * runs goVN.
     */
    private var recordings: String? = null
    private var recordNotes = ""
    private var titleColor = ""
    private var textColor = ""
    private var blockBG = ""
    private var clTitle = ""
    // 4 colours the selected text, 0 highlights it (RichText.goColorText).
    private var colorType = 4
    /**
     * Set by shareNote; onResume then leaves the editor.
     */
    private var shared = false
    /**
     * Kept so onActivityResult can find the path of the photo it took.
     */
    private var camera: Camera? = null
    private lateinit var reminderFragment: ReminderBlockFrag
    private lateinit var recordFragment: RecordFrag
    private lateinit var colorFragment: ColorBlockFrag
    private lateinit var bgFragment: BGBlockFrag
    private lateinit var tagFragment: TagBlockFrag
    /**
     * Last side panel opened; every close path hands it to BlockClasses.closeFrag.
     */
    private var currentFrag: Fragment? = null
    /**
     * Runs on the "fonts" thread created in onCreate; Fonts.getAnyFont gets it for loading the
     * typeface.
     */
    private lateinit var mHandler: Handler
    private var font = R.font.lato
    /**
     * Read in initVM and passed to all three view model factories.
     */
    private var key: CharArray? = null
    private var keyType: Int? = null
    private lateinit var rotate: Animation
    private lateinit var anti_rotate: Animation
    private lateinit var fab_open: Animation
    private lateinit var fab_close: Animation
    private lateinit var fab_clock: Animation
    private lateinit var fab_anticlock: Animation
    private lateinit var fade_in: Animation
    /**
     * Request codes for the multi-image pick and the camera; 101 (background photo) and 202
     * (record permission) appear as literals.
     */
    private val PICK_IMAGE_MULTIPLE = 1
    private val TAKE_PHOTO = 2

    /**
     * The order matters: initVM must come before initIntent, because a new note is inserted
     * through the view models. initAnimations must come before getBlockInfo, which uses fade_in.
     * Dispatchers.Main posts the launch, so getBlockInfo starts after onCreate returns, once the
     * fragments and text tools are already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A background looper for font loading, so typeface work stays off the main thread.
        val fontThread = HandlerThread("fonts")
        fontThread.start()
        mHandler = Handler(fontThread.looper)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_note)
        // Also loads custom info, which getCustomColors reads below.
        initVM()
        // A recreated screen keeps the block it already inserted instead of adding another.
        savedInstanceState?.getString("blockUID")?.let {
            intent.putExtra("Action", "Edit")
            intent.putExtra("blockUID", it)
        }
        initIntent()
        initAnimations()

        MobileAds.initialize(this) {}
        // Ads load only according to the premium state read in initVM.
        Classes(this).fetchAds(premium, binding.adPlaceholderDash, binding.borderDash, binding.adViewDash, this)

        getCustomColors()
        CoroutineScope(Dispatchers.Main).launch {
            getBlockInfo(blockUID)
        }
        initFragments()
        // On a recreated screen savedInstanceState is non-null, so these buttons open no panel.
        initFragmentClicks(savedInstanceState)
        initTextTools()

        // The text tools act on the body's selection, so focusing the title hides them.
        binding.anMainTitle.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                checkPH()
                closeItems()
                binding.textTools.visibility = View.GONE
            }
        }
        // The text tools work on the body's selection, so they show while the body has focus.
        binding.anMainDesc.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                checkPH()
                closeItems()
                binding.textTools.visibility = View.VISIBLE
            }
        }
        // The arrow takes the same save-and-leave path as back.
        binding.back.setOnClickListener { goBack() }
        binding.tagIcon.setOnClickListener {
            showTag()
            closeItems()
        }
        // Toggles the floating tool menu open or closed.
        binding.toolsButton.setOnClickListener { mainButton() }
        binding.topMenu.setOnClickListener {
            initTopMenu()
            closeItems()
        }
        // Tapping the page or the top bar dismisses the tool menu and any open panel.
        binding.anMain.setOnClickListener { closeItems() }
        binding.topBG.setOnClickListener { closeItems() }
    }

    /**
     * If the tool menu is open, back only closes it; otherwise the note is saved and the editor
     * left. In both cases an open panel is also closed.
     */
    override fun onBackPressed() {
        if (isOpen) {
            closeMenus()
        } else {
            goBack()
        }
        if (currentFrag != null) {
            BlockClasses(this).closeFrag(this, currentFrag!!, recordFragment, reminderFragment)
        }
    }

    /**
     * The note is saved first, then checked. Whitespace-only body text counts as empty, but any
     * title character does not: a title of " " keeps the note. A discarded note loses both the
     * block and its items.
     */
    private fun goBack() {
        saveNote()
        // A note with no title, body, image or voice note is not kept.
        if (binding.anMainTitle.text.isEmpty() && binding.anMainDesc.text.isBlank() &&
            image == "" && recordings.isNullOrEmpty()
        ) {
            blockDataViewModel.deleteBlock(blockUID)
            itemDataViewModel.deleteItemViaBlock(blockUID)
            Toast.makeText(this, "Empty note discarded", Toast.LENGTH_LONG).show()
        }
        startActivity(Intent(this, Dashboard::class.java))
        finish()
    }

    // Writes what is typed now, so an edit still waiting for its pause is not lost.
    private fun saveNote() {
        // Before loading finishes the views hold nothing stored, so nothing is written.
        if (loaded) {
            blockDataViewModel.updateBlockTitle(binding.anMainTitle.text.toString(), blockUID)
            itemDataViewModel.updateChecklistItem(bodyHtml(), itemUID)
        }
    }

    /**
     * Each line becomes its own paragraph in the HTML; getBlockInfo trims the trailing breaks that
     * Html.fromHtml adds back on load.
     */
    private fun bodyHtml(): String =
        Html.toHtml(binding.anMainDesc.text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

    /**
     * All three view models share one key and key type; getTypeNew must return non-null here.
     */
    private fun initVM() {
        key = KeyProvider().getKey(this)
        keyType = getTypeNew(this)!!
        blockDataViewModel = ViewModelProvider(
            this, VMInit().initBlockVM(key!!, keyType!!, application)
        )[BlockDataViewModel::class.java]
        itemDataViewModel = ViewModelProvider(
            this, VMInit().initItemVM(key!!, keyType!!, application)
        )[ItemDataViewModel::class.java]
        tagDataViewModel = ViewModelProvider(
            this, VMInit().initCatVM(key!!, keyType!!, application)
        )[CategoryDataViewModel::class.java]
        custom = AppInfoClass().GetCustomInfo(this)
        premium = AppInfoClass().GetPremiumState(this)
    }

    private fun initAnimations() {
        fade_in = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_main)
        fab_close = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close)
        fab_open = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open)
        fab_clock = AnimationUtils.loadAnimation(applicationContext, R.anim.aw_rotate_clock)
        fab_anticlock = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_rotate_anticlock)
        rotate = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_180)
        anti_rotate = AnimationUtils.loadAnimation(applicationContext, R.anim.anti_rotate_180)
    }

    /**
     * "Edit" requires a blockUID extra, and any image names passed along show before the observer
     * runs. "Add" makes a fresh UUID and inserts the block at once. Any other action leaves
     * blockUID empty.
     */
    private fun initIntent() {
        if (intent.getStringExtra("Action") == "Edit") {
            blockUID = intent.getStringExtra("blockUID")!!
            image = intent.getStringExtra("image") ?: ""
            binding.phCon.visibility = View.GONE
        } else if (intent.getStringExtra("Action") == "Add") {
            binding.phCon.visibility = View.VISIBLE
            blockUID = UUID.randomUUID().toString()
            submitNoteBlock()
        }
        // A new note's body item was inserted under blockUID, so this already points at it; for an
        // edited note getBlockInfo replaces it.
        itemUID = blockUID
    }

    /**
     * Inserts a type-1 block created and updated today with text size 16. It also inserts a type-1
     * body item with an empty title whose first and third fields are the block UID and whose
     * second is a fresh UUID.
     */
    private fun submitNoteBlock() {
        blockDataViewModel.insert(
            BlockData(
                1, 0, currentDate, currentDate, "", "", 0,
                blockUID, "", 0.0, 0, 0, isStar, "", "", 16F,
                0, "", "", "", "", ""
            )
        )
        itemDataViewModel.insert(
            ItemData(
                blockUID, UUID.randomUUID().toString(), blockUID, 1, "",
                "", "", 0, currentDate, "", 0.0, 0, 0,
                "", 0, 0, 0, 0, 0, "", ""
            )
        )
    }

    /**
     * Built once and reused each time a panel opens; each panel writes straight to the view models
     * it is given.
     */
    private fun initFragments() {
        bgFragment = BGBlockFrag(blockDataViewModel, this)
        reminderFragment = ReminderBlockFrag(
            itemDataViewModel, blockDataViewModel, application, this, binding.topCon
        )
        colorFragment = ColorBlockFrag(blockDataViewModel, this)
        recordFragment = RecordFrag(blockDataViewModel, this, binding.topCon)
        tagFragment = TagBlockFrag(blockDataViewModel, tagDataViewModel)
    }

    private fun initFragmentClicks(savedInstanceState: Bundle?) {
        binding.addColor.setOnClickListener {
            if (savedInstanceState == null) {
                BlockClasses(this).goBGFrag(
                    this, blockUID, premium, color1, color3, font, blockBG, blockBG, bgFragment
                )
                currentFrag = bgFragment
            }
        }
        // Block type 1 makes the colour panel show the alignment and size controls.
        binding.textColor.setOnClickListener {
            if (savedInstanceState == null) {
                BlockClasses(this).goColorFrag(
                    this, blockUID, premium, color1, color3, textAlign, textColor,
                    titleColor, font, textSize, colorFragment, 1
                )
                currentFrag = colorFragment
            }
        }
        binding.record.setOnClickListener {
            if (savedInstanceState == null) {
                // 0 is PackageManager.PERMISSION_GRANTED; a grant for request 202 returns through
                // onRequestPermissionsResult to goRecord.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == 0) {
                    goRecord()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 202)
                }
            }
        }
    }

    /**
     * Before the observer has run, recordings is null and the panel gets "" instead.
     */
    private fun goRecord() {
        BlockClasses(this).goRecordFrag(
            this, blockUID, color1, color3, color4, font, recordNotes,
            recordings ?: "", recordFragment, binding.topCon
        )
        currentFrag = recordFragment
    }

    /**
     * Style codes for RichText: 2 bold, 1 italic, 3 underline. The lambdas read itemUID when
     * clicked, so after loading they reach the loaded body item.
     */
    private fun initTextTools() {
        binding.boldText.setOnClickListener {
            RichText().goRichText(this, 2, binding.anMainDesc, itemDataViewModel, itemUID)
        }
        binding.italicText.setOnClickListener {
            RichText().goRichText(this, 1, binding.anMainDesc, itemDataViewModel, itemUID)
        }
        binding.underlineText.setOnClickListener {
            RichText().goRichText(this, 3, binding.anMainDesc, itemDataViewModel, itemUID)
        }
        binding.colorText.setOnClickListener { openColors(4) }
        binding.highlightText.setOnClickListener { openColors(0) }
        binding.colorCancel.setOnClickListener { binding.colorCon.visibility = View.GONE }

        // The first tile clears the colour; colours from position 34 on are premium.
        val colors = arrayListOf(ModelColor(R.color.noColor, 0))
        // The no-colour tile shifts the others by one, so i = 34 is the 35th colour and sits at
        // grid position 35.
        BlockClasses(this).getAllColors(this, "C").forEachIndexed { i, c ->
            colors.add(ModelColor(c, if (i >= 34) 1 else 0))
        }
        val adapter = BlockRTAdapter(this)
        adapter.setOnColorClickedListener(this)
        // The premium state lets the adapter gate the flagged tiles.
        adapter.setTheme(colors, "", premium)
        binding.colorRV.adapter = adapter
    }

    /**
     * The type is remembered so colorClicked knows whether to colour or highlight.
     */
    private fun openColors(type: Int) {
        colorType = type
        binding.colorCon.visibility = View.VISIBLE
    }

    /**
     * Applies the tapped colour to the body's selection, using the type from the last openColors.
     */
    override fun colorClicked(color: Int) {
        RichText().goColorText(this, colorType, binding.anMainDesc, itemDataViewModel, itemUID, color)
    }

    /**
     * The labels follow the current state: unpin when pinned, edit reminder when one exists.
     */
    private fun initTopMenu() {
        val popup = PopupMenu(this, binding.topMenu)
        popup.menuInflater.inflate(R.menu.top_menu, popup.menu)
        popup.menu.findItem(R.id.pin).title = getString(if (isStar == 0) R.string.pin else R.string.unpin)
        popup.menu.findItem(R.id.reminder).title =
            getString(if (reminders == "") R.string.addreminder else R.string.editreminder)
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.delete -> BlockClasses(this).deleteNote(this, blockUID, "note")
                // Sharing reads the body items through the share() observer.
                R.id.share -> share()
                R.id.reminder -> {
                    // Reminder type 0: the notification shows the body's HTML as plain text.
                    BlockClasses(this).goReminderFrag(
                        this, blockUID, clTitle, bodyHtml(), color1, color3, color4, font,
                        reminders, textColor, reminderFragment, 0, image, notificationId, binding.topCon
                    )
                    currentFrag = reminderFragment
                }
                R.id.pin -> pin()
            }
            true
        }
        popup.show()
    }

    /**
     * For example isStar 0 becomes 1 and is written to the block, then the save label is
     * refreshed.
     */
    private fun pin() {
        isStar = if (isStar == 0) 1 else 0
        blockDataViewModel.updateBlockStar(isStar, blockUID)
        BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
    }

    /**
     * Does nothing when the menu is already closed.
     */
    private fun closeMenus() {
        if (isOpen) {
            BlockClasses(this).closeMenu(
                binding.toolsCon, binding.toolsSubCon, binding.toolsButton, fab_close, fab_anticlock
            )
            isOpen = false
        }
    }

    /**
     * Opening the menu hides the text tools and the colour grid and closes any panel, so only one
     * tool surface shows at a time.
     */
    private fun mainButton() {
        if (isOpen) {
            closeMenus()
        } else {
            BlockClasses(this).openMenu(
                binding.toolsCon, binding.toolsSubCon, binding.toolsButton, fab_open, fab_clock
            )
            isOpen = true
            binding.textTools.visibility = View.GONE
            binding.colorCon.visibility = View.GONE
            if (currentFrag != null) {
                BlockClasses(this).closeFrag(this, currentFrag!!, recordFragment, reminderFragment)
            }
        }
    }

    private fun closeItems() {
        closeMenus()
        if (currentFrag != null) {
            BlockClasses(this).closeFrag(this, currentFrag!!, recordFragment, reminderFragment)
        }
    }

    /**
     * The placeholder shown for a new note goes away on the first focus of title or body.
     */
    private fun checkPH() {
        binding.phCon.visibility = View.GONE
    }

    /**
     * Toggles the tag panel in the tagScroll container. initTagFrag receives tagOpen before it
     * flips, and the icon turns one way on open and back on close.
     */
    private fun showTag() {
        val transaction = supportFragmentManager.beginTransaction()
        if (!tagOpen) {
            val args = Bundle()
            args.putString("blockUID", blockUID)
            args.putInt("color1", color1)
            args.putInt("color2", color3)
            args.putInt("font", font)
            args.putStringArrayList("tags", tags)
            FragClasses().initTagFrag(transaction, tagFragment, args, R.id.tagScroll, tagOpen)
            binding.tagIcon.startAnimation(rotate)
            tagOpen = true
        } else {
            binding.tagIcon.startAnimation(anti_rotate)
            FragClasses().initTagFrag(transaction, tagFragment, null, R.id.tagScroll, tagOpen)
            tagOpen = false
        }
    }

    // Shows the voice notes under the body; a new list replaces the old one.
    private fun goVN() {
        if (recordings != "") {
            binding.recordsCon.visibility = View.VISIBLE
            val recordPlayFrag = RecordPlayFrag(blockDataViewModel, this)
            val args = Bundle()
            args.putString("blockUID", blockUID)
            args.putString("recordings", recordings)
            args.putString("recordNote", recordNotes)
            args.putInt("color1", color1)
            args.putInt("color3", color3)
            args.putInt("color4", color4)
            args.putInt("font", font)
            recordPlayFrag.arguments = args
            supportFragmentManager.beginTransaction().replace(R.id.recordsCon, recordPlayFrag).commit()
        } else {
            binding.recordsCon.visibility = View.GONE
        }
    }

    /**
     * The observer reapplies style, background, images and voice notes on every change to the
     * block. Title, date and body are then read once from suspend queries. The save watchers are
     * attached only after those views hold the stored text, and loaded becomes true only at the
     * very end.
     */
    private suspend fun getBlockInfo(uid: String) {
        blockDataViewModel.getBlockInfoByUID(uid).observe(this) {
            if (it != null) {
                for (data in it) {
                    shareTitle = data.title
                    // For example "a.webp,b.webp" gives "a.webp"; an empty field gives "".
                    shareImage = data.image.split(",")[0]
                    image = data.image
                    // For example "work, home" gives ["work", "home"]; an empty category gives a
                    // list holding one empty string.
                    tags = data.category.split(",").map { tag -> tag.trim() }.toCollection(ArrayList())
                    isStar = data.star
                    notificationId = data.id
                    textColor = data.textColor
                    titleColor = data.titleColor
                    // Drops any fraction: 16.5 becomes 16.0.
                    textSize = data.textSize.toInt().toFloat()
                    textAlign = data.textAlign
                    clTitle = data.title
                    blockBG = data.bg
                    reminders = data.reminder
                    recordNotes = data.recordNote
                    applyStyle()
                    if (blockBG != "") {
                        // Names starting with "BGB" are background photos saved by
                        // onActivityResult; other names go to the default background loader.
                        if (blockBG.contains("BGB")) {
                            ImageUtil().setBlockBGCustom(this, binding.bgImage, blockBG)
                        } else {
                            ImageUtil().setBlockBGDefault(this, binding.bgImage, blockBG)
                        }
                    } else {
                        binding.bgImage.setImageDrawable(null)
                    }
                    if (data.image != "") {
                        binding.anMainImageCard.visibility = View.VISIBLE
                        // The fragment already on screen is not added again when the image list
                        // changes.
                        if (!idfOpen) {
                            val imageDisplayFrag = ImageDisplayFrag(blockDataViewModel, this, binding.progressBar)
                            val args = Bundle()
                            args.putString("blockUID", blockUID)
                            args.putString("images", data.image)
                            args.putInt("color3", color3)
                            imageDisplayFrag.arguments = args
                            supportFragmentManager.beginTransaction()
                                .add(R.id.anMainImageCard, imageDisplayFrag).commit()
                            idfOpen = true
                        }
                    } else {
                        binding.anMainImageCard.visibility = View.GONE
                    }
                    // Voice notes are rebuilt only when the stored list changes, not on every
                    // block update.
                    if (recordings != data.recordList) {
                        recordings = data.recordList
                        goVN()
                    }
                }
            }
        }
        // Runs once, after the observer is registered.
        Classes(this).goScroll(binding.scrollMain, binding.scrollUp)
        // Title, date and body are read once, so what is typed is not overwritten by the saves.
        var title = ""
        // The stored title is kept to seed the title save watcher below.
        blockDataViewModel.getBlockDataByUID2(1, uid).forEach {
            title = it.title
            if (it.updatedDate != "") {
                binding.save.text = getString(R.string.lupdated) + " " + it.updatedDate
            }
            binding.anMainTitle.setText(it.title)
            // A block with no stored date shows today's date.
            binding.anMainDate.text = if (it.date == "") currentDate else it.date
        }
        // With no body item, itemUID stays as blockUID and the body stays empty.
        itemDataViewModel.getItemDataByUID(1, uid).firstOrNull()?.let {
            itemUID = it.itemUID
            // Html.fromHtml ends each paragraph with line breaks; they are not part of the note.
            val body = SpannableStringBuilder(Html.fromHtml(it.title, Html.FROM_HTML_MODE_LEGACY))
            // For example stored "<p>hi</p>" reads back as "hi" plus trailing newlines, and the
            // loop leaves "hi".
            while (body.isNotEmpty() && body.last() == '\n') {
                body.delete(body.length - 1, body.length)
            }
            binding.anMainDesc.setText(body)
        }
        BlockClasses(this).updateTitleData(
            binding.anMainTitle, blockUID, title, blockDataViewModel, this, binding.save, binding.saveText
        )
        BlockClasses(this).updateNoteData(
            binding.anMainDesc, itemUID, binding.anMainDesc.text.toString(), blockDataViewModel,
            itemDataViewModel, this, binding.save, binding.saveText
        )
        loaded = true
        binding.anMain.startAnimation(fade_in)
    }

    // Title colour, body colour, size and alignment as the colour panel stores them.
    private fun applyStyle() {
        if (titleColor != "") {
            val colorInt = resources.getIdentifier(titleColor, "color", packageName)
            binding.anMainTitle.setTextColor(getColor(colorInt))
            binding.anMainTitle.setHintTextColor(getColor(colorInt))
            binding.anMainDate.setTextColor(getColor(colorInt))
        }
        if (textColor != "") {
            binding.anMainDesc.setTextColor(getColor(resources.getIdentifier(textColor, "color", packageName)))
        }
        // A size of 0 means none is stored, so the layout size stays.
        if (textSize > 0) {
            binding.anMainDesc.textSize = textSize
        }
        // TOP is always kept, so for example textAlign 2 gives TOP or END.
        binding.anMainDesc.gravity = Gravity.TOP or when (textAlign) {
            1 -> Gravity.CENTER_HORIZONTAL
            2 -> Gravity.END
            else -> Gravity.START
        }
    }

    /**
     * Set as the click handler from the layout. Camera photos come back as TAKE_PHOTO; the gallery
     * choice checks the read permission first.
     */
    fun addImage(view: View) {
        closeMenus()
        val popup = PopupMenu(this, binding.addImage)
        popup.menuInflater.inflate(R.menu.images_menu, popup.menu)
        popup.setOnMenuItemClickListener {
            if (it.itemId == R.id.camera) {
                camera = Camera(this)
                // The Camera instance is kept in the field so onActivityResult can read its photo
                // path.
                camera!!.dispatchTakePictureIntent(TAKE_PHOTO)
            } else {
                imagePermVW()
            }
            true
        }
        popup.show()
        BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
    }

    /**
     * Android 13 and later need READ_MEDIA_IMAGES, earlier versions READ_EXTERNAL_STORAGE; a grant
     * for request 1 reaches selectMultipleImages through the else branch of
     * onRequestPermissionsResult.
     */
    private fun imagePermVW() {
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (checkSelfPermission(perm) == 0) {
            selectMultipleImages()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(perm), PICK_IMAGE_MULTIPLE)
        }
    }

    /**
     * Same check as imagePermVW, but with request 101, which leads to the single background photo
     * picker.
     */
    private fun profileImageChange() {
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (checkSelfPermission(perm) == 0) {
            imageChooserVW()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(perm), 101)
        }
    }

    /**
     * The granted check also covers an empty result array, which counts as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = grantResults.isNotEmpty() && grantResults[0] == 0
        when (requestCode) {
            101 -> imageChooserVW()
            202 -> if (granted) goRecord()
            else -> if (granted) selectMultipleImages()
        }
    }

    private fun selectMultipleImages() {
        // Shown while the picker is open; onActivityResult hides it whatever the outcome.
        binding.progressBar.visibility = View.VISIBLE
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(Intent.createChooser(intent, "Select images..."), PICK_IMAGE_MULTIPLE)
    }

    private fun imageChooserVW() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 101)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == RESULT_OK && data != null) {
                if (data.data != null) {
                    saveSelectedImage(data)
                } else if (data.clipData != null) {
                    saveClipImages(data.clipData!!, ArrayList())
                }
            } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK && camera != null) {
                // The camera wrote the photo to a file of its own; it is saved like a picked one.
                val photo = File(camera!!.currentPhotoPath)
                saveSelectedImage(Intent().setData(Uri.fromFile(photo)))
                // The photo file is removed once saveSelectedImage returns, so only the saved copy
                // is kept.
                photo.delete()
            } else if (requestCode == 101 && data != null) {
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                // "BGB" marks the block's own background photo.
                val imageFileName = "BGB" + UUID.randomUUID().toString() + ".webp"
                saveImageToStorage(imageFileName, bitmap)
                // The block observer then sees the "BGB" name and shows it as the background.
                blockDataViewModel.updateBlockBG(imageFileName, blockUID)
            } else {
                Toast.makeText(this, "No image selected", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
        }
        binding.progressBar.visibility = View.GONE
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hands the bitmap to BlockClasses, which writes it under the given name.
     */
    fun saveImageToStorage(fileName: String, bitmap: Bitmap) {
        BlockClasses(this).createDirectoryAndSaveFile(bitmap, fileName)
    }

    override fun onDialogNegativeClickImage(
        dialog: DialogFragment?, images: ArrayList<String>, image: String, blockUID: String
    ) {
        // The image grid lists the names last first, so the rest are stored back in their order.
        images.remove(image)
        // For example names ["c", "b", "a"] with "b" removed become ["c", "a"], which is stored as
        // "a,c".
        blockDataViewModel.updateBlockImage(images.reversed().joinToString(","), blockUID)
        dialog?.dismiss()
    }

    override fun onDialogPositiveClickImage(dialog: DialogFragment?) {
        dialog?.dismiss()
    }

    /**
     * Observes the block's type-1 body items and passes each list it gets to ShareNoteCallback.
     */
    fun share() {
        itemDataViewModel.getChecklistInfo(1, "", blockUID).observe(this, ObserverAdapter {
            @Suppress("UNCHECKED_CAST")
            ShareNoteCallback(this).invoke(it as List<ItemData>?)
        })
    }

    /**
     * The body's HTML is turned into trimmed plain text before sharing, and shared makes onResume
     * leave on return.
     */
    fun shareNote(context: Context, title: String, note: String, image: String) {
        shared = true
        Share().shareNote(context, title, Html.fromHtml(note, Html.FROM_HTML_MODE_LEGACY).toString().trim(), image)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the share chooser leaves the editor.
        if (shared) {
            startActivity(Intent(this, Dashboard::class.java))
            finish()
        }
    }

    /**
     * onCreate reads this back and reopens the same block as "Edit".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("blockUID", blockUID)
    }
    /**
     * The note widget for this block is refreshed each time the editor pauses.
     */
    override fun onPause() {
        super.onPause()
        WidgetUpdateClass().updateNoteWidget(this, blockUID)
    }

    /**
     * Set as the click handler from the layout; it opens tips screen 1 as a dialog.
     */
    fun goInfo(view: View) {
        val frag = TipsFrag.newInstance(1)
        frag.show(supportFragmentManager, "newtask")
        frag.activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * A confirmed delete removes the block and its items, then returns to Dashboard.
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
     * The background panel's add button leads to the background photo picker (request 101).
     */
    override fun addBG() {
        profileImageChange()
    }

    override fun change(titleColor: Int?, textColor: Int?, current: Int?) {
    }

    /**
     * A tag made in the add-tag dialog is stored through the category view model.
     */
    override fun onDialogPositiveClickTag(dialog: DialogFragment, item: CategoryData) {
        tagDataViewModel.insert(item)
    }

    override fun onDialogNegativeClickTag(dialog: DialogFragment) {
    }

    /**
     * Every custom field must be set, since each is read with !!. Fonts load on mHandler's thread
     * and apply to the listed text views.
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
            binding.anMainTitle, binding.anMainDesc, binding.save, binding.anMainDate,
            binding.getInfoText, binding.getStartedAT
        )
        Fonts().getAnyFont(Fonts().checkFont(font, this), this, textViews, mHandler)
    }

    /**
     * Runs before the block observer, so applyStyle's stored title and body colours later override
     * the night-mode colours set here.
     */
    private fun setTheme() {
        BlockClasses(this).blockThemes(
            this, binding.anMainTitle, binding.getStartedAT, binding.getInfoText, binding.topBG,
            binding.toolsButton, binding.back, binding.topMenu, binding.borderBottom,
            color1, color2, color3, color4, color5, binding.save
        )
        if (Classes(this).detectNightMode(this)) {
            binding.anMainDate.setTextColor(getColor(R.color.lightBG2))
            binding.anMainDesc.setTextColor(getColor(R.color.white))
            binding.anMainDesc.setHintTextColor(getColor(R.color.lightBG2))
            binding.textTools.setCardBackgroundColor(getColor(R.color.darkTri))
        } else {
            binding.textTools.setCardBackgroundColor(getColor(R.color.white))
        }
        // color1 fills both the button and its ripple.
        for (fab in arrayOf(binding.addImage, binding.record, binding.addColor, binding.textColor)) {
            fab.backgroundTintList = ColorStateList.valueOf(color1)
            fab.setRippleColor(ColorStateList.valueOf(color1))
        }
        BlockClasses(this).setFABColor(binding.addImage, color3, R.drawable.choosepicplus)
        BlockClasses(this).setFABColor(binding.record, color3, R.drawable.record)
        binding.addColor.setColorFilter(color3)
        binding.textColor.setColorFilter(color3)
        binding.tagIcon.setColorFilter(color4)
        for (tool in arrayOf(binding.colorText, binding.highlightText, binding.boldText, binding.italicText, binding.underlineText)) {
            tool.setColorFilter(color3)
        }
    }
}
