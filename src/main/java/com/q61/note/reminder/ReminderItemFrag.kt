/*
 * Lets the user pick weekdays and a time for one recurring item, then saves the days and, if the
 * reminder box is ticked, schedules a weekly alarm for each picked day. newInstance packs the
 * item's data into arguments. onCreate reads them back, and onCreateView styles the form and wires
 * its buttons to the shared state: the day list, currentHr and currentMin, notifyIntent and
 * alarmManager. Saving writes the days through itemDataViewModel and tags the block, and when the
 * box is ticked setAlarm hands off to startTimer. The host activity must implement
 * ReminderFragCallback and be an EditToday, because both are cast during creation.
 */
package com.q61.note.reminder

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blockfrags.FragClasses
import com.q61.note.blocks.agendaBlock.EditToday
import com.q61.note.databinding.BlockRecurringBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemDataViewModel

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The no-argument constructor lets the system re-create the fragment, and onAttach then fills the
 * dependencies. The secondary constructor supplies them directly.
 */
class ReminderItemFrag() : Fragment(){

    lateinit var itemDataViewModel: ItemDataViewModel
    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var application: Application
    lateinit var app: AppCompatActivity
    lateinit var con: ConstraintLayout

    /**
     * The fields are assigned here, so onAttach's isInitialized check on app skips its lookup and
     * the given view models stay in use.
     */
    constructor(itemDataViewModel: ItemDataViewModel, blockDataViewModel: BlockDataViewModel,
                application: Application, app: AppCompatActivity, con: ConstraintLayout) : this() {
        this.itemDataViewModel = itemDataViewModel; this.blockDataViewModel = blockDataViewModel
        this.application = application; this.app = app; this.con = con
    }

    /**
     * Backed by a HandlerThread that onCreate starts. The handler is passed to Fonts().getAnyFont
     * together with the views to restyle.
     */
    private lateinit var mHandler: Handler

    lateinit var binding: BlockRecurringBinding

    //reminder variables
    private var callback: ReminderFragCallback? = null
    /**
     * Read from the reminderTitle checkbox only at save time, and decides whether setAlarm runs.
     */
    var reminderOn = false
    /**
     * Weekday digits 1 (Monday) to 7 (Sunday) packed into one Int. For example, 135 means Monday,
     * Wednesday and Friday, and 0 means no day.
     */
    var days = 0
    /**
     * currentHr and currentMin come from the stored reminder, the current clock, or the time
     * picker, and startTimer reads them.
     */
    var currentHr = 0
    var currentMin = 0
    var blockUID = ""
    var title = ""
    var desc = ""
    /**
     * Comes from the "id" argument. It goes into the alarm intent and is used to cancel this
     * item's notification.
     */
    var NOTIFICATION_ID = 0
    /**
     * notifyIntent and alarmManager are assigned near the end of onCreateView, before any click
     * can reach dayIntent or startTimer.
     */
    lateinit var notifyIntent: Intent
    lateinit var alarmManager: AlarmManager

    //image variables
    var image = ""

    var d = 0
    /**
     * Stored reminder in the form "days,hour,minute,3", as startTimer writes it. It is empty when
     * no reminder exists.
     */
    var reminder = ""
    /**
     * Picked digits as strings. showDays appends them in the order 1 to 7, goDays toggles them in
     * tap order, and the save handler joins them.
     */
    val day = ArrayList<String>()
    /**
     * Absolute path of the last comma-separated image name, inside the "note" folder under the
     * app's external pictures directory.
     */
    var blockImage = ""
    var currentYr = 0
    var currentMth = 0
    var currentD = 0
    private var cat = 0
    var repeatType = 0
    var premium = 0
    var size = 0f
    var color1 = 0
    var color2 = 0
    var color3 = 0
    var themeColor = 0
    var textColor = 0
    var font = 0
    var type = 0
    /**
     * Called on an existing instance, because the new fragment gets this instance's view models,
     * activity and layout. The argument keys must match the reads in onCreate. textColor is passed
     * as a colour resource name.
     */
    fun newInstance(
        blockUID: String,
        title: String,
        desc: String,
        days: Int,
        color1: Int,
        color2: Int,
        color3: Int,
        textColor: String,
        id: Int,
        font: Int,
        reminder: String,
        image: String
    ): ReminderItemFrag {
        val frag = ReminderItemFrag(itemDataViewModel, blockDataViewModel, application, app, con)
        val args = Bundle()
        args.putString("blockUID", blockUID)
        args.putString("title", title)
        args.putString("desc", desc)
        args.putInt("days", days)
        args.putInt("color1", color1)
        args.putInt("color2", color2)
        args.putInt("color3", color3)
        args.putInt("id", id)
        args.putString("textColor", textColor)
        args.putInt("font", font)
        args.putString("reminder", reminder)
        args.putString("image", image)
        frag.arguments = args
        return frag
    }

    // A fragment the system re-created takes the host's view models and activity again.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs only when the fragment came through the no-argument constructor, for example after
        // the system re-creates it.
        if (!::app.isInitialized) {
            app = requireActivity() as AppCompatActivity
            application = app.application
            itemDataViewModel = FragClasses().itemVM(app)
            blockDataViewModel = FragClasses().blockVM(app)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creation fails at once if the host does not implement the callback, because save calls
        // it later through callback!!.
        if (context !is ReminderFragCallback)
            throw RuntimeException("$context must implement SampleCallback")

        callback = context as ReminderFragCallback

        // The string arguments use !!, so a key missing from the arguments throws here.
        blockUID = requireArguments().getString("blockUID")!!
        title = requireArguments().getString("title")!!
        reminder = requireArguments().getString("reminder")!!
        image = requireArguments().getString("image")!!
        days = requireArguments().getInt("days")
        desc = requireArguments().getString("desc")!!
        color1 = requireArguments().getInt("color1")
        color2 = requireArguments().getInt("color2")
        color3 = requireArguments().getInt("color3")
        font = requireArguments().getInt("font")
        NOTIFICATION_ID = requireArguments().getInt("id")
        // Turns the colour name into a resource id, which is 0 when no colour of that name exists.
        textColor = requireContext().resources.getIdentifier(requireArguments().getString("textColor"), "color", requireContext().packageName)

        val handlerThread = HandlerThread(
            "fonts"
        )
        handlerThread.start()
        val looper: Looper = handlerThread.looper
        mHandler = Handler(looper)

        val firstItem = mutableListOf<String>()
        // Reversing the list makes index 0 the last entry. For example, "a.jpg,b.jpg" gives b.jpg.
        firstItem.addAll(image.split(",").reversed())
        blockImage = firstItem[0]
        blockImage = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note").path + "/" + firstItem[0]
        blockImage = File(blockImage).absolutePath

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.block_recurring, container, false)
        // The host's views exist from here on, also for a re-created fragment.
        if (!::con.isInitialized) con = requireActivity().findViewById(R.id.topCon)

        // These views receive the item's font. The list is then cut down to the views that take
        // the theme text colour.
        val aList: ArrayList<TextView> = arrayListOf(
            binding.time,
            binding.timeTitle,
            binding.titleReminder,
            binding.remove,
            binding.saveText,
            binding.cancelText
        )

        Fonts().getAnyFont(Fonts().checkFont(font, requireContext()), requireContext(), aList, mHandler)

        // saveText and cancelText keep their own colours, and time gets its colour through
        // timeList instead.
        aList.removeAll(
            setOf(
                binding.saveText,
                binding.cancelText,
                binding.time
            )
        )

        val timeList = listOf(
            binding.time
        )

        binding.titleReminder.setTypeface(null, Typeface.BOLD)
        binding.titleReminder.setTextColor(color2)

        // Night mode uses dark backgrounds with white text. Day mode colours the text with color2,
        // the time in dark text.
        if(Classes(requireContext()).detectNightMode(requireContext())){
            binding.reminderCon.setBackgroundColor(requireContext().getColor(R.color.darkTri))
            binding.deleteCon.setBackgroundColor(requireContext().getColor(R.color.darkSec))
            for (text in aList){
                text.setTextColor(requireContext().getColor(R.color.white))
            }
            for (text in timeList){
                text.setTextColor(requireContext().getColor(R.color.white))
            }
        }
        else{
            binding.reminderCon.setBackgroundColor(requireContext().getColor(R.color.white))
            for (text in aList){
                text.setTextColor(color2)
            }
            for (text in timeList){
                text.setTextColor(requireContext().getColor(R.color.darkText))
            }
            binding.deleteCon.setBackgroundColor(requireContext().getColor(R.color.lightBG2))
        }

        // These run after the theme branch, so they override it in both modes.
        binding.remove.setTextColor(requireContext().getColor(R.color.bgN3))
        binding.saveCon.setBackgroundColor(color2)
        binding.titleReminder.setTextColor(color2)
        binding.titleReminder.setBackgroundColor(color1)
        binding.timeIcon.setColorFilter(color2)
        // goDays only attaches listeners, and showDays fills day from the saved days. day starts
        // empty, so showDays does not duplicate entries.
        goDays()
        showDays()

        if(days != 0) {
            binding.titleReminder.text = requireContext().getString(R.string.editrecur)
        }else{
            binding.titleReminder.text = requireContext().getString(R.string.addrecur)
        }

        // The stored reminder is split on commas, and indices 1 and 2 are the hour and minute. For
        // example, "135,9,5,3" shows 09:05. A part that is not an integer makes parseInt throw.
        if (reminder != ""){

            binding.titleReminder.text = requireContext().getString(R.string.editrecur)

            val firstItem = mutableListOf<Int>()

            val items = reminder.split(",")

            for (item in items.map { it.trim() }){
                firstItem.add(Integer.parseInt(item))
            }

            val instance = Calendar.getInstance()

            currentHr = firstItem[1]
            currentMin = firstItem[2]

            instance.set(Calendar.HOUR_OF_DAY, currentHr)
            instance.set(Calendar.MINUTE, currentMin)

            binding.time.text = SimpleDateFormat("HH:mm").format(instance.time)
        }else{
            // With no reminder the delete row is hidden and the time defaults to now, shown as
            // "H:mmaa", for example 9:05AM.
            binding.deleteCon.visibility = View.GONE

            binding.titleReminder.text = requireContext().getString(R.string.addrecur)

            val instance = Calendar.getInstance()
            currentHr = instance.get(Calendar.HOUR_OF_DAY)
            currentMin = instance.get(Calendar.MINUTE)

            binding.time.text = SimpleDateFormat("H:mmaa").format(instance.time)
        }


        // The dialog opens at the present time in 24-hour mode. Only its listener changes
        // currentHr and currentMin.
        binding.timeCon.setOnClickListener {
            val instance = Calendar.getInstance()
            TimePickerDialog(requireContext(),

                //listener which allows us to update the details and display them
                TimePickerDialog.OnTimeSetListener { _, h, m ->
                    //update my calendar with the selected hours + minutes
                    instance[Calendar.HOUR_OF_DAY] = h
                    instance[Calendar.MINUTE] = m
                    //populate global vars
                    currentHr = h
                    currentMin = m

                    binding.time.text = SimpleDateFormat("H:mmaa").format(instance.time)
                },
                //set initial data in dialog
                instance[Calendar.HOUR_OF_DAY], instance[Calendar.MINUTE],
                true
            ).show()
        }

        // The card, its text and its icon share one save handler.
        val views = arrayOf(binding.saveCon, binding.saveText, binding.set)

        for (v in views) {
            v.setOnClickListener {

                // Selected day digits are concatenated in tap order and stored as one Int. For
                // example, tapping Wed then Mon gives "31", which is stored as 31. showDays later
                // reads it back digit by digit, so order does not matter. No day picked is 0.
                days = day.joinToString(separator = "").toIntOrNull() ?: 0

                // The days are written before the block is tagged and before any alarm is
                // scheduled.
                itemDataViewModel.updateDays(days, blockUID)

                // The block is tagged "R" when the recurring days are saved; the list is read
                // again once that is stored.
                itemDataViewModel.updateBlockUID("R",  blockUID).invokeOnCompletion { callback!!.updateRecurring() }

                // A ticked reminder is scheduled; setAlarm closes the fragment itself.
                reminderOn = binding.reminderTitle.isChecked
                if (reminderOn){
                    setAlarm()
                } else {
                    FragClasses().closeFrag(this, app)
                    con.visibility = View.GONE
                }
            }
        }

        // Cancel closes the form without writing anything, so day taps and the picked time are
        // dropped.
        val cancel = arrayOf(binding.cancelCon, binding.cancelText, binding.cancel)

        for (c in cancel) {
            c.setOnClickListener {
                FragClasses().closeFrag(this, app)
                con.visibility = View.GONE

            }
        }

        //here we do the reminder set and disable of the alarm
        alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        notifyIntent = Intent(requireContext(), AlarmReceiver::class.java)
        // The notification opens the agenda that this step is in; blockUID here is the step's own uid.
        notifyIntent.putExtra("blockUID", (requireActivity() as EditToday).blockUID)
        notifyIntent.putExtra("title", title)
        notifyIntent.putExtra("desc", desc)
        notifyIntent.putExtra("id", NOTIFICATION_ID)
        //send this so notification knows what to build
        notifyIntent.putExtra("blockType", 3)
        notifyIntent.putExtra("image", blockImage)
        notifyIntent.putExtra("editor", requireActivity().javaClass.name)
        // The item's uid keeps its alarms apart from the blocks' and other items' (dayIntent).
        notifyIntent.data = Uri.fromParts("item", blockUID, null)
        // The box starts ticked only when a reminder is already stored.
        binding.reminderTitle.isChecked = reminder != ""
        // Runs on each view creation. Creating a channel again with an existing id does not add a
        // second channel.
        resources.apply {
            createChannel(
                getString(R.string.noteChannelID),
                getString(R.string.noteChannel)
            )
        }

        // Acts only when a reminder was stored when the view was built. Otherwise it just shows a
        // toast.
        binding.remove.setOnClickListener {
            //check if reminder is already set
            if (reminder != ""){
                //remove the reminder from db
                itemDataViewModel.updateReminder("", blockUID)
                //get our notification manager via system service using the current application context
                val notificationManager = ContextCompat.getSystemService(application, NotificationManager::class.java)!!
                //cancel one notification based on id of notification passed across
                notificationManager.cancelNotifications(NOTIFICATION_ID)
                // All seven days are cancelled whatever days holds. dayIntent rebuilds each
                // PendingIntent with the same request code and item data, so it matches the one
                // that was scheduled.
                for (d in 1..7) alarmManager.cancel(dayIntent(d))
                //close frag
                FragClasses().closeFrag(this, app)
                //give user feedback
                Toast.makeText(requireContext(), getString(R.string.reminderDeleted), Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(requireContext(), getString(R.string.reminderNotSet), Toast.LENGTH_SHORT).show()
            }
        }
        return binding.root
    }

    /**
     * startTimer is called straight after askNotificationPermission returns.
     */
    fun setAlarm(){
        askNotificationPermission()
        startTimer()
    }

    /**
     * One weekly alarm per weekday digit d (1 Mon .. 7 Sun), told apart by d as request code.
     * FLAG_IMMUTABLE stops the extras from being changed by whoever fires it.
     */
    private fun dayIntent(d: Int): PendingIntent = PendingIntent.getBroadcast(
        requireActivity().application, d, notifyIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Stores the reminder string, clears the item's shown notification, reschedules the alarm for
     * each day, then closes the form.
     */
    private fun startTimer() {

        //set reminder data on viewmodel
        val listR = listOf(
            days,
            currentHr,
            currentMin,
            3
        )
        // For example, days 135 at 9:05 gives "135,9,5,3", the form that onCreateView parses.
        val rS = listR.joinToString(",")
        itemDataViewModel.updateReminder(rS, blockUID)

        //remove notification if already set for this block
        val notificationManager = ContextCompat.getSystemService(application, NotificationManager::class.java)!!
        notificationManager.cancelNotifications(NOTIFICATION_ID)

        // Each picked day gets its own weekly alarm; a day no longer picked loses its alarm.
        for (d in 1..7) {
            // Cancelling first means a day dropped since the last save keeps no alarm, and a kept
            // day is not doubled.
            val notifyPendingIntent = dayIntent(d)
            alarmManager.cancel(notifyPendingIntent)
            // A digit test on the packed Int. With days 135, d 2 is skipped after its cancel and d
            // 3 goes on.
            if (!days.toString().contains(d.toString())) continue

            //set up our date and time triggered notification
            val c = Calendar.getInstance()

            // Starts from now, so only the weekday, hour, minute and milliseconds are replaced
            // below.
            c.timeInMillis = System.currentTimeMillis()

            // The digits count from 1 for Monday; Calendar counts from 1 for Sunday.
            c[Calendar.DAY_OF_WEEK] = d % 7 + 1

            // With d % 7 + 1, Monday (1) maps to 2, which is Calendar.MONDAY, and Sunday (7) maps
            // to 1, which is Calendar.SUNDAY.
            c[Calendar.HOUR_OF_DAY] = currentHr

            c[Calendar.MINUTE] = currentMin

            c[Calendar.MILLISECOND] = 0
            // A day already past in this week starts next week, so the first alarm lands on it.
            if (c.timeInMillis < System.currentTimeMillis()) c.add(Calendar.DAY_OF_YEAR, 7)

            //set our alarm, repeating weekly
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                c.timeInMillis,
                AlarmManager.INTERVAL_DAY*7,
                notifyPendingIntent
            )
        }

        // Feedback and closing come once, after all seven days are handled.
        Toast.makeText(requireContext(), getString(R.string.reminderSet), Toast.LENGTH_SHORT).show()

        FragClasses().closeFrag(this, app)
        con.visibility = View.GONE
    }


    /**
     * High importance with lights and vibration, and no launcher badge. The channel id and name
     * come from string resources.
     */
    private fun createChannel(channelId: String, channelName: String){
        //building the channel uses:
        // id, name
        val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)

        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.WHITE
        notificationChannel.setShowBadge(false)
        notificationChannel.enableVibration(true)
        notificationChannel.description = requireContext().getString(R.string.noteChannelDesc)

        //get the notification manager via the activity
        val notificationManager = requireActivity()
            .getSystemService(NotificationManager::class.java)

        notificationManager.createNotificationChannel(notificationChannel)
    }


    /**
     * The host implements this. updateRecurring runs after the "R" tag write completes.
     */
    interface ReminderFragCallback {
        fun updateRecurring()
    }

    /**
     * Each digit found in days adds that day to day and fills its card with color3. For example,
     * days 31 fills Monday and Wednesday and leaves day as ["1", "3"].
     */
    private fun showDays(){

            if(days != 0){
                val itemAsString = days.toString()

                if (itemAsString.contains("1")) {
                    day.add("1")
                    binding.monCard.setCardBackgroundColor(color3)
                }
                if (itemAsString.contains("2")) {
                    day.add("2")
                    binding.tueCard.setCardBackgroundColor(color3)
                }
                if (itemAsString.contains("3")) {
                    day.add("3")
                    binding.wedCard.setCardBackgroundColor(color3)
                }
                if (itemAsString.contains("4")) {
                    day.add("4")
                    binding.thuCard.setCardBackgroundColor(color3)
                }
                if (itemAsString.contains("5")) {
                    day.add("5")
                    binding.friCard.setCardBackgroundColor(color3)
               }
                if (itemAsString.contains("6")) {
                    day.add("6")
                    binding.satCard.setCardBackgroundColor(color3)
                }
                if (itemAsString.contains("7")) {
                    day.add("7")
                    binding.sunCard.setCardBackgroundColor(color3)
                }
            }
    }

    /**
     * Each card toggles: the first tap adds the digit and colours the card with color3, and a
     * second tap removes it and turns the card white in either theme.
     */
    private fun goDays(){

        binding.mon.setOnClickListener {

            if (!day.contains("1")){
                day.add("1")
                binding.monCard.setCardBackgroundColor(color3)
            }else{
                day.remove("1")
                binding.monCard.setCardBackgroundColor(requireContext().getColor(R.color.white))
            }
        }

        binding.tue.setOnClickListener {

            if (!day.contains("2")){
                day.add("2")
                binding.tueCard.setCardBackgroundColor(color3)
            }else{
                day.remove("2")
                binding.tueCard.setCardBackgroundColor(requireContext().getColor(R.color.white))
            }
        }

        binding.wed.setOnClickListener {

            if (!day.contains("3")){
                day.add("3")
                binding.wedCard.setCardBackgroundColor(color3)
            }else{
                day.remove("3")
                binding.wedCard.setCardBackgroundColor(requireContext().getColor(R.color.white))
            }

        }

        binding.thu.setOnClickListener {

            if (!day.contains("4")){
                day.add("4")
                binding.thuCard.setCardBackgroundColor(color3)
            }else{
                day.remove("4")
                binding.thuCard.setCardBackgroundColor(requireContext().getColor(R.color.white))
            }
        }

        binding.fri.setOnClickListener {

            if (!day.contains("5")){
                day.add("5")
                binding.friCard.setCardBackgroundColor(color3)
            }else{
                day.remove("5")
                binding.friCard.setCardBackgroundColor(requireContext().getColor(R.color.white))
            }
        }

        binding.sat.setOnClickListener {

            if (!day.contains("6")){
                day.add("6")
                binding.satCard.setCardBackgroundColor(color3)
            }else{
                day.remove("6")
                binding.satCard.setCardBackgroundColor(requireContext().getColor(R.color.white))
            }
        }

        binding.sun.setOnClickListener {

            if (!day.contains("7")){
                day.add("7")
                binding.sunCard.setCardBackgroundColor(color3)
            }else{
                day.remove("7")
                binding.sunCard.setCardBackgroundColor(requireContext().getColor(R.color.white))
            }

        }
    }

    companion object{
    }
}
