/*
 * Loads images into ImageViews through Picasso from two sources: files under the app's external
 * Pictures/note folder, and drawables looked up by resource name. Each method sets a target width
 * and passes 0 for the height, so Picasso scales the height to keep the aspect ratio.
 * setMoreUserBGTN chooses the source from the stored name. getResizedBitmap scales an in-memory
 * bitmap so its longer side fits a given size.
 */
package com.q61.note.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.widget.ImageView
import com.squareup.picasso.Picasso
import java.io.File

class ImageUtil {
    /**
     * Custom backgrounds load from a file at 1000 px wide; the !! throws if getExternalFilesDir
     * returns null because external storage is unavailable.
     */
    fun setBGinDBCustom(activity: Context, bg: ImageView, imgPath: String) {
        val imgFolder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val dir = File(imgFolder, "note")

        // imgPath is relative to the note folder, so "a.webp" becomes .../Pictures/note/a.webp.
        val path = "${dir.path}/${imgPath}"

        val wmPic = File(path).absoluteFile
        Picasso.get()
            .load(wmPic)
            .resize(1000, 0)
            .into(bg)
    }

    /**
     * Built-in backgrounds are resolved by name to a drawable id; getIdentifier returns 0 when no
     * drawable has that name.
     */
    fun setBGinDBDefaults(activity: Context, bg: ImageView, imgPath: String) {
        //defaults
        @SuppressLint("DiscouragedApi") val resId = activity.resources.getIdentifier(
            imgPath, "drawable", activity.packageName
        )
        Picasso.get()
            .load(resId)
            .resize(1000, 0)
            .into(bg)
    }

    /**
     * Uses the same file lookup as setBGinDBCustom, but at 450 px wide.
     */
    fun setBlockBGinDBCustom(activity: Context, blockBg: ImageView, blockPath: String) {
        val blockFolder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val dir = File(blockFolder, "note")

        val path = "${dir.path}/${blockPath}"

        val wmPic = File(path).absoluteFile
        Picasso.get()
            .load(wmPic)
            .resize(450, 0)
            .into(blockBg)
    }

    /**
     * The drawable counterpart of setBlockBGinDBCustom, at the same 450 px width.
     */
    fun setBlockBGinDBDefault(activity: Context, blockBg: ImageView, blockPath: String){
        //defaults
        @SuppressLint("DiscouragedApi") val resId = activity.resources.getIdentifier(
            blockPath, "drawable", activity.packageName
        )
        Picasso.get()
            .load(resId)
            .resize(450, 0)
            .into(blockBg)
    }

    /**
     * Thumbnails load from the note folder at only 100 px wide.
     */
    fun setBlockTNinDB(activity: Context, blockThumb: ImageView, blockPath: String) {
        val blockFolder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val dir = File(blockFolder, "note")

        val path = "${dir.path}/${blockPath}"

        val wmPic = File(path).absoluteFile
        Picasso.get()
            .load(wmPic)
            .resize(100, 0)
            .into(blockThumb)
    }

    //set countdown header thumbnail
    fun setCountdownTNinDB(activity: Context, cheadTN: ImageView, headTN: String) {
        // Header thumbnails load from the note folder at 450 px wide.
        val headTNFolder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val dir = File(headTNFolder, "note")

        val path = "${dir.path}/${headTN}"

        val wmPic = File(path).absoluteFile
        Picasso.get()
            .load(wmPic)
            .resize(450, 0)
            .into(cheadTN)
    }

    //set image for block images
    fun setBlockImage(activity: Context, blockImage: ImageView, imagePath: String) {
        // Block images share the note folder and load at 500 px wide.
        val imgFolder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val dir = File(imgFolder, "note")

        val path = "${dir.path}/${imagePath}"

        val wmPic = File(path).absoluteFile
        Picasso.get()
            .load(wmPic)
            .resize(500, 0)
            .into(blockImage)
    }


    ////////////////////////Block BG/////////////////////////////

    //get block background from DB path for Custom BGs
    fun setBlockBGCustom(activity: Context, blockBg: ImageView, blockPath: String) {
        // Same lookup and 1000 px width as setBGinDBCustom.
        val blockFolder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val dir = File(blockFolder, "note")

        val path = "${dir.path}/${blockPath}"

        val wmPic = File(path).absoluteFile
        Picasso.get()
            .load(wmPic)
            .resize(1000, 0)
            .into(blockBg)
    }

    //get block background from DB path
    fun setBlockBGDefault(activity: Context, blockBg: ImageView, blockPath: String){
        //defaults
        val resId = activity.resources.getIdentifier(
            blockPath,
            "drawable",
            activity.packageName
        )
        // The drawable version at 1000 px, matching setBlockBGCustom.
        Picasso.get()
            .load(resId)
            .resize(1000, 0)
            .into(blockBg)
    }
////////////////////////Block BG/////////////////////////////
    //get widget style bg
    fun setWidgetStylesBG(activity: Context, wcBg: ImageView, bgPath: String){
        //defaults
        val resId = activity.resources.getIdentifier(
            bgPath,
            "drawable",
            activity.packageName
        )
        // Widget backgrounds come only from drawables, at 350 px wide.
        Picasso.get()
            .load(resId)
            .resize(350, 0)
            .into(wcBg)
    }

    //set widget adapter images
    fun setWidgetAdapterImage(activity: Context, wMImage: ImageView, imagePath: String){
        val imgFile = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val dir = File(imgFile, "note")

        // Built by concatenation, this gives the same note-folder location as the other file
        // loaders.
        val wtPath = dir.path+"/"+imagePath


        val imgaeFile: File = File(wtPath).absoluteFile
        Picasso.get()
            .load(imgaeFile)
            .resize(500, 0)
            .into(wMImage)

    }

    //set multi user background
    fun setMoreUserBGTN(activity: Context, usersBG: ImageView, bgL: String){
        // An empty name loads nothing, so the view keeps its current image.
        if(bgL!=""){
            // Names containing BGN are treated as user files in the note folder, and any other
            // name is looked up as a drawable. Both branches load at 100 px wide.
            if(bgL.contains("BGN")){
                val bgLFile = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                val dir = File(bgLFile, "note")

                val bgLPic = dir.path+"/"+bgL

                val bgLImage: File = File(bgLPic).absoluteFile
                Picasso.get().load(bgLImage).resize(100, 0).into(usersBG)
            }else{
                //defaults backgrounds
                val resId = activity.resources.getIdentifier(
                    bgL,
                    "drawable",
                    activity.packageName
                )
                Picasso.get()
                    .load(resId)
                    .resize(100, 0)
                    .into(usersBG)
            }
        }
    }

    //custom background adapter thumb nail
    fun setCustomBGAdapterTN(activity: Context, adpBGImg: ImageView, bgPath: String){
        // Adapter thumbnails resolve by drawable name and load at 200 px wide.
        val resId = activity.resources.getIdentifier(
            bgPath,
            "drawable",
            activity.packageName
        )
        Picasso.get()
            .load(resId)
            .resize(200, 0)
            .into(adpBGImg)
    }

    /**
     * Makes the longer side equal maxSize and keeps the ratio. A 2000x1000 bitmap with maxSize
     * 1000 has ratio 2, giving width 1000 and height 500. A 1000x2000 bitmap has ratio 0.5, giving
     * height 1000 and width 500.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        // A square image (ratio exactly 1) takes the else branch, so its height is set to maxSize
        // and its width follows.
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        // Passing filter true smooths the scaled result with bilinear filtering.
        return Bitmap.createScaledBitmap(image, width, height, true)
    }
}// maintains aspect ratio
