/*
 * Edits one ledger block. onCreate gets the block uid from the intent or saved state and inserts a
 * fresh block for Add. It then wires two adapters over the same items, split by the sign of the
 * amount, and a LiveData observer that keeps the total current. Edits go straight to the view
 * models, each save refreshes the saved label, and onPause pushes the block to its widget. The
 * side panels (reminder, colour, background, tags) are fragments tracked in currentFrag, so back
 * and outside taps can close them. The view models must exist before the Add insert, and the
 * colours before getAccounts hands themeColor and font to the adapters.
 */
package com.q61.note.blocks.accountBlock

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.MobileAds
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blockfrags.BGBlockFrag
import com.q61.note.blockfrags.ColorBlockFrag
import com.q61.note.blockfrags.FragClasses
import com.q61.note.blockfrags.TagBlockFrag
import com.q61.note.blocks.BlockClasses
import com.q61.note.blocks.Share
import com.q61.note.databinding.ActivityEditAccountBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.CategoryData
import com.q61.note.db.CategoryDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.dialogs.AlertDiscard
import com.q61.note.dialogs.DialogueDelete
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import com.q61.note.reminder.ReminderBlockFrag
import com.q61.note.tags.AddTag
import com.q61.note.tips.TipsFrag
import com.q61.note.util.ImageUtil
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The account (ledger) editor, block type 3. Income entries are type-3 items with a positive
 * amount, expense entries have a negative one; the total is the sum of all amounts.
 */
class EditAccount : AppCompatActivity(), AlertDiscard.NewTaskDialogListener,
    DialogueDelete.NewTaskDialogListener, BGBlockFrag.BGFragCallback,
    ColorBlockFrag.ColorFragCallback, AddTag.NewTaskDialogListener {
    var color1 = 0
    var color2 = 0
    var color3 = 0
    var color4 = 0
    var color5 = 0
    var premium = 0
    private var themeColor = 0
    private lateinit var binding: ActivityEditAccountBinding
    private lateinit var custom: ModelAppInfo
    var blockUID = ""
    /**
     * Signed sum of all entry amounts, set by observeTotal; for example, +120.5 and -20 give
     * 100.5.
     */
    var total = 0.0
    /**
     * Number of stored entries; goBack discards the block when this is 0 and the title is empty.
     */
    private var count = 0
    /**
     * Entry titles joined by commas, passed to the reminder panel as the description.
     */
    private var desc = ""
    private lateinit var adapterPlus: EditAccountAdapter
    private lateinit var adapterMinus: EditAccountAdapter
    lateinit var blockDataViewModel: BlockDataViewModel
    lateinit var itemDataViewModel: ItemDataViewModel
    private lateinit var tagDataViewModel: CategoryDataViewModel
    var title = ""
    var shareTitle = ""
    var shareAmount = ""
    var shareList = ArrayList<Map<String, String>>()
    var tags = ArrayList<String>()
    /**
     * True while the tools FAB menu is open; back then closes the menu instead of leaving.
     */
    private var isOpen = false
    private var isStar = 0
    private var notificationId = 0
    /**
     * 1 is the income tab and 2 the expense tab; changeState reads it.
     */
    private var tabState = 1
    private var tabColor = 1
    private var tabColorDark = 1
    /**
     * Whether the tag panel is shown; showTag flips it and passes the value from before the flip
     * to initTagFrag.
     */
    private var tagOpen = false
    private val sdf = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())
    /**
     * Fixed when the activity is created and used as the date of the new block and of every entry,
     * so an entry added after midnight still carries the earlier date.
     */
    val currentDate: String = sdf.format(Date())
    var reminders = ""
    var titleColor = ""
    var textColor = ""
    private var blockBG = ""
    /**
     * The last side panel opened, or null; back and outside taps close it through BlockClasses or
     * FragClasses.
     */
    private var currentFrag: Fragment? = null
    /**
     * Runs on the fonts background thread started in onCreate, and is handed to font loading and
     * to both adapters.
     */
    private lateinit var mHandler: Handler
    /**
     * R.font.lato until getCustomColors replaces it with the stored font id.
     */
    var font = R.font.lato
    private lateinit var reminderFragment: ReminderBlockFrag
    private lateinit var colorFragment: ColorBlockFrag
    private lateinit var bgFragment: BGBlockFrag
    private lateinit var tagFragment: TagBlockFrag
    private lateinit var rotate: Animation
    private lateinit var anti_rotate: Animation
    private lateinit var fab_open: Animation
    private lateinit var fab_close: Animation
    private lateinit var fab_clock: Animation
    private lateinit var fab_anticlock: Animation
    private lateinit var fade_in: Animation

    override fun onBackPressed() {
        // When the menu is open, back only closes it, so leaving takes a second press; any open
        // panel is closed in both cases.
        if (isOpen) {
            closeMenus()
        } else {
            goBack()
        }
        currentFrag?.let { FragClasses().closeFrag(it, this) }
    }

    /**
     * Three outcomes, checked in order: typed but unadded entry text asks through AlertDiscard; an
     * empty title with no stored entries deletes the block, so an unused Add leaves nothing
     * behind; otherwise the title is saved and the dashboard opens.
     */
    private fun goBack() {
        // An entry typed but not added asks first, as the list editor does.
        if (binding.accountName.text.isNotEmpty() || binding.accountNameNeg.text.isNotEmpty()) {
            AlertDiscard.newInstance(blockUID, themeColor, 0).show(supportFragmentManager, "newtask")
        } else if (binding.anMainTitleAA.text.isEmpty() && count == 0) {
            blockDataViewModel.deleteBlock(blockUID)
            Toast.makeText(this, "Empty account discarded", Toast.LENGTH_LONG).show()
            startActivity(Intent(this, Dashboard::class.java))
            finish()
        } else {
            // The title is saved now, so leaving before the typing pause keeps it.
            blockDataViewModel.updateBlockTitle(binding.anMainTitleAA.text.toString(), blockUID)
            startActivity(Intent(this, Dashboard::class.java))
            finish()
        }
    }

    private fun initTopMenu() {
        val popup = PopupMenu(this, binding.topMenu)
        popup.menuInflater.inflate(R.menu.top_menu, popup.menu)
        // The menu is rebuilt on every tap, so the pin and reminder labels reflect the current
        // isStar and reminders.
        popup.menu.findItem(R.id.pin).title = getString(if (isStar == 0) R.string.pin else R.string.unpin)
        popup.menu.findItem(R.id.reminder).title =
            getString(if (reminders == "") R.string.addreminder else R.string.editreminder)
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.delete -> BlockClasses(this).deleteNote(this, blockUID, "account")
                R.id.share -> share()
                R.id.reminder -> {
                    BlockClasses(this).goReminderFrag(
                        this, blockUID, title, desc,
                        color1, color3, color4, font, reminders, textColor,
                        reminderFragment, 1, "", notificationId, binding.topCon
                    )
                    currentFrag = reminderFragment
                }
                R.id.pin -> {
                    // Toggles between 0 and 1; the new value is written before saved() refreshes
                    // the label.
                    isStar = if (isStar == 0) 1 else 0
                    blockDataViewModel.updateBlockStar(isStar, blockUID)
                    BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
                }
            }
            true
        }
        popup.show()
    }

    private fun closeMenus() {
        // Does nothing when the menu is already closed, so closeItems can call it unconditionally.
        if (isOpen) {
            BlockClasses(this).closeMenu(
                binding.toolsCon, binding.toolsSubCon,
                binding.toolsButton, fab_close, fab_anticlock
            )
            isOpen = false
        }
    }

    private fun mainButton() {
        if (isOpen) {
            closeMenus()
        } else {
            BlockClasses(this).openMenu(
                binding.toolsCon, binding.toolsSubCon,
                binding.toolsButton, fab_open, fab_clock
            )
            isOpen = true
            // Opening the tools menu also closes any open side panel.
            currentFrag?.let { BlockClasses(this).closeFrag(this, it, reminderFragment, reminderFragment) }
        }
    }

    private fun closeItems() {
        closeMenus()
        currentFrag?.let { BlockClasses(this).closeFrag(this, it, reminderFragment, reminderFragment) }
    }

    private fun initVM() {
        val key = KeyProvider().getKey(this)
        // All three view models are built with the same key and key type; getTypeNew!! throws when
        // no type is stored.
        val keyType = getTypeNew(this)!!
        blockDataViewModel = ViewModelProvider(
            this, VMInit().initBlockVM(key, keyType, application)
        )[BlockDataViewModel::class.java]
        itemDataViewModel = ViewModelProvider(
            this, VMInit().initItemVM(key, keyType, application)
        )[ItemDataViewModel::class.java]
        tagDataViewModel = ViewModelProvider(
            this, VMInit().initCatVM(key, keyType, application)
        )[CategoryDataViewModel::class.java]
        // Settings and premium state are read only here, so changes made elsewhere show after the
        // screen is recreated.
        custom = AppInfoClass().GetCustomInfo(this)
        premium = AppInfoClass().GetPremiumState(this)
    }

    private fun initAnimations() {
        fade_in = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_main)
        fab_close = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close)
        fab_open = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open)
        fab_clock = AnimationUtils.loadAnimation(applicationContext, R.anim.aw_rotate_clock)
        fab_anticlock = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_rotate_anticlock)
        rotate = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_180)
        anti_rotate = AnimationUtils.loadAnimation(applicationContext, R.anim.anti_rotate_180)
    }

    private fun initIntent() {
        // Edit reuses the given uid and hides the placeholder. Add makes a new uid and inserts an
        // empty type-3 block at once, so later title and entry writes have a row to update. Any
        // other Action, or none, leaves blockUID empty.
        if (intent.getStringExtra("Action") == "Edit") {
            blockUID = intent.getStringExtra("blockUID")!!
            binding.phCon.visibility = View.GONE
        } else if (intent.getStringExtra("Action") == "Add") {
            binding.phCon.visibility = View.VISIBLE
            blockUID = UUID.randomUUID().toString()
            blockDataViewModel.insert(
                BlockData(
                    3, 0, currentDate, currentDate, "", "", 0,
                    blockUID, "", 0.0, 0, 2, isStar, "", "", 0F,
                    0, "", "", "", "", ""
                )
            )
        }
    }

    private fun initFragments() {
        // Each panel is created once per activity and reused; the colour and background buttons
        // record the panel they open in currentFrag.
        bgFragment = BGBlockFrag(blockDataViewModel, this)
        reminderFragment = ReminderBlockFrag(
            itemDataViewModel, blockDataViewModel, application, this, binding.topCon
        )
        colorFragment = ColorBlockFrag(blockDataViewModel, this)
        tagFragment = TagBlockFrag(blockDataViewModel, tagDataViewModel)
        binding.addColor.setOnClickListener {
            BlockClasses(this).goBGFrag(
                this, blockUID, premium, color1, color3, font, blockBG, blockBG, bgFragment
            )
            currentFrag = bgFragment
        }
        binding.textColor.setOnClickListener {
            BlockClasses(this).goColorFrag(
                this, blockUID, premium, color1, color3, 0, textColor, titleColor,
                font, 0F, colorFragment, 3
            )
            currentFrag = colorFragment
        }
    }

    fun deleteNote(view: View) {
        DialogueDelete.newInstance(blockUID, "account").show(supportFragmentManager, "newtask")
    }

    /**
     * Deletes the block and then all items with its uid, so no entries are left without a block,
     * then returns to the dashboard.
     */
    override fun onDialogPositiveClickDelete(dialog: DialogFragment, uid: String) {
        blockDataViewModel.deleteBlock(uid)
        itemDataViewModel.deleteItemViaBlock(uid)
        startActivity(Intent(this, Dashboard::class.java))
        finish()
    }

    override fun onDialogNegativeClickDelete(dialog: DialogFragment) {
        dialog.dismiss()
    }

    fun goInfo(view: View) {
        val frag = TipsFrag.newInstance(5)
        frag.show(supportFragmentManager, "newtask")
        frag.activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fontThread = HandlerThread("fonts")
        // The thread must be started before use, because getLooper on an unstarted thread returns
        // null.
        fontThread.start()
        mHandler = Handler(fontThread.looper)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_account)
        initVM()
        // A recreated screen keeps the block it already inserted instead of adding another.
        savedInstanceState?.getString("blockUID")?.let {
            intent.putExtra("Action", "Edit")
            intent.putExtra("blockUID", it)
        }
        initIntent()
        initAnimations()
        MobileAds.initialize(this) {}
        Classes(this).fetchAds(premium, binding.adPlaceholderDash, binding.borderDash, binding.adViewDash, this)
        // Must run before the adapters are filled, since getAccounts passes themeColor and font to
        // them.
        getCustomColors()
        getBlockInfo(blockUID)
        // Two adapters share the same view models; each holds entries of one sign, as getAccounts
        // splits them.
        adapterPlus = EditAccountAdapter(this, this, itemDataViewModel, blockDataViewModel, binding.saveText, binding.save)
        adapterMinus = EditAccountAdapter(this, this, itemDataViewModel, blockDataViewModel, binding.saveText, binding.save)
        // Span count 1 makes each grid a plain vertical list; with nested scrolling off, both
        // lists scroll with scrollMain.
        binding.accountsRV.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.accountsNegRV.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.accountsRV.isNestedScrollingEnabled = false
        binding.accountsNegRV.isNestedScrollingEnabled = false
        // getAccounts fills the lists once, and observeTotal then keeps the total current.
        getAccounts(blockUID)
        observeTotal()
        initFragments()

        binding.submitAccount.setOnClickListener { submitAccountItem(false) }
        binding.submitAccountNeg.setOnClickListener { submitAccountItem(true) }
        // Both value fields share one handler, told apart by the negative flag paired with each.
        for ((field, negative) in listOf(binding.accountValue to false, binding.accountValueNeg to true)) {
            field.setOnKeyListener { _, i, keyEvent ->
                // Only the key-down of Enter adds, so one press adds one entry.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                    submitAccountItem(negative)
                    return@setOnKeyListener true
                }
                // Other keys return false so the field still handles them itself.
                false
            }
        }
        binding.doTabText.setOnClickListener {
            tabState = 1
            changeState()
        }
        binding.doneTabText.setOnClickListener {
            tabState = 2
            changeState()
        }
        binding.anMainTitleAA.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the title starts BlockClasses' title tracking from the last stored
                // title, hides the placeholder and closes the menu and panel.
                BlockClasses(this).updateTitleData(
                    binding.anMainTitleAA, blockUID, title, blockDataViewModel, this,
                    binding.save, binding.saveText
                )
                checkPH()
                closeItems()
            }
        }
        // The tick button saves at once, and clearing focus ends the edit.
        binding.eaTitleSubmit.setOnClickListener {
            blockDataViewModel.updateBlockTitle(binding.anMainTitleAA.text.toString(), blockUID)
            BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
            binding.anMainTitleAA.clearFocus()
        }
        binding.back.setOnClickListener { goBack() }
        binding.tagIcon.setOnClickListener {
            showTag()
            closeItems()
        }
        binding.toolsButton.setOnClickListener { mainButton() }
        binding.topMenu.setOnClickListener {
            initTopMenu()
            currentFrag?.let { BlockClasses(this).closeFrag(this, it, reminderFragment, reminderFragment) }
        }
        // A tap on the top background closes any menu or panel.
        binding.topBG.setOnClickListener { closeItems() }
    }

    /**
     * Tab 1 shows the income entries and their add row, tab 2 the expense entries and theirs.
     */
    private fun changeState() {
        // For example, tabState 2 makes plus false: the income views hide, the expense views show,
        // and the done tab takes the tab colour.
        val plus = tabState == 1
        binding.accountRVCon.visibility = if (plus) View.VISIBLE else View.GONE
        binding.addAccountItem.visibility = if (plus) View.VISIBLE else View.GONE
        binding.accountNegRVCon.visibility = if (plus) View.GONE else View.VISIBLE
        binding.addNegAccountItem.visibility = if (plus) View.GONE else View.VISIBLE
        // The active tab is color4 in dark mode and color2 otherwise, as getCustomColors stores
        // them in tabColorDark and tabColor.
        val on = if (Classes(this).detectNightMode(this)) tabColorDark else tabColor
        binding.doTabText.setBackgroundColor(if (plus) on else getColor(R.color.transparent))
        binding.doneTabText.setBackgroundColor(if (plus) getColor(R.color.transparent) else on)
    }

    private fun showTag() {
        val transaction = supportFragmentManager.beginTransaction()
        // The first call passes the uid, colours, font and current tags in args; the next passes
        // no args and tagOpen true, and the icon rotates back.
        if (!tagOpen) {
            val args = Bundle()
            args.putString("blockUID", blockUID)
            args.putInt("color1", color1)
            args.putInt("color2", color3)
            args.putInt("font", font)
            args.putStringArrayList("tags", tags)
            FragClasses().initTagFrag(transaction, tagFragment, args, R.id.tagScroll, tagOpen)
            binding.tagIcon.startAnimation(rotate)
            tagOpen = true
        } else {
            binding.tagIcon.startAnimation(anti_rotate)
            FragClasses().initTagFrag(transaction, tagFragment, null, R.id.tagScroll, tagOpen)
            tagOpen = false
        }
    }

    private fun checkPH() {
        // The placeholder shown for a new block hides on the first real input and stays hidden.
        if (binding.phCon.visibility == View.VISIBLE) {
            binding.phCon.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("blockUID", blockUID)
    }
    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when the image picker or share sheet opens, so the widget
        // follows each edit.
        WidgetUpdateClass().updateAccountWidget(this, blockUID)
    }

    /**
     * Adds the typed entry to the income list, or to the expense list with its amount negated.
     */
    private fun submitAccountItem(negative: Boolean) {
        val name: EditText = if (negative) binding.accountNameNeg else binding.accountName
        val value: EditText = if (negative) binding.accountValueNeg else binding.accountValue
        // Only a fully empty pair is refused: a name with no amount adds 0, and an amount with no
        // name adds an untitled entry.
        if (name.text.isEmpty() && value.text.isEmpty()) {
            Toast.makeText(this, "Nothing added", Toast.LENGTH_LONG).show()
            return
        }
        // The sign comes from the tab, not the text: abs drops any typed minus, and unparsable
        // text becomes 0. For example, "-12.5" stores -12.5 on the expense tab and +12.5 on the
        // income tab.
        val amount = Math.abs(value.text.toString().toDoubleOrNull() ?: 0.0)
        val data = ItemData(
            UUID.randomUUID().toString(), UUID.randomUUID().toString(), blockUID, 3,
            name.text.toString(), "", "", 0, currentDate,
            "", if (negative) -amount else amount, 0, 0,
            "", 999, 999, 0, 0, 0, "", ""
        )
        // The item is written to the database and also appended to the visible adapter, so it
        // shows without a reload; the total follows through observeTotal.
        itemDataViewModel.insert(data)
        BlockClasses(this).saved(binding.saveText, binding.save, blockDataViewModel, blockUID)
        (if (negative) adapterMinus else adapterPlus).setNewItem(data)
        name.text.clear()
        value.text.clear()
        // Focus returns to the name field so several entries can be typed in a row.
        name.requestFocus()
        checkPH()
    }

    private fun getAccounts(uid: String) {
        // Reads the entries once on the main dispatcher and splits them by sign, with 0 counted as
        // income: amounts 5, 0 and -3 give income [5, 0] and expense [-3]. The adapters are
        // attached only after setBlocks.
        CoroutineScope(Dispatchers.Main).launch {
            val items = itemDataViewModel.getItemData2(3, "", uid)
            adapterPlus.setBlocks(ArrayList(items.filter { it.amount >= 0 }), themeColor, binding, font, mHandler, uid)
            adapterMinus.setBlocks(ArrayList(items.filter { it.amount < 0 }), themeColor, binding, font, mHandler, uid)
            adapterPlus.setCustom(textColor)
            adapterMinus.setCustom(textColor)
            binding.accountsRV.adapter = adapterPlus
            binding.accountsNegRV.adapter = adapterMinus
        }
    }

    /**
     * Every change to this block's entries recomputes the total, shows it and stores it on the
     * block.
     */
    private fun observeTotal() {
        itemDataViewModel.getChecklistInfo(3, "", blockUID).observe(this) { items ->
            val list = items ?: listOf()
            count = list.size
            desc = list.joinToString(",") { it.title }
            // For example, entries 100.0, -30.25 and 0 give count 3 and total 69.75, shown as
            // $69.75.
            total = list.sumOf { it.amount }
            binding.totalCount.text = formatAmount(total)
            // The block's stored total is replaced on every change, with 0.0 once all entries are
            // gone.
            blockDataViewModel.updateTotalAmount(total, blockUID)
        }
    }

    private fun formatAmount(amount: Double): String {
        // Always US grouping and a dot decimal with a leading dollar sign, whatever the device
        // locale. BigDecimal(amount) keeps the double's exact binary value before rounding
        // half-even to 2 places: 1234.5 gives $1,234.50 and -7 gives $-7.00.
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        formatter.minimumFractionDigits = 2
        return "$" + formatter.format(BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN))
    }

    private fun getBlockInfo(uid: String) {
        // This observer stays live, so pin state, tags, colours, background and reminder follow
        // later database changes; a background picked in the panel repaints here.
        blockDataViewModel.getBlockInfoByUID(uid).observe(this) {
            for (data in it ?: listOf()) {
                title = data.title
                shareTitle = data.title
                // Tags are split on commas and trimmed; an empty category gives a list holding one
                // empty string.
                tags = data.category.split(",").map { tag -> tag.trim() }.toCollection(ArrayList())
                isStar = data.star
                // The block's row id is passed to the reminder panel as its notification id.
                notificationId = data.id
                textColor = data.textColor
                titleColor = data.titleColor
                blockBG = data.bg
                reminders = data.reminder
                if (data.titleColor != "") {
                    // titleColor holds a colour resource name; getIdentifier turns it into an id
                    // for getColor.
                    val colorInt = resources.getIdentifier(data.titleColor, "color", packageName)
                    binding.anMainTitleAA.setTextColor(getColor(colorInt))
                    binding.anMainTitleAA.setHintTextColor(getColor(colorInt))
                    binding.anMainDate.setTextColor(getColor(colorInt))
                }
                if (blockBG != "") {
                    // "BGB" names are the user's own photos; others are built-in backgrounds.
                    if (blockBG.contains("BGB")) {
                        ImageUtil().setBlockBGCustom(this, binding.bgImage, blockBG)
                    } else {
                        ImageUtil().setBlockBGDefault(this, binding.bgImage, blockBG)
                    }
                } else {
                    // Clearing both the image and the container colour removes a previous
                    // background once bg is reset to empty.
                    binding.bgImage.setImageDrawable(null)
                    binding.checklistMainCon.setBackgroundColor(getColor(R.color.transparent))
                }
            }
        }
        Classes(this).goScroll(binding.scrollMain, binding.scrollUp)
        CoroutineScope(Dispatchers.Main).launch {
            // Title and date are read once, so the title field is not overwritten while typing.
            blockDataViewModel.getBlockDataByUID2(3, uid).forEach {
                title = it.title
                if (it.updatedDate != "") {
                    // The saved label shows the last update only when the block has one stored.
                    binding.save.text = getString(R.string.lupdated) + " " + it.updatedDate
                }
                binding.anMainTitleAA.setText(it.title)
                // A block with no stored date shows the creation-time date instead.
                binding.anMainDate.text = if (it.date == "") currentDate else it.date
            }
            // The content fades in only after the title and date are filled, so the form never
            // shows blank first.
            binding.anMainAA.startAnimation(fade_in)
            binding.anMainAA.visibility = View.VISIBLE
        }
    }

    private fun getCustomColors() {
        // Copies the palette into fields and then themes the views: color1 fills the FABs, color3
        // tints the icons and the entry accent, and color2 and color4 colour the tabs in light and
        // dark mode.
        color1 = custom.color1!!
        color2 = custom.color2!!
        color3 = custom.color3!!
        color4 = custom.color4!!
        color5 = custom.color5!!
        font = custom.font!!
        BlockClasses(this).blockThemes(
            this, binding.anMainTitleAA, binding.getStartedAT,
            binding.getInfoText, binding.topBG, binding.toolsButton, binding.back,
            binding.topMenu, binding.borderBottom, color1, color2, color3, color4, color5, binding.save
        )
        for (fab in arrayOf(binding.addColor, binding.textColor)) {
            fab.backgroundTintList = ColorStateList.valueOf(color1)
            fab.setRippleColor(ColorStateList.valueOf(color1))
        }
        binding.addColor.setColorFilter(color3)
        binding.tagIcon.setColorFilter(color4)
        binding.submitAccount.setColorFilter(color3)
        binding.submitAccountNeg.setColorFilter(color3)
        binding.eaTitleSubmit.setColorFilter(color3)
        themeColor = color3
        tabColor = color2
        tabColorDark = color4
        changeState()
        // The tab strip uses color2 at alpha 30 of 255, about 12% opacity, as a faint backing.
        binding.tabsCon.setBackgroundColor(ColorUtils.setAlphaComponent(color2, 30))
        // In dark mode the date, tab labels and total switch to fixed light colours, whatever the
        // palette.
        if (Classes(this).detectNightMode(this)) {
            binding.anMainDate.setTextColor(getColor(R.color.lightBG2))
            binding.doTabText.setTextColor(getColor(R.color.white))
            binding.doneTabText.setTextColor(getColor(R.color.white))
            binding.totalCount.setTextColor(getColor(R.color.white))
        }
        val textViews = arrayListOf<TextView>(
            binding.anMainTitleAA, binding.doTabText, binding.doneTabText, binding.save,
            binding.accountName, binding.accountValue, binding.accountNameNeg,
            binding.accountValueNeg, binding.totalCount, binding.anMainDate,
            binding.getInfoText, binding.getStartedAT
        )
        // Fonts are applied through mHandler so loading runs on the fonts thread; the listed views
        // cover both tabs' inputs and the total.
        Fonts().getAnyFont(Fonts().checkFont(font, this), this, textViews, mHandler)
    }

    /**
     * ShareDataCallback builds the entries and total from the items and calls shareAccount.
     */
    fun share() {
        // shareList is reset before each share so entries from an earlier share are not repeated;
        // a fresh DoubleRef starts at 0.0, so each share's sum starts from zero.
        shareList = ArrayList()
        itemDataViewModel.allItemData.observe(this, FunctionObserver(ShareDataCallback(Ref.DoubleRef(), this)))
    }

    fun shareAccount(context: Context, title: String, list: ArrayList<Map<String, String>>, amount: String) {
        // One share per request: later item changes must not send it again.
        itemDataViewModel.allItemData.removeObservers(this)
        Share().shareAccount(context, title, list, amount)
    }

    /**
     * Keeping the typed entry only closes the dialog, and the screen stays open.
     */
    override fun onDialogPositiveClickAD(dialog: DialogFragment) {
        dialog.dismiss()
    }

    /**
     * Discarding leaves for the dashboard without adding the typed entry.
     */
    override fun onDialogNegativeClickAD(dialog: DialogFragment, blockUID: String) {
        startActivity(Intent(this, Dashboard::class.java))
        finish()
    }

    override fun addBG() {
        // Android 13 (TIRAMISU) and later use the media-images permission, older versions the
        // storage one; if it is already granted, the picker opens at once.
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED) {
            pickBG()
        } else {
            // Request code 101 is also the picker's code; onRequestPermissionsResult checks only
            // the code.
            ActivityCompat.requestPermissions(this, arrayOf(perm), 101)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // As in the list editor, the picker opens either way.
        if (requestCode == 101) pickBG()
    }

    private fun pickBG() {
        // The picked image comes back in onActivityResult under the same code 101.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 101)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without a URI, changes nothing.
        if (requestCode == 101 && resultCode == RESULT_OK && data?.data != null) {
            // "BGB" marks the block's own background photo.
            val name = "BGB" + UUID.randomUUID().toString() + ".webp"
            // The bitmap is saved under the new name, then the block's bg is set to that name, and
            // getBlockInfo's observer repaints from it.
            BlockClasses(this).createDirectoryAndSaveFile(
                MediaStore.Images.Media.getBitmap(contentResolver, data.data), name
            )
            blockDataViewModel.updateBlockBG(name, blockUID)
        }
    }

    override fun change(titleColor: Int?, textColor: Int?, current: Int?) {}

    override fun onDialogPositiveClickTag(dialog: DialogFragment, item: CategoryData) {
        // A new tag from AddTag goes straight into the category table through the tag view model.
        tagDataViewModel.insert(item)
    }

    override fun onDialogNegativeClickTag(dialog: DialogFragment) {}
}
