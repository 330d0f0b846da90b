/*
 * Covers the countdown editor that Dashboard starts. A title and a date ten days ahead are stored
 * on a type 6 block and shown on a fresh Dashboard's card. Recreating a new editor keeps a single
 * block with the same uid. Each step waits on the stored rows, because saves and reloads go
 * through Room on other threads.
 */
package com.q61.note.blocks

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.q61.note.Dashboard
import com.q61.note.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class EditCountdownTest {
    @Before
    fun start() = acceptTerms()

    @After
    fun close() = closeDatabases()

    @Test
    fun countdownTenDaysAheadShowsTenDaysLeftOnItsCard() {
        var dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.goAddCountdown(dash.window.decorView)
        val countdown = Robolectric.buildActivity(EditCountdown::class.java, nextStarted()).setup().get()
        waitFor("the new block") { blocks().any { it.blockUID == countdown.blockUID && it.type == 6 } }
        waitForReloads() // the block is read into the title field; typing starts after that
        type(countdown.findViewById(R.id.anMainTitle), "Trip")
        // The title is saved by a debounced saver, so the stored title can match only after
        // typingPause.
        typingPause()
        waitFor("the title") { blocks().single { it.blockUID == countdown.blockUID }.title == "Trip" }
        countdown.setDate(countdown.findViewById(R.id.datePicker))
        // Calendar.add rolls over month and year ends, so ten days ahead is always a valid date.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 10) }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The stored form is day/month/year with no zero padding, and Calendar's 0-based month
        // gets 1 added: day 5 of the third month gives 5/3/ and then the year.
        val date = "${day.get(Calendar.DAY_OF_MONTH)}/${day.get(Calendar.MONTH) + 1}/${day.get(Calendar.YEAR)}"
        waitFor("the date stored") { blocks().single { it.blockUID == countdown.blockUID }.date == date }
        assertEquals("Trip", blocks().single { it.blockUID == countdown.blockUID }.title)

        countdown.findViewById<View>(R.id.back).performClick()
        assertEquals(Dashboard::class.java.name, nextStarted().component!!.className)
        dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        waitFor("the countdown card") { dash.findViewById<TextView>(R.id.cdTitle)?.text?.toString() == "Trip" }
        // Ten calendar days ahead must show 10, with the days label beside it.
        assertEquals("10", dash.findViewById<TextView>(R.id.cdDays).text.toString())
        assertEquals(dash.getString(R.string.days), dash.findViewById<TextView>(R.id.cdD).text.toString())
    }

    @Test
    fun aNewCountdownRecreatedKeepsItsOneBlock() {
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.goAddCountdown(dash.window.decorView)
        val screen = Robolectric.buildActivity(EditCountdown::class.java, nextStarted()).setup()
        val uid = screen.get().blockUID
        waitFor("the new block") { blocks().any { it.blockUID == uid } }
        // recreate destroys and rebuilds the activity. The rebuilt one must keep the uid and must
        // not add a second type 6 block.
        screen.recreate()
        waitForReloads()
        assertEquals(listOf(uid), blocks().filter { it.type == 6 }.map { it.blockUID })
        assertEquals(uid, screen.get().blockUID)
    }
}
