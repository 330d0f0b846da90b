package com.q61.note.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import com.q61.note.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** The activity_* data-binding layouts inflate and bind every view their binding class declares. */
@RunWith(RobolectricTestRunner::class)
class ActivityLayoutsBindingTest {

    private val layouts: Map<Int, (View) -> ViewDataBinding> = mapOf(
        R.layout.activity_add_today to { v -> ActivityAddTodayBindingImpl(null, v) },
        R.layout.activity_calendar to { v -> ActivityCalendarBindingImpl(null, v) },
        R.layout.activity_customize to { v -> ActivityCustomizeBindingImpl(null, v) },
        R.layout.activity_dashboard to { v -> ActivityDashboardBindingImpl(null, v) },
        R.layout.activity_dashboardx to { v -> ActivityDashboardxBindingImpl(null, v) },
        R.layout.activity_edit_account to { v -> ActivityEditAccountBindingImpl(null, v) },
        R.layout.activity_edit_board to { v -> ActivityEditBoardBindingImpl(null, v) },
        R.layout.activity_edit_checklist to { v -> ActivityEditChecklistBindingImpl(null, v) },
        R.layout.activity_edit_countdown to { v -> ActivityEditCountdownBindingImpl(null, v) },
        R.layout.activity_edit_note to { v -> ActivityEditNoteBindingImpl(null, v) },
        R.layout.activity_categories to { v -> ActivityCategoriesBindingImpl(null, v) },
        R.layout.activity_custom to { v -> ActivityCustomBindingImpl(null, v) },
        R.layout.activity_data_terms to { v -> ActivityDataTermsBindingImpl(null, v) },
        R.layout.activity_export to { v -> ActivityExportBindingImpl(null, v) },
        R.layout.activity_googledrive to { v -> ActivityGoogledriveBindingImpl(null, v) },
        R.layout.activity_intro_custom to { v -> ActivityIntroCustomBindingImpl(null, v) },
        R.layout.activity_local to { v -> ActivityLocalBindingImpl(null, v) },
        R.layout.activity_more to { v -> ActivityMoreBindingImpl(null, v) },
        R.layout.activity_premium to { v -> ActivityPremiumBindingImpl(null, v) },
        R.layout.activity_widget_configure to { v -> ActivityWidgetConfigureBindingImpl(null, v) },
        R.layout.activity_widget_customize to { v -> ActivityWidgetCustomizeBindingImpl(null, v) },
    )

    @Test
    fun everyActivityLayoutBindsAllItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for ((layout, bind) in layouts) {
            val name = RuntimeEnvironment.getApplication().resources.getResourceEntryName(layout)
            val root = inflater.inflate(layout, null, false)
            val binding = bind(root)
            assertSame(name, root, binding.root)
            // the generated base class declares one public final field per bound view
            for (f in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(f.modifiers) && View::class.java.isAssignableFrom(f.type)) {
                    assertNotNull("$name: ${f.name}", f.get(binding))
                }
            }
        }
    }
}
