/*
 * Provides the shared steps the screen tests use to start the app and move between screens.
 * acceptTerms waits until the category table has rows, and every database read here depends on it.
 * follow builds the next screen from the intent that the current screen last started, and tapRow
 * and rowTexts work on RecyclerView rows. waitUntil is the polling loop the others rely on: it
 * advances the main looper while Room and coroutine work finish on other threads.
 */
package com.q61.note.tags

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Dashboard
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataRoomDB
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/** The program's start for the screen tests: the terms accepted (DataTerms.dpGo), then the Dashboard. */
object AppStart {
    fun acceptTerms() {
        com.q61.note.blocks.acceptTerms()
        // Categories are written asynchronously after the terms are accepted, so this blocks until
        // at least one category row exists.
        waitUntil { categories().isNotEmpty() }
    }

    fun dashboard(): Dashboard = Robolectric.buildActivity(Dashboard::class.java).setup().get()

    /** Builds the activity that [from] started last, with its intent, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T = followController(from, type).get()

    fun <T : Activity> followController(from: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(from).nextStartedActivity
        // The intent is taken off the shadow's queue, so an unexpected screen fails here with its
        // component in the message, not later in setup.
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Taps row [position] of the list [listId] in [activity] (its card [cardId] where it has one). */
    fun tapRow(activity: Activity, listId: Int, position: Int, cardId: Int = 0) {
        val rv = activity.findViewById<RecyclerView>(listId)
        // Scrolling only requests a layout; the holder appears once the main looper runs, which
        // waitUntil does.
        rv.scrollToPosition(position)
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        (if (cardId != 0) row.findViewById(cardId) else row).performClick()
    }

    /** The text of view [id] in each row of [rv]'s adapter, bound as the list binds it. */
    fun rowTexts(rv: RecyclerView, id: Int): List<String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    /** CategoryData's rows, read off the main thread as Room wants. */
    fun categories(): List<CategoryData> {
        val app = RuntimeEnvironment.getApplication()
        // getTypeNew must be non-null, which holds once the terms have been accepted. The
        // executor's get() blocks until the query returns.
        return Executors.newSingleThreadExecutor().submit<List<CategoryData>> {
            CategoryDataRoomDB.getInstance(app, KeyProvider().getKey(app), getTypeNew(app)!!)
                .categoryDataDAO().getCategories()
        }.get()
    }

    /** A new process for the next test: the databases' singletons go. */
    fun closeDatabases() = com.q61.note.blocks.closeDatabases()

    /** Runs the main looper until [done] holds; Room and the coroutines work on other threads. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        // The timeout is measured on the wall clock, because the looper's simulated clock moves
        // forward by 50 ms on every pass.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Picasso batches its deliveries on the (simulated) clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // done is checked after each idle, so a condition that is already true returns after a
            // single pass.
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // Sleeping in real time gives the background threads a chance to run before the next
            // check.
            Thread.sleep(20)
        }
    }
}
