/*
 * Applies the saved language to a context. It reads the code from the app preferences file, makes
 * it the default locale for this process, then overwrites the context's resource configuration in
 * place and returns that same context.
 */
package com.q61.note.language

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object LocaleService {
    @Suppress("DEPRECATION")
    fun updateBaseContextLocale(context: Context): Context {
        val language = getLanguageFromPreferences(context)
        val locale = Locale(language)
        Locale.setDefault(locale)

        return updateResourcesLocaleLegacy(context, locale)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        // This mutates the resources' own Configuration object, and updateConfiguration then
        // pushes it back, so later string lookups through this context use the new locale.
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    private fun getLanguageFromPreferences(context: Context): String {
        val prefs: SharedPreferences =
            context.getSharedPreferences(PREF_DB_NAME, Context.MODE_PRIVATE)
        return prefs.get(PREF_TITLE_LANG, LANGUAGE_DEFAULT)
    }
}
