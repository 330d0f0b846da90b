/*
 * Shows the home preference screen and handles the app language choice. When the screen is built,
 * the two-letter code saved under "appLanguage" in the "app" shared preferences is turned into its
 * display entry from language_array and set as the list's value. When the user picks another
 * entry, that entry is turned back into a code, saved, applied to the resources' locale, and
 * MainActivity is started. Both mappings depend on the same index order of language_array, so the
 * codes and the array must stay in step.
 */
package com.q61.note.language

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.q61.note.MainActivity
import com.q61.note.R
import java.util.Locale

/**
 * Has a no-argument primary constructor so the fragment framework can recreate it. The activity
 * field is filled in onAttach whichever constructor was used.
 */
class PreferenceFragmentHome() : PreferenceFragmentCompat() {
    /**
     * Holds the host activity. As a lateinit field, it throws if read before onAttach or the
     * secondary constructor has set it.
     */
    lateinit var activity: Activity

    constructor(activity: Activity) : this() { this.activity = activity }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces any activity passed to the secondary constructor with the one the fragment is
        // actually attached to.
        activity = requireActivity()
    }

    /**
     * Two-letter codes stored under "appLanguage". The order of the first 25 matches the
     * language_array indexes used in initLangPrefVal and handleChangeLanguage.
     */
    companion object{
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
        const val LANGUAGE_B: String = "b"
    }
    /**
     * Loads the preference XML first, because findPreference can only find "appLanguage" after
     * that. If the XML holds no such ListPreference, no value or listener is set.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preference_layout_home, rootKey)
        val sharedPreferences: SharedPreferences = requireContext().getSharedPreferences("app", MODE_PRIVATE)

        // A missing key yields "en", so a screen with no saved choice shows English as the current
        // value.
        val newLang: String = sharedPreferences.getString("appLanguage","en")!!
        val langPref = findPreference<ListPreference>("appLanguage")
        langPref?.let {
            initLangPrefVal(newLang, it)

            it.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
                override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                    // Handles preference change.
                    handleChangeLanguage(newValue.toString())
                    // Returning true lets the ListPreference store the newly chosen value itself.
                    return true
                }
            })
        }
    }

    /**
     * Maps a stored code to the language_array entry at the matching index and makes it the list's
     * current value. For example, "fr" selects langArray[8]. Any code not in the branches, such as
     * "vi" or an unknown string, falls to langArray[25], so the array needs at least 26 items.
     */
    private fun initLangPrefVal(str: String, preference: ListPreference) {
        val langArray = requireContext().resources.getStringArray(R.array.language_array)
        val entry: String= when (str){
            LANGUAGE_EN -> langArray[0]
            LANGUAGE_AR -> langArray[1]
            LANGUAGE_BN -> langArray[2]
            LANGUAGE_ZH -> langArray[3]
            LANGUAGE_DA -> langArray[4]
            LANGUAGE_NL -> langArray[5]
            LANGUAGE_FA -> langArray[6]
            LANGUAGE_FI -> langArray[7]
            LANGUAGE_FR -> langArray[8]
            LANGUAGE_DE -> langArray[9]
            LANGUAGE_EL -> langArray[10]
            LANGUAGE_HI -> langArray[11]
            LANGUAGE_IN -> langArray[12]
            LANGUAGE_IT -> langArray[13]
            LANGUAGE_JA -> langArray[14]
            LANGUAGE_KO -> langArray[15]
            LANGUAGE_MS -> langArray[16]
            LANGUAGE_NO -> langArray[17]
            LANGUAGE_PL -> langArray[18]
            LANGUAGE_PT_RBR -> langArray[19]
            LANGUAGE_RU -> langArray[20]
            LANGUAGE_ES_RBR -> langArray[21]
            LANGUAGE_SV -> langArray[22]
            LANGUAGE_TR -> langArray[23]
            LANGUAGE_UK -> langArray[24]
            else-> {
                langArray[25]
            }
        }
            preference.value = entry.toString()
    }

    /**
     * Does the reverse of initLangPrefVal: it finds which language_array entry the chosen text
     * equals and picks the code for that index. For example, a value equal to langArray[8] yields
     * "fr". Text that matches none of the first 25 entries becomes "vi".
     */
    private fun handleChangeLanguage(newLang: String) {
        val langArray = requireContext().resources.getStringArray(R.array.language_array)
        val lang: String = if (newLang == langArray[0]){
            "en"
        }else if (newLang == langArray[1]){
            "ar"
        }else if (newLang == langArray[2]){
            "bn"
        }else if (newLang == langArray[3]){
            "zh"
        }else if (newLang == langArray[4]){
            "da"
        }else if (newLang == langArray[5]){
            "nl"
        }else if (newLang == langArray[6]){
            "fa"
        }else if (newLang == langArray[7]){
            "fi"
        }else if (newLang == langArray[8]){
            "fr"
        }else if (newLang == langArray[9]){
            "de"
        }else if (newLang == langArray[10]){
            "el"
        }else if (newLang == langArray[11]){
            "hi"
        }else if (newLang == langArray[12]){
            "in"
        }else if (newLang == langArray[13]){
            "it"
        }else if (newLang == langArray[14]){
            "ja"
        }else if (newLang == langArray[15]){
            "ko"
        }else if (newLang == langArray[16]){
            "ms"
        }else if (newLang == langArray[17]){
            "no"
        }else if (newLang == langArray[18]){
            "pl"
        }else if (newLang == langArray[19]){
            "pt"
        }else if (newLang == langArray[20]){
            "ru"
        }else if (newLang == langArray[21]){
            "es"
        }else if (newLang == langArray[22]){
            "sv"
        }else if (newLang == langArray[23]){
            "tr"
        }else if (newLang == langArray[24]){
            "uk"
        }else {
            "vi"
        }
        //"1" is English auto change to english
        //"2" is Arabic
        //"3" is Bangali
        //"4" is Chinese
       // "5" is Danish
        //"6" is Dutch
        //"7" is Persian
        //"8" is Finnish
        //"9" is French
        //"10" is German
        //"11" is Greek
        //"12" is Hindi
        //"13" is Indonesian
        //"14" is Italian
        //"15" is Japanese
        //"16" is Korean
        //"17" is Malay
        //"18" is Norwegian
        //"19" is Polish
        //"20" is Portuguese
        //"21" is Russian
        //"22" is Spanish
        //"23" is Swedish
        //"24" is Turkish
        //"25" is Ukrainian
        //"26" is Vietnamese
        val sharedPreferences: SharedPreferences = requireContext().getSharedPreferences("app", MODE_PRIVATE)
        // commit writes synchronously, so the new code is already stored when the locale update
        // and the start of MainActivity run.
        sharedPreferences.edit().putString("appLanguage", lang).commit()
        val context: Context = requireContext()
        LocaleService.updateBaseContextLocale(context)
        // Builds the locale from the language code alone, with no country, and applies it to this
        // fragment's resources so strings load in that language.
        val myLocale = Locale(lang)
        val display_metrics = resources.displayMetrics
        val myConfig = resources.configuration
        myConfig.setLocale(myLocale)
        resources.updateConfiguration(myConfig,display_metrics)
        // Starts MainActivity so its screens are built again under the new locale.
        startActivity(Intent(getContext(), MainActivity::class.java))
    }
}
