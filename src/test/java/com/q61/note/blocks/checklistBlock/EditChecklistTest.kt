/*
 * Drives the checklist editor under Robolectric the way a user would. The Dashboard's add-list
 * action starts it, and the tests then type a title, add rows, tick and untick them, go back,
 * share and attach images. After each action they check both the stored block and item rows and
 * what the screens show. Every test starts from openNewList, which waits until the new block is
 * stored, the title field is filled and reloads have settled, so typing never races the first
 * read. Database writes and view updates happen off the test thread, so each step is gated by
 * waitFor on the stored or shown state before the next action runs.
 */
package com.q61.note.blocks.checklistBlock

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Dashboard
import com.q61.note.R
import com.q61.note.blocks.acceptTerms
import com.q61.note.blocks.app
import com.q61.note.blocks.blocks
import com.q61.note.blocks.closeDatabases
import com.q61.note.blocks.items
import com.q61.note.blocks.nextStarted
import com.q61.note.blocks.row
import com.q61.note.blocks.shownRows
import com.q61.note.blocks.typeAndTypeBack
import com.q61.note.blocks.shown
import com.q61.note.blocks.type
import com.q61.note.blocks.typingPause
import com.q61.note.blocks.waitForReloads
import com.q61.note.blocks.waitFor
import com.q61.note.db.ItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class EditChecklistTest {
    @Before
    fun start() = acceptTerms()

    @After
    fun close() = closeDatabases()

    /** Dashboard's "add list" opens the editor, which stores a new list block at once. */
    private fun openNewList(): EditChecklist {
        // setup() takes the Dashboard through create, start and resume, so its views exist before
        // goAddList is called with one of them.
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        // goAddList only records an outgoing start; the intent it starts is taken by nextStarted()
        // and given to a freshly built EditChecklist.
        dash.goAddList(dash.window.decorView)
        val list = Robolectric.buildActivity(EditChecklist::class.java, nextStarted()).setup().get()
        // The editor stores its block as soon as it is created; matching on this editor's blockUID
        // keeps blocks from other lists in the same test out, and 2 is the type value this test
        // expects for it.
        waitFor("the new block") { blocks().any { it.blockUID == list.blockUID && it.type == 2 } }
        // the block is read once into the title field; typing starts after that
        waitFor("the editor") { list.findViewById<TextView>(R.id.anMainDate).text == list.currentDate }
        waitForReloads() // and its items are loaded
        return list
    }

    /**
     * Adds each name through the entry field and submit button, one at a time. The next name is
     * typed only once the previous item is stored for this block and an attached row shows it, so
     * rows are added in the given order.
     */
    private fun EditChecklist.add(vararg names: String) {
        for (name in names) {
            findViewById<EditText>(R.id.checklistName).setText(name)
            findViewById<View>(R.id.submitChecklist).performClick()
            // Matching on both blockUID and title keeps items of another open list
            // (shareSendsOnlyThisListsItems has two lists) from satisfying the wait.
            waitFor("item $name") { items().any { it.blockUID == blockUID && it.title == name } }
            // Only the RecyclerView's attached children are searched, so the row must be laid out,
            // not merely present in the adapter.
            waitFor("row $name") {
                (0 until rows().childCount).any { rows().getChildAt(it).findViewById<EditText>(R.id.stepsText).text.toString() == name }
            }
        }
    }

    /**
     * The RecyclerView of unticked rows; ticked rows leave it and show in checklistCompletedRV on
     * the done tab.
     */
    private fun EditChecklist.rows() = findViewById<RecyclerView>(R.id.checklistRV)

    @Test
    fun listWithThreeItemsOneTickedIsStoredAndShownOnItsCard() {
        val list = openNewList()
        type(list.findViewById(R.id.anMainTitleCL), "Groceries")
        // The title is saved only after typing pauses, so the wait on the stored title comes after
        // the pause.
        typingPause()
        waitFor("the title") { blocks().single { it.blockUID == list.blockUID }.title == "Groceries" }
        list.add("Milk", "Eggs", "Bread")
        val rv = list.rows()
        // Both conditions are needed: the adapter count can reach 3 before the third row is bound
        // to a view holder.
        waitFor("three rows") { rv.adapter?.itemCount == 3 && rv.findViewHolderForAdapterPosition(2) != null }
        // The row is found by its text rather than its position, so this step doesn't depend on
        // the order rows are shown in.
        val eggs = (0 until 3).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<EditText>(R.id.stepsText).text.toString() == "Eggs" }
        eggs.findViewById<View>(R.id.checkBox).performClick()
        // completedDate is the empty string until an item is ticked, so any other value marks it
        // done.
        waitFor("Eggs ticked") { items().single { it.title == "Eggs" }.completedDate != "" }
        // Back starts the Dashboard and finishes the editor, which the next two assertions check.
        list.findViewById<View>(R.id.back).performClick()
        assertEquals(Dashboard::class.java.name, nextStarted().component!!.className)
        assertTrue(list.isFinishing)

        assertEquals("Groceries", blocks().single { it.blockUID == list.blockUID }.title)
        val stored = items().filter { it.blockUID == list.blockUID }
        // Sorted because only the three titles are asserted, not the order they are stored in.
        assertEquals(listOf("Bread", "Eggs", "Milk"), stored.map { it.title }.sorted())
        // Exactly one item carries a completion date: the one ticked above.
        assertEquals(listOf("Eggs"), stored.filter { it.completedDate != "" }.map { it.title })

        // A fresh Dashboard reads the stored blocks; its card is expected to list the unticked
        // items and leave out the ticked Eggs.
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        waitFor("the list card") { shown(dash).containsAll(listOf("Groceries", "Milk", "Bread")) }
        assertFalse(shown(dash).contains("Eggs"))
    }

    @Test
    fun rowsSaveAnEditTypedBackAndAreNumberedAgainWhenOneIsTicked() {
        val list = openNewList()
        list.add("Milk", "Eggs", "Bread")
        val rv = list.rows()
        // row(name) is the row whose text matches name; its stepsText EditText is then edited in
        // place.
        val milk = rv.row("Milk").findViewById<EditText>(R.id.stepsText)
        // The itemUID is captured before the rename, because the title changes and could no longer
        // find the item afterwards.
        val uid = items().single { it.title == "Milk" }.itemUID
        // The lambda reads the stored title of the same item by UID, which stays valid whatever
        // title is typed.
        typeAndTypeBack(milk, "Milk 2l") { items().single { it.itemUID == uid }.title }

        // the field left, a second tap lands while the row leaves
        milk.clearFocus()
        // The first click ticks Milk and moves it out of this list; the second lands on the
        // leaving row. The waits below expect Milk to end up ticked and the rest renumbered.
        rv.row("Milk").findViewById<View>(R.id.checkBox).apply { performClick(); performClick() }
        waitFor("Milk ticked") { items().single { it.itemUID == uid }.completedDate != "" }
        // Milk leaves position 1, so Eggs moves from 2 to 1 and Bread from 3 to 2.
        waitFor("the rows numbered again") { rv.shownRows() == listOf("1. Eggs", "2. Bread") }
    }

    @Test
    fun doneRowsSaveAnEditTypedBackAndAreNumberedAgainWhenOneIsUnticked() {
        val list = openNewList()
        list.add("Apples", "Milk", "Eggs")
        // Ticks all three items so they all move to the done list; rows() is looked up anew for
        // each name because every tick changes the list.
        for (name in listOf("Apples", "Milk", "Eggs")) list.rows().row(name).findViewById<View>(R.id.checkBox).performClick()
        waitFor("all ticked") { items().filter { it.blockUID == list.blockUID }.all { it.completedDate != "" } }
        // The done tab shows checklistCompletedRV, where the ticked rows are edited next.
        list.findViewById<View>(R.id.doneTabText).performClick()
        val done = list.findViewById<RecyclerView>(R.id.checklistCompletedRV)
        val apples = done.row("Apples").findViewById<EditText>(R.id.stepsText)
        val uid = items().single { it.title == "Apples" }.itemUID
        typeAndTypeBack(apples, "Apples 2kg") { items().single { it.itemUID == uid }.title }

        // the field left, a second tap lands while the row leaves
        apples.clearFocus()
        done.row("Eggs").findViewById<View>(R.id.checkBox).apply { performClick(); performClick() }
        // Unticking clears completedDate back to the empty string.
        waitFor("Eggs back on the list") { items().single { it.title == "Eggs" }.completedDate == "" }
        // Eggs leaves the done list, so Apples and Milk are renumbered 1 and 2.
        waitFor("the rows numbered again") { done.shownRows() == listOf("1. Apples", "2. Milk") }
    }

    @Test
    fun goingBackKeepsAnUntitledListWithItemsAndDropsAnEmptyOne() {
        val list = openNewList()
        list.add("Milk")
        // Back is pressed only once the editor's count sees the item, because whether back keeps
        // or drops the untitled block depends on its having items.
        waitFor("the item count") { list.count > 0 }
        list.findViewById<View>(R.id.back).performClick()
        // The block is kept even though no title was typed, because it has an item.
        assertTrue(blocks().any { it.blockUID == list.blockUID })
        assertEquals(listOf("Milk"), items().filter { it.blockUID == list.blockUID }.map { it.title })

        val empty = openNewList()
        empty.findViewById<View>(R.id.back).performClick()
        // The empty block is removed asynchronously, so its removal is waited for rather than
        // asserted at once.
        waitFor("the empty list gone") { blocks().none { it.blockUID == empty.blockUID } }
    }

    @Test
    fun shareSendsOnlyThisListsItems() {
        // A second list with its own item, so a share that read every item would include Socks.
        val other = openNewList()
        other.add("Socks")
        val list = openNewList()
        type(list.findViewById(R.id.anMainTitleCL), "Groceries")
        typingPause()
        waitFor("the title") { blocks().single { it.blockUID == list.blockUID }.title == "Groceries" }
        list.add("Milk", "Eggs")
        list.findViewById<View>(R.id.topMenu).performClick()
        // Chooses share from the popup that topMenu opened, taken as the most recently shown
        // popup.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.share, 0)
        var started: Intent? = null
        // nextStartedActivity removes the intent as it returns it, so the first non-null one is
        // kept in started.
        waitFor("the chooser") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val chooser = started!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text starts with the title and a blank line, then one line per item with an
        // empty-box mark, in the order added; the message argument prints the whole text if the
        // check fails.
        assertTrue(text, text.startsWith("Groceries\n\n□ Milk\n□ Eggs\n"))
        assertFalse(text, text.contains("Socks"))
    }

    @Test
    fun pickedImagesAreStoredOnTheListAndTheProgressBarHides() {
        // A real 40×30 PNG is encoded with ImageIO and served for every picked URI.
        val png = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        val uris = (1..3).map { Uri.parse("content://media/external/images/media/$it") }
        // Each URI resolves to a fresh stream over the same bytes, so every read gets the full
        // image.
        uris.forEach { uri -> shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) } }
        // The permission is granted before addImage, which then starts the picker that pick()
        // answers.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val list = openNewList()

        // Starts the picker and checks the progress bar is showing while it is open. It then
        // answers the picker with result and waits until the block's comma-separated image list
        // holds count names and the bar is gone.
        fun pick(result: Intent, count: Int) {
            list.addImage(list.findViewById(R.id.addImage))
            assertEquals(View.VISIBLE, list.findViewById<View>(R.id.progressBar).visibility)
            // receiveResult delivers result to the editor as the answer to the intent it started
            // for a result.
            shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
            // count is the running total: the second pick adds two names to the one already
            // stored, giving 3.
            waitFor("$count images") { blocks().single { it.blockUID == list.blockUID }.image.split(",").size == count }
            waitFor("the progress bar hidden") { list.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        }
        // A single pick comes back as the intent's data.
        pick(Intent().setData(uris[0]), 1)
        // A multiple pick comes back as ClipData holding two URIs, so the stored list grows from 1
        // name to 3.
        pick(Intent().apply {
            clipData = ClipData.newRawUri("", uris[1]).apply { addItem(ClipData.Item(uris[2])) }
        }, 3)

        val names = blocks().single { it.blockUID == list.blockUID }.image.split(",")
        val dir = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "note")
        // Each stored name must be a non-empty .webp file under the note folder of the app's
        // external Pictures directory.
        assertTrue(names.all { it.endsWith(".webp") && File(dir, it).length() > 0 })
    }
}
