/*
 * Shows dashboard blocks as cards, one per BlockData, each with a nested RecyclerView previewing
 * that block's items. setBlocks stores the block list, the shared ItemData list, colours, font and
 * the Handler, then rebinds everything; it must run before any holder is created because
 * onCreateViewHolder and the fill helpers read the lateinit handler. onCreateViewHolder builds a
 * fresh set of child adapters and layout managers for every holder, and bind picks one set by
 * block type and hands it to the matching get* helper. Each helper filters the shared item list by
 * blockUID, and by type for most block types, caps the preview, and attaches the child adapter.
 * The top menu offers pin and delete.
 */
package com.q61.note.adapters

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
import android.widget.PopupMenu
import android.widget.TextView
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

class BlockStarAdapter(
    val context: Context,
    val activity: Dashboard,
    private val itemViewModel: ItemDataViewModel,
    val blockDataViewModel: BlockDataViewModel,
) : RecyclerView.Adapter<BlockStarAdapter.BlockStarViewHolder>() {

    /**
     * Blocks shown, one card per entry; setBlocks swaps in the caller's list by reference.
     */
    private var model = ArrayList<BlockData>()
    /**
     * Items of every block together; each card's preview is filtered out of this by blockUID.
     */
    private var itemModel = ArrayList<ItemData>()
    /**
     * Card colour, starting from lightBG and replaced by setBlocks; a holder keeps the value it
     * was given when it was created, as color1.
     */
    private var color_2 =  context.getColor(R.color.lightBG)
    private lateinit var tab_open: Animation
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate = sdf.format(Date())
    /**
     * Font resource id, passed to holders, the note adapter and the checklist, agenda and account
     * adapters.
     */
    var font = R.font.raleway
    /**
     * These adapter and layout manager fields are overwritten on every onCreateViewHolder call, so
     * they only point at the newest holder's set; each holder keeps its own through its
     * constructor.
     */
    private lateinit var noteLM:LinearLayoutManager
    private lateinit var adapterNote: NoteAdapter
    private lateinit var adapterAccount: DBAccountAdapter
    private lateinit var accountLM: GridLayoutManager
    private lateinit var adapterBoard: DBBoardAdapter
    private lateinit var  boardLM:GridLayoutManager
    private lateinit var adapterChecklist: DBChecklistAdapter
    private lateinit var checklistLM:GridLayoutManager
    private lateinit var adapterToday: DBTodayAdapter
    private lateinit var todayLM:GridLayoutManager
    var titleColor:Int = 0
    /**
     * Set only by setBlocks; onCreateViewHolder and the get* helpers read it, so using the adapter
     * before setBlocks throws UninitializedPropertyAccessException.
     */
    private lateinit var mHandler: Handler
    val path = File(Environment.getExternalStorageDirectory(), "/vb")

    /**
     * An empty block list shows no cards.
     */
    override fun getItemCount() = model.size

    /**
     * Holds a card's views plus its own child adapters and layout managers, so the nested lists of
     * different cards never share an instance.
     */
    class BlockStarViewHolder(
        val binding: BlockLayoutBinding,
        val context: Context,
        val color1: Int,
        val activity: Dashboard,
        val font: Int,
        val adapter: BlockStarAdapter,
        private val itemModel: ArrayList<ItemData>,
        private val adapterNote:NoteAdapter,
        private val noteLM:LinearLayoutManager,
        private val adapterAccount:DBAccountAdapter,
        private val accountLM: GridLayoutManager,
        val adapterBoard:DBBoardAdapter,
        private val boardLM:GridLayoutManager,
        private val adapteChecklist:DBChecklistAdapter,
        private val checklistLM:GridLayoutManager,
        private val adapterToday:DBTodayAdapter,
        private val todayLM:GridLayoutManager,
        ): RecyclerView.ViewHolder(binding.root){
            val title = binding.blockTitle
            val rv = binding.itemRV
            val amount = binding.blockAmount
            val block = binding.blockCard
            /**
             * Body container for types 1 to 5; bind hides it for countdowns.
             */
            private val blockb = binding.blockbCon
            val image = binding.blockImage
            private val blockImageCard = binding.blockImageCard
            private val countdownCon = binding.countdownCon
            val cdTitle = binding.cdTitle
            val cdDays = binding.cdDays
            val cdD = binding.cdD
            private val cdOverlay = binding.cdOverlay
            private val cdImage = binding.cdImage
            private val drag = binding.blockDrag
            private val topMenu = binding.blockMenu
            /**
             * Indicator shown by the get* helpers when a block has more items than its preview
             * holds.
             */
            private val dots = binding.dots
            private val blockBG= binding.blockBG

            /**
             * A block's type picks its layout: 1 note, 2 checklist, 3 account, 4 board, 5 agenda,
             * 6 countdown. Views are recycled: the countdown face is undone for the other types, but
             * other visibility set by one type can still carry over to a holder bound with another type.
             */
            fun bind(blocks: BlockData){
                // Set on every bind, so a recycled card opens the menu with the current block's
                // UID, star flag and type.
                topMenu.setOnClickListener {
                    adapter.initTopMenu(blocks.blockUID,topMenu,blocks.star, blocks.type)
                }
                // Stops the inner list from handling nested scrolling by itself.
                rv.isNestedScrollingEnabled = false
                // Also picks the card colours near the end of bind.
                val nightMode = Classes(context).detectNightMode(context)
                if (nightMode) {
                    title.setTextColor(context.getColor(R.color.white))
                }

                // titleColor holds a colour resource name. getIdentifier returns 0 for an unknown
                // name, and getColor(0) then throws Resources.NotFoundException.
                if(blocks.titleColor != ""){
                    val resID = context.resources.getIdentifier(blocks.titleColor, "color", context.packageName)
                    title.setTextColor(context.getColor(resID))
                }
                if(blocks.type ==1){
                    if(blocks.titleColor != ""){
                        val resID = context.resources.getIdentifier(blocks.titleColor, "color", context.packageName)
                        title.setTextColor(context.getColor(resID))
                    }
                    title.text = blocks.title
                    // Notes are one vertical column.
                    val ll = noteLM
                    rv.layoutManager = ll
                    adapter.getNote(blocks.blockUID,adapterNote,rv,blocks.color, itemModel,blocks.textColor)
                    // image is a comma-separated list. It is reversed, so the thumbnail is the
                    // last name; for "a,b,c" it is "c".
                    if (blocks.image != "") {
                        blockImageCard.visibility = View.VISIBLE
                        val images = blocks.image.split(",")
                        val listImages = arrayListOf<String>()
                        for (x in images.reversed()) {
                            listImages.add(x)
                        }
                        ImageUtil().setBlockTNinDB(context.applicationContext,image,listImages[0])
                    }
                    // Opens the note editor in edit mode with the block's UID and its image list,
                    // or "" when image is null.
                    binding.root.setOnClickListener {
                        val intent = Intent(context, EditNote::class.java)
                        intent.putExtra("blockUID", blocks.blockUID)
                        intent.putExtra("Action", "Edit")
                        if (blocks.image != null) {
                            intent.putExtra("image", blocks.image)
                        }else{
                            intent.putExtra("image", "")
                        }
                        context.startActivity(intent)
                    }
                }
                // Accounts show no image; amount is made visible here and filled with the total by
                // getAccounts.
                if(blocks.type == 3){
                    blockImageCard.visibility = View.GONE
                    val nightMode = Classes(context).detectNightMode(context)
                    if (nightMode) {
                        amount.setTextColor(context.getColor(R.color.white))
                    }
                    title.text = blocks.title
                    amount.visibility = View.VISIBLE
                    val ll = accountLM
                    rv.layoutManager = ll
                    adapter.getAccounts(blocks.blockUID,adapterAccount,rv,blocks.color,amount,dots, itemModel,blocks.textColor)

                    binding.root.setOnClickListener {
                        val intent = Intent(context, EditAccount::class.java)
                        intent.putExtra("blockUID", blocks.blockUID)
                        intent.putExtra("Action", "Edit")
                        context.startActivity(intent)
                    }
                }
                // A board without a title hides the title view instead of showing empty text.
                if(blocks.type == 4){
                    if(blocks.title != null&& blocks.title != ""){
                        title.text = blocks.title
                    }else{
                        title.visibility = View.GONE
                    }
                    val ll = boardLM
                    rv.layoutManager = ll
                    adapter.getBoards(blocks.blockUID,adapterBoard,rv,blocks.color,dots, itemModel)

                    binding.root.setOnClickListener {
                        val intent = Intent(context, EditBoard::class.java)
                        intent.putExtra("blockUID", blocks.blockUID)
                        intent.putExtra("Action", "Edit")
                        context.startActivity(intent)
                    }
                }
                // Same image handling as notes: the last name in the comma-separated list becomes
                // the thumbnail.
                if(blocks.type == 2){
                    if(blocks.title != null&& blocks.title != ""){
                        title.text = blocks.title
                    }
                    val ll = checklistLM
                    rv.layoutManager = ll
                    adapter.getLists(blocks.blockUID,adapteChecklist,rv,blocks.color, blocks.check,dots, itemModel,blocks.textColor)
                    if (blocks.image != "") {
                        blockImageCard.visibility = View.VISIBLE
                        val images = blocks.image.split(",")
                        val listImages = arrayListOf<String>()
                        for (x in images.reversed()) {
                            listImages.add(x)
                        }
                        ImageUtil().setBlockTNinDB(context.applicationContext,image,listImages[0])
                    }
                    binding.root.setOnClickListener {
                        val intent = Intent(context, EditChecklist::class.java)
                        intent.putExtra("blockUID", blocks.blockUID)
                        intent.putExtra("Action", "Edit")
                        if (blocks.image != null) {
                            intent.putExtra("image", blocks.image)
                        }else{
                            intent.putExtra("image", "")
                        }
                        context.startActivity(intent)
                    }
                }
                // The agenda title shows the block's creation date, not its title, and the editor
                // is told it was opened from the Dashboard.
                if(blocks.type == 5){
                    blockImageCard.visibility = View.GONE
                    title.text = blocks.createdDate
                    val ll = todayLM
                    rv.layoutManager = ll
                    adapter.getToday(blocks.blockUID,adapterToday,rv,blocks.color,blocks.check,dots, itemModel,blocks.textColor)
                    binding.root.setOnClickListener {
                        val intent = Intent(context, EditToday::class.java)
                        intent.putExtra("activity", "Dashboard")
                        intent.putExtra("blockUID", blocks.blockUID)
                        intent.putExtra("Action", "Edit")
                        context.startActivity(intent)
                    }
                }
                // Restores the normal face before the type check, so a recycled holder that last
                // showed a countdown shows the body again.
                blockb.visibility = View.VISIBLE
                countdownCon.visibility = View.GONE
                if(blocks.type == 6){
                    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    blockb.visibility =View.GONE
                    countdownCon.visibility = View.VISIBLE
                    cdTitle.text = blocks.title
                    // Without a picture the overlay is dropped and the text turns dark so it stays
                    // readable on the plain card.
                    if(blocks.image == ""){
                        cdOverlay.visibility = View.GONE
                        cdTitle.setTextColor(context.getColor(R.color.darkText))
                        cdD.setTextColor(context.getColor(R.color.darkText))
                        cdDays.setTextColor(context.getColor(R.color.darkText))
                    }else{
                        ImageUtil().setCountdownTNinDB(context.applicationContext,cdImage,blocks.image)
                    }
                    // blocks.date must be "dd/MM/yyyy". Unparseable text makes
                    // SimpleDateFormat.parse throw ParseException.
                    val date = simpleDateFormat.parse(blocks.date)
                    // Seconds to the target's midnight, cut to whole days by integer division that
                    // truncates toward zero, then plus one. Target 36 h ahead: 129600 s, 2160 min,
                    // 36 h, 36/24 = 1, plus 1 gives 2. Target 10 h in the past: -10/24 = 0, plus 1
                    // gives 1. Target 30 h in the past: -30/24 = -1, plus 1 gives 0, shown as
                    // "today".
                    val diff:Long = (date!!.time - Date().time) / 1000
                    var Days = diff
                    Days /= 60 //in minutes
                    Days /= 60 //in hours
                    Days = Days / 24 + 1 //in days
                    val days = Days.toInt()
                    // A count of 0 shows the "today" string and hides the unit. Negative counts
                    // show the number and match none of the unit branches, so cdD keeps whatever
                    // text it had.
                    if(days != 0){
                        cdDays.text = Days.toString()
                    }else{
                        cdDays.text = context.getString(R.string.today)
                    }
                    if(days == 1){
                        cdD.text =context.getString(R.string.day)
                    }
                    else if(days >1){
                        cdD.text =context.getString(R.string.days)
                    }else if(days == 0){
                        cdD.visibility = View.GONE
                    }

                    binding.root.setOnClickListener {
                        val intent = Intent(context, EditCountdown::class.java)
                        intent.putExtra("blockUID", blocks.blockUID)
                        intent.putExtra("Action", "Edit")
                        context.startActivity(intent)
                    }
                }
                // With a background image the card body gets alpha 25 of 255 so the image shows
                // through. Without one the body uses alpha 195 and the card takes color1, set to
                // alpha 200 in night mode. setAlphaComponent replaces only the alpha byte.
                val bg = blocks.bg
                if(bg != ""){
                    blockBG.visibility = View.VISIBLE
                    // Names containing "BGB" go to the custom-background loader; any other name
                    // goes to the default loader.
                    if(bg.contains("BGB")){
                        ImageUtil().setBlockBGinDBCustom(context,blockBG,bg)
                    }else{
                        ImageUtil().setBlockBGinDBDefault(context,blockBG,bg)
                    }
                    val nightCardColor = ColorUtils.setAlphaComponent(context.getColor(R.color.transparentBlack), 25)
                    val lightCardColor = ColorUtils.setAlphaComponent(context.getColor(R.color.transparentWhite), 25)
                    if (nightMode) {
                        blockb.setBackgroundColor(nightCardColor)
                    } else {
                        blockb.setBackgroundColor(lightCardColor)
                    }
                }else{
                    val nightCardColor = ColorUtils.setAlphaComponent(context.getColor(R.color.transparentBlack), 195)
                    val lightCardColor = ColorUtils.setAlphaComponent(context.getColor(R.color.transparentWhite), 195)
                    if (nightMode) {
                        val nightModeCardColor = ColorUtils.setAlphaComponent(color1, 200)
                        block.setCardBackgroundColor(nightModeCardColor)
                        blockb.setBackgroundColor(nightCardColor)
                    } else {
                        block.setCardBackgroundColor(color1)
                        blockb.setBackgroundColor(lightCardColor)
                    }
                }
                // The drag handle is hidden on every card this adapter binds.
                drag.visibility = View.GONE
            }

        }

    /**
     * notifyDataSetChanged rebinds every visible card with the new lists, so the preview lists are
     * filtered again from the new items.
     */
    internal fun setBlocks(blockData: ArrayList<BlockData>, itemData:ArrayList<ItemData>, color1: Int, font:Int, titleColor:Int, mHandler: Handler) {
        model = blockData
        itemModel = itemData
        color_2 = color1
        this.font = font
        this.titleColor = titleColor
        this.mHandler = mHandler
        notifyDataSetChanged()
    }
    /**
     * A LayoutManager may only be attached to one RecyclerView at a time, which is why each new
     * holder gets newly built managers and adapters. Boards use three columns; the other block
     * types use one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockStarAdapter.BlockStarViewHolder {
        val bbind = DataBindingUtil.inflate<BlockLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.block_layout,
            parent,
            false
        )
        noteLM = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        adapterNote = NoteAdapter(context,activity, font )
        adapterAccount = DBAccountAdapter(context,activity)
        accountLM= GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        adapterBoard = DBBoardAdapter(context,activity)
        boardLM= GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        adapterChecklist = DBChecklistAdapter(context,activity,itemViewModel)
        checklistLM= GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        adapterToday = DBTodayAdapter(context,activity,itemViewModel)
        todayLM= GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        val holder = BlockStarViewHolder(bbind,context,color_2,activity,font,this,itemModel,adapterNote,noteLM,adapterAccount,accountLM, adapterBoard,boardLM,adapterChecklist,checklistLM,adapterToday,todayLM)
        // These four text views get the chosen font through Fonts, which is handed the Handler.
        val list = arrayListOf<TextView>().apply {
            add(holder.title)
            add(holder.amount)
            add(holder.cdTitle)
            add(holder.cdD)
        }
        Fonts().getAnyFont(Fonts().checkFont(font, context),context,list, mHandler)
        tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
        return holder
    }

    override fun onBindViewHolder(holder: BlockStarViewHolder, position: Int) {
        val blocks = model[position]
        holder.bind(blocks)
    }

    /**
     * Collects type-1 items of this block. setNote and the adapter assignment run on every pass of
     * the loop, so the last pass leaves the full filtered list. If itemData is empty, the sub-list
     * gets no adapter.
     */
    private fun getNote(uid:String, adapterNote: NoteAdapter, subRV: RecyclerView, color:Int, itemData:ArrayList<ItemData>, textColor:String){
        val note = arrayListOf<ItemData>()

        for(x in itemData){
            if (x.blockUID == uid && x.type == 1) {
                note.add(x)
            }
            adapterNote.setNote(note,color,uid,mHandler,textColor)
            adapterNote.notifyDataSetChanged()
            subRV.adapter = adapterNote
        }
    }

    private fun getBoards(uid:String, adapterBoard: DBBoardAdapter, subRV: RecyclerView, color:Int,dots: ImageButton, itemData:ArrayList<ItemData>){
        val boards = arrayListOf<ItemData>()
        // Sorts the shared item list in place by generalPosition, which changes its order for
        // every other card too.
        itemData.sortBy { it.generalPosition }
        for(x in itemData){
            // Keeps at most 9 boards (three rows of three) that belong to this block and have an
            // empty completedDate.
            if (boards.size < 9 && x.type == 4 && x.completedDate == "" && x.blockUID == uid  ) {
                boards.add(x)
            }
        }
        // Compares the size of the whole item list, not only this block's boards, against 9.
        if (itemData.size > 9) {
            dots.visibility = View.VISIBLE
        }
        adapterBoard.setBlocks(boards, color,uid)
        adapterBoard.notifyDataSetChanged()
        subRV.adapter = adapterBoard
    }

    /**
     * Previews the first 6 type-2 items of this block in list order, while checkB counts all of
     * them so the dots show above 6.
     */
    private fun getLists(uid:String, adapterChecklist: DBChecklistAdapter, subRV: RecyclerView, color:Int,checked: Int, dots:ImageButton, itemData:ArrayList<ItemData>,textColor:String){
        val getList = arrayListOf<ItemData>()
        val checkB = arrayListOf<ItemData>()

        for(x in itemData){
            if (x.blockUID == uid && x.type == 2 && getList.size < 6) {
                getList.add(x)
            }
            if(x.blockUID == uid && x.type == 2 && !checkB.contains(x)){
                checkB.add(x)
            }
        }
        // sortBy is stable, so sorting by generalPosition and then by completedDate orders by
        // completedDate, with ties kept in position order. An empty completedDate sorts before any
        // date, so open entries come first.
        getList.sortBy { it.generalPosition }
        getList.sortBy { it.completedDate }
        if (checkB.size > 6) {
            dots.visibility = View.VISIBLE
        }
        adapterChecklist.setBlocks(getList, color, checked,uid,font,mHandler,textColor)
        adapterChecklist.notifyDataSetChanged()
        subRV.adapter = adapterChecklist
    }

    /**
     * Same capping and ordering as getLists, but with no type filter: every item of this block
     * counts.
     */
    private fun getToday(uid:String, adapterToday: DBTodayAdapter, subRV: RecyclerView, color:Int,checked: Int, dots:ImageButton, itemData:ArrayList<ItemData>,textColor:String){
        val todayItems = arrayListOf<ItemData>()
        val all = arrayListOf<ItemData>()

        for(x in itemData){
            if (x.blockUID == uid  && todayItems.size <6) {
                todayItems.add(x)
            }
            if(x.blockUID == uid  && !all.contains(x)){
                all.add(x)
            }
        }
        todayItems.sortBy { it.generalPosition }
        todayItems.sortBy { it.completedDate }
        if (all.size > 6) {
            dots.visibility = View.VISIBLE
        }
        adapterToday.setBlocks(todayItems, checked, color, uid,font,mHandler,textColor)
        adapterToday.notifyDataSetChanged()
        subRV.adapter = adapterToday
    }

    /**
     * checkB is the preview, capped at 6. getList collects every account item of this block and
     * sums their amount into total.
     */
    private fun getAccounts(uid:String, adapter: DBAccountAdapter, subRV: RecyclerView, color:Int,amount:TextView,dots:ImageButton, itemData:ArrayList<ItemData>,textColor:String){
        val getList = arrayListOf<ItemData>()
        val checkB = arrayListOf<ItemData>()
        var total = 0.0

        for(x in itemData){
            if (x.blockUID == uid && x.type == 3 && checkB.size < 6) {
                checkB.add(x)
            }
            if(x.blockUID == uid && x.type == 3 && !getList.contains(x)){
                val values = x.amount
                total += values
                getList.add(x)
            }

            // The dots check and the amount text are redone on every loop pass, so the last pass
            // leaves the full total. With an empty itemData the amount text is not written.
            if (getList.size > 6) {
                dots.visibility = View.VISIBLE
            }
            // Rounds half-even to cents and formats with US grouping and at least two decimals. A
            // total of 1234.5 becomes "$1,234.50"; in the template the first $ is literal.
            val money = BigDecimal(total).setScale(2, RoundingMode.HALF_EVEN)
            val usFormat = NumberFormat.getNumberInstance(Locale.US)
            usFormat.minimumFractionDigits = 2
            amount.text = "$${usFormat.format(money)}"
        }
        adapter.setBlocks(checkB,color,uid,font,mHandler,textColor)
        adapter.notifyDataSetChanged()
        subRV.adapter = adapter
    }

    /**
     * The pin entry reads "pin" when isStar is 0 and "unpin" for any other value.
     */
    fun initTopMenu(blockUID: String, topMenu: ImageButton, isStar: Int, type: Int) {
        val menu = PopupMenu(activity, topMenu)
        menu.menuInflater.inflate(R.menu.block_menu, menu.menu)
        if(isStar == 0){
            menu.menu.findItem(R.id.pin).title = activity.getString(R.string.pin)
        }else{
            menu.menu.findItem(R.id.pin).title = activity.getString(R.string.unpin)
        }
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.pin -> {
                    pin(blockUID)
                }
                R.id.delete -> {
                    // Maps the block type to a name for deleteNote; a type outside 1 to 6 passes
                    // "".
                    var s = ""
                    when (type) {
                        1 -> {
                            s = "note"
                        }
                        2 -> {
                            s = "list"
                        }
                        3 -> {
                            s = "account"
                        }
                        4 -> {
                            s = "board"
                        }
                        5 -> {
                            s = "agenda"
                        }
                        6 -> {
                            s = "countdown"
                        }
                    }
                    BlockClasses(activity).deleteNote(activity,blockUID,s)
                }
            }
            // Returning true marks every click as handled.
            true
        }
        menu.show()
    }
    /**
     * Sends a star value of 0 for the block and reloads the dashboard data once it is stored.
     */
    private fun pin(blockUID: String) {
        // invokeOnCompletion calls resetData when the update job finishes, including when it fails
        // or is cancelled.
        blockDataViewModel.updateBlockStar(0,blockUID).invokeOnCompletion { activity.resetData() }
    }
}
