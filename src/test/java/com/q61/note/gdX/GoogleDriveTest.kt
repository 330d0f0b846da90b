/*
 * Drives the GoogleDrive screen under Robolectric against a local DriveServer, whose root URL
 * reaches the code through the drive.rootUrl system property. setUp seeds one block and one item
 * into the Room databases and reports the active network as having internet. It also installs a
 * security manager so that the app's restart sets restarted instead of ending the JVM. Each test
 * signs in through signedIn, makes a backup, reopens the screen to read the listing, then wipes
 * and restores through wipeAndRestore and reads the rows back. waitFor links these steps by idling
 * the main looper until background work has posted its results.
 */
package com.q61.note.gdX

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.belnedor.googledrive.XGDUpload
import com.google.api.client.http.ByteArrayContent
import com.q61.note.MainActivity
import com.q61.note.databinding.GdItemBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.driveserver.DriveServer
import com.q61.note.googledrive.XGDZip
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.nnq.saveToPrefsNew
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.q61.note.blocks.RoomWork
import com.q61.note.blocks.closeDatabases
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.nio.file.Files
import java.security.Permission

/** Drive backup and restore, as the More panel opens GoogleDrive, against the Drive replacement server. */
@RunWith(RobolectricTestRunner::class)
class GoogleDriveTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own temp directory
     * and running server; tearDown stops it.
     */
    private val server = DriveServer(Files.createTempDirectory("drive").toFile()).start()
    /**
     * Volatile because checkExit may run on whichever thread asks to exit, while waitFor reads the
     * flag on the test thread.
     */
    @Volatile private var restarted = false

    @Before
    fun setUp() {
        RoomWork.install()
        // Set before any GoogleDrive is built, and cleared in tearDown so the URL doesn't carry
        // over to other test classes in the same JVM.
        System.setProperty("drive.rootUrl", server.rootUrl)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The active network is given NET_CAPABILITY_INTERNET, so a check through
        // getNetworkCapabilities(activeNetwork) sees a connection.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        saveToPrefsNew(app, 1)
        // a database object that an earlier test opened holds files of another install
        closeDatabases()
        // Seeding blocks on the IO dispatcher until both rows are written, so they exist before
        // any test opens the screen.
        runBlocking(Dispatchers.IO) {
            blocks().blockDataDAO().insertBlock(BlockData(1, 0, "", "", "", "", 0, "b1", "Groceries", 0.0, 0, 0, 0,
                "", "", 16f, 0, "", "", "", "", ""))
            items().itemDataDAO().insertItem(ItemData("i1", "", "b1", 2, "Milk", "", "", 0, "", "", 0.0, 0, 0, "", 0,
                0, 0, 0, 0, "", ""))
        }
        // restartApp ends the process: here the exit is refused and noted
        System.setSecurityManager(object : SecurityManager() {
            // Left empty so every other permission check passes; only exit is refused.
            override fun checkPermission(perm: Permission) {}
            // Throwing here stops System.exit, so the JVM running the tests stays alive after the
            // restore.
            override fun checkExit(status: Int) {
                restarted = true
                throw SecurityException("restart")
            }
        })
    }

    @After
    fun tearDown() {
        // Removed first, so nothing later in the JVM has its exit refused.
        System.setSecurityManager(null)
        server.stop()
        System.clearProperty("drive.rootUrl")
        closeDatabases()
    }

    @Test
    fun backupIsListedRestoredAndRemoved() {
        var drive = signedIn(Intent(app, GoogleDrive::class.java))
        // Nothing is uploaded yet, so the listing starts empty.
        assertEquals(0, drive.rv.adapter!!.itemCount)

        drive.binding.backUp.performClick()
        dialog(drive, "newtask").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // the upload done, GoogleDrive opens itself again and lists the new backup
        var next: Intent? = null
        // Each poll takes the next started intent off the shadow's queue, so intents for other
        // screens are passed over until GoogleDrive's own relaunch appears.
        waitFor { next = shadowOf(drive).nextStartedActivity; next?.component?.className == GoogleDrive::class.java.name }
        drive = signedIn(next!!)
        val row = row(drive, 0)
        assertEquals(1, drive.rv.adapter!!.itemCount)
        // The listed backup's name carries the wondrnote- prefix.
        assertTrue(row.gdItemName.text.startsWith("wondrnote-"))

        wipeAndRestore(drive, row)
        assertEquals("Groceries", runBlocking(Dispatchers.IO) { blocks().blockDataDAO().getAllBlock() }.single().title)
        assertEquals("Milk", runBlocking(Dispatchers.IO) { items().itemDataDAO().getItemData2(2, "", "b1") }.single().title)

        row.removeGDItem.performClick()
        // The row is removed on the server, and the listing empties once the reload has posted.
        waitFor { drive.rv.adapter!!.itemCount == 0 }
        // With the only backup deleted, getFileInfo finds nothing and returns null.
        assertEquals(null, runBlocking(Dispatchers.IO) { drive.getFileInfo() })
    }

    @Test
    fun olderFilesZipBackupIsRestored() {
        for (prefs in listOf("database", "appinfo", "purchase")) {
            // Each prefs file stores its own name under from, so a restored file shows which
            // backup entry it came from.
            app.getSharedPreferences(prefs, 0).edit().putString("from", prefs).commit()
        }
        app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.resolve("note").mkdirs()
        app.getExternalFilesDir("Voice Notes")!!.mkdirs()
        var drive = signedIn(Intent(app, GoogleDrive::class.java))
        // the older app's backup set: FilesZip.zip, ImagesZip.zip, VoiceNotes.zip and four settings files
        val service = drive.googleDriveService!!
        // fifty other files come first, so the set is on the listing's second page
        repeat(50) {
            service.files().create(com.google.api.services.drive.model.File().setName("other$it.txt")
                .setParents(listOf("appDataFolder")), ByteArrayContent("text/plain", byteArrayOf(1))).execute()
        }
        // Zipping runs before uploading, called directly rather than through the screen's buttons,
        // to place the older app's backup set on the server.
        XGDZip(drive, drive, drive.binding.loaderBU, service, drive.binding.counterGD).zipper()
        XGDUpload(drive, drive, drive.binding.loaderBU, service, drive.binding.counterGD).upload()

        drive = signedIn(Intent(app, GoogleDrive::class.java))
        val row = row(drive, 0)
        // Although more than fifty files sit in appDataFolder, the listing shows one row, named
        // after the set's FilesZip.zip.
        assertEquals(1, drive.rv.adapter!!.itemCount)
        assertEquals("FilesZip.zip", row.gdItemName.text.toString())
        // The purchase file is deleted, so if it exists after the restore, the restore wrote it.
        prefsFile("purchase").delete()
        wipeAndRestore(drive, row)
        assertEquals("Groceries", runBlocking(Dispatchers.IO) { blocks().blockDataDAO().getAllBlock() }.single().title)
        // SharedPreferences XML stores the value as <string name="from">purchase</string>, so the
        // text contains >purchase<.
        assertTrue(prefsFile("purchase").readText().contains(">purchase<"))
    }

    /** Wipes the local databases, restores the row's backup and waits for the app's restart. */
    private fun wipeAndRestore(drive: GoogleDrive, row: GdItemBinding) {
        // Closed before deleting, so no open database object still holds the removed files.
        closeDatabases()
        app.deleteDatabase("BlockData")
        app.deleteDatabase("ItemData")
        row.gdItemCon.performClick()
        dialog(drive, "confirmImport").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The restore ends in the exit that setUp's security manager turns into restarted = true.
        waitFor { restarted }
        // Besides exiting, the app schedules an alarm whose PendingIntent relaunches MainActivity.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(MainActivity::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    /** Opens GoogleDrive; the host's account picker answers with the account it was offered. */
    private fun signedIn(intent: Intent): GoogleDrive {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        val drive = Robolectric.buildActivity(GoogleDrive::class.java, intent).setup().get()
        val signIn = shadowOf(drive).nextStartedActivityForResult
        // The account picker's answer is RESULT_OK carrying the request's own extras, so the
        // screen gets back the account it offered.
        shadowOf(drive).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtras(signIn.intent))
        // The adapter is set only once sign-in has finished and the listing has loaded.
        waitFor { drive.rv.adapter != null }
        return drive
    }

    private fun row(drive: GoogleDrive, position: Int): GdItemBinding {
        waitFor { drive.rv.findViewHolderForAdapterPosition(position) != null }
        // The holder exists only after the RecyclerView has laid out that position, which the wait
        // above ensures.
        return (drive.rv.findViewHolderForAdapterPosition(position) as GDAdapter.GDViewHolder).binding
    }

    private fun dialog(drive: GoogleDrive, tag: String): AlertDialog {
        // Found by tag and accepted only once its dialog is actually showing, because the fragment
        // can be attached before its dialog is created.
        waitFor { (drive.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return (drive.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    }

    private fun prefsFile(name: String) = File(app.applicationInfo.dataDir, "shared_prefs/$name.xml")

    /**
     * getTypeNew must yield a non-null value here, or the !! throws; setUp calls
     * saveToPrefsNew(app, 1) before the first use.
     */
    private fun blocks() = BlockDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!)

    private fun items() = ItemDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!)

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to 20 seconds. The condition is checked once before sleeping, so a
        // condition already true costs no idle.
        val end = System.currentTimeMillis() + 20_000
        var ok = done()
        while (!ok && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // Idling runs whatever background threads have posted to the main thread since the
            // last poll.
            shadowOf(Looper.getMainLooper()).idle()
            ok = done()
        }
        // Fails the test if the condition is still false when the 20 seconds are up.
        assertTrue(ok)
    }
}
