package com.q61.note.custom

import android.os.Parcel
import android.os.Parcelable

/**
 * type and path are the fifth and sixth arguments that CustomClasses (type 1) and
 * WidgetUpdateClass.getStyles (type 1, path null) pass; nothing reads them and they are not
 * parcelled.
 */
data class  ModelBG(
    var key: String?= null,
    var imagename: String?= null,
    var category:Int? = null,
    var premium:Int? = null,
    var type: Int? = null,
    var path: String? = null) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, so the two methods must change
     * together. Category and premium always come back non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(imagename)
        // Category and premium must be set before parcelling, or the !! throws a
        // NullPointerException. A null key or imagename is written and read back as null.
        parcel.writeInt(category!!)
        parcel.writeInt(premium!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelBG> {
        override fun createFromParcel(parcel: Parcel): ModelBG {
            return ModelBG(parcel)
        }

        override fun newArray(size: Int): Array<ModelBG?> {
            return arrayOfNulls(size)
        }
    }


}
