// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry serves: only the members
// that the app calls. It initialises at once, and loads and shows no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

fun interface OnInitializationCompleteListener {
    /**
     * Takes no argument here; the SDK's method receives an InitializationStatus with each
     * adapter's state.
     */
    fun onInitializationComplete()
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete()
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdListener {
    open fun onAdLoaded() {}
}

/** A banner view usable from XML layouts; no ad ever loads, so [adListener] is never called. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {}
}
