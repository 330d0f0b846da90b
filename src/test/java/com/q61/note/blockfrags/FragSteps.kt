package com.q61.note.blockfrags

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.blocks.app
import com.q61.note.blocks.blocks
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.db.BlockData
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The steps the block-fragment and reminder tests share: the list editor, its rows, waiting. */
internal object FragSteps {
    /** A new list, started as Dashboard's add button starts it. */
    fun newList(): EditChecklist {
        val intent = Intent(app, EditChecklist::class.java).putExtra("Action", "Add")
        val editor = Robolectric.buildActivity(EditChecklist::class.java, intent).setup().get()
        eventually { block(editor.blockUID) }
        return editor
    }

    fun block(uid: String): BlockData? = blocks().firstOrNull { it.blockUID == uid }

    fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        idle()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs the main looper until Room's background work has come back to it. */
    fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun <T> eventually(get: () -> T?): T {
        repeat(100) {
            idle()
            get()?.let { return it }
        }
        throw AssertionError("never came")
    }
}
