/*
 * Drives the app's first-run path under Robolectric. The launcher intent opens MainActivity. At
 * each step a click is checked to have started the expected next screen and finished the current
 * one, and that intent is then built into the next activity. Along the way the tests read the
 * shared preferences and the category Room database that the screens write, polling the main
 * looper while background writes land. Each test installs the Picasso and fonts providers first,
 * and afterwards closes and clears the category database singleton so the next test opens a fresh
 * one.
 */
package com.q61.note

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.provider.FontsContractCompat
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.viewpager.widget.ViewPager
import com.q61.note.appdata.AppInfoClass
import com.q61.note.blocks.installFontsProvider
import com.q61.note.blocks.waitFor
import com.q61.note.db.CategoryDataDao
import com.q61.note.db.CategoryDataRoomDB
import com.q61.note.introcustom.IntroCustom
import com.q61.note.nnq.KeyProvider
import com.q61.note.premium.Premium
import com.q61.note.tags.AppStart
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The start and onboarding, from MainActivity as the launcher opens it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Gives the font test a folder of its own, which JUnit deletes after the test.
     */
    @get:Rule val folder = TemporaryFolder()

    /**
     * Robolectric starts no manifest providers, so Picasso's provider and the fonts provider are
     * set up by hand before any screen loads images or downloadable fonts.
     */
    @Before
    fun providers() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        installFontsProvider()
    }

    /**
     * The database singleton sits in a static field that outlives the test's application. Closing
     * it and setting it to null makes the next test's getInstance build a new one. single() fails
     * the test unless exactly one field name starts with INSTANCE.
     */
    @After
    fun closeCategoryData() {
        // The font test sets this system property; clearing it keeps it from carrying into later
        // tests in the same JVM.
        System.clearProperty("fonts.dir")
        val field = CategoryDataRoomDB::class.java.declaredFields.single { it.name.startsWith("INSTANCE") }
        field.isAccessible = true
        (field.get(null) as RoomDatabase?)?.close()
        field.set(null, null)
    }

    @Test
    fun newInstallGoesFromIntroThroughTermsAndThemePickToPremium() {
        // start builds whatever activity class the intent's component names, so this also checks
        // that the launcher entry is MainActivity.
        val main = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals(5, main.findViewById<ViewPager>(R.id.vizPager).adapter!!.count)
        main.findViewById<View>(R.id.startCard).performClick()

        // next asserts that the click started DataTerms and finished MainActivity, then hands back
        // that intent for start to build.
        val terms = start(next(main, DataTerms::class.java))
        terms.findViewById<View>(R.id.moreDataCard).performClick()
        // Runs the tasks the click posted to the main looper before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        // the data-use dialog
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dataDialogCard).isShown)
        ShadowDialog.getLatestDialog().dismiss()
        val box = terms.findViewById<CheckBox>(R.id.tcCheck)
        terms.findViewById<View>(R.id.dpGo).performClick()
        // unticked: a warning, no way on
        assertNull(shadowOf(terms).nextStartedActivity)
        assertEquals(app.getColor(R.color.colorWarning), box.currentTextColor)
        box.isChecked = true
        terms.findViewById<View>(R.id.dpGo).performClick()

        val custom = start(next(terms, IntroCustom::class.java))
        // The getString and getInt defaults here differ from every expected value, so a key the
        // terms screen failed to write makes the assertion fail.
        val info = prefs("appinfo")
        assertEquals(listOf("t3a", "raleway", 3, 2), listOf(info.getString("color1", ""), info.getString("font", ""),
            info.getInt("theme", 0), info.getInt("intro", 0)))
        // The default of 0 means any stored join timestamp passes, but a missing one does not.
        assertTrue(prefs("mainInfo").getLong("joinDate", 0) > 0)
        val tags = CategoryDataRoomDB.getInstance(app, KeyProvider().getKey(app), 1).categoryDataDAO()
        // The default tags are written off the main thread, so the count is polled for up to ten
        // seconds, running the main looper between checks. A timeout shows up as a wrong count in
        // the assertion below.
        val end = System.currentTimeMillis() + 10_000
        while (names(tags).size < 13 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(13, names(tags).size)
        // The names are read from resources, so the check follows whatever locale the test runs
        // in.
        assertTrue(names(tags).containsAll(listOf(app.getString(R.string.Daily), app.getString(R.string.General))))

        // a theme pick is stored and shown
        val themes = custom.findViewById<RecyclerView>(R.id.ccRV)
        // the first free theme, theme 1 (the default is theme 3)
        themes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.themeMainCon).performClick()
        assertEquals(1, prefs("appinfo").getInt("theme", 0))
        // The pick also stores a colour name, and the screen's title is repainted in that colour
        // at once.
        assertEquals("t1d", prefs("appinfo").getString("color4", ""))
        assertEquals(app.getColor(R.color.t1d), custom.findViewById<TextView>(R.id.premTitle1).currentTextColor)
        // a font pick is stored (the first font, Lato; the default is raleway)
        val fonts = custom.findViewById<RecyclerView>(R.id.fontRV)
        fonts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cards).performClick()
        assertEquals("lato", prefs("appinfo").getString("font", ""))
        // Continuing from the customise screen starts Premium, which next checks below.
        custom.findViewById<View>(R.id.dpGo).performClick()

        val premium = start(next(custom, Premium::class.java))
        // Premium learns which screen opened it through the activity extra.
        assertEquals("S", premium.intent.getStringExtra("activity"))
        premium.findViewById<View>(R.id.goPremium).performClick()
        // the store answers unpaid: the user stays free and on the premium screen
        assertEquals(0, AppInfoClass().GetPremiumState(app))
        assertNull(shadowOf(premium).nextStartedActivity)
        // Skipping is the way on; next also checks that Premium finished.
        premium.findViewById<View>(R.id.skipCard).performClick()
        // Building the Dashboard checks that it can be created and resumed after the onboarding.
        start(next(premium, Dashboard::class.java))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures text with the fonts' own glyphs
    fun fontCardsShowTheirNamesAndThePickedFontReachesTheDashboard() {
        val main = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        main.findViewById<View>(R.id.startCard).performClick()
        val terms = start(next(main, DataTerms::class.java))
        terms.findViewById<CheckBox>(R.id.tcCheck).isChecked = true
        terms.findViewById<View>(R.id.dpGo).performClick()
        val custom = start(next(terms, IntroCustom::class.java))
        val fonts = custom.findViewById<RecyclerView>(R.id.fontRV)
        // The names are in the font list's order, so the RecyclerView's adapter position i should
        // show names[i].
        val names = Fonts().getFonts(app).map { it.key }
        // each card's name comes with its font from the fonts provider
        waitFor("the font cards' names") {
            // Only the children laid out so far are checked, each against the name at its own
            // adapter position, so an offset or recycled child still maps to the right name.
            fonts.childCount > 0 && (0 until fonts.childCount).map { fonts.getChildAt(it) }.all {
                it.findViewById<TextView>(R.id.font).text == names[fonts.getChildAdapterPosition(it)]
            }
        }
        // Oldenburg's position is looked up by name rather than fixed, so reordering the font list
        // does not break the test. The stored key is the name in lower case.
        AppStart.tapRow(custom, R.id.fontRV, names.indexOf("Oldenburg"), R.id.cards)
        assertEquals("oldenburg", prefs("appinfo").getString("font", ""))
        custom.findViewById<View>(R.id.dpGo).performClick()
        val premium = start(next(custom, Premium::class.java))
        premium.findViewById<View>(R.id.skipCard).performClick()
        // The Dashboard intent is kept so it can be started twice: once with the normal fonts
        // folder, and once with a folder that lacks the picked family.
        val dashboard = next(premium, Dashboard::class.java)
        val search = start(dashboard).findViewById<TextView>(R.id.searchName)
        val oldenburg = Typeface.createFromFile("src/main/res/font/oldenburg.ttf")
        // The provider's Typeface and one made from the file are different objects, so they are
        // compared by measured text width. The widths match once the provider's Oldenburg is
        // applied.
        waitFor("Oldenburg on the Dashboard") { width(search.typeface) == width(oldenburg) }

        // a family that the fonts folder lacks: the request fails and the views keep their typeface
        val dir = folder.newFolder()
        // Only lato.ttf goes into the new folder, so a request for Oldenburg finds nothing there.
        File("src/main/res/font/lato.ttf").copyTo(File(dir, "lato.ttf"))
        System.setProperty("fonts.dir", dir.path)
        // Clears the cached typefaces so the second Dashboard asks the provider again, instead of
        // reusing the Oldenburg found earlier.
        FontsContractCompat.resetTypefaceCache()
        val search2 = start(dashboard).findViewById<TextView>(R.id.searchName)
        val before = search2.typeface
        // requests are answered in turn: once a later one is answered, the Dashboard's was
        val probe = TextView(app)
        // This Lato request is made after the Dashboard's, on a throwaway view. Lato is in the
        // folder, so this request succeeds.
        Fonts().getAnyFont("Lato", app, arrayListOf(probe), Handler(Looper.getMainLooper()))
        waitFor("a later request's font") { width(probe.typeface) == width(Typeface.createFromFile(File(dir, "lato.ttf"))) }
        // assertSame checks identity: any typeface the failed request set, even an equal one,
        // fails here.
        assertSame(before, search2.typeface)
    }

    @Test
    fun aLanguagePickIsStoredAndTheIntroStartsAgain() {
        // The cast to AppCompatActivity gives access to the support fragment manager that holds
        // the language fragment.
        val main = start(Intent(app, MainActivity::class.java)) as AppCompatActivity
        val home = main.supportFragmentManager.findFragmentById(R.id.langFrame) as PreferenceFragmentCompat
        // Takes entry 8 of the language list; the assertion below expects it to be stored as fr.
        val french = app.resources.getStringArray(R.array.language_array)[8]
        // callChangeListener runs the preference's listener as a user's pick would, without
        // opening the list dialog.
        home.findPreference<ListPreference>("appLanguage")!!.callChangeListener(french)
        assertEquals("fr", prefs("app").getString("appLanguage", ""))
        // After the pick, the intro starts itself again.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theIntroRecreatedStillTakesALanguagePick() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // recreate destroys and rebuilds the activity, as on a configuration change. The fragment
        // looked up next is the one present after the rebuild.
        main.recreate()
        val home = main.get().supportFragmentManager.findFragmentById(R.id.langFrame) as PreferenceFragmentCompat
        home.findPreference<ListPreference>("appLanguage")!!.callChangeListener(app.resources.getStringArray(R.array.language_array)[8])
        assertEquals("fr", prefs("app").getString("appLanguage", ""))
    }

    @Test
    fun returningUserGoesStraightToDashboard() {
        // An existing CategoryData database file, even an empty one, is what makes this a
        // returning start. mkdirs is needed because the database folder may not exist yet in a
        // fresh application.
        app.getDatabasePath("CategoryData").apply { parentFile!!.mkdirs() }.createNewFile()
        // Only onCreate is run, and the Dashboard intent has already been started by then.
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        next(main, Dashboard::class.java)
    }

    /**
     * The intent's component gives the class. setup then drives the activity through create, start
     * and resume, so its views can be clicked.
     */
    private fun start(intent: Intent): Activity {
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The screen that [from] started, which must be [screen], with [from] finished. */
    private fun next(from: Activity, screen: Class<out Activity>): Intent {
        // nextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        assertTrue(from.isFinishing)
        return intent
    }

    /**
     * runBlocking on the IO dispatcher keeps the query off the test's main thread and waits for
     * its list.
     */
    private fun names(tags: CategoryDataDao) = runBlocking(Dispatchers.IO) { tags.getCategories() }.map { it.name }

    /** A text's width in [face]: the same font file gives the same glyph widths. */
    private fun width(face: Typeface?) = Paint().apply { typeface = face; textSize = 40f }.measureText("Oldenburg 0123")

    /**
     * Opens the same named preference files the screens write, in MODE_PRIVATE.
     */
    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
}
