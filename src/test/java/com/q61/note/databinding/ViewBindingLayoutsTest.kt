/*
 * Checks the plain view-binding classes, kept apart from the data-binding ones. Each layout's
 * binding must inflate with every view field set. The home-screen widget layouts must also bind
 * after being inflated through RemoteViews.
 */
package com.q61.note.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.q61.note.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    /**
     * A new activity for every test instance, used as the context for inflation.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** R.layout name -> its view binding class (the data-binding ones left out) */
    private val viewBindings: Map<String, Class<*>> = R.layout::class.java.fields.mapNotNull { f ->
        val name = f.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
        // Layouts without a binding class drop out here.
        val c = try { Class.forName("com.q61.note.databinding.$name") } catch (e: ClassNotFoundException) { null }
        // Data-binding classes implement ViewBinding too, so they are excluded to leave only the
        // plain view bindings.
        if (c != null && ViewBinding::class.java.isAssignableFrom(c) && !ViewDataBinding::class.java.isAssignableFrom(c))
            f.name to c else null
    }.toMap()

    /** every public view field of the binding is set */
    private fun assertBound(layout: String, binding: Any) {
        assertNotNull(layout, (binding as ViewBinding).root)
        // fields lists public fields only, inherited ones included; only View-typed instance
        // fields are checked.
        binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
            .forEach { assertNotNull("$layout.${it.name}", it.get(binding)) }
    }

    @Test
    fun everyViewBindingLayoutBindsThroughItsInflate() {
        // A fixed count of plain view-binding layouts.
        assertEquals(49, viewBindings.size)
        val inflater = LayoutInflater.from(activity)
        // Calls each class's static inflate(LayoutInflater) by reflection, with no parent.
        viewBindings.forEach { (layout, c) ->
            assertBound(layout, c.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)!!)
        }
    }

    @Test
    fun widgetLayoutsInflateThroughRemoteViews() {
        // Widget layouts are picked out by name prefix, and 10 are expected.
        val widgets = viewBindings.filterKeys { it.startsWith("widget_") || it.startsWith("single_list_widget_") }
        assertEquals(10, widgets.size)
        val parent = FrameLayout(activity)
        widgets.forEach { (layout, c) ->
            val id = R.layout::class.java.getField(layout).getInt(null)
            // RemoteViews.apply inflates the layout as a widget host would, under the limits
            // RemoteViews sets on the views a layout may use.
            val view = RemoteViews(activity.packageName, id).apply(activity, parent)
            // The static bind(View) must then find every id in that inflated tree.
            assertBound(layout, c.getMethod("bind", View::class.java).invoke(null, view)!!)
        }
    }
}
