/*
 * Loads typefaces from the Google Play services font provider and applies them to TextViews, and
 * builds a fixed catalog of bundled font resources paired with display names. getAnyFont and
 * getAnyFontAdapter send the same kind of FontRequest and update the given views when the callback
 * fires. The adapter variant also writes text into the views. getFonts builds a new ModelFont list
 * on every call, and checkFont searches that list to turn a font resource id back into a display
 * name. The class keeps no state, so the methods can be called in any order and on any instance.
 */
package com.q61.note

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.widget.TextView
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import com.q61.note.custom.ModelFont

/**
 * Has no fields or constructor arguments, so a fresh instance behaves the same as a shared one.
 */
class Fonts {

     /**
      * Sends an asynchronous request and returns at once. The views change only later, inside the
      * callback. font is passed unchanged as the provider query. If the list is empty, the request
      * still runs but nothing visible changes. The list is read only when the callback fires, so
      * views added to it before then also receive the typeface.
      */
     fun getAnyFont(
            font: String,
            context: Context,
            views: ArrayList<TextView>,
            mHandler: Handler
    ) {
        // The authority and package name the Google Play services font provider, and the
        // certificate array resource is what the request checks that provider against. The Handler
        // is passed as the last argument of requestFont.
        FontsContractCompat.requestFont(
                context,
                FontRequest(
                        "com.google.android.gms.fonts",
                        "com.google.android.gms",
                        font,
                        R.array.com_google_android_gms_fonts_certs
                ),
                object : FontsContractCompat.FontRequestCallback() {
                    // The failure reason is ignored, so a failed request leaves every view with
                    // the typeface it already had, and the caller is not told.
                    override fun onTypefaceRequestFailed(reason: Int) {
                    }

                    override fun onTypefaceRetrieved(faceNorm: Typeface) {
                        // The one retrieved Typeface instance is assigned to every view in list
                        // order.
                        for (s in views) {
                            s.typeface = faceNorm
                        }
                    }
                },
                mHandler

        )
    }
     /**
      * Works like getAnyFont, but also writes text into every view on both outcomes. Until a
      * callback runs, the views keep whatever text they had before. The caller therefore cannot
      * tell from the views alone whether the font loaded.
      */
     fun getAnyFontAdapter(
            font: String,
            context: Context,
            views: ArrayList<TextView>,
            mHandler: Handler,
            text: String
    ) {
        // This request is built the same way as in getAnyFont, so a font query that works there
        // also works here.
        FontsContractCompat.requestFont(
                context,
                FontRequest(
                        "com.google.android.gms.fonts",
                        "com.google.android.gms",
                        font,
                        R.array.com_google_android_gms_fonts_certs
                ),
                object : FontsContractCompat.FontRequestCallback() {
                    // On failure the typeface is not applied, but the text still is.
                    override fun onTypefaceRequestFailed(reason: Int) {
                        // Only the text is applied here. Each view keeps its previous typeface.
                        for (s in views) {
                            s.setText(text)
                        }
                    }

                    // Each view receives the typeface and then the text, one view at a time, in
                    // list order.
                    override fun onTypefaceRetrieved(faceNorm: Typeface) {
                        for (s in views) {
                            s.typeface = faceNorm
                            // On success the text is set after the typeface. If the request
                            // fails, the failure callback sets the text instead.
                            s.setText(text)
                        }
                    }
                },
                mHandler

        )
    }

    /**
     * Returns a newly allocated list on each call, so callers may modify it without affecting
     * later calls. The order of the result is the order of the entries added below, not the order
     * of allFonts. Each ModelFont carries a display name, a resource id and a _fitText value of 0
     * or 1. context is accepted but not read in the body.
     */
    fun getFonts(context: Context): ArrayList<ModelFont> {
        val res = ArrayList<ModelFont>()
        val allFonts = listOf(
                R.font.alice,
                R.font.architects_daughter,
                R.font.lato,
                R.font.montserrat,
                R.font.bad_script,
                R.font.cairo,
                R.font.berkshire_swash,
                R.font.baumans,
                R.font.basic,
                R.font.calligraffitti,
                R.font.cabin_sketch,
                R.font.bubbler_one,
                R.font.bubblegum_sans,
                R.font.gabriela,
                R.font.federo,
                R.font.convergence,
                R.font.comfortaa_light,
                R.font.cherry_swash,
                R.font.capriola,
                R.font.petit_formal_script,
                R.font.permanent_marker,
                R.font.orbitron,
                R.font.merienda,
                R.font.margarine,
                R.font.happy_monkey,
                R.font.nothing_you_could_do,
                R.font.norican,
                R.font.yatra_one,
                R.font.walter_turncoat,
                R.font.viga,
                R.font.unkempt,
                R.font.underdog,
                R.font.the_girl_next_door,
                R.font.tenor_sans,
                R.font.tauri,
                R.font.supermercado_one,
                R.font.strait,
                R.font.spirax,
                R.font.special_elite,
                R.font.snippet,
                R.font.short_stack,
                R.font.shadows_into_light_two,
                R.font.scope_one,
                R.font.schoolbell,
                R.font.sanchez,
                R.font.salsa,
                R.font.sail,
                R.font.rosarivo_italic,
                R.font.rosario,
                R.font.rock_salt,
                R.font.risque,
                R.font.righteous,
                R.font.purple_purse,
                R.font.princess_sofia,
                R.font.playfair_display,
                R.font.philosopher,
                R.font.paprika,
                R.font.oxygen,
                R.font.overlock_sc,
                R.font.over_the_rainbow,
                R.font.original_surfer,
                R.font.oleo_script,
                R.font.oldenburg,
                R.font.offside,
                R.font.numans,
                R.font.nova_script,
                R.font.raleway,
                R.font.lato
        )
        val fitTextFonts = listOf(
                R.font.permanent_marker,
                R.font.calligraffitti,
                R.font.convergence,
                R.font.architects_daughter,
                R.font.happy_monkey,
                R.font.nova_script,
                R.font.offside,
                R.font.oldenburg,
                R.font.original_surfer,
                R.font.philosopher,
                R.font.purple_purse,
                R.font.risque,
                R.font.rosario,
                R.font.rosarivo_italic,
                R.font.salsa,
                R.font.shadows_into_light_two,
                R.font.short_stack,
                R.font.snippet,
                R.font.spirax,
                R.font.tauri,
                R.font.unkempt,
                R.font.walter_turncoat,
                R.font.norican
        )
        // Entries are added in this literal order. Lato appears twice, at the start and near the
        // end, both times with the same name and _fitText value of 0. Callers that show this list
        // directly will therefore show Lato twice.
        res.addAll(listOf(
                ModelFont("Lato", R.font.lato, _fitText = 0),

                ModelFont("Raleway", R.font.raleway, _fitText = 0),
                ModelFont(
                        "Nova Script",
                        R.font.nova_script,
                        _fitText = 1
                ),
                ModelFont("Numans", R.font.numans, _fitText = 0),

                ModelFont("Offside", R.font.offside, _fitText = 1),
                ModelFont("Oldenburg", R.font.oldenburg, _fitText = 1),
                ModelFont(
                        "Oleo Script",
                        R.font.oleo_script,
                        _fitText = 0
                ),

                ModelFont(
                        "Original Surfer",
                        R.font.original_surfer,
                        _fitText = 1
                ),
                ModelFont(
                        "Over the Rainbow",
                        R.font.over_the_rainbow,
                        _fitText = 0
                ),
                ModelFont("Overlock SC", R.font.overlock_sc, _fitText = 0),
                ModelFont("Oxygen", R.font.oxygen, _fitText = 0),

                ModelFont("Paprika", R.font.paprika, _fitText = 0),

                ModelFont(
                        "Philosopher",
                        R.font.philosopher,
                        _fitText = 1
                ),

                ModelFont(
                        "Playfair Display",
                        R.font.playfair_display,
                        _fitText = 0
                ),
                ModelFont("Princess Sofia", R.font.princess_sofia, _fitText = 0),

                ModelFont("Purple Purse", R.font.purple_purse, _fitText = 1),

                ModelFont("Righteous", R.font.righteous, _fitText = 0),
                ModelFont("Risque", R.font.risque, _fitText = 1),
                ModelFont("Rock Salt", R.font.rock_salt, _fitText = 0),

                ModelFont("Rosario", R.font.rosario, _fitText = 1),
                ModelFont(
                        "Rosarivo",
                        R.font.rosarivo_italic,
                        _fitText = 1
                ),

                ModelFont(
                        "Sail",
                        R.font.sail,
                        _fitText = 0
                ),
                ModelFont("Salsa", R.font.salsa, _fitText = 1),
                ModelFont("Sanchez", R.font.sanchez, _fitText = 0),
                ModelFont("Schoolbell", R.font.schoolbell, _fitText = 0),
                ModelFont("Scope One", R.font.scope_one, _fitText = 0),
                ModelFont(
                        "Shadows Into Light Two",
                        R.font.shadows_into_light_two,
                        _fitText = 1
                ),
                ModelFont("Short Stack", R.font.short_stack, _fitText = 1),

                ModelFont("Snippet", R.font.snippet, _fitText = 1),
                ModelFont(
                        "Special Elite",
                        R.font.special_elite,
                        _fitText = 0
                ),
                ModelFont(
                        "Spirax",
                        R.font.spirax,
                        _fitText = 1
                ),
                ModelFont("Strait", R.font.strait, _fitText = 0),
                ModelFont("Supermercado One", R.font.supermercado_one, _fitText = 0),

                ModelFont(
                        "Tauri",
                        R.font.tauri,
                        _fitText = 1
                ),
                ModelFont(
                        "Tenor Sans",
                        R.font.tenor_sans,
                        _fitText = 1
                ),
                ModelFont(
                        "The Girl Next Door",
                        R.font.the_girl_next_door,
                        _fitText = 0
                ),

                ModelFont("Underdog", R.font.underdog, _fitText = 0),
                ModelFont("Unkempt", R.font.unkempt, _fitText = 1),

                ModelFont("Viga", R.font.viga, _fitText = 0),
                ModelFont("Walter Turncoat", R.font.walter_turncoat, _fitText = 1),

                ModelFont("Yatra One", R.font.yatra_one, _fitText = 0),

                ModelFont("Norican", R.font.norican, _fitText = 1),
                ModelFont(
                        "Nothing You Could Do",
                        R.font.nothing_you_could_do,
                        _fitText = 1
                ),
                ModelFont("Happy Monkey", R.font.happy_monkey, _fitText = 1),
                ModelFont("Margarine", R.font.margarine, _fitText = 0),
                ModelFont("Merienda", R.font.merienda, _fitText = 0),
                ModelFont("Orbitron", R.font.orbitron, _fitText = 0),
                ModelFont("Permanent Marker", R.font.permanent_marker, _fitText = 1),
                ModelFont("Petit Formal Script", R.font.petit_formal_script, _fitText = 0),
                ModelFont("Capriola", R.font.capriola, _fitText = 0),
                ModelFont("Cherry Swash", R.font.cherry_swash, _fitText = 0),
                ModelFont(
                        "Comfortaa",
                        R.font.comfortaa_light,
                        _fitText = 0
                ),
                ModelFont("Convergence", R.font.convergence, _fitText = 1),
                ModelFont("Federo", R.font.federo, _fitText = 0),
                ModelFont("Gabriela", R.font.gabriela, _fitText = 0),
                ModelFont("Bubblegum Sans", R.font.bubblegum_sans, _fitText = 0),
                ModelFont("Bubbler One", R.font.bubbler_one, _fitText = 1),
                ModelFont("Cabin Sketch", R.font.cabin_sketch, _fitText = 0),
                ModelFont("Calligraffitti", R.font.calligraffitti, _fitText = 1),
                ModelFont("Basic", R.font.basic, _fitText = 0),
                ModelFont("Baumans", R.font.baumans, _fitText = 0),
                ModelFont("Berkshire Swash", R.font.berkshire_swash, _fitText = 0),
                ModelFont("Cairo", R.font.cairo, _fitText = 0),
                ModelFont("Bad Script", R.font.bad_script, _fitText = 0),
                ModelFont("Montserrat", R.font.montserrat, _fitText = 1),
                ModelFont("Lato", R.font.lato, _fitText = 0),
                ModelFont("Architects Daughter", R.font.architects_daughter, _fitText = 1),
                ModelFont("Alice", R.font.alice, _fitText = 0)
        ))
        // The list is always non-empty because its contents are hard-coded above.
        return res
    }


    /**
     * Maps a font resource id back to its display name. It does this by rebuilding the whole
     * catalog with getFonts and scanning every entry, so each call costs a full list build. The
     * loop never breaks early, so when several entries share an id, the last one wins. For
     * example, R.font.lato matches both Lato entries, and the result is "Lato" either way.
     */
    fun checkFont(anyFont: Int, context: Context): String {
        var name = ""
        // The scan is linear over the catalog, and context is only passed through to getFonts.
        for (modelFont in getFonts(context)) {
            // Entries with a null font id are skipped rather than compared. For a matching entry,
            // key!! throws a NullPointerException if that entry's key is null. Every entry built
            // in getFonts supplies a non-null name, so this cannot happen with the current
            // catalog.
            if (modelFont.font != null && anyFont == modelFont.font) {
                name = modelFont.key!!
            }
        }
        // An id that matches no entry falls back to "Raleway". A resource id from outside this
        // catalog therefore reads back as Raleway instead of failing. That id's real font is not
        // reported.
        return if (name == "") {
            "Raleway"
        } else {
            name
        }
    }

}
