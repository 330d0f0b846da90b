/*
 * Presents a consent screen with privacy and terms links and a checkbox, and on confirmation runs
 * first-run setup before opening IntroCustom. onCreate styles the screen, switching to dark colors
 * when Classes reports night mode. dpGo, called with a View, checks the box and, when ticked,
 * stores a flag through saveToPrefsNew, builds the category view model, seeds default categories,
 * writes default preferences and a join time, then finishes. The view model must be built by
 * initVM before getCategoryList uses it.
 */
package com.q61.note

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.q61.note.databinding.ActivityDataTermsBinding
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.introcustom.IntroCustom
import com.q61.note.language.LocaleService
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.nnq.saveToPrefsNew
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class DataTerms : AppCompatActivity() {

  private lateinit var binding: ActivityDataTermsBinding

  private lateinit var catDataViewModel: CategoryDataViewModel

  /**
   * Null until initVM sets pp and np, which are then passed to initCatVM.
   */
  var pp: CharArray? = null
  var np: Int? = null


  val sdf = SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
  val currentDate : String = sdf.format(Date())

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    LocaleService.updateBaseContextLocale(this)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_data_terms)
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    // An "activity" extra of 1 hides the newtcCon card; a missing extra reads as 0 and leaves it
    // visible.
    val intent3 = intent
    val intPos2 = intent3.getIntExtra("activity", 0)
    if(intPos2 == 1){
      binding.newtcCon.visibility = View.GONE
    }


    binding.goPrivacyPolicy.setOnClickListener{
      val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacylink)))
      startActivity(openIntent)
    }
    binding.terms.setOnClickListener{
      val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.termslink)))
      startActivity(openIntent)
    }

    // Checked only once, at creation, against the checkbox's initial state from the layout.
    if (binding.tcCheck.isChecked) {
      binding.tcCheck.setTextColor(getColor(R.color.sText))
      binding.tcCheck.buttonTintList =
        ContextCompat.getColorStateList(this, R.color.sText)
    }
    val classes = Classes(this@DataTerms)
    // introNightMode selects the dark palette below; when it is false the layout's own colors
    // stay.
    val nightMode = classes.introNightMode(this@DataTerms)
    if(nightMode){
      window.decorView.setBackgroundColor(getColor(R.color.darkMain))
      classes.updateStatusBarColor(window, this, getColor(R.color.darkMain), true)

      binding.newtcCon.setCardBackgroundColor(getColor(R.color.darkPri))

      binding.dpTitle.setTextColor(getColor(android.R.color.white))
      binding.dataText.setTextColor(getColor(android.R.color.white))
      binding.dataText1.setTextColor(getColor(android.R.color.white))
      binding.dataText2.setTextColor(getColor(android.R.color.white))
      binding.dataText3.setTextColor(getColor(android.R.color.white))
      binding.dataText4.setTextColor(getColor(android.R.color.white))
      binding.dataText8.setTextColor(getColor(android.R.color.white))

      binding.termsTitle.setTextColor(getColor(android.R.color.white))

      binding.tcCheck.setTextColor(getColor(android.R.color.white))
      binding.terms.setTextColor(getColor(android.R.color.white))
      binding.goPrivacyPolicy.setTextColor(getColor(android.R.color.white))

      binding.moreDataCard.setCardBackgroundColor(getColor(R.color.darkMain))
    }

    // Accent tint and the white arrow apply in both light and dark modes.
    binding.dpGo.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorAccent2))
    binding.dpGo.setRippleColor(ColorStateList.valueOf(getColor(R.color.colorAccent2)))
    setFABColor(binding.dpGo, getColor(R.color.white), R.drawable.arrow1)


  }

  /**
   * Loads the drawable resource, takes a private copy of it, tints that copy with color and sets
   * it as the button image.
   */
  fun setFABColor(button: FloatingActionButton, color: Int, drawable: Int) {
    // The !! throws if the resource id yields no drawable.
    val drawable1 = ResourcesCompat.getDrawable(resources, drawable, null)!!
    val constantState = drawable1.constantState
    // newDrawable plus mutate gives this button its own drawable state, so the filter does not
    // tint other drawables loaded from the same resource.
    val wrapDrawable = constantState!!.newDrawable()
    // MULTIPLY scales each channel by color/255: white (255) leaves the icon's colors unchanged,
    // while a channel of 128 would roughly halve that channel.
    wrapDrawable.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY)
      button.setImageDrawable(wrapDrawable)
  }

  /**
   * Opens DialogData under the tag "newtask".
   */
  fun goMoreData(view: View) {
   val showDataDialog = DialogData()
    showDataDialog.show(supportFragmentManager, "newtask")
    showDataDialog.activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

  }

  // Default appearance and state values for a fresh install
  private fun setCustom(){
    // Each key gets its own editor and asynchronous apply(); every call overwrites earlier values
    // for these keys in "appinfo".
    val sharedPref = getSharedPreferences("appinfo", MODE_PRIVATE)
    val col1x = "t3a"
    val col2x = "t3b"
    val col3x = "t3c"
    val col4x = "t3d"
    val col5x = "t3e"
    val viewType = 0
    val brother = 0
    val review = 0
    val introItem = 2
    val filename1 = ""
    val stage = 0
    val fontFam = "raleway"
    val theme = 3
    val bu = ""


    sharedPref.edit().putString("color1", col1x).apply()
    sharedPref.edit().putString("color2", col2x).apply()
    sharedPref.edit().putString("color3", col3x).apply()
    sharedPref.edit().putString("color4", col4x).apply()
    sharedPref.edit().putString("color5", col5x).apply()
    sharedPref.edit().putString("BGImage", filename1).apply()
    sharedPref.edit().putString("font", fontFam).apply()
    sharedPref.edit().putInt("viewType", viewType).apply()
    sharedPref.edit().putInt("review", review).apply()
    sharedPref.edit().putInt("intro", introItem).apply()
    sharedPref.edit().putInt("stage", stage).apply()
    sharedPref.edit().putString("bu", bu).apply()
    sharedPref.edit().putInt("theme", theme).apply()
    // darkmode is stored from the value named brother, which is 0.
    sharedPref.edit().putInt("darkmode", brother).apply()
    sharedPref.edit().putInt("backup", 0).apply()
  }
  /**
   * Stores the current epoch time in milliseconds as joinDate; each call overwrites the earlier
   * value.
   */
  private fun setMainInfo(){
    val sharedPref = getSharedPreferences("mainInfo", MODE_PRIVATE)
    val now11 = System.currentTimeMillis()
    sharedPref.edit().putLong("joinDate", now11).apply()

  }
  fun dpGo(view: View) {
    val agreed = binding.tcCheck.isChecked
    if(agreed){
      saveToPrefsNew(this, 1)
      // initVM has to run before getCategoryList, which uses the lateinit catDataViewModel and
      // would throw UninitializedPropertyAccessException otherwise.
      initVM()
      getCategoryList()

      setCustom()
      setMainInfo()

      val intent = Intent(this, IntroCustom::class.java)
      startActivity(intent)
      // finish removes this screen, so Back from IntroCustom does not return to it.
      finish()
    }else{

      // When unticked, the checkbox turns to the warning color and a long toast asks for
      // agreement; nothing is saved and no screen opens.
      binding.tcCheck.setTextColor(getColor(R.color.colorWarning))
      binding.tcCheck.buttonTintList =
        ContextCompat.getColorStateList(this, R.color.colorWarning)
      Toast.makeText(this, "Please read and agree to the Terms & Conditions and Privacy Policy before proceeding", Toast.LENGTH_LONG).show()
    }
  }

  private fun initVM(){
    // Gets values from KeyProvider and getTypeNew and hands them to VMInit.initCatVM, whose
    // factory builds the CategoryDataViewModel; the !! throws if getTypeNew returns null.
    val ddq = KeyProvider()
    pp = ddq.getKey(this@DataTerms)
    np = getTypeNew(this@DataTerms)!!

    val init = VMInit()


    //CATEGORY MAIN
    val appF = init.initCatVM(
      pp!!, np!!, application
    )
    // The provider is scoped to this activity and uses the factory returned by initCatVM.
    catDataViewModel = ViewModelProvider(this, appF)
      .get(CategoryDataViewModel::class.java)
    //CATEGORY MAIN
  }

  private fun getCategoryList(){
    // Names come from string resources, so the stored categories are in the current locale's
    // language.
    val preStringArray = arrayOf(
      getString(R.string.Research),
      getString(R.string.Shopping),
      getString(R.string.Selfcare),
      getString(R.string.Health),
      getString(R.string.Fitness),
      getString(R.string.Wishlist),
      getString(R.string.Errands),
      getString(R.string.Chores),
      getString(R.string.Work),
      getString(R.string.Money),
      getString(R.string.Ideas),
      getString(R.string.Daily),
      getString(R.string.General)
    )

    // Inserts thirteen CategoryData rows, each with a fresh random UUID, the localized name, an
    // empty string and 0.
    for (i in preStringArray.indices) {
      val localUuid = UUID.randomUUID().toString()
      val catListData = CategoryData(
        localUuid,
        preStringArray[i],
        "",
        0
      )
      catDataViewModel.insert(catListData)
    }

  }


}
