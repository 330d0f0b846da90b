/*
 * Drives a home-screen widget that shows an account block's title, its item list and the formatted
 * total of the item amounts. Each widget id is tied to a block UID stored in SharedPreferences
 * under "appwidget_<id>". onUpdate, onEnabled and onReceive look up or receive that UID and pass
 * it to updateAccountAppWidget. That method takes a colour palette from getCustomWidget and
 * per-widget settings from WidgetUpdateClass, reads the block row on an IO coroutine, then reads
 * and sums the item rows in a nested Main coroutine. It finishes by wiring the list service,
 * background and click intents into one RemoteViews and pushing it to AppWidgetManager.
 */
package com.q61.note.widgetProviders

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.q61.note.R
import com.q61.note.appdata.AppInfoClass
import com.q61.note.appdata.ModelAppInfo
import com.q61.note.blocks.accountBlock.EditAccount
import com.q61.note.db.BlockDataRoomDB
import com.q61.note.db.ItemDataRoomDB
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew
import com.q61.note.widgetConfig.ModelWidgetCustom
import com.q61.note.widgetServices.AccountListService
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountWidget : AppWidgetProvider() {

    /**
     * Preference file that maps widget ids to block UIDs; deletePref repeats this name as a
     * literal, so both must stay identical.
     */
    val PREFS_NAME = "com.q61.note.Widgets.AccountWidget"
    /**
     * Key prefix: widget 7 stores its block UID under "appwidget_7".
     */
    val PREF_PREFIX_KEY = "appwidget_"


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // A missing mapping reads back as "x", and such ids are skipped, so widgets without a
        // stored UID are left unchanged.
        for (appWidgetId in appWidgetIds) {

            val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, 0)
            val uid = prefs.getString(PREF_PREFIX_KEY + appWidgetId, "x")

            if (uid != "x") {
                // Passes true for needUpdate, so the list adapter is rebuilt along with the title
                // and total.
                updateAccountAppWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    uid!!,
                    getCustomWidget(context),
                    true
                )
            }
        }
    }

    /**
     * Removes each deleted widget's UID mapping so its preference key does not outlive the widget.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {


        for (appWidgetId in appWidgetIds) {
            deletePref(context!!, appWidgetId)
        }
    }

    /**
     * Runs when the first instance is placed; it refreshes every id this provider currently holds,
     * not only the ids in a broadcast.
     */
    override fun onEnabled(context: Context?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(context!!, AccountWidget::class.java)
        )

        for (appWidgetId in ids) {

            val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, 0)
            val uid = prefs.getString(PREF_PREFIX_KEY + appWidgetId, "x")


            if (uid != "x") {
                updateAccountAppWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    uid!!,
                    getCustomWidget(context),
                    true
                )
            }
        }

    }

    override fun onDisabled(context: Context?) {
    }

    /**
     * super.onReceive is called first, so standard AppWidgetProvider dispatch (for example
     * onUpdate for an update broadcast that carries widget ids) still happens before the custom
     * handling below.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)

        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            var needUpdate = true

            // An update broadcast without extras refreshes all instances with needUpdate false:
            // text, colours, background and clicks are redrawn, but the list adapter is not reset.
            if (intent.extras == null) {
                val ids = appWidgetManager.getAppWidgetIds(
                    ComponentName(context!!, AccountWidget::class.java)
                )

                for (appWidgetId in ids) {
                    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, 0)
                    val uid = prefs.getString(PREF_PREFIX_KEY + appWidgetId, "x")
                    val randomId = UUID.randomUUID().toString()

                    updateAccountAppWidget(
                        context,
                        appWidgetManager,
                        appWidgetId,
                        uid!!,
                        getCustomWidget(context),
                        false
                    )
                }
            } else {

                val extras: Bundle? = intent.extras


                // Only broadcasts tagged with type "ACCOUNT" are handled; they name one widget,
                // its block UID and, under "ND", whether the list should be rebuilt.
                if (extras!!.getString("type", "x") == "ACCOUNT") {
                    val appWidgetId = extras.getInt(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID
                    )

                    val blockUID = extras.getString("blockUID")
                    // getBoolean returns false when "ND" is absent, so an "ACCOUNT" broadcast
                    // without it skips the list rebuild.
                    needUpdate = extras.getBoolean("ND")

                    updateAccountAppWidget(
                        context!!,
                        appWidgetManager,
                        appWidgetId,
                        blockUID!!,
                        getCustomWidget(context),
                        needUpdate
                    )
                }


            }
        }
    }

    /**
     * Builds the full widget view for one id and block UID. Colours and buttons are set
     * synchronously, the block row is read on Dispatchers.IO, and the text, total, list,
     * background and clicks are set in a Main coroutine launched after that read. updateAppWidget
     * is called only at the end of that coroutine, so the method returns before the widget changes
     * on screen.
     */
    fun updateAccountAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        id: String,
        info: ModelAppInfo,
        needUpdate: Boolean
    ) {

        // These locals are captured and reassigned by the coroutines below; the Main block reads
        // them only after the IO block has filled them.
        var title = ""
        var check = 0
        var amount: BigDecimal
        var amountVal = 0.0
        val secondaryTextColor = R.color.sText
        var textColor = R.color.white
        val itemData = mutableListOf<String>()
        val valueData = mutableListOf<String>()
        var font = R.font.lato

        var secondaryColor = ""
        var textColorB = ""
        var bg = ""
        var size = 16f

        // The key and type are passed unchanged to both Room getInstance calls below.
        val myKey = Ddq().getKey(context)
        val myType = getTypeNew(context)!!

        // One RemoteViews instance collects every change from both coroutines and is sent once at
        // the end.
        val views = RemoteViews(context.packageName, R.layout.widget_account)

        var color1 = 0
        var color2 = 0
        var color3 = 0
        var color4 = 0

        // The list holds only info, so the loop just copies its four colours; a null colour throws
        // at the !!.
        val tempCM: MutableList<ModelAppInfo> = mutableListOf()
        tempCM.add(info)

        for (cmT in tempCM) {
            color1 = cmT.color1!!
            color2 = cmT.color2!!
            color3 = cmT.color3!!
            color4 = cmT.color4!!
        }

        val cm2: ModelWidgetCustom


        // On first use the widget gets default customisation written by setCustomPrefs, so the
        // getCustomization result below is expected to be non-null in both branches.
        if (WidgetUpdateClass().isCustomSet(context, appWidgetId)) {

            cm2 = WidgetUpdateClass().getCustomization(context, appWidgetId)!!
        } else {

            WidgetUpdateClass().setCustomPrefs(context, appWidgetId)
            cm2 = WidgetUpdateClass().getCustomization(context, appWidgetId)!!
        }

        // Defaults before any block data arrives: the theme uses color1 and color4, the add and
        // settings icons and the total use color3, and the title uses color4. The block or
        // customisation colours chosen later override the title and total.
        WidgetUpdateClass().setWidgetTheme(context, views, appWidgetId, cm2, color1, color4)
        views.setInt(R.id.addListWidget, "setColorFilter", color3!!)
        views.setInt(R.id.custom, "setColorFilter", color3!!)

        views.setTextColor(R.id.widgetTitle, color4!!)

        views.setImageViewResource(R.id.addListWidget, R.drawable.add)
        views.setImageViewResource(R.id.custom, R.drawable.settings)
        views.setTextColor(R.id.amount, color3!!)


        CoroutineScope(Dispatchers.IO).launch {


            // The same 3 is passed to getBlockDataByUID2, getItemData2 and goConfigureActivity.
            val itemDatabase = BlockDataRoomDB.getInstance(context, myKey, myType)
            var dao = itemDatabase!!.blockDataDAO()
            val data = dao.getBlockDataByUID2(3, id)


            // Copy the block rows into a list
            val itemArrayList = ArrayList(data)

            if (itemArrayList.isNotEmpty()) {

                // When several rows match, the fields of the last row win.
                for (dataBVal in itemArrayList) {
                    title = dataBVal.title
                    check = dataBVal.check
                    textColorB = dataBVal.textColor
                    secondaryColor = dataBVal.titleColor
                    bg = dataBVal.bg
                }
            }


            // Everything from here on changes the views and runs on the main thread.
            CoroutineScope(Dispatchers.Main).launch {

                // on below line we are setting data
                // to our text view and image view.
                if (title == "") {
                    // An empty title is shown as a single space instead of being left blank.
                    views.setTextViewText(
                        R.id.widgetTitle,
                        " "
                    )
                } else {
                    views.setTextViewText(
                        R.id.widgetTitle,
                        title
                    )

                    // Colour precedence: the widget's customised colour name unless it is "x",
                    // then the block's titleColor, otherwise the earlier color4/color3 stay. Names
                    // resolve through getIdentifier, and a name with no resource gives id 0, which
                    // getColor rejects with an exception.
                    if (cm2.title!! != "x") {
                        val resID2 = context.resources.getIdentifier(
                            cm2.title,
                            "color",
                            context.getPackageName()
                        )

                        views.setTextColor(
                            R.id.widgetTitle,
                            context.getColor(resID2)
                        )

                        views.setTextColor(
                            R.id.amount,
                            context.getColor(resID2)
                        )
                    } else if (secondaryColor != "") {
                        val resID2 = context.resources.getIdentifier(
                            secondaryColor,
                            "color",
                            context.getPackageName()
                        )

                        views.setTextColor(
                            R.id.widgetTitle,
                            context.getColor(resID2)
                        )

                        views.setTextColor(
                            R.id.amount,
                            context.getColor(resID2)
                        )
                    }
                }

                // The total's colour is chosen again here so it follows the same precedence even
                // when the title is empty.
                if (cm2.title!! != "x") {
                    val resID2 = context.resources.getIdentifier(
                        cm2.title,
                        "color",
                        context.getPackageName()
                    )

                    views.setTextColor(
                        R.id.amount,
                        context.getColor(resID2)
                    )
                } else if (secondaryColor != "") {
                    val resID2 = context.resources.getIdentifier(
                        secondaryColor,
                        "color",
                        context.getPackageName()
                    )

                    views.setTextColor(
                        R.id.amount,
                        context.getColor(resID2)
                    )
                }

                val itemDatabase = ItemDataRoomDB.getInstance(context, myKey, myType)
                var dao = itemDatabase!!.itemDataDAO()

                val data = dao.getItemData2(3, "", id)

                // Copy the item rows into a list
                val itemArrayList = ArrayList(data)

                // Items are shown in generalPosition order; one or zero rows need no sort.
                if (itemArrayList.size > 1) {
                    itemArrayList.sortBy { it.generalPosition }
                }

                for (dataBVal in itemArrayList) {
                    itemData.add(dataBVal.title)
                    // Each item is rounded half-even to two places and formatted with US grouping,
                    // e.g. 1234.5 becomes "1,234.50".
                    amount = BigDecimal(dataBVal.amount).setScale(2, RoundingMode.HALF_EVEN)
                    val formatter = NumberFormat.getNumberInstance(Locale.US)
                    formatter.minimumFractionDigits = 2
                    val formattedAmount = formatter.format(amount)
                    valueData.add(formattedAmount)

                    // The raw doubles are summed and rounded once at the end, not summed from the
                    // rounded strings.
                    amountVal += dataBVal.amount

                }

                // Example: items 1234.5 and 10.25 give 1244.75, shown as "$1,244.75"; no items
                // give "$0.00"; a total of -5 gives "$-5.00" because the sign follows the prefix.
                amount = BigDecimal(amountVal).setScale(2, RoundingMode.HALF_EVEN)
                val formatter = NumberFormat.getNumberInstance(Locale.US)
                formatter.minimumFractionDigits = 2
                val formattedAmount = formatter.format(amount)

                val amountFormatted = "$" + formattedAmount
                views.setTextViewText(R.id.amount, amountFormatted)


                // The adapter is rebuilt only when requested; otherwise the list keeps its current
                // data.
                if (needUpdate) {


                    // Specify the service to provide data for the collection widget
                    val intent = Intent(context, AccountListService::class.java)
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

                    // dbColor is a colour resource id, not a colour value: customised body name
                    // first, then the block's textColor, and 0 when neither is set.
                    var dbColor: Int = 0
                    if (cm2.body!! != "x") {
                        dbColor = context.resources.getIdentifier(
                            cm2.body,
                            "color",
                            context.getPackageName()
                        )
                    } else if (textColorB != "") {

                        dbColor = context.resources.getIdentifier(
                            textColorB,
                            "color",
                            context.getPackageName()
                        )
                    }


                    // A customised size s is sent as s + 2, e.g. 14 becomes 16; a size of 0 keeps
                    // the default 16.
                    if (cm2.size != 0f) {
                        size = cm2.size!! + 2f

                    }

                    // The item titles and formatted amounts go to AccountListService as two
                    // parallel lists with matching indexes.
                    intent.putExtra("blockUID", id)
                    intent.putExtra("bodyColor", dbColor)
                    intent.putExtra("size", size)
                    // mutableListOf creates a java.util.ArrayList on the JVM, so these casts
                    // succeed.
                    intent.putStringArrayListExtra("data", itemData as ArrayList<String>?)
                    intent.putStringArrayListExtra("valuedata", valueData as ArrayList<String>?)
                    intent.putExtra("appWidgetID", appWidgetId)
                    intent.putExtra("random", Math.random() * 1000)

                    // Checks if need to reload widget
                    // When intents are compared, the extras are ignored, so we need to embed the extras
                    // into the data so that the extras will not be ignored
                    intent.setData(
                        Uri.withAppendedPath(
                            Uri.parse(UUID.randomUUID().toString() + "://widget/id/"),
                            appWidgetId.toString()
                        )
                    );

                    // The random data URI set above makes each adapter intent distinct, so the
                    // service is bound with the new extras.
                    views.setRemoteAdapter(R.id.widgetLV, intent)

                    // This is the empty view
                    views.setEmptyView(R.id.widgetLV, android.R.id.empty)

                    // Prompts the list factory to reload for this widget after the adapter is set.
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widgetLV)
                }

                // A background name containing "BGB" is loaded as an image file through setImage
                // at 500 px; any other non-empty name is looked up as a drawable resource; an
                // empty name leaves the background as the theme set it.
                if (bg != "") {
                    if (bg.contains("BGB")) {
                        setImage(context, bg, views, appWidgetId, R.id.widgetBG, 500)
                    } else {
                        val resID = context.getResources().getIdentifier(
                            bg, "drawable",
                            context.getPackageName()
                        )

                        views.setImageViewResource(R.id.widgetBG, resID)
                    }
                }

                // Both containers and the add button open EditAccount for this block.
                views.setOnClickPendingIntent(
                    R.id.widgetCon,
                    getListPendingIntentActivity(
                        context,
                        id,
                        appWidgetId
                    )
                )

                views.setOnClickPendingIntent(
                    R.id.widgetSubCon,
                    getListPendingIntentActivity(
                        context,
                        id,
                        appWidgetId
                    )
                )

                views.setOnClickPendingIntent(
                    R.id.addListWidget,
                    getListPendingIntentActivity(context, id, appWidgetId)
                )


                // The settings icon opens the configuration screen for this widget and block.
                views.setOnClickPendingIntent(
                    R.id.custom,
                    WidgetUpdateClass().goConfigureActivity(context, id, appWidgetId, 3)
                )

                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, views)

            }
        }
    }

    /**
     * Loads a file from the app's external Pictures/note folder into an image view through Glide.
     * AppWidgetTarget applies the bitmap to views and updates the given widget id when the load
     * completes, which can be after updateAccountAppWidget has already pushed the views. An empty
     * name does nothing.
     */
    fun setImage(
        context: Context,
        image: String,
        views: RemoteViews,
        appWidgetId: Int,
        imageView: Int,
        size: Int
    ) {
        if (image != "") {
            // getExternalFilesDir can return null when external storage is unavailable, and the !!
            // then throws.
            val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val path = File(directory!!, "note")
            val imgPath = path.getPath() + "/" + image

            val imgFile = File(imgPath)
            val imgName = imgFile.absolutePath

            // sets the image
            val ids = intArrayOf(appWidgetId)
            val target =
                AppWidgetTarget(
                    context,
                    imageView,
                    views,
                    *ids
                )

            // overrideOf limits the decoded bitmap to size by size pixels, which keeps the bitmap
            // sent to the widget small.
            Glide
                .with(context.applicationContext)
                .asBitmap()
                .load(imgName)
                .apply(
                    RequestOptions.overrideOf(
                        size,
                        size
                    )
                )
                .into(target)
        }
    }

    /**
     * Builds the click intent that opens EditAccount in edit mode for a block. PendingIntent
     * matching ignores extras but compares data, so the random-scheme URI gives each call its own
     * PendingIntent even though the request code is 0. Without it, a later widget could reuse an
     * earlier intent with another blockUID.
     */
    internal fun getListPendingIntentActivity(
        context: Context,
        uid: String,
        widgetId: Int
    ): PendingIntent {
        val uri = Uri.withAppendedPath(
            Uri.parse(UUID.randomUUID().toString() + "://widget/id/"),
            widgetId.toString()
        );

        val intent: Intent =
            Intent(context, EditAccount::class.java)
        intent.putExtra("random", Math.random() * 1000)
        intent.putExtra("blockUID", uid)
        intent.putExtra("Action", "Edit")
        // CLEAR_TOP makes an existing EditAccount instance in the task take the new intent instead
        // of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.setData(uri);


        // FLAG_IMMUTABLE means the extras set here cannot be changed by whoever fires the intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }


    /**
     * Called from onDeleted; removing a key that does not exist has no effect.
     */
    private fun deletePref(context: Context, appWidgetId: Int) {

        context.getSharedPreferences("com.q61.note.Widgets.AccountWidget", Context.MODE_PRIVATE)
            .edit()
            .remove(PREF_PREFIX_KEY + appWidgetId)
            .apply()

    }

    /**
     * Returns the app-wide palette, font and background image. If appinfo.xml exists in
     * shared_prefs, the colours come from five stored colour names, unless color1 is empty or "0",
     * in which case the t3a–t3e palette is used. If the file is absent, it uses the default
     * palette with the raleway font and calls AppInfoClass().convertData.
     */
    private fun getCustomWidget(context: Context): ModelAppInfo {
        val myPhoneDataDirectory: MutableList<String>
        val myDir = File(context.applicationInfo.dataDir, "shared_prefs")
        // The file's presence is checked by listing the shared_prefs directory, which avoids
        // creating the preference file just to test for it.
        myPhoneDataDirectory = myDir.list()!!.toMutableList()


        var imageItem = ""
        if (myPhoneDataDirectory.contains("appinfo.xml")) {
            val prefs: SharedPreferences =
                context.getSharedPreferences("appinfo", 0)
            imageItem = prefs.getString("BGImage", "")!!

            val fontV = prefs.getString("font", "")
            // A missing or unknown font name resolves to 0, and that 0 is stored in the returned
            // model.
            val font = context.resources.getIdentifier(
                fontV,
                "font",
                context.packageName
            )

            var cm: ModelAppInfo;
            if (prefs.getString("color1", "") != ""
                && prefs.getString("color1", "") != "0"
            ) {


                val color1A = prefs.getString("color1", "")
                val color2A = prefs.getString("color2", "")
                val color3A = prefs.getString("color3", "")
                val color4A = prefs.getString("color4", "")
                val color5A = prefs.getString("color5", "")

                // Each stored colour name is resolved to a resource id and then to a colour value;
                // a name that resolves to 0 makes getColor throw.
                val color1B = context.resources.getIdentifier(
                    color1A,
                    "color",
                    context.packageName
                )
                val color2B = context.resources.getIdentifier(
                    color2A,
                    "color",
                    context.packageName
                )
                val color3B = context.resources.getIdentifier(
                    color3A,
                    "color",
                    context.packageName
                )
                val color4B = context.resources.getIdentifier(
                    color4A,
                    "color",
                    context.packageName
                )
                val color5B = context.resources.getIdentifier(
                    color5A,
                    "color",
                    context.packageName
                )

                val color1 = context.getColor(color1B)
                val color2 = context.getColor(color2B)
                val color3 = context.getColor(color3B)
                val color4 = context.getColor(color4B)
                val color5 = context.getColor(color5B)

                cm = ModelAppInfo(
                    color1,
                    color2,
                    color3,
                    color4,
                    color5,
                    font,
                    imageItem
                )
            } else {
                val color1 = context.getColor(R.color.t3a)
                val color2 = context.getColor(R.color.t3b)
                val color3 = context.getColor(R.color.t3c)
                val color4 = context.getColor(R.color.t3d)
                val color5 = context.getColor(R.color.t3e)

                cm = ModelAppInfo(
                    color1,
                    color2,
                    color3,
                    color4,
                    color5,
                    font,
                    imageItem
                )
            }


            return cm
        } else {

            val prefs: SharedPreferences =
                context.getSharedPreferences("appinfo", 0)
            // This branch stores an empty image when the key is absent, which it is when the
            // preference file does not exist yet.
            val imageItem = prefs.getString("BGImage", "")!!
            val font = R.font.raleway

            val color1 = context.getColor(R.color.t3a)
            val color2 = context.getColor(R.color.t3b)
            val color3 = context.getColor(R.color.t3c)
            val color4 = context.getColor(R.color.t3d)
            val color5 = context.getColor(R.color.t3e)

            val cm = ModelAppInfo(
                color1,
                color2,
                color3,
                color4,
                color5,
                font,
                imageItem
            )

            // Called only when appinfo.xml is absent; the model returned below is still built from
            // the defaults above.
            AppInfoClass().convertData(context)

            return cm
        }

    }

}
