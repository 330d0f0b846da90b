/*
 * Holds one theme's settings as mutable fields and makes it Parcelable by hand. writeToParcel and
 * the Parcel constructor must keep the same field order: eight ints, then themeUID, then category
 * and top. Adding or reordering a property without changing both makes the reader put values into
 * the wrong fields.
 */
package com.q61.note.db

import android.os.Parcel
import android.os.Parcelable

data class ModelTheme (
    var theme : Int = 0,
    var color1: Int = 0,
    var color2: Int = 0,
    var color3: Int = 0,
    var color4: Int = 0,
    var color5: Int = 0,
    var premium : Int = 0,
    var themeName : Int = 0,
    var themeUID : String = "",
    var category : Int = 0,
    var top : Int = 0
): Parcelable {


    /**
     * The !! throws if the string slot held null. A round trip through writeToParcel never hits
     * this, because themeUID is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(theme)
        parcel.writeInt(color1)
        parcel.writeInt(color2)
        parcel.writeInt(color3)
        parcel.writeInt(color4)
        parcel.writeInt(color5)
        parcel.writeInt(premium)
        parcel.writeInt(themeName)
        parcel.writeString(themeUID)
        parcel.writeInt(category)
        parcel.writeInt(top)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the factory for a Parcelable class through a static field named CREATOR, so
     * this name must stay.
     */
    companion object CREATOR : Parcelable.Creator<ModelTheme> {
        override fun createFromParcel(parcel: Parcel): ModelTheme {
            return ModelTheme(parcel)
        }

        override fun newArray(size: Int): Array<ModelTheme?> {
            return arrayOfNulls(size)
        }
    }


}
