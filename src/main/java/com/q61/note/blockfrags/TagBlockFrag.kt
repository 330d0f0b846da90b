/*
 * Shows one block's tags as a horizontal strip and opens the add-tag dialog. newInstance packs the
 * block uid, tags, colours and font into arguments. onCreate unpacks them, drops blank tags and
 * starts a background handler thread that is handed to the adapter. onCreateView themes the add
 * button, sets up a one-row reversed layout and starts observing all categories; each update feeds
 * the filtered list, the block's tags, the font and the handler into BlockTagAdapter. The view
 * models must be in place before onCreate builds the adapter, either from the constructor or from
 * onAttach.
 */
package com.q61.note.blockfrags

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.adapters.BlockTagAdapter
import com.q61.note.databinding.FragSubtagBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.tags.AddTag

/**
 * Both view models come in through the constructor, so any new fragment built from this one shares
 * them; a fragment the system re-created takes them from its host in onAttach.
 */
class TagBlockFrag() : Fragment() {

    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var tagDataViewModel: CategoryDataViewModel

    /**
     * Sets both view models together, so onAttach finds tagDataViewModel initialized and leaves
     * both as given.
     */
    constructor(blockDataViewModel: BlockDataViewModel, tagDataViewModel: CategoryDataViewModel) : this() {
        this.blockDataViewModel = blockDataViewModel; this.tagDataViewModel = tagDataViewModel
    }

    companion object
    var font: Int = 0
    var blockUID: String = ""
    lateinit var binding: FragSubtagBinding
    private lateinit var mHandler: Handler
    private lateinit var mHandlerThread: HandlerThread
    lateinit var tags: ArrayList<String>
    private lateinit var adapterTag: BlockTagAdapter
    var color1: Int = 0
    var color2: Int = 0
    /**
     * This is a member function, not a companion one, so this instance's view models must already
     * be set. The new fragment receives them, along with this instance's current font rather than
     * a parameter.
     */
    fun newInstance(blockUID: String, tags: ArrayList<String>, color1: Int, color2: Int): TagBlockFrag {
        val frag = TagBlockFrag(blockDataViewModel, tagDataViewModel)
        val bundle = Bundle()
        bundle.putString("blockUID", blockUID)
        bundle.putInt("font", font)
        bundle.putInt("color1", color1)
        bundle.putInt("color2", color2)
        bundle.putStringArrayList("tags",tags)
        frag.arguments = bundle
        return frag
    }
    var category: String = "General"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only tagDataViewModel is checked because the constructor always sets both together.
        // onAttach runs before onCreate, which needs blockDataViewModel to build the adapter.
        if (!::tagDataViewModel.isInitialized) {
            blockDataViewModel = FragClasses().blockVM(requireActivity())
            tagDataViewModel = FragClasses().catVM(requireActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        font = requireArguments().getInt("font")
        // The !! here and on tags throws for a fragment created without the bundle that
        // newInstance builds.
        blockUID = requireArguments().getString("blockUID")!!
        color1 = requireArguments().getInt("color1")
        color2 = requireArguments().getInt("color2")
        // A block with no tags yet hands in [""] (its empty category split), which would be saved
        // as a blank first tag.
        tags = requireArguments().getStringArrayList("tags")!!.apply { remove("") }
        // The thread lives from onCreate to onDestroy. quitSafely there lets messages that are
        // already due run before the looper stops.
        mHandlerThread = HandlerThread("fonts")
        mHandlerThread.start()
        mHandler = Handler(mHandlerThread.looper)
        adapterTag = BlockTagAdapter(requireContext(), blockDataViewModel)
    }

    override fun onDestroy() {
        mHandlerThread.quitSafely()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_subtag, container, false)
                if ( Classes(requireContext()).detectNightMode(requireContext())) {
                    binding.addTagCon.setCardBackgroundColor(requireContext().getColor(R.color.darkTri))
                    binding.addTag.setColorFilter(requireContext().getColor(R.color.white))
                } else {
                    binding.addTag.setColorFilter(color2)
                    binding.addTagCon.setCardBackgroundColor(requireContext().getColor(R.color.lightBG2))}

        rvTag = binding.tagRV
        rvLMTag = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        // Items form a single row that scrolls sideways, and reverseLayout lays them out from the
        // end edge instead of the start.
        rvLMTag.reverseLayout = true
        rvTag.layoutManager = rvLMTag
        rvTag.isNestedScrollingEnabled = false
        binding.addTagCon.setOnClickListener {
            addTag()
        }
        binding.addTag.setOnClickListener {
            addTag()
        }
        getTagList()
        return binding.root
    }
    private lateinit var rvLMTag: StaggeredGridLayoutManager
    private lateinit var rvTag: RecyclerView
    private fun getTagList() {
        // The activity is the lifecycle owner, so updates keep arriving while the activity is
        // started, even after this fragment's view is gone.
        tagDataViewModel.allCategoryData.observe(requireActivity() as LifecycleOwner, { tagData ->
            if (tagData != null) {
                val allTagsNoDups = ArrayList<CategoryData>()
                for (i in tagData) {
                    // Daily is left out, and repeats are skipped according to CategoryData's
                    // equals.
                    if (i.name != "Daily"){
                    if (!allTagsNoDups.contains(i)) allTagsNoDups.add(i) }
                    adapterTag.setBlocks(allTagsNoDups,color1, color2, tags, font, mHandler, blockUID)
                    rvTag.adapter = adapterTag
                }
            }
        })
    }

    fun addTag() {
         // The dialog is tinted with color2 and shown on the activity's fragment manager, not this
         // fragment's.
         AddTag.newInstance(color2).show(requireActivity().supportFragmentManager, "newtask")
    }
}
