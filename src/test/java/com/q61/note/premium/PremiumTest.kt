/*
 * Drives the Premium screen, opened with an "activity" extra of C, through a restore while unpaid
 * and then a paid purchase. The restore must leave the stored premium state at 0 and the screen
 * open. The purchase must store 1 and finish the screen without starting any other activity.
 * Billing's paid flag is static state that outlives a test, so unpaid() resets it after each one.
 */
package com.q61.note.premium

import android.content.Intent
import android.view.View
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.billing.Billing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpaid() {
        Billing.setPaid(false)
    }

    @Test
    fun anUnpaidRestoreRecordsNothingAPaidPurchaseRecordsPremiumAndAnOpenCallerIsReturnedTo() {
        val premium = Robolectric.buildActivity(Premium::class.java,
            Intent(app, Premium::class.java).putExtra("activity", "C")).setup().get()
        premium.findViewById<View>(R.id.restore).performClick()
        assertEquals(0, AppInfoClass().GetPremiumState(app))
        assertTrue(!premium.isFinishing)
        // The paid flag is switched on only after the restore check, so the restore above really
        // ran as an unpaid user.
        Billing.setPaid(true)
        premium.findViewById<View>(R.id.goPremium).performClick()
        assertEquals(1, AppInfoClass().GetPremiumState(app))
        // the customize screen that opened it is still open under it: no Dashboard
        assertTrue(premium.isFinishing)
        // nextStartedActivity is null here only if finishing started no activity at all, such as a
        // Dashboard.
        assertNull(shadowOf(premium).nextStartedActivity)
    }
}
