/*
 * Runs the app from its launcher entry under Robolectric and prints the visible texts of each
 * screen it reaches. The test first creates the manifest's content providers and the fonts
 * provider. It then loops: the current intent names an activity, which is built, set up and run
 * until the main looper is drained. That window's texts are printed. The next intent is taken only
 * if that activity finished itself, so the walk ends at the first screen that stays open or starts
 * nothing.
 */
package com.q61.note

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.q61.note.blocks.installFontsProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start under Robolectric (README, "Start the program"): `mvn -q test -Dtest=Start`
 * opens the manifest's launcher activity, MainActivity, as a device's launcher does, follows the
 * screens it hands on to, and prints each screen with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // as a device does at the app's start: the manifest's content providers (Robolectric installs none),
        // and Play services' fonts provider
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        installFontsProvider()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("== ${screen.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            // nextStartedActivity takes the queued intent off the queue. A screen that started
            // another screen but stayed open ends the loop. So does a screen that finished without
            // starting one, since the result is then null.
            intent = shadowOf(activity).nextStartedActivity.takeIf { activity.isFinishing }
        }
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false when this view or any of its ancestors is not visible, so hidden
        // subtrees add nothing.
        !view.isShown -> emptyList()
        // Blank texts, such as empty fields, are dropped from the printout.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
