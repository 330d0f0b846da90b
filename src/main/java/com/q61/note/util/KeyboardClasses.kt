/*
 * A stateless helper for closing the soft keyboard.
 */
package com.q61.note.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of the view that has the focus; with no focused view nothing happens.
 */
class KeyboardClasses {
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token ties the request to the focused view's window; flag 0 asks for no
        // special hide mode.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
