/*
 * Builds the list of theme entries for one category by walking theme numbers 1 to 80 and keeping
 * each number that appears in that category's fixed list. For each kept number it looks up five
 * color resources and one string resource by name at run time through the context's Resources. It
 * packs these, a flag taken from the unlocked list and the category into a ModelTheme. No state
 * carries over between calls, and each call returns a new list ordered by theme number.
 */
package com.q61.note.custom

import android.content.Context
import com.q61.note.db.ModelTheme

class ThemeClass {

    /**
     * Returns a fresh list for category cat: 0 uses free, 1 posAll, 2 posEvil, 3 posJovial, 4
     * posNight, 5 posSimple and 6 posWhite. Any other value matches no branch and gives an empty
     * list. Because cat is fixed for the call, at most one branch fires for each n, so each theme
     * number appears at most once. The context must give access to resources and the package name,
     * since every lookup goes through them.
     */
    fun getThemes(context: Context, cat: Int): ArrayList<ModelTheme> {
        // Filled in loop order, so positions in the result follow theme number and not the order
        // of numbers inside the category lists; for cat 0, theme 6 comes before theme 7 although 6
        // is listed after 38 in free.
        val modelList: ArrayList<ModelTheme> = ArrayList()

        // The upper bound 80 limits which numbers can ever be listed: a category entry above 80
        // would never match. The posWhite entries from 51 to 66 are reached because they fall
        // inside the range.
        for (n in 1..80) {
            // Color resource names are built from t, the number and a letter a to e, so theme 7
            // looks up t7a through t7e. getIdentifier returns 0 for a name with no matching
            // resource, and that 0 is passed into the model unchanged.
            var colorName1 = "t${n}a"
            var colorName2 = "t${n}b"
            var colorName3 = "t${n}c"
            var colorName4 = "t${n}d"
            var colorName5 = "t${n}e"

            // Holds the theme number itself and is passed as the first ModelTheme argument; it is
            // not reassigned after this line.
            var isSelected = n
            // Sets the seventh ModelTheme argument in every branch: 1 when n is listed here, 0
            // otherwise. Membership does not depend on category, so theme 29 gets 1 under cat 0,
            // cat 2 and cat 3 alike.
            val unlocked = listOf(2, 6, 9, 14, 15, 16, 18, 26, 28, 29, 30, 32, 35, 40, 53, 57, 58, 59, 62)
            // Category lists are tested only with contains, so their order does not affect the
            // output. A number may sit in several lists; 16 is in free, posAll, posSimple and
            // posWhite, so it shows up in each of those categories.
            val free = listOf(1, 3, 5, 7, 8, 10, 13, 19, 21, 22, 25, 27, 29, 34, 35, 38, 6, 9, 15, 16, 18, 28, 40)
            val posAll = listOf(8, 20, 18, 16, 23, 33, 9, 30, 32)
            val posEvil = listOf(4, 14, 19, 24, 25, 37, 11, 2, 29)
            val posJovial = listOf(3, 4, 7, 19, 21, 25, 31, 34, 29, 38, 14, 15, 26, 35)
            val posNight = listOf(1, 12, 22, 20, 25, 6, 28)
            val posSimple = listOf(5, 6, 10, 13, 16, 17, 24, 27, 31, 39, 18, 26, 40)
            val posWhite = listOf(51, 27, 52, 54, 16, 55, 56, 10, 61, 65, 66, 24, 53, 57, 58, 59, 62, 64)

            // Category 0 branch. For example, n = 1 is in free but not in unlocked, so it takes
            // the else path with flag 0. n = 6 is in both and gets flag 1. n = 2 is not in free,
            // so this category skips it even though it is in unlocked.
            if (cat == 0 && free.contains(n)) {
                if (unlocked.contains(n)) {
                    // The five lookups run in a to e order, and their ids are passed to ModelTheme
                    // in that same order, so swapping letters or arguments would swap colors in
                    // the model.
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    // Arguments in order: theme number, five color ids, flag 1, the id of string
                    // resource theme$n (0 if absent), the raw name theme$n, category 0 and a
                    // constant 1.
                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                    colorResourceId4, colorResourceId5, 1, context.resources.getIdentifier("theme$n", "string",
                    context.packageName), "theme$n", 0, 1)

                    modelList.add(model)
                } else {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    // Same as the unlocked path except that the flag is 0; the two paths differ in
                    // no other argument.
                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                    colorResourceId4, colorResourceId5, 0, context.resources.getIdentifier("theme$n", "string",
                    context.packageName), "theme$n", 0, 1)

                    modelList.add(model)
                }
            }

            // Category 1 branch; apart from the list it tests, it repeats the category 0 logic and
            // passes 1 as the category argument. For example, n = 18 is in posAll and in unlocked,
            // so it gets flag 1; n = 8 is in posAll but not in unlocked, so it gets flag 0.
            if (cat == 1 && posAll.contains(n)) {
                if (unlocked.contains(n)) {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    // The category argument here is 1, matching cat. Each later branch also passes
                    // its own cat value in this position, so the category stored in each model
                    // equals the cat it was requested with.
                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                    colorResourceId4, colorResourceId5, 1, context.resources.getIdentifier("theme$n", "string",
                    context.packageName), "theme$n", 1, 1)

                    modelList.add(model)
                } else {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                    colorResourceId4, colorResourceId5, 0, context.resources.getIdentifier("theme$n", "string",
                    context.packageName), "theme$n", 1, 1)

                    modelList.add(model)
                }
            }

            // Category 2 branch. For example, n = 14 is in posEvil and in unlocked, giving flag 1;
            // n = 4 is only in posEvil, giving flag 0.
            if (cat == 2 && posEvil.contains(n)) {
                if (unlocked.contains(n)) {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                    colorResourceId4, colorResourceId5, 1, context.resources.getIdentifier("theme$n", "string",
                    context.packageName), "theme$n", 2, 1)

                    modelList.add(model)
                } else {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                        colorResourceId4, colorResourceId5, 0, context.resources.getIdentifier("theme$n", "string",
                            context.packageName), "theme$n", 2, 1)

                    modelList.add(model)
                }
            }

            // Category 3 branch. Theme 4 is also in posJovial, so it is listed under both cat 2
            // and cat 3, with flag 0 each time.
            if (cat == 3 && posJovial.contains(n)) {
                if (unlocked.contains(n)) {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                        colorResourceId4, colorResourceId5, 1, context.resources.getIdentifier("theme$n", "string",
                            context.packageName), "theme$n", 3, 1)

                    modelList.add(model)
                } else {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                        colorResourceId4, colorResourceId5, 0, context.resources.getIdentifier("theme$n", "string",
                            context.packageName), "theme$n", 3, 1)

                    modelList.add(model)
                }
            }

            // Category 4 branch. Its list has seven distinct numbers, all within 1 to 80, so cat 4
            // returns exactly seven entries. n = 20 gives flag 0 because 20 is not in unlocked.
            if (cat == 4 && posNight.contains(n)) {
                if (unlocked.contains(n)) {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                        colorResourceId4, colorResourceId5, 1, context.resources.getIdentifier("theme$n", "string",
                            context.packageName), "theme$n", 4, 1)

                    modelList.add(model)
                } else {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                        colorResourceId4, colorResourceId5, 0, context.resources.getIdentifier("theme$n", "string",
                            context.packageName), "theme$n", 4, 1)

                    modelList.add(model)
                }
            }

            // Category 5 branch. For example, n = 26 is in posSimple and in unlocked, giving flag
            // 1; n = 39 is only in posSimple, giving flag 0.
            if (cat == 5 && posSimple.contains(n)) {
                if (unlocked.contains(n)) {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                        colorResourceId4, colorResourceId5, 1, context.resources.getIdentifier("theme$n", "string",
                            context.packageName), "theme$n", 5, 1)

                    modelList.add(model)
                } else {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                        colorResourceId4, colorResourceId5, 0, context.resources.getIdentifier("theme$n", "string",
                            context.packageName), "theme$n", 5, 1)

                    modelList.add(model)
                }
            }

            // Category 6 branch, the only category list with numbers above 40. For example, n = 53
            // is in posWhite and in unlocked, giving flag 1; n = 51 gives flag 0.
            if (cat == 6 && posWhite.contains(n)) {
                if (unlocked.contains(n)) {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                        colorResourceId4, colorResourceId5, 1, context.resources.getIdentifier("theme$n", "string",
                            context.packageName), "theme$n", 6, 1)

                    modelList.add(model)
                } else {
                    val colorResourceId1 =
                        context.resources.getIdentifier(colorName1, "color", context.packageName)
                    val colorResourceId2 =
                        context.resources.getIdentifier(colorName2, "color", context.packageName)
                    val colorResourceId3 =
                        context.resources.getIdentifier(colorName3, "color", context.packageName)
                    val colorResourceId4 =
                        context.resources.getIdentifier(colorName4, "color", context.packageName)
                    val colorResourceId5 =
                        context.resources.getIdentifier(colorName5, "color", context.packageName)

                    val model = ModelTheme(isSelected, colorResourceId1, colorResourceId2, colorResourceId3,
                        colorResourceId4, colorResourceId5, 0, context.resources.getIdentifier("theme$n", "string",
                            context.packageName), "theme$n", 6, 1)

                    modelList.add(model)
                }
            }
        }
        // Empty when cat is outside 0 to 6. Otherwise it holds one model for each distinct number
        // in that category's list, since all listed numbers lie within 1 to 80.
        return modelList
    }
}
