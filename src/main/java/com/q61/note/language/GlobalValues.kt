/*
 * Names the preferences file, the language key, the default language code and a suppression tag.
 */
package com.q61.note.language

const val PREF_DB_NAME = "app"
const val PREF_TITLE_LANG = "appLanguage"
const val LANGUAGE_DEFAULT = "en"

const val DEPRECATION = "DEPRECATION"
