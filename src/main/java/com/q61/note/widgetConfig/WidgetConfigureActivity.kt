/*
 * Configuration screen for an app widget: the widget's label picks a block type, and the blocks of
 * that type are loaded through the block, item and category view models and shown in a two-column
 * staggered grid. The blocks go to WidgetAdapter together with the widget id and the launch
 * intent. An int passed through getMainBlocks to getData picks one of four views: all blocks,
 * blocks under the selected tags, blocks found by a title search over blocks and items, or agenda
 * blocks. Tag chips are loaded from the category database by getTagList, and clicks on them come
 * back through tagClicked. onCreate must set the database arguments, view models, handler and
 * custom colours before any of these run, and onPause asks WidgetUpdateClass to refresh widgets.
 */
package com.q61.note.widgetConfig

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.dashboard.TagAdapter
import com.q61.note.databinding.ActivityWidgetConfigureBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataRoomDB
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew
import com.q61.note.premium.Premium
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * onCreate registers it with TagAdapter as the tag click listener, and it declares a
 * main-dispatcher coroutine scope.
 */
class WidgetConfigureActivity : AppCompatActivity(), TagAdapter.OnTagClickedListener, CoroutineScope {

    /**
     * With SupervisorJob, a failing child coroutine does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    /**
     * The shared_prefs directory under the app's dataDir, set in onCreate.
     */
    private lateinit var prefsdir: File
    /**
     * The "appinfo" preferences. getCustomColors may write the fallback font name here, so they
     * must be opened before that call.
     */
    private lateinit var prefsInfo: SharedPreferences
    private lateinit var blockDataViewModel: BlockDataViewModel
    private lateinit var itemDataViewModel: ItemDataViewModel
    private lateinit var tagDataViewModel: CategoryDataViewModel
    private lateinit var adapterBlock: WidgetAdapter
    private lateinit var adapterTag: TagAdapter

    private lateinit var rvLMGrid : GridLayoutManager
    /**
     * The block grid has two vertical staggered columns; the tag row uses a single horizontal span
     * with reverseLayout.
     */
    private lateinit var rvLM : StaggeredGridLayoutManager
    private lateinit var rvLMTag : StaggeredGridLayoutManager

    /**
     * Both are set in onCreate before initVM and passed unchanged to every view model factory and
     * database getInstance call; the !! reads throw if either is still null.
     */
    var pp: CharArray? = null
    var np: Int? = null

    // GLOBAL VARIABLES
    var type = 0
    var category = ""
    private var agenda = false
    private var rateUs = 0
    private var themes = 0
    /**
     * Stays 0 when the launch intent has no extras; onCreate finishes the activity for 0, which is
     * also AppWidgetManager.INVALID_APPWIDGET_ID.
     */
    private var appWidgetId: Int = 0
    private var dragColor = 0

    var all = false
    var tagOpen = false

    /**
     * Taken from the widget label in onCreate: Note 1, List 2, Account 3, Board 4, Agendas 5,
     * Countdown 6; an unmatched label leaves 0. getData and getMain load only blocks of this type.
     */
    var blockType = 0
    /**
     * Result of AppInfoClass.GetPremiumState; 0 sends Account, Board and Countdown widgets to the
     * Premium screen.
     */
    var premium = 0

    /**
     * Custom appearance colours copied in getCustomColors; color1s and color4s also style the
     * selected All and Agendas buttons and the tag list.
     */
    private var color1s = 0
    private var color2s = 0
    private var color3s = 0
    private var color4s = 0
    private var color5s = 0

    private var todayColor = 0

    private var cardColor = 0

    private var todayTitleColor = 0

    /**
     * Today's date formatted with sdf, set once when the object is constructed; getData compares
     * agenda createdDate strings against it by plain equality.
     */
    val currentDate: String

    /**
     * Weekday name, two-digit day, stand-alone month name and four-digit year in the default
     * locale; the equality check and parse in getData only work for dates written in this same
     * form and locale.
     */
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())

    /**
     * Passed as the tag and search arguments when no filter applies; nothing in this class adds to
     * it.
     */
    private val emptyList = arrayListOf<String>()

    private var bgImage = ""

    /**
     * Default font resource, kept when the custom font is 0.
     */
    var font = R.font.lato

    /**
     * Current tag selection as received in tagClicked; goAll and goAgendas clear it in place
     * before rebuilding the tag list.
     */
    var tags: ArrayList<String> = arrayListOf()

    /**
     * Runs on the "fonts" HandlerThread started in onCreate and is passed to Fonts and both
     * adapters, so it must exist before getCustomColors.
     */
    private lateinit var mHandler: Handler

    private var blocksCount = 0

    private lateinit var rv : RecyclerView
    private lateinit var rvTag : RecyclerView
    private lateinit var intentX: Intent

    lateinit var binding: ActivityWidgetConfigureBinding
    /**
     * Read once in onCreate; getCustomColors reads its colour fields with !!, so it throws if any
     * of them is null.
     */
    private lateinit var custom: ModelAppInfo

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back opens the home screen in a new task; this method neither finishes the activity nor
        // changes its result.
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    init {
        // Property initialisers and init blocks run in declaration order, so sdf, declared above
        // this block, is already set here.
        currentDate = sdf.format(Date())
    }

    /**
     * Builds the three view models from VMInit factories fed with pp, np and the application.
     * Because ViewModelProvider is keyed to this activity, the same instances come back after a
     * configuration change. pp and np must be set first.
     */
    private fun initVM() {

        // BLOCKS
        val blockVM: ViewModelProvider.Factory = VMInit().initBlockVM(pp!!, np!!, application)
        blockDataViewModel = ViewModelProvider(this, blockVM)[BlockDataViewModel::class.java]

        val itemViewModel : ViewModelProvider.Factory = VMInit().initItemVM(pp!!, np!!, application)
        itemDataViewModel = ViewModelProvider(this, itemViewModel)[ItemDataViewModel::class.java]

        val catVM: ViewModelProvider.Factory = VMInit().initCatVM(pp!!, np!!, application)
        tagDataViewModel = ViewModelProvider(this, catVM)[CategoryDataViewModel::class.java]
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts as cancelled, as app widget hosts expect from a configure activity, so leaving
        // early does not confirm the widget.
        setResult(RESULT_CANCELED)
        binding = DataBindingUtil.setContentView(this,  R.layout.activity_widget_configure)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val aic = AppInfoClass()
        premium = aic.GetPremiumState(this)
        val intent = intent
        intentX = intent
        val extras = intent.extras
        if (extras != null) {
            // A missing id falls back to INVALID_APPWIDGET_ID.
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            val resultValue = Intent()
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            val appWidgetMgr = AppWidgetManager.getInstance(this)
            val wInfo = appWidgetMgr.getAppWidgetInfo(appWidgetId)
            // The provider's label picks the block type and title, matched exactly against the
            // strings below.
            val widgetName = wInfo.loadLabel(packageManager)?.toString()

            widgetName?.let { name ->
                when (name) {
                    "Note" -> {
                        blockType = 1
                        binding.configTitle.text = getString(R.string.widget_note_blocks)
                    }
                    "List" -> {
                        blockType = 2
                        binding.configTitle.text = getString(R.string.widget_list_blocks)
                    }
                    "Agendas" -> {
                        blockType = 5
                        binding.configTitle.text = getString(R.string.widget_agenda_blocks)
                    }
                    "Account" -> {
                        // These widget types need premium. Without it, the Premium screen opens
                        // with activity=PP and this activity finishes, leaving blockType at 0.
                        if (premium == 0) {
                            val pI = Intent(this, Premium::class.java)
                            pI.putExtra("activity", "PP")
                            startActivity(pI)
                            finish()
                        } else {
                            blockType = 3
                            binding.configTitle.text = getString(R.string.widget_account_blocks)
                        }
                    }
                    "Board" -> {
                        if (premium == 0) {
                            val pI = Intent(this, Premium::class.java)
                            pI.putExtra("activity", "PP")
                            startActivity(pI)
                            finish()
                        } else {
                            blockType = 4
                            binding.configTitle.text = getString(R.string.widget_board_blocks)
                        }
                    }

                    "Countdown" -> {
                        if (premium == 0) {
                            val pI = Intent(this, Premium::class.java)
                            pI.putExtra("activity", "PP")
                            startActivity(pI)
                            finish()
                        } else {
                            blockType = 6
                            binding.configTitle.text = getString(R.string.widget_countdown_blocks)
                        }
                    }
                }

            }
        }

        prefsInfo = getSharedPreferences("appinfo", Context.MODE_PRIVATE)

        // Setup dispatcher handler
        val mHandlerThread = HandlerThread("fonts")
        mHandlerThread.start()
        val dispatcher = mHandlerThread.looper
        mHandler = Handler(dispatcher)

        // Load custom appearance settings
        custom = AppInfoClass().GetCustomInfo(this)
        val dataDir = applicationInfo.dataDir
        prefsdir = File(dataDir, "shared_prefs")

        // In night mode the window and status bar are painted dark; setTheme repeats the same two
        // calls.
        val isNight = Classes(this).detectNightMode(this)

        if (isNight) {
            window.decorView.setBackgroundColor(getColor(R.color.darkMain))
            Classes(this).updateStatusBarColor(window, this, getColor(R.color.darkMain), true)
        }

        // DATABASE KEY & VIEWS
        np = getTypeNew(this)
        pp = Ddq().getKey(this)

        rv = binding.blockRV
        rvTag = binding.tagRV

        // INITIALIZE VIEWMODELS
        initVM()

        // GET COLORS
        getCustomColors()

        // Checked after the view models and colours are set up. An id of 0 (no extras, or
        // INVALID_APPWIDGET_ID) ends the screen before any adapter is built.
        if (appWidgetId == 0) {
            finish()
            return
        }

        // INITIALIZE ADAPTER & LAYOUT MANAGER
        rvLM = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Besides both view models, the adapter receives the widget id and the launch intent.
        adapterBlock = WidgetAdapter(this, this, itemDataViewModel, blockDataViewModel, appWidgetId, intentX)
        rv.layoutManager = rvLM
        // Nested scrolling is off so that the outer dashScroll handles scrolling.
        rv.isNestedScrollingEnabled = false

        adapterTag = TagAdapter(this)
        adapterTag.setOnTagClickedListener(this)
        rvLMTag = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        // reverseLayout lays the tag chips out starting from the end of the row.
        rvLMTag.reverseLayout = true
        rvTag.layoutManager = rvLMTag
        rvTag.isNestedScrollingEnabled = false

        // SET & ANIM VIEWS
        goAll()

        val coreContainerAnim: Animation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.fade_main
        )
        binding.dashScroll.startAnimation(coreContainerAnim)
        binding.dashScroll.visibility = View.VISIBLE

        // Switches to agenda mode through goAgendas, then restyles the agenda button from the
        // agenda field.
        binding.agendaCard.setOnClickListener {
            goAgendas()
            agendaButton(agenda)
        }

        Classes(this).goScroll(binding.dashScroll, binding.scrollUp)

        // The search icon is hidden while the field has focus and comes back when focus leaves.
        binding.searchName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.searchName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.searchName.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.searchsmall), null ,null ,null)
            }
        }


        // Every edit reruns goSearch with the whole text. Empty text counts too, and goSearch
        // treats it as All mode.
        binding.searchName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                goSearch(charSequence.toString())
                binding.clear.visibility = View.VISIBLE
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // onTextChanged fires first and shows the clear button, so for empty text this hides
            // it again and restores the icon.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isEmpty()) {
                    binding.searchName.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this@WidgetConfigureActivity, R.drawable.searchsmall), null ,null ,null)
                    binding.clear.visibility = View.GONE
                }
            }
        })

        // Empties the field, returns the list to All mode, hides the clear button and restores the
        // search icon.
        binding.clear.setOnClickListener {
            binding.searchName.text.clear()
            goSearch("")
            binding.clear.visibility = View.GONE
            binding.searchName.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.searchsmall), null ,null ,null)
        }

        binding.tagIcon.setOnClickListener {
            showTag()
        }
    }

    /**
     * Toggles the tag row using tagOpen. Opening rotates the icon and slides the row into view;
     * closing rotates the icon back and hides the row at once, with no slide.
     */
    private fun showTag() {
        val rotate180: Animation = AnimationUtils.loadAnimation(
            applicationContext, R.anim.rotate_180
        )
        val anti180: Animation = AnimationUtils.loadAnimation(
            applicationContext, R.anim.anti_rotate_180
        )
        val slideDown: Animation = AnimationUtils.loadAnimation(
            applicationContext, R.anim.slide_down
        )

        if (!tagOpen) {
            binding.tagIcon.startAnimation(rotate180)
            binding.tagScroll.startAnimation(slideDown)
            binding.tagScroll.visibility = View.VISIBLE
            tagOpen = true
        } else {
            binding.tagIcon.startAnimation(anti180)
            binding.tagScroll.visibility = View.GONE
            tagOpen = false
        }
    }

    /**
     * Runs on every pause, including the one before the activity finishes.
     */
    public override fun onPause() {
        super.onPause()
        WidgetUpdateClass().updateWidgets(this)
    }

    /**
     * Loads all blocks of blockType and all items, then fills the block adapter by type: 0 all, 1
     * tags, 2 search, any other value agendas. The items go along with every setBlocks call. If
     * nothing matches, modes 1 and agenda show a toast and fall back to mode 0, while mode 2 shows
     * an empty list. It touches views directly, so callers run it on the main dispatcher.
     */
    private suspend fun getData(type : Int, tagList : ArrayList<String>, searchList : ArrayList<String>) {
        val blockList = ArrayList<BlockData>()
        val getBlocks = ArrayList(blockDataViewModel.getBlockByType(blockType))
        val getItems = ArrayList(itemDataViewModel.getItems())

        blocksCount = getBlocks.size

        blockList.clear()

        when (type) {
            // ALL
            0 -> {
                // Every block is kept except agenda blocks (type 5) whose createdDate equals
                // currentDate. The rest are ordered by position; for example, positions 2, 0, 1
                // become 0, 1, 2.
                for (block in getBlocks) {
                    if (!blockList.contains(block)) {
                        blockList.add(block)
                    }
                    if (block.type==5) {
                        if (block.createdDate==currentDate) {
                            blockList.remove(block)
                        }
                    }
                }
                if (blockList.size>1) {
                    blockList.sortBy { it.position }
                }
                // When nothing is left, the block container is hidden and the adapter keeps
                // whatever it last showed.
                if (blockList.isEmpty()) {
                    binding.blockRVCon.visibility = View.GONE

                } else {
                    binding.blockRVCon.visibility = View.VISIBLE
                    adapterBlock.setBlocks(blockList, getItems, cardColor, font, todayTitleColor, mHandler)
                    rv.adapter = adapterBlock
                }
            }

            // TAGS
            1 -> {
                val list = ArrayList<BlockData>()
                val fList = ArrayList<Map<BlockData, String>>()
                // A block matches when its category contains any selected tag. The contains check
                // stops duplicates when several tags match one block, and the list is re-sorted by
                // position after each match.
                for (blocks in getBlocks) {
                    for (tag in tagList) {
                        if (blocks.category.contains(tag)) {
                            if (!list.contains(blocks)) {
                                list.add(blocks)
                                fList.add(mapOf(blocks to blocks.blockUID))
                            }
                            if (list.size > 1) {
                                list.sortBy { it.position }
                            }
                        }
                    }
                }

                if (list.isNotEmpty()) {
                    adapterBlock.setBlocks(
                        list,
                        getItems,
                        cardColor,
                        font,
                        todayTitleColor,
                        mHandler
                    )
                    rv.adapter = adapterBlock
                } else {
                    Toast.makeText(this, "No items under this tag...", Toast.LENGTH_SHORT).show()
                    // The fallback reloads All mode in a new coroutine.
                    getMainBlocks(0, emptyList, emptyList)
                }
            }

            // SEARCH
            2 -> {
                val list = ArrayList<BlockData>()
                val fList = ArrayList<Map<BlockData, String>>()
                // searchList holds the blockUIDs collected by goSearch. A block is listed when its
                // UID equals one of them, so a match on an item's title brings in the block whose
                // UID the item carries.
                for (blocks in getBlocks) {
                    for (searchs in searchList) {
                        // Checking also nested blocks.
                        if (blocks.blockUID ==searchs) {
                            if (!list.contains(blocks)) {
                                list.add(blocks)
                                fList.add(mapOf(blocks to blocks.blockUID))
                            }
                        }
                        if (list.size > 1) {
                            list.sortBy { it.position }
                        }
                    }
                }
                // The adapter is set once after the loops, so a search with no match clears the
                // previous blocks.
                adapterBlock.setBlocks(list, getItems, cardColor, font, todayTitleColor, mHandler)
                rv.adapter = adapterBlock
                // Search leaves the Agendas button unselected and marks All as selected.
                agendaButton(false)
                allButton(true)
            }

            else -> {
                val list = ArrayList<BlockData>()
                val fList = ArrayList<Map<BlockData, String>>()
                for (blocks in getBlocks) {
                    if (blocks.type == 5) {
                        // Agenda blocks are ordered newest first by parsing createdDate with the
                        // same pattern as currentDate; a date that cannot be parsed sorts as null.
                        val format = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
                        if (!list.contains(blocks)) {
                            list.add(blocks)
                        }
                        if (list.size > 1) {
                            // compareValues ranks null below any date, so in this descending sort
                            // unparseable dates go last. Three blocks from different days come out
                            // newest first.
                            list.sortByDescending { runCatching { format.parse(it.createdDate) }.getOrNull() }
                        }
                        fList.add(mapOf(blocks to blocks.blockUID))
                    }
                }
                if (list.isNotEmpty()) {
                    adapterBlock.setBlocks(list, getItems, cardColor, font, todayTitleColor, mHandler)
                    rv.adapter = adapterBlock
                } else {
                    Toast.makeText(this, "No agendas created yet...", Toast.LENGTH_SHORT).show()
                    getMainBlocks(0, emptyList, emptyList)
                }
            }
        }
    }

    /**
     * Reads every item straight from the item DAO on the calling thread, bypassing the view
     * models, with the same pp and np arguments.
     */
    fun getItemsX() : ArrayList<ItemData>{
        val dao = ItemDataRoomDB.getInstance(this, pp!!, np!!).itemDataDAO()

        return ArrayList(dao.getAllItems())
    }

    /**
     * Runs the same block query as getData, but straight from the block DAO, reading blockType at
     * call time.
     */
    private suspend fun getMain() : ArrayList<BlockData> {

        // Get the block DAO from the database
        val dao = BlockDataRoomDB.getInstance(this, pp!!, np!!).blockDataDAO()

        // Get the blocks of the current type from the DAO
        return ArrayList(dao.getBlockByType(blockType))
    }

    /**
     * Each call launches getData in a new CoroutineScope on the main dispatcher and returns at
     * once. When calls overlap, the one that finishes last decides what the adapter shows.
     */
    private fun getMainBlocks(type : Int, tagList: ArrayList<String>, searchList: ArrayList<String>) {

        CoroutineScope(Dispatchers.Main).launch {
            getData(type, tagList, searchList)

        }
    }

    /**
     * Copies the custom font and colours into fields, applies them with setTheme, and sets the
     * font on five header and search text views. It needs custom, prefsInfo, binding and mHandler,
     * so onCreate calls it after creating all four.
     */
    fun getCustomColors() {

        // CHECK IF FONT EXISTS
        if (custom.font != 0) {
            font = custom.font!!
        } else {
            prefsInfo.edit().putString("font", "raleway").apply()
        }

        color1s = custom.color1!!
        color2s = custom.color2!!
        color3s = custom.color3!!
        color4s = custom.color4!!
        color5s = custom.color5!!

        // Colour roles: color5 for drag, color2 for cards, color1 for today, color3 for the today
        // title. cardColor and todayTitleColor go to every setBlocks call.
        dragColor = color5s
        cardColor = color2s

        cardColor = color2s
        todayColor = color1s
        todayTitleColor = color3s

        setTheme(color1s, color2s, color3s, color4s, color5s)

        val textViewList = arrayListOf<TextView>(binding.searchName, binding.agendaText, binding.allText, binding.manageTags, binding.configTitle)
        Fonts().getAnyFont(Fonts().checkFont(font, this), this, textViewList, mHandler)
    }

    /**
     * Night mode uses a dark window and bars, a translucent black search box (alpha 120 of 255)
     * and white text. Day mode uses a color1 status bar and a translucent white search box (alpha
     * 180). The lines after the branch run in both modes, so allCard, allText and the agenda card
     * end with those values.
     */
    private fun setTheme(
        color1: Int,
        color2: Int,
        color3: Int,
        color4: Int,
        color5: Int
    ) {
        val isNight = Classes(this).detectNightMode(this)

        if (isNight) {
            window.decorView.setBackgroundColor(getColor(R.color.darkMain))
            Classes(this).updateStatusBarColor(window, this, getColor(R.color.darkMain), true)

            binding.manageTags.setTextColor(getColor(android.R.color.white))
            binding.scrollUp.setColorFilter(color1)
            val dark = ColorUtils.setAlphaComponent(getColor(R.color.transparentBlack), 120)
            binding.searchCon.setBackgroundColor(dark)
            binding.searchName.setTextColor(getColor(R.color.white))
            binding.searchName.setHintTextColor(getColor(R.color.navcolor2))
            binding.submitSearch.setColorFilter(color2)
            binding.allCard.setCardBackgroundColor(getColor(R.color.darkSec))
            binding.allText.setTextColor(getColor(R.color.white))
            binding.agenda.setColorFilter(color4)

            binding.searchName.compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.navcolor2))
        } else {

            // Set colours based on theme.
            binding.scrollUp.setColorFilter(color1)
            window.statusBarColor = color1

            val light = ColorUtils.setAlphaComponent(getColor(R.color.transparentWhite), 180)
            binding.searchCon.setBackgroundColor(light)
            binding.searchName.setTextColor(getColor(R.color.pText))
            binding.searchName.setHintTextColor(getColor(R.color.sText))
            binding.submitSearch.setColorFilter(color3)
        }

        binding.allCard.setCardBackgroundColor(getColor(R.color.lightBG2))
        binding.allText.setTextColor(color4)

        binding.agendaCard.setCardBackgroundColor(color1)
        binding.agenda.setColorFilter(color4)
        binding.agendaText.setTextColor(color4)

        binding.tagIcon.setColorFilter(color4)

        // System bar colours only take effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; the
        // navigation bar gets color5.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color5
    }

    /**
     * For non-empty text, collects the blockUID of every block and item whose title contains the
     * text, ignoring case in the default locale, then loads search mode. Empty text returns to All
     * mode. The UIDs are added inside LiveData observers owned by this activity, which fill the
     * same list object that is handed to getMainBlocks as both arguments.
     */
    fun goSearch(search : String) {
        if (search != ""){
            val list = ArrayList<String>()
            blockDataViewModel.allBlockData.observe(this) { data ->
                if (data != null){
                    for (blocks in data) {
                        // For example, "gro" matches a title "Groceries"; a UID that is already
                        // collected is skipped.
                        if (blocks.title.lowercase(Locale.getDefault()).contains(search.lowercase(Locale.getDefault())) && !list.contains(blocks.blockUID)) {
                            list.add(blocks.blockUID)
                        }
                    }
                }
            }
            itemDataViewModel.allItemData.observe(this) { data ->
                if (data != null) {
                    for (items in data) {
                        if (items.title.lowercase(Locale.getDefault()).contains(search.lowercase(Locale.getDefault())) && !list.contains(items.blockUID)) {
                            list.add(items.blockUID)
                        }
                    }
                }
            }
            getMainBlocks(2, list, list)

        } else {
            getMainBlocks(0, emptyList, emptyList)
        }
    }

    // TAGS
    private suspend fun getTags() : ArrayList<CategoryData> {
        // Get the category DAO from the database
        val dao = CategoryDataRoomDB.getInstance(this, pp!!, np!!).categoryDataDAO()

        // Get the categories from the DAO
        return ArrayList(dao.getCategories())
    }

    /**
     * Loads categories on the IO dispatcher. Back on main, it drops the one named "Daily" and any
     * duplicates, orders the rest by ascending priority, and hands them to the tag adapter with
     * the two colours and the selected tags.
     */
    private fun getTagList(color1 : Int, color2 : Int, tags : ArrayList<String>) {
        CoroutineScope(Dispatchers.Main).launch {
            val tagList = coroutineScope {
                // Only the DAO read runs on IO; everything after await runs on the main
                // dispatcher.
                async(Dispatchers.IO) {
                    getTags()
                }
            }

            val fListA = tagList.await()
            val list = ArrayList<CategoryData>()

            for (tagz in fListA) {
                if (tagz.name!="Daily") {
                    if (!list.contains(tagz)) {
                        list.add(tagz)
                    }
                }
            }

            if (list.size > 1) {
                list.sortBy { it.priority }
            }
            list.reversed()

            adapterTag.setBlocks(
                list,
                color1,
                color2,
                tags,
                font,
                mHandler
            )
            rvTag.adapter = adapterTag
        }
    }

    /**
     * Called by TagAdapter with the selected tags. It unselects both mode buttons, rebuilds the
     * tag list with the new selection, then shows all blocks for an empty selection or mode 1
     * otherwise. tags now refers to the list object passed in, so a later goAll or goAgendas
     * clears that object in place.
     */
    override fun tagClicked(uid: ArrayList<String>, color1: Int, color2: Int) {
        agendaButton(false)
        allButton(false)
        getTagList(color1, color2, uid)
        tags = uid
        if (uid.isEmpty()) {
            goAll()
        } else {
            getMainBlocks(1, tags, tags)
        }
    }

    /**
     * When true, the agenda card gets color1s with color4s content. When false, it gets the
     * neutral card for the current mode, with white content at night.
     */
    private fun agendaButton(agenda : Boolean) {
        if (agenda) {
            binding.agendaCard.setCardBackgroundColor(color1s)
            binding.agendaText.setTextColor(color4s)
            binding.agenda.setColorFilter(color4s)
        } else {
            val isNight = Classes(this).detectNightMode(this)

            if (isNight) {
                binding.agendaCard.setCardBackgroundColor(getColor(R.color.darkSec))
                binding.agendaText.setTextColor(getColor(R.color.white))
                binding.agenda.setColorFilter(getColor(R.color.white))
            } else {
                binding.agendaCard.setCardBackgroundColor(getColor(R.color.lightBG2))
                binding.agenda.setColorFilter(color4s)
                binding.agendaText.setTextColor(color4s)
            }
        }
    }

    /**
     * Same pattern as agendaButton, applied to the All card.
     */
    private fun allButton(all : Boolean) {
        if (all) {
            binding.allCard.setCardBackgroundColor(color1s)
            binding.allText.setTextColor(color4s)
        } else {

            val isNight = Classes(this).detectNightMode(this)

            if (isNight) {
                binding.allCard.setCardBackgroundColor(getColor(R.color.darkSec))
                binding.allText.setTextColor(getColor(R.color.white))
            } else {
                binding.allCard.setCardBackgroundColor(getColor(R.color.lightBG2))
                binding.allText.setTextColor(color4s)
            }
        }
    }

    /**
     * Takes a View, the signature a layout onClick attribute needs, and only forwards to
     * goAgendas.
     */
    fun getAgendas(view: View) {
        goAgendas()
    }

    /**
     * Agenda mode: clears the tag selection, selects the Agendas button, rebuilds the tag list
     * with nothing selected, and loads type 3, which getData handles in its else branch.
     */
    private fun goAgendas(){
        tags.clear()
        agendaButton(true)
        getTagList(color1s, color4s, tags)
        allButton(false)
        getMainBlocks(3, emptyList, emptyList)
    }

    /**
     * All mode, mirroring goAgendas but loading type 0. The block load and the tag rebuild run as
     * separate coroutines.
     */
    private fun goAll() {
        tags.clear()
        allButton(true)
        agendaButton(false)
        getMainBlocks(0, emptyList, emptyList)
        getTagList(color1s, color4s, tags)
    }

    /**
     * Takes a View for the same reason as getAgendas and only forwards to goAll.
     */
    fun getAll(view: View) {
        goAll()
    }
}
