/*
 * Shows a screen where the user picks a note background, either from built-in sets grouped into
 * tabs or from a picture in the device gallery. onCreate prepares the adapter and a background
 * Handler. onCreateView then runs getCustom to load the saved colours, font and background, and
 * initCat colours the tabs and fills a four-column grid with the current tab's backgrounds.
 * Tapping a tab changes selectedCardView, selectedTextView and cat, then reruns initCat. A gallery
 * pick goes through a permission check, the system picker and onActivityResult, which saves the
 * picture under a new BGN-prefixed name and stores it in the appinfo preferences.
 */
package com.q61.note.custom

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blocks.BlockClasses
import com.q61.note.databinding.CustomFragBackgroundsBinding
import com.q61.note.db.MainDataViewModel
import com.q61.note.util.ImageUtil

import java.io.File
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BGFrag : Fragment() {
    companion object

    /**
     * Builds a new BGFrag whose arguments bundle is empty.
     */
    fun newInstance() = BGFrag().apply {
        arguments = Bundle().apply {
        }
    }

    /**
     * Assigned in onCreateView. getCustom reads binding.goAdd, so binding must be set before that
     * call.
     */
    lateinit var binding : CustomFragBackgroundsBinding
    /**
     * Posts work to the "fonts" HandlerThread started in onCreate. The same handler goes to font
     * loading in getCustom and to the adapter in initCat.
     */
    private lateinit var mHandler: Handler
    private lateinit var mainViewModel: MainDataViewModel
    private lateinit var rv: RecyclerView
    private lateinit var rvLM: StaggeredGridLayoutManager
    private lateinit var adapterBG: BGAdapter
    /**
     * The tab card and label that setTab paints as selected. Each tab click replaces both before
     * calling initCat, and both must be set before the first initCat or the lateinit read throws.
     */
    lateinit var selectedCardView : CardView
    lateinit var selectedTextView : TextView
    /**
     * Copied from the saved custom info in getCustom; the value held in color4 also tints the
     * goAdd card there.
     */
    var color1: Int = 0
    var color2: Int = 0
    var color3: Int = 0
    var color4: Int = 0
    var color5: Int = 0
    var themeColor = 0
    /**
     * Premium state from AppInfoClass, passed to the adapter along with each category's list.
     */
    var premium = 0
    var image = ""
    /**
     * Name of the current background as last read by setBG or getCustom, with an empty string
     * meaning none. It is handed to the adapter in initCat.
     */
    private var chosen = ""
    private var bgType0 = java.util.ArrayList<ModelBG>()
    private var bgType1= java.util.ArrayList<ModelBG>()
    private var bgType2= java.util.ArrayList<ModelBG>()
    private var bgType3= java.util.ArrayList<ModelBG>()
    private var bgType4= java.util.ArrayList<ModelBG>()
    private var bgType5= java.util.ArrayList<ModelBG>()
    private var bgType6= java.util.ArrayList<ModelBG>()
    private var bgType7= java.util.ArrayList<ModelBG>()
    private var bgType8= java.util.ArrayList<ModelBG>()
    private lateinit var bgImage : ImageView
    /**
     * Category index given to getBGs2. The t00 tab maps to 0, t0 to 1, and so on up to t7 at 8.
     */
    private var cat = 1
    var tvs = java.util.ArrayList<TextView>()
    /**
     * Tab cards and labels in matching order, t6 down to t00, which setTab walks to recolour.
     */
    var list = java.util.ArrayList<CardView>()
    var listTV = java.util.ArrayList<TextView>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapterBG = BGAdapter(requireContext())
        mainViewModel = ViewModelProvider(this).get(MainDataViewModel::class.java)
        // The handler runs on its own background looper, not the main thread.
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        val looper = handlerThread.looper
        mHandler = Handler(looper)
        bgType0 = CustomClasses(requireContext()).getBGs2(requireContext(),0)
        bgType1 = CustomClasses(requireContext()).getBGs2(requireContext(),1)
        bgType2 = CustomClasses(requireContext()).getBGs2(requireContext(),2)
        bgType3 = CustomClasses(requireContext()).getBGs2(requireContext(),3)
        bgType4 = CustomClasses(requireContext()).getBGs2(requireContext(),4)
        bgType5 = CustomClasses(requireContext()).getBGs2(requireContext(),5)
        bgType6 = CustomClasses(requireContext()).getBGs2(requireContext(),6)
        bgType7 = CustomClasses(requireContext()).getBGs2(requireContext(),7)
        bgType8 = CustomClasses(requireContext()).getBGs2(requireContext(),8)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.custom_frag_backgrounds, container, false)
        binding = DataBindingUtil.inflate(inflater,R.layout.custom_frag_backgrounds, container, false)
        rv = binding.ccRV
        // Four columns scrolling vertically, with nested scrolling turned off on the list.
        rvLM = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        rv.layoutManager = rvLM
        rv.isNestedScrollingEnabled = false
        bgImage = binding.accProfile
        val changePro = binding.goAdd
        val noBG = binding.noBG
        val txt1 = binding.goAddText
        val txtTitle = binding.customizeTitle
        // Night mode gives the card the darkMain background; otherwise it is white.
        if (Classes(requireContext()).detectNightMode(requireContext()))
            binding.bgCard.setBackgroundColor(requireContext().getColor(R.color.darkMain))
        else
            binding.bgCard.setBackgroundColor(requireContext().getColor(R.color.white))
        val aic = AppInfoClass()
        premium = aic.GetPremiumState(requireContext())
        // getCustom must run before setTab, which initCat calls. setTab paints the tabs with
        // color1 and color3, and those are still 0 until getCustom loads them. getCustom also
        // needs bgImage, so that line has to stay after bgImage is assigned.
        // tvs is the set of views that getAnyFont restyles with the saved font, so it is filled
        // before getCustom runs.
        tvs = arrayListOf(txtTitle,txt1,binding.t00Tab,binding.t0Tab,binding.t1Tab,binding.t2Tab,binding.t3Tab,binding.t4Tab,binding.t5Tab,binding.t6Tab,binding.t7Tab)
        getCustom()
        list = arrayListOf(binding.t6TabCard,binding.t5TabCard,binding.t4TabCard,binding.t3TabCard,binding.t2TabCard,binding.t1TabCard,binding.t0TabCard,binding.t00TabCard)
        listTV = arrayListOf(binding.t6Tab,binding.t5Tab,binding.t4Tab,binding.t3Tab,binding.t2Tab,binding.t1Tab,binding.t0Tab,binding.t00Tab)
        // t0 with cat 1 is the tab shown first when the view opens.
        selectedCardView = binding.t0TabCard
        selectedTextView = binding.t0Tab
        cat = 1
        initCat()
        noBG.setColorFilter(requireContext().getColor(R.color.darkText))
        changePro.setOnClickListener { profileImageChange() }
        // Each tab listener swaps the selected card and label, sets the matching category and
        // reruns initCat, which recolours the tabs and reloads the grid.
        binding.t00TabCard.setOnClickListener {
            selectedCardView=binding.t00TabCard
            selectedTextView=binding.t00Tab
            cat=0
            initCat()
        }
        binding.t0TabCard.setOnClickListener {
            selectedCardView=binding.t0TabCard
            selectedTextView=binding.t0Tab
            cat=1
            initCat()
        }
        binding.t1TabCard.setOnClickListener {
            selectedCardView=binding.t1TabCard
            selectedTextView=binding.t1Tab
            cat=2
            initCat()
        }
        binding.t2TabCard.setOnClickListener {
            selectedCardView=binding.t2TabCard
            selectedTextView=binding.t2Tab
            cat=3
            initCat()
        }
        binding.t3TabCard.setOnClickListener {
            selectedCardView=binding.t3TabCard
            selectedTextView=binding.t3Tab
            cat=4
            initCat()
        }
        binding.t4TabCard.setOnClickListener {
            selectedCardView=binding.t4TabCard
            selectedTextView=binding.t4Tab
            cat=5
            initCat()
        }
        binding.t5TabCard.setOnClickListener {
            selectedCardView=binding.t5TabCard
            selectedTextView=binding.t5Tab
            cat=6
            initCat()
        }
        binding.t6TabCard.setOnClickListener {
            selectedCardView=binding.t6TabCard
            selectedTextView=binding.t6Tab
            cat=7
            initCat()
        }
        binding.t7TabCard.setOnClickListener {
            selectedCardView=binding.t7TabCard
            selectedTextView=binding.t7Tab
            cat=8
            initCat()
        }
        // Clears the image view and stores an empty name. setBGImage skips loading when the name
        // is empty, so no background is shown afterwards. initCat hands the adapter the cleared
        // choice, so any background can be picked again.
        noBG.setOnClickListener {
            val sp = requireContext().getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            bgImage.setImageDrawable(null)
            sp.edit().putString("BGImage", "").apply()
            initCat()
        }
        if (Classes(requireContext()).detectNightMode(requireContext())){
            binding.goAddText.setTextColor(requireContext().getColor(R.color.white))
        }
        return binding.root
    }
    /**
     * The order matters. setTab ends in setBG, which refreshes chosen from the saved info, so the
     * adapter gets the current choice together with the list for cat. For example, tapping t2 sets
     * cat to 3, so getBGs2 with 3 supplies the items. The adapter is reattached on every call.
     */
    private fun initCat(){
        setTab()
        val bgType = CustomClasses(requireContext()).getBGs2(requireContext(),cat)
        adapterBG.setBG(bgType,premium,chosen,bgImage,mHandler)
        rv.adapter = adapterBG
    }
    private  fun setTab() {
        // The selected card gets color3 and every other card gets color1. Labels turn white when
        // selected and mText otherwise.
        for (i in list) {
            if (i == selectedCardView)
                i.setCardBackgroundColor(color3)
            else i.setCardBackgroundColor(color1)
        }
        for (i in listTV) {
            if (i == selectedTextView)
                i.setTextColor(requireContext().getColor(R.color.white))
            else i.setTextColor(requireContext().getColor(R.color.mText))
        }
        setBG()
    }
    /**
     * Reads the saved custom info once, since the list holds a single entry. It shows that
     * background and records its name in chosen. A null BGImage throws at the !! here.
     */
    fun setBG(){
        var list = ArrayList<ModelAppInfo>()
        val aic = AppInfoClass()
        list.add(aic.GetCustomInfo(requireContext()))
        for (i in list){
            setBGImage(bgImage,i.BGImage!!)
            chosen = i.BGImage!!
        }
    }
    /**
     * Does the same single-entry read as setBG, but also copies all five colours, tints goAdd with
     * color4 and applies the saved font to tvs through mHandler. themeColor takes the color3
     * value.
     */
    private fun getCustom() {
        val list = ArrayList<ModelAppInfo>()
        val aic = AppInfoClass()
        list.add(aic.GetCustomInfo(requireContext()))
        for (i in list){
            themeColor = i.color3!!
            setBGImage(bgImage,i.BGImage!!)
            chosen = i.BGImage!!
            color1 = i.color1!!
            color2 = i.color2!!
            color3 = i.color3!!
            color4 = i.color4!!
            color5 = i.color5!!
            binding.goAdd.setCardBackgroundColor(i.color4!!)
            Fonts().getAnyFont(Fonts().checkFont(i.font!!,requireContext()),requireContext(),tvs,mHandler)
        }
    }
    /**
     * Picks the loader by name. For example, "BGN1234.webp" goes to setBGinDBCustom, while a name
     * without BGN goes to setBGinDBDefaults.
     */
    private fun setBGImage (imgView : ImageView,image:String){
        if (image != ""){
            // Images picked by the user carry the "BGN" prefix; the others are built-in backgrounds
            if (image.contains("BGN"))
                ImageUtil().setBGinDBCustom(requireContext(),imgView,image)
            else
                ImageUtil().setBGinDBDefaults(requireContext(),imgView,image)
        }
    }
    /**
     * Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES; older versions check
     * READ_EXTERNAL_STORAGE. Both ask with request code 1 and open the picker at once if the
     * permission is already granted.
     */
    private fun  profileImageChange(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED) {
                imageChooserVW()
            } else {
                requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 1)
            }
        }
        else{
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED) {
                imageChooserVW()
            } else {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When the first permission is granted, the note folder under the app's external Pictures
        // directory is created if missing, and profileImageChange runs again. The check now
        // passes, so the picker opens. A denial does nothing.
        if  (grantResults[0] == PackageManager.PERMISSION_GRANTED){
            val folder =requireContext().applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            var direct = File(folder!!,"note")
            if(!direct.exists()) {
                direct.mkdirs()
            }
            profileImageChange()
        }
    }
    private fun imageChooserVW() {
        // Opens the gallery picker; its result returns to onActivityResult under request code 1.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 1)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val sp = requireContext().getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        // Only a successful pick that carries a non-null Uri goes on.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            if (data!!.data != null) {
                val selectImageURI : Uri? = data.data
                try {
                    // Old BGN files are deleted on the calling thread before the new image is
                    // decoded and saved.
                    deleteOldBGImage()
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                        // Decoding and writing run on Dispatchers.IO, while the preference write
                        // and setBGImage run back on Main.
                        val bitmap = withContext(Dispatchers.IO) { MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectImageURI) }
                        // The new name has the same BGN prefix, a random UUID and .webp. That
                        // prefix sends it to the custom loader in setBGImage and lets a later
                        // deleteOldBGImage remove it.
                        val fileName = "BGN${UUID.randomUUID()}.webp"
                        withContext(Dispatchers.IO) { BlockClasses(requireContext()).createDirectoryAndSaveFile(bitmap,fileName) }
                        // chosen is not updated here; it picks up the new name the next time
                        // initCat reaches setBG.
                        sp.edit().putString("BGImage",fileName).apply()
                        setBGImage(bgImage,fileName)
                        } catch (e: Exception) {
                            // Failures inside the coroutine are caught here. The outer catch
                            // covers only deleting old files and launching the coroutine.
                            e.printStackTrace()
                        }
                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Removes every file whose name contains BGN from the note folder under the app's external
     * Pictures directory. The folder is created first so that listFiles has a directory to read.
     */
    private fun deleteOldBGImage() {
        val folder =requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        var direct = File(folder!!,"note")
        if(!direct.exists()) {
            direct.mkdirs()
        }
        direct.listFiles()!!.forEach { ele ->
            if (ele.name.contains("BGN"))
                ele.delete()
        }
    }
}
