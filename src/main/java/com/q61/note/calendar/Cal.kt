/*
 * Shows a month calendar as a seven-column grid of day cells, with buttons that step the month
 * forward or back. onCreate loads the stored colours, font and premium state, then builds the two
 * view models from a key and a type. It hands them, with a Handler on a background HandlerThread,
 * to CalDaysAdapter. The month shown is kept in M and year, which both click listeners change, and
 * getDatesOfMonth rebuilds the adapter's list from those two fields. The call order matters:
 * initVM must run before the adapter is built, and getCustomColors must run before the first
 * getDatesOfMonth, because that call passes font and the colour fields on to the adapter.
 */
package com.q61.note.calendar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.databinding.ActivityCalendarBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.util.ImageUtil
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Cal : AppCompatActivity() {
    private lateinit var binding: ActivityCalendarBinding
    private lateinit var adapterDays: CalDaysAdapter
    private lateinit var blockDataViewModel: BlockDataViewModel
    private lateinit var itemDataViewModel: ItemDataViewModel
    private lateinit var custom: ModelAppInfo
    var font = 0
    var color1 = 0
    var color2 = 0
    var color3 = 0
    var color4 = 0
    var color5 = 0
    var premium = 0
    private lateinit var mHandler: Handler
    /**
     * Both currentDate and every day-cell string use this full day-month-year pattern, so they
     * share one text form.
     */
    private val sdf = SimpleDateFormat("dd LLLL yyyy", Locale.getDefault())
    /**
     * Pattern "u" gives the ISO weekday number, from 1 for Monday to 7 for Sunday, as a string.
     */
    private val sdfDayName = SimpleDateFormat("u", Locale.getDefault())
    /**
     * This is taken once, when the activity object is built, and is not refreshed later.
     */
    val currentDate = sdf.format(Date())
    private val sdfMonth = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
    /**
     * M is a 1-based month from 1 to 12, while Calendar months are 0-based, so every Calendar.set
     * call passes M - 1.
     */
    var M = 0
    private var year = 0
    fun initVM() {
        //ViewModel Init  ---------------------------------------------------------------------------------------
        val key = KeyProvider().getKey(this@Cal)
        // The !! throws if no type is returned, so the activity cannot start without one.
        val type = getTypeNew(this@Cal)!!
        val initVM = VMInit()
        val factory1 = initVM.initBlockVM(key,type, this@Cal.application)
        blockDataViewModel = ViewModelProvider(
            this,
            factory1
        )[BlockDataViewModel::class.java]
        val factory2 = VMInit().initItemVM(key, type, this@Cal.application)
        itemDataViewModel = ViewModelProvider(
            this,
            factory2
        )[ItemDataViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@Cal, R.layout.activity_calendar)
        // The Handler built from this thread's looper goes to Fonts and to the adapter, so their
        // posted work runs off the main thread.
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        custom = AppInfoClass().GetCustomInfo(this@Cal)
        premium = AppInfoClass().GetPremiumState(this@Cal)
        mHandler = Handler(handlerThread.looper)
        // This must come before the adapter is built, because the adapter takes both lateinit view
        // models.
        initVM()
        adapterDays = CalDaysAdapter(
            this@Cal,
            itemDataViewModel,
            blockDataViewModel,
            this@Cal,
            mHandler
        )
        binding.daysRV.adapter = adapterDays
        // Seven columns line up with the Monday-to-Sunday header, so each row of cells is one
        // week.
        binding.daysRV.layoutManager = GridLayoutManager(this@Cal, 7, RecyclerView.VERTICAL, false)
        binding.daysRV.isNestedScrollingEnabled = false
        getUserSettings()
        getCustomColors()
        val textViews = arrayListOf(
            binding.monday,
            binding.tuesday,
            binding.wednesday,
            binding.thursday,
            binding.friday,
            binding.saturday,
            binding.sunday,
            binding.date,
            binding.calInfo
        )
        Fonts().getAnyFont(Fonts().checkFont(font, this@Cal), this@Cal, textViews, mHandler)
        val calendar = Calendar.getInstance()
        // clear() resets every field, including the time of day, so the set call below yields
        // midnight on the 1st of the month.
        calendar.clear()
        // The month and year come from today's date, formatted with single-letter patterns and
        // parsed back to Int.
        M = SimpleDateFormat("M", Locale.getDefault()).format(Date()).toInt()
        year = SimpleDateFormat("y", Locale.getDefault()).format(Date()).toInt()
        calendar.set(year, M - 1, 1)
        binding.date.text = sdfMonth.format(calendar.time)
        binding.dateForward.setOnClickListener {
            // M and year are kept apart from calendar and must move with it, because
            // getDatesOfMonth rebuilds from them alone. For example, M = 12 becomes M = 1 with
            // year + 1, while calendar.add rolls its own year.
            if (M == 12) {
                M = 1
                year = year.plus(1)
            } else {
                M += 1
            }
            calendar.add(Calendar.MONTH, 1)
            binding.date.text = sdfMonth.format(calendar.time)
            getDatesOfMonth()
        }
        binding.dateBack.setOnClickListener {
            // This mirrors the forward case: M = 1 wraps to M = 12 with year - 1.
            if (M == 1) {
                M = 12
                year = year.minus(1)
            } else {
                M -= 1
            }
            calendar.add(Calendar.MONTH, -1)
            binding.date.text = sdfMonth.format(calendar.time)
            getDatesOfMonth()
        }
        // This works like the back button: it opens Dashboard and finishes this activity instead
        // of returning to a previous screen.
        binding.close.setOnClickListener {
            val intent = Intent(this@Cal, Dashboard::class.java)
            startActivity(intent)
            finish()
        }
        getDatesOfMonth()
    }

    override fun onPause() {
        super.onPause()
        // Home-screen widgets are redrawn each time the activity leaves the foreground, so edits
        // made here show up there.
        WidgetUpdateClass().updateWidgets(this)
    }

    override fun onBackPressed() {
        val intent = Intent(this@Cal, Dashboard::class.java)
        startActivity(intent)
        finish()
    }

    fun getUserSettings() {
        Classes(this@Cal).fetchAds(
            premium, binding.adPlaceholderDash, binding.borderDash,
            findViewById<View>(R.id.adView_Dash) as AdView, this@Cal
        )
    }

    private fun getCustomColors() {
        setTheme(
            custom.color1!!,
            custom.color2!!,
            custom.color3!!,
            custom.color4!!,
            custom.color5!!
        )
        font = custom.font!!
        color1 = custom.color1!!
        color2 = custom.color2!!
        color3 = custom.color3!!
        color4 = custom.color4!!
        color5 = custom.color5!!
        // If BGImage is empty, no background is set. If it is not empty, a name containing "BGN"
        // goes to the custom loader and any other name goes to the defaults loader.
        if (custom.BGImage != "") {
            val bgimage = custom.BGImage!!
            if (bgimage.contains("BGN")) {
                ImageUtil().setBGinDBCustom(this@Cal, binding.bgMain, bgimage)
            } else {
                ImageUtil().setBGinDBDefaults(this@Cal, binding.bgMain, bgimage)
            }
        }
    }

    private fun setTheme(color1: Int, color2: Int, color3: Int, color4: Int, color5: Int){
        binding.dateForward.setColorFilter(color3)
        binding.dateBack.setColorFilter(color3)
        // An alpha of 120 out of 255 makes each weekday header card about half transparent over
        // the background.
        binding.mondayC.setCardBackgroundColor(ColorUtils.setAlphaComponent(color3, 120))
        binding.tuesdayC.setCardBackgroundColor(ColorUtils.setAlphaComponent(color3, 120))
        binding.wednesdayC.setCardBackgroundColor(ColorUtils.setAlphaComponent(color3, 120))
        binding.thursdayC.setCardBackgroundColor(ColorUtils.setAlphaComponent(color3, 120))
        binding.fridayC.setCardBackgroundColor(ColorUtils.setAlphaComponent(color3, 120))
        binding.saturdayC.setCardBackgroundColor(ColorUtils.setAlphaComponent(color3, 120))
        binding.sundayC.setCardBackgroundColor(ColorUtils.setAlphaComponent(color3, 120))

        binding.monday.setTextColor(getColor(R.color.white))
        binding.tuesday.setTextColor(getColor(R.color.white))
        binding.wednesday.setTextColor(getColor(R.color.white))
        binding.thursday.setTextColor(getColor(R.color.white))
        binding.friday.setTextColor(getColor(R.color.white))
        binding.saturday.setTextColor(getColor(R.color.white))
        binding.sunday.setTextColor(getColor(R.color.white))
        binding.date.setTextColor(color3)
        binding.close.setColorFilter(color5)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color5
        // In night mode, fixed dark colours replace color1 for the status bar and the calendar
        // card. color5 is still used for the navigation bar in both modes.
        if(Classes(this).detectNightMode(this)){
            window.decorView.setBackgroundColor(getColor(R.color.darkMain))
            Classes(this).updateStatusBarColor(window, this, getColor(R.color.darkMain), true)
            binding.calCard.setBackgroundColor(getColor(R.color.darkPri))
            binding.calInfo.setTextColor(getColor(R.color.white))
        }else{
            window.statusBarColor = color1
        }

    }

    private fun getDatesOfMonth() {
        val days = ArrayList<String>()
        val calendar1 = Calendar.getInstance()
        calendar1.clear()
        calendar1.set(year, M - 1, 1)
        // getActualMaximum takes the set month and year into account, so February gives 28 or 29
        // and other months give 30 or 31.
        val maxDays = calendar1.getActualMaximum(Calendar.DAY_OF_MONTH)
        // ISO day-of-week number (1 = Monday) of the first day of the month
        val today = sdfDayName.format(calendar1.time)
        // The grid starts on Monday, so a month starting on Wednesday (3) gets two blanks. The
        // weekday number goes to the adapter as well.
        for (i in 1 until today.toInt()) {
            days.add("")
        }
        for (i in 0 until maxDays) {
            // Each cell gets the full formatted date. The calendar then moves one day forward, so
            // after the loop it sits on the 1st of the next month.
            val dayValue = sdf.format(calendar1.time)
            days.add(dayValue)
            calendar1.add(Calendar.DATE, 1)
        }
        // The list holds (weekday − 1) blanks plus maxDays dates. For example, a 31-day month that
        // starts on a Sunday (7) gives 6 + 31 = 37 entries.
        adapterDays.setDays(days, currentDate, today.toInt(), font, color1, color2, color3, color4, color5)
        // The whole grid is redrawn, since the number of entries can change from month to month.
        adapterDays.notifyDataSetChanged()
    }
}
