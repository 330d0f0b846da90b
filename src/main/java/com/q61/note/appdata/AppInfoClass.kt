package com.q61.note.appdata

import android.content.Context

/**
 * Reads the app's settings. Prefs appinfo hold the look (colour and font resource names, BGImage)
 * and the state (theme, review, backup, viewType, intro, darkmode); mainInfo/joinDate holds the
 * join time. The premium state lives in prefs purchase under the key premium: 1 once the premium
 * screen has recorded a paid purchase (nothing else writes it), 0 or absent for free users.
 */
class AppInfoClass {

    /** Colour names resolve to colour values and the font name to a font id (0 when unknown). */
    fun GetCustomInfo(context: Context): ModelAppInfo {
        val prefs = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        val res = context.resources
        val colors = (1..5).map {
            context.getColor(res.getIdentifier(prefs.getString("color$it", ""), "color", context.packageName))
        }
        val font = res.getIdentifier(prefs.getString("font", ""), "font", context.packageName)
        val info = ModelAppInfo(colors[0], colors[1], colors[2], colors[3], colors[4], font,
            prefs.getString("BGImage", ""))
        info.theme = prefs.getInt("theme", 0)
        info.review = prefs.getInt("review", 0)
        info.backup = prefs.getInt("backup", 0)
        info.viewType = prefs.getInt("viewType", 0)
        info.intro = prefs.getInt("intro", 0)
        info.darkmode = prefs.getInt("darkmode", 0)
        return info
    }

    /** 0 free, 1 premium. */
    fun GetPremiumState(context: Context): Int {
        return context.getSharedPreferences("purchase", Context.MODE_PRIVATE).getInt("premium", 0)
    }

    /** The time the user joined, in milliseconds; 0 before it is recorded. */
    fun getJoinedDate(context: Context): Long {
        return context.getSharedPreferences("mainInfo", Context.MODE_PRIVATE).getLong("joinDate", 0L)
    }
}
