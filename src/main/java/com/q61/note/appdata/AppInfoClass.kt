/*
 * Reads the stored settings from three SharedPreferences files into plain values, and moves an
 * older install's Room settings row into appinfo. GetCustomInfo turns stored resource names into
 * colour values and a font id. convertData opens the MainData database with the key type from
 * getTypeNew. It then writes one appinfo edit per returned row through an observer that removes
 * itself after the first emission.
 */
package com.q61.note.appdata

import android.content.Context
import androidx.lifecycle.Observer
import com.q61.note.db.MainData
import com.q61.note.db.MainDataRoomDB
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew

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
        // color1..color5 are stored as resource names. A missing name resolves to id 0, and
        // getColor then throws Resources.NotFoundException, so appinfo needs its colour names
        // before this runs.
        val colors = (1..5).map {
            context.getColor(res.getIdentifier(prefs.getString("color$it", ""), "color", context.packageName))
        }
        val font = res.getIdentifier(prefs.getString("font", ""), "font", context.packageName)
        val info = ModelAppInfo(colors[0], colors[1], colors[2], colors[3], colors[4], font,
            prefs.getString("BGImage", ""))
        // The state ints default to 0 when absent, so a blank appinfo reads as theme 0 with every
        // flag at 0.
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

    /**
     * Moves the settings of an older install's Room MainData row into appinfo, as Dashboard does
     * on its first start after the update: the state values, then the theme's palette (theme 0
     * gives t3), no background and the raleway font. With no MainData database nothing is moved.
     */
    fun convertData(context: Context) {
        // The file check comes first, so on an install without MainData the key lookup and
        // getInstance are never reached.
        if (!context.getDatabasePath("MainData").exists()) return
        val type = getTypeNew(context)
        // MainDataRoomDB opens type 1 with the nnq key and derives an older install's key itself.
        val pass = if (type == 1) Ddq().getKey(context) else CharArray(0)
        // An unknown key type (null) is passed as 0; getMainInfo gives LiveData, which is read
        // through the observer below.
        val data = MainDataRoomDB.getInstance(context, pass, type ?: 0).mainDataDAO().getMainInfo()
        data.observeForever(object : Observer<List<MainData>> {
            override fun onChanged(value: List<MainData>) {
                // observeForever has no lifecycle owner, so removing the observer on the first
                // emission is what stops it; later changes to the rows never rewrite appinfo.
                data.removeObserver(this)
                for (m in value) {
                    // Theme 0 only picks palette t3 for the colour names; the theme key still
                    // stores the raw value, 0 included. For example, Theme 5 writes color1..color5
                    // as t5a..t5e.
                    val t = if (m.Theme == 0) 3 else m.Theme
                    val prefs = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                        .putInt("viewType", m.viewtype).putInt("review", m.review).putInt("intro", m.Intro)
                        .putInt("stage", 0).putString("bu", "").putInt("theme", m.Theme).putInt("darkmode", 0)
                        .putString("BGImage", "").putString("font", "raleway")
                    // slot - 'a' + 1 numbers the letters 1 to 5, so 'c' becomes key color3 with
                    // value t<t>c.
                    for (slot in "abcde") prefs.putString("color${slot - 'a' + 1}", "t$t$slot")
                    // With several rows, each apply overwrites the same keys, so the last row
                    // wins.
                    prefs.apply()
                }
            }
        })
    }
}
