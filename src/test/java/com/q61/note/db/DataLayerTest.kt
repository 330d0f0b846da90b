/*
 * Exercises the five Room databases through their view models, DAOs and getInstance singletons
 * under Robolectric, after saveToPrefsNew(app, 1) and a single read of the key pp and type np in
 * acceptTerms. Writes go through view-model calls that return a Job. await polls that Job while
 * draining the main looper, and observed reads the first LiveData value the same way.
 * closeDatabases closes and clears each class's static INSTANCE field by reflection, so every test
 * builds fresh database objects. The migration test writes version-1 files with the platform
 * SQLite API before Room ever opens them.
 */
package com.q61.note.db

import android.app.Application
import android.content.ContextWrapper
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.room.RoomDatabase
import com.q61.note.custom.CustomData
import com.q61.note.custom.CustomDataRoomDB
import com.q61.note.custom.CustomDataViewModel
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getCharKey
import com.q61.note.nnq.getTypeNew
import com.q61.note.nnq.saveToPrefsNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The five databases, opened as the app opens them after the terms screen (DataTerms.dpGo). */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Key and type handed to every getInstance and VMInit call below; they are filled once in
     * acceptTerms, so all calls in one test share the same pair.
     */
    private lateinit var pp: CharArray
    private var np = 0

    @Before
    fun acceptTerms() {
        // Must come before getTypeNew: if that returns null, the !! two lines down fails the
        // setup.
        saveToPrefsNew(app, 1)
        pp = KeyProvider().getKey(app)
        np = getTypeNew(app)!!
    }

    @After
    fun closeDatabases() {
        // Closing and nulling each INSTANCE makes the next getInstance build a new database object
        // instead of reusing one left open by an earlier test.
        listOf(BlockDataRoomDB::class.java, ItemDataRoomDB::class.java, CategoryDataRoomDB::class.java,
            MainDataRoomDB::class.java, CustomDataRoomDB::class.java).forEach { resetInstance(it) }
    }

    @Test
    fun keyIsTheSameOnAnyContextAndFollowsTheChars() {
        // The same chars give the same key whether the Context is the Application or a wrapper
        // around it, and changing only the last char from 3 to 4 must give a different key.
        val key = getCharKey("abc123".toCharArray(), app, 0)
        assertArrayEquals(key, getCharKey("abc123".toCharArray(), ContextWrapper(app), 0))
        assertFalse(key.contentEquals(getCharKey("abc124".toCharArray(), app, 0)))
    }

    @Test
    fun blockRowsGoThroughTheViewModel() {
        // The result of initBlockVM serves as the factory that builds the view model bound to pp
        // and np.
        val vm = VMInit().initBlockVM(pp, np, app).create(BlockDataViewModel::class.java)
        // b1 gets type 2 and b2 gets type 1. await blocks until each insert's Job finishes, so the
        // update below finds b1 already stored.
        vm.insert(block("b1", 2)).await()
        vm.insert(block("b2", 1)).await()
        vm.updateBlockCheck(3, "b1").await()
        // Only b1 matches type 2 and uid b1, and it reads back with check 3. getAllBlock filters
        // on neither, so both rows count and the size is 2.
        val rows = runBlocking(Dispatchers.IO) { vm.getBlockDataByUID2(2, "b1") }
        assertEquals(listOf("b1" to 3), rows.map { it.blockUID to it.check })
        assertEquals(2, runBlocking(Dispatchers.IO) { vm.getAllBlock() }.size)
    }

    @Test
    fun itemsOfABlockLeaveTheOpenListWhenCheckedOff() {
        val vm = VMInit().initItemVM(pp, np, app).create(ItemDataViewModel::class.java)
        vm.insert(item("i1", "b1", "Milk")).await()
        vm.insert(item("i2", "b1", "Eggs")).await()
        // Giving i2 a completed date takes Eggs out of the open list, so getItemData2 with type 2,
        // an empty second argument and block b1 returns only Milk.
        vm.updateCheckItemDate("done", "i2").await()
        val open = runBlocking(Dispatchers.IO) { vm.getItemData2(2, "", "b1") }
        assertEquals(listOf("Milk"), open.map { it.title })
    }

    @Test
    fun tagsComeBackInPriorityOrder() {
        val vm = VMInit().initCatVM(pp, np, app).create(CategoryDataViewModel::class.java)
        // c1 has priority 2 and c2 has priority 0. After c1 is renamed to Home, the list reads
        // Ideas (0) then Home (2): lower numbers come first.
        vm.insert(CategoryData("c1", "Work", "", 2)).await()
        vm.insert(CategoryData("c2", "Ideas", "", 0)).await()
        vm.updateCategory("Home", "c1").await()
        assertEquals(listOf("Ideas", "Home"), vm.allCategoryData.observed().map { it.name })
    }

    @Test
    fun legacySettingsRowsReadBack() {
        val main = MainDataViewModel(app)
        // After updateIntro(3), the single settings row must read back with Theme 3 and Intro 3.
        main.insert(MainData("u", 3, 0, 1, "", "", 1, 0, 0)).await()
        main.updateIntro(3).await()
        assertEquals(listOf(3 to 3), main.allMainData.observed().map { it.Theme to it.Intro })

        val custom = CustomDataViewModel(app)
        custom.insert(CustomData(1, 2, 3, 4, 5, "bg", 7)).await()
        // the one settings row keeps id 0: a second insert is ignored
        custom.insert(CustomData(9, 9, 9, 9, 9, "other", 9)).await()
        assertEquals(listOf("bg"), custom.allCustomData.observed().map { it.BGImage })
    }

    @Test
    fun liveDataSeesWritesMadeThroughAnotherGetInstance() {
        val vm = VMInit().initBlockVM(pp, np, app).create(BlockDataViewModel::class.java)
        var seen: List<BlockData>? = null
        // The first emission, even an empty list, sets seen. Waiting for it first means the later
        // insert has to arrive as a change, not as the initial load.
        vm.allBlockData.observeForever { seen = it }
        waitFor { seen != null }
        // The row is written straight through the DAO of a getInstance result, bypassing the view
        // model. allBlockData only picks it up if that is the same database object whose change
        // tracking feeds the LiveData.
        runBlocking(Dispatchers.IO) { BlockDataRoomDB.getInstance(app, pp, np).blockDataDAO().insertBlock(block("b9", 1)) }
        waitFor { seen!!.any { it.blockUID == "b9" } }
        // the other four hand out one database object too
        assertSame(ItemDataRoomDB.getInstance(app, pp, np), ItemDataRoomDB.getInstance(app, pp, np))
        assertSame(CategoryDataRoomDB.getInstance(app, pp, np), CategoryDataRoomDB.getInstance(app, pp, np))
        assertSame(MainDataRoomDB.getInstance(app, pp, np), MainDataRoomDB.getInstance(app, pp, np))
        assertSame(CustomDataRoomDB.getInstance(app, pp), CustomDataRoomDB.getInstance(app, pp))
    }

    @Test
    fun migrationsKeepVersion1RowsAndAddTheNewColumns() {
        // np 1: keyed as DataTerms keys; np 2: keyed from the built-in seed
        for (type in listOf(1, 2)) {
            // Each pass writes a version-1 BlockData file. Type 1, uid b1, title Old and check 2
            // fill the placeholders, and the NULL id lets AUTOINCREMENT assign one.
            version1File("BlockData", "CREATE TABLE `BlockData` (`type` INTEGER NOT NULL, `theme` INTEGER NOT NULL, " +
                "`createdDate` TEXT NOT NULL, `date` TEXT NOT NULL, `image` TEXT NOT NULL, `category` TEXT NOT NULL, " +
                "`color` INTEGER NOT NULL, `blockUID` TEXT NOT NULL, `title` TEXT NOT NULL, `totalAmount` REAL NOT NULL, " +
                "`position` INTEGER NOT NULL, `check` INTEGER NOT NULL, `star` INTEGER NOT NULL, " +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                "INSERT INTO BlockData VALUES (?,0,'','','','',0,?,?,0,0,2,0,NULL)", 1, "b1", "Old")
            // Opening the file through Room with this pass's type upgrades it from version 1. The
            // lookup uses type 1 and uid b1, as inserted.
            val block = runBlocking(Dispatchers.IO) {
                BlockDataRoomDB.getInstance(app, pp, type).blockDataDAO().getBlockDataByUID2(1, "b1")
            }.single()
            // The old values survive, and bg and updatedDate, which version 1 lacks, read back as
            // empty strings.
            assertEquals(listOf("Old", 2, "", ""), listOf(block.title, block.check, block.bg, block.updatedDate))

            // Version-1 ItemDB has no reminder or recurring column. Its one row is i1 in block b1
            // with type 2, which is the row getItemData2 below must find.
            version1File("ItemData", "CREATE TABLE `ItemDB` (`ItemUID` TEXT NOT NULL, `dayUID` TEXT NOT NULL, " +
                "`BlockUID` TEXT NOT NULL, `Type` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Description` TEXT NOT NULL, " +
                "`Image` TEXT NOT NULL, `Theme` INTEGER NOT NULL, `CreatedDate` TEXT NOT NULL, `CompletedDate` TEXT NOT NULL, " +
                "`Amount` REAL NOT NULL, `ReminderHour` INTEGER NOT NULL, `ReminderMin` INTEGER NOT NULL, " +
                "`ReminderDays` TEXT NOT NULL, `GeneralPosition` INTEGER NOT NULL, `TodayPosition` INTEGER NOT NULL, " +
                "`Today` INTEGER NOT NULL, `TodayHour` INTEGER NOT NULL, `TodayMin` INTEGER NOT NULL, " +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                "INSERT INTO ItemDB VALUES (?,'',?,?,'','','',0,'','',0,0,0,'',0,0,0,0,0,NULL)", "i1", "b1", 2)
            val item = runBlocking(Dispatchers.IO) {
                ItemDataRoomDB.getInstance(app, pp, type).itemDataDAO().getItemData2(2, "", "b1")
            }.single()
            assertEquals(listOf("i1", "", ""), listOf(item.itemUID, item.reminder, item.recurring))
            // Closing and deleting both files lets the pass with type 2 start again from a
            // version-1 file instead of the one the first pass already upgraded.
            listOf(BlockDataRoomDB::class.java, ItemDataRoomDB::class.java).forEach { resetInstance(it) }
            app.deleteDatabase("BlockData")
            app.deleteDatabase("ItemData")
        }
        // Version-1 CategoryDB has no priority column, so after the upgrade the Work row must read
        // back with priority 0.
        version1File("CategoryData", "CREATE TABLE `CategoryDB` (`categoryUID` TEXT NOT NULL, `Name` TEXT NOT NULL, " +
            "`Image` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "INSERT INTO CategoryDB VALUES (?,?,'',NULL)", "c1", "Work")
        val tags = runBlocking(Dispatchers.IO) { CategoryDataRoomDB.getInstance(app, pp, np).categoryDataDAO().getCategories() }
        assertEquals(listOf("Work" to 0), tags.map { it.name to it.priority })
    }

    private fun version1File(name: String, create: String, insert: String, vararg values: Any) {
        // The databases folder may not exist yet in a fresh sandbox, so its parent is created
        // before SQLite opens the file.
        val file = app.getDatabasePath(name).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL(create)
            it.execSQL(insert, values)
            // A SQLite user version of 1 makes Room treat the file as version 1 and run its
            // migrations on the next open. use then closes the file so Room can open it.
            it.version = 1
        }
    }

    private fun resetInstance(db: Class<out RoomDatabase>) {
        // single throws unless exactly one declared field starts with INSTANCE. get and set with a
        // null receiver work because that field is static.
        val field = db.declaredFields.single { it.name.startsWith("INSTANCE") }.apply { isAccessible = true }
        (field.get(null) as RoomDatabase?)?.close()
        field.set(null, null)
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to 10 seconds. Each round sleeps 10 ms and then runs queued main-looper
        // work, since LiveData delivers there. The closing assert fails the test on timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    /**
     * Waits for the launched write to finish, not just to be scheduled.
     */
    private fun Job.await() = waitFor { isCompleted }

    /**
     * Returns the first non-null value. The observer stays registered for the rest of the test.
     */
    private fun <T> androidx.lifecycle.LiveData<T>.observed(): T {
        var value: T? = null
        observeForever { value = it }
        waitFor { value != null }
        return value!!
    }

    /**
     * Only uid and type vary. Every other field is the same fixed value for each block these tests
     * build.
     */
    private fun block(uid: String, type: Int) = BlockData(type, 0, "", "", "", "", 0, uid, "Title", 0.0, 0, 0, 0,
        "", "", 16f, 0, "", "", "", "", "")

    /**
     * Builds an item of type 2 in the given block with the given title and uid.
     */
    private fun item(uid: String, block: String, title: String) = ItemData(uid, "", block, 2, title, "", "", 0, "", "",
        0.0, 0, 0, "", 0, 0, 0, 0, 0, "", "")
}
