/*
 * Holds one widget's appearance settings and can travel between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must keep the same field order and types,
 * or fields will be read into the wrong slots.
 */
package com.q61.note.widgetConfig

import android.os.Parcel
import android.os.Parcelable

data class ModelWidgetCustom(
        var style:Int? = null,
        var BGImage:String? = null,
        var title:String? = null,
        var body:String? = null,
        var size:Float? = null,
        var darkmode:Int? = null,
        var opacity:Float? = null,
        var styleImage:String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readString())

    // Written in the same order the parcel constructor reads
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each !! throws NullPointerException if that field is still null. Every field except
        // BGImage must therefore be set before the object is parcelled.
        parcel.writeInt(style!!)
        parcel.writeString(BGImage)
        parcel.writeString(title!!)
        parcel.writeString(body!!)
        parcel.writeFloat(size!!)
        parcel.writeInt(darkmode!!)
        parcel.writeFloat(opacity!!)
        parcel.writeString(styleImage!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find it when it rebuilds
     * instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ModelWidgetCustom> {
        override fun createFromParcel(parcel: Parcel): ModelWidgetCustom {
            return ModelWidgetCustom(parcel)
        }

        override fun newArray(size: Int): Array<ModelWidgetCustom?> {
            return arrayOfNulls(size)
        }
    }


}
