/*
 * Playback starts in onCreateDialog through play, after the view is bound and the listeners are
 * wired, and before the AlertDialog is built. The MediaPlayer held in mp is shared by play,
 * toggle, the seek listener and the progress runnable, all on the main thread, and each of them
 * returns or skips when mp is null. onDismiss stops the progress loop and releases the player;
 * onDestroy stops the font thread.
 */
package com.q61.note.recorder

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.RecordsItemBinding
import com.q61.note.db.BlockDataViewModel
import java.io.IOException

/**
 * Plays one voice note, opened from a RecordsAdapter row: play and pause, a seek bar that follows
 * and moves the playback, the elapsed time, and close. Playback starts when the dialog opens and
 * the player is released when it closes.
 */
class RecordPlayDialog() : DialogFragment() {

    /**
     * Supplies the layout inflater, the font context, the toast context and the dialog theme. It
     * is set by the secondary constructor, or by onAttach when the system re-creates the dialog
     * with the empty constructor.
     */
    lateinit var host: Activity
    lateinit var blockDataViewModel: BlockDataViewModel

    constructor(host: Activity, blockDataViewModel: BlockDataViewModel) : this() {
        this.host = host; this.blockDataViewModel = blockDataViewModel
    }

    lateinit var binding: RecordsItemBinding
    /**
     * Null until play has prepared a player, and null again after onDismiss releases it.
     */
    var mp: MediaPlayer? = null
    private var fontThread: HandlerThread? = null
    /**
     * Bound to the main looper, so progress runs on the UI thread where the binding's views may be
     * changed.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Moves the seek bar and the time along while the player runs.
    private val progress = object : Runnable {
        override fun run() {
            // Returning here without reposting ends the loop once onDismiss has cleared mp.
            val player = mp ?: return
            binding.seekBar.progress = player.currentPosition
            binding.time.text = formatTime(player.currentPosition)
            // The runnable reposts itself only while the player runs, so a pause or the end of
            // playback stops the loop. toggle and play post it again to restart it. At 200 ms per
            // run, the time text refreshes five times a second.
            if (player.isPlaying) {
                handler.postDelayed(this, 200)
            }
        }
    }

    // A dialog the system re-created takes its activity from the host; the view model is not read here.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateDialog, so host is set by the time it is read there.
        if (!::host.isInitialized) host = requireActivity()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val note = args.getString("note")!!
        val color3 = args.getInt("color3")
        // binding is assigned before play runs because the completion listener and progress both
        // read it.
        binding = DataBindingUtil.inflate(host.layoutInflater, R.layout.records_item, null, false)

        // A separate thread for font loading. onDestroy quits it through fontThread.
        val mThread = HandlerThread("fonts")
        mThread.start()
        fontThread = mThread
        Fonts().getAnyFont(
            Fonts().checkFont(args.getInt("font"), host), host,
            arrayListOf(binding.label, binding.time), Handler(mThread.looper)
        )
        binding.recordCon.setCardBackgroundColor(args.getInt("color1"))
        binding.play.setColorFilter(color3)
        binding.close.setColorFilter(args.getInt("color4"))
        // Deleting is done from the row's own menu.
        binding.more.visibility = View.GONE
        // "0" marks a recording saved without a label.
        if (note != "0" && note != "") {
            binding.label.text = note
        } else {
            binding.label.visibility = View.GONE
        }

        binding.play.setOnClickListener { toggle() }
        binding.close.setOnClickListener { dismiss() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags seek the player. The runnable's own progress updates arrive with
                // fromUser false, so they don't seek the player to where it already is.
                if (fromUser) {
                    mp?.seekTo(progress)
                    binding.time.text = formatTime(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // If the file can't be prepared, play shows a toast and leaves mp null, so the dialog
        // still opens but the play button does nothing.
        play(args.getString("recordPath")!!)
        return AlertDialog.Builder(host, R.style.CustomAlertDialog).setView(binding.root).create()
    }

    private fun play(recordPath: String) {
        try {
            val player = MediaPlayer()
            // setDataSource and prepare throw IOException for a path that can't be read, which the
            // catch below turns into the toast.
            player.setDataSource(recordPath)
            player.prepare()
            // On completion the loop stops, the bar jumps to max (the last run may have stopped
            // short of it), and the icon switches back to play. A later toggle calls start, which
            // restarts a completed MediaPlayer from the beginning.
            player.setOnCompletionListener {
                handler.removeCallbacks(progress)
                binding.seekBar.progress = binding.seekBar.max
                binding.play.setImageResource(R.drawable.play)
            }
            // mp is published only after prepare succeeded, so any non-null mp is ready to start.
            mp = player
            // The bar's max is the duration in milliseconds, so progress values, currentPosition
            // and seekTo all share one unit.
            binding.seekBar.max = player.duration
            player.start()
            binding.play.setImageResource(R.drawable.pause)
            handler.post(progress)
        } catch (e: IOException) {
            Toast.makeText(host, "Voice note can't be played", Toast.LENGTH_SHORT).show()
        }
    }

    private fun toggle() {
        val player = mp ?: return
        if (player.isPlaying) {
            player.pause()
            handler.removeCallbacks(progress)
            binding.play.setImageResource(R.drawable.play)
        } else {
            player.start()
            binding.play.setImageResource(R.drawable.pause)
            handler.post(progress)
        }
    }

    /**
     * Whole seconds, with minutes not capped at 59: 125400 ms gives 125 s, shown as "02:05", and
     * 3600000 ms gives "60:00".
     */
    private fun formatTime(ms: Int): String {
        val secs = ms / 1000
        return String.format("%02d:%02d", secs / 60, secs % 60)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callbacks are removed before release so that a queued run can't read a released
        // player; clearing mp then turns later toggles and seeks into no-ops.
        handler.removeCallbacks(progress)
        mp?.release()
        mp = null
    }

    override fun onDestroy() {
        super.onDestroy()
        fontThread?.quitSafely()
    }

    companion object {
        fun newInstance(
            blockUID: String, recordPath: String, note: String, color1: Int, color3: Int,
            color4: Int, font: Int, context: Activity, bvm: BlockDataViewModel
        ): RecordPlayDialog {
            // host and bvm are passed only to the constructor and are not saved in the arguments;
            // after a re-creation, onAttach refills host from the activity.
            val frag = RecordPlayDialog(context, bvm)
            val args = Bundle()
            args.putString("blockUID", blockUID)
            args.putString("recordPath", recordPath)
            args.putString("note", note)
            args.putInt("color1", color1)
            args.putInt("color3", color3)
            args.putInt("color4", color4)
            args.putInt("font", font)
            frag.arguments = args
            return frag
        }
    }
}
