/*
 * Sets reminders through the editors' menus under Robolectric and follows each one from the alarm
 * to its notification and back into the editor. A reminder is set by opening ReminderBlockFrag
 * from the top menu, or ReminderItemFrag from an agenda step's menu, then picking a date and time
 * and saving. Firing a reminder means sending the scheduled alarm's PendingIntent and idling.
 * opens then taps the notification and checks which editor and block it starts. Two tests
 * re-create the screen while a panel is open, then finish the reminder on the new instance. Alarm
 * times are compared to the minute, because inDays keeps the current seconds.
 */
package com.q61.note.reminder

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Dashboard
import com.q61.note.R
import com.q61.note.blocks.RoomWork
import com.q61.note.blocks.acceptTerms
import com.q61.note.blocks.closeDatabases
import com.q61.note.blocks.typingPause
import com.q61.note.blocks.waitForReloads
import com.q61.note.blockfrags.FragSteps.block
import com.q61.note.blockfrags.FragSteps.eventually
import com.q61.note.blockfrags.FragSteps.idle
import com.q61.note.blockfrags.FragSteps.newList
import com.q61.note.blockfrags.FragSteps.newListScreen
import com.q61.note.blockfrags.FragSteps.row
import com.q61.note.blocks.agendaBlock.EditToday
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.blocks.noteBlock.EditNote
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.util.Calendar

/** Reminders set from the editors' menus, and the notification they post. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the shadow of the current AlarmManager state.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun start() = acceptTerms()

    @After
    fun close() = closeDatabases()

    @Test
    fun twoBlocksKeepTheirOwnRemindersAtTheirTimes() {
        val first = inDays(2, 9, 30)
        val second = inDays(3, 18, 45)
        remind(titledList("Groceries"), first)
        remind(titledList("Call mum"), second)
        // The two lists get separate alarms: each set minute appears once, in either scheduled
        // order.
        assertEquals(listOf(first, second).map { minute(it.timeInMillis) },
            alarms.scheduledAlarms.map { minute(it.triggerAtTime) }.sorted())
    }

    @Test
    fun theNotificationOpensTheListInItsEditorAndSnoozeSendsItAgain() {
        val list = titledList("Groceries")
        remind(list, inDays(1, 8, 0))
        // Sending the alarm's operation stands in for the alarm going off.
        alarms.scheduledAlarms.single().operation!!.send()
        idle()
        val notification = notifications.allNotifications.single()
        assertEquals("Groceries", notification.extras.getString(Notification.EXTRA_TITLE))
        opens(notification, EditChecklist::class.java, list.blockUID)

        // The moment of the snooze is recorded here, so the next alarm's delay can be measured
        // from it.
        val snoozedAt = System.currentTimeMillis()
        notification.actions.single().actionIntent.send()
        idle()
        // Snoozing removes the posted notification.
        assertEquals(0, notifications.size())
        // the day's own alarm stays set; the snoozed one comes before it
        val again = alarms.scheduledAlarms.minBy { it.triggerAtTime }
        // Adding 30,000 ms rounds to the nearest minute: a delay of 599,950 ms becomes 629,950 /
        // 60,000 = 10.
        assertEquals(10L, (again.triggerAtTime - snoozedAt + 30_000) / 60_000)
        again.operation!!.send()
        idle()
        assertEquals("Groceries", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        // The snoozed alarm posts the same title and opens the same list again.
        opens(notifications.allNotifications.single(), EditChecklist::class.java, list.blockUID)
    }

    @Test
    fun aNotesNotificationOpensTheNote() {
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.goAddNote(dash.window.decorView)
        // The editor is built from the intent the Dashboard started, as the app opens a new note.
        val note = Robolectric.buildActivity(EditNote::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitForReloads() // the new note is read into the editor; typing starts after that
        note.findViewById<EditText>(R.id.anMainDesc).setText("Pay rent")
        remind(note, inDays(1, 8, 0))
        alarms.scheduledAlarms.single().operation!!.send()
        idle()
        // A note's notification opens EditNote for that note's blockUID.
        opens(notifications.allNotifications.single(), EditNote::class.java, note.blockUID)
    }

    @Test
    fun weekdayRemindersLandOnTheirWeekdays() {
        // Action R is how the agenda is opened here, for a new agenda.
        val intent = Intent(app, EditToday::class.java).putExtra("Action", "R")
        val agenda = Robolectric.buildActivity(EditToday::class.java, intent).setup().get()
        waitForReloads() // the steps are loaded; typing starts after that
        agenda.findViewById<EditText>(R.id.checklistName).setText("Swim")
        agenda.findViewById<View>(R.id.submitChecklist).performClick()
        // the step made recurring on today's and tomorrow's weekdays in the day picker, today's
        // keeping it in today's agenda; then its reminder ticked in the panel it opens now
        val weekdays = (0..1).map { Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, it) }[Calendar.DAY_OF_WEEK] }
        editStep(agenda)
        val picker = (agenda.supportFragmentManager.findFragmentByTag("newtask") as DialogFragment).dialog as AlertDialog
        val boxes = listOf(R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday)
        // (day + 5) % 7 maps Calendar's day to the boxes' Monday-first order: Monday 2 gives 0,
        // and Sunday 1 gives 6.
        weekdays.forEach { picker.findViewById<CheckBox>(boxes[(it + 5) % 7]).isChecked = true }
        // the list is read again only once the step is stored, even when the write is slow
        RoomWork.holdUpdate { picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // The list has reloaded with the step stored before the step's menu is opened again.
        waitForReloads()
        editStep(agenda)
        // This time the step's menu opens the reminder panel, which is a ReminderItemFrag.
        val frag = agenda.supportFragmentManager.fragments.filterIsInstance<ReminderItemFrag>().single()
        frag.binding.reminderTitle.isChecked = true
        frag.binding.saveCon.performClick()
        idle()

        val scheduled = alarms.scheduledAlarms
        // Each alarm falls on one of the two picked weekdays, with one alarm for each day.
        assertEquals(weekdays.sorted(), scheduled.map {
            Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }[Calendar.DAY_OF_WEEK]
        }.sorted())
        // Every alarm repeats weekly and its first time is still to come.
        assertTrue(scheduled.all { it.interval == AlarmManager.INTERVAL_DAY * 7 && it.triggerAtTime > System.currentTimeMillis() })
        // the step's notification opens the agenda it is in
        scheduled.first().operation!!.send()
        idle()
        // A step's notification opens the agenda that holds the step, not the step itself.
        opens(notifications.allNotifications.single(), EditToday::class.java, agenda.blockUID)
    }

    @Test
    fun theReminderPanelLeftOpenOutlivesTheEditorsRecreationAndStillSetsTheReminder() {
        val screen = newListScreen()
        // The reminder panel is opened but left unsaved before the recreate.
        openReminder(screen.get())
        // the screen is re-created, as on rotation, with the panel open
        screen.recreate()
        waitForReloads()
        val at = inDays(1, 8, 0)
        // pickAndSave works on the new instance, so it finds the panel re-created with the screen.
        pickAndSave(screen.get(), at)
        assertEquals(minute(at.timeInMillis), minute(alarms.scheduledAlarms.single().triggerAtTime))
        // Saving closes the panel; no ReminderBlockFrag is left on the re-created screen.
        assertEquals(listOf<ReminderBlockFrag>(), screen.get().supportFragmentManager.fragments.filterIsInstance<ReminderBlockFrag>())
    }

    @Test
    fun theStepsPanelLeftOpenOutlivesTheAgendasRecreationAndStillSetsItsReminder() {
        val intent = Intent(app, EditToday::class.java).putExtra("Action", "R")
        val screen = Robolectric.buildActivity(EditToday::class.java, intent).setup()
        waitForReloads()
        val agenda = screen.get()
        agenda.findViewById<EditText>(R.id.checklistName).setText("Swim")
        agenda.findViewById<View>(R.id.submitChecklist).performClick()
        // the step made recurring on today's weekday, then its panel opened
        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        editStep(agenda)
        val picker = (agenda.supportFragmentManager.findFragmentByTag("newtask") as DialogFragment).dialog as AlertDialog
        val boxes = listOf(R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday)
        // Only today's box is ticked, so exactly one alarm is expected.
        picker.findViewById<CheckBox>(boxes[(today + 5) % 7]).isChecked = true
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForReloads()
        // The step's menu is opened a second time, which opens its reminder panel.
        editStep(agenda)
        // the screen is re-created, as on rotation, with the panel open
        screen.recreate()
        waitForReloads()
        // The panel survived the recreate; exactly one ReminderItemFrag is on the new screen.
        val frag = screen.get().supportFragmentManager.fragments.filterIsInstance<ReminderItemFrag>().single()
        frag.binding.reminderTitle.isChecked = true
        frag.binding.saveCon.performClick()
        idle()
        val alarm = alarms.scheduledAlarms.single()
        // The single alarm falls on today's weekday and repeats every seven days.
        assertEquals(today, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }[Calendar.DAY_OF_WEEK])
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.interval)
    }

    /** Tapping [notification] opens [editor] at the block [uid], as the block's Dashboard card does. */
    private fun opens(notification: Notification, editor: Class<*>, uid: String) {
        // Sending the content intent stands in for the tap; the started activity is read from the
        // application's shadow.
        notification.contentIntent.send()
        idle()
        val opened = shadowOf(app).nextStartedActivity
        // Action Edit with the block's blockUID is how the Dashboard card opens an existing block.
        assertEquals(listOf(editor.name, "Edit", uid),
            listOf(opened.component!!.className, opened.getStringExtra("Action"), opened.getStringExtra("blockUID")))
    }

    /** The edit entry of the agenda step's menu (shown once its text has the focus). */
    private fun editStep(agenda: EditToday) {
        val steps = agenda.findViewById<RecyclerView>(R.id.checklistRV)
        // Waits until the step list has loaded a row, then takes its first row.
        val step = eventually { if ((steps.adapter?.itemCount ?: 0) > 0) row(steps, 0) else null }
        step.findViewById<EditText>(R.id.stepsText).requestFocus()
        // The remove view opens the step's popup menu; its edit entry is picked through the
        // listener, as a tap would be.
        step.findViewById<View>(R.id.remove).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.edit))
        idle()
    }

    /** A new list whose title was typed in, saved once typing paused. */
    private fun titledList(title: String): EditChecklist {
        val editor = newList()
        val field = editor.findViewById<EditText>(R.id.anMainTitleCL)
        field.requestFocus()
        field.setText(title)
        // typingPause lets the editor's delayed save run, after which the title is stored.
        typingPause()
        // Polls until the stored block has the typed title, not just until it exists.
        eventually { block(editor.blockUID)?.takeIf { it.title == title } }
        waitForReloads() // the editor reads the stored title back; its reminder carries it
        return editor
    }

    /** Date and time picked in the reminder fragment that the editor's top menu opens, then saved. */
    private fun remind(editor: AppCompatActivity, at: Calendar) {
        openReminder(editor)
        pickAndSave(editor, at)
    }

    private fun openReminder(editor: AppCompatActivity) {
        editor.findViewById<View>(R.id.topMenu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The reminder entry of the top menu's popup is picked directly through its click
        // listener.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.reminder))
        idle()
    }

    private fun pickAndSave(editor: AppCompatActivity, at: Calendar) {
        // Exactly one reminder panel must be attached; single() fails if there is none or more
        // than one.
        val frag = editor.supportFragmentManager.fragments.filterIsInstance<ReminderBlockFrag>().single()
        frag.binding.dateCon.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(at[Calendar.YEAR], at[Calendar.MONTH], at[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Idling after each pick lets the picker's callback reach the panel before the next dialog
        // opens.
        idle()
        frag.binding.timeCon.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        // Save is tapped only after both date and time are in the panel.
        frag.binding.saveCon.performClick()
        idle()
    }

    /**
     * Moves by whole days and then sets hour and minute, keeping the current seconds: at 14:05:17,
     * inDays(2, 9, 30) gives 09:30:17 two days on.
     */
    private fun inDays(days: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }

    /**
     * Whole minutes since the epoch, so times within the same minute compare equal: 09:30:00 and
     * 09:30:17 give the same value.
     */
    private fun minute(millis: Long) = millis / 60_000
}
