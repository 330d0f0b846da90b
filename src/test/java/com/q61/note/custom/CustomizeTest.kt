/*
 * Works the customise screens: picks themes, fonts and backgrounds, then checks what lands in the
 * appinfo preferences and what the Dashboard shows afterwards. Premium items depend on Billing's
 * paid flag, which one test turns on partway through. open follows the real route from the
 * Dashboard's More panel, waiting for the panel's entry to appear before tapping it.
 */
package com.q61.note.custom

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.billing.Billing
import com.q61.note.premium.Premium
import com.q61.note.tags.AppStart
import com.q61.note.tags.AppStart.follow
import com.q61.note.tags.AppStart.followController
import com.q61.note.tags.AppStart.tapRow
import com.q61.note.tags.AppStart.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Customize, opened from the Dashboard's More panel; Custom, opened from its theme tab. */
@RunWith(RobolectricTestRunner::class)
class CustomizeTest {

    @After
    fun end() {
        // Resets the paid flag, so a purchase made in one test does not unlock anything in the
        // next.
        Billing.setPaid(false)
        AppStart.closeDatabases()
    }

    private fun open(): Customize {
        AppStart.acceptTerms()
        val dash = AppStart.dashboard()
        dash.findViewById<View>(R.id.goMore).performClick()
        waitUntil { dash.findViewById<View>(R.id.customizeCon) != null }
        dash.findViewById<View>(R.id.customizeCon).performClick()
        return follow(dash, Customize::class.java)
    }

    /**
     * The preferences file the customisation choices are written to.
     */
    private fun appinfo(c: Context) = c.getSharedPreferences("appinfo", Context.MODE_PRIVATE)

    @Test
    fun freeThemeFontAndBackgroundAreStoredAndShownOnTheDashboard() {
        val customize = open()
        val themes = ThemeClass().getThemes(customize, 0)
        // A free theme other than the stored one, so the tap must visibly change the setting.
        val theme = themes.first { it.premium == 0 && it.theme != appinfo(customize).getInt("theme", 0) }
        tapRow(customize, R.id.ccRV, themes.indexOf(theme))
        assertEquals(theme.theme, appinfo(customize).getInt("theme", 0))

        customize.findViewById<View>(R.id.fontsTabCustom).performClick()
        // A font other than raleway; its row's cards view is tapped and the font is stored by its
        // resource entry name, not its id.
        val font = Fonts().getFonts(customize).first { it.font != R.font.raleway }.font!!
        tapRow(customize, R.id.fontsRV, Fonts().getFonts(customize).indexOfFirst { it.font == font }, R.id.cards)
        assertEquals(customize.resources.getResourceEntryName(font), appinfo(customize).getString("font", ""))

        customize.findViewById<View>(R.id.backgroundsTabCustom).performClick()
        tapRow(customize, R.id.ccRV, 0)
        // Tile 0 of the backgrounds list must store the image name of entry 0 of getBGs2 set 1.
        val bg = CustomClasses(customize).getBGs2(customize, 1)[0].imagename
        assertEquals(bg, appinfo(customize).getString("BGImage", ""))
        // "No background" clears it, and the same background can be picked again
        customize.findViewById<View>(R.id.noBG).performClick()
        // A default of null tells a cleared value, an empty string, apart from a missing key.
        assertEquals("", appinfo(customize).getString("BGImage", null))
        tapRow(customize, R.id.ccRV, 0)
        assertEquals(bg, appinfo(customize).getString("BGImage", ""))

        customize.findViewById<View>(R.id.back).performClick()
        val dash = follow(customize, Dashboard::class.java)
        // The Dashboard must colour the status bar with the theme's first colour and use the
        // stored font.
        assertEquals(customize.getColor(theme.color1), dash.window.statusBarColor)
        assertEquals(font, dash.font)
        // The background image is set after the Dashboard opens, so the test waits for its
        // drawable.
        waitUntil { dash.findViewById<ImageView>(R.id.bgMain).drawable != null }
    }

    /**
     * A free user tapping the first premium theme must get Premium, started with activity C, and
     * the stored theme must stay unchanged.
     */
    @Test
    fun premiumThemeOpensPremiumForAFreeUser() {
        val customize = open()
        val themes = ThemeClass().getThemes(customize, 0)
        val theme = appinfo(customize).getInt("theme", 0)
        tapRow(customize, R.id.ccRV, themes.indexOfFirst { it.premium == 1 })
        val premium = shadowOf(customize).nextStartedActivity
        assertEquals(Premium::class.java.name, premium.component!!.className)
        assertEquals("C", premium.getStringExtra("activity"))
        assertEquals(theme, appinfo(customize).getInt("theme", 0))
    }

    @Test
    fun customColoursNeedAPurchase() {
        val customize = open()
        customize.findViewById<View>(R.id.goCustom).performClick()
        // The controller is kept so Custom can be paused and resumed after Premium has finished.
        val controller = followController(customize, Custom::class.java)
        val custom = controller.get()
        val overlay = custom.findViewById<View>(R.id.customPremiumCon)
        // While unpaid, the overlay is shown over the custom colours.
        assertEquals(View.VISIBLE, overlay.visibility)

        custom.findViewById<View>(R.id.customGoPrem).performClick()
        val premium = follow(custom, Premium::class.java)
        // Paid is set before the purchase button is pressed, so Premium sees a finished purchase
        // and closes.
        Billing.setPaid(true)
        premium.findViewById<View>(R.id.goPremium).performClick()
        assert(premium.isFinishing)
        // Premium finishes; Custom comes back unlocked
        controller.pause().resume()
        // Resuming makes Custom check the paid flag again and hide the overlay.
        assertEquals(View.GONE, overlay.visibility)
        val colour = Classes(custom).getColors(custom, "a")[0]
        tapRow(custom, R.id.rvCustom1, 0)
        // Colour 0 of set "a" is stored as color1 by resource entry name, and theme is set to 0
        // with it.
        assertEquals(custom.resources.getResourceEntryName(colour), appinfo(custom).getString("color1", ""))
        assertEquals(0, appinfo(custom).getInt("theme", -1))
    }
}
