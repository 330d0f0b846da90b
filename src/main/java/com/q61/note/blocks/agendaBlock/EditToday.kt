/*
 * Lets the user edit one agenda block (block type 5): a date, a checklist of steps, recurring
 * steps and voice recordings. onCreate must run its steps in order. initVM builds the view models
 * and reads the custom theme. initIntent finds or inserts the block. The theme and adapters are
 * set up next. A queued coroutine then runs getBlockInfo, which fills createdDate and the other
 * block fields from the database and rebuilds the lists. getChecklists and getChecklistsCompleted
 * merge this agenda's own items with the shared recurring pool (block UID "R") by matching weekday
 * names against createdDate. count, countR and processed feed goBack, which decides on exit
 * whether to discard the agenda, warn the user or just leave. Dialog and fragment callbacks mostly
 * end by calling getChecklists again or by deleting and navigating away.
 */
package com.q61.note.blocks.agendaBlock

import android.Manifest.permission.RECORD_AUDIO
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.OnTouchListener
import android.view.View.VISIBLE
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blockfrags.ColorBlockFrag
import com.q61.note.blocks.BlockClasses
import com.q61.note.calendar.Cal
import com.q61.note.databinding.ActivityAddTodayBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataDao
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.dialogs.AlertDiscard
import com.q61.note.dialogs.DialogueDelete
import com.q61.note.dialogs.DialogueDeleteAgenda
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew
import com.q61.note.recorder.RecordFrag
import com.q61.note.recorder.RecordPlayFrag
import com.q61.note.reminder.ReminderBlockFrag
import com.q61.note.reminder.ReminderItemFrag
import com.q61.note.tips.TipsFrag
import com.q61.note.widgetProviders.WidgetUpdateClass

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the listener for the delete, discard, plan-picker and agenda-step dialogs, and for the
 * colour and reminder fragments. Each callback at the bottom of the class either reloads the open
 * list or deletes and leaves the screen.
 */
class EditToday : AppCompatActivity(), AlertDiscard.NewTaskDialogListener,
    PlanPicker.NewTaskDialogListener, DialogueDelete.NewTaskDialogListener, EditAgendaStep.NewTaskDialogListener,
    DialogueDeleteAgenda.NewTaskDialogListener, ColorBlockFrag.ColorFragCallback, ReminderItemFrag.ReminderFragCallback {


    /**
     * Set in onCreate by DataBindingUtil. Every method that reads a view through it must run after
     * that point.
     */
    private lateinit var binding: ActivityAddTodayBinding

    //fabs
    private lateinit var fab_open: Animation
    /**
     * Like the other animations here, it is loaded once in initAnimations. BlockClasses.closeMenu
     * uses fab_close and fab_anticlock, and openMenu uses fab_open and fab_clock.
     */
    private lateinit var fab_close: Animation
    private lateinit var fade_in: Animation
    private lateinit var fab_clock: Animation
    private lateinit var fab_anticlock: Animation
    private lateinit var rotate: Animation
    private lateinit var anti_rotate: Animation
    private lateinit var slide_up: Animation
    private lateinit var slide_down: Animation
    private lateinit var fab_closex: Animation
    private lateinit var fab_openx: Animation


    //VM
    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var itemDataViewModel: ItemDataViewModel
    var pp: CharArray? = null //encryption key
    /**
     * pp and np are filled in initVM and forced non-null there. getItems, getMain and the view
     * model factories all use them with !!, so those calls need initVM to have run first.
     */
    var np: Int? = null

    //theme
    private var themeColor = 0
    /**
     * color1s to color5s are copied from the custom theme in getCustomColors. setTheme then
     * spreads them over the views, tabs, date text and the fragments' arguments.
     */
    private var color1s = 0
    private var color2s = 0
    private var color3s = 0
    private var color4s = 0
    private var color5s = 0
    private var colorLight = 0
    /**
     * The date text colour that dateColor(0) restores after a warning. setTheme sets it to
     * color4s.
     */
    private var col4 = 0

    /**
     * Count of this agenda's own item rows. goBack reads it together with countR and processed to
     * decide whether the agenda is empty.
     */
    var count = 0
    /**
     * Count of the recurring rows whose weekday matches createdDate. A non-zero value with count
     * at zero makes goBack ask about, or drop, an agenda that holds only recurring steps.
     */
    var countR = 0

    //fab
    private var isOpen = false
    private var isTopOpen = false

    private lateinit var custom: ModelAppInfo
    var premium = 0

    /**
     * Taken from the block row's id in getBlockInfo and passed to the reminder fragment.
     */
    private var NOTIFICATION_ID = 0

    //fragments
    private lateinit var reminderFragment: ReminderBlockFrag
    private lateinit var colorFragment: ColorBlockFrag
    private lateinit var recordFragment: RecordFrag
    /**
     * The fragment opened last (colour, record or reminder). Nothing in this class sets it back to
     * null, so once set, every close path calls closeFrag with it.
     */
    private var currentFrag: Fragment? = null

    //time
    private var calendar: Calendar? = null
    /**
     * year, month and day seed the DatePickerDialog. month is zero-based, as that dialog expects,
     * because getPickerDate subtracts 1 from monthValue.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    private var tagOpen = false
    /**
     * The long date format that is stored as createdDate and shown in todayDate. currentDate is
     * formatted once, when the activity object is built, so it does not change if the screen stays
     * open past midnight.
     */
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate = sdf.format(Date())
    /**
     * Short form of today's date, used only as the second operand in showDate.
     */
    private val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    private val currentDate2 = sdf2.format(Date())

    //content
    private var processed = false
    /**
     * Chosen in initIntent: from the intent for Edit, or a fresh UUID for the add actions.
     * onSaveInstanceState stores it so that a recreated screen reopens the same block.
     */
    var blockUID = ""
    var title = ""
    var image = ""

    private var ready = 0
    var category = "General"

    var activity = ""
    var uid = ""

    /**
     * Passed to the open-steps adapter as its list style. check is read from the block row and
     * goes to the completed adapter and to shareToday. A check value of 4 also makes a drop reload
     * the list (see clearView).
     */
    var checked = 2
    var check = 0
    var shareImage = ""
    private var shareTitle = ""
    var shareList = ArrayList<String>()

    //check

    private lateinit var rv: RecyclerView
    private lateinit var rvC: RecyclerView



    /**
     * The selected tab: 1 shows open steps, 2 completed steps and 3 recordings. changeState
     * applies it to the views.
     */
    private var tabState = 1

    /**
     * createdDate strings of every other type-5 block. showDate rejects a picked date already in
     * this list, so two agendas cannot share a day.
     */
    private var dateList = ArrayList<String>()

    /**
     * Both tab colours are replaced in setTheme (color2s by day, color4s at night) before
     * changeState first uses them.
     */
    private var tabColor = 1
    private var tabColorDark = 1

    private lateinit var adapterItem: AgendaAdapter
    private lateinit var adapterItemCompleted: AgendaCompleteAdapter
    var font = R.font.lato
    private lateinit var itemItemTouchCallback: ItemTouchHelper

    /**
     * Posts work to the "fonts" HandlerThread started in onCreate. It is handed to font loading
     * and to both adapters, so it must exist before getCustomColors runs.
     */
    private lateinit var mHandler: Handler

    /**
     * The agenda's date in the long format, or the fixed placeholder date string when no date is
     * picked yet. getChecklists looks for weekday names inside it, so an empty or placeholder
     * value shows no recurring steps.
     */
    var createdDate = ""

    private lateinit var rvLM: GridLayoutManager
    private lateinit var rvCLM: GridLayoutManager

    private var textType = 0
    var textAlign = 0
    var textSize = 0f
    var textColor = ""
    private var blockBG = ""
    private var clTitle = ""
    private var clDesc = ""
    /**
     * The block's recording list. goVN shows the player only when this is non-empty.
     */
    private var recordings = ""
    private var recordNotes = ""
    /**
     * Decides whether the top menu's reminder item reads "add" or "edit".
     */
    var reminders = ""
    var savedDate = ""
    var titleColor = ""
    var reminderDesc = ""


    /**
     * All back navigation goes through backCheck, so an open tool menu is closed before the screen
     * can be left.
     */
    override fun onBackPressed() {
        backCheck()
    }

    /**
     * With the tool menu open, a back press only closes the menu. Otherwise goBack may leave the
     * screen. In both cases an open fragment is closed afterwards.
     */
    private fun backCheck(){
        if (isOpen) {
            BlockClasses(this).closeMenu(binding.toolsCon, binding.toolsSubCon, binding.toolsButton, fab_close, fab_anticlock)
            isOpen = false
        } else {
            goBack()
        }
        if (currentFrag != null) {
            BlockClasses(this).closeFrag(this, currentFrag!!, recordFragment, reminderFragment)
        }
    }
    /**
     * Works through the exit cases in order, using the input field text (a step typed but not
     * submitted), count, countR, processed and the date label. Example: count 2, a date picked and
     * an empty input field skip every branch except the last one, which leaves through goTo.
     */
    private fun goBack(){
        // No own steps, no recurring steps and no pending text, after counts have loaded: the
        // block row is deleted before leaving.
        if (binding.checklistName.text.isEmpty() && count == 0 && processed && countR == 0) {
            blockDataViewModel.deleteBlock(blockUID)
            Toast.makeText(this, "Empty agenda discarded", Toast.LENGTH_LONG).show()
            goTo()
        } else {
            // Only recurring steps and a date that came from the calendar: the user is asked
            // whether to keep the agenda, and the answer arrives in
            // onDialogPositiveClickDeleteAgenda or onDialogNegativeClickDeleteAgenda.
            if (binding.checklistName.text.isEmpty() && countR != 0 && count == 0 && processed) {
                if (binding.todayDate.text != "Pick a date" && intent.getStringExtra("Action") == "AddCal") {
                    DialogueDeleteAgenda.newInstance(blockUID, "agenda").show(supportFragmentManager, "newtask")
                    return
                }
            }
            // Only recurring steps and no date yet: the block cannot be kept without a date, so it
            // is deleted without asking.
            if (binding.checklistName.text.isEmpty() && countR != 0 && count == 0 && processed) {
                if (binding.todayDate.text == "Pick a date") {
                    blockDataViewModel.deleteBlock(blockUID)
                    goTo()
                    return
                }
            }
            // Own steps exist but no date is set: the date is shown in the warning colour and the
            // screen stays open until a date is picked.
            if (count != 0) {
                if (binding.todayDate.text == "Pick a date") {
                    dateColor(1)
                    Toast.makeText(this, "Please pick a date", Toast.LENGTH_LONG).show()
                    return
                }
            }
            // Text in the input field means an unsubmitted step, so the user stays here until it
            // is added or cleared.
            if (binding.checklistName.text.isNotEmpty()) {
                Toast.makeText(this, "Checklist item is not submitted", Toast.LENGTH_LONG).show()
            } else {
                goTo()
            }
        }
    }



    /**
     * Builds a new popup each time the menu button is tapped, so the reminder title always
     * reflects the current reminders value.
     */
    private fun initTopMenu(){
        val topMenu = PopupMenu(this, binding.topMenu)
        listOf<Int>(R.id.reminder, R.id.share, R.id.pin, R.id.delete)
        topMenu.menuInflater.inflate(R.menu.top_menu, topMenu.menu)
        // The pin and reminder items are hidden, so only share and delete can be chosen. The
        // reminder title and branch below take effect only if that item is made visible.
        topMenu.menu.findItem(R.id.pin).isVisible = false
        topMenu.menu.findItem(R.id.reminder).isVisible = false
        if (reminders == ""){
            topMenu.menu.findItem(R.id.reminder).title = getString(R.string.addreminder)
        } else {
            topMenu.menu.findItem(R.id.reminder).title = getString(R.string.editreminder)
        }
        topMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.reminder) {
                BlockClasses(this).goReminderFrag(this, blockUID, title, clDesc, color1s, color3s, color4s, font,
                    reminders, textColor, reminderFragment as Fragment, 1, "", NOTIFICATION_ID, binding.topCon)
                currentFrag = reminderFragment as Fragment
            } else if (menuItem.itemId == R.id.share) {
                share()
            } else if (menuItem.itemId == R.id.delete) {
                // BlockClasses.deleteNote runs the delete flow for this block under the "agenda"
                // kind.
                BlockClasses(this).deleteNote(this, blockUID, "agenda")
            }
            true
        }
        topMenu.show()
    }
    private fun closeMenus(){
        if (isOpen) {
            BlockClasses(this).closeMenu(binding.toolsCon, binding.toolsSubCon, binding.toolsButton, fab_close, fab_anticlock)
            isOpen = false
        }
    }


    /**
     * Opening the tool menu also closes any open fragment, so the menu and a fragment are never
     * both showing after this call.
     */
    private fun mainButton() {
        if (isOpen) {
            BlockClasses(this).closeMenu(binding.toolsCon, binding.toolsSubCon, binding.toolsButton, fab_close, fab_anticlock)
            isOpen = false
        } else {
            BlockClasses(this).openMenu(binding.toolsCon, binding.toolsSubCon, binding.toolsButton, fab_open, fab_clock)
            isOpen = true
            if (currentFrag != null) {
                BlockClasses(this).closeFrag(this, currentFrag!!, recordFragment, reminderFragment)
            }
        }
    }
    /**
     * Runs when the background or top overlay is tapped, closing the menu and the current fragment
     * together.
     */
    private fun closeItems() {
        if (isOpen) {
            BlockClasses(this).closeMenu(binding.toolsCon, binding.toolsSubCon, binding.toolsButton, fab_close, fab_anticlock)
            isOpen = false
        }
        if (currentFrag != null) {
            BlockClasses(this).closeFrag(this, currentFrag!!, recordFragment, reminderFragment)
        }
    }

   /**
    * Must run before anything uses the view models or pp and np. Both view models are built
    * through VMInit factories that take pp, np and the application. getTypeNew returning null
    * makes the !! throw here.
    */
   private fun initVM(){
       pp = Ddq().getKey(this)
       np = getTypeNew(this)!!
       blockDataViewModel = ViewModelProvider(this, VMInit().initBlockVM(pp!!, np!!, application)).get(
           BlockDataViewModel::class.java)
       itemDataViewModel = ViewModelProvider(this, VMInit().initItemVM(pp!!, np!!, application)).get(
           ItemDataViewModel::class.java)
       custom = AppInfoClass().GetCustomInfo(this)
       premium = AppInfoClass().GetPremiumState(this)
   }
    private fun initAnimations(){
        //anims
        slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
        fade_in = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_main)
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
     * Picks the block from the "Action" extra. Edit loads an existing UID. Add inserts an undated
     * block. AddCal inserts a block dated from the "Title" extra, which must be in the long format
     * or parsing throws. R inserts a block for today. Any other value leaves blockUID empty and
     * inserts nothing.
     */
    private fun initIntent(){
        if (intent.getStringExtra("Action") == "Edit") {
            blockUID = intent.getStringExtra("blockUID")!!
            binding.phCon.visibility = GONE
        } else if (intent.getStringExtra("Action") == "Add") {
            binding.phCon.visibility = VISIBLE
            blockUID = UUID.randomUUID().toString()
            // The placeholder date marks the block as undated. getBlockInfo then shows "Pick a
            // date" and seeds the picker with today.
            submitTodayBlock("Wednesday, 12 July 1999")
        } else if (intent.getStringExtra("Action") == "AddCal") {
            binding.phCon.visibility = VISIBLE
            blockUID = UUID.randomUUID().toString()
            title = intent.getStringExtra("Title")!!
            getPickerDate(title)
            showDate(title, 1)
            submitTodayBlock(title)
        } else if (intent.getStringExtra("Action") == "R") {
            binding.phCon.visibility = VISIBLE
            blockUID = UUID.randomUUID().toString()
            submitTodayBlock(currentDate)
        }
    }
    /**
     * Each fragment is built once and reused every time it is opened, so its view model references
     * last for the activity's lifetime.
     */
    private fun initFragments(){
        val rem = ReminderBlockFrag(itemDataViewModel, blockDataViewModel, application, this as AppCompatActivity, binding.topCon)
        reminderFragment = rem
        colorFragment = ColorBlockFrag(blockDataViewModel, this as AppCompatActivity)
        recordFragment = RecordFrag(blockDataViewModel, this, binding.topCon)
    }
    /**
     * Both listeners check the bundle captured when they were set. On an activity recreated from
     * saved state, the colour and record buttons therefore do nothing.
     */
    private fun initFragmentClicks(savedInstanceState: Bundle?){
        binding.textColor.setOnClickListener {
            if (savedInstanceState == null) {
                BlockClasses(this).goColorFrag(
                    this, blockUID, premium, color1s, color3s, check, textColor, titleColor, font,
                    textSize, colorFragment as Fragment, 2
                )
                currentFrag = colorFragment as Fragment
            }
        }
        binding.record.setOnClickListener {
            if (savedInstanceState == null) {
                // Without the audio permission, the request uses code 202.
                // onRequestPermissionsResult opens the recorder once the user grants it.
                if (ContextCompat.checkSelfPermission(this, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    BlockClasses(this).goRecordFrag(this as AppCompatActivity, blockUID, color1s, color3s, color4s, font, recordNotes, recordings, recordFragment as Fragment, binding.topCon)
                    currentFrag = recordFragment as Fragment
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(RECORD_AUDIO), 202)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, because just RECORD_AUDIO was requested. A denial
        // leaves the screen unchanged.
        if (requestCode == 202 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            BlockClasses(this).goRecordFrag(this as AppCompatActivity, blockUID, color1s, color3s, color4s, font, recordNotes, recordings, recordFragment as Fragment, binding.topCon)
            currentFrag = recordFragment as Fragment
        }
    }

    /**
     * type 1 paints the date text and icon in color3s as a warning. Any other value restores col4
     * for the text and themeColor for the icon.
     */
    private fun dateColor(type: Int){
        if (type == 1) {
            binding.todayDate.setTextColor(color3s)
            binding.changeDate.setColorFilter(color3s)
        } else {
            binding.todayDate.setTextColor(col4)
            binding.changeDate.setColorFilter(themeColor)
        }
    }
    /**
     * The dialog's positive answer reaches onDialogPositiveClickDelete, which removes the block
     * and its items.
     */
    fun deleteNote(view: View) {
        DialogueDelete.newInstance(blockUID, "agenda").show(supportFragmentManager, "newtask")
    }


    /**
     * Returns to the calendar when the "activity" extra is "Cal", and to the dashboard otherwise.
     * finish() keeps this screen off the back stack.
     */
    private fun goTo(){
        if (intent.getStringExtra("activity") == "Cal") {
            startActivity(Intent(this, Cal::class.java))
            finish()
        } else {
            startActivity(Intent(this, Dashboard::class.java))
            finish()
        }
    }
    /**
     * chooserIntent is set only by shareToday, so after the share sheet closes, the user is sent
     * to the dashboard instead of back to this agenda.
     */
    override fun onResume() {
        super.onResume()
        if (chooserIntent != null) {
            startActivity(Intent(this, Dashboard::class.java))
            finish()
        }
    }
    /**
     * Launching on Dispatchers.Main from onCreate queues the coroutine, so getBlockInfo runs after
     * onCreate returns, when rv and both adapters are already set.
     */
    fun initBlockInfo() {
        CoroutineScope(Dispatchers.Main).launch {
            getBlockInfo(blockUID)
        }
    }
    /**
     * Order matters here. The handler thread must exist before getCustomColors loads fonts. initVM
     * must run before initIntent, which may insert a block, and before getCustomColors, which
     * reads custom. initFragments must precede initFragmentClicks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        mHandler = Handler(handlerThread.looper)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_today)
        initVM()
        // A recreated screen keeps the block it already inserted instead of adding another.
        savedInstanceState?.getString("blockUID")?.let {
            intent.putExtra("Action", "Edit")
            intent.putExtra("blockUID", it)
        }
        // Runs after the saved-state check, so a recreated screen takes the Edit branch and does
        // not insert a second block.
        initIntent()
        initAnimations()
        MobileAds.initialize(this) {}
        Classes(this).fetchAds(premium, binding.adPlaceholderDash, binding.borderDash, binding.adViewDash, this)
        //getting instances
        calendar = Calendar.getInstance()
        getCustomColors()
        initBlockInfo()
        initFragments()
        initFragmentClicks(savedInstanceState)
        rv = findViewById(R.id.checklistRV)
        adapterItem = AgendaAdapter(
            this, this, itemDataViewModel, blockDataViewModel,
            binding.saveText, binding.save, this, binding.topCon
        )
        val layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        rvLM = layoutManager
        rv.layoutManager = rvLM
        rv.isNestedScrollingEnabled = false
        rvC = findViewById(R.id.checklistCompletedRV)
        adapterItemCompleted = AgendaCompleteAdapter(
            this, this, itemDataViewModel, blockDataViewModel,
            binding.saveText, binding.save, this as AppCompatActivity, binding.topCon
        )
        val layoutManager2 = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        rvCLM = layoutManager2
        rvC.layoutManager = rvCLM
        rvC.isNestedScrollingEnabled = false
        // createdDate is still empty at this point, so this first load shows only the agenda's own
        // open steps. Recurring steps appear when getBlockInfo fills in the date.
        getChecklists(blockUID, true)
        getItemCount()


        // Clearing and refocusing the field after each submit lets the user type the next step
        // straight away.
        binding.submitChecklist.setOnClickListener{
            submitListItem()
            binding.checklistName.text.clear()
            binding.checklistName.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // Reacting only to ACTION_DOWN adds one step per Enter press, and returning true keeps
        // Enter from inserting a line break.
        binding.checklistName.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                submitListItem()
                binding.checklistName.text.clear()
                binding.checklistName.requestFocus()
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                true
            } else {
                false
            }
        }
        binding.checklistName.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus){
                binding.phCon.visibility = GONE
            }
        }
        // Switching to the Do tab reloads the open list from the database rather than reusing the
        // last list.
        binding.doTabText.setOnClickListener{
            getChecklists(blockUID, false)
            tabState = 1
            changeState()
        }
        // Loading the Done tab also recounts count and countR inside getChecklistsCompleted.
        binding.doneTabText.setOnClickListener{
            getChecklistsCompleted(blockUID, true)
            tabState = 2
            changeState()
            binding.phCon.visibility = GONE
        }
        binding.vnTab.setOnClickListener{
            tabState = 3
            changeState()
            binding.phCon.visibility = GONE
        }
        binding.back.setOnClickListener{
            goBack()
        }

        binding.toolsButton.setOnClickListener{
            mainButton()
        }

        binding.topMenu.setOnClickListener{
            initTopMenu()
            if (currentFrag != null) {
                BlockClasses(this).closeFrag(this, currentFrag!!, recordFragment, reminderFragment)
            }
        }

        binding.anMainCL.setOnClickListener{closeItems()}
        binding.topBG.setOnClickListener{closeItems()}

        // A drag or scroll clears focus from the input. Returning false lets the ScrollView still
        // handle the gesture.
        binding.scrollMain.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_SCROLL) {
                    binding.checklistName.clearFocus()
                }
                return false
            }
        })


        // Steps can be dragged up and down but not swiped, since the swipe flags are 0. Moving a
        // row two places calls onMove twice, 0→1 then 1→2, each time moving the item in the
        // adapter and notifying it.
        val callback = object: ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val adapter = recyclerView.adapter as AgendaAdapter
                val from = viewHolder.layoutPosition
                val to = target.layoutPosition
                adapterItem.moveStep(from, to)
                adapter.notifyItemMoved(from, to)
                return true
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // The dragged row is dimmed to alpha 0.15 on a white background. clearView
                // restores both values.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.alpha = 0.15f
                    viewHolder?.itemView?.setBackgroundColor(getColor(R.color.white))
                }
            }
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
                viewHolder.itemView.setBackgroundColor(getColor(R.color.transparent))
                // Positions are saved once, after the drop, and not on each onMove. With check at
                // 4, the list is then rebuilt from the database.
                adapterItem.updatePos()
                if (check == 4) {
                    getChecklists(blockUID, true)
                }
            }
        }
        itemItemTouchCallback = ItemTouchHelper(callback)
        itemItemTouchCallback.attachToRecyclerView(rv)

        // Must run before the user picks a date, or showDate cannot spot a date already taken by
        // another agenda.
        getDateList()
        Classes(this).goScroll(binding.scrollMain, binding.scrollUp)

        binding.anMainCL.startAnimation(fade_in)
        binding.anMainCL.visibility = View.VISIBLE
    }

    /**
     * Activity.showDialog caches the dialog for id 999, so onCreateDialog runs only on the first
     * call. Later openings reuse that first dialog and its starting date.
     */
    fun changeDate(view: View) {
        showDialog(999)
        binding.phCon.visibility = GONE
    }
    /**
     * year, month and day come from getPickerDate, which must have run before the first showDialog
     * call.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        return if (id == 999) {
            DatePickerDialog(this, myDateListener, year, month, day)
        } else null
    }
    /**
     * type 0 takes a picked date in day/month/year form, converts it to the long format and either
     * rejects it (already used by another agenda) or saves it. type 1 only displays a string
     * already in the long format.
     */
    @SuppressLint("SetTextI18n")
    private fun showDate(endDate: String, type: Int) {
        if (type == 0) {
            val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
            val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val firstDate = sdf2.parse(endDate)!!
            val secondDate = sdf2.parse(currentDate2)!!
            TimeUnit.DAYS.convert(firstDate.time - secondDate.time, TimeUnit.MILLISECONDS)
            val formatted = sdf.format(firstDate).toString()
            if (dateList.contains(formatted)) {
                dateColor(1)
                Toast.makeText(
                    this,
                    "Oops, you have already created an agenda for this date",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                dateColor(0)
                // The new date goes to the database and to createdDate before the reload, so
                // getChecklists matches recurring steps against the new weekday.
                blockDataViewModel.updateBlockCreatedDate(formatted, blockUID)
                createdDate = formatted
                binding.todayDate.text = formatted
                getChecklists(blockUID, true)
            }
        } else {
            val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
            val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val firstDate = sdf.parse(endDate)!!
            val secondDate = sdf2.parse(currentDate2)!!
            TimeUnit.DAYS.convert(firstDate.time - secondDate.time, TimeUnit.MILLISECONDS)
            binding.todayDate.text = endDate
        }
    }
    private fun goToday() {
        val intent = Intent(this, EditToday::class.java)
        intent.putExtra("activity", "Dashboard")
        intent.putExtra("blockUID", blockUID)
        intent.putExtra("Action", "Edit")
        startActivity(intent)
    }
    /**
     * monthOfYear is zero-based, so 1 is added. Day 5 of the third month builds "5/3/" followed by
     * the year, without leading zeros, and the dd/MM/yyyy parser in showDate accepts that form.
     */
    private val myDateListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val date_ship =
                dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
            showDate(date_ship, 0)
        }


    /**
     * Each emission of the block list appends the date of every other type-5 block. The list is
     * cleared only once, before observing, so later emissions add repeats. That does not change
     * the contains check in showDate.
     */
    private fun getDateList() {
        dateList.clear()
        blockDataViewModel = ViewModelProvider(this).get(BlockDataViewModel::class.java)
        blockDataViewModel.allBlockData!!.observe(this) { blocks ->
            if (blocks != null) {
                for (blocks1 in blocks) {
                    if (blocks1.type == 5) {
                        if (blockUID == blocks1.blockUID) {
                        } else {
                            dateList.add(blocks1.createdDate)
                        }
                    }
                }
            }
        }
    }


    @SuppressLint("SimpleDateFormat")
    private fun getPickerDate(date: String) {
        val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
        val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = sdf.parse(date)!!
        val date2 =  date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        year = date2.year
        month = date2.monthValue - 1
        day = date2.dayOfMonth
    }

    /**
     * Shows the container for the current tab, colours its tab with the night or day tab colour,
     * and makes the other two tabs transparent. Tab 3 leaves recordsCon to goVN.
     */
    private fun changeState(){
        if (tabState == 1){
            binding.checklistRVCon.visibility = VISIBLE
            binding.checklistCompletedRVCon.visibility = GONE
            binding.addAccountItem.visibility = VISIBLE
            binding.recordsCon.visibility = INVISIBLE
            if (Classes(this).detectNightMode(this)){
                binding.doTabText.setBackgroundColor(tabColorDark)
            } else {
                binding.doTabText.setBackgroundColor(tabColor)
            }

            binding.doneTabText.setBackgroundColor(getColor(R.color.transparent))
            binding.vnTab.setBackgroundColor(getColor(R.color.transparent))
        } else if (tabState ==2){
            binding.checklistRVCon.visibility = GONE
            binding.checklistCompletedRVCon.visibility = VISIBLE
            binding.addAccountItem.visibility = GONE
            binding.recordsCon.visibility = INVISIBLE
            if (Classes(this).detectNightMode(this)){
                binding.doneTabText.setBackgroundColor(tabColorDark)
            } else {
                binding.doneTabText.setBackgroundColor(tabColor)
            }
            binding.doTabText.setBackgroundColor(getColor(R.color.transparent))
            binding.vnTab.setBackgroundColor(getColor(R.color.transparent))
        } else if (tabState ==3){
            binding.checklistRVCon.visibility = GONE
            binding.checklistCompletedRVCon.visibility = GONE
            binding.addAccountItem.visibility = GONE
            goVN()
            if (Classes(this).detectNightMode(this)){
                binding.vnTab.setBackgroundColor(tabColorDark)
            } else {
                binding.vnTab.setBackgroundColor(tabColor)
            }
            binding.doTabText.setBackgroundColor(getColor(R.color.transparent))
            binding.doneTabText.setBackgroundColor(getColor(R.color.transparent))
        }
    }

    /**
     * Each visit replaces the contents of recordsCon with a new RecordPlayFrag. The fragment gets
     * the block UID, the recordings, the record note, the colours and the font as arguments. With
     * no recordings, the container is only hidden.
     */
    fun goVN() {
        if (recordings == "") {
            binding.recordsCon.visibility = INVISIBLE
        } else {
            checkPH()
            binding.recordsCon.visibility = VISIBLE
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val fragment: Fragment = RecordPlayFrag(blockDataViewModel, this)
            val args = Bundle()
            args.putString("blockUID", blockUID)
            args.putString("recordings", recordings)
            args.putString("recordNote", recordNotes)
            args.putInt("color1", color1s)
            args.putInt("color3", color3s)
            args.putInt("color4", color4s)
            args.putInt("font", font)
            fragment.arguments = args
            ft.replace(R.id.recordsCon, fragment).commit()
        }
    }
    /**
     * Opens the plan picker for this block with the theme colour and font, and hides the
     * placeholder.
     */
    fun itemPickerT(v: View) {
        PlanPicker.newInstance(blockUID, themeColor, font, application).show(supportFragmentManager, "newtask")
        binding.phCon.visibility = GONE
    }

    /**
     * The saved UID lets onCreate switch a recreated screen to Edit mode.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("blockUID", blockUID)
    }
    /**
     * Both widgets are refreshed whenever the screen leaves the foreground, so edits show up in
     * them without a separate save step.
     */
    override fun onPause() {
        super.onPause()
        WidgetUpdateClass().updateTodayWidget(this, blockUID)
        WidgetUpdateClass().updateDailyWidget(this)
    }


    /**
     * A new step gets two fresh UUIDs and is tied to this block with type 5, using the typed text
     * as its title. saved() updates the save label even when nothing is added.
     */
    private fun submitListItem() {
        if (binding.checklistName.text.isNotEmpty()) {
            val item = ItemData(
                UUID.randomUUID().toString(), UUID.randomUUID().toString(), blockUID, 5,
                binding.checklistName.text.toString(), "",
                image, 0, currentDate, "", 0.0, 0, 0, "",
                999, 999, 1, 0, 0, "", ""
            )
            val insert = itemDataViewModel.insert(item)
            BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
            // Items are inserted into the adapter one at a time. When count is 1, the whole list
            // is reloaded instead, once the item is stored.
            if (count == 1) {
                insert.invokeOnCompletion { getChecklists(blockUID, false) }
            } else {
                adapterItem.setNewItem(item)
            }
        } else {
            BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
            Toast.makeText(this, "Nothing added", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Starts a drag on the given row through the ItemTouchHelper attached to rv. It needs onCreate
     * to have set that helper.
     */
    fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        itemItemTouchCallback.startDrag(viewHolder)
    }


    /**
     * Reads the DAO directly: "items" returns this block's open steps, "itemsR" the recurring
     * pool, and any other key the completed rows for uid. A null DAO result throws at the !!.
     */
    private suspend fun getItems(uid: String, type: String): ArrayList<ItemData> {
        return if (type == "items") {
            val itemDAO: ItemDataDao = ItemDataRoomDB.getInstance(this, pp!!, np!!).itemDataDAO()
            val items = itemDAO.getTodayItemDataIncomplete("", uid)
            ArrayList(items!!)
        } else if (type == "itemsR") {
            val itemDAO: ItemDataDao = ItemDataRoomDB.getInstance(this, pp!!, np!!).itemDataDAO()
            val items = itemDAO.getTodayItemDataComplete("R")
            ArrayList(items!!)
        } else {
            val itemDAO: ItemDataDao = ItemDataRoomDB.getInstance(this, pp!!, np!!).itemDataDAO()
            val items = itemDAO.getTodayItemDataComplete(uid)
            ArrayList(items!!)
        }
    }
    /**
     * The counts are recomputed on every change to the item data through ItemCountCallback: this
     * agenda's rows into count and the recurring rows of its weekday into countR. Once they are
     * loaded, goBack may discard an empty agenda.
     */
    private fun getItemCount() {
        // Both counts start at zero, and processed stays false until the first emission, which
        // keeps goBack from deleting before real counts exist.
        count = 0
        countR = count
        CoroutineScope(Dispatchers.Main).launch {
            // The observer is tied to the activity's lifecycle, so it stops when the screen is
            // destroyed.
            itemDataViewModel.allItemData!!.observe(this@EditToday) { items ->
                ItemCountCallback(this@EditToday)(items)
                processed = true
            }
        }
    }
    /**
     * Builds the open list: recurring steps whose weekday appears in createdDate and that are not
     * marked done for this block, followed by this block's own open steps. The result is sorted by
     * generalPosition. The init parameter is not read.
     */
    private fun getChecklists(uid: String, init: Boolean){
        CoroutineScope(Dispatchers.Main).launch {
            val itemsList = itemDataViewModel.getTodayItemDataIncomplete("",uid)
            val itemsListR = itemDataViewModel.getTodayItemDataComplete("R")
            val listDay = ArrayList<ItemData>()
            val listD = ArrayList<String>()

            // recurring items shown for this date unless already completed in this agenda
            for (items in itemsListR!!) {
                // getDay turns each recurring step's todayHour into strings. A step is included
                // when createdDate contains one of them.
                for (k in Classes(this@EditToday).getDay(items.todayHour!!)) {
                    if (createdDate != "Wednesday, 12 July 1999") {
                        if (createdDate.contains(k)) {
                            if (items.completedDate == "") {
                                listDay.add(items)
                            } else if (!items.completedDate.split(",").contains(blockUID)) {
                                listDay.add(items)
                            }
                        }
                    }
                }
            }
            for (i in itemsList!!) {
                if (!listDay.contains(i)) {
                    listDay.add(i)
                    listD.add(i.title)
                }

            }

            // Only the titles of own steps are joined into clDesc, which the reminder fragment
            // receives as its description.
            clDesc = listD.joinToString(",")

            if (listDay.size > 1) {
                listDay.sortBy { it.generalPosition }
            }

            adapterItem.setBlocks(
                listDay, checked, themeColor, binding, font, mHandler, blockUID, color1s,
                color4s, color3s
            )
            rv.adapter = adapterItem

        }
    }
    /**
     * The completed list holds recurring steps whose completedDate names this block, plus own rows
     * with a non-empty completedDate.
     */
    private fun getChecklistsCompleted(uid: String, init: Boolean){
        CoroutineScope(Dispatchers.Main).launch {
            val itemsListR = itemDataViewModel.getTodayItemDataComplete("R")
            val itemsList = itemDataViewModel.getTodayItemDataComplete(uid)
            val listDay = ArrayList<ItemData>()

            for (items in itemsListR!!) {
                for (k in Classes(this@EditToday).getDay(items.todayHour!!)) {
                    if (createdDate != "Wednesday, 12 July 1999") {
                        if (createdDate.contains(k)) {
                            for (j in items.completedDate.split(",") as List<String>) {
                                if (j == blockUID) {
                                    listDay.add(items)
                                }
                            }
                        }
                    }
                }
            }


            for (i in itemsList!!) {
                if (!i.completedDate.isNullOrEmpty()) {
                    listDay.add(i)
                }
            }

            if (listDay.size > 1) {
                listDay.sortBy { it.generalPosition }
            }

            adapterItemCompleted.setBlocks(
                listDay, check, themeColor, binding, font, mHandler, blockUID, color1s,
                color4s, color3s
            )
            rvC.adapter = adapterItemCompleted

            // listReps counts every recurring step whose weekday matches createdDate, done or not,
            // with no check for the placeholder date. This count becomes countR.
            val listReps = ArrayList<ItemData>()

            for (items in itemsListR!!) {
                for (k in Classes(this@EditToday).getDay(items.todayHour!!)) {
                    if (createdDate.contains(k)) {
                        listReps.add(items)
                    }
                }
            }
            val items = ArrayList<ItemData>()

            for (i in itemsList) {
                items.add(i)
            }

            // The Done tab recounts too, as getItemCount does on every change.
            count = items.size
            countR = listReps.size
            processed = true
        }
    }


    /**
     * Shows tip page 3 in a dialog fragment.
     */
    fun goInfo(v: View) {
        val frag = TipsFrag.newInstance(3)
        frag.show(supportFragmentManager, "newtask")
        frag.activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    /**
     * Inserts a new type-5 block row under the current blockUID, passing the date string in two
     * positions. The insert is not awaited, and the getBlockInfo observer picks the row up when it
     * lands.
     */
    @SuppressLint("SimpleDateFormat")
    private fun submitTodayBlock(title: String) {
        val blockData = BlockData(
            5, 0, title, title,
            image, "Daily", 0, blockUID, "",
            0.0, 0, 2, 0, "", "",
            0.0f, 0, "","", "", "", ""
        )
        blockDataViewModel.insert(blockData)
    }


    /**
     * One-shot DAO read of the type-5 block with this UID. A null result throws at the !!.
     */
    private suspend fun getMain(uid: String): ArrayList<BlockData> {
        val dao = BlockDataRoomDB.getInstance(this, pp!!, np!!).blockDataDAO()
        val data = dao.getBlockDataByUID2(5, uid)
        return ArrayList(data!!)

    }


    /**
     * The observer copies the block's fields on each emission, shows either its date or "Pick a
     * date", recomputes the counts and rebuilds the list when the date changes. After registering
     * it, the method reloads the list once and reads updatedDate a single time for the save label.
     */
    private suspend fun getBlockInfo(uid: String) {
        blockDataViewModel.getBlockInfoByUID(uid).observe(this) { blocks ->
            if (blocks != null) {
                // The date before this emission, kept so the list is rebuilt only when the date
                // really changes.
                val oldDate = createdDate
                for (blocks1 in blocks) {
                    blockUID = uid
                    title = blocks1.createdDate
                    image = blocks1.image
                    check = blocks1.check
                    createdDate = blocks1.createdDate

                    if (blocks1.createdDate != "Wednesday, 12 July 1999") {
                        getPickerDate(blocks1.createdDate)
                        showDate(blocks1.createdDate, 1)
                    } else {
                        getPickerDate(currentDate)
                        // For an undated block, the picker still starts on today through
                        // getPickerDate(currentDate).
                        binding.todayDate.text = ""
                        binding.todayDate.text = "Pick a date"
                    }
                    shareTitle = blocks1.date
                    shareImage = blocks1.image
                    category = blocks1.category
                    NOTIFICATION_ID = blocks1.id
                    textColor = blocks1.textColor
                    titleColor = blocks1.titleColor
                    // Drops the fractional part, for example 15.7f becomes 15f.
                    textSize = blocks1.textSize.toInt().toFloat()
                    clTitle = blocks1.title
                    blockBG = blocks1.bg
                    reminders = blocks1.reminder
                    recordings = blocks1.recordList
                    recordNotes = blocks1.recordNote
                    if (blocks1.titleColor != "") {

                        // titleColor is a colour resource name. getIdentifier returns 0 for an
                        // unknown name, and getColor(0) then throws Resources.NotFoundException.
                        val resourceId = resources.getIdentifier(
                            blocks1.titleColor,
                            "color",
                            packageName
                        )
                        binding.todayDate.setTextColor(getColor(resourceId))
                        binding.todayDate.setHintTextColor(getColor(resourceId))
                    }
                }
                // The date decides which recurring steps count, so the counts follow it.
                ItemCountCallback(this)(itemDataViewModel.allItemData.value)
                // The list depends on the date, so it is rebuilt when the date arrives or changes.
                if (createdDate != oldDate) {
                    getChecklists(blockUID, true)
                }
            }
        }
        // Runs right away, without waiting for the observer. If the date is not loaded yet, only
        // the agenda's own open steps are shown.
        getChecklists(blockUID, true)

        // A one-shot read, unlike the observer above, so the "last updated" label is not refreshed
        // by later saves while the screen is open.
        val blocks = blockDataViewModel.getBlockDataByUID2(5, uid)
        for (blocks1 in blocks!!) {
            title = blocks1.createdDate
            if (blocks1.updatedDate  != "") {
                savedDate = blocks1.updatedDate
                binding.save.text = getString(R.string.lupdated) + " " + savedDate
            }
        }
    }
    /**
     * Hides the placeholder when opening the recordings tab.
     */
    private fun checkPH(){
        if (binding.phCon.visibility == VISIBLE) {
            binding.phCon.visibility = GONE
        }
    }
    /**
     * Each custom value is forced with !!, so a missing colour or font throws here. Fonts are
     * applied through mHandler once setTheme has coloured the views.
     */
    private fun getCustomColors() {
        color1s = custom.color1!!
        color2s = custom.color2!!
        color3s = custom.color3!!
        color4s = custom.color4!!
        color5s = custom.color5!!
        font = custom.font!!

        setTheme()

        Fonts().getAnyFont(Fonts().checkFont(font, this), this, arrayListOf<TextView>(binding.todayDate, binding.doTabText, binding.save, binding.checklistName,  binding.doneTabText, binding.vnTab, binding.getInfoText, binding.getStartedAT, binding.todayDate), mHandler)



    }
    /**
     * Maps the palette: color3s is the theme and accent colour, color2s the day tab colour,
     * color4s the night tab colour and the date text, and color1s the light and FAB colour. Night
     * mode then switches the backgrounds and text to dark-theme colours.
     */
    private fun setTheme(){


        themeColor = color3s
        tabColor = color2s
        tabColorDark = color4s
        // An alpha of 30 out of 255 gives a tint of about 12 percent. For example, a tab colour of
        // 0xFF3366CC becomes 0x1E3366CC.
        binding.tabsCon.setBackgroundColor(ColorUtils.setAlphaComponent(tabColor, 30))
        // changeState needs tabColor and tabColorDark, which are set just above, and tabState,
        // which still holds its default of 1 here.
        changeState()
        colorLight = color1s
        col4 = color4s
        val window = window
        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.navigationBarColor = color5s

        if (Classes(this).detectNightMode(this)) {
            (window.decorView.setBackgroundColor(getColor(R.color.darkMain)))
            binding.todayDate.setTextColor(getColor(android.R.color.white))
            binding.getStartedAT.setTextColor(getColor(android.R.color.white))
            binding.getInfoText.setTextColor(getColor(android.R.color.white))
            binding.todayDate.setHintTextColor(getColor(R.color.lightBG2))
            Classes(this).updateStatusBarColor(window, this, getColor(R.color.darkMain), true)
            binding.save.setTextColor(getColor(R.color.white))
            binding.topBG.setBackgroundColor(getColor(R.color.bgOverlayBlack))
        } else {
            binding.save.setTextColor(getColor(R.color.darkText))
            binding.topBG.setBackgroundColor(getColor(R.color.bgOverlayWhite))
            window!!.statusBarColor = color1s
        }

        binding.toolsButton.backgroundTintList = ColorStateList.valueOf(color3s)
        binding.toolsButton.setRippleColor(ColorStateList.valueOf(color1s))
        Classes(this).setFABColor(this, binding.toolsButton, color1s, R.drawable.plus)
        binding.topMenu.setColorFilter(color4s)
        binding.back.setColorFilter(color4s)
        binding.borderBottom.setBackgroundColor(color2s)
        listOf<FloatingActionButton>(binding.record,  binding.textColor).forEach{
            it.backgroundTintList = ColorStateList.valueOf(color1s)
            it.setRippleColor(ColorStateList.valueOf(color1s))
        }
        binding.topMenu.setColorFilter(color4s)
        binding.back.setColorFilter(color4s)
        binding.borderBottom.setBackgroundColor(color2s)
        binding.submitChecklist.setColorFilter(color3s)
        binding.itemPicker.setColorFilter(color3s)
        binding.changeDate.setColorFilter(color3s)
        val view: View = layoutInflater.inflate(R.layout.spinner_item_blank, null)
        val spn: TextView = view.findViewById(R.id.spinnerSelected)
        spn.setTextColor(color3s)

        if (Classes(this).detectNightMode(this)) {
            binding.checklistName.setTextColor(getColor(android.R.color.white))
            binding.checklistName.setHintTextColor(getColor(android.R.color.white))
            binding.doTabText.setTextColor(getColor(R.color.white))
            binding.doneTabText.setTextColor(getColor(R.color.white))
            binding.vnTab.setTextColor(getColor(R.color.white))
        }
    }
    override fun onDialogPositiveClick7(dialog: DialogFragment) {
        getChecklists(blockUID, true)
    }
    /**
     * The step's days are updated, and its block UID is set to "R", which moves it into the
     * recurring pool that getChecklists reads. The reload waits only for the second update.
     */
    override fun onDialogPositiveClickAgendaStep(dialog: DialogFragment, uid: String, days: Int) {
        itemDataViewModel.updateDays(days, uid)
        itemDataViewModel.updateBlockUID("R", uid).invokeOnCompletion { getChecklists(blockUID, true) }
    }
    override fun onDialogPositiveClickAD(dialog: DialogFragment) {
        dialog.dismiss()
    }
    override fun onDialogNegativeClickAD(dialog: DialogFragment, blockUID: String) {
        startActivity(Intent(this, Dashboard::class.java))
    }
    /**
     * Removes the block and every item linked to it, then leaves through goTo.
     */
    override fun onDialogPositiveClickDelete(dialog: DialogFragment, uid: String){
        blockDataViewModel.deleteBlock(uid)
        itemDataViewModel.deleteItemViaBlock(uid)
        goTo()
    }
    override fun onDialogNegativeClickDelete(dialog: DialogFragment) {
        dialog.dismiss()
    }
    /**
     * The positive answer keeps the agenda and opens the calendar. The negative answer deletes the
     * block and its items before opening the calendar.
     */
    override fun onDialogPositiveClickDeleteAgenda(dialog: DialogFragment) {
        startActivity(Intent(this, Cal::class.java))
        finish()
    }
    override fun onDialogNegativeClickDeleteAgenda(dialog: DialogFragment, uid: String) {
        blockDataViewModel.deleteBlock(uid)
        itemDataViewModel.deleteItemViaBlock(uid)
        startActivity(Intent(this, Cal::class.java))
        finish()
    }
    fun share() {
        getShareData()
    }


    /**
     * Registers an item observer for each block emission. Each item emission rebuilds shareList
     * from all items of the block, done or not, and calls shareToday, so the share sheet opens
     * from inside the observer.
     */
    private fun getShareData() {
        shareList.clear()
        blockDataViewModel.getBlockInfoByUID(blockUID).observe(this){blocks->
            if (blocks != null){
                for (blocks in blocks){
                    shareTitle = blocks.createdDate
                    shareImage = blocks.image
                    itemDataViewModel.allItemData!!.observe(this) { items ->
                        if (items != null) {
                            shareList.clear()
                            for (item in items) {
                                if (item.blockUID == blocks.blockUID) {
                                    shareList.add(item.title)
                                }
                            }
                            shareToday(this, shareTitle, shareList, shareImage, blocks.check)
                        }
                    }
                }
            }
        }
    }
    /**
     * Set only in shareToday. A non-null value makes onResume leave for the dashboard.
     */
    private var chooserIntent: Intent? = null


    /**
     * Builds plain text: the title and a blank line, then one line per step. check 2 prefixes a
     * box, 3 a bullet and 4 a number starting at 1, and any other value lists no steps. A trailer
     * line follows. Example: check 4 with the steps Milk and Eggs gives "1. Milk" and "2. Eggs".
     */
    fun shareToday(
        context: Context, title: String, list: ArrayList<String>, image: String,
        check: Int,
    ) {
        val sb = StringBuilder(1024 * 64)
        if (title != "") {
            sb.append(title).append("\n\n")
        }
        if (!list.isEmpty()) {
            when (check) {
                2 -> for (description in list) {
                    sb.append("\u25A1 ").append(description).append("\n")
                }
                3 -> for (description in list) {
                    sb.append("\u2022 ").append(description).append("\n")
                }
                4 -> {
                    var z = 0
                    for (description in list) {
                        if (z <= list.size) {
                            z++
                            sb.append(z.toString() + ". ").append(description).append("\n")
                        }
                    }
                }
            }
        }
        sb.append("\n\nShared from Acme Memo")
        val body = sb.toString()
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.type = "text/plain"
        chooserIntent = Intent.createChooser(intent, "Share agenda via..")
        startActivity(chooserIntent)
    }

    /**
     * The colour fragment's callback is accepted, but no change is applied here.
     */
    override fun change(titleColor: Int?, textColor: Int?, current: Int?) {

    }

    /**
     * The reminder fragment calls this after recurring data changes, so the open list is rebuilt.
     */
    override fun updateRecurring() {
        getChecklists(blockUID, true)
    }


}
