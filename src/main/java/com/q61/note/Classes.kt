/*
 * Gathers UI helpers that the screens call with their own views. The theme check reads prefs
 * appinfo and falls back to the system uiMode. The ad helper toggles views around an AdView load.
 * The rest convert weekday digits, look up palette colour ids by name, tint FAB icons and rotate
 * picked bitmaps. Each method takes the context or views it needs as parameters, so none of them
 * reads the constructor's context, and they can be called in any order.
 */
package com.q61.note

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Helpers shared by the screens: night mode, status bar, ads, scrolling, weekdays, palettes, FAB
 * icons and picked images.
 */
class Classes(val context: Context) {

    /**
     * The app's dark state from appinfo/darkmode: 1 is light, 2 is dark, 0 (or unset) follows the
     * system.
     */
    fun detectNightMode(context: Context): Boolean {
        // A missing appinfo file or key reads as 0, so a fresh install follows the system until a
        // choice is stored.
        return when (context.getSharedPreferences("appinfo", Context.MODE_PRIVATE).getInt("darkmode", 0)) {
            1 -> false
            2 -> true
            else -> introNightMode(context)
        }
    }

    /**
     * Alias of detectNightMode, with the same result: the stored override first, then the system
     * setting.
     */
    fun isDarkTheme(context: Context): Boolean = detectNightMode(context)

    /**
     * The system's night mode, for screens shown before appinfo exists; an undefined mode counts as
     * light.
     */
    fun introNightMode(context: Context): Boolean {
        // Masking drops the other uiMode bits, such as the device type, so the comparison sees
        // only the night field.
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return night == Configuration.UI_MODE_NIGHT_YES
    }

    /** Colours the status bar; on a dark bar the icons are drawn light. */
    fun updateStatusBarColor(window: Window, context: Context, color: Int, dark: Boolean) {
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !dark
    }

    /**
     * Premium users (1) get no banner: the placeholder, border and ad view are hidden. Free users
     * get the banner, with the placeholder shown until an ad has loaded.
     */
    fun fetchAds(premium: Int, placeholder: ConstraintLayout, border: View, adView: AdView, activity: Activity) {
        // Any premium value other than 1, including 0 for free users, takes the ad path below.
        if (premium == 1) {
            placeholder.visibility = View.GONE
            border.visibility = View.GONE
            adView.visibility = View.GONE
            return
        }
        placeholder.visibility = View.VISIBLE
        border.visibility = View.VISIBLE
        adView.visibility = View.VISIBLE
        // The listener is set before loadAd, so even a fast load hides the placeholder. Only
        // onAdLoaded is overridden, so a failed load leaves the placeholder showing.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                placeholder.visibility = View.GONE
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    /** Shows scrollUp while the view is scrolled down; a tap on it scrolls back to the top. */
    fun goScroll(scroll: ScrollView, scrollUp: ImageButton) {
        // Sets the starting visibility from the current offset, because the listener fires only on
        // later scrolls; for example, a view restored at scrollY 300 shows the button at once.
        scrollUp.visibility = if (scroll.scrollY > 0) View.VISIBLE else View.GONE
        scroll.setOnScrollChangeListener { _, _, y, _, _ ->
            scrollUp.visibility = if (y > 0) View.VISIBLE else View.GONE
        }
        scrollUp.setOnClickListener { scroll.smoothScrollTo(0, 0) }
    }

    /**
     * Turns the weekday digits written by EditAgendaStep (1 = Monday ... 7 = Sunday, e.g. 135)
     * into day names as SimpleDateFormat("EEEE") writes them in the device locale.
     */
    fun getDay(days: Int): List<String> {
        val format = SimpleDateFormat("EEEE", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val names = ArrayList<String>()
        // Each decimal digit is one day, so 135 yields Monday, Wednesday, Friday and repeated
        // digits give repeated names. Digits 0, 8 and 9 fall outside 1..7 and are skipped, as is
        // the minus sign of a negative number, since '-' - '0' is -3.
        for (digit in days.toString()) {
            val day = digit - '0'
            if (day in 1..7) {
                // Calendar counts Sunday as 1, so Monday (1) is Calendar.MONDAY (2).
                calendar.set(Calendar.DAY_OF_WEEK, day % 7 + 1)
                // Sunday (7) wraps to 7 % 7 + 1 = 1, which is Calendar.SUNDAY. Only the weekday
                // field of the current date changes, so the formatted name is that day's.
                names.add(format.format(calendar.time))
            }
        }
        return names
    }

    /** The colour resource ids of every theme's slot ("a" to "e"), in theme order. */
    fun getColors(context: Context, slot: String): ArrayList<Int> {
        val ids = ArrayList<Int>()
        // Themes are probed by name, t1 to t80 plus the slot letter (for example t3a).
        // getIdentifier returns 0 for a missing name, so gaps are skipped and the list holds only
        // colours that exist, in number order.
        for (n in 1..80) {
            val id = context.resources.getIdentifier("t$n$slot", "color", context.packageName)
            if (id != 0) ids.add(id)
        }
        return ids
    }

    /**
     * The drawable is copied and mutated so the multiply filter tints only this button and not the
     * shared resource.
     */
    fun setFABColor(context: Context, button: FloatingActionButton, color: Int, res: Int) {
        val icon = ResourcesCompat.getDrawable(context.resources, res, null)
        // Both !! throw a NullPointerException if the resource can't be loaded or has no constant
        // state.
        val wrapped = icon!!.constantState!!.newDrawable()
        // MULTIPLY scales each icon channel by the colour, so white pixels take the colour and
        // transparent pixels stay transparent.
        wrapped.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        button.setImageDrawable(wrapped)
    }

    /** Turns a picked image upright by its EXIF orientation. */
    fun checkImage(bitmap: Bitmap, uri: Uri, context: Context): Bitmap {
        // use closes the stream after reading. If the resolver returns null, orientation is null
        // and the when falls to else, which returns the bitmap unchanged.
        val orientation = context.contentResolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }
        // Only pure rotations are handled; flipped or transposed orientations return the input
        // bitmap as it is.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        // Builds a new rotated bitmap, with filtering on for smooth edges; a 400x300 bitmap
        // rotated by 90 comes back as 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
