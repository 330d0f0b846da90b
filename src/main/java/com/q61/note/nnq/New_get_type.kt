/*
 * Reads the userType saved by saveToPrefsNew; 0, the default when nothing is stored, maps to null.
 */
package com.q61.note.nnq

import android.content.Context

fun getTypeNew(context: Context): Int? {
    val sharedPreferences = context.getSharedPreferences("database", Context.MODE_PRIVATE)
    val userType = sharedPreferences.getInt("userType", 0)
    if (userType == 0) {
        return null
    }
    return userType
}
