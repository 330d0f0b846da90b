/*
 * Runs LocalBR's local backup and restore under Robolectric, answering each document-picker
 * request with a content Uri that the shadow content resolver binds to a file in filesDir. The
 * first test starts from the Dashboard's More panel, backs up, wipes the databases, settings and
 * picture, then restores. It checks the restart and reads everything back as a new process would.
 * The other two tests feed hand-made archives: one whose entry climbs out with .., and one cut
 * short. pick answers a request and idles, so the result handler has finished before the asserts.
 */
package com.q61.note.localbu

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import com.q61.note.MainActivity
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
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** LocalBR as the More panel starts it; the document picker is answered with a content Uri, as the host does. */
@RunWith(RobolectricTestRunner::class)
class LocalBRTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabases() = AppStart.closeDatabases()

    @Test
    fun backupThenWipeThenRestoreBringsTheDataBackAndRestarts() {
        AppStart.acceptTerms()
        // The same key and type 1 are used to write the rows and, after the restore, to read them
        // back.
        val key = KeyProvider().getKey(app)
        runBlocking(Dispatchers.IO) {
            BlockDataRoomDB.getInstance(app, key, 1).blockDataDAO().insertBlock(BlockData(2, 0, "d", "", "", "", 0,
                "b1", "Groceries", 0.0, 0, 0, 0, "", "", 16f, 0, "", "", "", "", ""))
            ItemDataRoomDB.getInstance(app, key, 1).itemDataDAO().insertItem(ItemData("i1", "", "b1", 2, "Milk", "",
                "", 0, "", "", 0.0, 0, 0, "", 0, 0, 0, 0, 0, "", ""))
        }
        // Category names are captured before the backup, so they can be compared after the
        // restore.
        val tags = AppStart.categories().map { it.name }
        // countdowns name their pictures .jpeg
        val picture = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "note/cd.jpeg")
        picture.parentFile!!.mkdirs()
        picture.writeBytes(byteArrayOf(1, 2, 3))

        val zip = File(app.filesDir, "picked.zip")
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Abackup.zip")
        // Backup writes and restore reads the same local file through one Uri, so the restore gets
        // exactly what the backup produced.
        shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(zip) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(zip) }
        val dash = AppStart.dashboard()
        dash.binding.goMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dash.supportFragmentManager.fragments.filterIsInstance<MoreFrag>().single()
            .requireView().findViewById<View>(R.id.exCon).performClick()
        // follow takes the intent the More entry started and builds LocalBR from it, the way the
        // app reaches the screen.
        val activity = AppStart.follow(dash, LocalBR::class.java)
        val appinfo = app.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        // The theme is set before the backup, so the snapshot taken next is the one the backup
        // should carry.
        appinfo.edit().putInt("theme", 4).commit()
        val settings = appinfo.all

        activity.findViewById<View>(R.id.backUp).performClick()
        pick(activity, Intent.ACTION_CREATE_DOCUMENT, uri)
        // A non-empty file shows the backup wrote through the picked Uri.
        assertTrue(zip.length() > 0)

        AppStart.closeDatabases()
        // All three databases, the appinfo values and the picture are removed, so anything present
        // afterwards came from the archive.
        listOf("BlockData", "ItemData", "CategoryData").forEach { app.deleteDatabase(it) }
        appinfo.edit().clear().commit()
        picture.delete()

        activity.findViewById<View>(R.id.addUp).performClick()
        pick(activity, Intent.ACTION_OPEN_DOCUMENT, uri)

        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK on the MainActivity intent, together with the killed pid, is how the restore
        // restarts the app.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // as the new process: databases and prefs read afresh from the restored files
        AppStart.closeDatabases()
        runBlocking(Dispatchers.IO) {
            assertEquals(listOf("Groceries"), BlockDataRoomDB.getInstance(app, key, 1).blockDataDAO().getAllBlock().map { it.title })
            assertEquals(listOf("Milk"), ItemDataRoomDB.getInstance(app, key, 1).itemDataDAO().getItems().map { it.title })
        }
        assertEquals(tags, AppStart.categories().map { it.name })
        @Suppress("DEPRECATION")
        assertEquals(settings, app.getSharedPreferences("appinfo", Context.MODE_MULTI_PROCESS).all)
        assertArrayEquals(byteArrayOf(1, 2, 3), picture.readBytes())
    }

    @Test
    fun restoreWritesNoEntryOutsideItsFolder() {
        val zip = File(app.filesDir, "picked.zip")
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            out.putNextEntry(ZipEntry("../escape.png"))
            out.write(byteArrayOf(9))
        }
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aother.zip")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(zip) }
        val activity = Robolectric.buildActivity(LocalBR::class.java, Intent(app, LocalBR::class.java)).setup().get()
        activity.findViewById<View>(R.id.addUp).performClick()
        pick(activity, Intent.ACTION_OPEN_DOCUMENT, uri)
        assertFalse(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "escape.png").exists())
    }

    @Test
    fun aDamagedArchiveIsReportedAndTheAppIsNotRestarted() {
        val zip = File(app.filesDir, "damaged.zip")
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            out.putNextEntry(ZipEntry("database.xml"))
            // 8192 bytes go into the single entry, so cutting the file leaves that entry's data
            // incomplete.
            out.write(ByteArray(8192) { (it * it / 7).toByte() })
        }
        // Keeps the first half of the archive, e.g. 2000 of 4000 bytes, and drops its end, where a
        // zip keeps its central directory.
        zip.writeBytes(zip.readBytes().copyOf(zip.length().toInt() / 2))
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Adamaged.zip")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(zip) }
        val activity = Robolectric.buildActivity(LocalBR::class.java, Intent(app, LocalBR::class.java)).setup().get()
        activity.findViewById<View>(R.id.addUp).performClick()
        pick(activity, Intent.ACTION_OPEN_DOCUMENT, uri)
        // The failure is reported by a toast, and the process is not killed, so no restart
        // follows.
        assertEquals("Restore failed", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
    }

    private fun pick(activity: Activity, action: String, uri: Uri) {
        // The picker is the next activity started for a result; its action and the application/zip
        // type are checked before the answer.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf(action, "application/zip"), listOf(request.intent.action, request.intent.type))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The result handler runs on the main looper, so idling lets it finish before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
