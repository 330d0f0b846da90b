/*
 * Inflates one tip layout as a pager page, choosing the layout from the key held in the fragment
 * arguments.
 */
package com.q61.note.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.q61.note.R

/**
 * The key is kept in the arguments, so a page the system re-creates shows the same tip.
 */
class TipsTut() : Fragment() {
    val key: Int get() = requireArguments().getInt("key")

    /**
     * The secondary constructor writes the key into the arguments. The no-argument constructor is
     * still required so the system can re-create the fragment.
     */
    constructor(key: Int) : this() { arguments = Bundle().apply { putInt("key", key) } }

    lateinit var v: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keys 1 to 6 map to tip layouts and keys 7 to 10 map to starter layouts. Each view is
        // inflated with attachToRoot false because the pager adds the page to its container
        // itself.
        when(key){
            1->{
                v = inflater.inflate(R.layout.tip_notes, container, false )
            }
            2->{
                v = inflater.inflate(R.layout.tip_lists, container, false )
            }
            3->{
                v = inflater.inflate(R.layout.tip_agenda, container, false )
            }
            4->{
                v = inflater.inflate(R.layout.tip_boards, container, false )
            }
            5->{
                v = inflater.inflate(R.layout.tip_account, container, false )
            }
            6->{
                v = inflater.inflate(R.layout.tip_countdown, container, false )
            }
            7->{
                v = inflater.inflate(R.layout.starter_3, container, false )
            }
            8->{
                v = inflater.inflate(R.layout.starter_4, container, false )
            }
            9->{
                v = inflater.inflate(R.layout.starter_5, container, false )
            }
            10->{
                v = inflater.inflate(R.layout.starter_6, container, false )
            }

        }
        return v
    }
}
