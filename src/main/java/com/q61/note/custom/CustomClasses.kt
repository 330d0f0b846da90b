/*
 * Builds lists of background entries by category and loads a named drawable into an ImageView.
 * getBGs2 turns a category number into ModelBG items whose second argument is a drawable name
 * built from a prefix and an index. setBGImage takes such a name, looks up its resource id and has
 * Picasso draw a scaled copy.
 */
package com.q61.note.custom

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso

class CustomClasses(context: Context) {

    /**
     * For cat 1 to 6, each prefix is walked twice against the same index list. First the indices
     * not in the list are added with fourth argument 0, then the listed ones with fourth argument
     * 1, so all 0-entries precede all 1-entries. A cat outside 0..6 matches no branch and returns
     * an empty list.
     */
    fun getBGs2(context: Context, cat: Int): ArrayList<ModelBG> {

        val bgs4 = arrayListOf<ModelBG>()

        if (cat == 0) {
            // The range is inclusive, giving 49 entries, bgcc0 through bgcc48.
            for (i in 0..48) {
                bgs4.add(ModelBG("", "bgcc" + i.toString(), 0, 0, 1))
            }
        }

        if (cat == 1) {

            // Shared by both bgpw loops below; membership decides whether a bgpw index lands in
            // the first (0) or the later (1) group.
            val yayHaArray = listOf(4,6,7,8,9,11,12,21,22,24,25,26,27,28,33,34,39,40,41,42,43,44).toIntArray()

            // Skipping 4, 5, 9 and 10 leaves bgi1, bgi2, bgi3, bgi6, bgi7, bgi8 and bgi11; the
            // skipped four are added by the loop that passes 1.
            for (i in 1..11) {
                if (!listOf(4, 5, 9, 10).contains(i)) {
                    bgs4.add(ModelBG("", "bgi" + i.toString(), 0, 0, 1))
                }
            }

            for (i in 2 .. 44) {
                if (!yayHaArray.contains(i)) {
                    bgs4.add(ModelBG("", "bgpw" + i.toString(), 0, 0, 1))
                }
            }

            for (i in 1..11) {
                if (listOf(4, 5, 9, 10).contains(i)) {
                    bgs4.add(ModelBG("", "bgi" + i.toString(), 0, 1, 1))
                }
            }

            // This starts at 1 while the first bgpw loop starts at 2, but 1 is not in yayHaArray,
            // so both loops split the same indices.
            for (i in 1..44) {
                if (yayHaArray.contains(i)) {
                    bgs4.add(ModelBG("", "bgpw" + i.toString(), 0, 1, 1))
                }
            }

        }

        if (cat == 2) {

            for (i in 1..50) {
                if (!listOf(10, 11, 22, 25,27,28,35,40,41,46).contains(i)) {
                    bgs4.add(ModelBG("", "bgc" + i.toString(), 0, 0, 1))
                }
            }

            for (i in 1..42) {
                if (!listOf(0,5,10,11,12,15,17,18,21,22,23,24,30,33,35,36,38,39,40,41,42).contains(i)) {
                    bgs4.add(ModelBG("", "bgpc" + i.toString(), 0, 0, 1))
                }
            }

            for (i in 1..50) {
                if (listOf(10, 11, 22, 25,27,28,35,40,41,46).contains(i)) {
                    bgs4.add(ModelBG("", "bgc" + i.toString(), 0, 1, 1))
                }
            }

            for (i in 1..42) {
                if (listOf(0,5,10,11,12,15,17,18,21,22,23,24,30,33,35,36,38,39,40,41,42).contains(i)) {
                    bgs4.add(ModelBG("", "bgpc" + i.toString(), 0, 1, 1))
                }
            }

        }

        if (cat == 3) {

            val thaHaArray = listOf(1,4,7,9,10,14,15,18,21,23,24,28,33,34,35,40,41).toIntArray()

            for (i in 1..41) {
                if (!thaHaArray.contains(i)) {
                    bgs4.add(ModelBG("", "bgpcu" + i.toString(), 0, 0, 1))
                }
            }

            for (i in 0..41) {
                if (thaHaArray.contains(i)) {
                    bgs4.add(ModelBG("", "bgpcu" + i.toString(), 0, 1, 1))
                }
            }

        }

        if (cat == 4) {

            val yayHaArray = listOf(5,7,8,11,13,14,17,18,31,32,35,38,41,42,43,44,45,46,48,49).toIntArray()

            for (i in 2..36) {
                if (!listOf(3,6,7,15,17,18,24,28,30,33).contains(i)) {
                    bgs4.add(ModelBG("", "bgp" + i.toString(), 0, 0, 1))
                }
            }

            for (i in 2..48) {
                if (!yayHaArray.contains(i)) {
                    bgs4.add(ModelBG("", "bgppn" + i.toString(), 0, 0, 1))
                }
            }

            for (i in 2..36) {
                if (listOf(3,6,7,15,17,18,24,28,30,33).contains(i)) {
                    bgs4.add(ModelBG("", "bgp" + i.toString(), 0, 1, 1))
                }
            }

            for (i in 2..48) {
                if (yayHaArray.contains(i)) {
                    bgs4.add(ModelBG("", "bgppn" + i.toString(), 0, 1, 1))
                }
            }

        }

        if (cat == 5) {

            val thaHaArray = listOf(1,3,9,10,13,16,17,19,20,24,26,27,29,30,39,40,41).toIntArray()

            for (i in 1..36) {
                if (!listOf(3,4,11,13,17,20,26,31,36).contains(i)) {
                    bgs4.add(ModelBG("", "bgt" + i.toString(), 0, 0, 1))
                }
            }

            for (i in 1..41) {
                if (!thaHaArray.contains(i)) {
                    bgs4.add(ModelBG("", "bgptt" + i.toString(), 0, 0, 1))
                }
            }

            for (i in 1..36) {
                if (listOf(3,4,11,13,17,20,26,31,36).contains(i)) {
                    bgs4.add(ModelBG("", "bgt" + i.toString(), 0, 1, 1))
                }
            }

            for (i in 1..41) {
                if (thaHaArray.contains(i)) {
                    bgs4.add(ModelBG("", "bgptt" + i.toString(), 0, 1, 1))
                }
            }

        }

        if (cat == 6) {

            val nothingArray = listOf(1,2,7,9,14,15,21,33,34,35,39,40,41,42,43,44,45,46).toIntArray()

            for (i in 1..46) {
                if (!nothingArray.contains(i)) {
                    bgs4.add(ModelBG("", "bgpt" + i.toString(), 0, 0, 1))
                }
            }

            // The range reaches 48 but nothingArray tops out at 46, so only listed indices up to
            // 46 are added.
            for (i in 1..48) {
                if (nothingArray.contains(i)) {
                    bgs4.add(ModelBG("", "bgpt" + i.toString(), 0, 1, 1))
                }
            }

        }

        return bgs4

    }

    fun setBGImage(activity: Context, imageView: ImageView, image: String) {

        // getIdentifier searches this package's drawables by name and returns 0 when none matches,
        // so image must name an existing drawable.
        val id = activity.resources.getIdentifier(image, "drawable", activity.packageName)

        // resize(200, 0) decodes to 200 pixels wide and picks the height that keeps the aspect
        // ratio; into() loads in the background and sets the image when done.
        Picasso.get()
            .load(id)
            .resize(200, 0)
            .into(imageView)

    }

}
