/*
 * Runs the app's home screen widgets under Robolectric's shadow AppWidgetManager acting as the
 * host. Blocks and items are written straight into the Room databases. A widget is placed on a new
 * id and configured by tapping its block on the configure screen. The test then polls the host's
 * view until the provider's asynchronous update has drawn it. List widgets are checked by pulling,
 * through reflection, the service intent the provider set on the RemoteViews. That intent is fed
 * to the widget service's factory, whose rows are applied to real views and read. acceptTerms
 * writes the preferences the providers read before each test, and the databases are closed after
 * it.
 */
package com.q61.note.widgetProviders

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.R
import com.q61.note.blocks.BlockClasses
import com.q61.note.blocks.RoomWork
import com.q61.note.blocks.closeDatabases
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.blocks.noteBlock.EditNote
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.nnq.saveToPrefsNew
import com.q61.note.premium.Premium
import com.q61.note.widgetConfig.DailyWidgetConfigureActivity
import com.q61.note.widgetConfig.WidgetConfigureActivity
import com.q61.note.widgetConfig.WidgetCustomActivity
import com.q61.note.widgetServices.DailyService
import com.q61.note.widgetServices.SingleListServiceX
import com.q61.note.widgetServices.TodayService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The widgets under Robolectric's AppWidgetManager as the host: placed, configured through their
 * configure screens, drawn by their providers and refreshed by the app's broadcasts.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This shadow of the one AppWidgetManager is shared by every helper below, for creating
     * widgets, reading their views and reading their stored RemoteViews.
     */
    private val host = shadowOf(AppWidgetManager.getInstance(app))
    /**
     * The date is formatted in the default locale, and the daily widget's title is expected to
     * contain the same text. LLLL is the stand-alone month name.
     */
    private val today = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault()).format(Date())

    @Before
    fun acceptTerms() {
        RoomWork.install()
        // What the terms screen leaves behind: the database key type and the default look.
        saveToPrefsNew(app, 1)
        val look = app.getSharedPreferences("appinfo", 0).edit()
        // The loop writes color1 through color5 from the letters a to e. For example, slot 'c'
        // gives the key color3 with the value t3c.
        for (slot in "abcde") look.putString("color${slot - 'a' + 1}", "t3$slot")
        // commit writes the preferences synchronously, so they are in place before the first
        // provider reads them.
        look.putString("font", "raleway").putString("BGImage", "").commit()
    }

    @After
    fun forgetDatabases() = closeDatabases()

    @Test
    fun noteWidgetShowsItsNoteAndOpensTheEditor() {
        addBlock("n1", 1, "Shopping")
        // The newline in the body must come through unchanged in the widget's note view, as the
        // assertion below checks.
        addItem("i1", "n1", 1, "Bread\nand butter")
        val id = configure(NoteWidget::class.java, R.layout.widget_note, "Shopping")
        val view = waitForTitle(id, "Shopping")
        assertEquals("Bread\nand butter", text(view, R.id.note))
        view.findViewById<View>(R.id.widgetCon).performClick()
        // A tap on the widget's container is expected to open EditNote on this block in Edit mode.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(EditNote::class.java.name, opened.component!!.className)
        assertEquals("n1", opened.getStringExtra("blockUID"))
        assertEquals("Edit", opened.getStringExtra("Action"))
    }

    @Test
    fun listWidgetsEachShowTheOpenItemsOfTheirOwnList() {
        addBlock("l1", 2, "Groceries")
        // Positions 2 and 1 are inserted out of order; the widget is expected to list Eggs before
        // Milk. The item with a non-empty done value is expected not to show.
        addItem("a", "l1", 2, "Milk", position = 2)
        addItem("b", "l1", 2, "Eggs", position = 1)
        addItem("c", "l1", 2, "Done", done = "today")
        addBlock("l2", 2, "Chores")
        addItem("d", "l2", 2, "Sweep")
        val first = configure(SingleListWidget::class.java, R.layout.widget_list, "Groceries")
        val second = configure(SingleListWidget::class.java, R.layout.widget_list, "Chores")
        // One service instance serves both widgets, as the system binds it.
        val service = Robolectric.buildService(SingleListServiceX::class.java).create().get()
        val rows1 = service.onGetViewFactory(serviceIntent(first))
        val rows2 = service.onGetViewFactory(serviceIntent(second))
        // The host calls onDataSetChanged on a binder thread, never on the main one.
        thread { rows1.onDataSetChanged(); rows2.onDataSetChanged() }.join()
        assertEquals(listOf("Eggs", "Milk"), rows(rows1))
        assertEquals(listOf("Sweep"), rows(rows2))
    }

    @Test
    fun leavingTheListEditorRefreshesItsWidget() {
        addBlock("l1", 2, "Groceries")
        val id = configure(SingleListWidget::class.java, R.layout.widget_list, "Groceries")
        waitForTitle(id, "Groceries")
        val editor = Robolectric.buildActivity(EditChecklist::class.java,
            Intent(app, EditChecklist::class.java).putExtra("blockUID", "l1").putExtra("Action", "Edit")).setup()
        // idle lets the editor finish its start-up work before its block's title is changed in the
        // database.
        idle()
        runBlocking { BlockDataRoomDB.getInstance(app, key(), type()).blockDataDAO().updateBlockTitle("Weekly shop", "l1") }
        // The title is changed behind the editor's back; closing the editor is the only thing
        // expected to make the widget redraw with the new title.
        editor.pause().stop().destroy()
        waitForTitle(id, "Weekly shop")
        // Explicit, as Android 8 and later deliver to a manifest receiver only.
        val refresh = shadowOf(app).broadcastIntents.last { it.getStringExtra("type") == "LIST" }
        assertEquals(ComponentName(app, SingleListWidget::class.java), refresh.component)
    }

    @Test
    fun agendaWidgetShowsItsDayAndItsOpenSteps() {
        // Today's agenda belongs to the daily widget: the configure list leaves it out.
        val day = "Friday, 03 July 2026"
        // A block of type 5 whose created value is a date other than today, so it appears among
        // the blocks on the configure screen.
        addBlock("t1", 5, "", created = day)
        addItem("s1", "t1", 2, "Call the bank")
        addItem("s2", "t1", 2, "Paid", done = "today")
        // The configure list shows this block under its date, so the date is the title that is
        // picked.
        val id = configure(TodayWidgetX::class.java, R.layout.widget_list, day)
        waitForTitle(id, day)
        val rows = Robolectric.buildService(TodayService::class.java).create().get().onGetViewFactory(serviceIntent(id))
        // Only the open step is expected; the step with a done value is left out.
        thread { rows.onDataSetChanged() }.join()
        assertEquals(listOf("Call the bank"), rows(rows))
    }

    @Test
    fun dailyWidgetShowsTodaysAgendaOrThePlaceholder() {
        // createWidget alone is used here, without the provider info that place() adds; this daily
        // screen is set up without it.
        val id = host.createWidget(DailyWidget::class.java, R.layout.widget_daily)
        Robolectric.buildActivity(DailyWidgetConfigureActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup()
        // The title joins the today string, a colon and a space, and the formatted date, for
        // example "Today: Friday, 03 July 2026" in an English locale.
        var view = waitForTitle(id, app.getString(R.string.today) + ": " + today)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.phCon).visibility)
        assertEquals("Nothing today.. Add to your agenda!", text(view, R.id.phTitle))

        addBlock("t1", 5, "", created = today)
        addItem("s1", "t1", 2, "Call the bank")
        // updateDailyWidget is called directly, since adding rows to the database alone does not
        // redraw the widget.
        WidgetUpdateClass().updateDailyWidget(app)
        // The widget must hide its placeholder and show its list, once today's agenda has a step.
        view = waitFor(id) { it.findViewById<View>(R.id.phCon).visibility == View.GONE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widgetLV).visibility)
        val rows = Robolectric.buildService(DailyService::class.java).create().get().onGetViewFactory(serviceIntent(id))
        // This factory reads its rows after onCreate alone, on the test thread.
        rows.onCreate()
        assertEquals(listOf("Call the bank"), rows(rows))
    }

    @Test
    fun quickAddButtonsOpenEachEditorToAdd() {
        val id = host.createWidget(QuickAddWidget::class.java, R.layout.widget_quick_add)
        // The predicate always holds, so this returns the first view the host draws.
        val view = waitFor(id) { true }
        val buttons = mapOf(R.id.noteIcon to "EditNote", R.id.listIcon to "EditChecklist",
            R.id.boardIcon to "EditBoard", R.id.accountIcon to "EditAccount", R.id.countdownIcon to "EditCountdown")
        for ((button, editor) in buttons) {
            view.findViewById<View>(button).performClick()
            val opened = shadowOf(app).nextStartedActivity
            // The short class name is cut after its last dot, so only the editor's simple name is
            // compared.
            assertEquals(editor, opened.component!!.shortClassName.substringAfterLast('.'))
            assertEquals("Add", opened.getStringExtra("Action"))
        }
    }

    @Test
    fun freeUsersAccountBoardAndCountdownWidgetsLeadToThePremiumScreen() {
        for ((provider, layout) in listOf(AccountWidget::class.java to R.layout.widget_account,
                BoardWidget::class.java to R.layout.widget_board, CountdownWidget::class.java to R.layout.widget_countdown)) {
            // place() binds the provider's info to the id, unlike a bare createWidget.
            val id = place(provider, layout)
            val screen = Robolectric.buildActivity(WidgetConfigureActivity::class.java,
                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
            // For each free-user widget, the configure screen must start Premium with an activity
            // extra of PP, finish, and leave the placement cancelled.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Premium::class.java.name, opened.component!!.className)
            assertEquals("PP", opened.getStringExtra("activity"))
            assertTrue(screen.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        }
    }

    @Test
    fun styleAndColoursSavedInTheCustomizeScreenAreWhatTheWidgetDraws() {
        addBlock("n1", 1, "Shopping")
        // The body is stored as HTML, so the preview must show its plain text, as checked below.
        addItem("i1", "n1", 1, "<p dir=\"ltr\">Bread<br>\nMilk</p>\n")
        val id = configure(NoteWidget::class.java, R.layout.widget_note, "Shopping")
        waitForTitle(id, "Shopping").findViewById<View>(R.id.custom).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WidgetCustomActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(WidgetCustomActivity::class.java, opened).setup().get()
        // the preview shows the note's text, not its HTML
        com.q61.note.blocks.waitFor("the preview") { screen.binding.note.text.isNotEmpty() }
        assertEquals("Bread\nMilk", screen.binding.note.text.trim())
        // The colour list is read the same way the screen reads it, so the colours drawn can be
        // compared by index.
        val colors = BlockClasses(app).getAllColors(app, "C")
        // Style row 1, title colour 3 and body colour 4 are picked. The widget is then expected to
        // use colors[3] and colors[4] and the rounded_light background.
        row(screen.binding.styleRV, 1).performClick()
        row(screen.binding.titleColorRV, 3).findViewById<View>(R.id.themeMainCon).performClick()
        row(screen.binding.bodyColorRV, 4).findViewById<View>(R.id.themeMainCon).performClick()
        // Polling continues until both text colours match, because the provider redraws
        // asynchronously after each pick.
        val view = waitFor(id) {
            it.findViewById<TextView>(R.id.widgetTitle).currentTextColor == app.getColor(colors[3]) &&
                it.findViewById<TextView>(R.id.note).currentTextColor == app.getColor(colors[4])
        }
        assertEquals(R.drawable.rounded_light,
            shadowOf(view.findViewById<android.widget.ImageView>(R.id.widgetStyle).drawable).createdFromResId)
        // A premium style sends a free user to the premium screen and saves nothing.
        row(screen.binding.styleRV, 4).performClick()
        // The premium style must start the Premium screen and leave the saved style at the earlier
        // choice, 1.
        assertEquals(Premium::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(1, WidgetUpdateClass().getCustomization(app, id).style)
    }


    // --- the host and the data ---

    private fun key() = KeyProvider().getKey(app)
    private fun type() = getTypeNew(app)!!

    /**
     * runBlocking holds the test until the insert returns, so the row exists before any widget
     * reads it.
     */
    private fun addBlock(uid: String, type: Int, title: String, created: String = "") = runBlocking {
        BlockDataRoomDB.getInstance(app, key(), type()).blockDataDAO().insertBlock(BlockData(type, 0, created, "",
            "", "", 0, uid, title, 0.0, 0, 2, 0, "", "", 16f, 0, "", "", "", "", ""))
    }

    private fun addItem(uid: String, block: String, type: Int, title: String, position: Int = 0, done: String = "") =
        runBlocking {
            // Every item goes into the same database instance as the blocks, opened with the key
            // and type the terms left behind.
            ItemDataRoomDB.getInstance(app, key(), type()).itemDataDAO().insertItem(
                ItemData(uid, "", block, type, title, "", "", 0, "", done, 0.0, 0, 0, "", position, 0, 0, 0, 0, "", ""))
        }

    /** Places a widget as the launcher does: the provider bound to a new id, with its label. */
    private fun place(provider: Class<out AppWidgetProvider>, layout: Int): Int {
        // createWidget gives a new id drawn from the given layout. The info below ties that id to
        // the provider's receiver, as the launcher would.
        val id = host.createWidget(provider, layout)
        val info = AppWidgetProviderInfo()
        info.provider = ComponentName(app, provider)
        // The receiver info comes from the package manager, and with it the label from the
        // manifest.
        info.providerInfo = app.packageManager.getReceiverInfo(info.provider, 0)
        host.putWidgetInfo(id, info)
        return id
    }

    /** Places a widget and picks the block titled [title] on its configure screen. */
    private fun configure(provider: Class<out AppWidgetProvider>, layout: Int, title: String): Int {
        val id = place(provider, layout)
        val screen = Robolectric.buildActivity(WidgetConfigureActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        val list = screen.binding.blockRV
        // The loop tries up to 1000 times, about 20 seconds of sleeps, because the block list
        // fills only after a background read. Only rows that have been laid out are checked.
        repeat(1000) {
            idle()
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                val block = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
                if (block.findViewById<TextView>(R.id.blockTitle).text == title) {
                    block.performClick()
                    // Picking a block must set RESULT_OK on the configure screen, which is how the
                    // host learns that the placement was completed.
                    assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
                    return id
                }
            }
            Thread.sleep(20)
        }
        fail("no block $title to pick")
        return id
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // The holder exists only after the looper runs the layout that scrollToPosition requested;
        // the !! fails the test otherwise.
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The intent that the provider's update gave the widget's list (setRemoteAdapter). */
    private fun serviceIntent(id: Int): Intent {
        repeat(1000) {
            idle()
            // This reads the shadow's private widgetInfos map and the last RemoteViews that the
            // provider gave this id.
            val views = ReflectionHelpers.getField<RemoteViews?>(
                ReflectionHelpers.getField<Map<Int, Any>>(host, "widgetInfos")[id], "lastRemoteViews")
            val action = views?.let { ReflectionHelpers.getField<List<Any>?>(it, "mActions") }
                ?.lastOrNull { it.javaClass.simpleName == "SetRemoteViewsAdapterIntent" }
            // If no adapter action has been set yet, the loop waits and reads again, up to 1000
            // times.
            if (action != null) return ReflectionHelpers.getField(action, "mIntent")
            Thread.sleep(20)
        }
        fail("widget $id got no list")
        return Intent()
    }

    private fun rows(factory: android.widget.RemoteViewsService.RemoteViewsFactory) = (0 until factory.count).map {
        // Each row's RemoteViews is inflated into a throwaway FrameLayout parent, and its
        // stepsText is read.
        text(factory.getViewAt(it).apply(app, FrameLayout(app)), R.id.stepsText)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * idle runs only the main looper tasks that are due now; it does not move the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitForTitle(id: Int, title: String) = waitFor(id) { text(it, R.id.widgetTitle) == title }

    /** The providers read the databases off the main thread, so the host view changes later. */
    private fun waitFor(id: Int, drawn: (View) -> Boolean): View {
        // The host's view is read again on every pass, because a redraw can replace it.
        repeat(1000) {
            idle()
            val view = host.getViewFor(id)
            if (view != null && drawn(view)) return view
            Thread.sleep(20)
        }
        fail("widget $id was not drawn as expected")
        return View(app)
    }
}
