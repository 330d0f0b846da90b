/*
 * Shows a styling panel for one note block: two horizontal color strips recolor the preview body
 * and title text. Depending on the block type, it also shows either alignment buttons with a
 * text-size stepper or a row of list-style buttons. newInstance packs the arguments, onCreate
 * unpacks them, and onCreateView builds the preview and wires each control. The alignment, size
 * and list-style controls write their choice straight to BlockDataViewModel under blockUID, while
 * body color and list-style changes are also reported to the host through ColorFragCallback. A
 * HandlerThread started for each view is handed to the font loader and is stopped in
 * onDestroyView.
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.BlockClasses
import com.q61.note.databinding.BlockColorBinding
import com.q61.note.db.BlockDataViewModel

/**
 * Implements both adapters' click interfaces, so a tap in either strip lands in colorBlockClicked
 * or colorTitleBlockClicked. The framework uses the no-argument constructor when it re-creates the
 * fragment; the two-argument one fills the lateinit view model and activity directly.
 */
class ColorBlockFrag() : Fragment(),
    ColorBodyBlockAdapter.OnColorBlockClickedListener, ColorTitleBlockAdapter.OnColorBlockClickedListener {

    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var app: AppCompatActivity

    constructor(blockDataViewModel: BlockDataViewModel, app: AppCompatActivity) : this() {
        this.blockDataViewModel = blockDataViewModel; this.app = app
    }

    lateinit var binding: BlockColorBinding

    private lateinit var adapterColor : ColorBodyBlockAdapter
    private lateinit var adapterColorTitle : ColorTitleBlockAdapter
    private lateinit var rv : RecyclerView
    private lateinit var rvTitle : RecyclerView
    private lateinit var rvLM : StaggeredGridLayoutManager
    private lateinit var rvLMTitle : StaggeredGridLayoutManager
    /**
     * Key passed to every view model update; it is filled from the arguments in onCreate.
     */
    var blockUID : String = ""
    private var callback: ColorFragCallback? = null
    private var fontThread: HandlerThread? = null

    var image : String = ""
    /**
     * Its meaning depends on blockType: alignment 0 left, 1 center, 2 right for blockType 1, and
     * list style 1 to 4 for blockType 2.
     */
    var themeColor : Int = 0
    var type : Int = 0
    var blockType: Int = 0
    private var font: Int = 0
    /**
     * Holds a color resource id resolved from a name in onCreate. 0 means the name did not
     * resolve, and in that case taps in the matching strip are ignored.
     */
    var textColor : Int = 0
    var titleColor : Int = 0
    var color1 : Int = 0
    var color2 : Int = 0
    var size = 0f
    var premium : Int = 0

    /**
     * The button currently highlighted. The alignment row and the list-style row share it, but
     * only one of them is wired for a given blockType.
     */
    var current: ImageButton? = null
    /**
     * The host activity implements this; it receives the current title and body color resource ids
     * plus type.
     */
    interface ColorFragCallback{
        fun change(titleColor: Int?, textColor: Int?, current: Int?)
    }
    companion object
    /**
     * Declared on an instance, not in the empty companion, so it is called on an existing fragment
     * whose view model and activity the new one reuses. size is stored as a float, and the two
     * color arguments are resource names that onCreate resolves to ids.
     */
    fun newInstance(blockUID: String, size: Int, type: Int, blockType: Int, color1: Int, color2: Int, textColor: String, titleColor: String, premium: Int, font: Int): ColorBlockFrag{
        return ColorBlockFrag(blockDataViewModel, app).apply {
            arguments = Bundle().apply {
                putString("blockUID", blockUID)
                putFloat("size", size.toFloat())
                putInt("type", type)
                putInt("blockType", blockType)
                putInt("color1", color1)
                putInt("color2", color2)
                putInt("font", font)
                putInt("premium", premium)
                putString("textColor", textColor)
                putString("titleColor", titleColor)
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system re-created takes the host's view model and activity again.
        if (!::app.isInitialized) {
            app = requireActivity() as AppCompatActivity
            blockDataViewModel = FragClasses().blockVM(app)
        }
    }
    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the host after detach. checkClicked and colorBlockClicked
        // dereference it with !! and would throw if they ran after this.
        callback = null
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the HandlerThread started in each onCreateView. quitSafely lets already
        // queued messages run before the looper stops, and a re-created view starts a fresh
        // thread.
        fontThread?.quitSafely()
        fontThread = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must implement ColorFragCallback; otherwise creation fails with a
        // RuntimeException.
        if (context is ColorFragCallback) {
            callback = context as ColorFragCallback
        } else {
            throw RuntimeException("$context must implement SampleCallback")
        }
        // The adapters are made once per fragment instance and re-attached to the new
        // RecyclerViews in every onCreateView.
        adapterColor = ColorBodyBlockAdapter(requireContext(), blockDataViewModel)
        adapterColorTitle = ColorTitleBlockAdapter(requireContext(), blockDataViewModel)

        // blockUID is required, and the !! throws if it is missing. The numeric arguments read as
        // 0 when absent.
        blockUID = requireArguments().getString("blockUID")!!
        size = requireArguments().getFloat("size")
        type = requireArguments().getInt("type")
        blockType = requireArguments().getInt("blockType")
        font = requireArguments().getInt("font")
        color1 = requireArguments().getInt("color1")
        color2 = requireArguments().getInt("color2")
        premium = requireArguments().getInt("premium")
        val textColorName = requireArguments().getString("textColor")
        val titleColorName = requireArguments().getString("titleColor")
        // getIdentifier returns 0 when the app package has no color resource with that name.
        textColor = requireContext().resources.getIdentifier(textColorName, "color", requireContext().packageName)
        titleColor = requireContext().resources.getIdentifier(titleColorName, "color", requireContext().packageName)
    }
    /**
     * Both strips show the same color list from BlockClasses, and each adapter receives the
     * current id of its own text color. rv and rvTitle must already be assigned, as onCreateView
     * does just before calling this.
     */
    private fun initAdapter(textColor: Int, titleColor: Int){
        val cl = ArrayList<Int>()
        val bc = BlockClasses(requireContext())
        cl.addAll(bc.getAllColors(requireContext(), "C"))
        adapterColor.setTheme(cl, "d", blockUID, textColor, premium)
        adapterColor.setOnColorBlockClickedListener(this)
        rv.adapter = adapterColor
        rv.isNestedScrollingEnabled = false
        adapterColorTitle.setTheme(cl, "d", blockUID, titleColor, premium)
        adapterColorTitle.setOnColorBlockClickedListener(this)
        rvTitle.adapter = adapterColorTitle
        rvTitle.isNestedScrollingEnabled = false
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.block_color, container, false)
        val classes = Classes(requireContext())
        // These are the preview defaults: dark panels with white text and arrows at night, light
        // panels with darkText by day. The resolved block colors applied below override the text
        // colors.
        if (classes.detectNightMode(requireContext())){
            binding.colorCon.setBackgroundColor(requireContext().getColor(R.color.darkTri))
            binding.titleColorCon.setBackgroundColor(requireContext().getColor(R.color.darkSec))
            binding.bodyColorCon.setBackgroundColor(requireContext().getColor(R.color.darkText))
            binding.title.setBackgroundColor(requireContext().getColor(R.color.darkSec))
            binding.body.setBackgroundColor(requireContext().getColor(R.color.darkText))
            binding.title.setTextColor(requireContext().getColor(R.color.white))
            binding.body.setTextColor(requireContext().getColor(R.color.white))
            binding.titleArrow.setBackgroundColor(requireContext().getColor(R.color.darkSec))
            binding.bodyArrow.setBackgroundColor(requireContext().getColor(R.color.darkText))
            binding.bodyArrow.setColorFilter(requireContext().getColor(R.color.white))
            binding.titleArrow.setColorFilter(requireContext().getColor(R.color.white))
        } else {
            binding.bodyColorCon.setBackgroundColor(requireContext().getColor(R.color.lightBG2))
            binding.titleColorCon.setBackgroundColor(requireContext().getColor(R.color.lightBGSub))
            binding.body.setBackgroundColor(requireContext().getColor(R.color.lightBG2))
            binding.title.setBackgroundColor(requireContext().getColor(R.color.lightBGSub))
            binding.colorCon.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.titleArrow.setBackgroundColor(requireContext().getColor(R.color.lightBGSub))
            binding.bodyArrow.setBackgroundColor(requireContext().getColor(R.color.lightBG2))
            binding.bodyArrow.setColorFilter(requireContext().getColor(R.color.darkText))
            binding.titleArrow.setColorFilter(requireContext().getColor(R.color.darkText))
            binding.title.setTextColor(requireContext().getColor(R.color.darkText))
            binding.body.setTextColor(requireContext().getColor(R.color.darkText))
        }

        // Applied in both modes, after the night and day branch.
        binding.textAdjustCon.setBackgroundColor(requireContext().getColor(R.color.lightBG2))

        binding.textAlignCon.setBackgroundColor(color1)
        // Fonts.getAnyFont receives a Handler bound to this background thread's looper, together
        // with the two preview TextViews. checkFont first maps the stored font number against the
        // context.
        val thread = HandlerThread("fonts")
        thread.start()
        fontThread = thread
        val looper = thread.getLooper()
        val threadHandler = Handler(looper)
        val te = arrayListOf<TextView>(binding.body, binding.title)
        // A 0 id keeps the default text color set above.
        if (textColor != 0){
            binding.body.setTextColor(requireContext().getColor(textColor))
        }
        if (titleColor != 0){
            binding.title.setTextColor(requireContext().getColor(titleColor))
        }
        val fonts = Fonts()
        fonts.getAnyFont(fonts.checkFont(font, requireContext()), requireContext(), te, threadHandler)
        rv = binding.bodyColorRV
        rvTitle = binding.titleColorRV
        initAdapter(textColor, titleColor)
        // color2 tints the controls and color1 is the unselected background. alignClicked and
        // checkClicked repaint with the same pair.
        binding.left.setColorFilter(color2)
        binding.right.setColorFilter(color2)
        binding.center.setColorFilter(color2)
        binding.decrease.setColorFilter(color2)
        binding.increase.setColorFilter(color2)
        binding.done.setBackgroundColor(color2)
        // A one-span horizontal staggered grid makes each color list a single scrolling strip.
        rvLM = StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL)
        rvLMTitle = StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL)
        rv.layoutManager = rvLM
        rvTitle.layoutManager = rvLMTitle

        // blockType chooses the extra controls. 1 gets alignment and size; 2 gets list style with
        // list sample text; 3 shows the list-style row with accounts sample text; 4 and 6 keep
        // only the title. Other values leave the layout defaults.
        if (blockType == 1){
            goAlign()
            // 28 is the upper bound the size stepper allows here.
            goTextSize(28f)
            binding.textAlignCon.visibility = View.VISIBLE
            binding.textSizeCon.visibility = View.VISIBLE
            binding.checkTypeCon.visibility = View.GONE
        } else if (blockType == 2){
            goCheck()
            binding.checkTypeCon.visibility = View.VISIBLE
            binding.textAlignCon.visibility = View.GONE
            binding.textSizeCon.visibility = View.GONE
            binding.body.text = getString(R.string.lists)
        } else if (blockType == 3){
            binding.checkTypeCon.visibility = View.VISIBLE
            binding.textAlignCon.visibility = View.GONE
            binding.textSizeCon.visibility = View.GONE
            binding.body.text = getString(R.string.accounts)
        } else if (blockType == 4){
            binding.checkTypeCon.visibility = View.GONE
            binding.textAlignCon.visibility = View.GONE
            binding.textSizeCon.visibility = View.GONE
            binding.bodyColorCon.visibility = View.GONE
            binding.body.visibility = View.GONE
            binding.bodyArrow.visibility = View.GONE
        } else if (blockType == 6){
            binding.checkTypeCon.visibility = View.GONE
            binding.textAlignCon.visibility = View.GONE
            binding.textSizeCon.visibility = View.GONE
            binding.bodyColorCon.visibility = View.GONE
            binding.body.visibility = View.GONE
            binding.bodyArrow.visibility = View.GONE
        }

        binding.done.setOnClickListener {
            // Closes this fragment through FragClasses, using the stored activity.
            FragClasses().closeFrag(this, app)
        }
        return binding.root
    }
    /**
     * color is a color resource id from the body strip. The tap is ignored when the initial body
     * color failed to resolve. Otherwise the preview, the field and the host are updated, and the
     * host gets the current type as its third value.
     */
    override fun colorBlockClicked(color: Int) {
        if (textColor != 0) {
            binding.body.setTextColor(requireContext().getColor(color))
            textColor = color
            callback!!.change(titleColor, textColor, type)
        }
    }
    /**
     * Updates only the preview and the field. The host sees the new title color on its next change
     * call, from a body color tap or a list-style highlight.
     */
    override fun colorTitleBlockClicked(color: Int) {
        if (titleColor != 0) {
            binding.title.setTextColor(requireContext().getColor(color))
            titleColor = color
        }
    }
    /**
     * Maps type to its button (1 unchecked, 2 checked, 3 bullet, 4 number), highlights it once,
     * and then wires each button to set type, re-highlight and persist. Any other type value
     * leaves no button highlighted until one is tapped.
     */
    fun goCheck(){
        if (type == 1){
            current = binding.typeCheckOff
        } else if (type == 2){
            current = binding.typeCheck
        } else if (type == 3){
            current = binding.typeBullet
        } else if (type == 4){
            current = binding.typeNumber
        }
        checkClicked()
        binding.typeCheck.setOnClickListener{
            type = 2
            current = binding.typeCheck
            checkClicked()
            saveCheck()
        }
        binding.typeCheckOff.setOnClickListener {
            type = 1
            current = binding.typeCheckOff
            checkClicked()
            saveCheck()
        }
        binding.typeBullet.setOnClickListener {
            type = 3
            current = binding.typeBullet
            checkClicked()
            saveCheck()
        }
        binding.typeNumber.setOnClickListener {
            type = 4
            current = binding.typeNumber
            checkClicked()
            saveCheck()
        }
    }
    /**
     * Reports to the host before repainting, so every highlight sends a change, including the
     * first one from goCheck. The selected button gets a color2 background with a white icon, and
     * the rest get color1 backgrounds with color2 icons.
     */
    private fun checkClicked(){
        callback!!.change(titleColor, textColor, type)
        val i = arrayOf(binding.typeCheck, binding.typeCheckOff, binding.typeNumber, binding.typeBullet)

        for (n in i) {
            if (n == current) {
                n.setBackgroundColor(color2)
                n.setColorFilter(requireContext().getColor(R.color.white))
            } else {
                n.setBackgroundColor(color1)
                n.setColorFilter(color2)
            }
        }
    }
    /**
     * Persists the list style under this block's key.
     */
    fun saveCheck(){
        blockDataViewModel.updateBlockCheck(type, blockUID)
    }
    /**
     * 14 is the fixed minimum and maxText the maximum. On entry, a button whose limit is already
     * reached is hidden.
     */
    fun goTextSize(maxText: Float){
        if (size >= maxText) {
            binding.increase.visibility = View.INVISIBLE
        }
        if (size <= 14f) {
            binding.decrease.visibility = View.INVISIBLE
        }
        binding.text.text = size.toInt().toString()
        // Steps are 2 below 20 and 4 from 20 up, each saved at once: 14, 16, 18, 20, 24, 28.
        // Reaching 28 leaves the button visible; the next tap finds size no longer below 28 and
        // hides it.
        binding.increase.setOnClickListener {
            if (size < maxText) {
                binding.decrease.visibility = View.VISIBLE
                if (size < 20f) {
                    size += 2f
                    blockDataViewModel.updateBlockTextSize(size, blockUID)
                } else if (size >= 20f) {
                    size += 4f
                    blockDataViewModel.updateBlockTextSize(size, blockUID)
                }
            } else {
                binding.increase.visibility = View.INVISIBLE
            }
            binding.text.text = size.toInt().toString()
        }
        // Mirrors increase, with steps of 4 above 20 and 2 at or below it: 28, 24, 20, 18, 16, 14.
        // A tap at 14 hides the button.
        binding.decrease.setOnClickListener {
            if (size > 14f){
                binding.increase.visibility = View.VISIBLE
                if (size <= 20f){
                    size -= 2f
                    blockDataViewModel.updateBlockTextSize(size, blockUID)
                } else if (size > 20f){
                    size -= 4f
                    blockDataViewModel.updateBlockTextSize(size, blockUID)
                }
            } else {
                binding.decrease.visibility = View.INVISIBLE
            }

            binding.text.text = size.toInt().toString()
        }
    }
    /**
     * Paints the same selected and unselected pair as checkClicked, but without a host call.
     */
    private fun alignClicked(){
        val i = arrayOf(binding.left, binding.right, binding.center)
        for (n in i){
            if (n == current){
                n.apply {
                    setBackgroundColor(color2)
                    setColorFilter(requireContext().getColor(R.color.white))
                }
            } else {
                n.apply {
                    setBackgroundColor(color1)
                    setColorFilter(color2)
                }
            }
        }
    }
    /**
     * type 0, 1 and 2 map to left, center and right. Taps persist that number through
     * updateBlockAlign but change neither type nor the host.
     */
    fun goAlign(){
        when (type) {
            0 -> {
                current = binding.left
                alignClicked()
            }
            1 -> {
                current = binding.center
                alignClicked()
            }
            2 -> {
                current = binding.right
                alignClicked()
            }
        }
        binding.left.setOnClickListener {
            blockDataViewModel.updateBlockAlign(0, blockUID)
            current = binding.left
            alignClicked()
        }

        binding.center.setOnClickListener {
            blockDataViewModel.updateBlockAlign(1, blockUID)
            current = binding.center
            alignClicked()
        }

        binding.right.setOnClickListener {
            blockDataViewModel.updateBlockAlign(2, blockUID)
            current = binding.right
            alignClicked()
        }
    }
}
