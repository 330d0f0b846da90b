/*
 * Drives the Export screen from the dashboard's More panel and checks the plain-text, CSV and PDF
 * files it writes for four seeded blocks. fourBlocks inserts the blocks newest first, so output in
 * oldest-first order shows the export orders by created date, not by insertion. A plain string
 * sort of the days strings would give yet another order. export walks the clicks, waits for the
 * items to load and answers the document request with a Uri whose output stream is a local file.
 * It then returns that file for parsing.
 */
package com.q61.note.export

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.q61.note.MoreFrag
import com.q61.note.R
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.KeyProvider
import com.q61.note.tags.AppStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.commons.csv.CSVFormat
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * Export as the More panel starts it, with a note, an account, a list of two items and an agenda of 200 steps
 * created on four days, whose weekday names sort the other way round; the document picker is answered with
 * a content Uri, as the host does.
 */
@RunWith(RobolectricTestRunner::class)
class ExportTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Created dates of b4, b3, b1 and b2 in that order; the same strings appear verbatim in the
     * expected text and CSV.
     */
    private val days = listOf("Tuesday, 30 December 2025", "Wednesday, 31 December 2025", "Thursday, 01 January 2026", "Friday, 02 January 2026")

    @Before
    fun fourBlocks() {
        AppStart.acceptTerms()
        val key = KeyProvider().getKey(app)
        runBlocking(Dispatchers.IO) {
            val blocks = BlockDataRoomDB.getInstance(app, key, 1).blockDataDAO()
            // Types 5, 2, 3 and 1 come out in the CSV Type column as Agenda, List, Account and
            // Note.
            blocks.insertBlock(block("b2", 5, "Packing", days[3]))
            blocks.insertBlock(block("b1", 2, "Groceries", days[2]))
            blocks.insertBlock(block("b3", 3, "Rent", days[1]))
            blocks.insertBlock(block("b4", 1, "Trip plan", days[0]))
            // b2's agenda gets 200 steps, enough to push the PDF onto a second page.
            val items = ItemDataRoomDB.getInstance(app, key, 1).itemDataDAO()
            listOf("Milk", "Eggs").forEach { items.insertItem(item("b1", 2, it)) }
            (1..200).forEach { items.insertItem(item("b2", 5, "Step $it")) }
            // Amounts 1200.5 and 0.5 must print as $1,200.50 and $0.50, with a total of $1,201.00.
            items.insertItem(item("b3", 3, "January", 1200.5))
            items.insertItem(item("b3", 3, "Fee", 0.5))
            // a note's body as the note editor stores it
            items.insertItem(item("b4", 1, "<p dir=\"ltr\">Book train<br>\nPack bag</p>\n"))
        }
    }

    @After
    fun closeDatabases() = AppStart.closeDatabases()

    @Test
    fun textHoldsEachBlocksTitleDateAndItemsOldestFirst() {
        val text = export(R.id.backUp, "text/plain").readText()
        // a note's text (its date is its own, empty here); an account's entries in dollars to the cent, then their sum
        val at = listOf("Trip plan\n\n\nBook train\nPack bag\n", "Rent\n${days[1]}\n\nJanuary : $1,200.50\nFee : $0.50\n\nTotal : $1,201.00 \n",
            "Groceries\n${days[2]}\n\nMilk\nEggs\n", "Packing\n${days[3]}\n\nStep 1\nStep 2\n").map(text::indexOf)
        // at[0] >= 0 together with an ascending list proves every piece was found, in order, since
        // a missing piece gives -1 and would have to sort first.
        assertTrue(text, at[0] >= 0 && at == at.sorted())
    }

    @Test
    fun csvHasOneRowPerBlockWithItsItemsInTheNotesCell() {
        val records = CSVFormat.DEFAULT.withFirstRecordAsHeader().parse(export(R.id.addUp, "text/comma-separated-values").reader()).records
        // Keeps only the first two lines of each Notes cell, joined with a comma and a space, so
        // the 200 steps compare as Step 1, Step 2.
        val rows = records.map { listOf(it["Date"], it["Type"], it["Title"], it["Notes"].lines().take(2).joinToString()) }
        assertEquals(listOf(listOf("", "Note", "Trip plan", "Book train, Pack bag"),
            listOf(days[1], "Account", "Rent", "January : $1,200.50, Fee : $0.50"),
            listOf(days[2], "List", "Groceries", "Milk, Eggs"),
            listOf(days[3], "Agenda", "Packing", "Step 1, Step 2")), rows)
        // The account's third Notes line holds its total.
        assertEquals("Total : $1,201.00", records[1]["Notes"].lines()[2])
    }

    @Test
    fun pdfLinesGoDownThePageAndALongListGoesOnToANewPage() {
        Loader.loadPDF(export(R.id.pdf, "application/pdf")).use { pdf ->
            assertEquals(2, pdf.numberOfPages)
            // sortByPosition reads the text in the order it is placed on the page, so the order
            // checks follow the positions the export drew at.
            val page = { n: Int -> PDFTextStripper().apply { sortByPosition = true; startPage = n; endPage = n }.getText(pdf) }
            val first = page(1)
            // The newline makes Step 1 match only as a whole line.
            val at = listOf("Trip plan", "Book train\nPack bag", "Rent", "Groceries", "Milk", "Eggs", "Packing", "Step 1\n").map(first::indexOf)
            assertTrue(first, at[0] >= 0 && at == at.sorted())
            // The last of the 200 steps must close the second page.
            assertTrue(page(2).trim().endsWith("Step 200"))
        }
    }

    private fun export(button: Int, type: String): File {
        val file = File(app.filesDir, "picked")
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Apicked")
        // Whatever the export writes to this Uri lands in file.
        shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        val dash = AppStart.dashboard()
        dash.binding.goMore.performClick()
        // Runs the pending fragment transaction so MoreFrag is attached before its view is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        dash.supportFragmentManager.fragments.filterIsInstance<MoreFrag>().single()
            .requireView().findViewById<View>(R.id.expCon).performClick()
        val activity = AppStart.follow(dash, Export::class.java)
        activity.findViewById<View>(button).performClick()
        // The picker request is read only after the activity's items have loaded.
        AppStart.waitUntil { activity.items != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf(Intent.ACTION_CREATE_DOCUMENT, type), listOf(request.intent.action, request.intent.type))
        // Answers the create-document request as the picker would, with RESULT_OK and the Uri,
        // then idles the main looper so the result is delivered.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
        return file
    }

    private fun block(uid: String, type: Int, title: String, created: String) = BlockData(type, 0, created, "", "", "",
        0, uid, title, 0.0, 0, 0, 0, "", "", 16f, 0, "", "", "", "", "")

    /**
     * The uid joins block and title, so each seeded item gets a distinct uid. The amount stays 0
     * except for the account's two entries.
     */
    private fun item(block: String, type: Int, title: String, amount: Double = 0.0) = ItemData("$block-$title", "",
        block, type, title, "", "", 0, "", "", amount, 0, 0, "", 0, 0, 0, 0, 0, "", "")
}
