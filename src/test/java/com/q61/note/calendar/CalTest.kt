/*
 * Checks that the calendar shows a stored agenda on its day and that tapping a day opens the
 * agenda editor. addAgenda writes a block and one step item through the view models, keyed by a
 * date string in the calendar's title format, before the Dashboard opens. The test then goes from
 * the Dashboard to Cal, finds day cells by their grid position and follows the intents that get
 * started.
 */
package com.q61.note.calendar

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.R
import com.q61.note.blocks.agendaBlock.EditToday
import com.q61.note.db.BlockData
import com.q61.note.db.ItemData
import com.q61.note.db.VMInit
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.tags.AppStart
import com.q61.note.tags.AppStart.follow
import com.q61.note.tags.AppStart.rowTexts
import com.q61.note.tags.AppStart.waitUntil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The calendar, opened from the Dashboard's calendar button. */
@RunWith(RobolectricTestRunner::class)
class CalTest {

    @After
    fun end() = AppStart.closeDatabases()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Formats a date as weekday, two-digit day, month name and year in the default locale; the
     * same string is the agenda's title and the Title extra for a new day.
     */
    private val title = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())

    /**
     * Day d of the current month; the test uses only days 1, 10 and 20, which every month has.
     */
    private fun day(d: Int): Calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, d) }

    /** An agenda on [date] with one step, stored as EditToday stores them. */
    private fun addAgenda(date: String, uid: String, step: String) {
        // The same key and type the databases are opened with elsewhere, passed to both view model
        // factories.
        val key = KeyProvider().getKey(app)
        val type = getTypeNew(app)!!
        // Both rows use type 5 and share uid, which links the step item, holding step as its text,
        // to the agenda block dated date.
        VMInit().initBlockVM(key, type, app).create(com.q61.note.db.BlockDataViewModel::class.java).insert(BlockData(
            5, 0, date, date, "", "Daily", 0, uid, "", 0.0, 0, 2, 0, "", "", 0.0f, 0, "", "", "", "", ""))
        VMInit().initItemVM(key, type, app).create(com.q61.note.db.ItemDataViewModel::class.java).insert(ItemData(
            "i-$uid", "d-$uid", uid, 5, step, "", "", 0, date, "", 0.0, 0, 0, "", 999, 999, 1, 0, 0, "", ""))
    }

    @Test
    fun agendaShownOnItsDayAndDayTapsOpenEditToday() {
        AppStart.acceptTerms()
        val agendaDay = title.format(day(10).time)
        val emptyDay = title.format(day(20).time)
        addAgenda(agendaDay, "agenda10", "Water plants")
        val dash = AppStart.dashboard()
        dash.findViewById<View>(R.id.goCal).performClick()
        val cal = follow(dash, Cal::class.java)
        val grid = cal.findViewById<RecyclerView>(R.id.daysRV)
        val days = (grid.adapter as CalDaysAdapter).model

        // the grid starts on Monday: the 1st sits under its own weekday
        val blanks = (day(1).get(Calendar.DAY_OF_WEEK) + 5) % 7
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so (d + 5) % 7 gives 0 for Monday and 6
        // for Sunday. A month starting on a Wednesday (4) has 2 blank cells, and the first
        // non-empty model entry must sit at index 2.
        assertEquals(blanks, days.indexOfFirst { it != "" })

        // Day d sits at position blanks + d - 1, so with 2 blanks the 10th is at 11. The row is
        // scrolled in and waited for, because only laid-out rows have view holders.
        fun cell(d: Int): View {
            val position = blanks + d - 1
            grid.scrollToPosition(position)
            waitUntil { grid.findViewHolderForAdapterPosition(position) != null }
            return grid.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val steps = cell(10).findViewById<RecyclerView>(R.id.itemsRV)
        // The day's own list must show the stored step once its adapter is set.
        waitUntil { steps.adapter != null && rowTexts(steps, R.id.stepsText) == listOf("Water plants") }

        // first the day with the agenda, then an empty day: each opens its own
        cell(10).findViewById<View>(R.id.itemRVCon).performClick()
        // Waits for the click to start an activity, then takes that intent.
        var opened = shadowOf(cal).also { waitUntil { it.peekNextStartedActivity() != null } }.nextStartedActivity
        assertEquals(EditToday::class.java.name, opened.component!!.className)
        assertEquals("Edit", opened.getStringExtra("Action"))
        assertEquals("agenda10", opened.getStringExtra("blockUID"))

        cell(20).findViewById<View>(R.id.itemRVCon).performClick()
        opened = shadowOf(cal).also { waitUntil { it.peekNextStartedActivity() != null } }.nextStartedActivity
        // A day without an agenda opens the editor to add one, carrying that day's date string.
        assertEquals("AddCal", opened.getStringExtra("Action"))
        assertEquals(emptyDay, opened.getStringExtra("Title"))
    }
}
