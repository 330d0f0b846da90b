/*
 * Hosts IntroFragment in a bare AppCompatActivity and checks that an IntroModel's title, colour,
 * text and image reach the fragment's views.
 */
package com.q61.note.Intro

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.q61.note.R
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroFragmentTest {

    @Test
    fun showsItsModelsTitleTextAndImage() {
        // the host starts the manifest's providers; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The model's values go to newInstance unwrapped with !!, so a null field fails before the
        // fragment exists.
        val model = IntroModel(2, "Blocks", R.drawable.intro_a1, "Notes and lists", R.color.introColor2, "")
        val fragment = IntroFragment().newInstance(
            model.intro!!, model.imageURL!!, model.title!!, model.desc!!, model.color!!, model.sd!!)
        // commitNow attaches the fragment at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.requireView()
        val title = view.findViewById<TextView>(R.id.goalNameV)
        assertEquals("Blocks", title.text.toString())
        assertEquals(activity.getColor(R.color.introColor2), title.currentTextColor)
        assertEquals("Notes and lists", view.findViewById<TextView>(R.id.goalWhyV).text.toString())
        // Picasso decodes on its own thread and batches the delivery on the (simulated) clock
        val image = view.findViewById<ImageView>(R.id.vImage)
        // Polls for up to ten seconds of real time, sleeping for the decode thread and advancing
        // the looper by 50 ms for the delivery.
        val end = System.currentTimeMillis() + 10_000
        while (image.drawable == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertNotNull(image.drawable)
    }
}
