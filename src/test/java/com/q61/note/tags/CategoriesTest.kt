/*
 * Walks the tags manager through a full round trip: a tag is added, renamed, moved to the top and
 * deleted. After each change the test confirms it in the category table and in the Dashboard's tag
 * row. Every visit goes through open(), which taps the Dashboard's manage button and builds the
 * Categories screen from the started intent. Each return goes through back(), which builds a fresh
 * Dashboard the same way. Both wait until their list has rows.
 */
package com.q61.note.tags

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Dashboard
import com.q61.note.R
import com.q61.note.tags.AppStart.categories
import com.q61.note.tags.AppStart.follow
import com.q61.note.tags.AppStart.rowTexts
import com.q61.note.tags.AppStart.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tags manager, opened from the Dashboard's tag row and left by its back button. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    @After
    fun end() = AppStart.closeDatabases()

    private fun open(dash: Dashboard): Categories {
        dash.findViewById<View>(R.id.manageTags).performClick()
        // follow fails unless the Dashboard's last started activity is Categories.
        val cats = follow(dash, Categories::class.java)
        waitUntil { (cats.findViewById<RecyclerView>(R.id.catRV).adapter?.itemCount ?: 0) > 0 }
        return cats
    }

    private fun back(cats: Categories): Dashboard {
        cats.findViewById<View>(R.id.back).performClick()
        val dash = follow(cats, Dashboard::class.java)
        // The Dashboard returned here is a new instance. Its tag row is read only once its adapter
        // has items.
        waitUntil { (dash.findViewById<RecyclerView>(R.id.tagRV).adapter?.itemCount ?: 0) > 0 }
        return dash
    }

    /**
     * rowTexts binds every item, so chips lists all tags, including ones scrolled out of view.
     */
    private fun chips(dash: Dashboard) = rowTexts(dash.findViewById(R.id.tagRV), R.id.catText)

    /** The row of [name], focused so that its confirm and delete buttons show. */
    private fun focusRow(cats: Categories, name: String): View {
        val rv = cats.findViewById<RecyclerView>(R.id.catRV)
        // The position is looked up by the shown text each time, because renaming and reordering
        // change where a tag sits.
        val position = rowTexts(rv, R.id.catText).indexOf(name)
        rv.scrollToPosition(position)
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        // The row's text field takes the focus before its confirm or delete button is clicked.
        row.findViewById<EditText>(R.id.catText).requestFocus()
        return row
    }

    @Test
    fun tagAddedRenamedReorderedAndDeleted() {
        // The terms are accepted inside the test, so the default categories exist before the
        // Dashboard is built.
        AppStart.acceptTerms()
        var cats = open(AppStart.dashboard())

        cats.findViewById<EditText>(R.id.categoryName).setText("Garden")
        cats.findViewById<View>(R.id.submitCat).performClick()
        // The tag is first awaited in the table, then in the manager's list, because the list
        // reloads only after the write.
        waitUntil { categories().any { it.name == "Garden" } }
        // the list reloads once the tag is stored
        waitUntil { "Garden" in rowTexts(cats.findViewById(R.id.catRV), R.id.catText) }
        var dash = back(cats)
        assert("Garden" in chips(dash))

        cats = open(dash)
        val row = focusRow(cats, "Garden")
        row.findViewById<EditText>(R.id.catText).setText("Yard")
        row.findViewById<View>(R.id.confirmCat).performClick()
        // The new name must be in the table and the old one gone; a rename that inserted a new row
        // would fail the assertFalse below.
        waitUntil { categories().any { it.name == "Yard" } }
        assertFalse(categories().any { it.name == "Garden" })
        dash = back(cats)
        assert("Yard" in chips(dash) && "Garden" !in chips(dash))

        cats = open(dash)

        // a drag runs moveStep on each step and updatePos when the row is dropped
        val adapter = cats.findViewById<RecyclerView>(R.id.catRV).adapter as CategoryAdapter
        val shown = rowTexts(cats.findViewById(R.id.catRV), R.id.catText)
        adapter.moveStep(shown.indexOf("Yard"), 0)
        // moveStep is called once, straight to position 0, and updatePos then stores the new
        // order, as a drop would.
        adapter.updatePos()
        // For example, shown [Work, Home, Yard] gives the order [Yard, Work, Home].
        val order = listOf("Yard") + shown.filter { it != "Yard" }
        // The stored rows are sorted by priority and compared with order. A row named Daily is
        // left out of that comparison.
        waitUntil { categories().filter { it.name != "Daily" }.sortedBy { it.priority }.map { it.name } == order }
        dash = back(cats)
        assertEquals(order, chips(dash))

        cats = open(dash)
        // The delete button belongs to the focused row, so focusRow is needed here as it was for
        // the rename.
        focusRow(cats, "Yard").findViewById<View>(R.id.deleteCat).performClick()
        waitUntil { categories().none { it.name == "Yard" } }
        assertFalse("Yard" in chips(back(cats)))
    }
}
