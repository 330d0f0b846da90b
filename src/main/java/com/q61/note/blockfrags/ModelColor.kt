/*
 * Holds a color and a premium flag as ints and sends them through a Parcel; the Parcel constructor
 * reads color then premium, matching the order writeToParcel writes them, so both must change
 * together.
 */
package com.q61.note.blockfrags

import android.os.Parcel
import android.os.Parcelable

data class ModelColor(var color: Int = 0, var premium: Int = 0) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        parcel.writeInt(premium)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelColor> {
        override fun createFromParcel(parcel: Parcel): ModelColor {
            return ModelColor(parcel)
        }

        override fun newArray(size: Int): Array<ModelColor?> {
            return arrayOfNulls(size)
        }
    }
}
