/*
 * Shows a tabbed grid of block backgrounds and lets the user clear a block's background through
 * the view model. onCreate reads the arguments built by newInstance, loads nine background lists
 * and starts a handler thread that is handed to the font loader. onCreateView binds seven tabs.
 * Each tab click points current at one list and calls initAdapter, which feeds that list to
 * BGBlockAdapter and recolours the tabs through setTheme. Adapter clicks come back through
 * onClickBG and go on to the host's BGFragCallback, while color1 tints the tab strip and color2
 * the done button, the no-background icon and the selected tab.
 */
package com.q61.note.blockfrags

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.custom.CustomClasses
import com.q61.note.custom.ModelBG
import com.q61.note.databinding.BlockBgBinding
import com.q61.note.db.BlockDataViewModel

/**
 * Background picker for a block. It takes the view model and activity passed in (a fragment the
 * system re-created takes them from its host in onAttach), and the host context must implement
 * BGFragCallback.
 */
class BGBlockFrag() : Fragment(), BGBlockAdapter.OnBGClickListener {

    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var app: AppCompatActivity

    /**
     * The system re-creates fragments through the no-argument constructor, so after that these two
     * fields stay unset until onAttach fills them.
     */
    constructor(blockDataViewModel: BlockDataViewModel, app: AppCompatActivity) : this() {
        this.blockDataViewModel = blockDataViewModel; this.app = app
    }

    private lateinit var adapterBG: BGBlockAdapter
    lateinit var views: View
    lateinit var binding: BlockBgBinding
    lateinit var selectedTab: TextView
    lateinit var textList: ArrayList<TextView>
    private lateinit var rv: RecyclerView
    private lateinit var rvLM: StaggeredGridLayoutManager
    private lateinit var mHandler: Handler
    private var callback: BGFragCallback? = null
    var blockUID = ""
    var color1 = 0
    var color2 = 0
    private var cat = 1
    var image = ""
    var themeColor = 0
    var font = 0
    private var chosen = ""
    private var bgType0: ArrayList<ModelBG> = ArrayList()
    private var bgType1: ArrayList<ModelBG> = ArrayList()
    private var bgType2: ArrayList<ModelBG> = ArrayList()
    private var bgType3: ArrayList<ModelBG> = ArrayList()
    private var bgType4: ArrayList<ModelBG> = ArrayList()
    private var bgType5: ArrayList<ModelBG> = ArrayList()
    private var bgType6: ArrayList<ModelBG> = ArrayList()
    private var bgType7: ArrayList<ModelBG> = ArrayList()
    private var bgType8: ArrayList<ModelBG> = ArrayList()
    private var current: ArrayList<ModelBG> = ArrayList()
    var premium = 0

    interface BGFragCallback {
        fun addBG()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only app is checked, because the two-argument constructor always sets both fields
        // together.
        if (!::app.isInitialized) {
            app = requireActivity() as AppCompatActivity
            blockDataViewModel = FragClasses().blockVM(app)
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.callback = null
    }

    // Creates a new fragment carrying the given values as arguments
    fun newInstance(blockUID: String, color2: Int, color1: Int, bg: String, font: Int, premium: Int): BGBlockFrag {
        // The new fragment reuses this instance's view model and activity, so newInstance must be
        // called on an instance where both are already set. Otherwise reading the lateinit fields
        // throws UninitializedPropertyAccessException.
        val frag = BGBlockFrag(blockDataViewModel, app)
        val args = Bundle()
        args.putString("blockUID", blockUID)
        args.putInt("color1", color1)
        args.putInt("color2", color2)
        args.putInt("font", font)
        args.putString("bg", bg)
        args.putInt("premium", premium)
        frag.arguments = args
        return frag
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Taking the callback here means a host without the interface fails when the fragment is
        // created, not at the first background click.
        if (context !is BGFragCallback) {
            throw RuntimeException("$context must implement SampleCallback")
        }
        this.callback = context as BGFragCallback

        adapterBG = BGBlockAdapter(requireContext(), blockDataViewModel)
        adapterBG.setOnBGClickListener(this)

        // requireArguments throws if no arguments were set, and the !! throws if blockUID is
        // missing, so the fragment must be built through newInstance.
        blockUID = requireArguments().getString("blockUID")!!
        color1 = requireArguments().getInt("color1")
        color2 = requireArguments().getInt("color2")
        font = requireArguments().getInt("font")
        // The "bg" argument marks the block's current background and is passed to the adapter on
        // every initAdapter call.
        chosen = requireArguments().getString("bg")!!
        premium = requireArguments().getInt("premium")

        // Fonts.getAnyFont receives this thread's handler in onCreateView, so the handler must
        // exist before the view is built.
        val handlerThread2 = HandlerThread("fonts")
        handlerThread2.start()
        val looper2 = handlerThread2.looper
        mHandler = Handler(looper2)

        // The index passed to getBGs2 selects a category, from 0 to 8, and each call builds its
        // own CustomClasses.
        bgType0 = CustomClasses(requireContext()).getBGs2(requireContext(), 0)
        bgType1 = CustomClasses(requireContext()).getBGs2(requireContext(), 1)
        bgType2 = CustomClasses(requireContext()).getBGs2(requireContext(), 2)
        bgType3 = CustomClasses(requireContext()).getBGs2(requireContext(), 3)
        bgType4 = CustomClasses(requireContext()).getBGs2(requireContext(), 4)
        bgType5 = CustomClasses(requireContext()).getBGs2(requireContext(), 5)
        bgType6 = CustomClasses(requireContext()).getBGs2(requireContext(), 6)
        bgType7 = CustomClasses(requireContext()).getBGs2(requireContext(), 7)
        bgType8 = CustomClasses(requireContext()).getBGs2(requireContext(), 8)
    }





    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        views = inflater.inflate(R.layout.block_bg, container, false)
        binding = DataBindingUtil.inflate(inflater, R.layout.block_bg, container, false)
        when {
            // Comparing with true means only a true result picks the dark background, and anything
            // else falls back to white.
            Classes(requireContext()).detectNightMode(requireContext()) == true -> {
                binding.bgCon.setBackgroundColor(requireContext().getColor(R.color.darkTri))
            }
            else -> {
                binding.bgCon.setBackgroundColor(requireContext().getColor(R.color.white))
            }
        }







        rv = binding.ccRV
        // Five columns, scrolling vertically.
        rvLM = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        rv.layoutManager = rvLM
        rv.isNestedScrollingEnabled = false

        val noBG = binding.noBG
        val t00Tab = binding.t00Tab
        val t0Tab = binding.t0Tab
        val t1Tab = binding.t1Tab
        val t2Tab = binding.t2Tab
        val t3Tab = binding.t3Tab
        val t4Tab = binding.t4Tab
        val t5Tab = binding.t5Tab
        // setTheme walks this list to recolour the tabs, and the same seven views get the chosen
        // font below.
        textList = arrayListOf(t00Tab, t0Tab, t1Tab, t2Tab, t3Tab, t4Tab, t5Tab)












        Fonts().getAnyFont(Fonts().checkFont(font, requireContext()), requireContext(), textList, mHandler)














        // The starting tab must match the defaults cat = 1 and current = bgType1, and the t0Tab
        // listener sets the same pair.
        selectedTab = t0Tab
        noBG.setColorFilter(requireContext().getColor(R.color.star))
        binding.done.setBackgroundColor(color2)
        current = bgType1












        // initAdapter reads rv, textList and selectedTab, so it can run only after they are
        // assigned above.
        initAdapter()





        // Each tab maps to a category one above the digit in its name: t00Tab gives 0, t0Tab gives
        // 1 and so on up to t5Tab, which gives 6 (bgType6).
        t00Tab.setOnClickListener {
            selectedTab = t00Tab
            cat = 0
            current = bgType0
            initAdapter()
        }
        t0Tab.setOnClickListener {
            selectedTab = t0Tab
            cat = 1
            current = bgType1
            initAdapter()
        }
        t1Tab.setOnClickListener {
            selectedTab = t1Tab
            cat = 2
            current = bgType2
            initAdapter()
        }
        t2Tab.setOnClickListener {
            selectedTab = t2Tab
            cat = 3
            current = bgType3
            initAdapter()
        }
        t3Tab.setOnClickListener {
            selectedTab = t3Tab
            cat = 4
            current = bgType4
            initAdapter()
        }
        t4Tab.setOnClickListener {
            selectedTab = t4Tab
            cat = 5
            current = bgType5
            initAdapter()
        }
        t5Tab.setOnClickListener {
            selectedTab = t5Tab
            cat = 6
            current = bgType6
            initAdapter()
        }



















        binding.tabCon.setBackgroundColor(color1)
        binding.done.setOnClickListener {
            FragClasses().closeFrag(this, app)
        }
        noBG.setOnClickListener {
            // Clearing sets the block's background to an empty string and its colour to 0.
            blockDataViewModel.updateBlockBG("", blockUID)
            blockDataViewModel.updateBlockColor(0, blockUID)
        }
        // This tint replaces the star colour applied earlier.
        noBG.setColorFilter(color2)
        return binding.root
    }





    fun initAdapter() {
        // The placeholder is inserted at index 0 of the category list itself, so it stays in that
        // bgType list for later visits. The contains check keeps it from being inserted again
        // whenever ModelBG equality matches.
        val bg = ModelBG("nb", "border", 0,1)

        if (! current.contains(bg)) {
            current.add(0, bg)
        }

        // The same adapter object is refilled and reattached on every tab switch, with premium,
        // chosen and blockUID passed each time.
        adapterBG.setBG(current, premium, chosen, blockUID)
        rv.adapter = adapterBG
        setTheme(color1, color2)
    }









    /**
     * The parameters shadow the fields of the same names. The selected tab gets white text on
     * color2, and every other tab gets dark text on a transparent background.
     */
    fun setTheme(color1: Int, color2: Int) {
        for (i in textList) {
            when (i) {
                (selectedTab) -> {
                    selectedTab.setTextColor(requireContext().getColor(R.color.white))
                    selectedTab.setBackgroundColor(color2)
                }
                else -> {
                    i.setTextColor(requireContext().getColor(R.color.darkText))
                    i.setBackgroundColor(requireContext().getColor(R.color.transparent))
                }
            }
        }
    }





    override fun onClickBG() {
        // onDetach sets callback to null, so a click after detach throws here.
        callback!!.addBG()
    }

    companion object
}
