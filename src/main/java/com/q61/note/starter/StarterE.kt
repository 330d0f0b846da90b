/*
 * A static page with no state or behaviour.
 */
package com.q61.note.starter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.q61.note.databinding.Starter5Binding

/**
 * Page 5 of the starter tour (TPager, WNPager): shows the starter_5 layout.
 */
class StarterE : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the pager adds the page itself; the binding isn't kept,
        // since nothing on the page changes.
        return Starter5Binding.inflate(inflater, container, false).root
    }
}
