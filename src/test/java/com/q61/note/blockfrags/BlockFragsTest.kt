/*
 * Tests the list editor's colour, background, tag and image panels. Each test opens a new list
 * editor after acceptTerms and clicks a row in a panel's RecyclerView. It then polls the stored
 * block until the write arrives, because Room writes land on other threads. Several tests leave a
 * panel open, recreate the editor as on rotation, and check that the restored panel still writes
 * to the same block. Afterwards the database singletons are closed so they do not carry into the
 * next test's application.
 */
package com.q61.note.blockfrags

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Dashboard
import com.q61.note.ImageDialog
import com.q61.note.R
import com.q61.note.blocks.acceptTerms
import com.q61.note.blocks.closeDatabases
import com.q61.note.blockfrags.FragSteps.block
import com.q61.note.blockfrags.FragSteps.eventually
import com.q61.note.blockfrags.FragSteps.idle
import com.q61.note.blockfrags.FragSteps.newList
import com.q61.note.blockfrags.FragSteps.newListScreen
import com.q61.note.blockfrags.FragSteps.row
import com.q61.note.blocks.BlockClasses
import com.q61.note.blocks.checklistBlock.EditChecklist
import com.q61.note.blocks.waitForReloads
import com.q61.note.premium.Premium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The colour, background and tag fragments, opened from the list editor's tool buttons. */
@RunWith(RobolectricTestRunner::class)
class BlockFragsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets up the key, default tags and providers the editor needs, and installs the Room work
     * counter that waitForReloads reads.
     */
    @Before
    fun start() = acceptTerms()

    /**
     * Waits for Room work to end before closing the databases.
     */
    @After
    fun close() = closeDatabases()

    @Test
    fun titleColourAndBackgroundAreStoredAndShownOnTheCard() {
        val editor = newList()
        editor.findViewById<View>(R.id.textColor).performClick()
        // The click adds the panel through a fragment transaction, which is committed only when
        // the main looper runs.
        idle()
        val colorFrag = editor.supportFragmentManager.fragments.filterIsInstance<ColorBlockFrag>().single()
        // Clicks row 3 of the title colours. The expected colour is read from the same list at
        // index 3, so the test does not depend on which colour that is.
        row(colorFrag.binding.titleColorRV, 3).findViewById<View>(R.id.themeMainCon).performClick()
        val colour = BlockClasses(app).getAllColors(app, "C")[3]
        colorFrag.binding.done.performClick()

        editor.findViewById<View>(R.id.addColor).performClick()
        idle()
        val bgFrag = editor.supportFragmentManager.fragments.filterIsInstance<BGBlockFrag>().single()
        // Row 0 is the add-own tile, so row 1 is the first background, which is stored as bgi1.
        row(bgFrag.binding.ccRV, 1).performClick()

        // The colour and background writes may land in either order, so the block is polled until
        // both fields are non-empty.
        val block = eventually { block(editor.blockUID)?.takeIf { it.bg != "" && it.titleColor != "" } }
        // The block keeps the colour's resource entry name, not its int value.
        assertEquals(app.resources.getResourceEntryName(colour), block.titleColor)
        assertEquals("bgi1", block.bg)

        val cards = Robolectric.buildActivity(Dashboard::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.blockRV)
        // The adapter fills only after the database answers, so the first card is polled for.
        val card = eventually { if ((cards.adapter?.itemCount ?: 0) > 0) row(cards, 0) else null }
        assertEquals(app.getColor(colour), card.findViewById<TextView>(R.id.blockTitle).currentTextColor)
        assertEquals(View.VISIBLE, card.findViewById<ImageView>(R.id.blockBG).visibility)
    }

    @Test
    fun theColourPanelLeftOpenOutlivesTheEditorsRecreationAndStillStoresAColour() {
        val editor = recreatedWith(R.id.textColor)
        val colorFrag = editor.supportFragmentManager.fragments.filterIsInstance<ColorBlockFrag>().single()
        row(colorFrag.binding.titleColorRV, 3).findViewById<View>(R.id.themeMainCon).performClick()
        val colour = BlockClasses(app).getAllColors(app, "C")[3]
        // Only the colour is awaited, since this test picks no background.
        val block = eventually { block(editor.blockUID)?.takeIf { it.titleColor != "" } }
        assertEquals(app.resources.getResourceEntryName(colour), block.titleColor)
        colorFrag.binding.done.performClick()
        idle()
        // After done and a looper run, no ColorBlockFrag is left, so no copy restored by the
        // recreation remains either.
        assertEquals(emptyList<ColorBlockFrag>(), editor.supportFragmentManager.fragments.filterIsInstance<ColorBlockFrag>())
    }

    @Test
    fun theBackgroundPanelLeftOpenOutlivesTheEditorsRecreationAndStillStoresABackground() {
        val editor = recreatedWith(R.id.addColor)
        val bgFrag = editor.supportFragmentManager.fragments.filterIsInstance<BGBlockFrag>().single()
        row(bgFrag.binding.ccRV, 1).performClick()
        assertEquals("bgi1", eventually { block(editor.blockUID)?.takeIf { it.bg != "" } }.bg)
        bgFrag.binding.done.performClick()
        idle()
        assertEquals(emptyList<BGBlockFrag>(), editor.supportFragmentManager.fragments.filterIsInstance<BGBlockFrag>())
    }

    @Test
    fun aFreeUsersPremiumColourAndBackgroundOpenThePremiumScreen() {
        val editor = newList()
        editor.findViewById<View>(R.id.textColor).performClick()
        idle()
        val colorFrag = editor.supportFragmentManager.fragments.filterIsInstance<ColorBlockFrag>().single()
        // Row 40 holds a premium colour for a free user: its pick area is not clickable, and its
        // premium badge opens Premium instead.
        val premiumRow = row(colorFrag.binding.titleColorRV, 40)
        assertFalse(premiumRow.findViewById<View>(R.id.themeMainCon).isClickable)
        premiumRow.findViewById<View>(R.id.premiumTheme).performClick()
        assertEquals(Premium::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        colorFrag.binding.done.performClick()

        editor.findViewById<View>(R.id.addColor).performClick()
        idle()
        val bgFrag = editor.supportFragmentManager.fragments.filterIsInstance<BGBlockFrag>().single()
        // after the add-own tile, 7 free bgi and 21 free bgpw tiles: bgi4 is the first premium one
        val premiumTile = row(bgFrag.binding.ccRV, 29)
        assertEquals(View.VISIBLE, premiumTile.findViewById<View>(R.id.premiumTheme).visibility)
        premiumTile.performClick()
        assertEquals(Premium::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        // The premium tile stores nothing, so bg is still empty.
        assertEquals("", block(editor.blockUID)!!.bg)
    }

    @Test
    fun tagsTickedInTheTagFragmentAreStored() {
        val editor = newList()
        editor.findViewById<View>(R.id.tagIcon).performClick()
        idle()
        val tagFrag = editor.supportFragmentManager.fragments.filterIsInstance<TagBlockFrag>().single()
        // Ticks rows 0 and 1, keeping each tag's shown text in the order it was ticked.
        val ticked = (0..1).map { position ->
            val tag = row(tagFrag.binding.tagRV, position).findViewById<TextView>(R.id.catText)
            tag.performClick()
            tag.text.toString()
        }
        // A comma appears only once more than one tag is stored, so the block is polled until both
        // have landed.
        val block = eventually { block(editor.blockUID)?.takeIf { it.category.contains(",") } }
        // The stored text is the tags joined with a comma and a space, as joinToString does by
        // default, in ticking order, e.g. "A, B".
        assertEquals(ticked.joinToString(), block.category)
    }

    @Test
    fun theTagPanelLeftOpenOutlivesTheEditorsRecreationAndStillStoresATag() {
        val editor = recreatedWith(R.id.tagIcon)
        val tagFrag = editor.supportFragmentManager.fragments.filterIsInstance<TagBlockFrag>().single()
        val tag = row(tagFrag.binding.tagRV, 0).findViewById<TextView>(R.id.catText)
        tag.performClick()
        // Polls until the category is exactly that one tag; eventually fails by timeout if it
        // never is.
        eventually { block(editor.blockUID)?.takeIf { it.category == tag.text.toString() } }
    }

    @Test
    fun theImageStripOutlivesTheEditorsRecreationAndStillOpensAnImage() {
        val screen = newListScreen()
        // Setting an image through the view model makes the editor add the image strip fragment.
        screen.get().blockDataViewModel.updateBlockImage("photo.png", screen.get().blockUID)
        eventually { screen.get().supportFragmentManager.fragments.filterIsInstance<ImageDisplayFrag>().singleOrNull() }
        // the screen is re-created, as on rotation, with the image shown
        screen.recreate()
        // Lets the re-created editor finish rereading the block before its views are used.
        waitForReloads()
        val editor = screen.get()
        // the strip the system restored comes first
        val strip = editor.supportFragmentManager.fragments.filterIsInstance<ImageDisplayFrag>().first()
        // Clicking the first image opens ImageDialog, with the image's name passed as its
        // argument.
        row(strip.binding.imageRV, 0).findViewById<View>(R.id.cards).performClick()
        idle()
        assertEquals("photo.png", editor.supportFragmentManager.fragments.filterIsInstance<ImageDialog>().single()
            .requireArguments().getString("image"))
    }

    /** A new list's editor, re-created as on rotation with the panel that [button] opens left open. */
    private fun recreatedWith(button: Int): EditChecklist {
        // Uses the controller rather than the activity, because recreate is called on the
        // controller. waitForReloads lets the re-created editor finish reading its block before
        // the test clicks anything.
        val screen = newListScreen()
        screen.get().findViewById<View>(button).performClick()
        idle()
        screen.recreate()
        waitForReloads()
        return screen.get()
    }
}
