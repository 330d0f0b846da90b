/*
 * Fills a widget preview from one block and its items. setBlocks stores the items and colors, then
 * calls init. init builds fresh adapters and grid managers on every call and dispatches on type: 1
 * note, 2 list, 3 accounts, 4 boards, and 5 and 6 both today. The note, list and today paths write
 * plain text into the given TextView. The account and board paths attach an adapter to the
 * RecyclerView. Each path filters the shared item list by block UID, and all but the note path cap
 * how many items they keep.
 */
package com.q61.note.widgetConfig

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.Handler
import android.text.Html
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.adapters.DBBoardAdapter
import com.q61.note.db.BlockData
import com.q61.note.db.ItemData
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WidgetSampleAdapter(val context: Context, val activity: WidgetCustomActivity) {

    private lateinit var adapterAccount: WidgetSampleAccountAdapter
    private lateinit var accountLM: GridLayoutManager
    private lateinit var adapterBoard: DBBoardAdapter
    private lateinit var boardLM: GridLayoutManager
    private var mHandler: Handler? = null
    private var itemModel = arrayListOf<ItemData>()
    private var color1 = context.getColor(R.color.lightBG)
    private var color2 = context.getColor(R.color.lightBG)
    var font = R.font.raleway

    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Formatted once, when the object is built, so it does not change while the instance lives.
     */
    val currentDate = sdf.format(Date())

    val path: File = File(Environment.getExternalStorageDirectory(), "/vb")

    /**
     * itemModel must be assigned before init, because every path reads it rather than a parameter.
     */
    internal fun setBlocks(blocks: BlockData, item: ArrayList<ItemData>, color1: Int, color2: Int, rv: RecyclerView, note: TextView, textColor: String, type: Int) {
        itemModel = item
        this.color1 = color1
        this.color2 = color2
        init(rv, blocks, note, textColor, type)
    }

    /**
     * The textColor argument is used only by the account path; the other paths take
     * blocks.textColor. Any type outside 1 to 6 leaves both views untouched, though the adapters
     * are still rebuilt.
     */
    fun init(rv: RecyclerView, blocks: BlockData, note: TextView, textColor: String, type: Int) {
        adapterAccount = WidgetSampleAccountAdapter(context, activity as Activity)
        accountLM = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        adapterBoard = DBBoardAdapter(context, activity as Activity)
        boardLM = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        rv.isNestedScrollingEnabled = false
        //Note
        if (type == 1) {
            getNote(blocks.blockUID, rv, blocks.color, note, itemModel, blocks.textColor)

        }
        //Account
        if (type == 3) {
            rv.layoutManager = accountLM
            getAccounts(blocks.blockUID, adapterAccount, rv, blocks.color, itemModel, blocks.textColor, textColor)

        }
        //Board
        if (type == 4) {
            rv.layoutManager = boardLM
            getBoards(blocks.blockUID, adapterBoard, rv, blocks.color, itemModel)

        }
        //List
        if (type == 2) {
            getLists(blocks.blockUID, rv, blocks.color, blocks.check, itemModel, blocks.textColor, note)

        }

        //Today
        if (type == 5) {
            getToday(blocks.blockUID, rv, blocks.color, blocks.check, itemModel, blocks.createdDate, blocks.textColor, note)

        }

        //Next
        if (type == 6) {
            getToday(blocks.blockUID, rv, blocks.color, blocks.check, itemModel, blocks.createdDate, blocks.textColor, note)

        }
    }


    /**
     * Renders HTML to plain text in legacy mode, so the tags vanish and <br> turns back into a
     * line break.
     */
    private fun stripHtml(html: String): String {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
    }

    /**
     * The note is rewritten on each pass with the latest match so far. The final text is the title
     * of the last type-1 item of this block, or empty if none match. An empty list leaves the note
     * unchanged.
     */
    private fun getNote(
            uid: String,
            rv: RecyclerView,
            i: Int,
            note: TextView,
            items: ArrayList<ItemData>,
            textColor: String
    ) {
        var text = ""
        for (items in items) {
            if (uid == items.blockUID && items.type == 1) {
                text = items.title
            }
            if (note != null) {
                var how = text

                // Text without <br tags has its newlines turned into <br/>, so stripHtml keeps
                // them; "a\nb" comes back as "a\nb". Text that already has <br tags loses its raw
                // newlines, so breaks are not doubled.
                if (!how.contains("<br")) {
                    how = how.replace(Regex("\n"), "<br/>")
                } else {
                    how = how.replace(Regex("\n"), "")
                }
                how = stripHtml(how)

                note.text = how
            }
        }
    }

    /**
     * The caller's item list is sorted in place by generalPosition, which changes itemModel for
     * later calls. Then the first nine type-4 items of this block, in that order, are kept.
     */
    private fun getBoards(uid: String, boardAdapter: DBBoardAdapter, rv: RecyclerView, i: Int, items: ArrayList<ItemData>) {
        val olB = arrayListOf<ItemData>()
        if (items.size > 1) {
            items.sortBy { it.generalPosition }
        }
        for (olB2 in items) {
            if (olB2.type == 4 && uid == olB2.blockUID && olB.size < 9) {
                olB.add(olB2)
            }
            if (olB.size > 1) {
                olB.sortBy { it.generalPosition }
            }
        }

        boardAdapter.setBlocks(olB, i, uid)
        boardAdapter.notifyDataSetChanged()
        rv.adapter = boardAdapter
    }

    /**
     * Keeps up to six items of this block with type 2 and an empty completedDate. The cap counts
     * in list order, before the sort, so they are the first six found and not the six lowest
     * positions.
     */
    private fun getLists(uid: String, rv: RecyclerView, i: Int, checked: Int, items: ArrayList<ItemData>, textColor: String, note: TextView) {
        val ol = arrayListOf<ItemData>()
        for (ol2 in items) {
            if (uid == ol2.blockUID && ol2.type == 2 && ol.size < 6) {
                if (ol2.completedDate.equals("")) {
                    ol.add(ol2)
                }
            }
        }

        if (ol.size > 1) {
            ol.sortBy { it.generalPosition }
        }

        var check = ""


        // 2 gives the checkbox string, 3 a bullet and 4 numbering. Any other value leaves the
        // prefix empty, so lines start with a space: " Milk \n".
        when (checked) {
            2 -> check = context.getString(R.string.checkbox)
            3 -> check = "•"
        }
        val text = StringBuilder()

        for (ts in ol) {
            if (checked != 4) {
                text.append(check + " " + ts.title + " " + "\n")
            } else text.append("${(ol.indexOf(ts) + 1)}. " + ts.title + " " + "\n")
        }

        note.text = text.toString()
    }

    /**
     * Joins two sources under one cap of six with no duplicates. The first is items whose blockUID
     * is "R", whose day values from getDay appear in createdDate, and whose completed list does
     * not name this block. The second is uncompleted items of this block, of any type.
     */
    private fun getToday(uid: String, rv: RecyclerView, i: Int, checked: Int, items: ArrayList<ItemData>, createdDate: String, textColor: String, note: TextView) {
        Log.i("CheckWidget", "1")

        val ol = arrayListOf<ItemData>()
        for (ol2 in items) {
            Log.i("CheckWidget", "2")

            if (ol2.blockUID == "R" && ol.size < 6) {
                val today1 = Classes(context).getDay(ol2.todayHour)
                for (toDay in today1) {
                    if (createdDate.contains(toDay)) {
                        Log.i("CheckWidget", "3")
                        // completedDate holds block UIDs separated by commas. With "b1,b2" and uid
                        // "b2", the item counts as done and is skipped.
                        val arr = ol2.completedDate.split(",").toTypedArray()

                        var isToDay = true
                        for (ss in arr) {
                            if (ss == uid) {
                                isToDay = false
                                break
                            }
                        }

                        if (isToDay) {
                            if (!ol.contains(ol2)) {
                                ol.add(ol2)
                            }
                        }
                    }
                }
            }

            if (uid == ol2.blockUID && ol.size < 6) {
                if (ol2.completedDate.equals("")) {
                    if (!ol.contains(ol2)) {
                        ol.add(ol2)
                    }
                }
            }
        }

        if (ol.size > 1) {
            ol.sortBy { it.generalPosition }
        }

        Log.i("CheckWidget", "4")

        var check = ""


        // The codes differ from getLists: 1 checkbox, 2 bullet, 3 numbered.
        when (checked) {
            1 -> check = context.getString(R.string.checkbox)
            2 -> check = "•"
        }
        val text = StringBuilder()

        for (ts in ol) {
            if (checked != 3) {
                text.append(check + " " + ts.title + " " + "\n")
            } else text.append("${(ol.indexOf(ts) + 1)}. " + ts.title + " " + "\n")
        }
        Log.i("CheckWidget", "5")

        note.text = text.toString()
    }

    /**
     * Only the first six type-3 items of this block are shown. The running sum covers every
     * matching item.
     */
    private fun getAccounts(uid: String, boardAdapter: WidgetSampleAccountAdapter, rv: RecyclerView, i: Int, items: ArrayList<ItemData>, textColor: String, bodyColor: String) {
        val all = arrayListOf<ItemData>()
        val ol = arrayListOf<ItemData>()
        var amount = 0.0
        for (olB2 in items) {
            if (uid == olB2.blockUID && olB2.type == 3 && ol.size < 6) {
                ol.add(olB2)
            }
            if (uid == olB2.blockUID && olB2.type == 3) {
                all.add(olB2)
                amount += olB2.amount
            }
        }

        // Get the Big Decimal Object
        val df = BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN)
        // Get the NumberFormat Instance
        val nm = NumberFormat.getNumberInstance(Locale.US)
        // Always show at least two decimal places
        nm.minimumFractionDigits = 2

        val total: String = nm.format(df) // Passing the big Decimal Value to the nm.format()

        var bodyColors = ""
        // "x" means fall back to the block's own text color; any other value, even empty, is used
        // as given. The result is a color resource name that the account adapter resolves when it
        // creates each row.
        if (bodyColor != "x") {
            bodyColors = bodyColor
        } else if (bodyColor == "x") {
            bodyColors = textColor
        }

        boardAdapter.setBlocks(ol, i, uid, bodyColors)
        boardAdapter.notifyDataSetChanged()
        // setBlocks on the account adapter already calls notifyDataSetChanged, so the later call
        // rebinds again before the adapter is attached.
        rv.adapter = boardAdapter
    }

}
