/*
 * Lets the user pick five custom colors from five single-column swatch lists, and shows each
 * choice at once on preview cards, two backgrounds and the navigation bar. onCreate binds the
 * views, reads the premium state and the saved custom colors, and paints the previews. It then
 * gives each of the five adapters its swatch list and registers this activity as the click
 * listener of every one. A swatch tap comes back here through the matching CustomClicked callback,
 * which recolors only the previews tied to that slot. onResume rechecks premium so the lock
 * overlay can go, and onPause asks the widgets to refresh.
 */
package com.q61.note.custom

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.databinding.ActivityCustomBinding
import com.q61.note.premium.Premium
import com.q61.note.widgetProviders.WidgetUpdateClass

class Custom : AppCompatActivity(), CustomAdapter.OnCustomClickedListener, CustomAdapter1.OnCustomClickedListener1,
    CustomAdapter2.OnCustomClickedListener2, CustomAdapter3.OnCustomClickedListener3, CustomAdapter4.OnCustomClickedListener4 {
    private lateinit var binding: ActivityCustomBinding
    private lateinit var custom: ModelAppInfo
    private var rv1: RecyclerView? = null
    private var rv2: RecyclerView? = null
    private var rv3: RecyclerView? = null
    private var rv4: RecyclerView? = null
    private var rv5: RecyclerView? = null
    private var card1: CardView? = null
    private var card2: CardView? = null
    private var card3: CardView? = null
    private var card4: CardView? = null
    private var card5: CardView? = null
    /**
     * Premium state from AppInfoClass; when it is 0, getUserSettings shows the lock overlay.
     */
    var premium = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_custom)
        binding = contentBinding as ActivityCustomBinding
        rv1 = binding.rvCustom1
        rv2 = binding.rvCustom2
        rv3 = binding.rvCustom3
        rv4 = binding.rvCustom4
        rv5 = binding.rvCustom5
        card1 = binding.customColor1CardSub
        card2 = binding.customColor2CardSub
        card3 = binding.customColor3CardSub
        card4 = binding.customColor4CardSub
        card5 = binding.customColor5CardSub
        val aic = AppInfoClass()
        premium = aic.GetPremiumState(this)
        // The saved colors are read only here. onResume refreshes premium but not custom, so they
        // are not reloaded after returning to this screen.
        custom = AppInfoClass().GetCustomInfo(this)
        // Both calls use binding and the card fields, so they must come after the assignments
        // above.
        getUserSettings()
        getCustomColors()
        // Each adapter gets this activity both as its Context and as its listener. The listener
        // must be set before any swatch is tapped, because CustomAdapter and CustomAdapter1 call
        // it through a non-null assertion.
        val adapter = CustomAdapter(this,this)
        adapter.setOnCustomClickedListener(this)
        val adapter1 = CustomAdapter1(this,this)
        adapter1.setOnCustomClickedListener1(this)
        val adapter2 = CustomAdapter2(this,this)
        adapter2.setOnCustomClickedListener2(this)
        val adapter3 = CustomAdapter3(this,this)
        adapter3.setOnCustomClickedListener3(this)
        val adapter4 = CustomAdapter4(this,this)
        adapter4.setOnCustomClickedListener4(this)
        initiateRV1(rv1!!,adapter)
        initiateRV2(rv2!!,adapter1)
        initiateRV3(rv3!!,adapter2)
        initiateRV4(rv4!!,adapter3)
        initiateRV5(rv5!!,adapter4)

        // Opens Customize but, unlike onBackPressed, leaves this activity on the back stack.
        binding.backerCustom.setOnClickListener {
            startActivity(Intent(this,Customize::class.java))}
    }

    /**
     * Back from Premium after a purchase, the premium overlay goes.
     */
    override fun onResume() {
        super.onResume()
        premium = AppInfoClass().GetPremiumState(this)
        getUserSettings()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so widgets are refreshed after colors may have been saved on this
        // screen.
        var uws = WidgetUpdateClass()
        uws.updateWidgets(this)
    }
    override fun onBackPressed() {
        // Calling finish after starting Customize removes this screen, so Back never lands here
        // again.
        startActivity(Intent(this,Customize::class.java))
        finish()
    }

    /**
     * A one-column vertical grid stacks the swatches as a list. The swatch list for slot "a" comes
     * from Classes.getColors, and the same letter is passed on to the adapter. Nested scrolling is
     * turned off for the list.
     */
    private fun initiateRV1(rv : RecyclerView, adapter: CustomAdapter){
        rv.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        adapter.setTheme(Classes(this).getColors(this,"a"),"a")
        rv.adapter = adapter
        rv.isNestedScrollingEnabled = false
    }
    /**
     * Same setup as initiateRV1 but for slot "b". The remaining three differ only in adapter type
     * and letter.
     */
    private fun initiateRV2(rv : RecyclerView, adapter: CustomAdapter1){
        rv.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        adapter.setTheme(Classes(this).getColors(this,"b"),"b")
        rv.adapter = adapter
        rv.isNestedScrollingEnabled = false
    }
    private fun initiateRV3(rv : RecyclerView, adapter: CustomAdapter2){
        rv.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        adapter.setTheme(Classes(this).getColors(this,"c"),"c")
        rv.adapter = adapter
        rv.isNestedScrollingEnabled = false
    }
    private fun initiateRV4(rv : RecyclerView, adapter: CustomAdapter3){
        rv.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        adapter.setTheme(Classes(this).getColors(this,"d"),"d")
        rv.adapter = adapter
        rv.isNestedScrollingEnabled = false
    }
    private fun initiateRV5(rv : RecyclerView, adapter: CustomAdapter4){
        rv.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        adapter.setTheme(Classes(this).getColors(this,"e"),"e")
        rv.adapter = adapter
        rv.isNestedScrollingEnabled = false
    }
    /**
     * With premium 0, the overlay covers the editor and constraintLayout2 stops taking clicks.
     */
    private fun getUserSettings(){
        if (premium == 0){
            binding.customPremiumCon.visibility = View.VISIBLE
            binding.constraintLayout2.isClickable = false}
        else {binding.customPremiumCon.visibility = View.GONE}
    }
    /**
     * Takes a View, so it fits a layout onClick handler. The "activity" extra tells Premium that
     * the caller was Custom.
     */
    fun goCustomPromium(view: View) {
        val intent = Intent(this, Premium::class.java)
        intent.putExtra("activity","Custom")
        startActivity(intent)
    }
    private fun getCustomColors(){
        // Each saved color must be non-null, or it throws here during onCreate. These values are
        // used directly as colors, while the click callbacks receive resource ids and resolve them
        // with getColor.
        val customColor1 = custom.color1!!
        val customColor2 = custom.color2!!
        val customColor3 = custom.color3!!
        val customColor4 = custom.color4!!
        val customColor5 = custom.color5!!
        setTheme(customColor1,customColor2,customColor3,customColor4,customColor5)
    }
    /**
     * Slots map to previews as follows. Slots 1 and 2 color only their cards. Slot 3 also colors
     * customCurrentCon, slot 4 also colors customView, and slot 5 also colors the navigation bar.
     * The CustomClicked callbacks below keep the same mapping.
     */
    private fun setTheme(color1 : Int, color2 : Int, color3 : Int, color4 : Int, color5 : Int){
        binding.customView.setBackgroundColor(color4)
        binding.customCurrentCon.setBackgroundColor(color3)
        card1?.setCardBackgroundColor(color1)
        card2?.setCardBackgroundColor(color2)
        card3?.setCardBackgroundColor(color3)
        card4?.setCardBackgroundColor(color4)
        card5?.setCardBackgroundColor(color5)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color5
        // In night mode, the window background uses darkMain in place of the custom colors, and
        // darkMain is also passed to updateStatusBarColor.
        if (Classes(this).detectNightMode(this)){
            window.decorView.setBackgroundColor(getColor(R.color.darkMain))
            val classes = Classes(this)
            classes.updateStatusBarColor(window,this,getColor(R.color.darkMain),true)
        }
    }
    /**
     * color is a color resource id from the adapter. The !! throws on null, and getColor throws if
     * the id is not a color resource.
     */
    override fun CustomClicked(color: Int?) {
        val uwi1 = getColor(color!!)
        card1?.setCardBackgroundColor(uwi1)
    }

    override fun CustomClicked1(color: Int?) {
        val uwi1 = getColor(color!!)
        card2?.setCardBackgroundColor(uwi1)
    }

    /**
     * The third slot also recolors customCurrentCon, matching setTheme's use of color3.
     */
    override fun CustomClicked2(color: Int?) {
        val uwi1 = getColor(color!!)
        card3?.setCardBackgroundColor(uwi1)
        binding.customCurrentCon.setBackgroundColor(uwi1)
    }

    /**
     * The fourth slot also recolors customView, matching setTheme's use of color4.
     */
    override fun CustomClicked3(color: Int?) {
        val uwi1 = getColor(color!!)
        card4?.setCardBackgroundColor(uwi1)
        binding.customView.setBackgroundColor(uwi1)
    }

    /**
     * The fifth slot also sets the navigation bar at once, matching setTheme's use of color5.
     */
    override fun CustomClicked4(color: Int?) {
        val uwi1 = getColor(color!!)
        card5?.setCardBackgroundColor(uwi1)
        window.navigationBarColor = uwi1
    }
}
