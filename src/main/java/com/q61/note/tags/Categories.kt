/*
 * Shows a user's categories in a draggable single-column list, lets the user add new ones, and
 * colours the screen from saved settings. onCreate builds the view model, a background font
 * handler and the adapter first, then applies colours and loads the list, because the later steps
 * use those objects. Reloads read every category from the database on an IO coroutine. The result
 * goes back to the main thread, where "Daily" entries are dropped and the rest are sorted by
 * priority before the adapter is refilled. Adding a category, a tag click from the adapter and
 * each drop after dragging end in the adapter or a reload.
 */
package com.q61.note.tags

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.databinding.ActivityCategoriesBinding
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataRoomDB
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class Categories : AppCompatActivity(), CategoryAdapter.OnTagClickedListener {
    private lateinit var binding: ActivityCategoriesBinding
    private lateinit var appSettings: ModelAppInfo
    private lateinit var catDataViewModel: CategoryDataViewModel
    private lateinit var adapterCat: CategoryAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerLayoutManager: StaggeredGridLayoutManager
    /**
     * Set by initCatVM and passed with np to open the category database in getMain, so initCatVM
     * must run before any reload.
     */
    var pp: CharArray? = null
    var np: Int? = null
    /**
     * Starts as Raleway and is replaced by the saved font in getCustomColors before the adapter
     * first receives it.
     */
    var font: Int = R.font.raleway
    private var themeColor = 0
    private var themeBGColor: Int = 0
    private lateinit var mHandler: Handler
    private lateinit var itemItemTouchCallback: ItemTouchHelper

    /**
     * Starts the dashboard without calling super, so this activity is not finished by the back
     * key.
     */
    override fun onBackPressed() {
        val intent = Intent(this, Dashboard::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_categories)

        // The settings are loaded before getUserSettings, which reads appSettings.theme.
        appSettings = AppInfoClass().GetCustomInfo(this)
        initCatVM()
        // The handler is created before getUserSettings because getCustomColors passes mHandler to
        // the font loader.
        var fontHandler = HandlerThread("fonts")
        fontHandler.start()
        val looper = fontHandler.looper
        mHandler = Handler(looper)
        recyclerView = findViewById(R.id.catRV)
        adapterCat = CategoryAdapter(this, this, catDataViewModel)
        adapterCat.setOnTagClickedListener(this)
        recyclerLayoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = recyclerLayoutManager
        recyclerView.isNestedScrollingEnabled = false

        getUserSettings()
        getMainBlocks()

        // The name is read inside submitCategoryItem before the field is cleared here, so the
        // order of these calls matters.
        binding.submitCat.setOnClickListener{
            submitCategoryItem()
            binding.categoryName.text.clear()
            binding.categoryName.clearFocus()
        }

        binding.back.setOnClickListener {
            val intent = Intent(this, Dashboard::class.java)
            startActivity(intent)
        }

        // Only vertical drags are enabled; the swipe directions are 0, so onSwiped is never
        // reached.
        itemItemTouchCallback = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = recyclerView.adapter as CategoryAdapter
                val from = viewHolder.layoutPosition
                val to = target.layoutPosition
                // moveStep runs for every single-slot hop during a drag, and notifyItemMoved then
                // animates that hop.
                adapterCat.moveStep(from, to)
                adapter.notifyItemMoved(from, to)
                return true
            }
            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if(actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // Dims the lifted row; clearView restores full opacity when the drag ends.
                    viewHolder?.itemView?.alpha = 0.15F
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0F
                // updatePos is called once per drag, after the row is dropped, not at each hop.
                adapterCat.updatePos()
            }
            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}
        })
        itemItemTouchCallback.attachToRecyclerView(recyclerView)

    }
    /**
     * Lets an item view start a drag directly; valid only after onCreate has created
     * itemItemTouchCallback.
     */
    fun startDragging(viewHolder:RecyclerView.ViewHolder) {
        itemItemTouchCallback.startDrag(viewHolder)
    }
    private fun submitCategoryItem() {
        // A fresh UUID keys each category, so two entries with the same name can both exist.
        val randomID = UUID.randomUUID().toString()
        val catName = binding.categoryName.text.toString()
        val categoryItem = CategoryData(
            randomID,
            catName,
            "",
            0
        )
        // The list reloads only after the insert job finishes, so the new row is included in the
        // query.
        catDataViewModel.insert(categoryItem).invokeOnCompletion { getMainBlocks() }
    }

    fun initCatVM(){
        pp = KeyProvider().getKey(this)
        // The !! operator throws at once if no type value is available, rather than failing later
        // in getMain.
        np = getTypeNew(this)!!
        val catViewModelFactory = VMInit().initCatVM(pp!!,
            np!!,application)
        catDataViewModel = ViewModelProvider(this,catViewModelFactory)[CategoryDataViewModel::class.java]
    }

    /**
     * This is a blocking database read; getCategoryList calls it only on Dispatchers.IO.
     */
    fun getMain(): ArrayList<CategoryData>{
        var db = CategoryDataRoomDB.getInstance(this,pp!!, np!!)
        var catList = ArrayList <CategoryData>()
        catList.addAll(db.categoryDataDAO().getCategories())
        return catList
    }

    private fun getMainBlocks(){
        CoroutineScope(Dispatchers.Main).launch {
            getCategoryList()
        }
    }

    private suspend fun getCategoryList(){
        // The query runs on the IO dispatcher and is awaited here, so the adapter work below stays
        // on the main thread.
        var res = coroutineScope {
            async (Dispatchers.IO) {
                getMain()
            }
        }
        var data = res.await()

        val list = ArrayList <CategoryData>()
        data.forEach {
            if(it.name != "Daily") {
                // contains compares through CategoryData's equals, so entries that are equal to
                // one already kept are skipped.
                if (!list.contains(it)) {
                    list.add(it)
                }
            }
            if(list.size > 1) {
                // sortBy is ascending and stable, so priorities 2, 0, 1 come out as 0, 1, 2, and
                // equal priorities keep their query order.
                list.sortBy { elements -> elements.priority }
            }
            list.reversed()
            adapterCat.setBlocks(
                list, themeBGColor, themeColor, font, mHandler
            )
            recyclerView.adapter = adapterCat
        }
    }

    // get the theme colors of the theme of the current user set
    private fun getUserSettings(){
        // Custom colours and the font are always applied first; a non-zero theme then overrides
        // the colours.
        getCustomColors()
        getThemeColors(appSettings.theme!!)
    }

    // apply the colors of the chosen theme, or the custom colors when the theme is 0
    private fun getThemeColors(theme:Int){
        if(theme != 0){
            // For theme 3 the names are t3a to t3e, looked up as colour resources in this package;
            // an unknown name yields identifier 0, which getColor rejects with an exception.
            val c1 = "t" + theme.toString() + "a"
            val c2 = "t" + theme.toString() + "b"
            val c3 = "t" + theme.toString() + "c"
            val c4 = "t" + theme.toString() + "d"
            val c5 = "t" + theme.toString() + "e"

            setTheme(
                getColor(resources.getIdentifier(c1, "color", packageName)),
                getColor(resources.getIdentifier(c2, "color", packageName)),
                getColor(resources.getIdentifier(c3, "color", packageName)),
                getColor(resources.getIdentifier(c4, "color", packageName)),
                getColor(resources.getIdentifier(c5, "color", packageName))
            )
        } else {
            getCustomColors()
        }
    }

    /**
     * Each colour and the font must be stored; a null value throws at the !! operator.
     */
    private fun getCustomColors(){
        val colorsFromDB = AppInfoClass().GetCustomInfo(this)

        // Set the colors from the db
        val c1 = colorsFromDB.color1
        val c2 = colorsFromDB.color2
        val c3 = colorsFromDB.color3
        val c4 = colorsFromDB.color4
        val c5 = colorsFromDB.color5
        setTheme(c1!!, c2!!, c3!!, c4!!, c5!!)

        // set the element colors using their respective color
        themeColor = colorsFromDB.color3!!
        themeBGColor = colorsFromDB.color1!!

        font = colorsFromDB.font!!

        val allNames = arrayListOf(
            binding.catTitle,
            binding.categoryName
        )
        // The font is chosen by checkFont and applied to the title and input through mHandler's
        // background thread.
        Fonts().getAnyFont(
            Fonts().checkFont(
                colorsFromDB.font!!, this),
            this,
            allNames,
            mHandler
        )

    }

    private fun setTheme(color1:Int, color2:Int, color3:Int, color4:Int, accentColor:Int) {
        // apply the theme colors to the views and the system bars
        themeColor = color3
        themeBGColor = color1
        binding.submitCat.setColorFilter(color3)
        // This flag is needed for the status and navigation bar colours set below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // update the navbar color
        window.navigationBarColor = accentColor

        // detect nightmode
        val isDark = Classes(this).
        detectNightMode(this)

        // In night mode fixed dark and white colours replace the theme background and text
        // colours; only the light branch uses color1 for the status bar.
        if(isDark) {
            binding.catMainCon.setBackgroundColor(getColor(R.color.darkMain))
            window.decorView.setBackgroundColor(getColor(R.color.darkMain))
            Classes(this).updateStatusBarColor(window, this, getColor(R.color.darkMain), isDark)
            binding.catTitle.setTextColor(getColor(R.color.white))
            binding.categoryName.setHintTextColor(getColor(R.color.lightBG2))
            binding.categoryName.setTextColor(getColor(R.color.white))
        } else {
            binding.catMainCon.setBackgroundColor(getColor(android.R.color.white))
            window.statusBarColor = color1
        }

        // set the accent color to the imageviews
        binding.back.setColorFilter(accentColor)
    }

    fun setFABColor(button: FloatingActionButton, color: Int, resource:Int){
        val drawable = ResourcesCompat.getDrawable(resources, resource, null)
        // A new drawable from the constant state is mutated, so the MULTIPLY tint does not change
        // other users of the same resource.
        val wrapped: Drawable = drawable!!.constantState!!.newDrawable()
        wrapped.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        button.setImageDrawable(wrapped)
    }

    /**
     * The adapter calls this back after a tag action, and the whole list is then reloaded from the
     * database.
     */
    override fun tagClicked() {
        getMainBlocks()
    }


}
