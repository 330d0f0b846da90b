/*
 * Hosts the font picker as a three-column grid and passes chosen fonts on to the host activity.
 * onCreate checks the host implements FontCallback, builds the adapter, starts a "fonts"
 * HandlerThread whose handler goes to all font loading, and loads the font list once. onCreateView
 * sets up the grid and night-mode colours, reads the premium state, then getCustom feeds the
 * adapter and renders the title in the saved font. Taps travel adapter, FontClicked, then
 * callback.onButtonClicked; onDestroy stops the handler's looper.
 */
package com.q61.note.custom

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.databinding.CustomFragFontsBinding

class FontFrag: Fragment(), FontAdapter.OnFontClickedListener {
    private lateinit var adapterFont: FontAdapter
    lateinit var binding: CustomFragFontsBinding
    var image = ""
    private lateinit var themeTitle: TextView
    private lateinit var rv: RecyclerView
    private lateinit var rvLM: StaggeredGridLayoutManager
    /**
     * Default only; getCustom replaces it with the saved font.
     */
    private var chosen = R.font.lato
    var themeColor = 0
    private var callback: FontCallback? = null
    // Premium check
    var premium = 0
    private var fontsList: ArrayList<ModelFont> = ArrayList()
    private lateinit var mHandler: Handler
    var color1 = 0

    interface FontCallback {
        fun onButtonClicked(font: Int)
    }

    companion object

    /**
     * Declared on the class rather than in the empty companion, so it needs an existing instance
     * to call.
     */
    fun newInstance(): FontFrag {
        val args = Bundle()
        val fragment = FontFrag()
        fragment.arguments = args
        return fragment
    }

    override fun onDetach() {
        super.onDetach()
        // After this, FontClicked throws, since it dereferences callback with !!.
        callback = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets messages already due run, then ends the "fonts" thread; mHandler is always set by
        // onCreate.
        mHandler.looper.quitSafely()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Here context is the host activity; a host without FontCallback throws RuntimeException.
        if(context !is FontCallback) {
            throw RuntimeException("$context must implement SampleCallback")
        } else {
            callback = context as FontCallback
        }

        adapterFont = FontAdapter(requireContext())
        adapterFont.setOnFontClickedListener(this)

        // Background handler for font loading
        val threads = HandlerThread("fonts")
        threads.start()
        // The thread must be started first, because looper returns null for a thread that has not
        // started.
        val looper = threads.looper
        mHandler = Handler(looper)

        val fonts = Fonts()
        // Loaded once per fragment instance and reused if the view is recreated.
        fontsList = fonts.getFonts(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.custom_frag_fonts, container, false)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.custom_frag_fonts,
            container,
            false
        )

        themeTitle = view.findViewById(R.id.customizeTitle)
        rv = view.findViewById(R.id.fontsRV)
        rvLM = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rv.layoutManager = rvLM
        rv.isNestedScrollingEnabled = false

        // Detect night mode and swap colors
        val classes = Classes(requireContext())
        if(classes.detectNightMode(requireContext())) {
            themeTitle.setTextColor(requireContext().getColor(R.color.white))
            binding.bgCard.setBackgroundColor(requireContext().getColor(R.color.darkMain))
        } else {
            binding.bgCard.setBackgroundColor(requireContext().getColor(R.color.white))
        }

        val aic = AppInfoClass()
        // Read before getCustom, because setFont copies the value into the adapter.
        premium = aic.GetPremiumState(requireContext())
        getCustom(themeTitle, requireContext())

        return view
    }

    // Populate adapter
    private fun getCustom(title: TextView, context: Context) {
        val custom = AppInfoClass().GetCustomInfo(context)

        themeColor = custom.color3!!
        chosen = custom.font!!

        // setFont runs before the adapter is attached, so model and mHandler exist when the grid
        // asks for items.
        adapterFont.setFont(fontsList, premium, custom.color3!!, mHandler)
        rv.adapter = adapterFont

        val list = arrayListOf(
            title
        )
        val fonts = Fonts()
        val fonts1 = Fonts()
        // The saved font goes through checkFont, then getAnyFont gets the title in a list plus the
        // background handler.
        fonts.getAnyFont(fonts1.checkFont(custom.font!!, requireContext()), requireContext(), list, mHandler)
    }

    override fun FontClicked(font: Int?) {
        // Needs a non-null font and an attached host.
        callback!!.onButtonClicked(font!!)
    }
}
