/*
 * Holds the resolved look as constructor values, while the reader sets the state ints as nullable
 * properties afterwards, so they stay null unless assigned. Because they sit outside the
 * constructor, they count in neither equals, hashCode nor copy.
 */
package com.q61.note.appdata

/**
 * The app's look and state as read from prefs appinfo: colours as colour values, the font as a
 * font resource id (0 when unknown), BGImage as stored ("" for none, "BGN..." for a user photo,
 * else a drawable name). The widgets build it with only the look.
 */
data class ModelAppInfo(
    var color1: Int?,
    var color2: Int?,
    var color3: Int?,
    var color4: Int?,
    var color5: Int?,
    var font: Int?,
    var BGImage: String?
) {
    var theme: Int? = null
    var review: Int? = null
    var backup: Int? = null
    var viewType: Int? = null
    var intro: Int? = null
    var darkmode: Int? = null
}
