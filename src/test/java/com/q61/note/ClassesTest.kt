/*
 * Checks two helpers of Classes in a Robolectric app: detectNightMode, which combines the stored
 * darkmode preference with the device's night qualifier, and getDay, which gives day names in the
 * form agenda dates use.
 */
package com.q61.note

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ClassesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val classes = Classes(context)

    /**
     * Writes with commit so the value is stored before detectNightMode reads the same appinfo
     * preferences.
     */
    private fun darkmode(mode: Int) =
        context.getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putInt("darkmode", mode).commit()

    @Test
    fun nightModeFollowsDarkmodeSetting() {
        // The asserts fix the rule: darkmode 0 follows the qualifier, 1 gives day even at night,
        // and 2 gives night by day.
        RuntimeEnvironment.setQualifiers("+night")
        darkmode(0)
        assertTrue(classes.detectNightMode(context))
        darkmode(1)
        assertFalse(classes.detectNightMode(context))
        RuntimeEnvironment.setQualifiers("+notnight")
        darkmode(0)
        assertFalse(classes.detectNightMode(context))
        darkmode(2)
        assertTrue(classes.detectNightMode(context))
    }

    @Test
    fun getDayNamesTheDaysAsTheAgendaDatesWriteThem() {
        val locale = Locale.getDefault()
        // Day names depend on the default locale, so it is set to US here and restored in finally
        // for later tests.
        Locale.setDefault(Locale.US)
        try {
            assertEquals(listOf("Monday", "Wednesday", "Sunday"), classes.getDay(137))
            // 5 June 2024 was a Wednesday
            val date = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
                .format(GregorianCalendar(2024, 5, 5).time)
            // GregorianCalendar counts months from zero, so month 5 is the sixth month; of the
            // three names, only the one in that formatted date may match.
            assertEquals(listOf("Wednesday"), classes.getDay(137).filter { date.contains(it) })
        } finally {
            Locale.setDefault(locale)
        }
    }
}
