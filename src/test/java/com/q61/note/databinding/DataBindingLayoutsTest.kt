/*
 * Checks every layout the data-binding mapper knows about. Each must inflate through
 * DataBindingUtil into the binding class that its name gives, with every public field set. The
 * binding must also be registered on its root view.
 */
package com.q61.note.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /** The "layout/<name>_0" tags and layout ids that com.q61.note.DataBinderMapperImpl maps. */
    @Suppress("UNCHECKED_CAST")
    private fun mappedLayouts(): Map<String, Int> {
        // Reads the private static sKeys map of the mapper's lookup class by reflection; a key
        // such as layout/note_item_0 becomes note_item.
        val lookup = Class.forName("com.q61.note.DataBinderMapperImpl\$InnerLayoutIdLookup")
        val keys = lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        return keys.mapKeys { it.key.removePrefix("layout/").removeSuffix("_0") }
    }

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithEveryFieldSet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val layouts = mappedLayouts()
        // A fixed count, so a layout added to or dropped from the mapper fails here.
        assertEquals(69, layouts.size)
        for ((name, id) in layouts) {
            // Inflated against a parent but not attached to it, so layout params apply without
            // adding the view.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
            assertNotNull(name, binding)
            // The binding class name comes from the layout name, so note_item becomes
            // NoteItemBinding.
            val type = Class.forName("com.q61.note.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
            assertTrue("$name gives ${binding.javaClass.simpleName}", type.isInstance(binding))
            for (field in type.declaredFields) {
                // Only public instance fields, the bound views and included bindings, are checked;
                // static fields are skipped.
                if (Modifier.isPublic(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                    assertNotNull("$name.${field.name}", field.get(binding))
                }
            }
            binding.executePendingBindings()
            // getBinding on the root must return this same object, which shows the binding is
            // registered on its root view.
            assertTrue(name, DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding)
        }
    }
}
