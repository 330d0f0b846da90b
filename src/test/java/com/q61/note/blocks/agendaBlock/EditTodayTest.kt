/*
 * Exercises the agenda editor `EditToday` under Robolectric. It adds, ticks, edits and makes steps
 * recur. It copies items from a checklist through the plan picker, and it deletes an agenda opened
 * from the calendar. Agendas are opened through Dashboard's daily action, or through an intent
 * built by hand, and lists are first written in `EditChecklist`. Results are read back through the
 * shared `blocks` and `items` helpers and the rows on screen. Each step waits for its stored
 * effect before the next one runs, because the editor writes off the main thread. The `row` and
 * `dialog` extensions find on-screen rows by their text and find the open dialog by its fragment
 * tag.
 */
package com.q61.note.blocks.agendaBlock

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Dashboard
import com.q61.note.R
import com.q61.note.blocks.acceptTerms
import com.q61.note.blocks.app
import com.q61.note.blocks.blocks
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.blocks.closeDatabases
import com.q61.note.blocks.fontThreads
import com.q61.note.blocks.items
import com.q61.note.blocks.nextStarted
import com.q61.note.blocks.row
import com.q61.note.blocks.shownRows
import com.q61.note.blocks.typeAndTypeBack
import com.q61.note.blocks.waitForReloads
import com.q61.note.blocks.texts
import com.q61.note.blocks.waitFor
import com.q61.note.calendar.Cal
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class EditTodayTest {
    /**
     * Full weekday name, two-digit day, standalone full month name and four-digit year in the
     * default locale. It is compared with an agenda's `createdDate` and passed as the `Title`
     * extra when an agenda is opened for a date.
     */
    private val format = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())

    @Before
    fun start() = acceptTerms()

    @After
    fun close() = closeDatabases()

    /**
     * Submits one step and then waits twice: first until a stored item with this agenda's
     * `blockUID` and the title exists, then until the row shows it.
     */
    private fun EditToday.add(name: String) {
        findViewById<EditText>(R.id.checklistName).setText(name)
        findViewById<View>(R.id.submitChecklist).performClick()
        waitFor("step $name") { items().any { it.blockUID == blockUID && it.title == name } }
        row(name)
    }

    /** A list holding [names], written in the list editor as Dashboard opens it. */
    private fun listWith(vararg names: String) {
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.goAddList(dash.window.decorView)
        val list = Robolectric.buildActivity(EditChecklist::class.java, nextStarted()).setup().get()
        for (name in names) {
            list.findViewById<EditText>(R.id.checklistName).setText(name)
            list.findViewById<View>(R.id.submitChecklist).performClick()
            waitFor("the list item $name") { items().any { it.title == name } }
        }
    }

    /**
     * Positions that are not bound give a null holder and so a null text, which means only rows
     * laid out at the moment can match. After the wait, the first position showing `name` supplies
     * the view that is returned.
     */
    private fun EditToday.row(name: String): View {
        val rv = findViewById<RecyclerView>(R.id.checklistRV)
        waitFor("row $name") {
            (0 until (rv.adapter?.itemCount ?: 0)).any { rowText(rv, it) == name }
        }
        return rv.findViewHolderForAdapterPosition((0 until rv.adapter!!.itemCount).first { rowText(rv, it) == name })!!.itemView
    }

    /**
     * Null when the position has no bound holder.
     */
    private fun rowText(rv: RecyclerView, i: Int) =
        rv.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<EditText>(R.id.stepsText)?.text?.toString()

    /**
     * Today's checkbox in the repeat dialog; `else` covers Sunday.
     */
    private fun weekdayBox(): Int = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
        Calendar.MONDAY -> R.id.monday
        Calendar.TUESDAY -> R.id.tuesday
        Calendar.WEDNESDAY -> R.id.wednesday
        Calendar.THURSDAY -> R.id.thursday
        Calendar.FRIDAY -> R.id.friday
        Calendar.SATURDAY -> R.id.saturday
        else -> R.id.sunday
    }

    /**
     * The dialogs in these tests are fragments tagged "newtask"; the wait covers one that is shown
     * after a posted step.
     */
    private fun EditToday.dialog(): AlertDialog {
        waitFor("a dialog") { supportFragmentManager.findFragmentByTag("newtask") != null }
        return (supportFragmentManager.findFragmentByTag("newtask") as DialogFragment).dialog as AlertDialog
    }

    @Test
    fun agendaStepsRecurringAndPickedShowInTodaysCard() {
        // a list whose item is later picked into the agenda
        listWith("Buy stamps")

        var dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.dbGoDaily(dash.window.decorView)
        val today = Robolectric.buildActivity(EditToday::class.java, nextStarted()).setup().get()
        waitFor("the new agenda") { blocks().any { it.blockUID == today.blockUID && it.type == 5 } }
        // The date is set to today through the picker, and the check waits until the stored
        // `createdDate` equals today formatted with `format`.
        today.changeDate(today.findViewById(R.id.changeDate))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val now = Calendar.getInstance()
        picker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the agenda's date") { blocks().single { it.blockUID == today.blockUID }.createdDate == format.format(now.time) }
        waitForReloads() // the steps reload for the new date

        today.add("Call mum")
        today.add("Stretch")
        val stretch = today.row("Stretch")
        // Focusing the step's text comes before tapping `remove`, whose popup holds the edit
        // action that opens the repeat dialog.
        stretch.findViewById<EditText>(R.id.stepsText).requestFocus()
        stretch.findViewById<View>(R.id.remove).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.edit, 0)
        val days = today.dialog()
        days.findViewById<CheckBox>(weekdayBox()).isChecked = true
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Ticking today's weekday and confirming moves the step to block "R", so it is no longer
        // stored under this agenda.
        waitFor("the recurring step") { items().single { it.title == "Stretch" }.blockUID == "R" }

        today.itemPickerT(today.findViewById(R.id.itemPicker))
        val pick = today.dialog()
        val rows = pick.findViewById<RecyclerView>(R.id.allItemsRV)
        waitFor("the picker's rows") { rows.findViewHolderForAdapterPosition(0) != null }
        val stamps = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Buy stamps", stamps.findViewById<TextView>(R.id.ppItemName).text.toString())
        // Copying stores a new item under this agenda's `blockUID`; the list's own item is left in
        // place.
        stamps.findViewById<View>(R.id.addPPItem).performClick()
        waitFor("the copied step") { items().any { it.blockUID == today.blockUID && it.title == "Buy stamps" } }
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        today.row("Buy stamps")

        today.findViewById<View>(R.id.back).performClick()
        assertEquals(Dashboard::class.java.name, nextStarted().component!!.className)
        dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        val card = dash.findViewById<View>(R.id.todayRVCon)
        // The card must show all three steps: "Stretch" appears even though it is stored under
        // "R", because it repeats on today's weekday.
        waitFor("today's card") { texts(card).containsAll(listOf("Call mum", "Stretch", "Buy stamps")) }
    }

    @Test
    fun tickedStepsAreNumberedAgainAndADoneStepKeepsAnEditTypedBack() {
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.dbGoDaily(dash.window.decorView)
        val today = Robolectric.buildActivity(EditToday::class.java, nextStarted()).setup().get()
        waitFor("the new agenda") { blocks().any { it.blockUID == today.blockUID } }
        waitForReloads()
        val steps = listOf("Call mum", "Stretch", "Read")
        steps.forEach { today.add(it) }
        val todo = today.findViewById<RecyclerView>(R.id.checklistRV)
        todo.row("Call mum").findViewById<View>(R.id.checkBox).performClick()
        // Once "Call mum" is ticked, the open steps are numbered from 1 again: "1. Stretch", "2.
        // Read".
        waitFor("the steps numbered again") { todo.shownRows() == listOf("1. Stretch", "2. Read") }
        steps.drop(1).forEach { todo.row(it).findViewById<View>(R.id.checkBox).performClick() }
        // Every step of this agenda has to carry a non-empty `completedDate`.
        waitFor("all ticked") { items().filter { it.blockUID == today.blockUID }.all { it.completedDate != "" } }

        today.findViewById<View>(R.id.doneTabText).performClick()
        val done = today.findViewById<RecyclerView>(R.id.checklistCompletedRV)
        val call = done.row("Call mum").findViewById<EditText>(R.id.stepsText)
        // The uid is taken before the rename so that the check can find the item under its new
        // title.
        val uid = items().single { it.title == "Call mum" }.itemUID
        typeAndTypeBack(call, "Call mum at 6") { items().single { it.itemUID == uid }.title }

        // the field left, a second tap lands while the row leaves
        call.clearFocus()
        // Two taps in a row on a done step must untick it only once: it returns to the open list
        // with an empty `completedDate`, and the done list renumbers as "1. Call mum", "2. Read".
        done.row("Stretch").findViewById<View>(R.id.checkBox).apply { performClick(); performClick() }
        waitFor("Stretch back on the list") { items().single { it.title == "Stretch" }.completedDate == "" }
        waitFor("the done steps numbered again") { done.shownRows() == listOf("1. Call mum", "2. Read") }
    }

    @Test
    fun thePlanPickerOffersTheOtherItemAfterOneIsPicked() {
        val names = listOf("Buy stamps", "Return books")
        listWith(*names.toTypedArray())
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.dbGoDaily(dash.window.decorView)
        val today = Robolectric.buildActivity(EditToday::class.java, nextStarted()).setup().get()
        waitFor("the new agenda") { blocks().any { it.blockUID == today.blockUID } }
        // Subtracting the threads seen before from those seen after leaves the ones the picker
        // started. The test requires at least one of them and waits until each has ended once the
        // picker is confirmed.
        val before = fontThreads()
        today.itemPickerT(today.findViewById(R.id.itemPicker))
        val rows = today.dialog().findViewById<RecyclerView>(R.id.allItemsRV)
        val pickers = fontThreads() - before
        fun offered(name: String) = (0 until (rows.adapter?.itemCount ?: 0)).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.ppItemName).text.toString() == name }
        // Each name is looked up again by its text, so the second item has to still be offered
        // after the first has been copied.
        for (name in names) {
            waitFor("$name offered") { offered(name) != null }
            offered(name)!!.findViewById<View>(R.id.addPPItem).performClick()
            waitFor("$name copied") { items().any { it.blockUID == today.blockUID && it.title == name } }
        }
        today.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(pickers.isNotEmpty())
        waitFor("the picker's font thread ended") { pickers.none { it.isAlive } }
    }

    @Test
    fun thePlanPickerOutlivesTheAgendasRecreationAndStillCopiesAnItem() {
        listWith("Buy stamps")
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.dbGoDaily(dash.window.decorView)
        // The controller is kept so that `recreate` can be called on it; the uid is read first and
        // is used for every check after the recreation.
        val screen = Robolectric.buildActivity(EditToday::class.java, nextStarted()).setup()
        val uid = screen.get().blockUID
        waitFor("the new agenda") { blocks().any { it.blockUID == uid } }
        screen.get().itemPickerT(screen.get().findViewById(R.id.itemPicker))
        screen.get().dialog()
        // the screen is re-created, as on rotation, with the picker open
        screen.recreate()
        // After `recreate` the controller hands back the new activity, and the picker is found
        // again in its fragment manager under the same tag.
        val today = screen.get()
        val rows = today.dialog().findViewById<RecyclerView>(R.id.allItemsRV)
        fun offered() = (0 until (rows.adapter?.itemCount ?: 0)).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.ppItemName).text.toString() == "Buy stamps" }
        waitFor("the item offered") { offered() != null }
        offered()!!.findViewById<View>(R.id.addPPItem).performClick()
        waitFor("the item copied") { items().any { it.blockUID == uid && it.title == "Buy stamps" } }
        today.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        today.row("Buy stamps")
    }

    @Test
    fun deletingACalendarAgendaThroughDialogueDeleteAgendaRemovesIt() {
        // a step recurring on tomorrow's weekday makes tomorrow's new agenda hold only that step
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Maps `DAY_OF_WEEK` to 1 for Monday through 7 for Sunday: Sunday gives (1 + 5) % 7 + 1 =
        // 7, and Monday gives (2 + 5) % 7 + 1 = 1.
        val digit = (tomorrow.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        val ivm = VMInit().initItemVM(KeyProvider().getKey(app), getTypeNew(app)!!, app).create(ItemDataViewModel::class.java)
        // The step is stored under block "R", where the first test sees a step go once it repeats;
        // `insert` returns a job, and the test waits on that job.
        val job = ivm.insert(ItemData("i1", "d1", "R", 5, "Gym", "", "", 0, "", "", 0.0, 0, 0, "", 0, 0, 1, digit, 0, "", ""))
        waitFor("the recurring step") { job.isCompleted }

        // Opens the agenda as the calendar would, with extras naming "Cal", the action "AddCal"
        // and tomorrow's formatted date as the title.
        val intent = Intent(app, EditToday::class.java).putExtra("activity", "Cal")
            .putExtra("Action", "AddCal").putExtra("Title", format.format(tomorrow.time))
        val agenda = Robolectric.buildActivity(EditToday::class.java, intent).setup().get()
        waitFor("the new agenda") { blocks().any { it.blockUID == agenda.blockUID } }
        // Waits until the agenda has counted the one recurring step.
        waitFor("the counts") { agenda.countR == 1 }
        agenda.findViewById<View>(R.id.back).performClick()
        // Back shows a dialog; its negative button has to delete the agenda and then start `Cal`,
        // while the recurring "Gym" step stays stored.
        agenda.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("the agenda gone") { blocks().none { it.blockUID == agenda.blockUID } }
        assertEquals(Cal::class.java.name, nextStarted().component!!.className)
        assertTrue(items().any { it.title == "Gym" })
    }
}
