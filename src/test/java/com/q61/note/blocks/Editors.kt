package com.q61.note.blocks

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.q61.note.DataTerms
import com.q61.note.R
import com.q61.note.db.BlockData
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.core.content.res.FontResourcesParserCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import com.google.android.gms.fonts.FontsProvider
import com.q61.note.custom.CustomDataRoomDB
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.CategoryDataRoomDB
import com.q61.note.db.MainDataRoomDB
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** Helpers for the editor tests: the start behind the terms screen, waiting, the stored rows. */
val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs the main looper until the condition holds (Room and LiveData deliver from other threads). */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** The threads named "fonts" that screens, panels and dialogs start for their font loading. */
fun fontThreads(): Set<Thread> = Thread.getAllStackTraces().keys.filter { it.name == "fonts" }.toSet()

/**
 * A pause in typing as the debounced saves judge it, right after typing: they run a second later on
 * the looper's clock and save only once half a second has passed on the wall clock since the typing.
 */
fun typingPause() {
    val typed = System.currentTimeMillis()
    while (System.currentTimeMillis() <= typed + 500) Thread.sleep(10)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/**
 * Room's queries, writes and LiveData run on ArchTaskExecutor's disk-IO threads: counted here, so a
 * test can wait for them, and one of them can be held back. Installed by the tests' common starts.
 */
object RoomWork : DefaultTaskExecutor() {
    private val running = AtomicInteger()
    @Volatile private var hold = false
    @Volatile private var held: Runnable? = null

    fun install() = ArchTaskExecutor.getInstance().setDelegate(this)

    override fun executeOnDiskIO(runnable: Runnable) {
        if (hold) {
            hold = false
            held = runnable
            return
        }
        running.incrementAndGet()
        super.executeOnDiskIO { try { runnable.run() } finally { running.decrementAndGet() } }
    }

    /** Nothing in flight: no Room work running and nothing due on the main looper. */
    fun idle() = running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle

    /**
     * Runs [action] with the first Room task it starts (the update) held back until all else that it
     * started has run, e.g. a reload that does not wait for the update.
     */
    fun holdUpdate(action: () -> Unit) {
        waitForReloads()
        hold = true
        action()
        waitForReloads()
        executeOnDiskIO(held!!)
    }
}

/** Waits until the screen's reloads have finished: no Room work in flight and nothing due on the main looper. */
fun waitForReloads() = waitFor("the reloads") { RoomWork.idle() }

/**
 * The terms screen accepted, as on a first start: key, default tags, colours and font. The host
 * starts the manifest's providers (Picasso's); Robolectric leaves that to the test.
 */
fun acceptTerms() {
    RoomWork.install()
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    installFontsProvider()
    val terms = Robolectric.buildActivity(DataTerms::class.java).setup().get()
    terms.findViewById<CheckBox>(R.id.tcCheck).isChecked = true
    terms.dpGo(terms.findViewById(R.id.tcCheck))
    shadowOf(Looper.getMainLooper()).idle()
    shadowOf(app).clearNextStartedActivities()
}

/**
 * As on a device with Play services: its downloadable-fonts provider (the stand-in FontsProvider) is
 * the package com.google.android.gms, signed with the certificate that the app's font requests name
 * (R.array.com_google_android_gms_fonts_certs, read as FontRequest reads it).
 */
fun installFontsProvider() {
    val provider = ProviderInfo().apply {
        authority = "com.google.android.gms.fonts"; packageName = "com.google.android.gms"; name = FontsProvider::class.java.name
    }
    val cert = FontResourcesParserCompat.readCerts(app.resources, R.array.com_google_android_gms_fonts_certs).last().single()
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = provider.packageName; providers = arrayOf(provider); signatures = arrayOf(Signature(cert))
    })
    Robolectric.buildContentProvider(FontsProvider::class.java).create(provider)
}

/**
 * The databases are app-wide singletons, which outlive a test's application: close and forget them,
 * once the screens' Room work has ended (a close while a database opens on another thread deadlocks).
 */
fun closeDatabases() {
    waitForReloads()
    listOf(BlockDataRoomDB::class.java, ItemDataRoomDB::class.java, CategoryDataRoomDB::class.java,
        MainDataRoomDB::class.java, CustomDataRoomDB::class.java).forEach { db ->
        val field = db.declaredFields.single { it.name.startsWith("INSTANCE") }.apply { isAccessible = true }
        (field.get(null) as RoomDatabase?)?.close()
        field.set(null, null)
    }
}

/** The intent the app started last, e.g. the editor a Dashboard button opened. */
fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

/** Typing into a field: it takes the focus first, which is when the editors attach their savers. */
fun type(field: EditText, text: String) {
    field.clearFocus()
    field.requestFocus()
    field.setText(text)
}

fun blocks(): List<BlockData> = runBlocking(Dispatchers.IO) {
    BlockDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).blockDataDAO().getAllBlock()
}

fun items(): List<ItemData> = runBlocking(Dispatchers.IO) {
    ItemDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!).itemDataDAO().getItems()
}

/** The texts shown under a view, e.g. a Dashboard card. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun shown(activity: Activity) = texts(activity.window.decorView)

/** Types [edit] into a field and then, before it loses focus, its text back: each is stored in turn. */
fun typeAndTypeBack(field: EditText, edit: String, stored: () -> String) {
    val before = field.text.toString()
    type(field, edit)
    typingPause()
    waitFor("the edit") { stored() == edit }
    field.setText(before)
    typingPause()
    waitFor("the edit typed back") { stored() == before }
}

/** Each row of an editor's list as its number and text, and a row by its text. */
fun RecyclerView.shownRows() = (0 until (adapter?.itemCount ?: 0)).map {
    val row = findViewHolderForAdapterPosition(it)?.itemView
    "${row?.findViewById<TextView>(R.id.numberBox)?.text} ${row?.findViewById<EditText>(R.id.stepsText)?.text}"
}

fun RecyclerView.row(name: String): View {
    waitFor("row $name") { shownRows().any { it.endsWith(" $name") } }
    return findViewHolderForAdapterPosition(shownRows().indexOfFirst { it.endsWith(" $name") })!!.itemView
}
