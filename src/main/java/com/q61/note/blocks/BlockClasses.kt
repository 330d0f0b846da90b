/*
 * Helpers for a note editor screen: autosaving edited text, updating the save-status label, saving
 * a picture, animating the tools menu, opening fragments with argument bundles, theming the screen
 * and listing color resources. Each update*Data call attaches a TextWatcher that shows the
 * "saving" label at once and schedules a delayed runnable. That runnable writes through a view
 * model, then calls saved or savedNote to show the time and record the block's date. Each go*Frag
 * method fills a Bundle under fixed keys and hands it to startFrag. The constructor context
 * supplies strings and colors, while each watcher keeps its timer state in its own closure.
 */
package com.q61.note.blocks

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.blockfrags.FragClasses
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemDataViewModel
import com.q61.note.dialogs.DialogueDelete
import com.q61.note.util.ImageUtil
import com.q61.note.util.KeyboardClasses
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale.getDefault

class BlockClasses(val context: Context){
    //save edited text once typing has paused
    fun updateTitleData(editText: EditText, uid : String, text : String, bvm: BlockDataViewModel, activity: Activity, save: TextView, saveText: ConstraintLayout){
        // These locals are captured by the runnable and the watcher below, so each call keeps its
        // own timer state and text, and two fields never share a debounce.
        var lastTextEdit: Long = 0
        var changed = false
        val handler = Handler()
        var newString = editText.text.toString()

        // The 500 ms check is a second guard on top of removing and re-posting: typing at 0 ms and
        // again at 300 ms cancels the first post and posts for 1300 ms, and 1300 > 300 + 500, so
        // one save runs.
        val inputFinishTitle = Runnable {
            if (System.currentTimeMillis() > lastTextEdit + 500) {
                bvm.updateBlockTitle(newString, uid)
                saved(saveText, save, bvm, uid)
            }
        }

        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The comparison is against the text passed in, not the last saved value. Until
                // the first edit, text equal to the original schedules no save; after that every
                // change is saved, including a return to the original text.
                if (s.toString() != text || changed) {
                    changed = true
                    //save
                    saving(save)
                    newString = s.toString()
                    // The time is recorded before posting, so the runnable compares against the
                    // latest edit, not the first.
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(inputFinishTitle, 1000)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // removeCallbacks drops every pending post of this runnable, so only the post made
                // by the most recent afterTextChanged survives.
                handler.removeCallbacks(inputFinishTitle)
            }
        })
    }

    /**
     * Works like updateTitleData, but the text is written with ivm.updateItem while the date still
     * goes to the block through bvm under the same uid.
     */
    fun updateItemData(editText: EditText, uid : String, text : String, bvm: BlockDataViewModel, ivm: ItemDataViewModel, activity: Activity, save: TextView, saveText: ConstraintLayout){
        var lastTextEdit: Long = 0
        var changed = false
        val handler = Handler()
        var newString = editText.text.toString()

        val inputFinishTitle = Runnable {
            if (System.currentTimeMillis() > lastTextEdit + 500) {
                ivm.updateItem(newString, uid)
                saved(saveText, save, bvm, uid)
            }
        }

        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString() != text || changed) {
                    changed = true
                    //save
                    saving(save)
                    newString = s.toString()
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(inputFinishTitle, 1000)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                handler.removeCallbacks(inputFinishTitle)
            }
        })
    }

    /**
     * Unlike the other two, the runnable reads the field's current styled text directly, not
     * newString, so the saved value keeps formatting spans.
     */
    fun updateNoteData(editText: EditText, uid : String, text : String, bvm: BlockDataViewModel, ivm: ItemDataViewModel, activity: Activity, save: TextView, saveText: ConstraintLayout){
        var lastTextEdit: Long = 0
        var changed = false
        val handler = Handler()
        var newString = editText.text.toString()

        val inputFinishTitle = Runnable {
            if (System.currentTimeMillis() > lastTextEdit + 500) {
                // The text is turned into HTML with consecutive-paragraph-lines mode, and this
                // HTML, markup included, is both stored and passed on for the length check.
                val html = Html.toHtml(editText.text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                ivm.updateChecklistItem(html, uid)
                savedNote(saveText, save, bvm, uid, html)
            }
        }

        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {

                if (s.toString() != text || changed) {
                    changed = true
                    //save
                    saving(save)
                    newString = s.toString()
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(inputFinishTitle, 1000)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                handler.removeCallbacks(inputFinishTitle)
            }
        })
    }

    /**
     * Shows the save banner with the current time and records today's date on the block. Text over
     * 10000 characters adds a warning line in a warning color, and for notes that count includes
     * the HTML markup.
     */
    fun savedNote(saveText: ConstraintLayout, save: TextView, blockDataViewModel: BlockDataViewModel, blockUID: String, text: String){

        saveText.visibility = VISIBLE
        // The date pattern gives day, short stand-alone month name and four-digit year, and the
        // time pattern gives hour without padding, minutes and the AM/PM marker, both in the
        // default locale.
        val fmtd = SimpleDateFormat("dd LLL yyyy", getDefault())
        val timeFmt = SimpleDateFormat("h:mmaa", getDefault())
        val stamp = timeFmt.format(Date())
        val date = fmtd.format(Date())

        // Only this branch sets a text color. The shorter branch leaves whatever color the label
        // already has.
        if(text.length > 10000){
            save.setTextColor(context.getColor(R.color.bg5d))
            save.text = context.getString(R.string.updated) + " " + stamp + "\nNote is too long. This may cause errors when saving. Consider starting a new note..."
        }else{
            save.text = context.getString(R.string.updated) + " " + stamp
        }

        // The block's date is updated after every save, whichever branch ran.
        blockDataViewModel.updateDate(date, blockUID)

    }

    /**
     * The same as savedNote without the length warning, used for title and item saves.
     */
    fun saved(saveText: ConstraintLayout, save: TextView, blockDataViewModel: BlockDataViewModel, blockUID: String){
        saveText.visibility = VISIBLE
        val fmtd = SimpleDateFormat("dd LLL yyyy", getDefault())
        val timeFmt = SimpleDateFormat("h:mmaa", getDefault())
        val stamp = timeFmt.format(Date())
        val date = fmtd.format(Date())

        save.text = context.getString(R.string.updated) + " " + stamp
        blockDataViewModel.updateDate(date, blockUID)
    }

    /**
     * Called on each accepted edit, so the label reads "saving" until the delayed runnable
     * replaces it.
     */
    fun saving(save: TextView){
        save.text = context.getString(R.string.saving)
    }

    //create a directory if it doesn't exist and save a file
    fun createDirectoryAndSaveFile(imageToSave: Bitmap, fileName: String) {
        // The width comes from the "appinfo" preferences under "deviceW" and falls back to 500
        // when it was never stored. It is passed to ImageUtil.getResizedBitmap, whose result must
        // not be null because of the !! below.
        val sharedPreferences = context.getSharedPreferences("appinfo", 0)
        val width = sharedPreferences.getInt("deviceW", 500)
        val resized = ImageUtil().getResizedBitmap(imageToSave, width)

        // The app-specific pictures directory must be available. getExternalFilesDir returns null
        // when shared storage is not mounted, and the !! then throws.
        val direct = File(context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note")

        if (!direct.exists()) {
            direct.mkdirs()
        }

        val file = File(direct, fileName)
        try {
            // FileOutputStream truncates any existing file with this name, so saving again under
            // the same fileName replaces the picture. The image is written as WEBP at quality 100.
            val fOut: OutputStream = FileOutputStream(file)
            resized!!.compress(Bitmap.CompressFormat.WEBP, 100, fOut)
            fOut.flush()
            fOut.close()

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //delete note
    fun deleteNote(appCompatActivity: AppCompatActivity, blockUID: String, blockType: String){
        // Saving and removal are left to the dialog, which gets the uid and type as arguments and
        // is shown under the tag "newtask".
        val dialogueDelete = DialogueDelete.newInstance(blockUID, blockType)
        dialogueDelete.show(appCompatActivity.supportFragmentManager, "newtask")
    }

    //open tools menu
    fun openMenu(
        toolsCon: ConstraintLayout, toolsSubCon: ConstraintLayout, toolsButton: ImageButton, fab_open: Animation, fab_clock: Animation
    ){
        // Both containers become clickable before the submenu is shown and animated, so taps reach
        // them while the menu is open.
        toolsCon.isClickable = true
        toolsSubCon.isClickable = true
        toolsSubCon.visibility = VISIBLE
        toolsSubCon.startAnimation(fab_open)
        toolsButton.startAnimation(fab_clock)
    }

    //close tools menu
    fun closeMenu(
        toolsCon: ConstraintLayout, toolsSubCon: ConstraintLayout, toolsButton: ImageButton, fab_close: Animation, fab_anticlock: Animation
    ){
        // The reverse of openMenu: clicks are turned off and the submenu is hidden while the close
        // and anticlockwise animations start.
        toolsCon.isClickable = false
        toolsSubCon.isClickable = false
        toolsSubCon.visibility = GONE
        toolsSubCon.startAnimation(fab_close)
        toolsButton.startAnimation(fab_anticlock)
    }

    //go to reminder frag
    fun goReminderFrag(
        activity: AppCompatActivity, blockUID: String, noteTitle: String, noteDesc: String, color1: Int, color2: Int, color3: Int, font: Int, reminders: String,
        textColor: String, f: Fragment, reminderType: Int, blockImage: String, id: Int, topCon: ConstraintLayout
    ){
        // Shows the top container, then passes the note's title, description, colors, font,
        // reminder data, text color, image and id to the given fragment.
        topCon.visibility = VISIBLE
        val bundle = Bundle()
        bundle.putString("blockUID", blockUID)
        bundle.putString("title", noteTitle)
        bundle.putString("desc", noteDesc)
        bundle.putInt("color1", color1)
        bundle.putInt("color2", color2)
        bundle.putInt("color3", color3)
        bundle.putInt("font", font)
        bundle.putInt("reminderType", reminderType)
        bundle.putString("reminder", reminders)
        bundle.putString("textColor", textColor)
        bundle.putString("image", blockImage)
        bundle.putInt("id", id)

        startFrag(activity, f, bundle)

    }

    /**
     * The same as goReminderFrag, except that the key "days" replaces "reminderType".
     */
    fun goItemReminderFrag(
        activity: AppCompatActivity, blockUID: String, noteTitle: String, noteDesc: String, color1: Int, color2: Int, color3: Int, font: Int, reminders: String, textColor: String, f: Fragment, days: Int,
        blockImage: String, id: Int, topCon: ConstraintLayout
    ){
        topCon.visibility = VISIBLE
        val bundle = Bundle()
        bundle.putString("blockUID", blockUID)
        bundle.putString("title", noteTitle)
        bundle.putString("desc", noteDesc)
        bundle.putInt("color1", color1)
        bundle.putInt("color2", color2)
        bundle.putInt("color3", color3)
        bundle.putInt("font", font)
        bundle.putInt("days", days)
        bundle.putString("reminder", reminders)
        bundle.putString("textColor", textColor)
        bundle.putString("image", blockImage)
        bundle.putInt("id", id)

        startFrag(activity, f, bundle)

    }

    /**
     * The top container is not made visible here, unlike in the reminder and record methods.
     */
    fun goBGFrag(
        activity: AppCompatActivity, blockUID: String, premium: Int, color1: Int, color3: Int, font: Int, id: String, blockBG: String, f: Fragment
    ){
        val bundle = Bundle()
        bundle.putString("blockUID", blockUID)
        bundle.putInt("color1", color1)
        // The value passed as color3 is stored under the key "color2", so the receiving fragment
        // reads it by that key.
        bundle.putInt("color2", color3)
        bundle.putInt("font", font)
        bundle.putString("bg", blockBG)
        bundle.putString("id", id)
        bundle.putInt("premium", premium)

        startFrag(activity, f, bundle)

    }

    /**
     * Text alignment goes under the key "type" and text size under "size", so these key names, not
     * the parameter names, must match the receiving fragment.
     */
    fun goColorFrag(
        activity: AppCompatActivity, blockUID: String, premium: Int, color1: Int, color3: Int, textAlign: Int, textColor: String, titleColor: String, font: Int, textSize: Float, f: Fragment,
        blockType: Int
    ){
        val bundle = Bundle()
        bundle.putString("blockUID", blockUID)
        // The key names here differ from the parameter names.
        bundle.putInt("type", textAlign)
        bundle.putFloat("size", textSize)
        bundle.putInt("color1", color1)
        bundle.putInt("color2", color3)
        bundle.putInt("blockType", blockType)
        bundle.putString("textColor", textColor)
        bundle.putString("titleColor", titleColor)
        bundle.putInt("premium", premium)
        bundle.putInt("font", font)


        startFrag(activity, f, bundle)

    }

    //go to record frag
    fun goRecordFrag(
        activity: AppCompatActivity, blockUID: String, color1: Int, color3: Int, color4: Int, font: Int, recordNotes: String, recordings: String, f: Fragment,
        topCon: ConstraintLayout
    ){
        // recordNotes is stored under "title", and color3 and color4 are stored under "color2" and
        // "color3".
        topCon.visibility = VISIBLE
        val bundle = Bundle()
        bundle.putString("blockUID", blockUID)
        bundle.putString("title", recordNotes)
        bundle.putString("recordings", recordings)
        bundle.putInt("font", font)
        bundle.putInt("color1", color1)
        bundle.putInt("color2", color3)
        bundle.putInt("color3", color4)

        startFrag(activity, f, bundle)
    }

    //start frag
    fun startFrag(activity: AppCompatActivity, f: Fragment, bundle: Bundle?){
        // The keyboard is hidden first so it does not cover the fragment sliding up into
        // customFrag. The bundle must not be null because of the !! that follows, even though the
        // parameter type allows null.
        KeyboardClasses().hideKeyboard(activity)
        val fragClasses = FragClasses()
        fragClasses.initFrag(f, bundle!!, activity, R.anim.slide_up, R.id.customFrag)
    }

    /**
     * The current fragment is closed only when it is neither of the two given fragments, compared
     * with equals. With the record or reminder fragment showing, nothing happens here.
     */
    fun closeFrag(activity: AppCompatActivity, currentFrag: Fragment, recordFragment: Fragment, reminderFragment: Fragment){
        if(currentFrag != recordFragment && currentFrag != reminderFragment){
            val fragClasses = FragClasses()
            fragClasses.closeFrag(currentFrag, activity)
        }
    }

    /**
     * Sets window and toolbar colors from the five given colors. Night mode, as reported by
     * Classes.detectNightMode, decides between white text on a dark background and dark text with
     * color1 as the status bar.
     */
    fun blockThemes(
        activity: Activity, anMainTitle: EditText, getStartedAT: TextView, getInfoText: TextView,
        topBG: ConstraintLayout, toolsButton: FloatingActionButton, back: ImageButton, topMenu: ImageButton,
        borderBottom: View, color1: Int, color2: Int, color3: Int, color4: Int, color5: Int, save: TextView
    ){
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.navigationBarColor = color5
        // The top background is drawn at 15% opacity, so the overlay color set below only tints
        // what lies behind it.
        topBG.alpha = 0.15f

        if(Classes(activity).detectNightMode(activity)){
            activity.window.decorView.setBackgroundColor(activity.getColor(R.color.darkMain))
            anMainTitle.setTextColor(activity.getColor(android.R.color.white))
            getStartedAT.setTextColor(activity.getColor(android.R.color.white))
            getInfoText.setTextColor(activity.getColor(android.R.color.white))
            anMainTitle.setHintTextColor(activity.getColor(R.color.lightBG2))
            Classes(activity).updateStatusBarColor(activity.window, activity, activity.getColor(R.color.darkMain), true)
            save.setTextColor(activity.getColor(R.color.white))
            topBG.setBackgroundColor(activity.getColor(R.color.bgOverlayBlack))
        }else{
            save.setTextColor(activity.getColor(R.color.darkText))
            topBG.setBackgroundColor(activity.getColor(R.color.bgOverlayWhite))
            activity.window.statusBarColor = color1
        }
        // The tools button styling below runs in both modes: tint color3, ripple color1, and a
        // plus icon colored through Classes.setFABColor, not this class's setFABColor.
        toolsButton.backgroundTintList = ColorStateList.valueOf(color3)
        toolsButton.setRippleColor(ColorStateList.valueOf(color1))
        Classes(activity).setFABColor(activity, toolsButton, color1, R.drawable.plus)
        topMenu.setColorFilter(color4)
        back.setColorFilter(color4)
        borderBottom.setBackgroundColor(color2)
    }

    /**
     * Tints the icon by multiplying it with the color. The drawable ID must resolve to a drawable
     * with a constant state, or the !! calls throw.
     */
    fun setFABColor(button: FloatingActionButton, color: Int, drawableID: Int){
        val drawable = ResourcesCompat.getDrawable(context.resources, drawableID, null)
        // A new drawable from the constant state is mutated before the filter is applied, so the
        // tint does not spread to other drawables loaded from the same resource.
        val newDrawable = drawable!!.constantState!!.newDrawable()
        newDrawable.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY)

        button.setImageDrawable(newDrawable)
    }

    /**
     * Returns color resource IDs for names "bg" + order + index, taking indexes 0–1, then 18–33,
     * then 2–17, then 34–72, which is 73 entries. With order "x" the list starts bgx0, bgx1,
     * bgx18. Any name that does not exist adds 0, because getIdentifier returns 0.
     */
    fun getAllColors(context: Context, order: String): ArrayList<Int>{

        val list: ArrayList<Int> = ArrayList()

        for(i in 0..1) {
            val name = "bg$order$i"
            val id =
                context.resources.getIdentifier(name, "color", context.packageName)
            list.add(id)
        }

        for(i in 18..33) {
            val name = "bg$order$i"
            val id =
                context.resources.getIdentifier(name, "color", context.packageName)
            list.add(id)
        }

        // The 2–17 block comes after 18–33 on purpose, so list positions do not follow the numbers
        // in the names.
        for(i in 2..17) {
            val name = "bg$order$i"
            val id =
                context.resources.getIdentifier(name, "color", context.packageName)
            list.add(id)
        }

        for(i in 34..72) {
            val name = "bg$order$i"
            val id =
                context.resources.getIdentifier(name, "color", context.packageName)
            list.add(id)
        }

        return list

    }

}
