/*
 * Drives the account editor through Robolectric: the shown fields, tabs, rows and menu are used,
 * and the result is checked both on screen and in the Room tables behind them. Each test starts
 * from the editor that Dashboard's add-account action opens. The helpers `blocks` and `entries`
 * read the stored rows for the editor's `blockUID`. `row` and `total` read what the screen
 * currently shows. Writes happen on other threads, so each check waits with `waitFor` before it
 * asserts. The databases are closed after every test so that the next one starts from fresh
 * instances.
 */
package com.q61.note.blocks.accountBlock

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Dashboard
import com.q61.note.R
import com.q61.note.blocks.acceptTerms
import com.q61.note.blocks.app
import com.q61.note.blocks.closeDatabases
import com.q61.note.blocks.shown
import com.q61.note.blocks.type
import com.q61.note.blocks.typeAndTypeBack
import com.q61.note.blocks.typingPause
import com.q61.note.blocks.waitFor
import com.q61.note.blocks.waitForReloads
import com.q61.note.db.BlockData
import com.q61.note.tags.AppStart
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The account editor as Dashboard's "add account" starts it, after the terms are accepted. */
@RunWith(RobolectricTestRunner::class)
class EditAccountTest {
    /**
     * Set by `addAccount` before every test; it is the editor built from the intent that Dashboard
     * started.
     */
    private lateinit var editor: EditAccount

    @Before
    fun addAccount() {
        // The terms are accepted before Dashboard is built.
        acceptTerms()
        val dashboard = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        // Only queues the editor's intent on the shadow application; `started` takes it off that
        // queue next and checks that it names `EditAccount`, so the editor gets whatever extras
        // Dashboard put on it.
        dashboard.goAddAccount(dashboard.window.decorView)
        editor = Robolectric.buildActivity(EditAccount::class.java, started(EditAccount::class.java)).setup().get()
        waitForReloads() // the entries are loaded; typing starts after that
    }

    @After
    fun forgetDatabases() = closeDatabases()

    @Test
    fun incomeAndExpenseEntriesAreStoredAndTheCardShowsTheirTotal() {
        // Two income entries and one expense give 1000.50 + 20 − 400.25 = 620.25, the figure both
        // the card and the stored block must show.
        addEntry("Pay", "1000.50", false)
        addEntry("Gift", "20", false)
        // The expense entry is added after this tab is tapped; `addEntry` then fills the expense
        // fields.
        editor.findViewById<View>(R.id.doneTabText).performClick()
        addEntry("Rent", "400.25", true)
        waitFor("the total") { total() == "$620.25" }
        // The expense was typed as 400.25 but is stored as −400.25, so the sign comes from which
        // fields were used, not from the text.
        assertEquals(mapOf("Pay" to 1000.5, "Gift" to 20.0, "Rent" to -400.25), entries().associate { it.title to it.amount })
        waitFor("the stored total") { block().totalAmount == 620.25 }
        // the expense tab lists the expense only
        assertEquals(1, editor.findViewById<RecyclerView>(R.id.accountsNegRV).adapter!!.itemCount)

        editor.findViewById<EditText>(R.id.anMainTitleAA).setText("Budget")
        editor.findViewById<View>(R.id.back).performClick()
        // the Dashboard reads the blocks once, after the title is stored
        waitFor("the title") { block().title == "Budget" }
        // The intent comes from the back tap, so `started` also checks that going back opened
        // Dashboard.
        val dashboard = Robolectric.buildActivity(Dashboard::class.java, started(Dashboard::class.java)).setup().get()
        waitFor("the card") { shown(dashboard).containsAll(listOf("Budget", "$620.25")) }

        // the card opens the account again, its entries in their tabs
        AppStart.tapRow(dashboard, R.id.blockRV, 0)
        val again = Robolectric.buildActivity(EditAccount::class.java, started(EditAccount::class.java)).setup().get()
        waitFor("the entries") {
            // Reopening has to restore both lists and the title: 2 income rows, 1 expense row and
            // "Budget".
            again.findViewById<RecyclerView>(R.id.accountsRV).adapter?.itemCount == 2 &&
                again.findViewById<RecyclerView>(R.id.accountsNegRV).adapter?.itemCount == 1 &&
                again.findViewById<EditText>(R.id.anMainTitleAA).text.toString() == "Budget"
        }
    }

    @Test
    fun editingAnEntrysAmountUpdatesTheTotal() {
        addEntry("Pay", "100", false)
        editor.findViewById<View>(R.id.doneTabText).performClick()
        addEntry("Rent", "40", true)
        // 100 − 40 = 60.00; after Pay becomes 150 the total must be 150 − 40 = 110.00, on screen
        // and in the stored block.
        waitFor("the total") { total() == "$60.00" }
        editor.findViewById<View>(R.id.doTabText).performClick()
        type(row("Pay").findViewById(R.id.accountItemValue), "150")
        // saved once typing has paused
        typingPause()
        waitFor("the new total") { total() == "$110.00" && block().totalAmount == 110.0 }
        // a name typed back before the field loses focus is saved too
        val uid = entries().single { it.title == "Pay" }.itemUID
        typeAndTypeBack(row("Pay").findViewById(R.id.accountItemName), "Payday") { entries().single { it.itemUID == uid }.title }
    }

    @Test
    fun removingAnEntryOfAThousandOrMoreLowersTheTotal() {
        addEntry("Pay", "1000.50", false)
        addEntry("Gift", "20", false)
        // 1000.50 + 20 is shown with a grouping comma as "$1,020.50"; removing Pay must leave
        // 20.00.
        waitFor("the total") { total() == "$1,020.50" }
        // the row shows "1,000.50"; focusing its name offers the remove button
        val pay = row("Pay")
        pay.findViewById<EditText>(R.id.accountItemName).requestFocus()
        pay.findViewById<View>(R.id.removeAccountItem).performClick()
        waitFor("the new total") { total() == "$20.00" && block().totalAmount == 20.0 }
    }

    @Test
    fun removingASecondEntryAfterAnEarlierOneRemovesThatEntry() {
        listOf("Salary" to "1250.75", "Gift" to "20", "Bonus" to "300").forEach { addEntry(it.first, it.second, false) }
        // `row` looks each name up again, so the second tap hits Bonus even though removing Salary
        // moved it up one position.
        for (name in listOf("Salary", "Bonus")) {
            val entry = row(name)
            entry.findViewById<EditText>(R.id.accountItemName).requestFocus()
            entry.findViewById<View>(R.id.removeAccountItem).performClick()
        }
        waitFor("the gift alone") { entries().map { it.title } == listOf("Gift") }
        // The stored rows and the income list both have to be down to the one entry.
        assertEquals(1, editor.findViewById<RecyclerView>(R.id.accountsRV).adapter!!.itemCount)
    }

    @Test
    fun shareSendsTheEntriesAndTheTotal() {
        addEntry("Pay", "1234.5", false)
        editor.findViewById<View>(R.id.doneTabText).performClick()
        addEntry("Rent", "34.5", true)
        // 1234.5 − 34.5 = 1200.00, shown as "$1,200.00".
        waitFor("the total") { total() == "$1,200.00" }
        menu(R.id.share)
        // Share starts a chooser whose wrapped `EXTRA_INTENT` carries the text. The expense line
        // shows its sign after the currency symbol: "$-34.50".
        waitFor("the chooser") { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Pay: $1,234.50\n"))
        assertTrue(text, text.contains("Rent: $-34.50\n"))
        assertTrue(text, text.contains("Total: $1,200.00"))
    }

    @Test
    fun deleteFromTheMenuRemovesTheAccountAndItsEntries() {
        addEntry("Pay", "100", false)
        waitFor("the entry") { entries().size == 1 }
        menu(R.id.delete)
        // The confirmation is a dialog fragment tagged "newtask"; its positive button carries out
        // the delete.
        val confirm = (editor.supportFragmentManager.findFragmentByTag("newtask") as DialogFragment).dialog as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs what the click posted on the main looper before the started activity is checked.
        idle()
        started(Dashboard::class.java)
        // Both the block and its entries have to be gone.
        waitFor("the rows gone") { blocks().isEmpty() && entries().isEmpty() }
    }

    @Test
    fun leavingAnAccountWithoutTitleOrEntriesDiscardsIt() {
        // Opening the editor already stores one block; leaving it with no title and no entries has
        // to remove that block again.
        waitFor("the block") { blocks().size == 1 }
        editor.findViewById<View>(R.id.back).performClick()
        started(Dashboard::class.java)
        waitFor("the block gone") { blocks().isEmpty() }
    }

    private fun addEntry(name: String, amount: String, expense: Boolean) {
        // `expense` selects between the income trio of fields (name, value, submit) and the
        // expense trio.
        editor.findViewById<EditText>(if (expense) R.id.accountNameNeg else R.id.accountName).setText(name)
        editor.findViewById<EditText>(if (expense) R.id.accountValueNeg else R.id.accountValue).setText(amount)
        editor.findViewById<View>(if (expense) R.id.submitAccountNeg else R.id.submitAccount).performClick()
    }

    private fun menu(item: Int) {
        // The popup that this tap shows is taken from the shadow, and its listener is called
        // directly with the wanted item; `idle` then runs whatever the item posted.
        editor.findViewById<View>(R.id.topMenu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idle()
    }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The income row showing [name]. */
    private fun row(name: String): View {
        // Only child views that are attached at the time are scanned, so a row that has not been
        // laid out cannot be found. The name must match exactly. The search runs again after the
        // wait because the children may have changed in between.
        val rv = editor.findViewById<RecyclerView>(R.id.accountsRV)
        fun find() = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<EditText>(R.id.accountItemName).text.toString() == name }
        waitFor("the row $name") { find() != null }
        return find()!!
    }

    private fun started(activity: Class<*>): Intent {
        // Each call removes one started intent from the queue, so calls have to follow the order
        // in which activities were started.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(activity.name, intent.component!!.className)
        return intent
    }

    private fun total() = editor.findViewById<TextView>(R.id.totalCount).text.toString()

    /**
     * Runs the query on the IO dispatcher and blocks until it returns. `getTypeNew` must not
     * return null here.
     */
    private fun blocks(): List<BlockData> = runBlocking(Dispatchers.IO) {
        BlockDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).blockDataDAO()
            .getBlockDataByUID2(3, editor.blockUID)
    }

    /**
     * Fails if the block is missing or has a duplicate.
     */
    private fun block() = blocks().single()

    /**
     * Same lookup as `blocks`, on the item table, for all of the editor's entries.
     */
    private fun entries(): List<ItemData> = runBlocking(Dispatchers.IO) {
        ItemDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).itemDataDAO()
            .getItemData2(3, "", editor.blockUID)
    }
}
