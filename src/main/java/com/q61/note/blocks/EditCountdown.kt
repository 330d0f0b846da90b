/*
 * Lets the user create or edit a countdown block: a title, an optional picture and an end date
 * chosen in a date picker, all kept in one BlockData row of type 6 through BlockDataViewModel.
 * onCreate sets up the view models, then takes the block UID from the intent or from saved state,
 * inserting a new row for "Add". It then loads animations, ads, fragments and theme colours, and
 * observes the row to fill the screen. Edits go back to the row as they happen: the date when it
 * is picked, the image once it is saved as WEBP in the app's pictures "note" folder, and the star
 * from the top menu. The floating tools menu, the tag panel and the reminder or colour fragment
 * share isOpen, tagOpen and currentFrag, so a tap elsewhere closes whichever is open.
 */
package com.q61.note.blocks

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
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
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blockfrags.ColorBlockFrag
import com.q61.note.blockfrags.FragClasses
import com.q61.note.blockfrags.TagBlockFrag
import com.q61.note.databinding.ActivityEditCountdownBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.dialogs.AlertDiscard
import com.q61.note.dialogs.DialogueDelete
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.reminder.ReminderBlockFrag
import com.q61.note.tags.AddTag
import com.q61.note.tips.TipsFrag
import com.q61.note.util.ImageUtil
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Screen for one countdown block. It also serves as the listener for the discard, delete, tag and
 * colour dialogs and fragments it opens, so their results come back through the overrides at the
 * end.
 */
@SuppressLint("SetTextI18n")
class EditCountdown : AppCompatActivity(), AlertDiscard.NewTaskDialogListener, CoroutineScope,
    ColorBlockFrag.ColorFragCallback, DialogueDelete.NewTaskDialogListener,
    AddTag.NewTaskDialogListener {
    private lateinit var binding: ActivityEditCountdownBinding
    private lateinit var custom: ModelAppInfo
    private lateinit var reminderFragment: ReminderBlockFrag
    private lateinit var colorFragment: ColorBlockFrag
    private lateinit var tagFragment: TagBlockFrag
    private lateinit var slide_up : Animation
    private lateinit var slide_down : Animation
    private lateinit var fade_in : Animation
    private lateinit var fab_open: Animation
    private lateinit var fab_close: Animation
    private lateinit var fab_clock: Animation
    private lateinit var fab_anticlock: Animation
    private lateinit var fab_openx : Animation
    private lateinit var fab_closex : Animation
    private lateinit var anti_rotate: Animation
    private lateinit var rotate: Animation
    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var itemDataViewModel: ItemDataViewModel
    private lateinit var tagDataViewModel: CategoryDataViewModel
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()
    /**
     * Runs on the "fonts" HandlerThread started in onCreate, so Fonts().getAnyFont does its work
     * off the main thread.
     */
    private lateinit var mHandler: Handler
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once, when the activity is constructed, with the pattern above (full weekday name,
     * two-digit day, full month name, four-digit year). It becomes the created date of a newly
     * inserted row.
     */
    val currentDate = sdf.format(Date())
    private lateinit var calendar: Calendar
    /**
     * Today's date, set in onCreate before initIntent needs it. month is Calendar's zero-based
     * index, so callers of showDate add 1.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Key of the BlockData row this screen edits. It is set in initIntent and saved across
     * recreation in onSaveInstanceState.
     */
    var blockUID = ""
    var title = ""
    var image = ""
    /**
     * Comma-separated tag names. New rows start with "General", and getBlockInfo splits this
     * string into tags.
     */
    var category = "General"
    var activity = ""
    var uid = ""
    /**
     * Built by showDate as day/month/year without zero padding, with a one-based month. For day 5
     * of the third month it is "5/3/" followed by the year. Empty until a date is set.
     */
    private var endDate = ""
    private var monthName =""
    var textSize = 0f
    var themeColor = 0
    private var selectedColor = 0
    private var starColor = 0
    /**
     * Copied from the row's id in getBlockInfo and passed to the reminder fragment.
     */
    private var NOTIFICATION_ID = 0
    /**
     * 0 means not pinned and 1 means pinned. It picks the Pin or Unpin title in the top menu and
     * is flipped by pin().
     */
    private var isStar = 0
    /**
     * True while the floating tools menu is expanded. Every open and close of that menu goes
     * through this flag.
     */
    private var isOpen : Boolean = false
    var premium = 0
    var np : Int? = null
    var pp : CharArray? = null
    var font = R.font.lato
    private var ready = 0
    var textColor = ""
    var textAlign = 0
    private var blockBG = ""
    private var noteTitle = ""
    private var noteDesc = ""
    /**
     * Theme colours copied from the custom app info in getCustomColors. In setTheme, 1 tints the
     * FABs and the day-mode status bar, 2 the bottom border, 3 the accents, 4 the icons and 5 the
     * navigation bar.
     */
    private var coloro1 = 0
    private var coloro2 = 0
    private var coloro3 = 0
    private var coloro4 = 0
    private var coloro5 = 0
    var tags = arrayListOf<String>()
    /**
     * Empty means no reminder is set. initTopMenu uses this to choose between the "add" and "edit"
     * reminder titles.
     */
    var reminders = ""
    var savedDate = ""
    var titleColor = ""
    /**
     * Whether the tag panel is shown; showTag flips it after each transaction.
     */
    private var tagOpen = false
    /**
     * The last reminder or colour fragment opened, if any. Back presses, background taps and
     * opening the tools menu close it through FragClasses.
     */
    private var currentFrag : Fragment? = null
    var action = 0
    /**
     * Back goes through backCheck, so an open tools menu or fragment is dismissed before the
     * screen can be left.
     */
    override fun onBackPressed() {
        backCheck()
    }
    /**
     * A back press while the tools menu is open only collapses it and stays on the screen.
     * Otherwise goBack decides whether to leave. Either way the current fragment is closed
     * afterwards.
     */
    private fun backCheck(){
        if(isOpen) {
            BlockClasses(this).closeMenu(
                binding.toolsCon,
                binding.toolsSubCon,
                binding.toolsButton,
                fab_close,
                fab_anticlock)
            isOpen = false
        }else{
            goBack()
        }
        currentFrag?.let { FragClasses().closeFrag(it,this) }
    }
    /**
     * Checks the title text in the EditText, not the stored title. No title and no image deletes
     * the row, returns to Dashboard and shows a toast. No title with an image blocks leaving and
     * asks for a title. Anything else simply returns to Dashboard.
     */
    private fun goBack(){
        if(binding.anMainTitle.text.isEmpty() && image == ""){
            blockDataViewModel.deleteBlock(blockUID)
            startActivity(Intent(this, Dashboard::class.java))
            finish()
            Toast.makeText(this,"Empty countdown discarded", Toast.LENGTH_LONG).show()
        }else{
            if(binding.anMainTitle.text.isEmpty() && image != ""){
                Toast.makeText(this,"Oops, please add a title", Toast.LENGTH_LONG).show()
            }else{
                startActivity(Intent(this, Dashboard::class.java))
                finish()
            }
        }
    }
    /**
     * Called from the layout. It shows the delete confirmation, and a confirmed delete arrives in
     * onDialogPositiveClickDelete.
     */
    fun deleteNote(view: View){
        val dialog = DialogueDelete.newInstance(blockUID,"countdown")
        dialog.show(supportFragmentManager, "newtask")
    }
    /**
     * Builds a new popup on each tap, so the Pin/Unpin and add/edit reminder titles always match
     * the current isStar and reminders. Share is always hidden on this screen.
     */
    private fun initTopMenu(){
        val popup = PopupMenu(this, binding.topMenu)
        val viewList =
            listOf(R.id.reminder, R.id.share, R.id.pin, R.id.delete)
        popup.menuInflater.inflate(R.menu.top_menu, popup.menu)
        if(isStar == 0){
            popup.menu.findItem(R.id.pin).title = getString(R.string.pin)
        }else{
            popup.menu.findItem(R.id.pin).title = getString(R.string.unpin)
        }
        if(reminders == ""){
            popup.menu.findItem(R.id.reminder).title = getString(R.string.addreminder)
        }else{
            popup.menu.findItem(R.id.reminder).title = getString(R.string.editreminder)
        }
        popup.menu.findItem(R.id.share).isVisible = false
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.reminder -> {
                    // Opens the reminder fragment with this block's texts, colours, font, existing
                    // reminder and NOTIFICATION_ID. It is then tracked as currentFrag so later
                    // taps can close it.
                    BlockClasses(this).goReminderFrag(this,
                        blockUID,
                        noteTitle,
                        noteDesc,
                        coloro1,
                        coloro3,
                        coloro4,
                        font,
                        reminders,
                        textColor,
                        reminderFragment,
                        0,
                        image,
                        NOTIFICATION_ID,
                        binding.topCon)
                    currentFrag = reminderFragment
                }
                R.id.pin ->{
                    pin()
                }
                R.id.delete ->{
                    BlockClasses(this).deleteNote(this, blockUID, "countdown")
                }
            }
            true
        }
        popup.show()
    }
    /**
     * Flips the pin state between 0 and 1 in the database, then refreshes the save indicator.
     * isStar is updated last, so the next menu shows the opposite title.
     */
    private fun pin(){
        val star:Int
        if(isStar == 0){
            star = 1
            blockDataViewModel.updateBlockStar(1, blockUID)
        }else{
            star = 0
            blockDataViewModel.updateBlockStar(0, blockUID)
        }
        BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
        isStar = star
    }
    /**
     * Collapses only the tools menu and leaves any open fragment alone. addImage uses it before
     * starting the image flow.
     */
    private fun closeMenus() {
        if(isOpen) {
            BlockClasses(this).closeMenu(
                binding.toolsCon,
                binding.toolsSubCon,
                binding.toolsButton,
                fab_close,
                fab_anticlock)
            isOpen = false
        }
    }
    /**
     * Toggles the tools menu. Opening it also closes the current fragment, so the menu and a
     * fragment are never shown together.
     */
    private fun mainButton(){
        if(isOpen){
            BlockClasses(this).closeMenu(
                binding.toolsCon,
                binding.toolsSubCon,
                binding.toolsButton,
                fab_close,
                fab_anticlock)
            isOpen = false
        }else{
            BlockClasses(this).openMenu(
                binding.toolsCon,
                binding.toolsSubCon,
                binding.toolsButton,
                fab_open,
                fab_clock)
            isOpen = true
            currentFrag?.let { FragClasses().closeFrag(it,this) }
        }
    }
    /**
     * Closes everything: the tools menu if open, and the current fragment. Taps on the background,
     * the title gaining focus and the tag icon all call it.
     */
    private fun closeItems(){
        if(isOpen) {
            BlockClasses(this).closeMenu(
                binding.toolsCon,
                binding.toolsSubCon,
                binding.toolsButton,
                fab_close,
                fab_anticlock)
            isOpen = false
        }
        currentFrag?.let { FragClasses().closeFrag(it,this) }
    }
    /**
     * Called from the layout. The save indicator is refreshed right away, before any image is
     * picked. The image itself is stored later in createDirectoryAndSaveFile.
     */
    fun addImage(view: View){
        closeMenus()
        action = 1
        imagePermVW()
        BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
    }
    /**
     * Must run before anything that uses a view model or getMain. pp and np are fetched once here
     * and reused for all three view model factories and for the direct database access in getMain.
     * custom and premium are read here for getCustomColors and fetchAds.
     */
    private fun initVM() {
        val keyProvider = KeyProvider()
        pp = keyProvider.getKey(this); np = getTypeNew(this)!!
        val factory = VMInit().initBlockVM(pp!!, np!!, application)
        blockDataViewModel = ViewModelProvider(this, factory).get(BlockDataViewModel::class.java)
        val factoryCat =  VMInit().initCatVM(pp!!, np!!, application)
        tagDataViewModel = ViewModelProvider(this, factoryCat)[CategoryDataViewModel::class.java]
        val factoryItem =  VMInit().initItemVM(pp!!, np!!, application)
        itemDataViewModel =
            ViewModelProvider(this, factoryItem)[ItemDataViewModel::class.java]
        custom = AppInfoClass().GetCustomInfo(this)
        premium = AppInfoClass().GetPremiumState(this)
    }
    private fun initAnimations() {
        slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
        fade_in = AnimationUtils.loadAnimation(applicationContext,R.anim.fade_main)
        fab_close = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close)
        fab_open = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open)
        fab_closex = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close_x)
        fab_openx = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open_x)
        fab_clock = AnimationUtils.loadAnimation(applicationContext, R.anim.aw_rotate_clock)
        fab_anticlock = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_rotate_anticlock)
        rotate = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_180)
        anti_rotate = AnimationUtils.loadAnimation(applicationContext, R.anim.anti_rotate_180)
    }
    /**
     * For "Edit" the existing UID is used and the placeholder hidden. For "Add" a fresh UUID row
     * is inserted with an empty end date, then showDate writes today's date (month + 1) into it.
     * Any other Action leaves blockUID empty.
     */
    private fun initIntent(){
        if(intent.getStringExtra("Action") == "Edit") {
            blockUID = intent.getStringExtra("blockUID")!!
            binding.phCon.visibility = View.GONE
        }else if(intent.getStringExtra("Action") == "Add"){
            binding.phCon.visibility = View.VISIBLE
            blockUID = UUID.randomUUID().toString()
            submitCountdownBlock()
            showDate(year, month +1, day)
        }
    }
    /**
     * Each fragment is created once and reused every time it is opened.
     */
    private fun initFragments(){
        reminderFragment = ReminderBlockFrag(
            itemDataViewModel,
            blockDataViewModel,
            application,
            this,
            binding.topCon)
        colorFragment = ColorBlockFrag(blockDataViewModel,this)
        tagFragment = TagBlockFrag(blockDataViewModel, tagDataViewModel)
    }
    /**
     * The colour fragment only opens if the activity was not recreated, because the listener
     * checks the bundle captured at onCreate. On a recreated screen the tap does nothing.
     */
    private fun initFragmentClicks(
        savedInstanceState: Bundle?
    ){
        binding.textColor.setOnClickListener {
            if(savedInstanceState == null) {
                BlockClasses(this).goColorFrag(
                    this,
                    blockUID,
                    premium,
                    coloro1,
                    coloro3,
                    textAlign,
                    textColor,
                    titleColor,
                    font,
                    textSize,
                    colorFragment,
                    4)
                currentFrag = colorFragment
            }
        }
    }
    /**
     * Inserts the new row with type 6, the same type getMain queries. It gets today's text as
     * created date, the current endDate (still empty when called from initIntent), the default
     * "General" category and the current star state. All other fields start blank or zero.
     */
    private fun submitCountdownBlock() {
        val blockType = 6
        blockDataViewModel.insert(
            BlockData(
                blockType,
                0,
                currentDate,
                endDate,
                image,
                category,
                selectedColor,
                blockUID,
                "",
                0.0,
                0,
                1,
                isStar,
                "",
                "",
                0f,
                0,
                "",
                "",
                "",
                "",
                ""))
    }
    /**
     * Called from the layout; shows tips page 6.
     */
    fun goInfo(view: View){
        val dialog = TipsFrag.newInstance(6)
        dialog.show(supportFragmentManager, "newtask")
        dialog.activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    /**
     * Order matters here. The calendar fields must be set before initIntent, which may call
     * showDate. initVM must run before the intent is rewritten, before the insert and before
     * getCustomColors reads custom. mHandler must exist before getCustomColors hands it to Fonts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCountdownBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding = DataBindingUtil.setContentView(this@EditCountdown, R.layout.activity_edit_countdown)
        calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        // Gives font loading its own background looper, used through mHandler.
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        mHandler = Handler(handlerThread.looper)
        initVM()
        // A recreated screen keeps the block it already inserted instead of adding another.
        savedInstanceState?.getString("blockUID")?.let {
            intent.putExtra("Action", "Edit")
            intent.putExtra("blockUID", it)
        }
        initIntent()
        initAnimations()
        binding.lifecycleOwner = this
        MobileAds.initialize(this) {}
        Classes(this).fetchAds(
            premium,
            binding.adPlaceholderDash,
            binding.borderDash,
            binding.adViewDash,
            this)
        initFragments()
        initFragmentClicks(savedInstanceState)
        getCustomColors()
        // Loads the row on the main thread. getBlockInfo itself moves the direct query to IO.
        CoroutineScope(Dispatchers.Main).launch {
            getBlockInfo(blockUID)
        }
        // The second argument is true when the title gains focus. At that moment the title is
        // passed to BlockClasses.updateTitleData, the placeholder is hidden and open panels are
        // closed.
        binding.anMainTitle.onFocusChangeListener = View.OnFocusChangeListener { _, isdone ->
            if (isdone) {
                BlockClasses(this).updateTitleData(
                    binding.anMainTitle,
                    blockUID,
                    title,
                    blockDataViewModel,
                    this, binding.save,
                    binding.saveText)
                checkPH()
                closeItems()
            }
        }
        binding.back.setOnClickListener { goBack() }
        binding.tagIcon.setOnClickListener {
            showTag()
            closeItems()
        }
        binding.toolsButton.setOnClickListener{ mainButton() }
        binding.topMenu.setOnClickListener{
            initTopMenu()
            currentFrag?.let { FragClasses().closeFrag(it,this) }
        }
        binding.anMain.setOnClickListener { closeItems() }
        binding.topBG.setOnClickListener { closeItems() }
    }
    /**
     * Keeps the UID so onCreate can turn a recreation into an "Edit" of the same row.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("blockUID", blockUID)
    }
    /**
     * Refreshes the countdown widget for this block on every pause, so it reflects edits made
     * here.
     */
    override fun onPause() {
        super.onPause()
        WidgetUpdateClass().updateCountdownWidget(this,blockUID)
    }
    private fun getDays(endDate: String){
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val mDate = sdf.parse(endDate)!!
        val timeInMilliseconds: Long = mDate.time - Date().time
        val tt = timeInMilliseconds/1000
        val dayz = tt/60/60/24
    }
    /**
     * Hides the placeholder container the first time the user interacts with the title or the
     * date.
     */
    private fun checkPH(){
        if(binding.phCon.visibility == View.VISIBLE){binding.phCon.visibility = View.GONE}
    }
    /**
     * Called from the layout. showDialog(999) goes through onCreateDialog, and the activity keeps
     * and reuses the dialog after its first creation.
     */
    fun setDate(view: View){
        showDialog(999)
        checkPH()
    }
    /**
     * The picker starts at today's date from onCreate, not at the block's saved end date. Any id
     * other than 999 gets no dialog.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        if (id == 999) {
            return DatePickerDialog(this, myDateListener, year, month, day)
        }
        return null
    }
    /**
     * The picker reports a zero-based month, so picking March gives 2, and showDate receives 3.
     */
    private val myDateListener = DatePickerDialog.OnDateSetListener {
            _, arg1, arg2, arg3 ->
        showDate(arg1, arg2+1, arg3)
    }
    /**
     * Stores the date unpadded, e.g. day 5, month 3 becomes "5/3/" plus the year. It then reparses
     * it with dd/MM/yyyy, which accepts single digits, to show it in the long display format.
     * Finally it writes the text to the row with updateBlockDate.
     */
    private fun showDate(year: Int, month: Int, day: Int) {
        getMonth(month)
        endDate = "$day/$month/$year"
        val outputFormat = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val mDate: Date? = sdf.parse(endDate)
        binding.datePickerText.text = (outputFormat.format(mDate!!)).toString()
        blockDataViewModel.updateBlockDate(endDate, blockUID)
        getDays(endDate)
    }
    /**
     * Toggles the tag panel in R.id.tagScroll. Closing passes no bundle. Opening passes the UID,
     * two theme colours, the font and the current tags. The icon rotates one way or the other to
     * match.
     */
    private fun showTag() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (tagOpen) {
            binding.tagIcon.startAnimation(anti_rotate)
            FragClasses().initTagFrag(
                fragmentTransaction,
                tagFragment,
                null,
                R.id.tagScroll,
                tagOpen)
            tagOpen = false
        } else {
            val bundle = Bundle()
            bundle.putString("blockUID", blockUID)
            bundle.putInt("color1", coloro1)
            bundle.putInt("color2", coloro3)
            bundle.putInt("font", font)
            bundle.putStringArrayList("tags", tags)
            FragClasses().initTagFrag(
                fragmentTransaction,
                tagFragment,
                bundle,
                R.id.tagScroll,
                tagOpen)
            binding.tagIcon.startAnimation(rotate)
            tagOpen = true
        }
    }
    /**
     * Reads the type-6 row with this UID straight from Room, outside the view model. It needs pp
     * and np from initVM and must run off the main thread, as getBlockInfo does on Dispatchers.IO.
     */
    suspend fun getMain(uid: String): ArrayList<BlockData> {
        val dataDatabase =
            BlockDataRoomDB.getInstance(this@EditCountdown, pp!!, np!!)
        val dao = dataDatabase.blockDataDAO()
        return ArrayList(dao.getBlockDataByUID2(6, uid))
    }
    /**
     * Reads the row in two ways. The LiveData observer refreshes fields, date text, background,
     * image and title colour whenever the row changes. The one-shot query sets the title text and
     * the "last updated" label once. The title EditText is filled only by the one-shot query, so
     * later row updates don't overwrite what the user is typing.
     */
    private suspend fun getBlockInfo(uid:String) {
        blockDataViewModel
            .getBlockInfoByUID(blockUID)
            .observe(this@EditCountdown, { blocks: List<BlockData>? ->
                if (blocks != null) {
                        for (data in blocks) {
                            title = data.title
                            image = data.image
                            isStar = data.star
                            category = data.category
                            endDate = data.date
                            // Same reformat as showDate: the stored day/month/year text is shown
                            // in the long weekday format.
                            if(endDate != ""){
                                val outputFormat = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
                                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                                val mDate: Date? = sdf.parse(endDate)
                                binding.datePickerText.text = (outputFormat.format(mDate!!)).toString()
                                getDays(endDate)
                            }
                            // color holds a colour resource id for getColor; 0 means none was
                            // chosen, and the background is left unchanged.
                            if(data.color != 0) {
                                binding.anMain.setBackgroundColor(
                                    getColor(
                                        data.color
                                    )
                                )
                                selectedColor = data.color
                            }
                            // The image card is only made visible when a file name is stored;
                            // otherwise it keeps its layout visibility.
                            if(data.image != ""){
                                binding.anMainImageCard.visibility = View.VISIBLE
                                ImageUtil().setBlockImage(applicationContext, binding.anMainImage, image)
                            }
                            image = data.image
                            category = data.category
                            // Splits the category string into trimmed tag names, e.g. "General,
                            // Work" becomes ["General", "Work"]. An empty category gives a list
                            // holding one empty string.
                            tags = ArrayList(category.split(",").map { it.trim() })
                            NOTIFICATION_ID = data.id
                            isStar = data.star
                            textAlign = data.textAlign
                            textColor = data.textColor
                            titleColor = data.titleColor
                            // Drops the fraction, so 14.7 becomes 14.0.
                            textSize = data.textSize.toInt().toFloat()
                            noteTitle = data.title
                            blockBG = data.bg
                            reminders = data.reminder
                            // titleColor holds a colour resource name, which is turned into an id
                            // before it is applied to the title text and hint.
                            if (data.titleColor != "") {
                                val id =
                                    resources.getIdentifier(
                                        data.titleColor,
                                        "color",
                                        this.packageName
                                    )
                                binding.anMainTitle.setTextColor(getColor(id))
                                binding.anMainTitle.setHintTextColor(getColor(id))
                            }
                        }
                    ready = 1
                }
            })
        // async on IO runs the query off the main thread. coroutineScope waits for it, and
        // execution then resumes on Main, where the views are updated.
        val fetchBlocks = coroutineScope {
            async(Dispatchers.IO) {
                getMain(uid) }
        }
        val wList = fetchBlocks.await().iterator()
        while (wList.hasNext()) {
            val main = wList.next()
            title = main.title
            // The label is only set when the row has an updated date. It reads the localized "last
            // updated" string, a space, then the date.
            if (main.updatedDate != "") {
                savedDate = main.updatedDate
                binding.save.text = this@EditCountdown.getString(R.string.lupdated) +
                        " " + savedDate
            }
            binding.anMainTitle.setText(main.title)
        }
        // The main container is only faded in after the one-shot query has filled the title.
        binding.anMain.startAnimation(fade_in)
        binding.anMain.visibility = View.VISIBLE
    }
    /**
     * On API 33 and above the check is for READ_MEDIA_IMAGES, below that for
     * READ_EXTERNAL_STORAGE. When granted, it makes sure the "note" folder exists and opens the
     * picker. Otherwise it asks with request code 1, and onRequestPermissionsResult resumes the
     * flow.
     */
    private fun imagePermVW() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                val appDirectory = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                val localFile = File(appDirectory, "note")
                if (!localFile.exists()) {
                    localFile.mkdirs()
                }
                imageUploadVW()
            } else {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 1)
            }
        }else {
            val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            if (permission == PackageManager.PERMISSION_GRANTED) {
                val appDirectory = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                val localFile = File(appDirectory, "note")
                if (!localFile.exists()) {
                    localFile.mkdirs()
                }
                imageUploadVW()
            } else {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),1)
            }
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers no results
        if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            val appDirectory = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            val localFile = File(appDirectory, "note")
            if (!localFile.exists()) {
                localFile.mkdirs()
            }
            imageUploadVW()
        }
    }
    /**
     * Request code for the gallery pick, checked in onActivityResult.
     */
    private val PICK_IMAGE = 1
    /**
     * ACTION_PICK on the external images collection lets the user choose one picture from the
     * gallery.
     */
    private fun imageUploadVW(){
        action = 1
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE)
    }
    @SuppressLint("VisibleForTests")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful pick that returns a URI continues. The image card is shown right away,
        // before the file is written. Decoding, resizing and saving run on Dispatchers.IO, and
        // their failures are caught and printed.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            val resultUri = intent!!.data
            if (null != resultUri) {
                try {
                    binding.phCon.visibility = View.GONE
                    binding.anMainImageCard.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch{
                        try {
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, resultUri)
                        // A random UUID name gives each picked image its own file. The file is
                        // always written as WEBP, so it is named .webp as backups route it.
                        val newFileName = "${UUID.randomUUID()}.webp"
                        val bitmap2 = Classes(this@EditCountdown).checkImage(bitmap, resultUri, this@EditCountdown)
                        createDirectoryAndSaveFile(bitmap2!!, newFileName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    private fun getFilExt(uri: Uri?): String? {
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri!!))
    }
    /**
     * Runs on the IO coroutine from onActivityResult. The bitmap is resized to the "deviceW" value
     * in the "appinfo" preferences, which defaults to 500. It is written as WEBP at quality 100
     * into the "note" pictures folder, the row gets the new file name, and the view is updated
     * back on Main.
     */
    private fun createDirectoryAndSaveFile(imageToSave: Bitmap, fileName: String) {
        val sharedPref2: SharedPreferences = this.getSharedPreferences("appinfo", Activity.MODE_PRIVATE)
        val deviceW = sharedPref2.getInt("deviceW", 500)
        val resizedBitmap = ImageUtil().getResizedBitmap(imageToSave,deviceW)
        image = fileName
        val direct = File(applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!,"note")
        if (!direct.exists()) {
            direct.mkdirs()
        }
        val file = File(direct, fileName)
        try {
            val stream: OutputStream = FileOutputStream(file)
            resizedBitmap!!.compress(Bitmap.CompressFormat.WEBP, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        blockDataViewModel.updateBlockImage(image, blockUID)
        CoroutineScope(Dispatchers.Main).launch{
            ImageUtil().setBlockImage(applicationContext, binding.anMainImage, image)
        }
    }
    /**
     * The custom colours and font must be non-null, or the !! throws. The colours are copied
     * before setTheme, which reads them. The font is then applied to the title, the save label and
     * the info text through mHandler.
     */
    private fun getCustomColors(){
        coloro1 = custom.color1!!
        coloro2 = custom.color2!!
        coloro3 = custom.color3!!
        coloro4 = custom.color4!!
        coloro5 = custom.color5!!
        setTheme()
        font = custom.font!!
        val listTF =
            arrayListOf(
                binding.anMainTitle,
                binding.save,
                binding.getInfoText)
        Fonts().getAnyFont(Fonts().checkFont(custom.font!!, this), this, listTF, mHandler)
    }
    /**
     * In night mode text and hints turn white or light, and the window and top overlay use the
     * dark colours. In day mode the status bar takes coloro1 and the save label dark text. The
     * FAB, icon and border tints from the custom colours apply in both modes.
     */
    private fun setTheme() {
        binding.datePicker.setColorFilter(coloro3)
        starColor = coloro4
        themeColor = coloro3
        if (Classes(this).detectNightMode(this)) {
            binding.datePickerText.setTextColor(getColor(android.R.color.white))
            binding.anMainTitle.setHintTextColor(getColor(android.R.color.white))
            binding.datePickerText.setHintTextColor(getColor(android.R.color.white))
            binding.getInfoText.setTextColor(getColor(android.R.color.white))
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = coloro5
        if (Classes(this).detectNightMode(this)) {
            window.decorView.setBackgroundColor(getColor(R.color.darkMain))
            binding.anMainTitle.setTextColor(getColor(android.R.color.white))
            binding.getInfoText.setTextColor(getColor(android.R.color.white))
            binding.anMainTitle.setHintTextColor(getColor(R.color.lightBG2))
            Classes(this).updateStatusBarColor(window, this, getColor(R.color.darkMain), true)
            binding.save.setTextColor(getColor(R.color.white))
            binding.topBG.setBackgroundColor(getColor(R.color.bgOverlayBlack))
        } else {
            binding.save.setTextColor(getColor(R.color.darkText))
            binding.topBG.setBackgroundColor(getColor(R.color.bgOverlayWhite))
            window.statusBarColor = coloro1
        }
        binding.toolsButton.backgroundTintList = ColorStateList.valueOf(coloro3)
        binding.toolsButton.setRippleColor(ColorStateList.valueOf(coloro1))
        Classes(this).setFABColor(this, binding.toolsButton, coloro1, R.drawable.plus)
        binding.topMenu.setColorFilter(coloro4)
        binding.back.setColorFilter(coloro4)
        binding.borderBottom.setBackgroundColor(coloro2)
        val fabList = listOf(binding.addImage, binding.textColor)
        fabList.forEach {
            it.backgroundTintList = ColorStateList.valueOf(coloro1)
            it.setRippleColor(ColorStateList.valueOf(coloro1))
        }
        BlockClasses(this).setFABColor(binding.addImage, coloro3, R.drawable.choosepicplus)
        binding.tagIcon.setColorFilter(coloro4)
        layoutInflater.inflate(R.layout.spinner_item_blank, null).findViewById<TextView>(R.id.spinnerSelected).setTextColor(coloro3)
    }
    private fun getMonth(month: Int){
        if(month == 1){monthName = "January"}
        if(month == 2){monthName = "February"}
        if(month == 3){monthName = "March"}
        if(month == 4){monthName = "April"}
        if(month == 5){monthName = "May"}
        if(month == 6){monthName = "June"}
        if(month == 7){monthName = "July"}
        if(month == 8){monthName = "August"}
        if(month == 9){monthName = "September"}
        if(month == 10){monthName = "October"}
        if(month == 11){monthName = "November"}
        if(month == 12){monthName = "December"}
    }
    /**
     * Positive answer to the discard prompt only closes the dialog and stays on the screen.
     */
    override fun onDialogPositiveClickAD(dialog: DialogFragment) {dialog.dismiss()}
    /**
     * Negative answer to the discard prompt opens Dashboard without finishing this activity.
     */
    override fun onDialogNegativeClickAD(dialog: DialogFragment, blockUID: String) {
        startActivity(Intent(this, Dashboard::class.java))
    }
    /**
     * Deletes by this screen's blockUID, not by the uid argument, then returns to Dashboard and
     * finishes.
     */
    override fun onDialogPositiveClickDelete(dialog: DialogFragment, uid: String) {
        blockDataViewModel.deleteBlock(blockUID)
        startActivity(Intent(this, Dashboard::class.java))
        finish()
    }
    override fun onDialogNegativeClickDelete(dialog: DialogFragment) { dialog.dismiss() }
    /**
     * A tag created in the AddTag dialog is stored as a new CategoryData row.
     */
    override fun onDialogPositiveClickTag(dialog: DialogFragment, item: CategoryData) {
        tagDataViewModel.insert(item)
    }
    override fun onDialogNegativeClickTag(dialog: DialogFragment) {}
    override fun change(titleColor: Int?, textColor: Int?, current: Int?) {}
}
