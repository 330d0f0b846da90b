/*
 * Shows one block's voice recordings as a single-column list. Its arguments carry the block id,
 * the comma-joined recording file names and notes, three colours and a font setting. onCreate
 * copies these into fields, and onCreateView splits the two joined strings into parallel lists and
 * hands them, with the colours, to a RecordsAdapter. The adapter is built with the view model and
 * activity held here, so both must be set before onCreateView runs, either by the two-argument
 * constructor or by onAttach.
 */
package com.q61.note.recorder

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.q61.note.R
import com.q61.note.blockfrags.FragClasses
import com.q61.note.databinding.RecordsRvBinding
import com.q61.note.db.BlockDataViewModel

/**
 * Hosts the list of voice recordings for one block. The view model and activity are passed straight
 * into the adapter so its dialogs and deletes reach the same view model and fragment manager; a
 * fragment the system re-created takes them from its host in onAttach.
 */
class RecordPlayFrag() : Fragment() {

    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var app: AppCompatActivity

    constructor(blockDataViewModel: BlockDataViewModel, app: AppCompatActivity) : this() {
        this.blockDataViewModel = blockDataViewModel; this.app = app
    }


    var blockUID = ""
    var recordings = ""
    var color1 = 0
    var color3 = 0
    var color4 = 0
    var font = 0
    var recordNotes = ""

    private var mHandler: Handler? = null
    lateinit var views: View
    lateinit var binding: RecordsRvBinding

    companion object

    /**
     * Builds a new fragment that shares this instance's view model and activity, so it can only be
     * called on a fragment whose two fields are already set. The Bundle keys written here are the
     * ones onCreate reads back.
     */
    fun newInstance(
        blockUID: String,
        recordNote: String,
        recordings: String,
        color1: Int,
        color3: Int,
        color4: Int,
        font: Int
    ) =
        RecordPlayFrag(blockDataViewModel, app).apply {

            arguments = Bundle().apply {
                putString("blockUID", blockUID)
                putString("recordNote", recordNote)
                putString("recordings", recordings)
                putInt("color1", color1)
                putInt("color3", color3)
                putInt("color4", color4)
                putInt("font", font)

            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::app.isInitialized) {
            app = requireActivity() as AppCompatActivity
            blockDataViewModel = FragClasses().blockVM(app)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each string key must be present in the arguments, or the !! throws. The int keys fall
        // back to 0 when absent.
        blockUID = requireArguments().getString("blockUID")!!
        recordings = requireArguments().getString("recordings")!!
        recordNotes = requireArguments().getString("recordNote")!!
        color1 = requireArguments().getInt("color1")
        color3 = requireArguments().getInt("color3")
        color4 = requireArguments().getInt("color4")
        font = requireArguments().getInt("font")




        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        mHandler = Handler(handlerThread.looper )

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.records_rv, container, false)

        val mAdapter = RecordsAdapter(requireActivity(), blockDataViewModel, app)
        // A vertical staggered grid with one span lays the rows out as a plain list.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.recordsRV.layoutManager = layoutManager
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scroll container.
        binding.recordsRV.isNestedScrollingEnabled = false

        binding.recordsCon.visibility = View.VISIBLE

        val modelArray = ArrayList<String>()

        val notesArray = ArrayList<String>()

        // Only a string containing a comma is split, with each piece trimmed; otherwise the whole
        // string becomes one entry. For example "a.m4a, b.m4a" gives ["a.m4a", "b.m4a"], and an
        // empty string gives one empty entry, so the list always has at least one row.
        if (recordings.contains(",")) {

            for (entry in recordings.split(",").map { it.trim() }) {
                modelArray.add(entry)
            }

        } else {
            modelArray.add(recordings)
        }

        // Notes are split the same way and matched to recordings by index. The adapter reads a
        // note for every recording, so this list needs at least as many entries.
        if (recordNotes.contains(",")) {

            for (entry in recordNotes.split(",").map { it.trim() }) {
                notesArray.add(entry)
            }

        } else {

            notesArray.add(recordNotes)
        }
        // setRecords runs before the adapter is attached, so the first layout already sees the
        // lists and colours.
        mAdapter.setRecords(modelArray, notesArray, color1, color3, color4, blockUID, font)
        binding.recordsRV.adapter = mAdapter

        return binding.root
    }


}
