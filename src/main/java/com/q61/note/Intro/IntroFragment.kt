/*
 * Shows one page of an intro sequence: an image, a title and two lines of text. newInstance packs
 * six values into an arguments Bundle. onCreate copies them back into the fields, and onCreateView
 * binds those fields to the inflated layout. The colour of the lower two lines depends on the
 * current night mode. Because onCreateView reads fields that onCreate fills, the Fragment
 * lifecycle order of those two calls is relied on.
 */
package com.q61.note.Intro

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.q61.note.R
import com.squareup.picasso.Picasso

class IntroFragment : Fragment() {
    /**
     * Page marker filled in onCreate; the value 1 hides the title view in onCreateView.
     */
    var intro = 0
    /**
     * Drawable resource id passed to Picasso's load(int), not a URL.
     */
    var image = 0
    var title: String = ""
    private var why: String = ""
    /**
     * Colour resource id resolved with getColor, applied to the title only.
     */
    var color = 0
    private var sd: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.intro_fragment, container, false)
        val iv: ImageView = view.findViewById(R.id.vImage)
        val gn: TextView = view.findViewById(R.id.goalNameV)
        val gw: TextView = view.findViewById(R.id.goalWhyV)
        val gx: TextView = view.findViewById(R.id.goalX)
        val con: ConstraintLayout = view.findViewById(R.id.conInto)
        // Height 0 in resize lets Picasso keep the aspect ratio, so a 2800x1400 drawable is scaled
        // to 1400x700.
        val width = 1400
        Picasso.get().load(image).centerCrop().resize(width, 0).into(iv)
        gn.setTextColor(requireContext().getColor(color))
        // Only the two lower texts follow the theme; the title keeps the passed colour in both
        // modes.
        if(checkNightMode()){
            gw.setTextColor(requireContext().getColor(R.color.white))
            gx.setTextColor(requireContext().getColor(R.color.white))
        }else{
            gw.setTextColor(requireContext().getColor(R.color.darkSec))
            gx.setTextColor(requireContext().getColor(R.color.darkSec))
        }

        // The first intro page hides the title
        if (intro == 1) {
            gn.visibility = View.GONE
        }

        // The text is still set when the title is GONE, so hiding affects layout only.
        gn.text = title
        gw.text = why
        gx.text = sd

        return view
    }

    /**
     * Builds and returns a separate fragment and leaves the instance it is called on untouched;
     * its Bundle keys must match those read in onCreate.
     */
    fun newInstance(
        intro: Int,
        image: Int,
        title: String,
        why: String,
        color : Int,
        sd: String
    ): IntroFragment {
        val fragment = IntroFragment()
        val args = Bundle()
        args.putInt("intro", intro)
        args.putInt("image", image)
        args.putString("title", title)
        args.putString("why", why)
        args.putInt("color",color)
        args.putString("sd", sd)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults, 0 ids and empty strings. If a Bundle
        // lacks one of the string keys, getString returns null and the !! throws.
        if (arguments != null) {
            intro = requireArguments().getInt("intro")
            image = requireArguments().getInt("image")
            title = requireArguments().getString("title")!!
            why = requireArguments().getString("why")!!
            color = requireArguments().getInt("color")
            sd = requireArguments().getString("sd")!!
        }
    }

    /**
     * Masks uiMode down to its night bits; an undefined night setting falls through to false and
     * is treated as light.
     */
    private fun checkNightMode(): Boolean {
        val currentNightMode = requireContext().resources.configuration.uiMode
        when (currentNightMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> return false // Night mode is not active, we're using the light theme
            Configuration.UI_MODE_NIGHT_YES -> return true // Night mode is active, we're using dark theme
        }
        return false
    }
}
