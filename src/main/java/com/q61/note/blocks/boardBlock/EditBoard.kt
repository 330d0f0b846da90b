/*
 * Edits one board block: it creates or loads the block row, shows its type-4 items in a two-column
 * staggered grid, and saves the title, pin, colours, background, tags and reminder through the
 * block view model. Images picked from the gallery come back in onActivityResult and become tiles
 * through submit. The item query observed in onCreate reruns getBoards whenever tiles change, and
 * a finished drag writes the new positions back through the adapter. initVM must run before
 * initIntent, which may insert the block, and before getCustomColors, which reads custom.
 */
package com.q61.note.blocks.boardBlock

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.MobileAds
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blockfrags.BGBlockFrag
import com.q61.note.blockfrags.ColorBlockFrag
import com.q61.note.blockfrags.FragClasses
import com.q61.note.blockfrags.TagBlockFrag
import com.q61.note.blocks.BlockClasses
import com.q61.note.databinding.ActivityEditBoardBinding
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
import com.q61.note.reminder.ReminderBlockFrag
import com.q61.note.tags.AddTag
import com.q61.note.tips.TipsFrag
import com.q61.note.util.ImageUtil
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The board editor, block type 4: image tiles (type-4 items) picked from the gallery, reordered by
 * drag and edited in EditBoardItem.
 */
class EditBoard : AppCompatActivity(), DialogueDelete.NewTaskDialogListener,
    BGBlockFrag.BGFragCallback, ColorBlockFrag.ColorFragCallback, AddTag.NewTaskDialogListener {
    /**
     * color1 to color5 are copied from the saved custom theme in getCustomColors and passed on to
     * menus, fragments and the tag panel.
     */
    var color1 = 0
    var color2 = 0
    var color3 = 0
    var color4 = 0
    var color5 = 0
    /**
     * Premium state from AppInfoClass; it decides ad loading and is passed to the background and
     * colour fragments.
     */
    var premium = 0
    private var themeColor = 0
    private lateinit var binding: ActivityEditBoardBinding
    private lateinit var custom: ModelAppInfo
    var blockUID = ""
    /**
     * Number of tiles from the last getBoards run; goBack discards the board only when this is
     * zero and the title is empty.
     */
    private var count = 0
    private lateinit var adapter: EditBoardAdapter
    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var itemDataViewModel: ItemDataViewModel
    private lateinit var tagDataViewModel: CategoryDataViewModel
    private lateinit var itemTouchHelper: ItemTouchHelper
    var title = ""
    var tags = ArrayList<String>()
    /**
     * True while the tools menu is expanded; back and tool taps collapse it first.
     */
    private var isOpen = false
    /**
     * 0 or 1; the pin menu entry flips it and stores it.
     */
    private var isStar = 0
    /**
     * Set from the block row's id and passed to the reminder fragment as its notification id.
     */
    private var notificationId = 0
    private var tagOpen = false
    /**
     * Uses the full weekday and month names in the device locale. currentDate is formatted once,
     * when the activity is created, and is used as the creation date of new blocks and tiles.
     */
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate: String = sdf.format(Date())
    var reminders = ""
    var titleColor = ""
    var textColor = ""
    private var blockBG = ""
    /**
     * The bottom fragment that was opened last. Back, the top menu and the tools button close it.
     */
    private var currentFrag: Fragment? = null
    private lateinit var mHandler: Handler
    var font = R.font.lato
    private lateinit var reminderFragment: ReminderBlockFrag
    private lateinit var colorFragment: ColorBlockFrag
    private lateinit var bgFragment: BGBlockFrag
    private lateinit var tagFragment: TagBlockFrag
    private lateinit var rotate: Animation
    private lateinit var anti_rotate: Animation
    private lateinit var fab_open: Animation
    private lateinit var fab_close: Animation
    private lateinit var fab_clock: Animation
    private lateinit var fab_anticlock: Animation
    private lateinit var fade_in: Animation
    /**
     * Request code used both for the storage permission request and for the gallery result of tile
     * images; 101 plays the same part for the background photo.
     */
    private val PICK_IMAGE_MULTIPLE = 1

    /**
     * Back first collapses an open tools menu and only leaves the screen when the menu is already
     * closed. In both cases an open fragment is closed.
     */
    override fun onBackPressed() {
        if (isOpen) {
            closeMenus()
        } else {
            goBack()
        }
        currentFrag?.let { FragClasses().closeFrag(it, this) }
    }

    private fun goBack() {
        if (binding.anMainTitle.text.isEmpty() && count == 0) {
            blockDataViewModel.deleteBlock(blockUID)
            Toast.makeText(this, "Empty board discarded", Toast.LENGTH_LONG).show()
        } else {
            // The title is saved now, so leaving before the typing pause keeps it.
            blockDataViewModel.updateBlockTitle(binding.anMainTitle.text.toString(), blockUID)
        }
        startActivity(Intent(this, Dashboard::class.java))
        finish()
    }

    /**
     * The popup is built anew on each tap, so the pin and reminder labels follow the current
     * isStar and reminders values.
     */
    private fun initTopMenu() {
        val popup = PopupMenu(this, binding.topMenu)
        popup.menuInflater.inflate(R.menu.top_menu, popup.menu)
        popup.menu.findItem(R.id.pin).title = getString(if (isStar == 0) R.string.pin else R.string.unpin)
        popup.menu.findItem(R.id.reminder).title =
            getString(if (reminders == "") R.string.addreminder else R.string.editreminder)
        // Boards have no text to share.
        popup.menu.findItem(R.id.share).isVisible = false
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                // BlockClasses handles the deletion with the "board" kind.
                R.id.delete -> BlockClasses(this).deleteNote(this, blockUID, "board")
                R.id.reminder -> {
                    BlockClasses(this).goReminderFrag(
                        this, blockUID, title, "", color1, color3, color4, font, reminders,
                        textColor, reminderFragment, 1, "", notificationId, binding.topCon
                    )
                    currentFrag = reminderFragment
                }
                R.id.pin -> {
                    // The toggle is stored at once, and saved refreshes the "last updated" label.
                    isStar = if (isStar == 0) 1 else 0
                    blockDataViewModel.updateBlockStar(isStar, blockUID)
                    BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Does nothing when the menu is already closed, so callers can call it freely.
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

    private fun mainButton() {
        if (isOpen) {
            closeMenus()
        } else {
            BlockClasses(this).openMenu(
                binding.toolsCon, binding.toolsSubCon,
                binding.toolsButton, fab_open, fab_clock
            )
            isOpen = true
            // Opening the tools menu also closes any open fragment, so the two never overlap.
            currentFrag?.let { BlockClasses(this).closeFrag(this, it, reminderFragment, reminderFragment) }
        }
    }

    private fun closeItems() {
        closeMenus()
        currentFrag?.let { BlockClasses(this).closeFrag(this, it, reminderFragment, reminderFragment) }
    }

    /**
     * All three view models are built with the same key and key type from KeyProvider and
     * getTypeNew.
     */
    private fun initVM() {
        val key = KeyProvider().getKey(this)
        val keyType = getTypeNew(this)!!
        blockDataViewModel = ViewModelProvider(
            this, VMInit().initBlockVM(key, keyType, application)
        )[BlockDataViewModel::class.java]
        itemDataViewModel = ViewModelProvider(
            this, VMInit().initItemVM(key, keyType, application)
        )[ItemDataViewModel::class.java]
        tagDataViewModel = ViewModelProvider(
            this, VMInit().initCatVM(key, keyType, application)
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

    private fun initIntent() {
        // "Edit" reuses the given block and hides the get-started placeholder. "Add" makes a fresh
        // UUID and inserts a new type-4 block row dated currentDate. With any other Action,
        // blockUID stays empty.
        if (intent.getStringExtra("Action") == "Edit") {
            blockUID = intent.getStringExtra("blockUID")!!
            binding.phCon.visibility = View.GONE
        } else if (intent.getStringExtra("Action") == "Add") {
            binding.phCon.visibility = View.VISIBLE
            blockUID = UUID.randomUUID().toString()
            blockDataViewModel.insert(
                BlockData(
                    4, 0, currentDate, currentDate, "", "", 0,
                    blockUID, "", 0.0, 0, 2, isStar, "", "", 0F,
                    0, "", "", "", "", ""
                )
            )
        }
    }

    /**
     * Each fragment is built once here and reused every time its button opens it.
     */
    private fun initFragments() {
        bgFragment = BGBlockFrag(blockDataViewModel, this)
        reminderFragment = ReminderBlockFrag(
            itemDataViewModel, blockDataViewModel, application, this, binding.topCon
        )
        colorFragment = ColorBlockFrag(blockDataViewModel, this)
        tagFragment = TagBlockFrag(blockDataViewModel, tagDataViewModel)
        binding.addColor.setOnClickListener {
            BlockClasses(this).goBGFrag(
                this, blockUID, premium, color1, color3, font, blockBG, blockBG, bgFragment
            )
            currentFrag = bgFragment
        }
        binding.textColor.setOnClickListener {
            BlockClasses(this).goColorFrag(
                this, blockUID, premium, color1, color3, 0, textColor, titleColor,
                font, 0F, colorFragment, 4
            )
            currentFrag = colorFragment
        }
    }

    /**
     * Asks for confirmation first; the deletion itself happens in onDialogPositiveClickDelete.
     */
    fun deleteNote(view: View) {
        DialogueDelete.newInstance(blockUID, "board").show(supportFragmentManager, "newtask")
    }

    /**
     * Deletes the block and then every item that belongs to it, so no tiles are left without a
     * board, then returns to Dashboard.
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

    fun goInfo(view: View) {
        // 4 is the board's block type, the same number used for its block row and its tiles.
        val frag = TipsFrag.newInstance(4)
        frag.show(supportFragmentManager, "newtask")
        frag.activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Background looper for font loading; getCustomColors and the adapter both use mHandler.
        val fontThread = HandlerThread("fonts")
        fontThread.start()
        mHandler = Handler(fontThread.looper)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_board)
        initVM()
        // A recreated screen keeps the block it already inserted instead of adding another.
        savedInstanceState?.getString("blockUID")?.let {
            intent.putExtra("Action", "Edit")
            intent.putExtra("blockUID", it)
        }
        initIntent()
        initAnimations()
        MobileAds.initialize(this) {}
        Classes(this).fetchAds(premium, binding.adPlaceholderDash, binding.borderDash, binding.adViewDash, this)
        getCustomColors()
        getBlockInfo(blockUID)
        // The adapter must exist before initDrag and before the observer below, because both use
        // it.
        adapter = EditBoardAdapter(this, this, itemDataViewModel, binding.progressBar)
        // Two vertical columns; tiles of different heights pack into a staggered layout.
        binding.boardsRV.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.boardsRV.isNestedScrollingEnabled = false
        initDrag()
        // The tiles follow the database, so EditBoardItem's title, image and delete show here.
        itemDataViewModel.getChecklistInfo(4, "", blockUID).observe(this) { getBoards(blockUID) }
        initFragments()

        // Adding a tile also hides the placeholder and then either opens the gallery or asks for
        // permission first.
        binding.addBoardItem.setOnClickListener {
            closeItems()
            checkPH()
            imagePermVW()
        }
        // Title saving starts as soon as the field gains focus; goBack saves whatever is left when
        // the user leaves.
        binding.anMainTitle.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                BlockClasses(this).updateTitleData(
                    binding.anMainTitle, blockUID, title, blockDataViewModel, this,
                    binding.save, binding.saveText
                )
                checkPH()
                closeItems()
            }
        }
        binding.back.setOnClickListener { goBack() }
        binding.tagIcon.setOnClickListener {
            showTag()
            closeItems()
        }
        binding.toolsButton.setOnClickListener { mainButton() }
        binding.topMenu.setOnClickListener {
            initTopMenu()
            currentFrag?.let { BlockClasses(this).closeFrag(this, it, reminderFragment, reminderFragment) }
        }
        binding.topBG.setOnClickListener { closeItems() }
    }

    /**
     * Tiles can be dragged in all four directions; a swipe flag of 0 turns swiping off.
     */
    private fun initDrag() {
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Each step of a drag swaps the tiles in the adapter's list and animates the move.
                // Positions are stored only once, in clearView, when the tile is dropped.
                val from = viewHolder.layoutPosition
                val to = target.layoutPosition
                adapter.moveStep(from, to)
                adapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // The lifted tile is dimmed while it is dragged; clearView sets it back to
                    // full opacity.
                    viewHolder?.itemView?.alpha = 0.15f
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
                // The dropped order is stored as each tile's position.
                adapter.updateStepPos()
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
        itemTouchHelper.attachToRecyclerView(binding.boardsRV)
    }

    /**
     * Lets the adapter start a drag on one of its view holders.
     */
    fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * Loads the block's tiles in their stored order and hands them, with an item-to-itemUID map
     * for storing a new order, to the adapter.
     */
    fun getBoards(blockUID: String) {
        // Runs on the main dispatcher, so setting the adapter and notifying it happen on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            val items = ArrayList(
                itemDataViewModel.getItemData2(4, "", blockUID).sortedWith(GeneralPositionComparator())
            )
            // One single-entry map per tile, in the same order as items.
            val mapper = ArrayList<Map<ItemData, String>>()
            items.forEach { mapper.add(mapOf(it to it.itemUID)) }
            count = items.size
            adapter.setBlocks(items, mapper, themeColor, font, mHandler)
            // The first load attaches the adapter; later loads only refresh it.
            if (binding.boardsRV.adapter == null) {
                binding.boardsRV.adapter = adapter
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stores a picked image as a new tile at the end of the board.
     */
    fun submit(uid: String, fileName: String, bitmap: Bitmap) {
        // The image file is written first and the tile row is then inserted with that file name.
        // The observed query brings the new tile into the grid.
        BlockClasses(this).createDirectoryAndSaveFile(bitmap, fileName)
        itemDataViewModel.insert(
            ItemData(
                uid, UUID.randomUUID().toString(), blockUID, 4, "", "", fileName, 0, currentDate,
                "", 0.0, 0, 0, "", 999, 999, 0, 0, 0, "", ""
            )
        )
        BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
    }

    private fun imagePermVW() {
        // From API 33 on, reading images needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED) {
            selectMultipleImages()
        } else {
            // The result reaches onRequestPermissionsResult with PICK_IMAGE_MULTIPLE and opens the
            // gallery there if permission was granted.
            ActivityCompat.requestPermissions(this, arrayOf(perm), PICK_IMAGE_MULTIPLE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            // As in the list editor, the background picker opens either way.
            pickBG()
        } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            selectMultipleImages()
        }
    }

    private fun selectMultipleImages() {
        // The spinner is shown before the chooser opens; this activity hides it on cancel or
        // error, and the adapter is also given the progress bar.
        binding.progressBar.visibility = View.VISIBLE
        val intent = Intent()
        intent.type = "image/*"
        // EXTRA_ALLOW_MULTIPLE lets the user pick several images at once; these then arrive as
        // clipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select images..."), PICK_IMAGE_MULTIPLE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Only a successful result with data is handled; all other outcomes fall to the "No
            // image selected" branch.
            if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == RESULT_OK && data != null) {
                // One image comes back in data.data, several in clipData.
                if (data.data != null) {
                    saveSingleImage(data)
                } else if (data.clipData != null) {
                    saveClipImages(data.clipData!!)
                }
            } else if (requestCode == 101 && resultCode == RESULT_OK && data?.data != null) {
                // "BGB" marks the block's own background photo.
                val name = "BGB" + UUID.randomUUID().toString() + ".webp"
                // The file is saved before the block is pointed at it, and the block observer in
                // getBlockInfo then draws the new background.
                BlockClasses(this).createDirectoryAndSaveFile(
                    MediaStore.Images.Media.getBitmap(contentResolver, data.data), name
                )
                blockDataViewModel.updateBlockBG(name, blockUID)
            } else {
                Toast.makeText(this, "No image selected", Toast.LENGTH_LONG).show()
                binding.progressBar.visibility = View.GONE
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Toggles the tag panel. Opening it passes the block, colours, font and current tags; closing
     * it passes no arguments. tagOpen records which of the two happened last.
     */
    private fun showTag() {
        val transaction = supportFragmentManager.beginTransaction()
        if (!tagOpen) {
            val args = Bundle()
            args.putString("blockUID", blockUID)
            args.putInt("color1", color1)
            // The "color2" argument carries color3, not color2.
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

    /**
     * Hides the get-started placeholder once the user starts working on the board.
     */
    private fun checkPH() {
        if (binding.phCon.visibility == View.VISIBLE) {
            binding.phCon.visibility = View.GONE
        }
    }

    /**
     * Saving blockUID lets onCreate turn a recreated "Add" screen into "Edit".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("blockUID", blockUID)
    }
    /**
     * The board widget is refreshed each time the screen is left or covered.
     */
    override fun onPause() {
        super.onPause()
        WidgetUpdateClass().updateBoardWidget(this, blockUID)
    }

    /**
     * The observer runs again on every change to the block row and refreshes the fields that the
     * menus and fragments read. Each row that is delivered overwrites them.
     */
    private fun getBlockInfo(uid: String) {
        blockDataViewModel.getBlockInfoByUID(uid).observe(this) {
            for (data in it ?: listOf()) {
                title = data.title
                // category holds comma-separated tags: "work, home" becomes ["work", "home"], and
                // an empty category becomes a list with one empty string.
                tags = data.category.split(",").map { tag -> tag.trim() }.toCollection(ArrayList())
                isStar = data.star
                notificationId = data.id
                textColor = data.textColor
                titleColor = data.titleColor
                blockBG = data.bg
                reminders = data.reminder
                if (data.titleColor != "") {
                    // titleColor stores the name of a colour resource, which is resolved to a
                    // resource id through getIdentifier.
                    val colorInt = resources.getIdentifier(data.titleColor, "color", packageName)
                    binding.anMainTitle.setTextColor(getColor(colorInt))
                    binding.anMainTitle.setHintTextColor(getColor(colorInt))
                    binding.anMainDate.setTextColor(getColor(colorInt))
                }
                if (blockBG != "") {
                    // "BGB" names are the user's own photos; others are built-in backgrounds.
                    if (blockBG.contains("BGB")) {
                        ImageUtil().setBlockBGCustom(this, binding.bgImage, blockBG)
                    } else {
                        ImageUtil().setBlockBGDefault(this, binding.bgImage, blockBG)
                    }
                } else {
                    binding.bgImage.setImageDrawable(null)
                    binding.checklistMainCon.setBackgroundColor(getColor(R.color.transparent))
                }
            }
        }
        Classes(this).goScroll(binding.scrollMain, binding.scrollUp)
        CoroutineScope(Dispatchers.Main).launch {
            // Title and date are read once, so the title field is not overwritten while typing.
            blockDataViewModel.getBlockDataByUID2(4, uid).forEach {
                title = it.title
                if (it.updatedDate != "") {
                    binding.save.text = getString(R.string.lupdated) + " " + it.updatedDate
                }
                binding.anMainTitle.setText(it.title)
                binding.anMainDate.text = if (it.date == "") currentDate else it.date
            }
            binding.anMainAB.startAnimation(fade_in)
            binding.anMainAB.visibility = View.VISIBLE
        }
    }

    /**
     * custom must hold all five colours and a font, since each value is asserted non-null.
     */
    private fun getCustomColors() {
        color1 = custom.color1!!
        color2 = custom.color2!!
        color3 = custom.color3!!
        color4 = custom.color4!!
        color5 = custom.color5!!
        font = custom.font!!
        BlockClasses(this).blockThemes(
            this, binding.anMainTitle, binding.getStartedAT,
            binding.getInfoText, binding.topBG, binding.toolsButton, binding.back,
            binding.topMenu, binding.borderBottom, color1, color2, color3, color4, color5, binding.save
        )
        for (fab in arrayOf(binding.addColor, binding.textColor)) {
            fab.backgroundTintList = ColorStateList.valueOf(color1)
            fab.setRippleColor(ColorStateList.valueOf(color1))
        }
        binding.addColor.setColorFilter(color3)
        binding.addBoardItem.setColorFilter(color3)
        binding.tagIcon.setColorFilter(color4)
        // Tiles are tinted with color3, which is passed to the adapter through getBoards.
        themeColor = color3
        // In night mode the date gets a light colour; a block title colour, once it arrives,
        // replaces it.
        if (Classes(this).detectNightMode(this)) {
            binding.anMainDate.setTextColor(getColor(R.color.lightBG2))
        }
        val textViews = arrayListOf<TextView>(
            binding.anMainTitle, binding.save, binding.anMainDate, binding.getInfoText, binding.getStartedAT
        )
        Fonts().getAnyFont(Fonts().checkFont(font, this), this, textViews, mHandler)
    }

    /**
     * Called by BGBlockFrag when the user chooses their own photo. Request code 101 sends both the
     * permission result and the picker result to the background branches.
     */
    override fun addBG() {
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED) {
            pickBG()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(perm), 101)
        }
    }

    private fun pickBG() {
        // ACTION_PICK allows only one image, which arrives in data.data, as the 101 branch
        // expects.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 101)
    }

    /**
     * Colour changes need no action here; ColorBlockFrag is given the block view model, and
     * getBlockInfo's observer shows the result.
     */
    override fun change(titleColor: Int?, textColor: Int?, current: Int?) {}

    /**
     * Stores a tag created in the AddTag dialog.
     */
    override fun onDialogPositiveClickTag(dialog: DialogFragment, item: CategoryData) {
        tagDataViewModel.insert(item)
    }

    override fun onDialogNegativeClickTag(dialog: DialogFragment) {}
}
