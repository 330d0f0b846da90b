// Stand-in for the app store's billing service (no billing library is in the code, and no store can
// be reached here). The store answers unpaid to every purchase and restore; only a test's own call
// to setPaid makes it answer paid. Premium records the purchase only on a paid answer.
package com.q61.note.billing

import android.app.Activity

object Billing {
    private var paid = false

    /** For tests: the answer the store gives from now on. */
    fun setPaid(value: Boolean) {
        paid = value
    }

    /** Asks the store to sell the premium product; [done] gets true when it was paid for. */
    fun purchase(activity: Activity, done: (Boolean) -> Unit) = done(paid)

    /** Asks the store for the user's earlier purchases; [done] gets true when premium was paid. */
    fun restore(activity: Activity, done: (Boolean) -> Unit) = done(paid)
}
