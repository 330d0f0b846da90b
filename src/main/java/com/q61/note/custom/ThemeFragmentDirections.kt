/*
 * Wraps two navigation action ids from R, named for moves to the BG and font fragments, as
 * NavDirections objects that carry no arguments.
 */
package com.q61.note.custom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.q61.note.R

class ThemeFragmentDirections private constructor() {
    companion object {
        fun actionThemeFragmentToBGFrag(): NavDirections = ActionOnlyNavDirections(R.id.action_themeFragment_to_BGFrag)

        fun actionThemeFragmentToFontFrag(): NavDirections = ActionOnlyNavDirections(R.id.action_ThemeFragment_to_fontFrag)
    }
}
