/*
 * Builds argument-free navigation actions from the font screen to the theme and background
 * screens; the private constructor limits use to the companion.
 */
package com.q61.note.custom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.q61.note.R

class FontFragDirections private constructor() {
  companion object {
    fun actionFontFragToThemeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fontFrag_to_ThemeFragment)

    fun actionFontFragToBGFrag(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fontFrag_to_BGFrag)
  }
}
