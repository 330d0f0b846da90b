/*
 * Robolectric tests of the main screen, driven the way the app reaches it. Each test seeds the
 * block and item databases directly through their DAOs, starts MainActivity, and then builds
 * Dashboard from the intent that MainActivity launched. waitFor polls a condition while advancing
 * the main looper, because the cards fill in asynchronously. Assertions walk view trees (views,
 * texts, titles), inspect started intents and dialogs found under the tag "newtask", and read rows
 * back through the DAOs on the IO dispatcher. The @Before method gives every test the same
 * preferences and one "Work" category, and the @After method closes the databases.
 */
package com.q61.note

import android.app.AlertDialog
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.preference.ListPreference
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataRoomDB
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.blocks.RoomWork
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.blocks.noteBlock.EditNote
import com.q61.note.calendar.Cal
import com.q61.note.custom.Customize
import com.q61.note.dialogs.BUAlert
import com.q61.note.dialogs.DialogueDelete
import com.q61.note.export.Export
import com.q61.note.gdX.GoogleDrive
import com.q61.note.language.PreferenceFragment
import com.q61.note.localbu.LocalBR
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.nnq.saveToPrefsNew
import com.q61.note.premium.Premium
import com.q61.note.starter.DialogStarter
import com.q61.note.starter.DialogTutorial
import com.q61.note.starter.StarterA
import com.q61.note.starter.StarterG
import com.q61.note.tips.TipsTut
import com.q61.note.tags.Categories
import com.q61.note.whatsnew.DialogWhatsNew
import com.q61.note.widgetProviders.DailyWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The main screen, reached as the program reaches it: MainActivity finds the data and starts Dashboard. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * The Robolectric application, shared by the preference files, the databases and the resource
     * lookups.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Formatted the way agenda block dates are compared, so a block created with date = today
     * becomes today's agenda, as blockUID "a1" does in the first test.
     */
    private val today = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault()).format(Date())

    @Before
    fun termsAccepted() {
        // Runs before anything touches the databases or the preferences for this test.
        RoomWork.install()
        // what DataTerms.dpGo leaves behind, with the tour already seen
        saveToPrefsNew(app, 1)
        // commit rather than apply, so the values are on disk before MainActivity and Dashboard
        // read them. intro 3 keeps the tour and the what's-new dialog from showing; the tests that
        // need them write 2 or 1 over it.
        app.getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
            .putString("color1", "t3a").putString("color2", "t3b").putString("color3", "t3c")
            .putString("color4", "t3d").putString("color5", "t3e").putString("BGImage", "")
            .putString("font", "raleway").putInt("theme", 3).putInt("intro", 3).commit()
        // runBlocking waits for the insert, and the key and type are read the same way as in the
        // helpers below, so the test opens the same database the screens open.
        runBlocking(Dispatchers.IO) {
            CategoryDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).categoryDataDAO()
                .insert(CategoryData("c1", "Work", "", 0))
        }
    }

    /**
     * Closes the databases after each test, so the next test starts from a fresh instance.
     */
    @After
    fun closeDatabases() = com.q61.note.blocks.closeDatabases()

    @Test
    fun blocksOfEachTypeShowWithStarredRowAndTodaysAgenda() {
        // today's agenda is not the last block: the card must still find it
        store(block("n1", 1, "Note", 1), block("a1", 5, "Agenda", 2, date = today), block("l1", 2, "List", 3),
            block("c1", 3, "Account", 4), block("s1", 4, "Board", 5, star = 1), countdown("d1", 6))
        storeItems(item("i1", "n1", "milk"), item("i2", "a1", "call mum"), item("i3", "l1", "eggs"))
        val dash = startDashboard()
        // The agenda dated today and the starred board are both missing from the main grid; each
        // shows only in its own place.
        waitFor { titles(dash.binding.blockRV) == listOf("Note", "List", "Account", "Countdown") }
        waitFor { titles(dash.binding.starRV) == listOf("Board") }
        waitFor { dash.binding.todayRVCon.visibility == View.VISIBLE }
        assertEquals("a1", dash.todayFrag.blockUID)
        // The agenda's item is listed on today's card, which is a fragment held by the dashboard.
        waitFor { texts(dash.todayFrag.binding.itemRV).contains("call mum") }
    }

    @Test
    fun searchAndTagChipNarrowTheList() {
        store(block("n1", 1, "Note", 1), block("l1", 2, "List", 2, category = "Work"), block("n2", 1, "Plans", 3))
        storeItems(item("i1", "n1", "milk"), item("i3", "l1", "eggs"))
        val dash = startDashboard()
        // All three blocks show before any filter is applied.
        waitFor { titles(dash.binding.blockRV).size == 3 }
        // The search ignores case and also matches item text: "MILK" finds the note through its
        // item "milk", although no title contains it.
        dash.binding.searchName.setText("MILK")
        waitFor { titles(dash.binding.blockRV) == listOf("Note") }
        dash.binding.searchName.setText("nothing like it")
        waitFor { titles(dash.binding.blockRV).isEmpty() }
        // clear resets the search, so all three cards return.
        dash.binding.clear.performClick()
        waitFor { titles(dash.binding.blockRV).size == 3 }

        dash.binding.tagIcon.performClick()
        waitFor { texts(dash.binding.tagRV).contains("Work") }
        // The chip is found by its text in the tag list's view tree; tapping it leaves only blocks
        // whose category is "Work".
        views(dash.binding.tagRV).filterIsInstance<TextView>().single { it.text == "Work" }.performClick()
        waitFor { titles(dash.binding.blockRV) == listOf("List") }
    }

    @Test
    fun deleteRemovesTheBlockAndItsItems() {
        store(block("n1", 1, "Note", 1), block("l1", 2, "List", 2))
        storeItems(item("i1", "n1", "milk"), item("i3", "l1", "eggs"))
        val dash = startDashboard()
        waitFor { titles(dash.binding.blockRV).size == 2 }
        // Index 1 is the list block "l1"; the card menu's delete opens the confirmation dialog
        // under the tag "newtask".
        cardMenu(dash.binding.blockRV, 1, R.id.delete)
        val confirm = dash.supportFragmentManager.findFragmentByTag("newtask") as DialogueDelete
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { titles(dash.binding.blockRV) == listOf("Note") }
        // Deleting removes the block's items from the item database as well as the block itself.
        waitFor { stored().map { it.blockUID } == listOf("n1") && storedItems().map { it.blockUID } == listOf("n1") }
    }

    @Test
    fun draggingACardPersistsThePositions() {
        store(block("n1", 1, "Note", 1), block("l1", 2, "List", 2), block("n2", 1, "Plans", 3))
        val dash = startDashboard()
        waitFor { titles(dash.binding.blockRV) == listOf("Note", "List", "Plans") }
        val rv = dash.binding.blockRV
        // Reflection reads the dashboard's private ItemTouchHelper and then the helper's
        // mCallback, so the test can call onMove and clearView directly instead of simulating a
        // drag gesture.
        val helper = Dashboard::class.java.getDeclaredField("itemItemTouchCallback").apply { isAccessible = true }
            .get(dash) as ItemTouchHelper
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(helper) as ItemTouchHelper.Callback
        val moved = rv.findViewHolderForAdapterPosition(0)!!
        // The same holder is moved onto position 1 and then onto position 2, carrying "n1" from
        // first to last. Only the clearView at the end of the drag is expected to persist the
        // order l1, n2, n1.
        callback.onMove(rv, moved, rv.findViewHolderForAdapterPosition(1)!!)
        callback.onMove(rv, moved, rv.findViewHolderForAdapterPosition(2)!!)
        callback.clearView(rv, moved)
        waitFor { stored().sortedBy { it.position }.map { it.blockUID } == listOf("l1", "n2", "n1") }
    }

    @Test
    fun pinMovesABlockToTheStarredRow() {
        store(block("n1", 1, "Note", 1), block("l1", 2, "List", 2))
        val dash = startDashboard()
        waitFor { titles(dash.binding.blockRV).size == 2 }
        // The starred row is hidden while no block is starred.
        assertEquals(View.GONE, dash.binding.starRVCon.visibility)
        cardMenu(dash.binding.blockRV, 0, R.id.pin)
        // Pinning moves the note out of the grid and into the starred row.
        waitFor { titles(dash.binding.starRV) == listOf("Note") && titles(dash.binding.blockRV) == listOf("List") }
    }

    @Test
    fun pinUnpinAndDeleteShowOnceTheUpdateIsStored() {
        store(block("n1", 1, "Note", 1), block("l1", 2, "List", 2))
        val dash = startDashboard()
        waitFor { titles(dash.binding.blockRV).size == 2 }
        // Each menu action runs inside RoomWork.holdUpdate, and the checks that follow expect the
        // cards to end in the updated state.
        RoomWork.holdUpdate { cardMenu(dash.binding.blockRV, 0, R.id.pin) }
        waitFor { titles(dash.binding.blockRV) == listOf("List") && titles(dash.binding.starRV) == listOf("Note") }
        RoomWork.holdUpdate { cardMenu(dash.binding.starRV, 0, R.id.pin) }
        // Unpinning puts the note back in front of the list, in position order, and hides the
        // empty starred row again.
        waitFor { titles(dash.binding.blockRV) == listOf("Note", "List") && dash.binding.starRVCon.visibility == View.GONE }
        cardMenu(dash.binding.blockRV, 1, R.id.delete)
        val confirm = dash.supportFragmentManager.findFragmentByTag("newtask") as DialogueDelete
        RoomWork.holdUpdate { (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        waitFor { titles(dash.binding.blockRV) == listOf("Note") }
    }

    @Test
    fun aCardRecycledFromACountdownShowsItsOwnBlock() {
        // Countdowns and boards alternate between the grid and the starred row, so both lists mix
        // the two card types.
        store(countdown("d1", 1), block("b1", 4, "Board", 2), countdown("d2", 3).apply { star = 1 }, block("b2", 4, "Board", 4, star = 1))
        val dash = startDashboard()
        val both = listOf("Countdown", "Board")
        waitFor { titles(dash.binding.blockRV) == both && titles(dash.binding.starRV) == both }
        // the grid's new layout binds each row's countdown card to its board and the board's to its countdown
        dash.binding.boardType.performClick()
        waitFor { titles(dash.binding.blockRV) == both && titles(dash.binding.starRV) == both }
    }

    @Test
    fun countdownCardsCountWholeDaysFromToday() {
        // Produces a dd/MM/yyyy date n days from today, the format the countdown dates use.
        val day = { n: Int -> SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, n) }.time) }
        store(countdown("d1", 1).apply { date = day(0) }, countdown("d2", 2).apply { date = day(-1) }, countdown("d3", 3).apply { date = day(1) })
        val dash = startDashboard()
        val rv = dash.binding.blockRV
        waitFor { titles(rv).size == 3 }
        // The cards are in position order d1, d2, d3, dated 0, -1 and +1 days, so they should read
        // the "today" string, "-1" and "1".
        val days = (0 until 3).map { rv.getChildAt(it).findViewById<TextView>(R.id.cdDays).text.toString() }
        assertEquals(listOf(app.getString(R.string.today), "-1", "1"), days)
    }

    @Test
    fun freeUserAtTheCountdownAndBoardLimitsGetsThePremiumScreen() {
        // a free user may keep one countdown and three boards
        store(countdown("d1", 1), block("b1", 4, "B1", 2), block("b2", 4, "B2", 3), block("b3", 4, "B3", 4))
        val dash = startDashboard()
        waitFor { titles(dash.binding.blockRV) == listOf("Countdown", "B1", "B2", "B3") }
        // Both the countdown add button and the main add button must open the premium screen, with
        // "DB" as the calling screen.
        for (add in listOf(dash.binding.goAddCountdown, dash.binding.mainAB)) {
            add.performClick()
            // nextStartedActivity takes the intent off the queue, so each pass of the loop checks
            // only its own click.
            val next = shadowOf(dash).nextStartedActivity
            assertEquals(listOf(Premium::class.java.name, "DB"), listOf(next.component!!.className, next.getStringExtra("activity")))
        }
    }

    @Test
    fun firstStartShowsTheTourAndStoresIntro() {
        val prefs = app.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        prefs.edit().putInt("intro", 2).commit()
        val dash = startDashboard()
        val tour = dash.supportFragmentManager.findFragmentByTag("newtask") as DialogStarter
        waitFor { tour.dialog!!.isShowing && tour.childFragmentManager.fragments.any { it is StarterA } }
        assertEquals(3, prefs.getInt("intro", 0))
    }

    @Test
    fun tickingItemsOnTheCardsCompletesThem() {
        // a step that recurs on today's weekday (1 = Monday ... 7 = Sunday) joins today's card
        val weekday = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        store(block("a1", 5, "Agenda", 1, date = today).apply { check = 2 }, block("l1", 2, "List", 2).apply { check = 2 })
        // The block uid "R" marks the recurring step; it joins today's card because todayHour
        // holds today's weekday.
        storeItems(item("i1", "l1", "eggs"), item("i2", "a1", "call mum"),
            item("r1", "R", "stretch").apply { todayHour = weekday })
        var dash = startDashboard()
        waitFor { texts(dash.binding.blockRV).contains("eggs") && texts(dash.todayFrag.binding.itemRV).contains("stretch") }
        tick(dash.binding.blockRV, "eggs")
        tick(dash.todayFrag.binding.itemRV, "stretch")
        // A ticked list item stores today's date as its completedDate, while the ticked recurring
        // step stores the uid of today's agenda, "a1". The agenda's own step, "i2", is left open.
        waitFor { storedItems().associate { it.itemUID to it.completedDate } == mapOf("i1" to today, "i2" to "", "r1" to "a1") }
        // texts reads only shown views, so this checks that the ticked item has left the visible
        // list.
        assertTrue(!texts(dash.binding.blockRV).contains("eggs"))

        // the recurring step stays done for today's agenda on the next start
        dash = startDashboard()
        waitFor { texts(dash.todayFrag.binding.itemRV) == listOf("call mum") }
    }

    @Test
    fun cardsButtonsAndBannerOpenTheirScreens() {
        store(block("n1", 1, "Note", 1))
        // joined half a minute ago: the first day's flash sale has 23 hours and 59 minutes left
        app.getSharedPreferences("mainInfo", Context.MODE_PRIVATE).edit()
            .putLong("joinDate", System.currentTimeMillis() - 30_000).commit()
        val dash = startDashboard()
        waitFor { titles(dash.binding.blockRV) == listOf("Note") }
        // Tapping a card opens that block's editor, with the action "Edit" and the block's uid.
        dash.binding.blockRV.getChildAt(0).performClick()
        var next = shadowOf(dash).nextStartedActivity
        assertEquals(listOf(EditNote::class.java.name, "Edit", "n1"),
            listOf(next.component!!.className, next.getStringExtra("Action"), next.getStringExtra("blockUID")))
        // This add button opens the list editor with the action "Add".
        dash.binding.mainAL.performClick()
        next = shadowOf(dash).nextStartedActivity
        assertEquals(listOf(EditChecklist::class.java.name, "Add"), listOf(next.component!!.className, next.getStringExtra("Action")))
        dash.binding.manageTags.performClick()
        assertEquals(Categories::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        dash.binding.goCal.performClick()
        assertEquals(Cal::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        // a free user sees the premium banner, on the first day with the flash sale
        assertEquals(listOf(app.getString(R.string.flashSaleTag), app.getString(R.string.endsin) + " 23hrs 59mins"),
            listOf(dash.binding.premiumText1Home.text.toString(), dash.binding.countdownTag.text.toString()))
        dash.binding.premiumMainDB.performClick()
        next = shadowOf(dash).nextStartedActivity
        assertEquals(listOf(Premium::class.java.name, "DB"), listOf(next.component!!.className, next.getStringExtra("activity")))
        // Leaving for the premium screen from the banner finishes the dashboard.
        assertTrue(dash.isFinishing)
    }

    @Test
    fun layoutToggleAndAgendasView() {
        // This agenda's date is not today, so it stays in the grid as an ordinary card.
        store(block("n1", 1, "Note", 1), block("a1", 5, "Old agenda", 2, date = "Monday, 01 January 2024"))
        val dash = startDashboard()
        waitFor { titles(dash.binding.blockRV).size == 2 }
        dash.binding.boardType.performClick()
        // The toggle stores viewType 1, and the grid switches to two columns.
        assertEquals(1, app.getSharedPreferences("appinfo", Context.MODE_PRIVATE).getInt("viewType", 0))
        assertEquals(2, (dash.binding.blockRV.layoutManager as StaggeredGridLayoutManager).spanCount)
        // The agenda filter leaves only agenda cards; allCard removes the filter.
        dash.binding.agendaCard.performClick()
        // agenda cards carry their date as the title
        waitFor { titles(dash.binding.blockRV) == listOf("Monday, 01 January 2024") }
        dash.binding.allCard.performClick()
        waitFor { titles(dash.binding.blockRV).size == 2 }
    }

    @Test
    fun reviewCardFirstThenTheBackupPromptLeadsToDrive() {
        // Three blocks bring up the review card: review is stored as 1, and backup is still 0.
        store(block("n1", 1, "A", 1), block("n2", 1, "B", 2), block("n3", 1, "C", 3))
        var dash = startDashboard()
        waitFor { dash.binding.reviewCon.visibility == View.VISIBLE }
        val prefs = app.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        assertEquals(listOf(1, 0), listOf(prefs.getInt("review", 0), prefs.getInt("backup", 0)))

        // With five blocks, the next start shows the backup prompt instead and stores backup as 1.
        store(block("n4", 1, "D", 4), block("n5", 1, "E", 5))
        dash = startDashboard()
        waitFor { dash.supportFragmentManager.findFragmentByTag("newtask") is BUAlert }
        assertEquals(1, prefs.getInt("backup", 0))
        val prompt = dash.supportFragmentManager.findFragmentByTag("newtask") as BUAlert
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main thread's queued work before the test looks for the started activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GoogleDrive::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
    }

    @Test
    fun backGoesHomeAndLeavingRefreshesWidgets() {
        // Widget id 7 is bound to DailyWidget, and its preference entry is present.
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(app, DailyWidget::class.java) })
        app.getSharedPreferences("com.q61.note.Widgets.DailyWidget", Context.MODE_PRIVATE).edit().putString("appwidget_7", "Daily").commit()
        val controller = Robolectric.buildActivity(Dashboard::class.java).setup()
        // Back sends the user to the home screen with a HOME intent instead of finishing the
        // activity.
        @Suppress("DEPRECATION") controller.get().onBackPressed()
        assertEquals(Intent.CATEGORY_HOME, shadowOf(controller.get()).nextStartedActivity.categories.single())
        assertTrue(!controller.get().isFinishing)
        // Pausing sends DailyWidget an update broadcast for widget 7.
        controller.pause()
        val update = shadowOf(app).broadcastIntents.single { it.component?.className == DailyWidget::class.java.name }
        assertEquals(listOf(AppWidgetManager.ACTION_APPWIDGET_UPDATE, 7), listOf(update.action, update.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)))
    }

    @Test
    fun whatsNewHoldsUntilTheTermsAreAcceptedAndStoresIntro() {
        val prefs = app.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        // intro 1 brings up the what's-new dialog in place of the tour.
        prefs.edit().putInt("intro", 1).commit()
        val dialog = (startDashboard().supportFragmentManager.findFragmentByTag("newtask") as DialogWhatsNew).dialog!!
        // Without the terms box ticked, dpGo leaves the dialog open.
        dialog.findViewById<View>(R.id.dpGo).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<CheckBox>(R.id.tcCheck).isChecked = true
        dialog.findViewById<View>(R.id.dpGo).performClick()
        assertTrue(!dialog.isShowing)
        // Once the terms are accepted, the dialog closes and stores intro as 3.
        assertEquals(3, prefs.getInt("intro", 0))
    }

    @Test
    fun morePanelOpensItsScreensAndCloses() {
        val dash = startDashboard()
        dash.binding.goMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = dash.supportFragmentManager.fragments.filterIsInstance<MoreFrag>().single().requireView()
        // light mode: the panel has its own background over the cards
        assertEquals(app.getColor(R.color.white), (panel.background as? ColorDrawable)?.color)
        // Taps a panel row and returns the intent that the tap started, taking it off the queue.
        fun open(id: Int): Intent {
            panel.findViewById<View>(id).performClick()
            return shadowOf(dash).nextStartedActivity
        }
        assertEquals(listOf(LocalBR::class.java, Export::class.java, Categories::class.java, Customize::class.java).map { it.name },
            listOf(R.id.exCon, R.id.expCon, R.id.categoryCon, R.id.customizeCon).map { open(it).component!!.className })
        // The link rows open intents whose data is the URL held in the matching string resource.
        assertEquals(listOf(R.string.applink, R.string.privacylink, R.string.termslink, R.string.feedbacklink).map { app.getString(it) },
            listOf(R.id.reviewCon, R.id.privacyCon, R.id.termsCon, R.id.supportCon).map { open(it).dataString })
        assertTrue(dash.supportFragmentManager.findFragmentById(R.id.langFrame) is PreferenceFragment)
        // The data row opens a dialog, not an activity, so the main looper is idled before the
        // fragment is looked up.
        panel.findViewById<View>(R.id.dataCon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dash.supportFragmentManager.findFragmentByTag("newtask") is DialogData)

        val next = open(R.id.infoCon)
        assertEquals(DialogTutorial::class.java.name, next.component!!.className)
        // The tutorial is built from the intent the panel started, and must open with its first
        // tour page showing.
        val tutorial = Robolectric.buildActivity(DialogTutorial::class.java, next).setup().get()
        assertTrue(tutorial.supportFragmentManager.fragments.any { it is StarterA && it.requireView().isShown })
        assertEquals(listOf(Premium::class.java.name, "M"), open(R.id.premiumMainM).let { listOf(it.component!!.className, it.getStringExtra("activity")) })
        assertEquals(GoogleDrive::class.java.name, open(R.id.brCon).component!!.className)
        // Closing the panel removes the fragment; the isFinishing check that follows reflects the
        // activities the panel started above.
        panel.findViewById<View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dash.supportFragmentManager.fragments.none { it is MoreFrag })
        assertTrue(dash.isFinishing)
    }

    @Test
    fun recreatedOnTheToursLastPageWithTodaysCardTheDashboardStillWorks() {
        app.getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putInt("intro", 2).commit()
        store(block("a1", 5, "Agenda", 1, date = today).apply { check = 2 })
        storeItems(item("i2", "a1", "call mum"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(Dashboard::class.java, shadowOf(main).nextStartedActivity).setup()
        var tour = screen.get().supportFragmentManager.findFragmentByTag("newtask") as DialogStarter
        waitFor { tour.dialog!!.isShowing && texts(screen.get().binding.todayRVCon).contains("call mum") }
        // Page 6 is the tour's last page, StarterG.
        tour.dialog!!.findViewById<ViewPager>(R.id.wnPagerCon).currentItem = 6
        waitFor { tour.childFragmentManager.fragments.any { it is StarterG } }

        // recreate destroys the activity and builds it again from saved state, so the tour
        // fragment is restored by the fragment manager and must be found again by its tag.
        screen.recreate()
        val dash = screen.get()
        tour = dash.supportFragmentManager.findFragmentByTag("newtask") as DialogStarter
        waitFor { texts(dash.binding.todayRVCon).contains("call mum") && tour.childFragmentManager.fragments.any { it is StarterG && it.view != null } }
        // the tour's last card still closes it, and today's step can still be ticked
        tour.childFragmentManager.fragments.single { it is StarterG }.requireView().findViewById<View>(R.id.startCard).performClick()
        assertTrue(!tour.dialog!!.isShowing)
        tick(dash.todayFrag.binding.itemRV, "call mum")
        waitFor { storedItems().single().completedDate != "" }
    }

    @Test
    fun recreatedWithTheMorePanelOpenTheDashboardStillTakesALanguagePickAndClosesIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(Dashboard::class.java, shadowOf(main).nextStartedActivity).setup()
        screen.get().binding.goMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dash = screen.get()
        val lang = dash.supportFragmentManager.findFragmentById(R.id.langFrame) as PreferenceFragment
        // callChangeListener runs the preference's change handling without a real list dialog;
        // entry 8 of the array is expected to store "fr" and restart MainActivity.
        lang.findPreference<ListPreference>("appLanguage")!!.callChangeListener(app.resources.getStringArray(R.array.language_array)[8])
        assertEquals("fr", app.getSharedPreferences("app", Context.MODE_PRIVATE).getString("appLanguage", ""))
        assertEquals(MainActivity::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        // The restored panel must still close itself.
        dash.supportFragmentManager.fragments.filterIsInstance<MoreFrag>().single().requireView().findViewById<View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dash.supportFragmentManager.fragments.none { it is MoreFrag })
    }

    @Test
    fun theTutorialRecreatedOnATipShowsTheSameTip() {
        val tutorial = Robolectric.buildActivity(DialogTutorial::class.java).setup()
        // Page 8 is expected to hold the TipsTut with key 3, and re-creation must return to the
        // same page.
        tutorial.get().findViewById<ViewPager>(R.id.wnPagerCon).currentItem = 8
        shadowOf(Looper.getMainLooper()).idle()
        tutorial.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(8, tutorial.get().findViewById<ViewPager>(R.id.wnPagerCon).currentItem)
        assertTrue(tutorial.get().supportFragmentManager.fragments.any { it is TipsTut && it.key == 3 && it.requireView().isShown })
    }

    /**
     * Routes through MainActivity, as the app does, and fails at once if MainActivity starts any
     * screen other than Dashboard.
     */
    private fun startDashboard(): Dashboard {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(Dashboard::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(Dashboard::class.java, next).setup().get()
    }

    /** Taps the checkbox of the row showing [text]. */
    private fun tick(rv: RecyclerView, text: String) {
        // single fails the test if no visible row, or more than one, shows the text.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.single { texts(it).contains(text) }
        row.findViewById<View>(R.id.uncheckBox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the ⋮ menu of the card at [index] and picks [item] in it. */
    private fun cardMenu(rv: RecyclerView, index: Int, item: Int) {
        rv.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<ImageButton>(R.id.blockMenu).performClick()
        // The menu listener is called directly on the latest popup menu, so the popup never needs
        // to be shown.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * All views in the tree, depth first, starting with v itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only shown views count, so hidden rows and views that are GONE don't match.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The card titles in order (countdown cards carry theirs in cdTitle). */
    private fun titles(rv: RecyclerView): List<String> = (0 until rv.childCount).map { i ->
        val card = rv.getChildAt(i)
        // A countdown card keeps its title in cdTitle, other cards in blockTitle. A recycled card
        // may hold both, so the visibility of countdownCon decides which one to read.
        card.findViewById<TextView>(if (card.findViewById<View>(R.id.countdownCon).visibility == View.VISIBLE) R.id.cdTitle else R.id.blockTitle).text.toString()
    }

    /**
     * Reads every block row straight from the DAO, on the IO dispatcher, blocking until done.
     */
    private fun stored() = runBlocking(Dispatchers.IO) {
        BlockDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).blockDataDAO().getAllBlock()
    }

    private fun storedItems() = runBlocking(Dispatchers.IO) {
        ItemDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).itemDataDAO().getItems()
    }

    /**
     * Inserts the rows in order, and waits for all of them before the screens are started.
     */
    private fun store(vararg blocks: BlockData) = runBlocking(Dispatchers.IO) {
        val dao = BlockDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).blockDataDAO()
        blocks.forEach { dao.insertBlock(it) }
    }

    private fun storeItems(vararg items: ItemData) = runBlocking(Dispatchers.IO) {
        val dao = ItemDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).itemDataDAO()
        items.forEach { dao.insertItem(it) }
    }

    /**
     * Polls for up to 20 s: the sleep gives background database work time to finish, and idleFor
     * moves the paused main looper's clock 20 ms, so posted and delayed UI work runs. If the time
     * runs out, the final assert fails. A condition that already holds returns without a single
     * loop.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(done())
    }

    /**
     * A block with only the type, date, category, uid, title, position and star set; every other
     * field is zero or empty.
     */
    private fun block(uid: String, type: Int, title: String, position: Int, star: Int = 0, date: String = "",
                      category: String = "") =
        BlockData(type, 0, date, "", "", category, 0, uid, title, 0.0, position, 0, star, "", "", 16f, 0, "", "", "", "", "")

    /**
     * A countdown dated five days ahead, titled "Countdown".
     */
    private fun countdown(uid: String, position: Int) = block(uid, 6, "Countdown", position).apply {
        date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, 5) }.time)
    }

    /**
     * An open item in the given block with the given title; every other field is zero or empty.
     */
    private fun item(uid: String, block: String, title: String) = ItemData(uid, "", block, 2, title, "", "", 0, "", "",
        0.0, 0, 0, "", 0, 0, 0, 0, 0, "", "")
}
