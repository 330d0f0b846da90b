/*
 * Runs the home screen that lists the user's blocks from Room-backed view models, together with a
 * starred strip, a today panel, a tag filter strip, search, two pop-up menus, a premium sale
 * banner, and review and backup prompts. onCreate reads the preferences and the np and pp values,
 * builds the view models and adapters, applies stored settings and colours through initAppInfo,
 * and then loads the full list through goAll. Every reload goes from getMainBlocks into getData,
 * which reads all blocks and items, refreshes the block counts, and filters by a view type: 0 for
 * all, 1 for tags, 2 for search, and anything else for agendas. The selected tags, colour fields,
 * counts and open/closed flags live in fields that these paths share, and the colour fields stay 0
 * until getCustomColors has run.
 */
package com.q61.note

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.play.core.review.ReviewManagerFactory
import com.q61.note.adapters.BlockAdapter
import com.q61.note.adapters.BlockStarAdapter
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blockfrags.FragClasses
import com.q61.note.blocks.EditCountdown
import com.q61.note.blocks.accountBlock.EditAccount
import com.q61.note.blocks.agendaBlock.EditToday
import com.q61.note.blocks.boardBlock.EditBoard
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.blocks.noteBlock.EditNote
import com.q61.note.calendar.Cal
import com.q61.note.custom.CustomDataViewModel
import com.q61.note.dashboard.DBTodayFrag
import com.q61.note.dashboard.TagAdapter
import com.q61.note.databinding.ActivityDashboardBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataRoomDB
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.MainDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.dialogs.BUAlert
import com.q61.note.dialogs.DialogueDelete
import com.q61.note.gdX.GoogleDrive
import com.q61.note.language.LocaleService
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew
import com.q61.note.nnq.saveToPrefsNew
import com.q61.note.premium.Premium
import com.q61.note.starter.DialogStarter
import com.q61.note.tags.Categories
import com.q61.note.util.ImageUtil
import com.q61.note.util.KeyboardClasses
import com.q61.note.whatsnew.DialogWhatsNew
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Besides being the activity, it receives tag clicks from TagAdapter, both buttons of the delete
 * dialog and the backup alert, and the close request of MoreFrag. It is also a CoroutineScope on
 * the main dispatcher.
 */
class Dashboard : AppCompatActivity(), CoroutineScope, TagAdapter.OnTagClickedListener, DialogueDelete.NewTaskDialogListener, BUAlert.NewTaskDialogListener,
    MoreFrag.MoreFragCallback {

    /**
     * Assigned by DataBindingUtil in onCreate, and every view access goes through it, so nothing
     * may touch a view before setContentView has run.
     */
    lateinit var binding: ActivityDashboardBinding

    /**
     * fab_open and fab_close animate the shared dim overlay mainBG, which the bottom menu, the
     * More panel and the review card all use.
     */
    private lateinit var fab_open : Animation
    private lateinit var fab_close : Animation
    /**
     * fab_openx and fab_closex animate mmBG, the overlay behind the top menu card.
     */
    private lateinit var fab_openx : Animation
    private lateinit var fab_closex : Animation
    private lateinit var menu_open : Animation
    private lateinit var menu_close : Animation
    /**
     * Rotations played on the goMain button as the bottom menu opens (clockwise) and closes
     * (anticlockwise).
     */
    private lateinit var fab_clock : Animation
    private lateinit var fab_anticlock : Animation
    /**
     * True while the bottom (goMain) menu is shown. openMenu and closeMenu are the only code that
     * changes it.
     */
    private var isOpen = false
    private lateinit var rv : RecyclerView
    private lateinit var rvTag : RecyclerView
    /**
     * A font resource id that starts as lato and is replaced by custom.font in getCustomColors
     * whenever that value is not 0. Adapters, fragments and Fonts receive it.
     */
    var font = R.font.lato
    /**
     * Card background given to both adapters. It starts as the lightBG colour and becomes color2s
     * once getCustomColors runs.
     */
    private var cardColor = 0
    /**
     * Tag names currently selected in the strip, where an empty list means no tag filter.
     * tagClicked stores the adapter's list object itself, so the clear() calls in goAll and
     * goAgendas empty that same object.
     */
    var tags = ArrayList<String>()
    private lateinit var adapterBlock: BlockAdapter
    private lateinit var adapterTag: TagAdapter
    private lateinit var rvStar : RecyclerView
    /**
     * Premium state from AppInfoClass. 0 applies the free limits in goAddCountdown and goAddBoard,
     * and 1 hides the sale banner in getUserSettings.
     */
    var premium = 0
    /**
     * True while the top menu card (mmCard) is shown. Opening either menu closes the other one, so
     * at most one of isOpen and isTopOpen is true after a toggle.
     */
    private var isTopOpen = false
    /**
     * Review flag copied from the stored custom info in getUserSettings.
     */
    private var rateUs = 0
    private lateinit var adapterStar : BlockStarAdapter
    /**
     * Layout managers that clickSingle and clickBoard rebuild each time the user switches between
     * one column and two columns.
     */
    private lateinit var rvLM : StaggeredGridLayoutManager
    private lateinit var rvStarLM : StaggeredGridLayoutManager
    private lateinit var rvLMTag : StaggeredGridLayoutManager
    private lateinit var rvLMGrid : GridLayoutManager
    private lateinit var blockDataViewModel: BlockDataViewModel
    /**
     * Recreated by every getTodayFrag call and placed in the todayRVCon container.
     */
    lateinit var todayFrag: DBTodayFrag
    /**
     * MoreFrag is lateinit, so closeMoreFrag may only run once getMoreFrag or the restore step in
     * onCreate has set it. fragOpen is the flag that guards this.
     */
    lateinit var moreFrag : MoreFrag
    var fragOpen = false
    private lateinit var tagDataViewModel: CategoryDataViewModel
    private lateinit var itemDataViewModel: ItemDataViewModel
    private lateinit var customViewModel: CustomDataViewModel
    /**
     * Posts work to the "fonts" HandlerThread started in onCreate. It is handed to the adapters
     * and to Fonts.getAnyFont.
     */
    private lateinit var mHandler : Handler
    /**
     * The "appinfo" preferences, which store view type, review, backup, theme, colours, font and
     * screen size.
     */
    private lateinit var prefsInfo: SharedPreferences
    /**
     * The pattern produces the full weekday name, a two-digit day, the stand-alone month name and
     * a four-digit year in the device locale. getSub and getData compare createdDate strings
     * against this exact text.
     */
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once, when the activity object is constructed, so it keeps the same day for as
     * long as this instance lives.
     */
    val currentDate: String = sdf.format(Date())
    /**
     * np and pp are filled in onCreate before initVM. Every database access below unwraps them
     * with !!, so using them earlier throws a NullPointerException.
     */
    var np : Int? = null
    var pp : CharArray? = null
    /**
     * The getter returns Dispatchers.Main plus a new SupervisorJob on every read.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()
    /**
     * cdCount counts blocks of type 6, bCount counts blocks of type 4, and blocksCount counts all
     * blocks. getData recomputes all three from the full block list on every reload.
     */
    private var cdCount = 0
    private var bCount = 0
    private var blocksCount = 0
    var category = ""
    /**
     * A shared empty list passed as tagList and searchList whenever no filter applies. Nothing in
     * this class adds to it.
     */
    private val emptyList = ArrayList<String>()
    private lateinit var custom : ModelAppInfo
    var type = 0
    /**
     * The uid of the block whose items fill the today panel. getSub sets it only when there are
     * items for today.
     */
    private var todayUID = ""
    /**
     * todayColor mirrors color1s and todayTitleColor mirrors color3s. Both are set in
     * getCustomColors and passed to the today fragment and the adapters.
     */
    private var todayColor = 0
    private var todayTitleColor = 0
    /**
     * Background image name. getCustomColors sends a value containing "BGN" to setBGinDBCustom,
     * sends any other non-empty value to setBGinDBDefaults, and applies nothing when the value is
     * empty.
     */
    private var bgImage = ""
    /**
     * The ItemTouchHelper attached to the main list in onCreate. startDragging uses it to begin a
     * drag on demand.
     */
    private lateinit var itemItemTouchCallback: ItemTouchHelper
    var all = false
    private var agenda = false
    /**
     * The shared_prefs folder under the app data directory. initAppInfo checks it for appinfo.xml.
     */
    private lateinit var prefsdir : File
    /**
     * Stored theme number. The convert functions use it to build colour keys "t{n}a" to "t{n}e",
     * with 0 mapped to 3.
     */
    private var themes = 0
    /**
     * The five user colours, read from custom info in getCustomColors and used by setTheme and by
     * the All and Agenda highlight buttons.
     */
    private var color1s = 0
    private var color2s = 0
    private var color3s = 0
    private var color4s = 0
    private var color5s = 0
    /**
     * Colour passed to the main adapter for drag highlighting. It is set equal to color5s.
     */
    private var dragColor = 0
    /**
     * True while the tag strip (tagScroll) is expanded. showTag is the only code that toggles it.
     */
    var tagOpen = false


    /**
     * Back handling: a visible menu is closed first (the bottom menu takes priority), otherwise a
     * visible review card is closed, otherwise the user is sent to the launcher home with
     * ACTION_MAIN and CATEGORY_HOME. super is never called, so the default back handling never
     * runs and the activity stays alive. The More panel check runs after all of this in every
     * case.
     */
    override fun onBackPressed() {
        if(isOpen || isTopOpen){
            binding.mainBG.visibility = View.GONE
            if(isOpen){
                closeMenu()
            }else if(isTopOpen){
                closeTopMenu()
            }
        }else{
            if(binding.reviewCon.visibility == View.VISIBLE){
                closeReview()
            }else{
                val i = Intent(Intent.ACTION_MAIN)
                i.addCategory(Intent.CATEGORY_HOME)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
            }
        }

        if(fragOpen){
            closeMoreFrag()
        }
    }

    /**
     * Each view model comes from a factory that VMInit builds from pp, np and the application.
     * ViewModelProvider reuses an existing instance of that class for this activity, so the
     * factory only matters the first time. The !! calls throw if onCreate has not set np and pp
     * yet.
     */
    private fun initVM(){
        blockDataViewModel = ViewModelProvider(
            this,
            VMInit().initBlockVM(pp!!, np!!, application)
        ).get(BlockDataViewModel::class.java)

        itemDataViewModel = ViewModelProvider(
            this,
            VMInit().initItemVM(pp!!, np!!, application)
        ).get(ItemDataViewModel::class.java)

        tagDataViewModel = ViewModelProvider(
            this,
            VMInit().initCatVM(pp!!, np!!, application)
        ).get(CategoryDataViewModel::class.java)
    }

    /**
     * Reads the display size in pixels through the deprecated defaultDisplay.getSize, then stores
     * width and height as deviceW and deviceH in the appinfo preferences, each in its own edit.
     * onStart calls it, so the values are rewritten every time the activity becomes visible.
     */
    @Suppress("DEPRECATION")
    fun getDimensions() {
        val size = Point()
        val display = windowManager.defaultDisplay
        display.getSize(size)
        val screenW = size.x
        val screenH = size.y
        prefsInfo.edit().putInt("deviceW", screenW).apply()
        prefsInfo.edit().putInt("deviceH", screenH).apply()
    }

    /**
     * Refreshes the stored screen size on each start, which also covers returning from another
     * activity.
     */
    override fun onStart() {
        super.onStart()
        getDimensions()
    }

    /**
     * The order of setup matters here. prefsInfo must exist before getDimensions and initAppInfo.
     * np and pp must be set before initVM. rv, rvStar, mHandler and the adapters must exist before
     * initAppInfo, because getUserSettings may call clickSingle or clickBoard and getCustomColors
     * uses mHandler. goAll then loads the list with whatever colours are in place at that point.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A More panel the system restored is the open panel that closeMoreFrag closes.
        (supportFragmentManager.findFragmentById(R.id.moreFrag) as MoreFrag?)?.let { moreFrag = it; fragOpen = true }
        MobileAds.initialize(this) {}
        LocaleService.updateBaseContextLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        // With ADJUST_PAN the window is shifted to keep a focused field such as the search box in
        // view, rather than being resized.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        prefsInfo = getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        // The looper of this thread backs mHandler, so work posted to mHandler runs off the main
        // thread.
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        val looper: Looper = handlerThread.looper
        mHandler = Handler(looper)
        // Despite its name, this holds applicationInfo.dataDir, the app's data directory, which is
        // where the shared_prefs folder lives.
        val packageName = applicationInfo.dataDir
        prefsdir = File(packageName, "shared_prefs")
        // In night mode the dark background and status bar are set before custom colours are
        // loaded. setTheme applies them again later.
        if(Classes(this).detectNightMode(this)){
            window.decorView.setBackgroundColor(this.getColor(R.color.darkMain))
            Classes(this).updateStatusBarColor(window, this, getColor(R.color.darkMain),true )
        }
        cardColor = getColor(R.color.lightBG)
        np = getTypeNew(this)
        pp = Ddq().getKey(this)
        rv = binding.blockRV
        rvTag = binding.tagRV
        rvStar = binding.starRV
        premium = AppInfoClass().GetPremiumState(this)
        initVM()
        customViewModel = ViewModelProvider(this).get(CustomDataViewModel::class.java)
        // The ad area starts hidden. getUserSettings passes it to fetchAds, which decides what to
        // show.
        binding.adPlaceholderDash.visibility = View.GONE
        fab_close = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close)
        fab_open = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open)
        fab_closex = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close_x)
        fab_openx = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open_x)
        menu_close = AnimationUtils.loadAnimation(applicationContext, R.anim.menu_close)
        menu_open = AnimationUtils.loadAnimation(applicationContext, R.anim.menu_open)
        fab_clock = AnimationUtils.loadAnimation(applicationContext, R.anim.aw_rotate_clock)
        fab_anticlock = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_rotate_anticlock)
        // Built once here. Every reload refills it through setBlocks and reassigns it to rv.
        adapterBlock = BlockAdapter(
            this,
            this,
            itemDataViewModel,
            blockDataViewModel
        )
        // Nested scrolling is turned off on the lists, so the outer dashScroll scrolls the whole
        // page.
        rv.isNestedScrollingEnabled = false

        adapterStar = BlockStarAdapter(
            this,
            this,
            itemDataViewModel,
            blockDataViewModel
        )
        rvStar.isNestedScrollingEnabled = false

        adapterTag = TagAdapter(this)
        adapterTag.setOnTagClickedListener(this)
        // One horizontal row with reverseLayout, so the adapter's first tag is laid out at the end
        // edge and later tags follow toward the start.
        rvLMTag = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL )
        rvLMTag.reverseLayout = true
        rvTag.layoutManager = rvLMTag
        rvTag.isNestedScrollingEnabled = false
        initAppInfo()
        // The first load shows all blocks, with the All button highlighted.
        goAll()
        // goAgendas highlights the Agenda button, and the following agendaButton call then sets
        // the style again from the agenda field.
        binding.agendaCard.setOnClickListener{
            goAgendas()
            agendaButton(agenda)
        }
        val activity = this
        binding.apply {
            Classes(activity).goScroll(dashScroll, scrollUp)
            // Toggles the top menu and also closes an open More panel, so the two never overlap.
            goTools.setOnClickListener {
                menu()

                if(fragOpen){
                    closeMoreFrag()
                }
            }
            // Hides the empty placeholder while the bottom add menu is toggled.
            goMain.setOnClickListener {
                phCon.visibility = View.GONE
                mainButton()
                if(fragOpen){
                    closeMoreFrag()
                }
            }
            // The search icon is removed while the field has focus and put back when focus is
            // lost.
            searchName.setOnFocusChangeListener { _, b ->
                if(b){
                    searchName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }else{
                    searchName.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(activity, R.drawable.searchsmall), null, null, null)
                }
            }
            // Every keystroke calls goSearch, which starts a new database read. Because
            // onTextChanged also fires when the text becomes empty, goSearch("") reloads the full
            // list in that case.
            searchName.addTextChangedListener(object: TextWatcher{
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    goSearch(s.toString())
                    clear.visibility = View.VISIBLE
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun afterTextChanged(s: Editable) {
                    // An empty field brings back the search icon and hides the clear button, which
                    // onTextChanged had just made visible.
                    if(s.isEmpty()){
                        searchName.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(activity, R.drawable.searchsmall), null, null, null)
                        clear.visibility = View.GONE
                    }
                }
            })
            // The choice is stored as viewType (1 for board, 0 for single) so that getUserSettings
            // restores the same layout on the next launch.
            boardType.setOnClickListener {
                activity.prefsInfo.edit().putInt("viewType", 1).apply()
                clickBoard()
            }
            singleType.setOnClickListener {
                activity.prefsInfo.edit().putInt("viewType", 0).apply()
                clickSingle()
            }
            // Clearing the text already triggers onTextChanged with "", and the explicit
            // goSearch("") below starts a second reload. The containers are made visible right
            // away, and the getSub call inside each reload later hides any container that has
            // nothing to show.
            clear.setOnClickListener {
                searchName.text.clear()
                goSearch("")
                todayRVCon.visibility = View.VISIBLE
                starRVCon.visibility = View.VISIBLE
                clear.visibility = View.GONE
                searchName.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(activity, R.drawable.searchsmall), null, null, null)
            }
            manageTags.setOnClickListener {
                startActivity(Intent(activity, Categories::class.java))
            }
            // A tap on the shared overlay closes whichever of the bottom menu, the More panel and
            // the review card is open. The top menu has its own overlay, mmBG.
            mainBG.setOnClickListener {
                if(isOpen){closeMenu()}
                if(fragOpen){closeMoreFrag() }
                if(binding.reviewCon.visibility == View.VISIBLE){
                    closeReview()
                }
            }
            mmBG.setOnClickListener {
                if(isTopOpen){closeTopMenu()}
            }
            // The calendar replaces this screen: finish() removes Dashboard from the back stack.
            goCal.setOnClickListener {
                startActivity(Intent(activity, Cal::class.java))
                finish()
            }
            goMore.setOnClickListener {
                getMoreFrag()
            }
            tagIcon.setOnClickListener {
                showTag()
            }
        }
        // Dragging is allowed in all four directions, and the swipe flags are 0, so onSwiped is
        // never triggered.
        val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback = object: ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0){
            // recyclerView here is rv, whose adapter is adapterBlock. The move is applied to the
            // adapter's data first and then animated with notifyItemMoved.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val adapter = recyclerView.adapter as BlockAdapter
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                adapterBlock.moveBlocks(from, to)
                adapter.notifyItemMoved(from, to)
                return true
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // State 2 is ItemTouchHelper.ACTION_STATE_DRAG. The lifted card is faded to 15%
                // opacity while it is being dragged.
                if (actionState == 2) {
                    viewHolder?.itemView?.alpha = 0.15f
                }
            }
            // This runs once, when the drag ends. It restores full opacity and calls
            // updateBlockPos a single time, instead of on every onMove step.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
                adapterBlock.updateBlockPos()
            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemItemTouchCallback = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(rv)
        // The page fades in with fade_main as it is made visible.
        val animation: Animation = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_main)
        binding.dashScroll.startAnimation(animation)
        binding.dashScroll.visibility = View.VISIBLE
    }

    /**
     * Toggles the tag strip. Opening rotates the icon and slides the strip down. Closing plays the
     * reverse rotation and hides the strip at once, without a slide animation.
     */
    private fun showTag() {
        val rotate = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_180)
        val rotatex = AnimationUtils.loadAnimation(applicationContext, R.anim.anti_rotate_180)
        val slidein = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
        if(!tagOpen){
            binding.tagIcon.startAnimation(rotate)
            binding.tagScroll.startAnimation(slidein)
            binding.tagScroll.visibility = View.VISIBLE
            tagOpen = true
        }else{
            binding.tagIcon.startAnimation(rotatex)
            binding.tagScroll.visibility = View.GONE
            tagOpen = false
        }
    }

    /**
     * The unused View parameter is the signature Android needs for an XML onClick handler. This
     * opens EditToday to add an entry, with "Dashboard" given as the caller.
     */
    @Suppress("UNUSED_PARAMETER")
    fun dbGoDaily(view: View){
        getToday()
    }

    /**
     * menu() toggles the top menu, which closes it when the button is pressed from the open menu.
     * The account editor then replaces this screen.
     */
    @Suppress("UNUSED_PARAMETER")
    fun goAddAccount(view: View){
        menu()
        val i = Intent(this, EditAccount::class.java)
        i.putExtra("Action", "Add")
        startActivity(i)
        finish()
    }

    /**
     * Free users (premium 0) may create one countdown. With cdCount 0 the editor opens, and with
     * cdCount 1 or more the Premium screen opens instead. Premium users always reach the editor.
     */
    @Suppress("UNUSED_PARAMETER")
    fun goAddCountdown(view: View){
        menu()
        if(premium == 0){
            if(cdCount > 0){
                val i = Intent(this, Premium::class.java)
                i.putExtra("activity", "DB")
                startActivity(i)
                finish()
            }else{
                val i = Intent(this, EditCountdown::class.java)
                i.putExtra("Action", "Add")
                startActivity(i)
                finish()
            }
        }else{
            val i = Intent(this, EditCountdown::class.java)
            i.putExtra("Action", "Add")
            startActivity(i)
            finish()
        }
        menu()
    }

    /**
     * Free users may create three boards. With bCount 2 the editor opens for a third board, and
     * with bCount 3 the Premium screen opens. Premium users always reach the editor.
     */
    @Suppress("UNUSED_PARAMETER")
    fun goAddBoard(view: View){
        if(premium == 0){
            if(bCount > 2){
                val i = Intent(this, Premium::class.java)
                i.putExtra("activity", "DB")
                startActivity(i)
                finish()
            }else{
                val i = Intent(this, EditBoard::class.java)
                i.putExtra("Action", "Add")
                startActivity(i)
                finish()
            }
        }else{
            val i = Intent(this, EditBoard::class.java)
            i.putExtra("Action", "Add")
            startActivity(i)
            finish()
        }
    }

    /**
     * Toggles the bottom menu. Opening it also closes the top menu if that was open.
     */
    private fun mainButton() {
        if (isOpen) {
            closeMenu()
        } else {
            openMenu()
            if (isTopOpen) {
                closeTopMenu()
            }
        }
    }

    private fun openMenu() {
        binding.mainBG.isClickable = true
        binding.mainBG.visibility = View.VISIBLE
        binding.mainBG.startAnimation(fab_open)
        binding.toolsSubCon.isClickable = true
        binding.toolsSubCon.visibility = View.VISIBLE
        binding.goMain.startAnimation(fab_clock)
        isOpen = true
    }

    /**
     * The close animation is started and the overlay is then set to GONE in the same call.
     */
    private fun closeMenu() {
        binding.mainBG.isClickable = false
        binding.mainBG.startAnimation(fab_close)
        binding.mainBG.visibility = View.GONE
        binding.toolsSubCon.isClickable = false
        binding.toolsSubCon.visibility = View.GONE
        binding.goMain.startAnimation(fab_anticlock)
        isOpen = false
    }

    /**
     * Toggles the top menu. Opening it also closes the bottom menu if that was open.
     */
    private fun menu() {
        if (isTopOpen) {
            closeTopMenu()
        } else {
            openTopMenu()
            if (isOpen) {
                closeMenu()
            }
        }
    }

    private fun openTopMenu() {
        binding.mmBG.isClickable = true
        binding.mmBG.visibility = View.VISIBLE
        binding.mmBG.startAnimation(fab_openx)
        binding.mmCard.isClickable = true
        binding.mmCard.visibility = View.VISIBLE
        isTopOpen = true
    }

    private fun closeTopMenu() {
        binding.mmBG.isClickable = false
        binding.mmBG.startAnimation(fab_closex)
        binding.mmBG.visibility = View.GONE
        binding.mmCard.isClickable = false
        binding.mmCard.visibility = View.GONE
        isTopOpen = false
    }

    /**
     * Checklists and notes have no free-tier limit, so they open their editors directly.
     */
    @Suppress("UNUSED_PARAMETER")
    fun goAddList(v: View) {
        val i = Intent(this, EditChecklist::class.java)
        i.putExtra("Action", "Add")
        startActivity(i)
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    fun goAddNote(v: View) {
        val i = Intent(this, EditNote::class.java)
        i.putExtra("Action", "Add")
        startActivity(i)
        finish()
    }

    /**
     * Widgets are refreshed every time the dashboard leaves the foreground, so they pick up any
     * changes made here.
     */
    override fun onPause() {
        super.onPause()
        WidgetUpdateClass().updateWidgets(this)
    }
    /**
     * Lets a caller start a drag for a given holder directly, using the same callback as
     * long-press dragging.
     */
    fun startDragging(vh: RecyclerView.ViewHolder) {
        itemItemTouchCallback.startDrag(vh)
    }

    @Suppress("UNUSED_PARAMETER")
    fun premiumOn(v: View){
        val i = Intent(this, Premium::class.java)
        i.putExtra("activity", "DB")
        startActivity(i)
        finish()
    }
    @Suppress("UNUSED_PARAMETER")
    fun goMore(v: View){
        getMoreFrag()
    }
    /**
     * Each call creates a new MoreFrag and replaces the moreFrag field. The call hides the
     * keyboard, shows the overlay, places the fragment in the R.id.moreFrag container with the
     * slide_out animation, and sets fragOpen so that back presses and overlay taps close it.
     */
    private fun getMoreFrag(){
        binding.mainBG.isClickable = true
        binding.mainBG.visibility = View.VISIBLE
        binding.mainBG.startAnimation(fab_open)
        moreFrag = MoreFrag(this)
        val bundle = Bundle()
        KeyboardClasses().hideKeyboard(this)
        FragClasses().initFrag(moreFrag, bundle,this, R.anim.slide_out, R.id.moreFrag)
        fragOpen = true
    }

    /**
     * Removes the current moreFrag and hides the overlay. Callers check fragOpen first, because
     * moreFrag is lateinit.
     */
    fun closeMoreFrag(){
        FragClasses().closeFrag(moreFrag, this)
        binding.mainBG.isClickable = false
        binding.mainBG.startAnimation(fab_close)
        binding.mainBG.visibility = View.GONE
        fragOpen = false
    }

    /**
     * Shows the review card on top of the shared overlay. The buttons inside the card get their
     * listeners in appReview.
     */
    fun openReview(){
        binding.reviewCon.visibility = View.VISIBLE
        binding.mainBG.isClickable = true
        binding.mainBG.visibility = View.VISIBLE
        binding.mainBG.startAnimation(fab_open)
        binding.closeReview.setOnClickListener {
            closeReview()
        }
    }

    fun closeReview(){
        binding.reviewCon.visibility = View.GONE
        binding.mainBG.isClickable = false
        binding.mainBG.startAnimation(fab_close)
        binding.mainBG.visibility = View.GONE
    }

    /**
     * Single layout: a one-column grid for the main list and a one-column staggered grid for
     * starred blocks. Each list gets its own new layout manager.
     */
    private fun clickSingle(){
        binding.boardType.visibility = View.VISIBLE
        binding.singleType.visibility = View.GONE
        rvLMGrid = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        rv.layoutManager = rvLMGrid
        rvStarLM = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        rvStar.layoutManager = rvStarLM
    }

    /**
     * Board layout: two-column staggered grids for both the main list and the starred list.
     */
    private fun clickBoard(){
        binding.boardType.visibility = View.GONE
        binding.singleType.visibility = View.VISIBLE
        rvLM = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv.layoutManager = rvLM
        rvStarLM = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rvStar.layoutManager = rvStarLM
    }

    /**
     * The fragment receives the full items list, not only today's items. It also gets the block
     * uid, its check value, the stored text and title colours, and the current todayColor,
     * todayTitleColor and font in the bundle.
     */
    private fun getTodayFrag(blockUID: String, check: Int, textColor: String, titleColor: String, items: ArrayList<ItemData>){
        todayFrag = DBTodayFrag(blockDataViewModel,itemDataViewModel, items)
        val bundle = Bundle()
        bundle.putString("blockUID", blockUID)
        bundle.putInt("color1", todayColor)
        bundle.putInt("color2", todayTitleColor)
        bundle.putInt("font", font)
        bundle.putInt("check", check)
        bundle.putString("textColor", textColor)
        bundle.putString("titleColor", titleColor)
        KeyboardClasses().hideKeyboard(this)
        FragClasses().initFrag(todayFrag, bundle,this, R.anim.fade, R.id.todayRVCon)
    }

    private fun getToday(){
        val i = Intent(this, EditToday::class.java)
        i.putExtra("Action", "Add")
        i.putExtra("activity", "Dashboard")
        startActivity(i)
        finish()
    }

    /**
     * Fills the starred strip and the today panel from the full block and item lists. Starred
     * blocks (star 1) are sorted by position. If no block is starred, the strip is hidden.
     */
    private fun getSub(subData: ArrayList<BlockData>, items: ArrayList<ItemData>){
        var blockUID = ""
        var blockCheck = 2
        var textColor = ""
        var titleColor = ""
        val starBlocks = ArrayList<BlockData>()
        val todayBlocks = ArrayList<BlockData>()
        val todayItems = ArrayList<ItemData>()
        for(blockData in subData){
            if(blockData.star == 1){starBlocks.add(blockData) }
            if(starBlocks.size > 1){starBlocks.sortBy { it.position }}
        }
        if(starBlocks.isEmpty()){
            binding.starRVCon.visibility = View.GONE
        }else {
            binding.starRVCon.visibility = View.VISIBLE
            adapterStar.setBlocks(starBlocks, items, cardColor, font, todayTitleColor, mHandler)
            rvStar.adapter = adapterStar
        }
        // today's agenda block; with none for today the uid is the recurring marker "R"
        for (blockData in subData){
            if(blockData.type == 5 && blockData.createdDate == currentDate){
                todayBlocks.add(blockData)
                blockUID = blockData.blockUID
                blockCheck = blockData.check
                titleColor = blockData.titleColor
                textColor = blockData.textColor
            }else if(todayBlocks.isEmpty()){
                blockUID = "R"
            }
        }
        // A recurring item (blockUID "R") counts for today when any string that getDay returns for
        // its todayHour appears in currentDate. It must also either have no completedDate or have
        // a comma-separated completedDate that lacks today's uid. Example: completedDate "u1,u2"
        // with today's uid "u3" is still included. An item of today's block counts only while its
        // completedDate is empty.
        for(b1 in items ){
            if(b1.blockUID == "R"){
                val position = Classes(this).getDay(b1.todayHour)
                for(p in position){
                    if(currentDate.contains(p)){
                        if(b1.completedDate == ""){
                            todayItems.add(b1)
                        }else{
                            if(!b1.completedDate.split(",").contains(blockUID) && !todayItems.contains(b1)){
                                todayItems.add(b1)
                            }
                        }
                    }
                }
            }else if(b1.blockUID == blockUID && b1.completedDate == ""){
                if(!todayItems.contains(b1)){
                    todayItems.add(b1)
                }
            }
        }
        // The panel is shown only when at least one item qualifies, in generalPosition order. The
        // uid and colours found above are handed to getTodayFrag.
        if(todayItems.size > 1){
            todayItems.sortBy { it.generalPosition }
        }
        if (todayItems.isEmpty()){
            binding.todayRVCon.visibility = View.GONE
        }else{
            binding.todayRVCon.visibility = View.VISIBLE
            todayUID = blockUID
            getTodayFrag(blockUID, blockCheck, textColor, titleColor, items)
        }
    }

    /**
     * The prompt appears once: it needs a review value of 0 and at least 3 blocks, and it writes
     * review 1 before showing. With 2 blocks nothing happens. With 3, Feedback opens the
     * feedbacklink string through ACTION_VIEW, Review starts the in-app flow, and either choice
     * closes the card.
     */
    fun appReview(){
        val rv = AppInfoClass().GetCustomInfo(this).review!!
        if(rv == 0){
            if(blocksCount >= 3){
                prefsInfo.edit().putInt("review", 1).apply()
                val activity = this
                binding.feedback.setOnClickListener {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(activity.getString(R.string.feedbacklink))
                        )
                    )
                    activity.closeReview()
                }
                binding.review.setOnClickListener {
                    inAppReview()
                    activity.closeReview()
                }
                openReview()
            }
        }
    }

    /**
     * The backup alert needs a review value of 1, at least 5 blocks and a backup value of 0.
     * Backup is set to 1 before the BUAlert dialog is shown, so it appears once, using color3s and
     * the current font.
     */
    fun alertBU(){
        val ap = AppInfoClass()
        val cm = ap.GetCustomInfo(this)
        val rv = cm.review!!
        if(rv == 1){
            if(blocksCount >= 5){
                val bu = cm.backup!!
                if(bu == 0){
                    prefsInfo.edit().putInt("backup", 1).apply()
                    val alert = BUAlert.newInstance(color3s, font)
                    alert.show(supportFragmentManager, "newtask")
                    alert.activity?.window?.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                }
            }
        }
    }


    /**
     * Requests a review flow from the Play review library and launches it only if the request
     * succeeds. A failed request is ignored, and the completion listener does nothing because the
     * library does not report whether the user left a review.
     */
    private fun inAppReview(){
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        val activity = this
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(
                    activity,
                    reviewInfo
                )
                flow.addOnCompleteListener {  }
            }
        }
    }

    /**
     * Although it is declared suspend, the function launches its own main-thread coroutine and
     * returns without waiting for it. Inside, it reads every block and item, updates the counts
     * and the prompts, and then builds the list for the view type. Each branch creates fresh
     * lists, passes them to adapterBlock.setBlocks, and reassigns rv.adapter.
     */
    private suspend fun getData(type: Int, tagList: ArrayList<String>, searchList: ArrayList<String>) {
        CoroutineScope(Dispatchers.Main).launch {

            val mData = ArrayList(blockDataViewModel.getAllBlock())
            val items = ArrayList(itemDataViewModel.getItems())

                // The counts come from the full list before any filter is applied, so the free
                // limits and the prompt thresholds ignore the current tag, search or agenda view.
                blocksCount = mData.size
                cdCount = mData.count { it.type == 6 }
                bCount = mData.count { it.type == 4 }
                appReview()
                alertBU()
                val mainBlocks = ArrayList<BlockData>()
                val mainDataMap = ArrayList<Map<BlockData, String>>()
                mainBlocks.clear()
                mainDataMap.clear()
                when(type){
                    // show main blocks
                    0 -> {
                        getSub(mData, items)
                        for (m in mData) {
                            if (m.star == 0) {
                                if(!mainBlocks.contains(m)){
                                    mainBlocks.add(m)
                                    val md = mapOf(m to m.blockUID)
                                    mainDataMap.add(md)
                                }
                            }
                            if(m.type == 5 && m.createdDate == currentDate){
                                mainBlocks.remove(m)
                            }
                        }
                        if (mainBlocks.size > 1) {
                            mainBlocks.sortBy { it.position }
                        }
                        // The placeholder depends on all blocks rather than on the main list.
                        // Example: if every block is starred, the placeholder stays hidden and the
                        // main list container is hidden.
                        if (mData.isEmpty()) {
                            binding.phCon.visibility = View.VISIBLE
                        }else{
                            binding.phCon.visibility = View.GONE
                        }
                        if (mainBlocks.isEmpty()){
                            binding.starTitle2.visibility = View.GONE
                            binding.blockRVCon.visibility = View.GONE
                        }else{
                            binding.starTitle2.visibility = View.VISIBLE
                            binding.blockRVCon.visibility = View.VISIBLE
                            // The boolean argument is true only in this all-blocks view. The tag,
                            // search and agenda views pass false.
                            adapterBlock.setBlocks(mainBlocks, items, cardColor, dragColor, mainDataMap, true, font, todayTitleColor, mHandler)
                            rv.adapter = adapterBlock
                        }
                    }

                    // tag selected
                    1 -> {
                        val mainBlocks2 = ArrayList<BlockData>()
                        val mainDataMap2 = ArrayList<Map<BlockData, String>>()
                        for(mData1 in mData){
                            for (tag in tagList){
                                if(mData1.category.contains(tag)) {
                                    if(!mainBlocks2.contains(mData1)){
                                        mainBlocks2.add(mData1)
                                        val md = mapOf(mData1 to mData1.blockUID)
                                        mainDataMap2.add(md)
                                    }
                                    if(mainBlocks2.size > 1){
                                        mainBlocks2.sortBy { it.position }
                                    }

                                }
                            }
                        }
                        // When no block has the tag, a toast is shown and the function falls back
                        // to the all-blocks view through a new getMainBlocks call.
                        if(mainBlocks2.isEmpty()){
                            Toast.makeText(this@Dashboard, "No items under this tag...", Toast.LENGTH_SHORT).show()
                            getMainBlocks(0, emptyList, emptyList)
                        }else{
                            binding.starRVCon.visibility = View.GONE
                            binding.todayRVCon.visibility = View.GONE
                            binding.starTitle2.visibility = View.GONE
                            adapterBlock.setBlocks(mainBlocks2, items, cardColor, dragColor, mainDataMap2, false, font, todayTitleColor, mHandler)
                            rv.adapter = adapterBlock
                        }

                    }
                    // search results
                    2 -> {
                        val mainBlocks3 = ArrayList<BlockData>()
                        val mainDataMap3 = ArrayList<Map<BlockData, String>>()
                        for(mData2 in mData){
                            for (l in searchList){
                                if(mData2.blockUID == l){
                                    if(!searchList.contains<Any>(mData2)){
                                        mainBlocks3.add(mData2)
                                        val md = mapOf(mData2 to mData2.blockUID)
                                        mainDataMap3.add(md)
                                    }
                                }
                                if(mainBlocks3.size > 1){
                                    mainBlocks3.sortBy { it.position }
                                }
                            }
                        }
                        // Set once after the loops, so a search without a match empties the grid.
                        adapterBlock.setBlocks(mainBlocks3, items, cardColor, dragColor, mainDataMap3, false, font, todayTitleColor, mHandler)
                        rv.adapter = adapterBlock

                    }
                    // agendas
                    else -> {
                        val mainBlocks3 = ArrayList<BlockData>()
                        val mainDataMap3 = ArrayList<Map<BlockData, String>>()
                        for(mData2 in mData){
                            if(mData2.type == 5){
                                if(!mainBlocks3.contains(mData2)){
                                    mainBlocks3.add(mData2)
                                }
                                if(mainBlocks3.size > 1){
                                    val simpleDateFormat = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
                                    mainBlocks3.sortByDescending { simpleDateFormat.parse(it.createdDate) }
                                }
                                val md = mapOf(mData2 to mData2.blockUID)
                                mainDataMap3.add(md)
                            }
                        }
                        if(mainBlocks3.isEmpty()){
                            Toast.makeText(this@Dashboard, "No agendas created yet...", Toast.LENGTH_SHORT).show()
                            getMainBlocks(0, emptyList, emptyList)
                        }else{
                            binding.starRVCon.visibility = View.GONE
                            binding.todayRVCon.visibility = View.GONE
                            binding.starTitle2.visibility = View.GONE
                            adapterBlock.setBlocks(mainBlocks3, items, cardColor, dragColor, mainDataMap3, false, font, todayTitleColor, mHandler)
                            rv.adapter = adapterBlock
                        }
                    }
                }
            }
    }

    /**
     * Reads every item straight from the Room database opened with pp and np, bypassing the view
     * model, and does so on whatever thread calls it.
     */
    fun getItemsX() : ArrayList<ItemData> {
        return ArrayList(ItemDataRoomDB.getInstance(this, pp!!, np!!).itemDataDAO().getAllItems())
    }

    /**
     * Reads every block straight from the Room database opened with pp and np.
     */
    private suspend fun getMain(): ArrayList<BlockData> {
        return ArrayList(BlockDataRoomDB.getInstance(this, pp!!, np!!).blockDataDAO().getAllBlock())
    }

    /**
     * Each call starts an independent coroutine. Overlapping reloads, for example while typing,
     * each apply their result when they finish, so the last one to finish decides what is shown.
     */
    private fun getMainBlocks(type: Int, tagList: ArrayList<String>, searchList: ArrayList<String>) {
        CoroutineScope(Dispatchers.Main).launch {
            getData(type, tagList, searchList)
        }
    }

    /**
     * If appinfo.xml already exists, the stored settings are read as they are. Otherwise
     * convertMainData copies them from the older MainDataViewModel rows into the appinfo
     * preferences first.
     */
    private fun initAppInfo(){
        val ss1 = prefsdir.list()!!
        val ss = listOf(*ss1)
        if (ss.contains("appinfo.xml")) {
            getUserSettings()
        } else {
            convertMainData()
        }
    }

    /**
     * Observes allMainData for the lifetime of the activity, so every emission repeats the copy.
     * Each row writes viewType, review, intro, theme, stage 0, an empty bu and darkmode 0. The
     * code then either reads the settings, when a color1 value already exists, or writes the
     * default colour keys first.
     */
    @Suppress("DEPRECATION")
    private fun convertMainData(){
        ViewModelProvider(this).get(MainDataViewModel::class.java)
            .allMainData.observe(this, Observer{
                if(it != null){
                    for(m in it){
                        prefsInfo.edit().putInt("viewType", m.viewtype).apply()
                        prefsInfo.edit().putInt("review", m.review).apply()
                        prefsInfo.edit().putInt("intro", m.Intro).apply()
                        prefsInfo.edit().putInt("stage", 0).apply()
                        prefsInfo.edit().putString("bu", "").apply()
                        prefsInfo.edit().putInt("theme", m.Theme).apply()
                        themes = m.Theme
                        prefsInfo.edit().putInt("darkmode", 0).apply()
                        if(prefsInfo.getString("color1", "") != ""){
                            getUserSettings()
                        }else{
                            convertCustomDataCheck()
                        }

                    }
                }
            })
    }

    /**
     * Entry point used when the sale banner is shown. It computes and displays the current offer's
     * countdown.
     */
    fun showPremium() {
        countdown()
    }

    /**
     * Three offers are checked in order. First, a 24-hour window after joinDate: a joinDate of 0
     * is replaced with the current time, so the first visit starts it, and someone who joined 5
     * hours ago sees 19 hours left. Next, day "1" of the month shows a monthly sale that ends at
     * the coming midnight. Then days "8", "18" and "28" show a sale that runs until midnight three
     * days ahead. On any other day the countdown tag is hidden.
     */
    private fun countdown(){
        val sdfD = SimpleDateFormat("d", Locale.getDefault())
        val cd = sdfD.format(Date())
        val sdfM = SimpleDateFormat("LLLL", Locale.getDefault())
        val month = sdfM.format(Date())
        if(AppInfoClass().getJoinedDate(this) == 0L){getSharedPreferences("mainInfo", Context.MODE_PRIVATE).edit().putLong("joinDate",
            System.currentTimeMillis()).apply()}
        val timeDiff = AppInfoClass().getJoinedDate(this) + TimeUnit.DAYS.toMillis(1) - System.currentTimeMillis()
        if(timeDiff > 0L){
            binding.premiumText1Home.text = getString(R.string.flashSaleTag)
            binding.premiumDesc.text = getString(R.string.gpn)
            setCountdown(timeDiff)
        }else if(cd == "1"){
            val date = Calendar.getInstance()
            date.add(Calendar.DATE, 1)
            date[Calendar.HOUR_OF_DAY] = 0
            date[Calendar.MINUTE] = 0
            date[Calendar.SECOND] = 0
            date[Calendar.MILLISECOND] = 0
            val timeLeft: Long = date.timeInMillis - System.currentTimeMillis()
            // The month name is uppercased and put in place of every "x" in the monthlySaleTag
            // text.
            binding.premiumText1Home.text = getString(R.string.monthlySaleTag).replace("x", month.uppercase(Locale.ROOT))
            binding.premiumDesc.text = getString(R.string.gpn)
            setCountdown(timeLeft)
        }else if(cd == "8" || cd == "18" || cd == "28"){
            val date = Calendar.getInstance()
            date.add(Calendar.DATE, 3)
            date[Calendar.HOUR_OF_DAY] = 0
            date[Calendar.MINUTE] = 0
            date[Calendar.SECOND] = 0
            date[Calendar.MILLISECOND] = 0
            val timeLeft: Long = date.timeInMillis - System.currentTimeMillis()
            binding.premiumText1Home.text = getString(R.string.flashSaleTag)
            binding.premiumDesc.text = getString(R.string.gpn)
            setCountdown(timeLeft)
        }else{
            binding.countdownTag.visibility = View.GONE
        }
    }

    /**
     * Converts milliseconds to whole seconds, then minutes modulo 60 and hours modulo 24, dropping
     * the seconds. Example: 5,430,000 ms gives 5430 s, which is 1 hour and 30 minutes, shown as
     * "01hrs 30mins". 1,500,000 ms gives hour 0, so only "25mins" is shown.
     */
    fun setCountdown(diff: Long) {
        val f: NumberFormat = DecimalFormat("00")
        val dif = diff/1000
        val min = (dif / 60) % 60
        val hour = (dif / 60 / 60) % 24
        if (hour != 0L) {
            binding.countdownTag.text = getString(R.string.endsin)+ " "+ f.format(hour) + "hrs " + f.format(min) + "mins"
        } else {
            binding.countdownTag.text = getString(R.string.endsin)+ " "+ f.format(min) + "mins"
        }
    }

    /**
     * Applies the stored settings. A viewType of 0 selects the single layout and 1 the board
     * layout. The theme number is stored, ads are requested, and the sale banner appears for
     * anyone not marked premium. Custom theme and review values must be non-null because of the !!
     * unwraps.
     */
    fun getUserSettings(){
        val ap = AppInfoClass()
        val custom = ap.GetCustomInfo(this)
        val vt = custom.viewType
        if(vt != null){
            if(vt == 0){
                clickSingle()
            }else if(vt == 1){
                clickBoard()
            }
        }
        themes = custom.theme!!
        Classes(this).fetchAds(premium, binding.adPlaceholderDash, binding.borderDash, binding.adViewDash, this)
        if(premium != 1){
            binding.premiumMainDB.visibility = View.VISIBLE
            showPremium()
        }else{
            binding.premiumMainDB.visibility = View.GONE
        }
        rateUs = custom.review!!
        val i = custom.intro
        // Intro value 1 records 2 through saveToPrefsNew, shows the what's-new dialog, and loads
        // colours only when getTypeNew returns a value. Value 2 loads colours and shows the
        // starter dialog. Any other value, or null, only loads colours.
        if(i != null){
            if(i == 1){
                saveToPrefsNew(this, 2)
                val dwn = DialogWhatsNew.newInstance(i)
                dwn.show(supportFragmentManager, "newtask")
                dwn.activity?.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                if(getTypeNew(this) != null){
                    getCustomColors()
                }
            }else if(i == 2){
                getCustomColors()
                val ds = DialogStarter.newInstance(i)
                ds.show(supportFragmentManager, "newtask")
                ds.activity?.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }else{
                getCustomColors()
            }
        }else{
            getCustomColors()
        }
    }

    /**
     * Writes colour keys built from the theme: theme 5 gives "t5a" to "t5e", and theme 0 falls
     * back to "t3a" to "t3e". It also copies each custom row's BGImage and sets the font to
     * raleway. It observes for the activity's lifetime, so it repeats on every emission.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun convertCustomData(){
        customViewModel.allCustomData.observe(this, Observer{
            if(it != null){
                for (c in it){
                    if(themes == 0){
                        prefsInfo.edit().putString("color1", "t3a").apply()
                        prefsInfo.edit().putString("color2", "t3b").apply()
                        prefsInfo.edit().putString("color3", "t3c").apply()
                        prefsInfo.edit().putString("color4", "t3d").apply()
                        prefsInfo.edit().putString("color5", "t3e").apply()
                    }else{
                        val t = themes.toString()
                        prefsInfo.edit().putString("color1", "t${t}a").apply()
                        prefsInfo.edit().putString("color2", "t${t}b").apply()
                        prefsInfo.edit().putString("color3", "t${t}c").apply()
                        prefsInfo.edit().putString("color4", "t${t}d").apply()
                        prefsInfo.edit().putString("color5", "t${t}e").apply()
                    }
                    prefsInfo.edit().putString("BGImage", c.BGImage).apply()
                    prefsInfo.edit().putString("font", "raleway").apply()
                    getCustomColors()
                }
            }
        })
    }
    /**
     * Same theme-based colour keys as convertCustomData, but written once, without a data source:
     * BGImage is set empty and the font to raleway before the colours are loaded.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun convertCustomDataCheck(){
        if(themes == 0){
            prefsInfo.edit().putString("color1", "t3a").apply()
            prefsInfo.edit().putString("color2", "t3b").apply()
            prefsInfo.edit().putString("color3", "t3c").apply()
            prefsInfo.edit().putString("color4", "t3d").apply()
            prefsInfo.edit().putString("color5", "t3e").apply()
        }else{
            val t = themes.toString()
            prefsInfo.edit().putString("color1", "t${t}a").apply()
            prefsInfo.edit().putString("color2", "t${t}b").apply()
            prefsInfo.edit().putString("color3", "t${t}c").apply()
            prefsInfo.edit().putString("color4", "t${t}d").apply()
            prefsInfo.edit().putString("color5", "t${t}e").apply()
        }
        prefsInfo.edit().putString("BGImage", "").apply()
        prefsInfo.edit().putString("font", "raleway").apply()
        getCustomColors()
    }

    /**
     * Loads the custom info and assigns colour roles: color1 for today and the highlights, color2
     * for cards, color3 for today titles, color5 for dragging. When the font value is 0, it stores
     * raleway and leaves the font field unchanged. After these assignments it themes the screen,
     * sets the background, and applies fonts on the font thread.
     */
    fun getCustomColors() {
        custom = AppInfoClass().GetCustomInfo(this)
        bgImage = custom.BGImage!!
        val f = custom.font
        if (f == 0) {
            prefsInfo.edit().putString("font", "raleway").apply()
        } else {
            font = custom.font!!
        }
        color1s = custom.color1!!
        color2s = custom.color2!!
        color3s = custom.color3!!
        color4s = custom.color4!!
        color5s = custom.color5!!
        dragColor = color5s
        cardColor = color2s
        todayColor = color1s
        todayTitleColor = color3s
        setTheme(todayColor, cardColor, todayTitleColor, color4s, color5s)
        if (bgImage != "") {
            if (bgImage.contains("BGN")) {
                ImageUtil().setBGinDBCustom(this, binding.bgMain, bgImage)
            } else {
                ImageUtil().setBGinDBDefaults(this, binding.bgMain, bgImage)
            }
        }
        Fonts().getAnyFont(Fonts().checkFont(font, this), this, arrayListOf(
            binding.searchName,
            binding.starTitle2, binding.moreText, binding.mainANText,
            binding.mainABText, binding.mainADText, binding.mainALText,
            binding.manageTags, binding.goAddCountdownText,
            binding.goAddAccountText, binding.agendaText, binding.allText), mHandler)
    }

    /**
     * In night mode, dark system colours are used and the search bar tint is about 47% opaque
     * (alpha 120 of 255). In day mode the status bar takes color1 and the search bar is about 71%
     * opaque (alpha 180). The statements after the if/else run in both modes and overwrite views
     * that the night branch also set, such as allCard and allText.
     */
    private fun setTheme(color1: Int, color2: Int, color3: Int, color4: Int, color5: Int) {
        binding.apply {
            if (Classes(this@Dashboard).detectNightMode(this@Dashboard)) {
                window.decorView.setBackgroundColor(getColor(R.color.darkMain))
                Classes(this@Dashboard).updateStatusBarColor(window, this@Dashboard, getColor(R.color.darkMain), true)
                manageTags.setTextColor(getColor(android.R.color.white))
                getStarted.setTextColor(getColor(android.R.color.white))
                scrollUp.setColorFilter(color1)
                val alpha = 120
                val colorx = ColorUtils.setAlphaComponent(getColor(R.color.transparentBlack), alpha)
                searchCon.setBackgroundColor(colorx)
                searchName.setTextColor(getColor(R.color.white))
                searchName.setHintTextColor(getColor(R.color.navcolor2))
                submitSearch.setColorFilter(color2)
                singleType.setColorFilter(color2)
                boardType.setColorFilter(color2)
                tagIcon.setColorFilter(color2)
                allCard.setCardBackgroundColor(getColor(R.color.darkSec))
                allText.setTextColor(getColor(R.color.white))
                agenda.setColorFilter(color4)
                searchName.compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.navcolor2))
            } else {
                scrollUp.setColorFilter(color1)
                window.statusBarColor = color1
                val alpha = 180
                val colorx = ColorUtils.setAlphaComponent(getColor(R.color.transparentWhite), alpha)
                searchCon.setBackgroundColor(colorx)
                searchName.setTextColor(getColor(R.color.pText))
                searchName.setHintTextColor(getColor(R.color.sText))
                submitSearch.setColorFilter(color3)
                singleType.setColorFilter(color3)
                boardType.setColorFilter(color3)
                tagIcon.setColorFilter(color3)
            }
            allCard.setCardBackgroundColor(getColor(R.color.lightBG2))
            allText.setTextColor(color4)
            agendaCard.setCardBackgroundColor(color1)
            agenda.setColorFilter(color4)
            agendaText.setTextColor(color4)
            starTitle.setColorFilter(color4)
            actionCon.setBackgroundColor(color1)
            starTitle2.setTextColor(color5)
            goTools.setColorFilter(color3)
            dbMainMenu.setColorFilter(color3)
            goCal.setColorFilter(color3)
            premiumText1Home.setTextColor(color3)
            mainAB.backgroundTintList = ColorStateList.valueOf(color4)
            mainAB.setRippleColor(ColorStateList.valueOf(color4))
            setFABColor(mainAB, color1, R.drawable.boards)
            mainAN.backgroundTintList = ColorStateList.valueOf(color4)
            mainAN.setRippleColor(ColorStateList.valueOf(color4))
            setFABColor(mainAN, color1, R.drawable.note)
            mainAL.backgroundTintList = ColorStateList.valueOf(color4)
            mainAL.setRippleColor(ColorStateList.valueOf(color4))
            setFABColor(mainAL, color1, R.drawable.list)
            mainAD.backgroundTintList = ColorStateList.valueOf(color4)
            mainAD.setRippleColor(ColorStateList.valueOf(color4))
            setFABColor(mainAD, color1, R.drawable.cal)
            goAddAccount.backgroundTintList = ColorStateList.valueOf(color3)
            goAddAccount.setRippleColor(ColorStateList.valueOf(color3))
            setFABColor(goAddAccount, color1, R.drawable.account)
            goAddCountdown.backgroundTintList = ColorStateList.valueOf(color3)
            goAddCountdown.setRippleColor(ColorStateList.valueOf(color3))
            setFABColor(goAddCountdown, color1, R.drawable.countdown)
            goMain.backgroundTintList = ColorStateList.valueOf(color1)
            goMain.setRippleColor(ColorStateList.valueOf(color1))
            setFABColor(goMain, color4, R.drawable.plus)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = color5
            reviewCard.setCardBackgroundColor(color3)
            review.setTextColor(getColor(R.color.white))
        }
    }

    /**
     * newDrawable plus mutate gives this button its own copy of the drawable, so the tint does not
     * reach other users of the same resource. MULTIPLY keeps dark pixels dark: a white icon
     * becomes exactly v, and black stays black.
     */
    fun setFABColor(button: FloatingActionButton, v: Int, int: Int) {
        val icon = ResourcesCompat.getDrawable(
            resources, int, null
        )
        val wrapped = icon!!.constantState!!.newDrawable()
        wrapped.mutate().setColorFilter(v, PorterDuff.Mode.MULTIPLY)
        button.setImageDrawable(wrapped)
    }

    /**
     * The starred strip and the today panel are hidden for any search. A block's uid is collected
     * when its own title or one of its items' titles contains the text, ignoring case. Example: a
     * block with an item titled "Milk" matches "mil" through that item. Each uid is added once,
     * and then getData shows the search view.
     */
    fun goSearch(search: String){
        binding.todayRVCon.visibility = View.GONE
        binding.starRVCon.visibility = View.GONE
        if(search != ""){
            val searchList = ArrayList<String>()
            // collect the uids of blocks whose own text or whose items match the search, then list
            // them once both reads are done
            CoroutineScope(Dispatchers.Main).launch {
                for (block in blockDataViewModel.getAllBlock()) {
                    if (block.title.contains(search, true) && !searchList.contains(block.blockUID)) {
                        searchList.add(block.blockUID)
                    }
                }
                for (item in itemDataViewModel.getItems()) {
                    if (item.title.contains(search, true) && !searchList.contains(item.blockUID)) {
                        searchList.add(item.blockUID)
                    }
                }
                getData(2, searchList, searchList)
            }
        }else{
            getMainBlocks(0, emptyList, emptyList)
        }
    }

    /**
     * Reads all categories straight from the Room database opened with pp and np. getTagList calls
     * it on the IO dispatcher.
     */
    suspend fun getTags() : ArrayList<CategoryData>{
        return ArrayList(CategoryDataRoomDB.getInstance(this@Dashboard, pp!!, np!!).categoryDataDAO().getCategories())
    }

    /**
     * The category read happens on IO, and the rest continues on the main thread. Categories named
     * "Daily" are left out, duplicates are skipped, and the list is sorted by ascending priority
     * before it goes to the tag adapter together with the selected names.
     */
    private fun getTagList(color1: Int, color2: Int, tags: ArrayList<String>) {
        CoroutineScope(Dispatchers.Main).launch {
            val data = coroutineScope { async(Dispatchers.IO) { getTags() } }
            val categories = data.await()
            val tagBlocks : ArrayList<CategoryData> = ArrayList()
            for (displayTag in categories){
                if(displayTag.name != "Daily"){
                    if(!tagBlocks.contains(displayTag)){
                        tagBlocks.add(displayTag)
                    }
                }
            }
            if(tagBlocks.size > 1){
                tagBlocks.sortBy { it.priority }
            }
            tagBlocks.reversed()
            adapterTag.setBlocks(tagBlocks, color1, color2, tags, font, mHandler)
            rvTag.adapter = adapterTag
        }
    }

    /**
     * Clears both the All and Agenda highlights, redraws the strip to mark the selection, and
     * stores the list. An empty selection falls back to goAll, and any other selection loads the
     * tag view.
     */
    override fun tagClicked(uid: ArrayList<String>, color1: Int, color2: Int) {
        agendaButton(false)
        allButton(false)
        getTagList(color1, color2, uid)
        tags = uid
        if(uid.isEmpty()){
            goAll()
        }else{
            getMainBlocks(1, tags, tags)
        }
    }

    /**
     * The highlighted state uses color1s as the background with color4s content. The plain state
     * uses the dark secondary colour with white content at night, and the light card colour with
     * color4s content by day.
     */
    private fun agendaButton(agenda1: Boolean){
        if (agenda1){
            binding.agendaCard.setCardBackgroundColor(color1s)
            binding.agendaText.setTextColor(color4s)
            binding.agenda.setColorFilter(color4s)
        }else{
            if(Classes(this).detectNightMode(this)){
                binding.agendaCard.setCardBackgroundColor(getColor(R.color.darkSec))
                binding.agendaText.setTextColor(getColor(R.color.white))
                binding.agenda.setColorFilter(getColor(R.color.white))
            }else{
                binding.agendaCard.setCardBackgroundColor(getColor(R.color.lightBG2))
                binding.agenda.setColorFilter(color4s)
                binding.agendaText.setTextColor(color4s)
            }
        }
    }

    /**
     * Same highlighted and plain styling as agendaButton, applied to the All card and its text.
     */
    private fun allButton(allx: Boolean){
        if(allx){
            binding.allCard.setCardBackgroundColor(color1s)
            binding.allText.setTextColor(color4s)
        }else{
            if(Classes(this).detectNightMode(this)){
                binding.allCard.setCardBackgroundColor(getColor(R.color.darkSec))
                binding.allText.setTextColor(getColor(R.color.white))
            }else{
                binding.allCard.setCardBackgroundColor(getColor(R.color.lightBG2))
                binding.allText.setTextColor(color4s)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun getAgendas(view: View) {
        goAgendas()
    }

    /**
     * Clears the tag selection, highlights Agenda, redraws the tag strip and loads view type 3,
     * which getData handles in its agendas branch.
     */
    private fun goAgendas(){
        tags.clear()
        agendaButton(true)
        getTagList(color1s, color4s, tags)
        allButton(false)
        getMainBlocks(3, emptyList, emptyList)
    }

    /**
     * Clears the tag selection, highlights All and loads the unfiltered view before redrawing the
     * tag strip.
     */
    private fun goAll(){
        tags.clear()
        allButton(true)
        agendaButton(false)
        getMainBlocks(0, emptyList, emptyList)
        getTagList(color1s, color4s, tags)
    }

    @Suppress("UNUSED_PARAMETER")
    fun getAll(view: View) {
        goAll()
    }

    /**
     * MoreFrag calls this to close itself, and the activity removes it and hides the overlay.
     */
    override fun close() {
        closeMoreFrag()
    }

    /**
     * Deletes the block and its items; once the block is deleted, reloads the current view
     * (resetData): the tag filter if one is set, otherwise all.
     */
    override fun onDialogPositiveClickDelete(dialog: DialogFragment, uid: String) {
        blockDataViewModel.deleteBlock(uid).invokeOnCompletion { resetData() }
        // The item delete is started right after the block delete and is not tied to the reload.
        itemDataViewModel.deleteItemViaBlock(uid)
    }

    override fun onDialogNegativeClickDelete(dialog: DialogFragment) {
        dialog.dismiss()
    }

    fun resetData() {
        if(tags.isEmpty()){
            goAll()
        }else{
            getMainBlocks(1, tags, tags)
        }
    }

    /**
     * Opens the GoogleDrive screen with CLEAR_TOP and NEW_TASK and finishes the dashboard.
     */
    override fun onDialogPositiveClickBU(dialog: DialogFragment) {
        val i = Intent(this,
            GoogleDrive::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        finish()
    }

    override fun onDialogNegativeClickBU(dialog: DialogFragment) {
        dialog.dismiss()
    }
}
