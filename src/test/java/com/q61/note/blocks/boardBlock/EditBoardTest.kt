/*
 * Exercises the board editor `EditBoard` under Robolectric, from a gallery pick through to the
 * tiles stored for it. Picks are answered by hand: the chooser or pick intent that the editor
 * started for a result gets back content Uris served by the shadow content resolver. The tests
 * then check the stored tiles, the picture files under `dir`, and the rows in `boardsRV`. A tile's
 * dialog is the `EditBoardItem` fragment tagged "newtask". Because `editor` reads through the
 * controller, tests that recreate the screen keep working against the new activity.
 */
package com.q61.note.blocks.boardBlock

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Dashboard
import com.q61.note.R
import com.q61.note.blocks.acceptTerms
import com.q61.note.blocks.app
import com.q61.note.blocks.blocks
import com.q61.note.blocks.closeDatabases
import com.q61.note.blocks.fontThreads
import com.q61.note.blocks.shown
import com.q61.note.blocks.type
import com.q61.note.blocks.waitFor
import com.q61.note.blocks.waitForReloads
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.tags.AppStart
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPopupMenu

/** The board editor as Dashboard's "add board" starts it, after the terms are accepted. */
@RunWith(RobolectricTestRunner::class)
class EditBoardTest {
    /**
     * Kept so that a test can `recreate` the screen; `editor` always returns the controller's
     * current activity.
     */
    private lateinit var screen: ActivityController<EditBoard>
    private val editor get() = screen.get()

    @Before
    fun addBoard() {
        // The terms are accepted before Dashboard is built.
        acceptTerms()
        val dashboard = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dashboard.goAddBoard(dashboard.window.decorView)
        // The intent that `goAddBoard` queued is taken and checked by `started`, so the editor
        // gets Dashboard's extras.
        screen = Robolectric.buildActivity(EditBoard::class.java, started(EditBoard::class.java)).setup()
        idle()
        // The media-read permission is granted once setup has finished.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun forgetDatabases() = closeDatabases()

    @Test
    fun picturesBecomeTilesThatReorderByDragAndShowTheirEditedTitle() {
        // two pictures picked at once from the gallery
        val uris = pictures(1, 2)
        // Two Uris in one `ClipData` stand for a multi-select; `answerPick` returns them as the
        // chooser's result.
        val clip = ClipData("images", arrayOf("image/png"), ClipData.Item(uris[0])).apply { addItem(ClipData.Item(uris[1])) }
        answerPick(Activity.RESULT_OK, Intent().apply { clipData = clip })

        waitFor("two tiles") { tiles().size == 2 }
        val (first, second) = tiles()
        // Each tile has to carry type 4 and name a non-empty file under `dir`.
        assertTrue(tiles().all { it.type == 4 && File(dir(), it.image).length() > 0 })

        // drag the first tile onto the second
        val rv = editor.findViewById<RecyclerView>(R.id.boardsRV)
        waitFor("the second row") { rv.findViewHolderForAdapterPosition(1) != null }
        // The private `itemTouchHelper` field and the helper's private `mCallback` are read by
        // reflection. `onMove` followed by `clearView` then plays a drag from position 0 onto 1
        // and the drop.
        val helper = EditBoard::class.java.getDeclaredField("itemTouchHelper").apply { isAccessible = true }.get(editor)
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(helper) as ItemTouchHelper.Callback
        val dragged = rv.findViewHolderForAdapterPosition(0)!!
        callback.onMove(rv, dragged, rv.findViewHolderForAdapterPosition(1)!!)
        callback.clearView(rv, dragged)
        // `tiles` sorts by `generalPosition`, so the swapped order has to be in the stored
        // positions.
        waitFor("the new order") { tiles().map { it.itemUID } == listOf(second.itemUID, first.itemUID) }

        // the tile now first is renamed in its own dialog
        val dialog = openTile(rv)
        val name = dialog.findViewById<EditText>(R.id.boardName)
        type(name, "Sunset")
        dialog.findViewById<View>(R.id.ebiSubmitTitle).performClick()
        waitFor("the new title") {
            val title = rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.title)
            title?.text.toString() == "Sunset" && title!!.visibility == View.VISIBLE
        }
        // The tile that was not renamed keeps an empty title.
        assertEquals(listOf("Sunset", ""), tiles().map { it.title })
    }

    @Test
    fun aSinglePictureBecomesATileWhoseDialogChangesItsPictureAndRemovesIt() {
        answerPick(Activity.RESULT_OK, Intent().setData(pictures(3).single()))
        waitFor("the tile") { tiles().size == 1 }
        val before = tiles().single().image
        val rv = editor.findViewById<RecyclerView>(R.id.boardsRV)
        // The threads that exist before the dialog opens are subtracted from those after it, which
        // leaves the dialog's own. The test requires at least one and waits until each has ended
        // after the tile is deleted.
        val threads = fontThreads()
        val dialog = openTile(rv)
        val dialogs = fontThreads() - threads
        dialog.findViewById<View>(R.id.abiButton).performClick()
        // The dialog's button starts a pick for a result from the editor; the answer goes back to
        // that same request.
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(pictures(4).single()))
        // The stored image name has to change and the new file has to be non-empty.
        waitFor("the new picture") { tiles().single().image.let { it != before && File(dir(), it).length() > 0 } }
        dialog.findViewById<View>(R.id.deleteBoard).performClick()
        waitFor("the tile gone") { tiles().isEmpty() && rv.adapter!!.itemCount == 0 }
        assertTrue(dialogs.isNotEmpty())
        waitFor("the dialog's font thread ended") { dialogs.none { it.isAlive } }
    }

    @Test
    fun aTilesDialogLeftOpenOutlivesTheEditorsRecreationAndStillRenamesIt() {
        answerPick(Activity.RESULT_OK, Intent().setData(pictures(6).single()))
        waitFor("the tile") { tiles().size == 1 }
        // The tile's dialog is opened first, then the screen is re-created while it is still open.
        openTile(editor.findViewById(R.id.boardsRV))
        // the screen is re-created, as on rotation, with the dialog open
        screen.recreate()
        waitForReloads()
        // The dialog is found again in the new editor's fragment manager under the same tag; the
        // rename still has to be stored.
        val dialog = (editor.supportFragmentManager.findFragmentByTag("newtask") as EditBoardItem).dialog!!
        type(dialog.findViewById(R.id.boardName), "Sunset")
        dialog.findViewById<View>(R.id.ebiSubmitTitle).performClick()
        waitFor("the new title") { tiles().single().title == "Sunset" }
    }

    @Test
    fun aTitledBoardIsKeptOnBackAndReopensFromItsCard() {
        answerPick(Activity.RESULT_OK, Intent().setData(pictures(5).single()))
        waitFor("the tile") { tiles().size == 1 }
        editor.findViewById<EditText>(R.id.anMainTitle).setText("Trip")
        editor.findViewById<View>(R.id.back).performClick()
        // the Dashboard reads the blocks once, after the title is stored
        waitFor("the title") { blocks().single { it.blockUID == editor.blockUID }.title == "Trip" }
        val dashboard = Robolectric.buildActivity(Dashboard::class.java, started(Dashboard::class.java)).setup().get()
        waitFor("the card") { shown(dashboard).contains("Trip") }
        // This test's board is the only block stored, so row 0 of the card list opens it.
        AppStart.tapRow(dashboard, R.id.blockRV, 0)
        val again = Robolectric.buildActivity(EditBoard::class.java, started(EditBoard::class.java)).setup().get()
        waitFor("the tile") { again.findViewById<RecyclerView>(R.id.boardsRV).adapter?.itemCount == 1 }
    }

    @Test
    fun aCancelledPickAddsNothingAndHidesTheProgress() {
        answerPick(Activity.RESULT_CANCELED, null)
        idle()
        // A cancelled pick passes no data; the progress bar must end up gone and no tile must be
        // stored.
        assertEquals(View.GONE, editor.findViewById<View>(R.id.progressBar).visibility)
        assertTrue(tiles().isEmpty())
    }

    @Test
    fun deleteFromTheMenuRemovesTheBoardAndItsTiles() {
        answerPick(Activity.RESULT_OK, Intent().setData(pictures(4).single()))
        waitFor("the tile") { tiles().size == 1 }
        editor.findViewById<View>(R.id.topMenu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.delete))
        idle()
        // The delete item shows a confirmation dialog fragment tagged "newtask"; its positive
        // button deletes the board and starts Dashboard.
        val confirm = (editor.supportFragmentManager.findFragmentByTag("newtask") as DialogFragment).dialog as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        started(Dashboard::class.java)
        waitFor("the tiles gone") { tiles().isEmpty() }
        waitFor("the board gone") {
            // Uses the same block query as elsewhere, with 4 and the editor's `blockUID`.
            runBlocking(Dispatchers.IO) {
                BlockDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).blockDataDAO()
                    .getBlockDataByUID2(4, editor.blockUID)
            }.isEmpty()
        }
    }

    /** Gallery Uris whose content is a small PNG, as the media provider would serve them. */
    private fun pictures(vararg ids: Int): List<Uri> {
        // One 40×30 PNG, compressed once, serves every Uri.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The supplier makes a new stream on each open, so the same bytes can be read any number
        // of times. Different ids only give different Uris.
        return ids.map { Uri.parse("content://media/external/images/media/$it") }.onEach { uri ->
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        }
    }

    /** Taps the add button and answers the chooser it starts as the host would. */
    private fun answerPick(result: Int, data: Intent?) {
        // The add button must start a chooser for a result; `result` and `data` are delivered to
        // that exact request.
        editor.findViewById<View>(R.id.addBoardItem).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        shadowOf(editor).receiveResult(pick.intent, result, data)
    }

    private fun openTile(rv: RecyclerView): android.app.Dialog {
        // A click on the first row's `cards` view opens the tile's dialog; `idle` lets the
        // fragment show before it is looked up.
        waitFor("the first row") { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cards).performClick()
        idle()
        return (editor.supportFragmentManager.findFragmentByTag("newtask") as EditBoardItem).dialog!!
    }

    private fun started(activity: Class<*>): Intent {
        // Each call removes one started intent from the queue and checks which activity it names.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(activity.name, intent.component!!.className)
        return intent
    }

    /** Where the app keeps its pictures. */
    private fun dir() = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "note")

    /** The board's tiles in their stored order. */
    private fun tiles(): List<ItemData> = runBlocking(Dispatchers.IO) {
        // Reads on the IO dispatcher and blocks until the query returns.
        ItemDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).itemDataDAO()
            .getItemData2(4, "", editor.blockUID).sortedBy { it.generalPosition }
    }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
