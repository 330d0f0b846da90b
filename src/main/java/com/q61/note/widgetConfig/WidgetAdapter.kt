/*
 * Shows a block's content as one scrollable row on the widget configuration screen, and lets the
 * user pick a block for the widget by tapping it. setBlocks hands in the blocks, the items, the
 * card colour, the font and the Handler, and it has to run before the first onCreateViewHolder,
 * which reads the Handler. Each holder gets its own child adapter and layout manager for each
 * content type. bind then chooses one branch by the block's type. That branch calls a private get*
 * helper, which filters the shared item list by blockUID and type, caps the rows and loads its
 * child adapter. Tapping a block passes its UID, layout and type to WidgetUpdateClass.widgetInit.
 */
package com.q61.note.widgetConfig

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.WidgetBlockLayoutBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.util.ImageUtil
import com.q61.note.widgetAdapters.WidgetAccountAdapter
import com.q61.note.widgetAdapters.WidgetBoardAdapter
import com.q61.note.widgetAdapters.WidgetChecklistAdapter
import com.q61.note.widgetAdapters.WidgetNoteAdapter
import com.q61.note.widgetAdapters.WidgetTodayAdapter
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The RecyclerView adapter for the configuration screen, with one row per BlockData. intent and
 * appWidgetId are passed down to every child adapter and every click handler.
 */
class WidgetAdapter(
    val context: Context,
    val activity: WidgetConfigureActivity,
    private val itemViewModel: ItemDataViewModel,
    val blockDataViewModel : BlockDataViewModel,
    val appWidgetId: Int,
    val intent: Intent
) : RecyclerView.Adapter<WidgetAdapter.BlockViewHolder>() {

    /**
     * Set only by setBlocks. onCreateViewHolder and every get* helper read it, so calling them
     * before setBlocks throws UninitializedPropertyAccessException.
     */
    private lateinit var mHandler:Handler
    private var model = arrayListOf<BlockData>()
    /**
     * A holder keeps the list reference that was current when it was created. A later setBlocks
     * does not reach holders that already exist.
     */
    private var itemModel = arrayListOf<ItemData>()
    /**
     * Used by bind as the block's card colour when the block has no background file. color2 is
     * only handed to the holder.
     */
    private var color1 = context.getColor(R.color.lightBG)
    private var color2 = context.getColor(R.color.lightBG)
    private var showDrag = true
    var blockType = 0
    private var mapperlist: ArrayList<Map<BlockData, String>>? = null
    var titleColor = 0
    private lateinit var noteLM: LinearLayoutManager

    private lateinit var adapterNote: WidgetNoteAdapter
    private lateinit var adapterAccount: WidgetAccountAdapter
    private lateinit var adapterBoard: WidgetBoardAdapter
    private lateinit var adapterChecklist: WidgetChecklistAdapter
    private lateinit var adapterToday: WidgetTodayAdapter

    private lateinit var accountLM: GridLayoutManager
    private lateinit var boardLM: GridLayoutManager
    private lateinit var checklistLM: GridLayoutManager
    private lateinit var todayLM: GridLayoutManager

    /**
     * Read when a note adapter is created and by getLists, getToday and getAccounts. Holders built
     * before a font change keep the old font in their note adapter.
     */
    var font = R.font.raleway

    private lateinit var tabOpen: Animation

    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once, when the adapter is constructed, from the sdf pattern in the default locale.
     */
    val currentDate = sdf.format(Date())
    val path = File(Environment.getExternalStorageDirectory(), "/vb")

    /**
     * Builds a new set of the five child adapters and layout managers on every call. The lateinit
     * fields are overwritten each time, so the holder has to take its own copies during
     * construction, which its property initialisers do.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        val binding: WidgetBlockLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.widget_block_layout,
                parent,
                false
            )

        noteLM = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapterNote = WidgetNoteAdapter(context, activity, font,intent,appWidgetId)

        adapterAccount = WidgetAccountAdapter(context, activity,intent,appWidgetId)
        accountLM = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        adapterBoard = WidgetBoardAdapter(context, activity, intent,appWidgetId)
        // Three columns together with getBoards' cap of nine boards give a grid of at most three
        // rows.
        boardLM = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        adapterChecklist = WidgetChecklistAdapter(context, activity, itemViewModel,intent,appWidgetId)
        checklistLM = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        adapterToday = WidgetTodayAdapter(context, activity, itemViewModel,intent,appWidgetId)
        todayLM = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)

        // The holder's initialisers copy adapterNote and the other child adapters at this moment,
        // before the next onCreateViewHolder can replace them.
        val vh = BlockViewHolder(binding,context,color1,color2,activity,font,this,itemModel,
            noteLM,accountLM,
            boardLM,checklistLM,todayLM,intent,appWidgetId)

        //font
        val viewList = arrayListOf(vh.title, vh.amount, vh.cdTitle, vh.cdD)

        val f = Fonts()
        // Applies the chosen font to the title, the amount and the two countdown text views
        // through mHandler. mHandler must already be set by setBlocks.
        f.getAnyFont(Fonts().checkFont(font,context),context,viewList,mHandler)
        tabOpen = AnimationUtils.loadAnimation(context, R.anim.tab_open)

        return vh
    }

    /**
     * Replaces the data and styling in one step. No notify call is made here, and color2 is left
     * unchanged.
     */
    internal fun setBlocks(
        blockData: ArrayList<BlockData>, itemData:ArrayList<ItemData>,color1: Int,
        font: Int, titleColor: Int,mHandler: Handler
    ) {
        this.model = blockData
        this.itemModel = itemData
        this.color1 = color1
        this.font = font
        this.titleColor = titleColor
        this.mHandler = mHandler
    }

    override fun getItemCount() = model.size

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {

        val item = model[position]
        holder.bind(item)
    }

    /**
     * Holds the views of one block row plus its own child adapters and layout managers. bind
     * reuses them each time the row is recycled for another block.
     */
    class BlockViewHolder(
        val binding: WidgetBlockLayoutBinding,
        val context: Context,
        val color1: Int,
        val color2: Int,
        val activity: Activity,
        val font: Int,
        val adapter: WidgetAdapter,
        private val itemModel: ArrayList<ItemData>,
        private val noteLM: LinearLayoutManager,
        private val accountLM: GridLayoutManager,
        private val boardLM: GridLayoutManager,
        private val checklistLM: GridLayoutManager,
        private val todayLM: GridLayoutManager,
        val intent: Intent,
        val appWidgetId: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        val title = binding.blockTitle
        val rv = binding.itemRV
        val amount = binding.blockAmount
        val block = binding.blockCard
        private val blockb = binding.blockbCon
        private val blockImageCard = binding.blockImageCard
        val image = binding.blockImage
        val con = binding.blockCon
        private val countdownCon = binding.countdownCon
        val cdTitle = binding.cdTitle
        val cdDays = binding.cdDays
        val cdD = binding.cdD
        private val cdOverlay = binding.cdOverlay
        private val cdImage = binding.cdImage
        private val blockBG = binding.blockBG
        private val dots = binding.dots
        // The child adapters created together with this holder, kept so each block binds its own.
        private val noteAdapter = adapter.adapterNote
        private val accountAdapter = adapter.adapterAccount
        private val boardAdapter = adapter.adapterBoard
        private val checklistAdapter = adapter.adapterChecklist
        private val todayAdapter = adapter.adapterToday

        /**
         * Resets shared visibility first, then applies title colours, then runs exactly one type
         * branch (types 1 to 6), then paints the background. A type outside 1 to 6 only gets the
         * reset and the background.
         */
        @SuppressLint("CutPasteId", "SimpleDateFormat")
        fun bind(blocks: BlockData) {

            rv.isNestedScrollingEnabled = false//make item in block not scrollable

            // A recycled row may still show state from a block of another type, so these views go
            // back to their defaults before any branch runs.
            title.visibility = View.VISIBLE
            blockb.visibility = View.VISIBLE
            countdownCon.visibility = View.GONE
            blockImageCard.visibility = View.GONE
            dots.visibility = View.GONE

            if (Classes(context).detectNightMode(context)) {
                title.setTextColor(context.getColor(R.color.white))
            }

            // titleColor holds the name of a colour resource, resolved at runtime. When it is set,
            // it overrides the night-mode white applied just above and also tints the dots.
            if (blocks.titleColor != "") {
                val name = blocks.titleColor
                val id = context.resources.getIdentifier(name, "color", context.packageName)
                title.setTextColor(context.getColor(id))
                dots.setColorFilter(context.getColor(id))
            }

            //check block type
            //note

            if (blocks.type == 1) {
                title.text = blocks.title

                rv.layoutManager = noteLM
                adapter.getNote(
                    blocks.blockUID,
                    noteAdapter,
                    rv,
                    blocks.color,
                    itemModel,
                    blocks.textColor
                )

                // blocks.image is a comma-separated list of image names. Only one of them is shown
                // as the block's thumbnail.
                if (blocks.image != "") {
                    blockImageCard.visibility = View.VISIBLE
                    // Reversed, the last name comes first. For example "a.jpg,b.jpg" becomes
                    // ["b.jpg","a.jpg"], and b.jpg is shown.
                    val images = blocks.image.split(",").reversed()
                   ImageUtil().setWidgetAdapterImage(context.applicationContext,image,images[0])
                }

                // Tapping anywhere on the row sends this block's UID with the note layout and type
                // 1 to widgetInit.
                binding.root.setOnClickListener {
                    WidgetUpdateClass().widgetInit(
                        blocks.blockUID,
                        R.layout.widget_note, 1, context, activity, intent, appWidgetId
                    )

                }
            }

            // The account branch. It also colours the amount total, by the same night-mode and
            // titleColor rules as the title.
            if (blocks.type == 3) {

                blockImageCard.visibility = View.GONE
                if (Classes(context).detectNightMode(context)) {
                    amount.setTextColor(context.getColor(R.color.white))
                }

                if (blocks.titleColor != "") {
                    val name = blocks.titleColor
                    val id = context.resources.getIdentifier(name, "color", context.packageName)
                    amount.setTextColor(context.getColor(id))
                }

                title.text = blocks.title
                amount.visibility = View.VISIBLE
                rv.layoutManager = accountLM
                // getAccounts fills the child adapter with at most six accounts and writes the
                // formatted total of all of them into amount.
                adapter.getAccounts(
                    blocks.blockUID,
                    accountAdapter,
                    rv,
                    blocks.color,
                    amount,
                    dots,
                    itemModel,
                    blocks.textColor
                )

                binding.root.setOnClickListener {
                    WidgetUpdateClass().widgetInit(
                        blocks.blockUID,
                        R.layout.widget_account, 3, context, activity, intent, appWidgetId
                    )
                }
            }

            if (blocks.type == 4) {

                // An empty title hides the view; the start of bind shows it again for the next
                // block.
                if (blocks.title != null && blocks.title != "") title.text = blocks.title
                else {
                    title.visibility =View.GONE
                }
                // The three-column manager set up in onCreateViewHolder, matching the nine-board
                // cap in getBoards.
                rv.layoutManager = boardLM
                adapter.getBoards(
                    blocks.blockUID, boardAdapter, rv, blocks.color, dots, itemModel
                )

                binding.root.setOnClickListener {
                    WidgetUpdateClass().widgetInit(
                        blocks.blockUID,
                        R.layout.widget_board, 4, context, activity, intent, appWidgetId
                    )
                }
            }

            if (blocks.type == 2) {
                // An empty or null title does not change the text view here, unlike the type-4
                // branch, which hides the view.
                if (blocks.title != null && blocks.title != "") title.text = blocks.title
                rv.layoutManager = checklistLM
                adapter.getLists(
                    blocks.blockUID,
                    checklistAdapter,
                    rv,
                    blocks.color,
                    blocks.check,
                    dots,
                    itemModel,
                    blocks.textColor
                )
                if (blocks.image != "") {
                    blockImageCard.visibility = View.VISIBLE
                    val images = blocks.image.split(",").reversed()
                    ImageUtil().setWidgetAdapterImage(context.applicationContext,image,images[0])
                }

                binding.root.setOnClickListener {
                    WidgetUpdateClass().widgetInit(
                        blocks.blockUID,
                        R.layout.widget_list, 2, context, activity, intent, appWidgetId
                    )
                }
                // The list area gets the same handler as the row, so a tap on the list also
                // selects the block.
                rv.setOnClickListener {
                    WidgetUpdateClass().widgetInit(
                        blocks.blockUID,
                        R.layout.widget_list, 2, context, activity, intent, appWidgetId
                    )
                }
            }

            if (blocks.type == 5) {
                blockImageCard.visibility = View.GONE
                // Today blocks use their creation date text as the title. getToday also matches
                // recurring items against this string.
                title.text = blocks.createdDate
                rv.layoutManager = todayLM
                // Note that getToday passes check before color to setBlocks, while getLists passes
                // color first.
                adapter.getToday(
                    blocks.blockUID, todayAdapter, rv, blocks.color, blocks.check, dots, itemModel
                    ,blocks.createdDate,blocks.textColor
                )

                binding.root.setOnClickListener {
                    WidgetUpdateClass().widgetInit(
                        blocks.blockUID,
                        R.layout.widget_list, 5, context, activity, intent, appWidgetId
                    )
                }
                rv.setOnClickListener {
                    WidgetUpdateClass().widgetInit(
                        blocks.blockUID,
                        R.layout.widget_list, 5, context, activity, intent, appWidgetId
                    )
                }
            }

            // The countdown layout replaces the normal block body entirely. It shows the title,
            // the number of days until blocks.date, and an optional background image.
            if (blocks.type == 6) {

                val dtf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

                blockb.visibility = View.GONE
                countdownCon.visibility = View.VISIBLE

                cdTitle.text = blocks.title

                // Without an image there is no overlay to darken behind the text, so all three
                // texts switch to the dark text colour.
                if (blocks.image == "") {

                    cdOverlay.visibility = View.GONE
                    cdTitle.setTextColor(context.getColor(R.color.darkText))
                    cdD.setTextColor(context.getColor(R.color.darkText))
                    cdDays.setTextColor(context.getColor(R.color.darkText))
                } else {

                    ImageUtil().setWidgetAdapterImage(context.applicationContext,cdImage,blocks.image)
                }

                // blocks.date must be in dd/MM/yyyy. Any other string makes SimpleDateFormat.parse
                // throw a ParseException.
                val date = dtf.parse(blocks.date)

                // Formatting today and parsing it back drops the time of day, so both dates sit at
                // local midnight.
                val current = dtf.parse(dtf.format(Date()))!!
                // Both dates are at midnight, so the difference is whole hours; rounding to days
                // absorbs a daylight-saving hour. Example: tomorrow gives 1 day, today 0 and
                // yesterday -1.
                var diff: Long = date!!.time - current.time

                // milliseconds -> whole days left
                diff /= 1000
                diff /= 60
                diff /= 60
                diff = Math.round(diff / 24.0)
                val days = diff


                // Zero only comes when the date is today. Negative days fall through, so cdDays
                // shows the negative number.
                if (days.toInt() != 0) {
                    cdDays.text = days.toString()
                } else {
                    cdDays.text = context.getString(R.string.today)
                }

                when {
                    // A count of exactly one takes the singular unit string and more than one
                    // takes the plural. Zero hides the unit, because cdDays already says today.
                    days.toInt() == 1 -> {
                        cdD.text = context.getString(R.string.day)
                    }
                    days.toInt() > 1 -> {
                        cdD.text = context.getString(R.string.days)
                    }
                    days.toInt() == 0 -> {
                        cdD.visibility = View.GONE
                    }
                }

                // Countdown rows select the block with the countdown layout and type 6.
                binding.root.setOnClickListener {
                    WidgetUpdateClass().widgetInit(
                        blocks.blockUID,
                        R.layout.widget_countdown,
                        6,
                        context,
                        activity,
                        intent,
                        appWidgetId
                    )
                }
            }

            //set bg - file name(string) in db
            val fileName = blocks.bg
            // blocks.bg names a background image file. An empty value means the block uses the
            // adapter's card colour instead.
            if (fileName != "") {
                blockBG.visibility = View.VISIBLE
                // Names containing "BGB" are loaded by the custom-background loader, and all
                // others by the default-background loader.
                if (fileName.contains("BGB")) {
                    val iu = ImageUtil()
                    iu.setBlockBGinDBCustom(context, blockBG, fileName)
                } else {
                    val iu = ImageUtil()
                    iu.setBlockBGinDBDefault(context, blockBG, fileName)
                }
            } else { //get color from block

                if (Classes(context).detectNightMode(context)) {
                    // In night mode the card colour gets alpha 200 out of 255, about 78 percent
                    // opaque, and a translucent black body instead of white.
                    val colorWithAlpha: Int = ColorUtils.setAlphaComponent(color1, 200)
                    block.setCardBackgroundColor(colorWithAlpha)
                    blockb.setBackgroundColor(context.getColor(R.color.transparentBlack))
                } else {
                    block.setCardBackgroundColor(color1)
                    blockb.setBackgroundColor(context.getColor(R.color.transparentWhite))
                }
            }
        }
    }

    /**
     * Collects this block's type-1 items in list order with no cap. It pushes the growing list
     * into the note adapter and attaches it.
     */
    private fun getNote(
        uid: String,
        noteAdapter: WidgetNoteAdapter,
        rv: RecyclerView,
        color: Int,
        items: ArrayList<ItemData>,
        textColor: String
    ) {

        val noteList = arrayListOf<ItemData>()
        for (i in items) {
            if (i.blockUID == uid && i.type == 1) { //item is note
                noteList.add(i)
            }
            // This runs inside the loop, so the adapter is reloaded after every item and ends with
            // the full list. An empty items list never attaches the adapter.
            noteAdapter.setNote(noteList, color, uid, mHandler, textColor)
            noteAdapter.notifyDataSetChanged()
            rv.adapter = noteAdapter
        }
    }

    /**
     * Picks up to nine type-4 items of this block in generalPosition order and shows the dots when
     * the list passed in holds more than nine entries.
     */
    private fun getBoards(
        uid: String,
        boardAdapter: WidgetBoardAdapter,
        rv: RecyclerView,
        color: Int,
        dots: ImageButton,
        items: ArrayList<ItemData>
    ) {

        val boards = arrayListOf<ItemData>()

        if (items.size > 1) {
            // Sorts the list passed in, in place. That list is the holder's shared item list, so
            // every later helper call on it sees generalPosition order.
            items.sortBy { it.generalPosition }
        }
        for (i in items) {
            // The first nine matches in sorted order are kept, filling at most the 3×3 grid. Later
            // matches are skipped.
            if (boards.size < 9 && i.type == 4 && i.blockUID == uid) {
                boards.add(i)
            }
            if (boards.size > 1) {
                boards.sortBy { it.generalPosition }
            }
        }
        // Compares the size of the whole list passed in, not the filtered boards, against nine.
        if(items.size > 9) {
            dots.visibility = View.VISIBLE
        }

        boardAdapter.setBlocks(boards, color, uid)
        boardAdapter.notifyDataSetChanged()
        rv.adapter = boardAdapter
    }

    /**
     * Shows up to six open (empty completedDate) type-2 items of this block. listSize counts every
     * open one so the dots can signal that more exist.
     */
    private fun getLists(
        uid: String,
        boardAdapter: WidgetChecklistAdapter,
        rv: RecyclerView,
        color: Int,
        check: Int,
        dots: ImageButton,
        items: ArrayList<ItemData>,
        textColor: String
    ) {
        val lists = arrayListOf<ItemData>()
        val listSize = arrayListOf<ItemData>()
        for (i in items) {
            // The first six matches in list order are kept, and the two sorts below only reorder
            // those six.
            if (i.blockUID == uid && i.type == 2 && lists.size < 6 && i.completedDate == "") {
                lists.add(i)
            }
            if (i.blockUID == uid && i.type == 2 && i.completedDate == "") {
                listSize.add(i)
            }
        }
        if (lists.size > 1) {
            lists.sortBy { it.generalPosition }
        }
        // Every kept item has an empty completedDate, and Kotlin's sortBy is stable, so this
        // second sort keeps the generalPosition order from the first.
        if (lists.size > 1) {
            lists.sortBy { it.completedDate }
        }
        // For example, eight open items fill lists with six, listSize reaches eight, and the dots
        // appear.
        if(listSize.size > 6) {
            dots.visibility = View.VISIBLE
        }
        boardAdapter.setBlocks(lists, color, check, uid, font, mHandler, textColor)
        boardAdapter.notifyDataSetChanged()
        rv.adapter = boardAdapter
    }

    /**
     * todaySize collects what is shown, up to six items. Recurring items whose day set matches
     * createdDate come in first, then this block's own open items. today counts this block's open
     * items for the dots.
     */
    private fun getToday(
        uid: String,
        boardAdapter: WidgetTodayAdapter,
        rv: RecyclerView,
        color: Int,
        check: Int,
        dots: ImageButton,
        items: ArrayList<ItemData>,
        createdDate: String,
        textColor: String
    ) {
        val today = arrayListOf<ItemData>()
        val todaySize = arrayListOf<ItemData>()
        for (i in items) {

            // Items whose blockUID is "R" are taken when any day string getDay returns for their
            // todayHour appears in createdDate. The size check runs once per item, before the day
            // loop.
            if (i.blockUID == "R" && todaySize.size < 6) {
                val d = Classes(context).getDay(i.todayHour)
                for (a in d) {
                    if (createdDate.contains(a)) {
                        // completedDate is a comma-separated list of block UIDs. A recurring item
                        // already finished in this block is left out, for example "B1,B7" excludes
                        // it from block B7.
                        if(!i.completedDate.split(",").contains(uid)) {
                            if(!todaySize.contains(i))
                            todaySize.add(i)
                        }
                    }
                }
            }

                // This block's own open items fill whatever room the recurring matches left under
                // six. The contains check keeps an item from being added twice.
                if(i.blockUID == uid && todaySize.size < 6 && i.completedDate == ""){
                    if(!todaySize.contains(i))
                    todaySize.add(i)
                }
                // This counts every open item of this block, but not the recurring "R" items, so
                // the dots depend only on the block's own items.
                if (i.blockUID == uid && i.completedDate == "") {
                    today.add(i)
                }
        }
        if (todaySize.size > 1) {
            todaySize.sortBy { it.generalPosition }
        }
        if (todaySize.size > 1) {
            // Open items of this block have an empty completedDate, so the stable sort moves
            // recurring items with a non-empty completedDate after them.
            todaySize.sortBy { it.completedDate }
        }

        // For example, seven open items of this block show the dots even if only six rows fit.
        if(today.size > 6) {
            dots.visibility = View.VISIBLE
        }

        boardAdapter.setBlocks(todaySize, check, color, uid, font, mHandler,textColor)
        boardAdapter.notifyDataSetChanged()
        rv.adapter = boardAdapter
    }

    /**
     * Lists at most six type-3 items of this block. It writes the sum of all their amounts, in US
     * number format with a dollar sign, into the amount view.
     */
    private fun getAccounts(
        uid: String,
        boardAdapter: WidgetAccountAdapter,
        rv: RecyclerView,
        color: Int,
        amount: TextView,
        dots: ImageButton,
        items: ArrayList<ItemData>,
        textColor: String
    ) {
        var cst = 0.0
        val accounts = arrayListOf<ItemData>()
        val accountSize = arrayListOf<ItemData>()

        for (i in items) {
            // accountSize keeps the first six accounts for display. accounts keeps all of them,
            // for the total and the dots.
            if (i.blockUID == uid && i.type == 3 && accountSize.size < 6) {
                accountSize.add(i)
            }
            if (i.blockUID == uid && i.type == 3) {
                accounts.add(i)
                // The total is summed as a Double over every account of this block, not only the
                // six shown.
                cst += i.amount
            }
            if(accounts.size > 6) {
                dots.visibility = View.VISIBLE
            }
            // BigDecimal(double) keeps the exact binary value and then rounds half-even to cents,
            // for example 0.1 + 0.2 = 0.30000000000000004 becomes 0.30.
            val df = BigDecimal(cst).setScale(2, RoundingMode.HALF_EVEN)
            val format =NumberFormat.getNumberInstance(Locale.US)
            format.minimumFractionDigits = 2//add 0 to avoid $xx.x -> $xx.x0
            // This is rewritten on every loop pass, so after the loop it holds the full total, for
            // example 1234.5 becomes "$1,234.50". With an empty items list the text is never set.
            amount.text = "$"+format.format(df)

        }


        // Only the capped list is handed over, and the child adapter gets the font and mHandler
        // from this adapter's current fields.
        boardAdapter.setBlocks(accountSize, color, uid, font, mHandler, textColor)
        boardAdapter.notifyDataSetChanged()
        rv.adapter = boardAdapter
    }
}
