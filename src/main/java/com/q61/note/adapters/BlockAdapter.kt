/*
 * Renders the dashboard's list of blocks, one card per BlockData, and picks what each card shows
 * from its numeric type: the delete menu names these note (1), list (2), account (3), board (4),
 * agenda (5) and countdown (6). setBlocks must run first, because creating holders needs mHandler
 * and updateBlockPos needs mapperlist. Each BlockViewHolder calls back into the adapter's private
 * get* methods, which filter the shared item list by blockUID and type and give the subset to an
 * inner adapter for the card's nested RecyclerView. Drag starts go to the activity, and moveBlocks
 * reorders the list in memory. updateBlockPos stores the new order, and the top menu pins, unpins
 * or deletes a block.
 */
package com.q61.note.adapters

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.BlockClasses
import com.q61.note.blocks.EditCountdown
import com.q61.note.blocks.accountBlock.EditAccount
import com.q61.note.blocks.agendaBlock.EditToday
import com.q61.note.blocks.boardBlock.EditBoard
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.blocks.noteBlock.EditNote
import com.q61.note.databinding.BlockLayoutBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.util.ImageUtil
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * context supplies resources and starts the edit screens. activity receives drag starts and the
 * resetData calls after a pin change. The two view models write item and block changes.
 */
class BlockAdapter(
    val context: Context,
    val activity: Dashboard,
    private val itemViewModel: ItemDataViewModel,
    val blockDataViewModel: BlockDataViewModel,
) : RecyclerView.Adapter<BlockAdapter.BlockViewHolder>() {
    /**
     * Holds the blocks in display order. setBlocks replaces it and moveBlocks reorders it in
     * place. updateBlockPos turns each block's index here into its stored position.
     */
    private var model = ArrayList<BlockData>()
    /**
     * Holds the items of every block together; each get* method keeps only the ones matching a
     * blockUID and type. A holder keeps the list reference it was given when it was created.
     */
    private var itemModel = ArrayList<ItemData>()
    /**
     * Each map pairs a BlockData with the string that updateBlockPos passes to updateBlockPosition
     * for that block. It is lateinit, so it is only usable after setBlocks.
     */
    private lateinit var mapperlist: ArrayList<Map<BlockData, String>>

    /**
     * These inner adapters and layout managers are recreated for every new holder, so these fields
     * only refer to the most recent set; each holder keeps its own set through its constructor.
     */
    private lateinit var adapterNote: NoteAdapter
    private lateinit var noteLM: LinearLayoutManager

    private lateinit var adapterAccount: DBAccountAdapter
    private lateinit var accountLM: GridLayoutManager

    private lateinit var adapterToday: DBTodayAdapter
    private lateinit var todayLM: GridLayoutManager

    private lateinit var adapterBoard: DBBoardAdapter
    private lateinit var boardLM: GridLayoutManager

    private lateinit var adapterChecklist: DBChecklistAdapter
    private lateinit var checklistLM: GridLayoutManager

    private lateinit var tab_open: Animation

    /**
     * color1 becomes the card background and color2 tints the drag handle. Both start as lightBG
     * until setBlocks supplies the real values.
     */
    private var color1 = context.getColor(R.color.lightBG)
    private var color2 = context.getColor(R.color.lightBG)

    private var showDrag = true


    /**
     * This is lateinit and is read in onCreateViewHolder and in the get* methods. If a holder is
     * created or bound before setBlocks has run, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHandler: Handler

    var titleColor = 0
    /**
     * This is a font resource id. It is given to the font loader and to every inner adapter;
     * setBlocks replaces the default.
     */
    var font = R.font.raleway

    /**
     * The pattern gives the full weekday, the day, the stand-alone month name and the year in the
     * device locale. currentDate is formatted only once, when the adapter is built.
     */
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate: String = sdf.format(Date())

    val path = File(Environment.getExternalStorageDirectory(), "/vb")

    /**
     * Each holder gets its own inner adapters and layout managers, because a LayoutManager can be
     * attached to only one RecyclerView at a time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        val binding: BlockLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.block_layout, parent, false
        )
        noteLM = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapterNote = NoteAdapter(context, activity, font)
        adapterAccount = DBAccountAdapter(context, activity)
        accountLM = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        adapterBoard = DBBoardAdapter(context, activity)
        // The board grid has three columns and the other block types use one. getBoards keeps at
        // most 9 items, so a board shows at most a 3×3 grid.
        boardLM = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        adapterChecklist = DBChecklistAdapter(context, activity, itemViewModel)
        checklistLM = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        adapterToday = DBTodayAdapter(context, activity, itemViewModel)

        todayLM = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)

        val holder = BlockViewHolder(
            binding,
            context,
            color1,
            color2,
            activity,
            font,
            this,
            itemModel,
            adapterNote,
            noteLM,
            adapterAccount,
            accountLM,
            adapterBoard,
            boardLM,
            adapterChecklist,
            checklistLM,
            adapterToday,
            todayLM
        )
        // Any touch on the handle is consumed. On ACTION_DOWN the activity starts dragging this
        // holder. Returning true for every event keeps the touch from reaching the card's click
        // listener.
        holder.drag.setOnTouchListener { v, event ->
            when (event?.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    activity.startDragging(holder)
                }
            }
            return@setOnTouchListener true
        }
        // The handle's visibility is set only here, when the holder is created, and not in bind.
        if (showDrag) {
            holder.drag.visibility = View.VISIBLE
        } else {
            holder.drag.visibility = View.GONE
        }

        // These four text views get the selected font through Fonts, which receives mHandler to do
        // the work.
        val textViews: ArrayList<TextView> =
            arrayListOf<TextView>(holder.title, holder.amount, holder.cdTitle, holder.cdD)
        val mFonts = Fonts()
        val fontString = Fonts().checkFont(font, context)
        mFonts.getAnyFont(fontString, context, textViews, mHandler)

        holder.drag.setColorFilter(color2)

        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)

        return holder
    }


    /**
     * Removes the value and then inserts it at toPos, so the value ends up at index toPos of the
     * final list. Example: with [A,B,C,D], moving 0 to 2 removes A to give [B,C,D], then inserting
     * at 2 gives [B,C,A,D]. Nothing is notified or stored here; updateBlockPos is what writes the
     * new order.
     */
    fun moveBlocks(fromPos: Int, toPos: Int) {
        val value = model[fromPos]
        model.removeAt(fromPos)
        if (toPos < fromPos) {
            model.add(toPos, value)
        } else {
            model.add(toPos, value)
        }
    }


    /**
     * Takes every piece of display state in one call and then refreshes the whole list. The lists
     * are stored as the given references, so later changes the caller makes to them are seen here.
     */
    internal fun setBlocks(
        blockData: ArrayList<BlockData>,
        itemData: ArrayList<ItemData>,
        color1: Int,
        color2: Int,
        mapperlist: ArrayList<Map<BlockData, String>>,
        showDrag: Boolean,
        font: Int,
        titleColor: Int,
        mHandler: Handler
    ) {
        this.model = blockData
        this.itemModel = itemData
        this.color1 = color1
        this.color2 = color2
        this.mapperlist = mapperlist
        this.showDrag = showDrag
        this.font = font
        this.titleColor = titleColor
        this.mHandler = mHandler
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * Binding looks up the block by its adapter position in model.
     */
    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        holder.bind(model[position])
    }

    /**
     * Uses one card layout for every block type. bind shows the part that matches the type and
     * fills it with the inner adapter and layout manager handed over by onCreateViewHolder.
     */
    class BlockViewHolder(
        val binding: BlockLayoutBinding,
        val context: Context,
        val color1: Int,
        val color2: Int,
        val activity: Dashboard,
        val font: Int,
        val adapter: BlockAdapter,
        private val itemModel: ArrayList<ItemData>,
        private val adapterNote: NoteAdapter,
        private val noteLM: LinearLayoutManager,
        private val adapterAccount: DBAccountAdapter,
        private val accountLM: GridLayoutManager,
        val adapterBoard: DBBoardAdapter,
        private val boardLM: GridLayoutManager,
        private val adapteChecklist: DBChecklistAdapter,
        private val checklistLM: GridLayoutManager,
        private val adapterToday: DBTodayAdapter,
        private val todayLM: GridLayoutManager,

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
        val drag = binding.blockDrag
        private val dots = binding.dots

        private val topMenu = binding.blockMenu
        /**
         * Holders are recycled, so bind first resets the shared views (title height, image card,
         * countdown container), then runs the branch for the block's type, and last applies the
         * background.
         */
        fun bind(blocks: BlockData) {

            topMenu.setOnClickListener {
                // The star flag chooses the Pin or Unpin label, and the type chooses the kind name
                // used for deleting.
                adapter.initTopMenu(blocks.blockUID, topMenu, blocks.star, blocks.type)
            }

            // When the block at stored position 0 is bound, every block's position is rewritten
            // from its index in model plus one. Example: the block at index 2 is stored as
            // position 3.
            if (blocks.position == 0) {
                adapter.updateBlockPos()
            }

            // Turning off nested scrolling stops the inner list from scrolling by itself inside
            // the outer dashboard list.
            rv.setNestedScrollingEnabled(false)
            if (Classes(context).detectNightMode(context)) {
                title.setTextColor(context.getColor(R.color.white))
            }
            // titleColor holds the name of a color resource, looked up at run time. The name must
            // exist as a color in this package, because getIdentifier returns 0 when it does not.
            // A set name overrides the night-mode white.
            if (blocks.titleColor != "") {
                val resourceID: Int = context.getResources()
                    .getIdentifier(blocks.titleColor, "color", context.getPackageName())
                title.setTextColor(context.getColor(resourceID))
                dots.setColorFilter(context.getColor(resourceID))
            }

            // setHeight(0), used below to hide an empty title, sets both the minimum and maximum
            // height. These two calls undo it on a recycled holder.
            title.setMinHeight(0)
            title.setMaxHeight(Int.MAX_VALUE)
            blockImageCard.visibility = View.GONE

            /*Note*/
            if (blocks.type == 1) {
                // A null or empty title collapses the title view to zero height instead of leaving
                // a blank line.
                if (blocks.title != null && blocks.title != "") {
                    title.setText(blocks.title)
                } else {
                    title.setHeight(0)
                }
                rv.setLayoutManager(noteLM)
                adapter.getNote(
                    blocks.blockUID,
                    adapterNote,
                    rv,
                    blocks.color,
                    itemModel,
                    blocks.textColor
                )

                // The image field is a comma-separated list. Reversing it puts the last entry
                // first, so "a,b,c" becomes [c,b,a] and c is used for the thumbnail.
                if (blocks.image != "") {
                    blockImageCard.visibility = View.VISIBLE

                    val decodedImages: ArrayList<String> = ArrayList()
                    decodedImages.addAll(blocks.image.split(",").reversed())

                    val iu = ImageUtil()
                    val appContext = context.applicationContext
                    iu.setBlockTNinDB(appContext, image, decodedImages[0])
                }

                // The edit screen receives six ints under "IA" and six strings under "SA", each in
                // the fixed order written here, along with the block id and the image list.
                binding.root.setOnClickListener {
                    val valInt = arrayListOf(
                        blocks.type,
                        blocks.theme,
                        blocks.color,
                        blocks.position,
                        blocks.check,
                        blocks.star
                    )
                    val valStr = arrayListOf(
                        blocks.createdDate,
                        blocks.date,
                        blocks.image,
                        blocks.category,
                        blocks.blockUID,
                        blocks.title
                    )
                    val editHolder = Intent(context, EditNote::class.java)
                    editHolder.putExtra("blockUID", blocks.blockUID)
                    editHolder.putExtra("Action", "Edit")
                    editHolder.putStringArrayListExtra("SA", valStr)
                    editHolder.putIntegerArrayListExtra("IA", valInt)
                    if (blocks.image != null) {
                        editHolder.putExtra("image", blocks.image)
                    } else {
                        editHolder.putExtra("image", "")
                    }
                    context.startActivity(editHolder)
                }
            }

            /*Account*/
            if (blocks.type == 3) {
                blockImageCard.visibility = View.GONE
                if (Classes(context).detectNightMode(context)) {
                    amount.setTextColor(context.getColor(R.color.white))
                }

                // The account total uses the same color resource as the title.
                if (blocks.titleColor != "") {
                    val resourceID: Int = context.getResources()
                        .getIdentifier(blocks.titleColor, "color", context.getPackageName())
                    amount.setTextColor(context.getColor(resourceID))
                }

                if (blocks.title != null && blocks.title != "") {
                    title.setText(blocks.title)
                } else {
                    title.setHeight(0)
                }

                amount.visibility = View.VISIBLE

                rv.setLayoutManager(accountLM)

                // This also writes the formatted total into amount and may show the dots button.
                adapter.getAccounts(
                    blocks.blockUID,
                    adapterAccount,
                    rv,
                    blocks.color,
                    amount,
                    dots,
                    itemModel,
                    blocks.textColor
                )

                binding.root.setOnClickListener {
                    val editHolder = Intent(context, EditAccount::class.java)
                    editHolder.putExtra("blockUID", blocks.blockUID)
                    editHolder.putExtra("Action", "Edit")
                    context.startActivity(editHolder)
                }
            }

            /*Board*/
            if (blocks.type == 4) {
                if (blocks.title != null && blocks.title != "") {
                    title.setText(blocks.title)
                } else {
                    title.setHeight(0)
                }
                rv.setLayoutManager(boardLM)

                // Board items get no text color, unlike the other list types.
                adapter.getBoards(blocks.blockUID, adapterBoard, rv, blocks.color, dots, itemModel)


                binding.root.setOnClickListener {
                    val editHolder = Intent(context, EditBoard::class.java)
                    editHolder.putExtra("blockUID", blocks.blockUID)
                    editHolder.putExtra("Action", "Edit")
                    context.startActivity(editHolder)
                }
            }

            if (blocks.type == 2) {
                if (blocks.title != null && blocks.title != "") {
                    title.setText(blocks.title)
                } else {
                    title.setHeight(0)
                }
                rv.setLayoutManager(checklistLM)

                // blocks.check is passed on so the inner checklist adapter receives the block's
                // check setting.
                adapter.getLists(
                    blocks.blockUID,
                    adapteChecklist,
                    rv,
                    blocks.color,
                    blocks.check,
                    dots,
                    itemModel,
                    blocks.textColor
                )

                // The thumbnail is chosen the same way as for notes, from the last entry of the
                // comma-separated image list.
                if (blocks.image != "") {
                    blockImageCard.visibility = View.VISIBLE

                    val decodedImages: ArrayList<String> = ArrayList()
                    decodedImages.addAll(blocks.image.split(",").reversed())

                    val iu = ImageUtil()
                    val appContext = context.applicationContext
                    iu.setBlockTNinDB(appContext, image, decodedImages[0])
                }



                binding.root.setOnClickListener {
                    val editHolder = Intent(context, EditChecklist::class.java)
                    editHolder.putExtra("blockUID", blocks.blockUID)
                    editHolder.putExtra("Action", "Edit")
                    if (blocks.image != null) {
                        editHolder.putExtra("image", blocks.image)
                    } else {
                        editHolder.putExtra("image", "")
                    }
                    context.startActivity(editHolder)
                }
            }

            if (blocks.type == 5) {
                blockImageCard.visibility = View.GONE
                // An agenda block shows its createdDate as its title. The same string is passed as
                // day to getToday to match recurring items.
                title.setText(blocks.createdDate)
                rv.setLayoutManager(todayLM)

                adapter.getToday(
                    blocks.blockUID,
                    adapterToday,
                    rv,
                    blocks.color,
                    blocks.check,
                    dots,
                    itemModel,
                    blocks.createdDate,
                    blocks.textColor
                )

                binding.root.setOnClickListener {
                    val editHolder = Intent(context, EditToday::class.java)
                    editHolder.putExtra("activity", "Dashboard")
                    editHolder.putExtra("blockUID", blocks.blockUID)
                    editHolder.putExtra("Action", "Edit")
                    context.startActivity(editHolder)
                }
            }

            // These are reset for every type, so a recycled countdown holder does not keep the
            // normal card hidden.
            blockb.visibility = View.VISIBLE
            countdownCon.visibility = View.GONE
            if (blocks.type == 6) {
                // Countdown dates are stored as day/month/year. parse gives local midnight of that
                // day and throws ParseException on text that does not match.
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

                blockb.visibility = View.GONE
                countdownCon.visibility = View.VISIBLE
                cdTitle.setText(blocks.title)

                // Without an image, the overlay is hidden and all three texts use the dark text
                // color; with one, the thumbnail is drawn instead.
                if (blocks.image == "") {
                    cdOverlay.visibility = View.GONE
                    cdTitle.setTextColor(context.getColor(R.color.darkText))
                    cdD.setTextColor(context.getColor(R.color.darkText))
                    cdDays.setTextColor(context.getColor(R.color.darkText))
                } else {
                    val iu = ImageUtil()
                    val appContext = context.applicationContext
                    iu.setCountdownTNinDB(appContext, cdImage, blocks.image)
                }

                val selDate = sdf.parse(blocks.date)
                val currentDate = Date()
                // The gap in days is rounded down before the +1. Example: at 15:00 with the
                // date two days ahead, the gap is 33 hours, which is 1 whole day, so 1 + 1 = 2.
                val daysLeft = Math.floor((selDate!!.time - currentDate.time) / 1000.0 / 60 / 60 / 24).toLong() + 1
                // A date set for today gives a gap of minus a fraction of a day, which rounds down
                // to -1, so the count is 0 and "today" is shown. A date set for yesterday gives
                // -1, which is shown as a number.
                val daysLeftINT = daysLeft.toInt()

                if (daysLeftINT != 0) {
                    cdDays.setText(daysLeft.toString())
                } else {
                    cdDays.setText(context.getString(R.string.today))
                }


                // 1 uses the singular word and larger counts use the plural. At 0 the unit is
                // hidden, and for negative counts cdD keeps whatever it showed before.
                if (daysLeftINT == 1) {
                    cdD.setText(context.getString(R.string.day))
                } else if (daysLeftINT > 1) {
                    cdD.setText(context.getString(R.string.days))
                } else if (daysLeftINT == 0) {
                    cdD.visibility = View.GONE
                }

                binding.root.setOnClickListener {
                    val editHolder = Intent(context, EditCountdown::class.java)
                    editHolder.putExtra("blockUID", blocks.blockUID)
                    editHolder.putExtra("Action", "Edit")
                    context.startActivity(editHolder)
                }
            }

            // A bg value containing "BGB" is loaded as a custom background and any other non-empty
            // value as a built-in one. The overlay on top then gets a light tint.
            if (blocks.bg != "") {
                blockBG.visibility = View.VISIBLE
                if (blocks.bg.contains("BGB")) {
                    ImageUtil().setBlockBGinDBCustom(context, blockBG, blocks.bg)
                } else {
                    ImageUtil().setBlockBGinDBDefault(context, blockBG, blocks.bg)
                }

                // An alpha of 25 out of 255 is about 10% opacity, so the background image stays
                // visible through the overlay.
                val opL = ColorUtils.setAlphaComponent(context.getColor(R.color.transparentBlack), 25)
                val opL1 = ColorUtils.setAlphaComponent(context.getColor(R.color.transparentWhite), 25)

                if (Classes(context).detectNightMode(context)) {
                    blockb.setBackgroundColor(opL)
                } else {
                    blockb.setBackgroundColor(opL1)
                }

            } else {
                // With no background image the overlay is much denser (195 out of 255). In night
                // mode the card color is also made slightly transparent (alpha 200).
                val op = ColorUtils.setAlphaComponent(context.getColor(R.color.transparentBlack), 195)
                val op1 = ColorUtils.setAlphaComponent(context.getColor(R.color.transparentWhite), 195)


                if (Classes(context).detectNightMode(context)) {
                    val opL = ColorUtils.setAlphaComponent(color1, 200)
                    block.setCardBackgroundColor(opL)
                    blockb.setBackgroundColor(op)
                } else {
                    block.setCardBackgroundColor(color1)
                    blockb.setBackgroundColor(op1)
                }
            }
        }

    }

    /**
     * Collects the note items (type 1) of this block. The adapter is updated and attached inside
     * the loop, so the call after the last item carries the full list. If notes is empty, no
     * adapter is attached.
     */
    private fun getNote(
        blockUID: String,
        adapterNote: NoteAdapter,
        rv: RecyclerView,
        color: Int,
        notes: ArrayList<ItemData>,
        textColor: String
    ) {

        val listNote = ArrayList<ItemData>()
        for (note in notes) {
            if (note.blockUID == blockUID && note.type == 1) {
                listNote.add(note)
            }
            adapterNote.setNote(listNote, color, blockUID, mHandler, textColor)
            adapterNote.notifyDataSetChanged()
            rv.setAdapter(adapterNote)

        }
    }

    /**
     * Sorting boards reorders the shared item list in place, so other callers see the new order.
     * Only the first 9 board items of this block are kept, in generalPosition order.
     */
    private fun getBoards(
        blockUID: String,
        adapterBoard: DBBoardAdapter,
        rv: RecyclerView,
        color: Int,
        dots: ImageButton,
        boards: ArrayList<ItemData>
    ) {

        val listsBoard = ArrayList<ItemData>()
        if (boards.size > 1) {
            boards.sortBy { it.generalPosition }
        }
        for (board in boards) {
            if (listsBoard.size < 9 && (board.type == 4 && board.blockUID == blockUID)) {
                listsBoard.add(board)
            }
            if (listsBoard.size > 1) {
                listsBoard.sortBy { it.generalPosition }
            }
        }

        if (boards.size > 9) {
            dots.visibility = View.VISIBLE
        }
        adapterBoard.setBlocks(listsBoard, color, blockUID)
        adapterBoard.notifyDataSetChanged()
        rv.setAdapter(adapterBoard)
    }

    /**
     * Only unchecked items count: type 2 of this block with an empty completedDate. The first 6
     * are shown, and the dots button appears when more than 6 are open; for example, 8 open items
     * show 6 and the dots.
     */
    private fun getLists(
        blockUID: String,
        adapterChecklist: DBChecklistAdapter,
        rv: RecyclerView,
        color: Int,
        checked: Int,
        dots: ImageButton,
        lists: ArrayList<ItemData>,
        textColor: String
    ) {

        val listsChecklist = ArrayList<ItemData>()
        val listsChecklistCount = ArrayList<ItemData>()
        for (list in lists) {
            if (list.blockUID == blockUID && list.type == 2 && listsChecklist.size < 6 && list.completedDate == "") {
                listsChecklist.add(list)
            }
            if (list.blockUID == blockUID && list.type == 2 && list.completedDate == "") {
                listsChecklistCount.add(list)
            }
        }

        if (listsChecklist.size > 1) {
            listsChecklist.sortBy { it.generalPosition }
        }
        // sortBy is stable, and completedDate is empty for every item here, so this second sort
        // leaves the generalPosition order unchanged.
        if (listsChecklist.size > 1) {
            listsChecklist.sortBy { it.completedDate }
        }
        if (listsChecklistCount.size > 6) {
            dots.visibility = View.VISIBLE
        }
        adapterChecklist.setBlocks(
            listsChecklist,
            color,
            checked,
            blockUID,
            font,
            mHandler,
            textColor
        )
        adapterChecklist.notifyDataSetChanged()
        rv.setAdapter(adapterChecklist)
    }

    /**
     * listsTodayCount is the list that is shown, capped at 6 items, and listsToday only counts
     * this block's open items for the dots button. Recurring items are not included in that count.
     */
    private fun getToday(
        blockUID: String,
        adapterToday: DBTodayAdapter,
        rv: RecyclerView,
        color: Int,
        checked: Int,
        dots: ImageButton,
        lists: ArrayList<ItemData>,
        day: String,
        textColor: String
    ) {
        val listsToday = ArrayList<ItemData>()
        val listsTodayCount = ArrayList<ItemData>()
        for (list in lists) {
            // Items with blockUID "R" are recurring. Such an item is added when day contains any
            // entry that getDay returns for its todayHour and this blockUID is not in its
            // comma-separated completedDate. The contains check stops an item from being added
            // once per matching entry.
            if (list.blockUID == "R" && listsTodayCount.size < 6) {
                val recurringList = Classes(context).getDay(list.todayHour)
                for (i in recurringList) {
                    if (day.contains(i) && !list.completedDate.split(",").contains(blockUID) && !listsTodayCount.contains(
                            list
                        )
                    ) {
                        listsTodayCount.add(list)
                    }
                }
            }

            if (list.blockUID == blockUID && listsTodayCount.size < 6 && list.completedDate == "" && !listsTodayCount.contains(
                    list
                )
            ) {
                listsTodayCount.add(list)
            }

            if (list.blockUID == blockUID && list.completedDate == "") {
                listsToday.add(list)
            }

        }

        if (listsTodayCount.size > 1) {
            listsTodayCount.sortBy { it.generalPosition }
        }
        // The sort is stable and an empty completedDate sorts before any non-empty one. So this
        // block's own open items come before recurring items, and each group keeps its
        // generalPosition order.
        if (listsTodayCount.size > 1) {
            listsTodayCount.sortBy { it.completedDate }
        }

        if (listsToday.size > 6) {
            dots.visibility = View.VISIBLE
        }

        adapterToday.setBlocks(
            listsTodayCount,
            checked,
            color,
            blockUID,
            font,
            mHandler,
            textColor
        )
        adapterToday.notifyDataSetChanged()
        rv.setAdapter(adapterToday)

    }

    /**
     * Shows at most 6 account items but sums the amount of every type 3 item of this block. If
     * accounts is empty the loop never runs, so amount keeps the text it had before.
     */
    private fun getAccounts(
        blockUID: String,
        adapterAccount: DBAccountAdapter,
        rv: RecyclerView,
        color: Int,
        amount: TextView,
        dots: ImageButton,
        accounts: ArrayList<ItemData>,
        textColor: String
    ) {
        val listsAccount = ArrayList<ItemData>()
        val listsAccountCount = ArrayList<ItemData>()
        var amountCount = 0.0
        for (account in accounts) {
            if (account.blockUID == blockUID && account.type == 3 && listsAccount.size < 6) {
                listsAccount.add(account)
            }
            if (account.blockUID == blockUID && account.type == 3) {
                listsAccountCount.add(account)
                amountCount += account.amount
            }
            if (listsAccountCount.size > 6) {
                dots.visibility = View.VISIBLE
            }
            // The total is rounded to 2 decimals with HALF_EVEN and formatted with US grouping.
            // For example, a sum of 1234.5 shows as "$1,234.50", and 0.1 + 0.2 shows as "$0.30".
            val amountBig = BigDecimal(amountCount).setScale(2, RoundingMode.HALF_EVEN)
            val formatter = NumberFormat.getNumberInstance(Locale.US)
            formatter.minimumFractionDigits = 2
            amount.text = "$" + formatter.format(amountBig)
        }
        adapterAccount.setBlocks(listsAccount, color, blockUID, font, mHandler, textColor)
        adapterAccount.notifyDataSetChanged()
        rv.setAdapter(adapterAccount)
    }

    /**
     * For every key in every mapper map that equals a block in model, the block's index plus one
     * is stored under the map's string. indexOf returns the first equal element, so equal
     * duplicates get the same position.
     */
    fun updateBlockPos() {
        for (map in mapperlist) {
            for (key in map.keys) {
                for (block in model) {
                    if (block == key) {
                        val newIndex = model.indexOf(block)
                        blockDataViewModel.updateBlockPosition(newIndex + 1, map[key]!!)
                    }
                }
            }
        }
    }

    /**
     * The menu label follows the star flag: 0 shows Pin and any other value shows Unpin.
     */
    fun initTopMenu(blockUID: String, topMenu: ImageButton, isStar: Int, type: Int) {
        val popupMenu = PopupMenu(activity, topMenu)
        popupMenu.menuInflater.inflate(R.menu.block_menu, popupMenu.menu)


        if (isStar == 0) {
            popupMenu.menu.findItem(R.id.pin).title = activity.getString(R.string.pin)
        } else {
            popupMenu.menu.findItem(R.id.pin).title = activity.getString(R.string.unpin)
        }

        popupMenu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.pin -> {
                    if (isStar == 0) {
                        pin(blockUID)
                    } else {
                        // Unpinning stores 0, and the dashboard reloads only after that write's
                        // job completes.
                        blockDataViewModel.updateBlockStar(0, blockUID).invokeOnCompletion { activity.resetData() }
                    }
                }
                R.id.delete -> {
                    // The type number is turned into the kind name that deleteNote receives; a
                    // type outside 1 to 6 leaves it empty.
                    var typeStr = ""
                    when (type) {
                        1 -> {
                            typeStr = "note"
                        }
                        2 -> {
                            typeStr = "list"
                        }
                        3 -> {
                            typeStr = "account"
                        }
                        4 -> {
                            typeStr = "board"
                        }
                        5 -> {
                            typeStr = "agenda"
                        }
                        6 -> {
                            typeStr = "countdown"
                        }
                    }
                    BlockClasses(activity).deleteNote(activity, blockUID, typeStr)
                }
            }
            // Returning true marks every menu click as handled.
            true
        }
        popupMenu.show()
    }

    /**
     * Sets the star flag to 1 and, once it is stored, reloads the dashboard so the new pin state shows.
     */
    private fun pin(blockUID: String) {
        blockDataViewModel.updateBlockStar(1, blockUID).invokeOnCompletion { activity.resetData() }
    }
}
