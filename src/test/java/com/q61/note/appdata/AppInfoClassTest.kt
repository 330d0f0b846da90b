package com.q61.note.appdata

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInfoClassTest {
    @Test
    fun freshInstallIsFree() {
        assertEquals(0, AppInfoClass().GetPremiumState(RuntimeEnvironment.getApplication()))
    }
}
