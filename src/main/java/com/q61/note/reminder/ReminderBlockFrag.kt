/*
 * Lets the user add, change or remove a timed reminder for one entry, storing it through
 * itemDataViewModel when the reminder type is 3 and through blockDataViewModel otherwise.
 * newInstance packs the entry's values into the arguments, onCreate unpacks them, and onCreateView
 * styles the form and fills it from a stored "year,month,day,hour,minute,repeat" string or from
 * the present time. The date picker, the time picker and the two repeat checkboxes write into
 * currentYr, currentMth, currentD, currentHr, currentMin and repeatType, which startTimer later
 * reads. Saving stores that string and schedules an AlarmManager broadcast to AlarmReceiver;
 * removing clears the string and cancels the same PendingIntent.
 */
package com.q61.note.reminder

import android.app.AlarmManager
import android.app.Application
import android.app.DatePickerDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.q61.note.databinding.BlockReminderBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemDataViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

@Suppress("NAME_SHADOWING")
class ReminderBlockFrag() : Fragment() {

    /**
     * These are filled either by the secondary constructor or, for a fragment the system
     * re-created through the no-argument constructor, by onAttach and onCreateView.
     */
    lateinit var itemDataViewModel: ItemDataViewModel
    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var application: Application
    lateinit var app: AppCompatActivity
    lateinit var con: ConstraintLayout

    /**
     * The host builds the fragment through this constructor. The empty primary constructor stays
     * so that the system can re-create the fragment, and the lateinit fields are then filled
     * later.
     */
    constructor(itemDataViewModel: ItemDataViewModel, blockDataViewModel: BlockDataViewModel,
                application: Application, app: AppCompatActivity, con: ConstraintLayout) : this() {
        this.itemDataViewModel = itemDataViewModel; this.blockDataViewModel = blockDataViewModel
        this.application = application; this.app = app; this.con = con
    }

    /**
     * Set from the "id" argument. It is both the request code of the alarm's PendingIntent and the
     * id passed to cancelNotifications, so one entry maps to one alarm.
     */
    var NOTIFICATION_ID = 0
    private var cat = 0
    var image = ""
    var blockUID = ""
    var title = ""
    var reminder = ""
    var blockImage = ""
    var premium = 0
    var desc = ""
    var type = 0
    var textColor = 0
    var themeColor = 0
    var color2 = 0
    var color3 = 0
    /**
     * The chosen date and time. Month is zero-based as in Calendar, so 0 is January. The pickers
     * and checkboxes write these values and startTimer reads them.
     */
    var currentYr: Int = 0
    var currentMth: Int = 0
    var currentD: Int = 0
    var currentHr: Int = 0
    var currentMin: Int = 0
    var color1 = 0
    var size = 0F
    var font = 0
    var d = 0
    /**
     * 0 means a one-shot alarm, 1 daily and 2 weekly. The value is stored as the sixth number of
     * the reminder string.
     */
    var repeatType = 0

    lateinit var binding : BlockReminderBinding

    private lateinit var mHandler: Handler

    lateinit var alarmManager : AlarmManager
    lateinit var notifyIntent : Intent
    lateinit var notifyPendingIntent : PendingIntent

    /**
     * This is an instance method, so it must be called on a fragment whose view models, activity
     * and container are already set. Otherwise reading those lateinit fields throws. The
     * "reminderType" key becomes type and "id" becomes NOTIFICATION_ID in onCreate.
     */
    fun newInstance(
        blockUID: String,
        title: String,
        desc: String,
        reminderType : Int,
        color1: Int,
        color2 : Int,
        color3 : Int,
        textColor: String,
        id: Int,
        font: Int,
        reminder: String,
        image: String): ReminderBlockFrag {

        // The new fragment reuses this instance's view models, activity and container. The display
        // values travel in the arguments Bundle.
        val frag = ReminderBlockFrag(itemDataViewModel, blockDataViewModel, application, app, con)
        val args = Bundle()
        args.putString("blockUID", blockUID)
        args.putString("title", title)
        args.putString("desc", desc)
        args.putInt("reminderType", reminderType)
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
        if (!::app.isInitialized) {
            app = requireActivity() as AppCompatActivity
            application = app.application
            itemDataViewModel = FragClasses().itemVM(app)
            blockDataViewModel = FragClasses().blockVM(app)
        }
    }

    // arguments
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each string argument is read with !!, so a missing key throws here. That is why
        // newInstance must put every key.
        blockUID = requireArguments().getString("blockUID")!!
        title = requireArguments().getString("title")!!
        reminder = requireArguments().getString("reminder")!!
        image = requireArguments().getString("image")!!
        type = requireArguments().getInt("reminderType")
        desc = requireArguments().getString("desc")!!
        color1 = requireArguments().getInt("color1")
        color2 = requireArguments().getInt("color2")
        color3 = requireArguments().getInt("color3")
        font = requireArguments().getInt("font")
        NOTIFICATION_ID = requireArguments().getInt("id")
        // The textColor argument is a color resource name looked up in this package. If no color
        // has that name, getIdentifier returns 0.
        textColor = resources.getIdentifier(requireArguments().getString("textColor"),"color",requireContext().packageName)

        // thread for fonts
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        val looper = handlerThread.looper
        mHandler = Handler(looper)

        val imageList = arrayListOf<String>()
        // The image argument is a comma-separated list, and reversing it makes the last entry the
        // block image. For example, "a.png,b.png" picks "b.png". An empty string still yields one
        // empty entry, so index 0 exists.
        imageList.addAll(image.split(",").reversed())

        blockImage = imageList[0]

        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws. The resulting path has the form <pictures dir>/note/<name>.
        val root = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val folder = File(root, "note")
        blockImage = File(folder.path + "/" + imageList[0]).absolutePath

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.block_reminder, container, false)
        // The host's views exist from here on, also for a re-created fragment.
        if (!::con.isInitialized) con = requireActivity().findViewById(R.id.topCon)

        val textList = arrayListOf(
            binding.date,
            binding.daily,
            binding.weekly,
            binding.time,
            binding.dateTitle,
            binding.repeatTitle,
            binding.timeTitle,
            binding.titleReminder,
            binding.remove,
            binding.saveText,
            binding.cancelText)

        // All the text views get the chosen font on the font thread. After that the buttons and
        // value fields are dropped from textList, so the color loops below treat titles and the
        // remove label apart from the date, time and repeat fields. saveText and cancelText then
        // get neither color.
        Fonts().getAnyFont(Fonts().checkFont(font, requireContext()), requireContext(), textList, mHandler)
        (textList.removeAll(listOf(binding.saveText, binding.cancelText, binding.date, binding.daily, binding.weekly, binding.time).toSet()))

        val iconList = listOf(binding.date, binding.daily, binding.weekly, binding.time)

        binding.titleReminder.setTypeface(null, Typeface.BOLD)
        binding.titleReminder.setTextColor(color2)

        // In night mode the titles and value fields are all white. In day mode the titles take
        // color2 and the value fields take darkText.
        if (Classes(requireContext()).detectNightMode((requireContext()))){
            binding.reminderCon.setBackgroundColor(requireContext().getColor(R.color.darkTri))
            binding.deleteCon.setBackgroundColor(requireContext().getColor(R.color.darkSec))
            for (i in textList) { i.setTextColor(requireContext().getColor(R.color.white))}
            for (i in iconList) { i.setTextColor(requireContext().getColor(R.color.white))}
        } else {
            binding.reminderCon.setBackgroundColor(requireContext().getColor(R.color.white))
            for (i in textList) { i.setTextColor(color2)}
            for (i in iconList) { i.setTextColor(requireContext().getColor(R.color.darkText))}
            binding.deleteCon.setBackgroundColor(requireContext().getColor(R.color.lightBG2))
        }

        binding.daily.buttonTintList = ColorStateList.valueOf(color3)
        binding.weekly.buttonTintList = ColorStateList.valueOf(color3)

        binding.remove.setTextColor(requireContext().getColor(R.color.bgN3))
        binding.saveCon.setBackgroundColor(color2)

        binding.titleReminder.setTextColor(color2)
        binding.titleReminder.setBackgroundColor(color1)

        binding.dateIcon.setColorFilter(color2)
        binding.timeIcon.setColorFilter(color2)
        binding.repeatIcon.setColorFilter(color2)

        // A non-empty reminder means one was stored when the fragment opened. In that case the
        // form opens in edit mode and the delete area stays visible.
        if (reminder != "") {
            if (type == 3) {
                binding.titleReminder.text = requireContext().getString(R.string.edittaskreminder)
            } else {
                binding.titleReminder.text = requireContext().getString(R.string.editreminder)
            }
            val reminderList = arrayListOf<Int>()
            // The string must hold at least six comma-separated integers. A non-numeric entry
            // throws NumberFormatException, and fewer entries throw on indexing. For example,
            // "y,0,15,9,5,2" gives month index 0, 09:05 and weekly repeat.
            reminder.split(",").map { it.trim() }.forEach { reminderList.add(it.toInt()) }

            // This Calendar starts at the present moment, and only its year, month and day are
            // replaced. It is used only to format the date label, while the stored numbers go into
            // the current fields.
            Calendar.getInstance().apply {
                currentYr = reminderList[0]
                currentMth = reminderList[1]
                currentD = reminderList[2]
                set(Calendar.YEAR, reminderList[0])
                set(Calendar.MONTH, reminderList[1])
                set(Calendar.DAY_OF_MONTH, reminderList[2])
                binding.date.text = SimpleDateFormat("dd LLLL yyyy").format(this.time)
            }

            Calendar.getInstance().apply {
                currentHr = reminderList[3]
                currentMin = reminderList[4]
                set(Calendar.HOUR_OF_DAY, reminderList[3])
                set(Calendar.MINUTE, reminderList[4])
                binding.time.text = SimpleDateFormat("HH:mm").format(this.time)
            }
            repeatType = reminderList[5]
            // A repeat value of 0 checks neither box. Checking a box here also runs the listeners
            // set up further down only if they are already attached, and they are attached later.
            when (repeatType) {
                1 -> binding.daily.isChecked = true
                2 -> binding.weekly.isChecked = true
            }
        } else {
            // With nothing stored there is nothing to delete, so the delete area is hidden and the
            // form starts at the present date and time.
            binding.deleteCon.visibility = View.GONE
            binding.titleReminder.text = if (type == 3) requireContext().getString(R.string.addtaskreminder) else requireContext().getString(R.string.addreminder)

            Calendar.getInstance().apply {
                currentYr = this.get(Calendar.YEAR)
                currentMth = this.get(Calendar.MONTH)
                currentD = this.get(Calendar.DAY_OF_MONTH)
                binding.date.text = SimpleDateFormat("dd LLLL yyyy").format(this.time)
            }

            Calendar.getInstance().apply {
                currentHr = this.get(Calendar.HOUR_OF_DAY)
                currentMin = this.get(Calendar.MINUTE)
                binding.time.text = SimpleDateFormat("H:mmaa").format(this.time)
            }
        }

        binding.dateCon.setOnClickListener {
            // The picker opens at the stored or present date. Its month argument is zero-based,
            // matching currentMth.
            DatePickerDialog(requireActivity(), { _, year, month, day ->
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                binding.date.text = SimpleDateFormat("dd LLLL yyyy").format(calendar.time)
                currentYr = year
                currentMth = month
                currentD = day
            }, currentYr, currentMth, currentD).show()
        }

        binding.timeCon.setOnClickListener {
            // The time picker always starts at the present hour and minute in 24-hour mode. The
            // chosen values go into currentHr and currentMin.
            val calendar = Calendar.getInstance()
            TimePickerDialog(requireContext(), { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                currentHr = hour
                currentMin = minute
                binding.time.text = SimpleDateFormat("H:mmaa").format(calendar.time)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }

        // This keeps the two repeat options exclusive. Checking one unchecks the other, and
        // unchecking the last checked one sets repeatType back to 0.
        binding.daily.setOnCheckedChangeListener {_, b ->
            if (b) { repeatType = 1; binding.weekly.isChecked = false } else if (!binding.weekly.isChecked) repeatType = 0
        }

        binding.weekly.setOnCheckedChangeListener {_, b ->
            if (b) { repeatType = 2; binding.daily.isChecked = false } else if (!binding.daily.isChecked) repeatType = 0
        }

        // The container, its label and the icon all trigger the same save, so a tap anywhere on
        // the save area works.
        for (i in listOf(binding.saveCon, binding.saveText, binding.set)) {
            i.setOnClickListener{ setAlarm() }
        }

        // Cancel closes the fragment and hides the host container without storing or scheduling
        // anything.
        for (i in listOf(binding.cancelCon, binding.cancelText, binding.cancel)) {
            i.setOnClickListener{
                FragClasses().closeFrag(this, app)
                con.visibility = View.GONE
            }
        }

        alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // AlarmReceiver gets these extras when the alarm fires. "editor" carries the host
        // activity's class name, and "image" carries the absolute path worked out in onCreate.
        notifyIntent = Intent(requireContext(), AlarmReceiver::class.java)
        notifyIntent.putExtra("blockUID", blockUID)
        notifyIntent.putExtra("title", title)
        notifyIntent.putExtra("desc", desc)
        notifyIntent.putExtra("id", NOTIFICATION_ID)
        notifyIntent.putExtra("blockType", type)
        notifyIntent.putExtra("image", blockImage)
        notifyIntent.putExtra("editor", requireActivity().javaClass.name)

        // If a matching PendingIntent already exists, FLAG_UPDATE_CURRENT keeps it and replaces
        // its extras with these. The block's id as request code gives each block its own alarm.
        val pIntentFLAG = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        // This is built before any save or remove click can run, so setAlarm and the remove
        // handler always use this same PendingIntent.
        notifyPendingIntent = PendingIntent.getBroadcast(
            requireActivity().application, NOTIFICATION_ID, notifyIntent, pIntentFLAG
        )

        val channelId = getString(R.string.noteChannelID)
        val channelName = getString(R.string.noteChannel)

        // The channel is created on every view creation. Creating a channel whose id already
        // exists does not add a second one.
        createChannel(channelId, channelName)

        // Removal needs a reminder that was stored when the fragment opened. It clears the stored
        // string in the view model chosen by type, then cancels the alarm by passing an equal
        // PendingIntent (same request code and intent) to AlarmManager.
        binding.remove.setOnClickListener {
            if (reminder != "") {
                if (type == 3) {
                    itemDataViewModel.updateReminder("", blockUID)
                } else {
                    blockDataViewModel.updateReminder("", blockUID)
                }
                val notificationManager = ContextCompat.getSystemService(application, NotificationManager::class.java)!!
                notificationManager.cancelNotifications(NOTIFICATION_ID)
                alarmManager.cancel(notifyPendingIntent)
                FragClasses().closeFrag(this, app)
                con.visibility = View.GONE
                Toast.makeText(requireContext(), getString(R.string.reminderDeleted), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), getString(R.string.reminderNotSet), Toast.LENGTH_SHORT).show()
            }
        }

        return binding.root
    }

    /**
     * The permission request is made first, and then startTimer stores and schedules the reminder
     * and closes the fragment.
     */
    fun setAlarm() {
        askNotificationPermission()
        startTimer()
    }

    private fun startTimer() {
        val notificationManager = ContextCompat.getSystemService(application, NotificationManager::class.java)!!
        notificationManager.cancelNotifications(NOTIFICATION_ID)
        // The calendar starts at the present moment, and only year, month, day, hour and minute
        // are replaced. The seconds and milliseconds of "now" therefore remain in the trigger
        // time.
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.set(Calendar.YEAR, currentYr)
        calendar.set(Calendar.MONTH, currentMth)
        calendar.set(Calendar.DAY_OF_MONTH, currentD)
        calendar.set(Calendar.HOUR_OF_DAY, currentHr)
        calendar.set(Calendar.MINUTE, currentMin)
        // Builds the same six-number format that onCreateView parses. For example, currentHr 9,
        // currentMin 5 and repeatType 2 give a string ending in ",9,5,2".
        val reminderInfo = listOf(currentYr, currentMth, currentD, currentHr, currentMin, repeatType).joinToString(",")
        if (type == 3) itemDataViewModel.updateReminder(reminderInfo, blockUID) else blockDataViewModel.updateReminder(reminderInfo, blockUID)
        when (repeatType) {
            // A daily repeat fires every INTERVAL_DAY, which is 86,400,000 ms, starting at the
            // chosen time.
            1 -> {
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    notifyPendingIntent
                )
            }
            // A weekly repeat uses seven days, which is 7 × 86,400,000 = 604,800,000 ms.
            2 -> {
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY * 7,
                    notifyPendingIntent
                )
            }
            // A one-shot alarm uses setExact at the chosen time in wall-clock terms (RTC_WAKEUP),
            // which wakes the device.
            0 -> {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, notifyPendingIntent)
                notificationManager.cancelNotifications(NOTIFICATION_ID)
                if (type == 3) itemDataViewModel.updateReminder("", blockUID) else blockDataViewModel.updateReminder("", blockUID)
            }
        }
        // Every repeat value ends with the same confirmation, after which the fragment closes and
        // the host container is hidden, the same closing steps as cancel.
        Toast.makeText(requireContext(), getString(R.string.reminderSet), Toast.LENGTH_SHORT).show()
        FragClasses().closeFrag(this, app)
        con.visibility = View.GONE
    }

    /**
     * The channel has high importance with lights, white light color, vibration and no launcher
     * badge. Its id and name come from string resources, so AlarmReceiver can post to the same
     * channel by that id.
     */
    private fun createChannel(channelId: String, channelName: String) {
        val notificationChannel = NotificationChannel(channelId,
            channelName, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.setShowBadge(false)
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.WHITE
        notificationChannel.enableVibration(true)
        notificationChannel.description = requireContext().getString(R.string.noteChannelDesc)
        val notificationManager = requireActivity().getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    companion object
}
