package com.q61.note.blockfrags

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.blocks.app
import com.q61.note.blocks.blocks
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.blocks.waitFor
import com.q61.note.blocks.waitForReloads
import com.q61.note.db.BlockData
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The steps the block-fragment and reminder tests share: the list editor, its rows, waiting. */
internal object FragSteps {
    /** A new list, started as Dashboard's add button starts it. */
    fun newList(): EditChecklist = newListScreen().get()

    /** The same, for a test that re-creates the screen. */
    fun newListScreen(): ActivityController<EditChecklist> {
        val intent = Intent(app, EditChecklist::class.java).putExtra("Action", "Add")
        val screen = Robolectric.buildActivity(EditChecklist::class.java, intent).setup()
        eventually { block(screen.get().blockUID) }
        waitForReloads() // the block is read into the editor; typing starts after that
        return screen
    }

    fun block(uid: String): BlockData? = blocks().firstOrNull { it.blockUID == uid }

    /** Row [position] of [rv], laid out as on a phone's screen, once the list has it. */
    fun row(rv: RecyclerView, position: Int): View = eventually {
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Runs what is due on the main looper, e.g. a fragment's commit or a broadcast. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for [get] to give a value: Room's background work comes back to the main looper. */
    fun <T> eventually(get: () -> T?): T {
        var value: T? = null
        waitFor("a value") { get().also { value = it } != null }
        return value!!
    }
}
