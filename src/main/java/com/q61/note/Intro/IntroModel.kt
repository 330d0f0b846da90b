/*
 * Holds the six values for one intro page and lets them travel in a Parcel. writeToParcel writes
 * int, string, int, string, int, string. The Parcel constructor reads them back in that same
 * order, so reordering one side shifts every later field.
 */
package com.q61.note.Intro

import android.os.Parcel
import android.os.Parcelable

data class IntroModel(
    var intro : Int? = null,
    var title: String? = null,
    var imageURL: Int? = null,
    var desc : String? = null,
    var color : Int? = null,
    var sd : String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * intro, imageURL and color must be non-null here or the !! throws, while null strings are
     * written as they are.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(intro!!)
        parcel.writeString(title)
        parcel.writeInt(imageURL!!)
        parcel.writeString(desc)
        parcel.writeInt(color!!)
        parcel.writeString(sd)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<IntroModel> {
        override fun createFromParcel(parcel: Parcel): IntroModel {
            return IntroModel(parcel)
        }

        override fun newArray(size: Int): Array<IntroModel?> {
            return arrayOfNulls(size)
        }
    }

}
