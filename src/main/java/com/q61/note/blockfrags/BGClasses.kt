/*
 * Converts a pixel size to scaled pixels using the display's font scaling.
 */
package com.q61.note.blockfrags

import android.content.Context

class BGClasses {

    fun pixelsToSp(context: Context, px: Float): Float {
        return px / context.resources.displayMetrics.scaledDensity
    }
}
