/*
 * A Parcelable holder of six optional fields, rebuilt from a Parcel by CREATOR.
 */
package com.q61.note.gdX

import android.os.Parcel
import android.os.Parcelable

data class GDModel (
    var id: String? = null,
    var date: String? = null,
    var name: String? = null,
    var ext: String? = null,
    var size: Int? = null,
    var ver: Int? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeString(name)
        parcel.writeString(ext)
        // size and ver must be set before parcelling, because null here throws; the reading side
        // always restores them as non-null Ints.
        parcel.writeInt(size!!)
        parcel.writeInt(ver!!)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GDModel> {
        override fun createFromParcel(parcel: Parcel) = GDModel(parcel)

        override fun newArray(size: Int): Array<GDModel?> = arrayOfNulls(size)
    }
}
