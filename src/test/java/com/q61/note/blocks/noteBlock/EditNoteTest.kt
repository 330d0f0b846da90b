/*
 * Exercises the note editor under Robolectric, opened from the Dashboard's add and edit actions.
 * The tests cover typing a title and body, styling, colouring and highlighting a selection,
 * backing out, attaching picked and camera images, recording and playing voice notes across
 * recreation, sharing, deleting and the tips dialog. Stored state is read straight from the block
 * and item databases through blocks() and items(), and what is shown is read by walking the view
 * tree with texts(), cardView() and recycler(). Saves and list updates run on other threads and
 * are debounced, so most checks are wrapped in eventually, which advances the main looper
 * alongside the wall clock and retries for up to 20 s. A note is stored as a block plus one item
 * whose title holds the body as markup, as the assertions on <b>, <i>, <u> and background-color
 * show.
 */
package com.q61.note.blocks.noteBlock

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Dashboard
import com.q61.note.R
import com.q61.note.blocks.BlockClasses
import com.q61.note.blocks.fontThreads
import com.q61.note.blocks.typingPause
import com.q61.note.blocks.waitForReloads
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.recorder.RecordFrag
import com.q61.note.recorder.RecordPlayDialog
import com.q61.note.recorder.RecordPlayFrag
import com.q61.note.tips.TipsFrag
import com.q61.note.tips.TipsTut
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The note editor as the Dashboard opens it, after the terms screen has set the app up. */
@RunWith(RobolectricTestRunner::class)
class EditNoteTest {
    /**
     * The Robolectric application, used for permissions, the content resolver, file paths and
     * opening the databases.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * These methods share the names of the shared helpers, so the calls are fully qualified;
     * unqualified, they would resolve to these methods and call themselves.
     */
    @Before
    fun acceptTerms() = com.q61.note.blocks.acceptTerms()

    @After
    fun closeDatabases() = com.q61.note.blocks.closeDatabases()

    @Test
    fun addingANoteStoresBlockAndBoldBodyAndShowsItsCard() {
        val note = addNote("Groceries", "milk and eggs")
        // Selects "milk" (characters 0 to 4) so the bold tool wraps just that word.
        note.text(R.id.anMainDesc).setSelection(0, 4)
        note.findViewById<View>(R.id.boldText).performClick()
        // Back leaves the editor; the intent it starts is reused below to build the Dashboard.
        note.onBackPressed()
        eventually {
            val block = blocks().single { it.blockUID == note.blockUID }
            // Type and title are compared as a pair, so a failure shows both values.
            assertEquals(1 to "Groceries", block.type to block.title)
            val body = items().single { it.blockUID == note.blockUID }
            assertEquals(1, body.type)
            // The body item stores its text with markup, so the bold selection appears as
            // <b>milk</b>; the message argument prints the stored text if the check fails.
            assertTrue(body.title, body.title.contains("<b>milk</b>"))
        }
        // The Dashboard is built from the intent the editor started on back.
        val dash = Robolectric.buildActivity(Dashboard::class.java, shadowOf(note).nextStartedActivity).setup().get()
        eventually { assertTrue(texts(dash.window.decorView).contains("Groceries")) }
    }

    @Test
    fun editingFromTheCardLoadsTheNoteAndSavesChangesAsTypingPauses() {
        val added = addNote("Groceries", "milk")
        added.text(R.id.anMainDesc).setSelection(0, 4)
        added.findViewById<View>(R.id.boldText).performClick()
        added.onBackPressed()
        // Waits for the bold body to be stored before a Dashboard is built to read it.
        eventually { assertTrue(items().single { it.blockUID == added.blockUID }.title.contains("<b>")) }
        val dash = Robolectric.buildActivity(Dashboard::class.java, shadowOf(added).nextStartedActivity).setup().get()
        // The click sits inside eventually because the card may not be laid out yet; cardView
        // throws until exactly one row holds the title.
        eventually { cardView(dash.window.decorView, "Groceries").performClick() }
        val intent = shadowOf(dash).nextStartedActivity
        // Opening from a card passes Action "Edit", where the add button passes "Add".
        assertEquals("Edit", intent.getStringExtra("Action"))
        val note = open(intent)
        eventually {
            assertEquals("Groceries", note.text(R.id.anMainTitle).text.toString())
            val body = note.text(R.id.anMainDesc).text
            assertEquals("milk", body.toString())
            // The stored markup must come back as a bold StyleSpan, so the loaded body is styled
            // and not just plain text.
            assertEquals(Typeface.BOLD, body.getSpans(0, 4, StyleSpan::class.java).single().style)
        }
        note.text(R.id.anMainTitle).setText("Shopping")
        note.text(R.id.anMainDesc).setText("bread")
        typingPause()
        eventually {
            assertEquals("Shopping", blocks().single { it.blockUID == note.blockUID }.title)
            assertTrue(items().single { it.blockUID == note.blockUID }.title.contains("bread"))
        }
        // typing back to the title it opened with is saved too
        note.text(R.id.anMainTitle).setText("Groceries")
        typingPause()
        eventually { assertEquals("Groceries", blocks().single { it.blockUID == note.blockUID }.title) }
    }

    @Test
    fun italicAndUnderlineToggleOnTheSelectionAndSaveTheBody() {
        val note = addNote("Poem", "roses are red")
        val body = note.text(R.id.anMainDesc)
        // A selection dragged backwards styles the same range.
        body.setSelection(5, 0)
        note.findViewById<View>(R.id.italicText).performClick()
        note.findViewById<View>(R.id.underlineText).performClick()
        eventually {
            val styled = items().single { it.blockUID == note.blockUID }.title
            // "roses</" checks that a closing tag follows the selected word directly, so the
            // styles cover "roses" and stop there.
            assertTrue(styled, styled.contains("<i>") && styled.contains("<u>") && styled.contains("roses</"))
        }
        // A second press on a styled selection takes that style off and leaves the others.
        note.findViewById<View>(R.id.italicText).performClick()
        eventually {
            val saved = items().single { it.blockUID == note.blockUID }.title
            assertTrue(saved, saved.contains("<u>roses</u>") && !saved.contains("<i>"))
        }
        // With nothing selected the tools do nothing.
        body.setSelection(2)
        note.findViewById<View>(R.id.boldText).performClick()
        // Counts StyleSpans over the whole body: italic was removed above and the bold click on a
        // bare caret adds none, so the count is 0. Underline uses a different span type and isn't
        // counted.
        assertEquals(0, body.text.getSpans(0, body.length(), StyleSpan::class.java).size)
    }

    @Test
    fun colourAndHighlightFromThePanelColourTheSelectionAndNoColourClearsIt() {
        val note = addNote("Plan", "urgent stuff")
        val body = note.text(R.id.anMainDesc)
        body.setSelection(0, 6)
        // colorText opens the colour panel for text colour; tile 1 then picks the first colour.
        note.findViewById<View>(R.id.colorText).performClick()
        colourTile(note, 1).findViewById<View>(R.id.themeMainCon).performClick()
        note.findViewById<View>(R.id.highlightText).performClick()
        colourTile(note, 2).findViewById<View>(R.id.themeMainCon).performClick()
        // Tile 0 is the no-colour tile, so tile n holds getAllColors entry n-1, resolved here to a
        // colour int: tile 1 gives colours[0] and tile 2 gives colours[1].
        val colours = BlockClasses(note).getAllColors(note, "C").map { note.getColor(it) }
        eventually {
            assertEquals(colours[0], body.text.getSpans(0, 6, ForegroundColorSpan::class.java).single().foregroundColor)
            assertEquals(colours[1], body.text.getSpans(0, 6, BackgroundColorSpan::class.java).single().backgroundColor)
        }
        // Only the highlight is checked in the stored body, where it appears as a background-color
        // style.
        eventually { assertTrue(items().single { it.blockUID == note.blockUID }.title.contains("background-color")) }
        // With highlight the last mode chosen, the no-colour tile removes only the highlight span;
        // the text colour span stays.
        colourTile(note, 0).findViewById<View>(R.id.noColor).performClick()
        assertEquals(0, body.text.getSpans(0, 6, BackgroundColorSpan::class.java).size)
        assertEquals(1, body.text.getSpans(0, 6, ForegroundColorSpan::class.java).size)
    }

    @Test
    fun backDiscardsAnEmptyNote() {
        // A blank title and a body of a single space count as an empty note.
        val note = addNote("", " ")
        note.onBackPressed()
        eventually {
            assertFalse(blocks().any { it.blockUID == note.blockUID })
            assertFalse(items().any { it.blockUID == note.blockUID })
        }
    }

    @Test
    fun pickedImagesAreSavedUnderPicturesListedAndOneIsDeletedFromItsDialog() {
        val note = addNote("Trip", "")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        note.addImage(note.findViewById(R.id.addImage))
        // pick() answers the popup that addImage opened, choosing the gallery.
        pick(R.id.gallery)
        val picker = shadowOf(note).nextStartedActivityForResult
        val uris = (7..9).map { Uri.parse("content://media/external/images/media/$it") }
        uris.forEach { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { ByteArrayInputStream(png()) } }
        // All three URIs come back in one ClipData, as a multiple selection does; every URI serves
        // the same PNG bytes.
        val clip = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])); addItem(ClipData.Item(uris[2])) }
        shadowOf(note).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        var names = listOf<String>()
        // names is assigned inside eventually, so the value from the passing try is kept for the
        // checks below.
        eventually {
            names = blocks().single { it.blockUID == note.blockUID }.image.split(",")
            assertEquals(3, names.size)
        }
        // Each stored name is a non-empty file under the note folder of the app's external
        // Pictures directory.
        names.forEach { assertTrue(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "note/$it").length() > 0) }
        // recycler() finds the RecyclerView nested inside the image card.
        val grid = eventually {
            assertEquals(View.VISIBLE, note.findViewById<View>(R.id.anMainImageCard).visibility)
            recycler(note.findViewById(R.id.anMainImageCard)).also { assertEquals(3, it.adapter!!.itemCount) }
        }
        // The grid shows the last image first; deleting it keeps the other two in their order.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cards).performClick()
        // single() requires the tapped image's dialog to be the only DialogFragment, and
        // eventually retries while it is still being added.
        val dialog = eventually { note.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // With stored names [a, b, c], the grid shows c first; deleting it leaves "a,b".
        eventually { assertEquals(names.take(2).joinToString(","), blocks().single { it.blockUID == note.blockUID }.image) }
    }

    @Test
    fun aCameraPhotoIsSavedLikeAPickedImage() {
        val note = addNote("Trip", "")
        // A camera app on the device answers the capture intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        note.addImage(note.findViewById(R.id.addImage))
        pick(R.id.camera)
        val capture = shadowOf(note).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.example.android.fileprovider", output.authority)
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!)
        // No camera runs under the shadow, so the test writes the photo itself.
        photo.writeBytes(png())
        // RESULT_OK with no data, as a camera app answers once it has written to EXTRA_OUTPUT.
        shadowOf(note).receiveResult(capture.intent, Activity.RESULT_OK, null)
        eventually {
            val name = blocks().single { it.blockUID == note.blockUID }.image
            // The photo is stored like a picked image, under the note folder and listed as the
            // block's image.
            assertTrue(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "note/$name").length() > 0)
        }
        // The capture file itself is removed once the image is stored.
        assertFalse(photo.exists())
    }

    @Test
    fun aRecordedVoiceNoteIsListedUnderTheNoteAndPlays() {
        val note = addNote("Idea", "hum this")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        note.findViewById<View>(R.id.record).performClick()
        val recorder = eventually { note.supportFragmentManager.fragments.filterIsInstance<RecordFrag>().single() }
        recorder.binding.start.performClick()
        // Pressing start moves the shadow recorder into its recording state.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder.mediaRecorder).state)
        // The microphone writes the file while recording; the shadow doesn't, so the test does.
        File(recorder.output).writeBytes(ByteArray(64))
        recorder.binding.save.performClick()
        // Save releases the recorder.
        eventually { assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder.mediaRecorder).state) }
        // The recording lives at blockUID-1.mp3 under the external "Voice Notes" directory, and
        // recordList stores only the file name.
        val file = File(app.getExternalFilesDir("Voice Notes"), "${note.blockUID}-1.mp3")
        assertEquals(file.absolutePath, recorder.output)
        eventually { assertEquals(file.name, blocks().single { it.blockUID == note.blockUID }.recordList) }
        val list = eventually { recycler(note.findViewById(R.id.recordsCon)).also { assertEquals(1, it.adapter!!.itemCount) } }
        // ShadowMediaPlayer plays only sources registered with it; this MediaInfo gives a 3000 ms
        // duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        // Threads are captured before play so that those which appear with the player can be told
        // apart and checked to end after close.
        val threads = fontThreads()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.play).performClick()
        val player = eventually {
            note.supportFragmentManager.fragments.filterIsInstance<RecordPlayDialog>().single().also { assertTrue(it.mp!!.isPlaying) }
        }
        val players = fontThreads() - threads
        // The seek bar's maximum is the duration in ms.
        assertEquals(3000, player.binding.seekBar.max)
        // Pressed while playing, the play button pauses.
        player.binding.play.performClick()
        assertFalse(player.mp!!.isPlaying)
        player.binding.close.performClick()
        assertTrue(players.isNotEmpty())
        // After close, every thread that appeared with the player must stop.
        eventually { assertTrue(players.none { it.isAlive }) }
    }

    /** A new note with one voice note stored, which the player can play. */
    private fun withVoiceNote(): ActivityController<EditNote> {
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.goAddNote(View(dash))
        val screen = Robolectric.buildActivity(EditNote::class.java, shadowOf(dash).nextStartedActivity).setup()
        waitForReloads()
        val uid = screen.get().blockUID
        screen.get().blockDataViewModel.updateRecords("$uid-1.mp3", "0", uid)
        val path = File(app.getExternalFilesDir("Voice Notes"), "$uid-1.mp3").absolutePath
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(3000, 0))
        return screen
    }

    @Test
    fun theVoiceNoteListOutlivesTheEditorsRecreationAndStillPlays() {
        val screen = withVoiceNote()
        val uid = screen.get().blockUID
        // RecordPlayFrag, which lists the recordings, must be attached before recreation, so the
        // list checked afterwards is one that was really shown.
        eventually { assertTrue(screen.get().supportFragmentManager.fragments.any { it is RecordPlayFrag }) }
        // the screen is re-created, as on rotation, with the voice note listed
        screen.recreate()
        val note = screen.get()
        val list = eventually { recycler(note.findViewById(R.id.recordsCon)).also { assertEquals(1, it.adapter!!.itemCount) } }
        // The click is retried because the row's view holder may not be bound yet after
        // recreation.
        eventually { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.play).performClick() }
        eventually { assertTrue(note.supportFragmentManager.fragments.filterIsInstance<RecordPlayDialog>().single().mp!!.isPlaying) }
        // and its menu deletes it
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.more).performClick()
        // Delete is chosen from the popup that the row's more button opened.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.delete, 0)
        // Deleting the only recording leaves recordList as the empty string.
        eventually { assertEquals("", blocks().single { it.blockUID == uid }.recordList) }
    }

    @Test
    fun aVoiceNotePlayingOutlivesTheEditorsRecreationAndStillPausesAndCloses() {
        val screen = withVoiceNote()
        val list = eventually { recycler(screen.get().findViewById(R.id.recordsCon)).also { assertEquals(1, it.adapter!!.itemCount) } }
        eventually { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.play).performClick() }
        eventually { assertTrue(screen.get().supportFragmentManager.fragments.filterIsInstance<RecordPlayDialog>().single().mp!!.isPlaying) }
        // the screen is re-created, as on rotation, with the player open
        screen.recreate()
        // In the recreated screen, a RecordPlayDialog is found again and its player is still
        // playing.
        val player = eventually {
            screen.get().supportFragmentManager.fragments.filterIsInstance<RecordPlayDialog>().single().also { assertTrue(it.mp!!.isPlaying) }
        }
        player.binding.play.performClick()
        assertFalse(player.mp!!.isPlaying)
        player.binding.close.performClick()
        // Close releases the player and sets mp to null.
        eventually { assertEquals(null, player.mp) }
        // dialog may already be null once dismissed; that counts as not showing.
        assertFalse(player.dialog?.isShowing ?: false)
    }

    @Test
    fun aVoiceNoteThatCantBeReadSaysSoInsteadOfPlaying() {
        val note = addNote("Idea", "")
        val path = File(app.getExternalFilesDir("Voice Notes"), "${note.blockUID}-1.mp3").absolutePath
        // Setting this path as a data source throws the IOException, so it never loads.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), IOException("unreadable"))
        // The dialog is built directly with the unreadable path rather than opened from the list.
        val player = RecordPlayDialog.newInstance(note.blockUID, path, "0", 0, 0, 0, R.font.lato, note, note.blockDataViewModel)
        player.show(note.supportFragmentManager, "newtask")
        // Instead of playing, the dialog shows this toast and leaves mp null.
        eventually { assertEquals("Voice note can't be played", ShadowToast.getTextOfLatestToast()) }
        assertEquals(null, player.mp)
    }

    @Test
    fun shareSendsTheNotesTitleAndPlainText() {
        val note = addNote("Recipe", "flour and water")
        // The body is saved after the pause; the wait below checks that both body and title are
        // stored.
        typingPause()
        eventually {
            assertTrue(items().single { it.blockUID == note.blockUID }.title.contains("flour"))
            assertEquals("Recipe", blocks().single { it.blockUID == note.blockUID }.title)
        }
        waitForReloads() // the editor reads the stored note back; the share takes its title from there
        note.findViewById<View>(R.id.topMenu).performClick()
        pick(R.id.share)
        val chooser = eventually { shadowOf(note).nextStartedActivity!! }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the title, a blank line, then the body as plain text followed by
        // another blank line.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Recipe\n\nflour and water\n\n"))
    }

    @Test
    fun deletingRemovesTheBlockAndItsItems() {
        val note = addNote("Old", "gone soon")
        // Waits until the body item exists, so the delete has both the block and its item to
        // remove.
        eventually { assertEquals(1, items().count { it.blockUID == note.blockUID }) }
        note.findViewById<View>(R.id.topMenu).performClick()
        pick(R.id.delete)
        val dialog = eventually { note.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog }
        // The positive button confirms the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        eventually {
            assertFalse(blocks().any { it.blockUID == note.blockUID })
            assertFalse(items().any { it.blockUID == note.blockUID })
        }
        // After deleting, the editor starts the Dashboard.
        assertEquals(Dashboard::class.java.name, eventually { shadowOf(note).nextStartedActivity!! }.component!!.className)
    }

    @Test
    fun theTipsDialogRecreatedStillShowsItsTipAndCloses() {
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.goAddNote(View(dash))
        val screen = Robolectric.buildActivity(EditNote::class.java, shadowOf(dash).nextStartedActivity).setup()
        waitForReloads()
        // goInfo opens the tips dialog, found below by its "newtask" tag.
        screen.get().goInfo(View(screen.get()))
        // Idling lets the dialog fragment be added before the screen is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        // Looked up in the recreated activity's fragment manager; the cast fails if the dialog
        // wasn't restored.
        val tips = screen.get().supportFragmentManager.findFragmentByTag("newtask") as TipsFrag
        // The restored dialog must show, as a child fragment, the tip page whose key is 1.
        eventually { assertTrue(tips.childFragmentManager.fragments.any { it is TipsTut && it.key == 1 && it.requireView().isShown }) }
        // the dialog's own close button (the tip page has one of its own)
        (tips.dialogView as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }.single { it.id == R.id.close }.performClick()
        // The close button dismisses the restored dialog.
        assertFalse(tips.dialog!!.isShowing)
    }

    /** Opens a new note from the Dashboard's add button and types its title and body. */
    private fun addNote(title: String, body: String): EditNote {
        val dash = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        dash.goAddNote(View(dash))
        val intent = shadowOf(dash).nextStartedActivity
        // "Add" marks a new note, where opening from a card passes "Edit".
        assertEquals("Add", intent.getStringExtra("Action"))
        val note = open(intent)
        // Set after open() has waited for reloads, so the block being read in doesn't overwrite
        // the typed text.
        note.text(R.id.anMainTitle).setText(title)
        note.text(R.id.anMainDesc).setText(body)
        return note
    }

    /**
     * The tile at position in the colour panel; eventually waits until it is bound, which needs
     * the panel to be open first.
     */
    private fun colourTile(note: EditNote, position: Int): View {
        val rv = note.findViewById<RecyclerView>(R.id.colorRV)
        return eventually { rv.findViewHolderForAdapterPosition(position)!!.itemView }
    }

    /**
     * A 40×30 PNG made with Android's Bitmap and served as image content.
     */
    private fun png() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun open(intent: Intent): EditNote =
        // the block is read into the fields; typing starts after that
        Robolectric.buildActivity(EditNote::class.java, intent).setup().get().also { waitForReloads() }

    private fun EditNote.text(id: Int) = findViewById<EditText>(id)

    /**
     * Calls the click listener of the most recently shown popup directly with the chosen item.
     */
    private fun pick(item: Int) {
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    /**
     * Runs the read on the IO dispatcher and blocks until it returns. The database is opened with
     * KeyProvider's key and the value from getTypeNew, which must not be null.
     */
    private fun blocks() = runBlocking(Dispatchers.IO) {
        BlockDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).blockDataDAO().getAllBlock()
    }

    private fun items() = runBlocking(Dispatchers.IO) {
        ItemDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).itemDataDAO().getItems()
    }

    /**
     * Collects every TextView's text, EditTexts included, depth-first in child order; other views
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Dashboard row whose texts include [title]. */
    private fun cardView(root: View, title: String): View {
        val rv = recycler(root.findViewById(R.id.blockRV))
        // single() throws when no row or more than one row holds the title, which eventually turns
        // into a retry.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.single { texts(it).contains(title) }
    }

    /**
     * Returns view itself if it is a RecyclerView, else the first RecyclerView found depth-first
     * among its children. A child that isn't a group fails the cast and runCatching turns that
     * into null; finding no match anywhere throws NoSuchElementException.
     */
    private fun recycler(view: View): RecyclerView =
        if (view is RecyclerView) view else (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { recycler(view.getChildAt(it)) }.getOrNull()
        }

    /** Room writes and LiveData run on other threads: [check] is retried until it passes, for up to 20 s. */
    private fun <T> eventually(check: () -> T): T {
        // end is the deadline; the check always runs at least once, even if the deadline has
        // already passed.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // the looper's clock goes no faster than the wall clock, which the debounced saves compare
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The sleep gives Room and LiveData threads time to progress between tries.
            Thread.sleep(20)
            try {
                // The value of the first passing check is returned, so callers can take a view or
                // a list out of it.
                return check()
            } catch (e: Throwable) {
                // Failures before the deadline are swallowed and retried; after 20 s the latest
                // one is rethrown, so its message shows.
                if (System.currentTimeMillis() > end) throw e
            }
        }
    }
}
