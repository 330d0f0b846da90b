/*
 * Settings screen for picking the app language. onCreatePreferences inflates the preference XML,
 * reads the saved code from the app preferences file and preselects the matching list entry.
 * Choosing another entry maps the display string back to a code, saves it, applies the locale to
 * the resources and starts MainActivity. Both mappings depend on the order of the language_array
 * resource: index 0 is English, and index 25 is used for any unmatched code.
 */
package com.q61.note.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.q61.note.MainActivity
import com.q61.note.R
import java.util.Locale

class PreferenceFragment() : PreferenceFragmentCompat() {
    /**
     * Set either through the secondary constructor or, once attached, from onAttach. Reading it
     * before either happens throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    /**
     * The framework recreates fragments through the no-arg constructor, so an activity passed here
     * does not survive recreation. onAttach covers that case.
     */
    constructor(activity: Activity) : this() { this.activity = activity }

    // The activity is the one this fragment is attached to, whatever instance a caller passed.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity()
    }

    /**
     * Language codes stored under PREF_TITLE_LANG and passed to Locale. The two when blocks below
     * pair each code with a fixed language_array index.
     */
    companion object {
        const val LANGUAGE_EN: String = "en"
        const val LANGUAGE_AR: String = "ar"
        const val LANGUAGE_BN: String = "bn"
        const val LANGUAGE_ZH: String = "zh"
        const val LANGUAGE_DA: String = "da"
        const val LANGUAGE_NL: String = "nl"
        const val LANGUAGE_FA: String = "fa"
        const val LANGUAGE_FI: String = "fi"
        const val LANGUAGE_FR: String = "fr"
        const val LANGUAGE_DE: String = "de"
        const val LANGUAGE_EL: String = "el"
        const val LANGUAGE_HI: String = "hi"
        const val LANGUAGE_B: String = "b"
        const val LANGUAGE_IN: String = "in"
        const val LANGUAGE_IT: String = "it"
        const val LANGUAGE_JA: String = "ja"
        const val LANGUAGE_KO: String = "ko"
        const val LANGUAGE_MS: String = "ms"
        const val LANGUAGE_NO: String = "no"
        const val LANGUAGE_PL: String = "pl"
        const val LANGUAGE_PT_RBR: String = "pt"
        const val LANGUAGE_RU: String = "ru"
        const val LANGUAGE_ES_RBR: String = "es"
        const val LANGUAGE_SV: String = "sv"
        const val LANGUAGE_TR: String = "tr"
        const val LANGUAGE_UK: String = "uk"
        const val LANGUAGE_VI: String = "vi"
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run before findPreference, which looks up the list preference declared in this
        // XML by its key.
        setPreferencesFromResource(R.xml.preference_layout, rootKey)

        // Shared prefs
        val prefs: SharedPreferences =
            requireContext().getSharedPreferences(PREF_DB_NAME, Context.MODE_PRIVATE)
        // Falls back to LANGUAGE_DEFAULT when nothing has been saved, so a first launch preselects
        // the English entry.
        val language = prefs.get(PREF_TITLE_LANG, LANGUAGE_DEFAULT)

        // On language changed event
        val langPref: ListPreference? = findPreference(PREF_TITLE_LANG)
        // This is null when the XML has no preference with that key, and then no selection or
        // listener is set.
        langPref?.let { listPref ->
            initLangPrefVal(language, listPref)
            listPref.setOnPreferenceChangeListener { _, newValue ->
                handleChangeLanguage(newValue.toString())
                // Returning true accepts the change, so the ListPreference also records the new
                // value.
                return@setOnPreferenceChangeListener true
            }
        }
    }

    /**
     * Shows the saved code as the list's current value; for example, "fr" selects
     * languagePrefs[8]. language_array must hold at least 26 entries, because the fallback reads
     * index 25.
     */
    private fun initLangPrefVal(language: String, listPref: ListPreference) {
        val languagePrefs = requireContext().resources.getStringArray(R.array.language_array)
        val langPref = when (language) {
            LANGUAGE_AR -> {
                languagePrefs[1]
            }
            LANGUAGE_BN -> {
                languagePrefs[2]
            }
            LANGUAGE_ZH -> {
                languagePrefs[3]
            }
            LANGUAGE_DA -> {
                languagePrefs[4]
            }
            LANGUAGE_NL -> {
                languagePrefs[5]
            }
            LANGUAGE_FA -> {
                languagePrefs[6]
            }
            LANGUAGE_FI -> {
                languagePrefs[7]
            }
            LANGUAGE_FR -> {
                languagePrefs[8]
            }
            LANGUAGE_DE -> {
                languagePrefs[9]
            }
            LANGUAGE_EL -> {
                languagePrefs[10]
            }
            LANGUAGE_HI -> {
                languagePrefs[11]
            }
            LANGUAGE_IN -> {
                languagePrefs[12]
            }
            LANGUAGE_IT -> {
                languagePrefs[13]
            }
            LANGUAGE_JA -> {
                languagePrefs[14]
            }
            LANGUAGE_KO -> {
                languagePrefs[15]
            }
            LANGUAGE_MS -> {
                languagePrefs[16]
            }
            LANGUAGE_NO -> {
                languagePrefs[17]
            }
            LANGUAGE_PL -> {
                languagePrefs[18]
            }
            LANGUAGE_PT_RBR -> {
                languagePrefs[19]
            }
            LANGUAGE_RU -> {
                languagePrefs[20]
            }
            LANGUAGE_ES_RBR -> {
                languagePrefs[21]
            }
            LANGUAGE_SV -> {
                languagePrefs[22]
            }
            LANGUAGE_TR -> {
                languagePrefs[23]
            }
            LANGUAGE_UK -> {
                languagePrefs[24]
            }
            LANGUAGE_EN -> {
                languagePrefs[0]
            }
            else -> {
                // Any code without its own branch selects index 25, including "vi" as saved by
                // handleChangeLanguage.
                languagePrefs[25]
            }
        }
        listPref.value = langPref.toString()
    }

    /**
     * Inverse of initLangPrefVal: newLang is the selected array entry, so languagePrefs[8] yields
     * "fr". The steps run in order (save, then apply the locale, then restart MainActivity) so
     * that LocaleService reads back the new code.
     */
    private fun handleChangeLanguage(newLang: String) {
        val languagePrefs = requireContext().resources.getStringArray(R.array.language_array)
        val language = when (newLang) {
            languagePrefs[0] -> {
                LANGUAGE_EN
            }
            languagePrefs[1] -> {
                LANGUAGE_AR
            }
            languagePrefs[2] -> {
                LANGUAGE_BN
            }
            languagePrefs[3] -> {
                LANGUAGE_ZH
            }
            languagePrefs[4] -> {
                LANGUAGE_DA
            }
            languagePrefs[5] -> {
                LANGUAGE_NL
            }
            languagePrefs[6] -> {
                LANGUAGE_FA
            }
            languagePrefs[7] -> {
                LANGUAGE_FI
            }
            languagePrefs[8] -> {
                LANGUAGE_FR
            }
            languagePrefs[9] -> {
                LANGUAGE_DE
            }
            languagePrefs[10] -> {
                LANGUAGE_EL
            }
            languagePrefs[11] -> {
                LANGUAGE_HI
            }
            languagePrefs[12] -> {
                LANGUAGE_IN
            }
            languagePrefs[13] -> {
                LANGUAGE_IT
            }
            languagePrefs[14] -> {
                LANGUAGE_JA
            }
            languagePrefs[15] -> {
                LANGUAGE_KO
            }
            languagePrefs[16] -> {
                LANGUAGE_MS
            }
            languagePrefs[17] -> {
                LANGUAGE_NO
            }
            languagePrefs[18] -> {
                LANGUAGE_PL
            }
            languagePrefs[19] -> {
                LANGUAGE_PT_RBR
            }
            languagePrefs[20] -> {
                LANGUAGE_RU
            }
            languagePrefs[21] -> {
                LANGUAGE_ES_RBR
            }
            languagePrefs[22] -> {
                LANGUAGE_SV
            }
            languagePrefs[23] -> {
                LANGUAGE_TR
            }
            languagePrefs[24] -> {
                LANGUAGE_UK
            }
            else -> {
                // Every entry past index 24, and any string not found in the array, saves "vi".
                LANGUAGE_VI
            }
        }
        // Save lang in shared pref
        val prefsLang = requireContext().getSharedPreferences(PREF_DB_NAME, Context.MODE_PRIVATE)
        // put commits synchronously, so the preference read inside updateBaseContextLocale below
        // already sees the new code.
        prefsLang.put(PREF_TITLE_LANG, language)

        // Updating
        val tempContext = requireContext()
        // Sets the default locale and this context's resource configuration from the value just
        // saved.
        LocaleService.updateBaseContextLocale(tempContext)
        val locale = Locale(language)
        // Applies the same locale again to the fragment's own resources, this time through
        // Configuration.setLocale instead of assigning configuration.locale.
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.displayMetrics
        val conf: Configuration = resources.configuration
        conf.setLocale(locale)
        resources.updateConfiguration(conf, dm)
        // Opens a new MainActivity so its views are inflated with strings in the new locale. No
        // flags are set on the intent.
        startActivity(
            Intent(context, MainActivity::class.java)
        )
    }
}
