/*
 * Builds a settings screen whose rows open backup, export, category, customization, tutorial,
 * premium and data screens, or open web pages through ACTION_VIEW. onCreate demands that the host
 * context implement MoreFragCallback, so the close button can hand dismissal back to it.
 * onCreateView inflates the binding, starts a "fonts" handler thread, loads the customization
 * record and premium state from AppInfoClass, then applies visibility, background, colors and
 * fonts and fills the language pane, all before wiring the click listeners. The Dashboard in `app`
 * supplies the fragment manager that holds the language pane.
 */
package com.q61.note

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.custom.Customize
import com.q61.note.databinding.FragMoreBinding
import com.q61.note.export.Export
import com.q61.note.gdX.GoogleDrive
import com.q61.note.language.PreferenceFragment
import com.q61.note.localbu.LocalBR
import com.q61.note.premium.Premium
import com.q61.note.starter.DialogTutorial
import com.q61.note.tags.Categories
import com.q61.note.util.ImageUtil

/**
 * The Dashboard passed in hosts the language fragment in its own fragment manager; a fragment the
 * system re-created takes the Dashboard it is attached to in onAttach.
 */
class MoreFrag() : Fragment() {
	/**
	 * Set either by the secondary constructor or, when still uninitialized, by onAttach from the
	 * host activity; reading it before either runs throws UninitializedPropertyAccessException.
	 */
	lateinit var app: Dashboard

	constructor(app: Dashboard) : this() { this.app = app }

	/**
	 * Implemented by the host context; onCreate stores it and the close button calls close() on
	 * it.
	 */
	interface MoreFragCallback {
		fun close()
	}

	companion object{}
	private lateinit var mHandler: Handler
	private lateinit var binding:FragMoreBinding
	private lateinit var custom: ModelAppInfo
	private var callback: MoreFragCallback? = null

	var premium = 0 //0:非Premiumユーザー 1:Premiumユーザー

	/**
	 * Instance method: it needs an already-set `app` because the new fragment is built with the
	 * same Dashboard. The bundle carries six values, but only "premium" is read back, in onCreate.
	 */
	fun newInstance(
		blockUID:String,
		color2: Int,
		color1:Int,
		bg:String,
		font:Int,
		premium:Int
	): MoreFrag {
		val frag = MoreFrag(app)
		val bundle= Bundle()
		bundle.putString("blockUID",blockUID)
		bundle.putInt("color1",color1)
		bundle.putInt("color2",color2)
		bundle.putInt("font",font)
		bundle.putString("bg",bg)
		bundle.putInt("premium",premium)
		frag.arguments = bundle
		return frag
	}
	private var bgImage = ""

	/**
	 * The guard keeps a Dashboard passed to the constructor; otherwise the cast throws
	 * ClassCastException if the host activity is not a Dashboard.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (!::app.isInitialized) app = requireActivity() as Dashboard
	}
	/**
	 * requireArguments() throws IllegalStateException when the fragment has no bundle, so the
	 * fragment has to be created through newInstance. The premium value read here is replaced
	 * again in onCreateView.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val fragment = context
		callback = if (fragment is MoreFragCallback) {
			fragment
		} else {
			throw RuntimeException("$context must implement SampleCallback")
		}
		premium = requireArguments().getInt("premium")
		HandlerThread("fonts").start()
	}
	/**
	 * The order is significant: binding must exist before any view is touched, mHandler before
	 * setTheme hands it to Fonts, and custom before getCustomColors reads it.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.frag_more,container,false)

		//ダークテーマ
		val themeClass = Classes(requireContext())
		if (themeClass.detectNightMode(requireContext())) {
			requireActivity().window.decorView.setBackgroundColor(requireContext().getColor(R.color.darkMain))
			Classes(requireContext()).updateStatusBarColor(requireActivity().window,requireContext(),requireContext().getColor(R.color.darkMain), true) }

		//フォント読み込み用Worker
		val fontThread = HandlerThread("fonts")
		fontThread.start()
		// The handler posts to the worker thread's looper; setTheme passes it to Fonts.getAnyFont
		// so font loading can run off the main thread.
		mHandler = Handler(fontThread.looper)

		//カスタマイズ情報とPremium情報
		custom = AppInfoClass().GetCustomInfo(requireContext())
		// The stored state replaces the bundle value, so getUserSettings reacts to what
		// AppInfoClass reports rather than to the caller's argument.
		premium = AppInfoClass().GetPremiumState(requireContext())

		//カスタマイズ情報を取得
		getUserSettings()
		getCustomColors()


		// Clears activities above GoogleDrive in the task, starts it with NEW_TASK and finishes
		// the current activity, so going back does not return here.
		binding.brCon.setOnClickListener {
			val intent = Intent(requireContext(), GoogleDrive::class.java)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			startActivity(intent)
			requireActivity().finish()
		}

		//端末内バックアップ
		binding.exCon.setOnClickListener {
			startActivity(Intent(requireContext(),LocalBR::class.java))
		}

		//テキストデータ出力
		binding.expCon.setOnClickListener {
			startActivity(Intent(requireContext(),Export::class.java))
		}



		binding.categoryCon.setOnClickListener {
			startActivity(Intent(requireContext(),Categories::class.java))
		}


		//カスタマイズ
		binding.customizeCon.setOnClickListener {
			startActivity(Intent(requireContext(),Customize::class.java))
		}

		//レビュー
		binding.reviewCon.setOnClickListener {
			startActivity(Intent(
				Intent.ACTION_VIEW,
				Uri.parse(getString(R.string.applink))
			))
		}

		//プライバシーポリシー
		binding.privacyCon.setOnClickListener {
			startActivity(Intent(
				Intent.ACTION_VIEW,
				Uri.parse(getString(R.string.privacylink))
			))
		}

		//利用規約
		binding.termsCon.setOnClickListener {
			startActivity(Intent(
				Intent.ACTION_VIEW,
				Uri.parse(getString(R.string.termslink))
			))
		}

		//お問い合わせフォーム
		binding.supportCon.setOnClickListener {
			startActivity(Intent(
				Intent.ACTION_VIEW,
				Uri.parse(getString(R.string.feedbacklink))
			))
		}

		//カテゴリー
		binding.categoryCon.setOnClickListener {
			startActivity(Intent(requireContext(),Categories::class.java))
		}
		// Throws NullPointerException if callback is null; onCreate either sets it or throws, so
		// it is set whenever the view exists.
		binding.close.setOnClickListener {
			callback!!.close()
		}

		//インフォーボタン
		binding.infoCon.setOnClickListener {
			startActivity(Intent(requireContext(),DialogTutorial::class.java))
		}

		//データ管理
		binding.dataCon.setOnClickListener {
			goData()
		}

		//Premiumオンにする
		binding.premiumMainM.setOnClickListener {
			premiumOn()
		}
		return binding.root
	}
	//データ管理
	fun goData() {
		val dialog = DialogData()
		dialog.show(requireActivity().supportFragmentManager, "newtask")

		// 背景を透明にて表示
		val window = dialog.activity?.window
		// The safe call leaves the window unchanged when the dialog has no activity yet.
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
	}

	//Googleドライブでバックアップ
	fun goBR() {
		startActivity(Intent(requireContext(), GoogleDrive::class.java))
	}
	fun goCustom() {
		startActivity(Intent(requireContext(), Customize::class.java))
	}
	//アプリ内レビュー
	private fun inAppReview() {
		val manager: ReviewManager = ReviewManagerFactory.create(requireContext())
		val request: Task<ReviewInfo> = manager.requestReviewFlow()
		request.addOnCompleteListener { task ->
			if (task.isSuccessful) {
				// We can get the ReviewInfo object
				val reviewInfo = task.result
				val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
				flow.addOnCompleteListener {
					// The flow has finished. The API does not indicate whether the user
					// reviewed or not, or even whether the review dialog was shown. Thus, no
					// matter the result, we continue our app flow.
				}
			} else {
				// There was some problem, continue regardless of the result.
			}
		}
	}
	/**
	 * Only the value 1 hides the upgrade entry; 0 or any other value shows it.
	 */
	private fun getUserSettings() {
		if (premium==1) {
			binding.premiumMainM.visibility = View.GONE
		} else {
			binding.premiumMainM.visibility = View.VISIBLE
		}
	}
	//Premiumをオンにする
	fun premiumOn() {
		val intent = Intent(requireContext(), Premium::class.java)
		intent.putExtra("activity","M")
		startActivity(intent)
		requireActivity().finish()
	}
	/**
	 * The `!!` operators throw NullPointerException if the stored image, any of the five colors or
	 * the font is null. An image name containing "BGN" goes to setBGinDBCustom and any other name
	 * goes to setBGinDBDefaults; an empty name hides the background view.
	 */
	private fun getCustomColors() {
		//カスタマイズカラーを設定
		bgImage = custom.BGImage!!
		if (custom.BGImage != "") {
			if (bgImage.contains("BGN")) {
				ImageUtil().setBGinDBCustom(requireContext(),binding.bgImageS,custom.BGImage!!)
			} else {
				ImageUtil().setBGinDBDefaults(requireContext(),binding.bgImageS,custom.BGImage!!)}
		} else {
			binding.bgImageS.visibility = View.GONE }
		val color1 = custom.color1!!
		val color2 = custom.color2!!
		val color3 = custom.color3!!
		val color4 = custom.color4!!
		val color5 = custom.color5!!
		val font = custom.font

		setTheme(color1,color2,color3,color4,color5,font!!)
		//言語設定
		val langFragment: Fragment = PreferenceFragment(Dashboard())
		val fragmentManager = app.supportFragmentManager
		val fragmentTransaction = fragmentManager.beginTransaction()
		fragmentTransaction.replace(R.id.langFrame, langFragment).commit()
	}
	/**
	 * Role of each color: color1–color5 fill cards ct1–ct5, color3 also tints every row icon,
	 * color5 tints the back arrow and colors the navigation bar, and color1 colors the status bar
	 * only in the light branch.
	 */
	private fun setTheme(
		color1: Int,
		color2: Int,
		color3: Int,
		color4: Int,
		color5: Int,
		font: Int
	) {
		// These thirteen titles are the views that receive the custom font, and the same set is
		// turned white in the dark branch.
		val textList: ArrayList<TextView> = arrayListOf(
			binding.categoryTitle,binding.privacyTitle,binding.termsTitle,binding.brTitle, binding.customizeTitle, binding.reviewTitle, binding.supportTitle, binding.dataTitle, binding.moreTitle,binding.infoTitle,binding.langTitle,binding.exTitle,binding.expTitle)

		//フォント
		Fonts().getAnyFont(Fonts().checkFont(font, requireContext()),requireContext(),textList,mHandler) // App font
		// color
		binding.ct1.setCardBackgroundColor(color1)
		binding.ct2.setCardBackgroundColor(color2)
		binding.ct3.setCardBackgroundColor(color3)
		binding.ct4.setCardBackgroundColor(color4)
		binding.ct5.setCardBackgroundColor(color5)

		binding.exIcon.setColorFilter(color3)
		binding.expIcon.setColorFilter(color3)
		binding.categoryIcon.setColorFilter(color3)
		binding.privacyIcon.setColorFilter(color3)
		binding.termsIcon.setColorFilter(color3)
		binding.brIcon.setColorFilter(color3)
		binding.customizeIcon.setColorFilter(color3)
		binding.reviewIcon.setColorFilter(color3)
		binding.supportIcon.setColorFilter(color3)
		binding.languageIcon.setColorFilter(color3)
		binding.dataIcon.setColorFilter(color3)
		binding.infoIcon.setColorFilter(color3)
		binding.back.setColorFilter(color5)
		// Window bar colors are only drawn by the window when this flag is set, so it is added
		// before navigationBarColor is assigned.
		requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		requireActivity().window.navigationBarColor = color5

		//ダークテーマ
		val themeClass = Classes(requireContext())
		// Dark mode forces black behind the screen and status bar and the darkPri color behind the
		// rows, so the custom colors stay only on the cards, icons and navigation bar.
		if (themeClass.isDarkTheme(requireContext())) {
			binding.moreMain.setBackgroundColor(requireContext().getColor(android.R.color.black))
			requireActivity().window.statusBarColor = requireContext().getColor(android.R.color.black)
			// 第二引数で透明度(アルファ値)を設定できる
			ColorUtils.setAlphaComponent(requireContext().getColor(android.R.color.black), 30)

			binding.exCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.expCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.categoryCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.privacyCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.termsCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.brCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.customizeCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.reviewCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.supportCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.dataCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.infoCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.languageCon.setBackgroundColor(requireContext().getColor(R.color.darkPri))
			binding.categoryTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.privacyTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.termsTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.brTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.customizeTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.reviewTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.supportTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.dataTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.moreTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.infoTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.langTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.exTitle.setTextColor(requireContext().getColor(android.R.color.white))
			binding.expTitle.setTextColor(requireContext().getColor(android.R.color.white))

		} else {
			requireActivity().window.statusBarColor = color1
		}
	}
}
