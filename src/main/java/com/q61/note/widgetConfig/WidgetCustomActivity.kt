/*
 * Edits one widget's customization record and shows the result live. onCreate reads the extras and
 * creates the record if needed. It then loads the record into model and builds the style list, the
 * two colour lists, the opacity bar and the size tabs. loadBlock fetches the widget's block and
 * all items in the background. Every change updates model first; save writes the slots this screen
 * owns. Each path ends in updateCustomWidget and preview, so model, the saved record and the
 * preview agree.
 */
package com.q61.note.widgetConfig

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.q61.note.Classes
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blocks.BlockClasses
import com.q61.note.databinding.ActivityWidgetCustomizeBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew
import com.q61.note.widgetProviders.WidgetUpdateClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Customizes one placed widget: style, title colour, body colour, opacity and text size. The
 * widget's settings icon opens it through WidgetUpdateClass.goConfigureActivity with the extras
 * blockUID, appWidgetId and widgetType (1 note, 2 list, 3 account, 4 board, 5 agenda, 6 daily).
 * The adapters save the style (slots 0 and 7) and the colours (slots 2 and 3) of the widget's
 * WidgetCustom record; this screen saves the size into slot 4 and the opacity into slot 6, the
 * slots getCustomization reads as ModelWidgetCustom.size and .opacity. Every choice redraws the
 * widget through updateCustomWidget and the preview above the lists.
 */
class WidgetCustomActivity : AppCompatActivity(), WidgetStyleAdapter.OnBGClickListener,
    WidgetTitleAdapter.OnColorBlockClickedListener, WidgetBodyAdapter.OnColorBodyClickedListener {

    lateinit var binding: ActivityWidgetCustomizeBinding
    private val wuc = WidgetUpdateClass()
    /**
     * The app's theme colours; preview uses color1, color2 and color4 from it.
     */
    private lateinit var custom: ModelAppInfo
    /**
     * The in-memory copy of the widget's customization that preview draws from; every handler
     * updates it before redrawing.
     */
    private lateinit var model: ModelWidgetCustom
    private var blockUID = ""
    private var appWidgetId = 0
    private var widgetType = 0
    /**
     * Null until loadBlock finishes, or when no block matches; preview then sets only the title.
     */
    private var block: BlockData? = null
    private var items = arrayListOf<ItemData>()
    private lateinit var tabs: List<TextView>
    // Stored sizes of the tabs; the widgets draw size + 2, and 0 keeps their own default size.
    private val sizes = listOf(0F, 10F, 12F, 14F, 16F, 18F)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_widget_customize)
        blockUID = intent.getStringExtra("blockUID") ?: ""
        appWidgetId = intent.getIntExtra("appWidgetId", 0)
        widgetType = intent.getIntExtra("widgetType", 0)
        // Makes sure the record exists before getCustomization reads it, so a new widget starts
        // from what setCustomPrefs writes.
        if (!wuc.isCustomSet(this, appWidgetId)) wuc.setCustomPrefs(this, appWidgetId)
        model = wuc.getCustomization(this, appWidgetId)
        custom = AppInfoClass().GetCustomInfo(this)
        val premium = AppInfoClass().GetPremiumState(this)

        val styleAdapter = WidgetStyleAdapter(this)
        styleAdapter.setBG(wuc.getStyles(), premium, model.styleImage!!, appWidgetId)
        styleAdapter.setOnBGClickListener(this)
        binding.styleRV.adapter = styleAdapter

        // The first 34 colours are free; WidgetTitleAdapter and WidgetBodyAdapter lock the rest.
        val colors = BlockClasses(this).getAllColors(this, "C")
        val titleAdapter = WidgetTitleAdapter(this)
        titleAdapter.setTheme(colors, "title", colorId(model.title!!), premium, appWidgetId)
        titleAdapter.setOnColorTitleClickedListener(this)
        binding.titleColorRV.adapter = titleAdapter
        val bodyAdapter = WidgetBodyAdapter(this)
        bodyAdapter.setTheme(colors, "body", colorId(model.body!!), premium, appWidgetId)
        bodyAdapter.setOnColorBodyClickedListener(this)
        binding.bodyColorRV.adapter = bodyAdapter

        // Opacity is stored as a fraction, and 0 means never set, which shows as 80; a stored 0.45
        // shows as 45.
        binding.opacity.progress = if (model.opacity!! != 0F) (model.opacity!! * 100).toInt() else 80
        binding.opacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Dragging only changes the preview; the value is saved once, when the finger
                // lifts, so the widget isn't redrawn on every step.
                if (fromUser) setAlpha(progress / 100F)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress 60 gives 0.6, saved as the string 0.6 into slot 6.
                model.opacity = seekBar.progress / 100F
                save(6, model.opacity.toString())
            }
        })

        binding.ts.setText(R.string.textSize)
        tabs = listOf(binding.t0Tab, binding.t1Tab, binding.t2Tab, binding.t3Tab, binding.t4Tab, binding.t5Tab)
        tabs.forEachIndexed { i, tab ->
            tab.text = if (i == 0) getString(R.string.defaults) else (sizes[i] + 2F).toInt().toString()
            tab.setOnClickListener {
                model.size = sizes[i]
                // Slot 4 holds the size as a float string, for example 14.0.
                save(4, sizes[i].toString())
            }
        }
        binding.back.setImageResource(R.drawable.backarrowblack)
        binding.back.setOnClickListener { finish() }
        binding.custom.setImageResource(R.drawable.settings)
        binding.addListWidget.setImageResource(R.drawable.add)
        preview()
        loadBlock()
    }

    override fun onClickBG(style: Int, styleImage: String) {
        model.style = style
        model.styleImage = styleImage
        // The adapter saves slots 0 and 7 right after this call; the update broadcast is handled
        // later on the main thread, so the widget reads the saved record.
        wuc.updateCustomWidget(this, appWidgetId, blockUID, widgetType)
        preview()
    }

    override fun colorTitleClicked(color: Int) {
        // Kept as the resource entry name, the form that colorId turns back into an id for
        // preview.
        model.title = resources.getResourceEntryName(color)
        wuc.updateCustomWidget(this, appWidgetId, blockUID, widgetType)
        preview()
    }

    override fun colorBodyClicked(color: Int) {
        model.body = resources.getResourceEntryName(color)
        wuc.updateCustomWidget(this, appWidgetId, blockUID, widgetType)
        preview()
    }

    private fun save(slot: Int, value: String) {
        // The record from saveCustomization goes to saveCustomPrefs with the slot and the value;
        // the widget and the preview are then redrawn from the new state.
        wuc.saveCustomPrefs(this, wuc.saveCustomization(this, appWidgetId), appWidgetId, slot, value)
        wuc.updateCustomWidget(this, appWidgetId, blockUID, widgetType)
        preview()
    }

    /** "x" (not chosen) gives 0, else the colour resource of the saved name. */
    private fun colorId(name: String): Int =
        if (name == "x") 0 else resources.getIdentifier(name, "color", packageName)

    /** The widget's block; the daily widget shows today's agenda, found as DailyWidget finds it. */
    private fun loadBlock() {
        val key = Ddq().getKey(this)
        val type = getTypeNew(this)!!
        // Today's date in this pattern and the default locale; it must match a stored createdDate
        // character for character.
        val today = SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault()).format(Date())
        CoroutineScope(Dispatchers.IO).launch {
            val dao = BlockDataRoomDB.getInstance(this@WidgetCustomActivity, key, type).blockDataDAO()
            // The daily widget takes the last type 5 block created today; the others take the last
            // block with the widget's type and uid. No match leaves block null.
            val found = if (widgetType == 6) dao.getAllBlock().lastOrNull { it.type == 5 && it.createdDate == today }
                else dao.getBlockDataByUID2(widgetType, blockUID).lastOrNull()
            // All items are loaded, not only the block's, and handed to the sample adapter with
            // the block.
            val all = ItemDataRoomDB.getInstance(this@WidgetCustomActivity, key, type).itemDataDAO().getAllItems()
            withContext(Dispatchers.Main) {
                // Assigned on the main thread, so preview never sees half-updated state.
                block = found
                items = ArrayList(all)
                preview()
            }
        }
    }

    /** Draws the preview as the widget's own update draws it (WidgetUpdateClass.goStyle). */
    private fun preview() {
        val night = Classes(this).detectNightMode(this)
        val color1 = custom.color1!!
        val color4 = custom.color4!!
        // Both backgrounds are reset first, because only style 0 sets them again.
        binding.widgetStyle.setBackgroundColor(getColor(R.color.transparent))
        binding.widgetTitleCon.setBackgroundColor(getColor(R.color.transparent))
        // The title colour before any choice: color1 at night, color4 by day.
        var titleColor = if (night) color1 else color4
        binding.note.setTextColor(getColor(if (night) R.color.white else R.color.darkTri))
        when (model.style!!) {
            // Style 0 shows the background image and its overlay. It adds a light or dark panel
            // and a title bar in the opposite theme colour, both at alpha 200 of 255.
            0 -> {
                binding.widgetBG.visibility = View.VISIBLE
                binding.bgOverlay.visibility = View.VISIBLE
                binding.widgetStyle.setImageResource(R.drawable.transparent)
                binding.widgetStyle.setBackgroundColor(ColorUtils.setAlphaComponent(
                    getColor(if (night) R.color.darkTri else R.color.white), 200))
                binding.widgetTitleCon.setBackgroundColor(ColorUtils.setAlphaComponent(if (night) color4 else color1, 200))
            }
            else -> {
                binding.widgetBG.visibility = View.GONE
                binding.bgOverlay.visibility = View.GONE
                // Style 1 is a rounded card in the day or night variant; other styles look up
                // their drawable by the name in styleImage.
                if (model.style == 1) {
                    binding.widgetStyle.setImageResource(if (night) R.drawable.rounded_dark else R.drawable.rounded_light)
                } else {
                    binding.widgetStyle.setImageResource(
                        resources.getIdentifier(model.styleImage, "drawable", packageName))
                }
            }
        }
        // An unset opacity (0) leaves the image alpha as it was.
        if (model.opacity!! != 0F) setAlpha(model.opacity!!)
        if (model.title != "x") titleColor = getColor(colorId(model.title!!))
        binding.widgetTitle.setTextColor(titleColor)
        if (model.body != "x") binding.note.setTextColor(getColor(colorId(model.body!!)))
        // A stored 14 draws at 16; an unset 0 also draws at 16.
        binding.note.textSize = if (model.size!! != 0F) model.size!! + 2F else 16F
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(if (sizes[i] == model.size) color1 else getColor(if (night) R.color.white else R.color.darkTri))
        }

        val b = block
        if (b == null) {
            // Without a block the sample list isn't drawn, and only the title is set.
            binding.widgetTitle.text = if (widgetType == 6) getString(R.string.today) else " "
            return
        }
        binding.widgetTitle.text = if (widgetType == 6) getString(R.string.today) + ": " + b.createdDate else b.title
        WidgetSampleAdapter(this, this).setBlocks(b, items, color1, custom.color2!!, binding.rv, binding.note,
            model.body!!, widgetType)
    }

    private fun setAlpha(opacity: Float) {
        // Image alpha runs from 0 to 255; opacity 1.0 gives 250 and 0.8 gives 200.
        binding.widgetStyle.imageAlpha = (opacity * 250).toInt()
        binding.widgetBG.imageAlpha = (opacity * 250).toInt()
    }
}
