/*
 * Shows a dashboard card headed by today's date and listing the day's pending items for one block,
 * colored from fragment arguments. newInstance packs the block id, colors and options into
 * arguments, and onCreate reads them back. onCreate also starts a background looper whose handler
 * goes to the font loader and the adapter. onCreateView builds the list, colors the two cards and
 * wires a tap that opens EditToday. getToday filters the items list the fragment already holds, so
 * items must be supplied before the view is created; onDestroy stops the looper.
 */
package com.q61.note.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.adapters.DBTodayAdapter
import com.q61.note.blockfrags.FragClasses
import com.q61.note.blocks.agendaBlock.EditToday
import com.q61.note.databinding.BlockTodayLayoutBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DBTodayFrag() : Fragment() {
    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var itemDataViewModel: ItemDataViewModel
    // A card the system re-creates starts with no items; the re-created Dashboard reads them again
    // and adds a new card over it.
    var items = ArrayList<ItemData>()

    /**
     * When the system re-creates the fragment it uses the no-argument constructor, so both view
     * models start unset; onAttach fills itemDataViewModel, but blockDataViewModel has no such
     * fallback.
     */
    constructor(blockDataViewModel: BlockDataViewModel, itemDataViewModel: ItemDataViewModel, items: ArrayList<ItemData>) : this() {
        this.blockDataViewModel = blockDataViewModel; this.itemDataViewModel = itemDataViewModel; this.items = items
    }
    lateinit var binding: BlockTodayLayoutBinding
    private lateinit var adapter: DBTodayAdapter
    private lateinit var mHandler : Handler
    private lateinit var rvItem: RecyclerView

    private lateinit var boardLM: GridLayoutManager
    var font: Int = 0
    var blockUID: String = ""
    var check: Int = 0
    var titleColor: String = ""
    var textColor: String = ""
    var color: Int = 0
    var colorTitle: Int = 0
    var category: String = "General"
    /**
     * Formats the full weekday name, two-digit day, full standalone month name and four-digit year
     * in the device locale. currentDate is fixed when the object is built, so a card kept open
     * past midnight still shows the earlier day.
     */
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    val currentDate = sdf.format(Date())

    companion object

    /**
     * Called on an existing instance: the new fragment shares this instance's view models and
     * items, both view models must already be set, and this instance's font is copied into the
     * arguments.
     */
    fun newInstance(blockUID: String, color1: Int, color2:Int, titleColor: String, textColor:String, check: Int): DBTodayFrag {
        val f = DBTodayFrag(blockDataViewModel, itemDataViewModel, items)
        val args = Bundle()
        args.putString("blockUID", blockUID)
        args.putInt("font", font)
        args.putInt("color1", color1)
        args.putInt("color2", color2)
        args.putString("titleColor", titleColor)
        args.putString("textColor", textColor)
        args.putInt("check", check)
        f.arguments = args
        return f
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Taken from the Dashboard's store as the Dashboard builds it.
        if (!::itemDataViewModel.isInitialized) itemDataViewModel = FragClasses().itemVM(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        font = requireArguments().getInt("font")
        // The !! calls throw if blockUID, titleColor or textColor is missing from the arguments.
        blockUID = requireArguments().getString("blockUID")!!
        titleColor = requireArguments().getString("titleColor")!!
        textColor = requireArguments().getString("textColor")!!
        color = requireArguments().getInt("color1")
        check = requireArguments().getInt("check")
        colorTitle = requireArguments().getInt("color2")

        // The thread runs until onDestroy quits its looper; the same handler goes to the font
        // loader in onCreateView and to the adapter in getToday.
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        val looper = handlerThread.looper
        mHandler = Handler(looper)
        adapter = DBTodayAdapter(requireContext(), requireActivity(), itemDataViewModel)

        // An empty id becomes "R". getToday matches "R" items by day, and the tap handler sends
        // Action "R" instead of "Edit" for it.
        if (blockUID == ""){
            blockUID = "R"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.block_today_layout, container, false)
        val blockTitle = binding.blockTitle
        val blockCard = binding.blockCard
        val blockbCard = binding.blockbCard
        val fonts = Fonts()

        val list = arrayListOf(binding.blockTitle)
        fonts.getAnyFont(Fonts().checkFont(font, requireContext()), requireContext(), list, mHandler)

        //boardRecyclerView init
        rvItem = binding.itemRV
        rvItem.isNestedScrollingEnabled = false
        boardLM = GridLayoutManager(requireContext(), 1,GridLayoutManager.VERTICAL, false)
        rvItem.layoutManager = boardLM

        blockTitle.text = requireContext().getString(R.string.today) + ", " + currentDate

        getToday(blockUID, adapter, rvItem, color, check, items, textColor)

        // Alpha 128 of 255 leaves the item card about half opaque, and 90 leaves the title card
        // about a third opaque. In day mode the item card keeps the full color.
        val b = ColorUtils.setAlphaComponent(color, 128)
        val c = ColorUtils.setAlphaComponent(colorTitle, 90)
        if (Classes(requireContext()).detectNightMode(requireContext())) {
            blockCard.setCardBackgroundColor(c)
            blockbCard.setCardBackgroundColor(b)
        } else {
            blockbCard.setCardBackgroundColor(color)
            blockCard.setCardBackgroundColor(c)
        }
        blockTitle.setTextColor(colorTitle)
        // A non-empty titleColor must name a color resource in this package and replaces
        // colorTitle. A name that does not resolve gives id 0, which getColor rejects with
        // Resources.NotFoundException.
        if (titleColor != "") {
            val id = requireContext().resources.getIdentifier(titleColor, "color", requireContext().packageName)
            blockTitle.setTextColor(requireContext().getColor(id))
        }

        blockCard.setOnClickListener {
            if (blockUID == "R") {

                val mIntent = Intent(requireContext(), EditToday::class.java)
                mIntent.putExtra("activity", "Dashboard")
                mIntent.putExtra("blockUID", blockUID)
                mIntent.putExtra("Action", "R")
                requireContext().startActivity(mIntent)
            } else {
                val mIntent = Intent(requireContext(), EditToday::class.java)
                mIntent.putExtra("activity", "Dashboard")
                mIntent.putExtra("blockUID", blockUID)
                mIntent.putExtra("Action", "Edit")
                requireContext().startActivity(mIntent)
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages that are already due run, then ends the "fonts" thread started
        // in onCreate.
        mHandler.looper.quitSafely()
    }

    // Collects today's pending items for the block (up to six) and hands them to the adapter
    private fun getToday(uid: String, boardAdapter: DBTodayAdapter, rv: RecyclerView, color: Int, checked:Int, items: ArrayList<ItemData>, textColor: String){
        val table = ArrayList<ItemData>()
        for (i in items.indices) {
            // Items of block "R" count only when a string that getDay returns for their todayHour
            // occurs in currentDate. Once completed, they still show unless this block's uid is in
            // their comma-separated completedDate.
            if (items[i].blockUID == "R" && table.size < 6) {
                for (it in Classes(requireContext()).getDay(items[i].todayHour)) {
                    if (currentDate.contains(it)) {
                        if (items[i].completedDate == "") {
                            table.add(items[i])
                        } else {
                            if (! items[i].completedDate.split(",").contains(uid) && ! table.contains(items[i])) {
                                table.add(items[i])
                            }
                        }
                    }
                }
            }
            // The block's own items are taken only while completedDate is empty, and contains
            // keeps an item already picked by the "R" branch from appearing twice.
            if (items[i].blockUID == uid && table.size < 6) {
                if (items[i].completedDate == ""  && ! table.contains(items[i])) {
                    table.add(items[i])
                }
            }
        }
        // sortBy is stable, so the second sort orders by completedDate while keeping
        // generalPosition order among equal dates, and empty dates come first. Example: A(pos 2,
        // ""), B(pos 1, "x") and C(pos 0, "") become C, B, A after the first sort and C, A, B
        // after the second.
        if (table.size > 1)table.sortBy { it.generalPosition }
        if (table.size > 1)table.sortBy { it.completedDate }
        boardAdapter.setBlocks(table, checked, color, uid, font, mHandler, textColor)
        boardAdapter.notifyDataSetChanged()
        rv.adapter = boardAdapter
    }
}
