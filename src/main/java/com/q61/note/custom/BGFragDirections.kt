/*
 * Builds argument-free navigation actions from the background screen to the theme screen and to
 * the font screen.
 */
package com.q61.note.custom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.q61.note.R

class BGFragDirections private constructor() {
    companion object {
        fun actionBGFragToThemeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_BGFrag_to_ThemeFragment)
        fun actionBGFragToFontFrag(): NavDirections = ActionOnlyNavDirections(R.id.action_BGFrag_to_fontFrag)
    }
}
