/*
 * Holds one font entry for the font picker and moves it between components as a Parcel.
 * writeToParcel writes a string and three ints, and the Parcel constructor reads them back in that
 * same order.
 */
package com.q61.note.custom

import android.os.Parcel
import android.os.Parcelable

/**
 * _fitText (0 or 1, set by Fonts.getFonts) is not parcelled.
 */
data class  ModelFont(
    var key: String?= null,
    var font: Int?= null,
    var category:Int? = null,
    var premium:Int? = null,
    var _fitText: Int? = null) : Parcelable{
    /**
     * Reads the fields in the order writeToParcel writes them, so _fitText gets its default of
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * font, category and premium must be set before parcelling, because each !! throws on null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(font!!)
        parcel.writeInt(category!!)
        parcel.writeInt(premium!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelFont> {
        override fun createFromParcel(parcel: Parcel): ModelFont {
            return ModelFont(parcel)
        }

        override fun newArray(size: Int): Array<ModelFont?> {
            return arrayOfNulls(size)
        }
    }
}
