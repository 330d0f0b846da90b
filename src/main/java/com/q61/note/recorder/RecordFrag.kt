/*
 * Records a voice note from the microphone into an app-specific external folder and adds its file
 * name and label to a block's stored recording list. onCreate reads the colors, font, block id and
 * comma-joined recordings and titles from the arguments, splits them into parallel lists, picks
 * the next file name and configures the MediaRecorder. onCreateView themes the views and wires the
 * record, save and cancel controls. One start button cycles through start, pause and resume using
 * isRecorded and isRecording, while a handler-posted runnable redraws an mm:ss timer. Save and
 * cancel stop and release the recorder, hide the host container and pass the fragment to
 * FragClasses.closeFrag.
 */
package com.q61.note.recorder

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blockfrags.FragClasses
import com.q61.note.databinding.RecorderFragmentBinding
import com.q61.note.db.BlockDataViewModel
import java.io.File
import java.io.IOException

/**
 * Covers the deprecated no-argument Handler and MediaRecorder constructors used below.
 */
@Suppress("DEPRECATION")
class RecordFrag(
    val blockDataViewModel: BlockDataViewModel,
    val app: AppCompatActivity,
    val con: ConstraintLayout
) : Fragment() {

    /**
     * Built and configured once in onCreate; after save or cancel release it, it cannot record
     * again, so each instance produces at most one file.
     */
    lateinit var mediaRecorder: MediaRecorder
    /**
     * Together with isRecorded: false/false is idle, true/true is capturing, and false/true is
     * paused.
     */
    var isRecording: Boolean = false
    /**
     * Set once start succeeds and cleared by save or cancel; this is what lets later start taps
     * become pause/resume.
     */
    var isRecorded: Boolean = false
    var updatedTime: Long = 0
    var timeInMilliseconds: Long = 0
    /**
     * Milliseconds banked from finished segments. Example: 5 s recorded, pause, then 3 s after
     * resuming updatedTime is 5000 + 3000 = 8000, shown as "00:08".
     */
    var timeSwapBuff: Long = 0
    /**
     * Bound to the looper of the thread that creates the fragment, so the timer runnable updates
     * the TextView on that thread.
     */
    private val customHandler = Handler()
    private var startHTime: Long = 0
    var timerTextView: TextView? = null

    var color1 = 0
    var color2 = 0
    var color3 = 0
    var font = 0
    var recordings = ""
    var blockUID = ""
    /**
     * Parallel to recordsNote: entry i of each list belongs to the same recording.
     */
    var records = arrayListOf<String>()
    var recordsNote = arrayListOf<String>()
    var filename = ""
    var recordLabel = ""
    var title = ""

    lateinit var binding: RecorderFragmentBinding
    lateinit var output: String
    /**
     * Backed by the "fonts" HandlerThread started in onCreate and handed to font loading.
     */
    private lateinit var mHandler: Handler

    private val updateTimerThread: Runnable = object : Runnable {
        override fun run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - startHTime
            updatedTime = timeSwapBuff + timeInMilliseconds
            // Example: updatedTime 75400 gives secs 75, mins 1, secs 15, displayed as "01:15".
            var secs = (updatedTime / 1000).toInt()
            val mins = secs / 60
            secs %= 60
            if (timerTextView != null) {
                timerTextView?.text = String.format("%02d", mins) + ":" + String.format("%02d", secs)
            }
            // Reposts itself with no delay, so it keeps running until pause, save or cancel remove
            // it.
            customHandler.postDelayed(this, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The folder is created on first use if it is missing.
        val root = requireContext().applicationContext.getExternalFilesDir("Voice Notes")!!
        if (!root.exists()) {
            root.mkdirs()
        }

        color1 = requireArguments().getInt("color1")
        color2 = requireArguments().getInt("color2")
        color3 = requireArguments().getInt("color3")
        font = requireArguments().getInt("font")
        // These three use !!, so the arguments must contain them; newInstance always supplies all
        // three keys.
        blockUID = requireArguments().getString("blockUID")!!
        title = requireArguments().getString("title")!!
        recordings = requireArguments().getString("recordings")!!

        val mThread = HandlerThread("fonts")
        mThread.start()
        mHandler = Handler(mThread.looper)

        // Skipping the empty string matters because splitting it would add one blank entry and
        // throw off the next file number.
        if (recordings != "") {
            records.addAll(recordings.split(",").map { it.trim() })
        }
        if (title != "") {
            recordsNote.addAll(title.split(",").map { it.trim() })
        }

        // Example: two stored recordings for block "b7" give "b7-3.mp3".
        val number = records.size + 1
        filename = "$blockUID-$number.mp3"
        output = File(root, filename).absolutePath
        mediaRecorder = MediaRecorder()

        // Source, format, encoder and output file must all be set before prepare in
        // startRecording, or MediaRecorder rejects the call.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setOutputFile(output)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recorder_fragment, container, false)

        val classes = Classes(requireContext())

        if (classes.detectNightMode(requireContext())) {
            binding.recordCon.setBackgroundColor(requireContext().getColor(R.color.darkTri))
            binding.time.setTextColor(requireContext().getColor(R.color.white))
            binding.recordTitle.setBackgroundColor(requireContext().getColor(R.color.darkText))
            binding.recordTitle.setTextColor(requireContext().getColor(R.color.white))
            binding.recordTitle.setHintTextColor(requireContext().getColor(R.color.transparentWhite))
        } else {
            binding.recordCon.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.recordTitle.setBackgroundColor(requireContext().getColor(R.color.lightBGSub))
        }

        val fonts = Fonts()
        val textView = arrayListOf<TextView>(binding.recordTitle, binding.time, binding.saveText, binding.cancelText, binding.title)

        // The chosen font is applied to all five text views with the background handler.
        fonts.getAnyFont(fonts.checkFont(font, requireContext()), requireContext(), textView, mHandler)

        binding.saveText.setTextColor(requireContext().getColor(R.color.white))
        binding.saveCon.setBackgroundColor(color2)
        binding.cancelCon.setBackgroundColor(requireContext().getColor(R.color.lightBG2))
        binding.recordMainCon.setBackgroundColor(color1)
        binding.title.setTypeface(null, Typeface.BOLD)
        binding.title.setTextColor(color2)

        // Lets the timer runnable, which checks for null, write into the time view.
        timerTextView = binding.time

        binding.start.setOnClickListener {
            startRecording()
        }

        // All three views share one listener, so a tap anywhere on the save area saves.
        for (item in listOf(binding.saveCon, binding.saveText, binding.save)) {
            item.setOnClickListener {
                if (binding.recordTitle.text.toString() != "") {
                    recordLabel = binding.recordTitle.text.toString()
                } else {
                    // An empty title is stored as "0".
                    recordLabel = "0"
                }
                binding.recordTitle.text.clear()
                saveRecording()
            }
        }

        for (item in listOf(binding.cancelCon, binding.cancelText, binding.cancel)) {
            item.setOnClickListener {
                cancelRecording()
            }
        }

        return binding.root
    }

    /**
     * The first tap prepares and starts the recorder. If that throws, both flags stay false, so
     * the next tap tries again. Later taps go to pauseRecording, which toggles.
     */
    private fun startRecording() {
        if (!isRecorded) {
            try {
                mediaRecorder.prepare()
                mediaRecorder.start()
                isRecording = true
                isRecorded = true
                startHTime = SystemClock.uptimeMillis()
                customHandler.postDelayed(updateTimerThread, 0)
                pauseButton()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // The record icon is shown first. When pauseRecording resumes, resumeRecording then
            // swaps in the pause icon.
            recordButton()
            pauseRecording()
        }
    }

    private fun saveRecording() {
        if (isRecorded) {
            customHandler.removeCallbacks(updateTimerThread)
            mediaRecorder.stop()
            mediaRecorder.release()
            // When recordings already exist, the new file and label are appended and both lists
            // are re-joined with commas. Example: ["b7-1.mp3"] becomes "b7-1.mp3,b7-2.mp3".
            // Otherwise the single values are stored.
            if (records.isNotEmpty()) {
                records.add(filename)
                recordsNote.add(recordLabel)
                val newRecords = records.joinToString(",")
                val notes = recordsNote.joinToString(",")
                blockDataViewModel.updateRecords(newRecords, notes, blockUID)
            } else {
                blockDataViewModel.updateRecords(filename, recordLabel, blockUID)
            }
            con.visibility = View.GONE
            Toast.makeText(requireContext(), "Voice note saved", Toast.LENGTH_SHORT).show()
            FragClasses().closeFrag(this, app)
            super.onDestroy()
        } else {
            Toast.makeText(requireContext(), "No voice notes detected", Toast.LENGTH_SHORT).show()
        }
        // Reached on both branches, so a failed save also leaves the fragment idle.
        isRecorded = false
        isRecording = false
    }

    private fun cancelRecording() {
        // stop runs only after a successful start, whether capturing or paused. An unstarted
        // recorder is only released, because stop would throw there.
        if (isRecording || isRecorded) {
            customHandler.removeCallbacks(updateTimerThread)
            mediaRecorder.stop()
            mediaRecorder.release()
            isRecorded = false
            isRecording = false
            con.visibility = View.GONE
            FragClasses().closeFrag(this, app)
            super.onDestroy()
        } else {
            mediaRecorder.release()
            con.visibility = View.GONE
            FragClasses().closeFrag(this, app)
            super.onDestroy()
        }
        isRecorded = false
        isRecording = false
    }

    /**
     * Pauses while capturing; otherwise restarts the timer from now and resumes the recorder.
     */
    private fun pauseRecording() {
        if (isRecording) {
            // Banks the elapsed time of the segment just ended; the timer's start point is
            // reset on resume, so the next segment's count is measured from that resume.
            timeSwapBuff += timeInMilliseconds
            customHandler.removeCallbacks(updateTimerThread)
            mediaRecorder.pause()
            isRecording = false
            recordButton()
        } else {
            isRecording = true
            startHTime = SystemClock.uptimeMillis()
            customHandler.postDelayed(updateTimerThread, 0)
            resumeRecording()
        }
    }

    private fun resumeRecording() {
        mediaRecorder.resume()
        pauseButton()
    }

    /**
     * Builds a separate fragment that shares this one's view model, activity and container, and
     * fills the argument keys that onCreate reads.
     */
    fun newInstance(blockUID: String, title: String, font: Int, recordings: String, color1: Int, color2: Int, color3: Int): RecordFrag {
        val args = Bundle()
        val fragment = RecordFrag(blockDataViewModel, app, con)

        args.putString("blockUID", blockUID)
        args.putString("title", title)
        args.putString("recordings", recordings)
        args.putInt("font", font)
        args.putInt("color1", color1)
        args.putInt("color2", color2)
        args.putInt("color3", color3)
        fragment.arguments = args
        return fragment
    }

    /**
     * Every pause of the fragment runs cancel, so leaving the screen stops the recorder without
     * adding its file to the block.
     */
    override fun onPause() {
        super.onPause()
        cancelRecording()
    }

    /**
     * Gives the start button its pause look while audio is being captured.
     */
    fun pauseButton() {
        binding.start.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.lightBG2))
        binding.start.setRippleColor(ColorStateList.valueOf(requireContext().getColor(R.color.lightBG2)))
        val classes = Classes(requireContext())
        classes.setFABColor(requireContext(), binding.start, requireContext().getColor(R.color.darkText), R.drawable.pause)
    }

    /**
     * Restores the record look on the start button, used while paused.
     */
    fun recordButton() {
        binding.start.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.bgN3))
        binding.start.setRippleColor(ColorStateList.valueOf(requireContext().getColor(R.color.bgN3)))
        val classes = Classes(requireContext())
        classes.setFABColor(requireContext(), binding.start, requireContext().getColor(R.color.white), R.drawable.record)
    }

    companion object
}
