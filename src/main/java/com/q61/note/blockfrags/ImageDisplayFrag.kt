/*
 * Shows a block's images in a three-column staggered grid. The image list is read from the view
 * model as one comma-separated string for blockUID and handed to ImageAdapter together with
 * color3. The view model, host activity and progress bar come from the secondary constructor when
 * the fragment is built through newInstance. When the system re-creates the fragment with the
 * empty constructor, they come from the host activity in onAttach and onCreateView instead.
 */
package com.q61.note.blockfrags

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.q61.note.R
import com.q61.note.blocks.ImageAdapter
import com.q61.note.databinding.ImageDisplayFragBinding
import com.q61.note.db.BlockDataViewModel

//simple image display frag
class ImageDisplayFrag(): Fragment() {

    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var app: AppCompatActivity
    lateinit var progress: ProgressBar

    constructor(blockDataViewModel: BlockDataViewModel, app: AppCompatActivity, progress: ProgressBar) : this() {
        this.blockDataViewModel = blockDataViewModel; this.app = app; this.progress = progress
    }

    lateinit var binding: ImageDisplayFragBinding
    lateinit var views: View

    var blockUID = ""
    var images = ""
    var color1 = 0
    var color3 = 0
    var color4 = 0
    var font =""

    companion object

    //get instance of this class
    fun newInstance(blockUID: String, color3: Int, images: String): ImageDisplayFrag {

        val displayFrag = ImageDisplayFrag(blockDataViewModel, app, progress)
        val displayBundle = Bundle()

        displayBundle.putString("blockUID", blockUID)
        displayBundle.putString("images", images)
        displayBundle.putInt("color3", color3)
        displayFrag.arguments = displayBundle

        return displayFrag
    }

    // A fragment the system re-created takes the host's view model and activity again.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::app.isInitialized) {
            app = requireActivity() as AppCompatActivity
            blockDataViewModel = FragClasses().blockVM(app)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //get arguments
        blockUID = requireArguments().getString("blockUID")!!
        color3 = requireArguments().getInt("color3")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        //setup gui
        binding = DataBindingUtil.inflate(inflater, R.layout.image_display_frag, container, false)
        // The host's views exist from here on, also for a re-created fragment.
        if (!::progress.isInitialized) progress = requireActivity().findViewById(R.id.progressBar)
        val recyclerView = binding.imageRV
        val staggeredItem = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        val item = ImageAdapter(requireContext(), app, progress)
        recyclerView.layoutManager = staggeredItem
        recyclerView.isNestedScrollingEnabled = false

        getImages(item, recyclerView)

        return binding.root
    }

    /**
     * get images in list from database as string and convert to list
     */
    fun getImages(item: ImageAdapter, rv: RecyclerView) {
        // The activity is the lifecycle owner here, and every emission builds a new list and sets
        // the adapter again. Example: "a,b,c" becomes [c, b, a], so the last stored image shows
        // first; an empty string gives one empty entry.
        blockDataViewModel.getBlockImageByUID(blockUID).observe(this.app) { images ->


                if (images != null) {

                    val model = arrayListOf<String>()
                    model.addAll(images.split(",").reversed())

                    item.setBlocks(model, color3, blockUID)
                    rv.adapter = item

                }


        }

    }
}
