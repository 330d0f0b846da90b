/*
 * Shows a one-row strip of category tags next to "all" and "agenda" cards, and reports the user's
 * pick to the hosting context through TagFragCallback. Setup values (font, five colors, tag list)
 * travel in the arguments Bundle built by newInstance and are read back in onCreate, which also
 * requires the context to implement the callback and starts the thread handed to TagAdapter.
 * onCreateView wires the list and card listeners; getTagList observes the category LiveData and
 * feeds the adapter, and tagClicked, called back from TagAdapter, takes over the selection. The
 * two card methods keep at most one card highlighted.
 */
package com.q61.note.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.blockfrags.FragClasses
import com.q61.note.databinding.FragTagBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.tags.Categories

/**
 * The no-argument constructor is the one the system uses when it re-creates the fragment; the view
 * models then come from onAttach.
 */
class TagFrag()
    : Fragment(),TagAdapter.OnTagClickedListener
{
    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var tagDataViewModel: CategoryDataViewModel

    // Handing the view models in here leaves them initialized, so onAttach skips its lookup.
    constructor(blockDataViewModel: BlockDataViewModel, tagDataViewModel: CategoryDataViewModel) : this() {
        this.blockDataViewModel = blockDataViewModel; this.tagDataViewModel = tagDataViewModel
    }

    // Font and colors stay 0 until onCreate reads them from the arguments; color1 is the highlight
    // background and color4 the highlight text and icon tint.
    var font = 0
    var color1 = 0
    var color2 = 0
    var color3 = 0
    var color4 = 0
    var color5 = 0
    var blockUID = ""
    // Uids of the selected tag, passed to the adapter in setBlocks and to the callback with type
    // 2; emptied when "all" or "agenda" is picked.
    lateinit var tags: ArrayList<String>

    lateinit var binding: FragTagBinding
    var category = "General"

    private lateinit var rvTag: RecyclerView
    private lateinit var rvLMTag: StaggeredGridLayoutManager

    private lateinit var adapterTag: TagAdapter

    // Set in onCreate; the click handlers dereference it with !!, so they depend on onCreate
    // having run.
    private var callback: TagFragCallback? = null

    private lateinit var mHandler: Handler

    companion object

    // Builds a fragment that shares this instance's view models and carries this instance's font,
    // not a parameter, plus the given colors and tags. It is not in the companion, so it needs an
    // instance whose view models are already set, or the lateinit reads throw.
    fun newInstance(tags: ArrayList<String>,color1: Int, color2: Int,
                    color3: Int, color4: Int, color5: Int): TagFrag{
        val frag = TagFrag(blockDataViewModel, tagDataViewModel)
        val args = Bundle()
        args.putInt("font",font)
        args.putInt("color1",color1)
        args.putInt("color2",color2)
        args.putInt("color3",color3)
        args.putInt("color4",color4)
        args.putInt("color5",color5)
        args.putStringArrayList("tags", tags)
        frag.arguments = args
        return frag
    }

    interface TagFragCallback{
        //hit: 0 for all, 1 for agenda, 2 for tag
        fun type(type: Int, uid: ArrayList<String>)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system re-created takes the Dashboard's view models again, as the
        // Dashboard builds them.
        if (!::tagDataViewModel.isInitialized) {
            blockDataViewModel = FragClasses().blockVM(requireActivity())
            tagDataViewModel = FragClasses().catVM(requireActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After attach the context is the host activity, so the host must implement
        // TagFragCallback or creation fails here.
        if(context !is TagFragCallback){
            throw RuntimeException("$context must implement SampleCallback")
        }

        callback = context as TagFragCallback
        font = requireArguments().getInt("font")
        color1 = requireArguments().getInt("color1")
        color2 = requireArguments().getInt("color2")
        color3 = requireArguments().getInt("color3")
        color4 = requireArguments().getInt("color4")
        color5 = requireArguments().getInt("color5")
        // The !! means the arguments must hold a "tags" list, as newInstance puts there.
        tags = requireArguments().getStringArrayList("tags")!!

        // Background thread for the adapter's font work, handed over through mHandler; it is
        // started here and quit in onDestroy.
        val thread = HandlerThread("fonts")
        thread.start()
        val looper = thread.looper
        mHandler = Handler(looper)

        adapterTag = TagAdapter(requireContext()).apply {
            setOnTagClickedListener(this@TagFrag)
        }
        tags = arrayListOf()
    }

    override fun onDestroy() {
        // quitSafely lets font messages already queued finish before the thread stops; later posts
        // to mHandler are dropped.
        mHandler.looper.quitSafely()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.frag_tag,
            container, false
        )

        rvTag = binding.tagRV
        // A span count of 1 with horizontal orientation gives a single row; reverseLayout puts the
        // first tag at the end edge.
        rvLMTag = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL).apply {
            this.reverseLayout = true
        }
        rvTag.layoutManager = rvLMTag
        rvTag.isNestedScrollingEnabled = false

        // Both cards start in their unselected look.
        allButton(false)
        agendaButton(false)

        binding.allCard.setOnClickListener {
            callback!!.type(0, arrayListOf())
            allButton(true)
            // Clearing tags and rebuilding the list rebinds the adapter with no tag selected.
            tags.clear()
            getTagList()
        }

        binding.agendaCard.setOnClickListener {
            callback!!.type(1, arrayListOf())
            agendaButton(true)
            tags.clear()
            getTagList()
        }

        binding.manageTags.setOnClickListener {
            startActivity(Intent(requireContext(), Categories::class.java))
        }

        getTagList()
        return binding.root
    }

    // Called by TagAdapter; unselects both cards before storing the uids and reporting type 2.
    override fun tagClicked(uid: ArrayList<String>, color1: Int, color2: Int) {
        agendaButton(false)
        allButton(false)
        tags = uid
        callback!!.type(2, tags)
    }

    private fun getTagList() {
        // Each call replaces this view's earlier observer, so one data change runs the loop once.
        tagDataViewModel.allCategoryData.removeObservers(viewLifecycleOwner)
        tagDataViewModel.allCategoryData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val tagX = arrayListOf<CategoryData>()
                for (tag in it) {
                    // Drops the category named "Daily", and contains uses equals, so repeats
                    // appear once: [A, Daily, A, B] becomes [A, B].
                    if (tag.name != "Daily" && !tagX.contains(tag))
                        tagX.add(tag)
                    adapterTag.setBlocks(tagX, color1,color4, tags, font, mHandler)
                    rvTag.adapter = adapterTag
                }
            }
        })
    }

    private fun agendaButton(bool: Boolean) {
        if (bool) {
            binding.agendaCard.setCardBackgroundColor(color1)
            binding.agendaText.setTextColor(color4)
            binding.agenda.setColorFilter(color4)
            // Unselecting the other card keeps one highlight at most; the false branch never calls
            // back, so the two methods cannot loop.
            allButton(false)
        } else {
            // The unselected look follows night mode: dark background with white text, otherwise a
            // light background with color4.
            if (Classes(requireContext()).detectNightMode(requireContext())) {
                binding.agendaCard.setCardBackgroundColor(requireContext().getColor(R.color.darkSec))
                binding.agendaText.setTextColor(requireContext().getColor(R.color.white))
                binding.agenda.setColorFilter(requireContext().getColor(R.color.white))
            } else {
                binding.agendaCard.setCardBackgroundColor(requireContext().getColor(R.color.lightBG2))
                binding.agenda.setColorFilter(color4)
                binding.agendaText.setTextColor(color4)
            }
        }
    }

    // Mirrors agendaButton, except the all card has no icon to tint.
    private fun allButton(bool: Boolean) {
        if (bool) {
            binding.allCard.setCardBackgroundColor(color1)
            binding.allText.setTextColor(color4)
            agendaButton(false)
        } else {
            if (Classes(requireContext()).detectNightMode(requireContext())) {
                binding.allCard.setCardBackgroundColor(requireContext().getColor(R.color.darkSec))
                binding.allText.setTextColor(requireContext().getColor(R.color.white))
            } else {
                binding.allCard.setCardBackgroundColor(requireContext().getColor(R.color.lightBG2))
                binding.allText.setTextColor(color4)
            }
        }
    }
}
