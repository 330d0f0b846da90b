/*
 * Checks AppInfoClass against the "appinfo" shared preferences. A fresh install reads premium
 * state 0. Stored colour and font names are turned into resolved colour values and a font resource
 * id, and an unknown font name gives 0.
 */
package com.q61.note.appdata

import android.content.Context
import com.q61.note.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInfoClassTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun freshInstallIsFree() {
        assertEquals(0, AppInfoClass().GetPremiumState(context))
    }

    @Test
    fun customInfoResolvesStoredNamesToIds() {
        val prefs = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
        // Keys color1 to color5 get t12a to t12e: slot - 'a' + 1 maps 'a' to 1 and 'e' to 5.
        for (slot in "abcde") prefs.putString("color${slot - 'a' + 1}", "t12$slot")
        // The colour puts share this editor, so this one commit writes all six values
        // synchronously before GetCustomInfo reads them.
        prefs.putString("font", "raleway").commit()
        val info = AppInfoClass().GetCustomInfo(context)
        // The colour fields are compared with getColor results, not with resource ids.
        assertEquals(listOf(R.color.t12a, R.color.t12b, R.color.t12c, R.color.t12d, R.color.t12e).map { context.getColor(it) },
            listOf(info.color1, info.color2, info.color3, info.color4, info.color5))
        assertEquals(R.font.raleway, info.font)
        // Dashboard stores raleway again when the stored font is unknown (font 0)
        prefs.putString("font", "noSuchFont").commit()
        assertEquals(0, AppInfoClass().GetCustomInfo(context).font)
    }
}
