/*
 * Exports the user's blocks and their items as a plain-text file, a CSV table or a PDF. Each of
 * the three buttons calls getData, builds a timestamped name and opens the system create-document
 * picker with a per-format request code. getData fills the shared mainblocks and items lists in a
 * main-thread coroutine. onActivityResult matches the request code, opens an output stream on the
 * chosen URI and, in another coroutine, passes those lists to getSub, getSubCSV or generatePDF.
 * Each writer sorts mainblocks in place by the reversed BlockCreatedDateComparator and picks its
 * layout from the block's type number.
 */
package com.q61.note.export

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.q61.note.BlockCreatedDateComparator
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.R
import com.q61.note.databinding.ActivityExportBinding
import com.q61.note.db.BlockData
import com.q61.note.db.BlockDataViewModel
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew

import java.io.BufferedWriter
import java.io.File
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter

class Export : AppCompatActivity() {
    private lateinit var binding: ActivityExportBinding
    /**
     * Both lists stay null until getData's coroutine assigns them, and each later getData call
     * replaces them. onActivityResult and generatePDF read them, so an export only writes data
     * once loading has finished.
     */
    var mainblocks : ArrayList<BlockData>? = null
    var items : ArrayList<ItemData>? = null

    val path : File = File(Environment.getExternalStorageDirectory().absolutePath, "/note/")
    /**
     * Set by each button before the picker opens, then passed as the suggested document title;
     * generatePDF also reads it.
     */
    var zipFileName = ""
    companion object {
        private const val REQUEST_CODE_SIGN_IN = 101
    }

    /**
     * Filled from the "profBack" intent extra in onCreate.
     */
    private var backer: String? = ""
    /**
     * onActivityResult tests only WRITE_TXT_CODE and WRITE_CSV_CODE explicitly; every other
     * request code, WRITE_PDF_CODE included, falls into the PDF branch.
     */
    val WRITE_TXT_CODE = 100
    val WRITE_CSV_CODE = 101
    val WRITE_PDF_CODE = 102

    /**
     * Opens Dashboard instead of doing the default back action; super is not called, so this
     * activity is not finished here.
     */
    override fun onBackPressed() {
        val x = Intent(this, Dashboard::class.java)
        // With NO_HISTORY the started Dashboard is not kept on the back stack once the user leaves
        // it.
        x.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(x)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export)

        backer = intent.getStringExtra("profBack")

        // Dark mode recolours the window, status bar, texts and the three buttons; light mode only
        // sets the button text colours.
        val isDarkTheme = Classes(this).detectNightMode(this)
        if (isDarkTheme) {
            window.decorView.setBackgroundColor(getColor(R.color.darkMain))
            Classes(this).updateStatusBarColor(window, this, getColor(R.color.darkMain),true)

            binding.backUpTitle.setTextColor(getColor(R.color.white))
            binding.backUpDesc.setTextColor(getColor(R.color.white))

            binding.addUp.setTextColor(getColor(R.color.white))
            binding.addUp.setBackgroundColor(getColor(R.color.darkPri))

            binding.backUp.setTextColor(getColor(R.color.white))
            binding.backUp.setBackgroundColor(getColor(R.color.darkPri))

            binding.pdf.setTextColor(getColor(R.color.white))
            binding.pdf.setBackgroundColor(getColor(R.color.darkPri))
        }
        else {
            binding.addUp.setTextColor(getColor(R.color.pText))
            binding.backUp.setTextColor(getColor(R.color.pText))
            binding.pdf.setTextColor(getColor(R.color.pText))
        }

        // Text export. getData returns before its coroutine has filled the lists, and the picker
        // round-trip normally gives that coroutine time to finish.
        binding.backUp.setOnClickListener {
            getData()

            // The name uses day, standalone full month name, four-digit year and a 12-hour time
            // with no AM/PM marker, in the device locale.
            zipFileName = "wondrnote-" +
                    "${SimpleDateFormat("dd-LLLL-yyyy h:mm:ss", Locale.getDefault()).format(Date())}"
            createTextFile(zipFileName)
        }

        binding.addUp.setOnClickListener {
            getData()

            zipFileName = "wondrnote-" +
                    "${SimpleDateFormat("dd-LLLL-yyyy h:mm:ss", Locale.getDefault()).format(Date())}"
            createCSVFile(zipFileName)
        }

        binding.pdf.setOnClickListener {
            getData()

            zipFileName = "wondrnote-" +
                    "${SimpleDateFormat("dd-LLLL-yyyy h:mm:ss", Locale.getDefault()).format(Date())}"
            createPDFFile(zipFileName)
        }
    }

    /**
     * Runs when the picker returns. A cancelled picker or a result without a URI writes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        if (requestCode == WRITE_TXT_CODE) {
            if (resultCode == Activity.RESULT_OK) {



                if (
                    resultData != null &&
                    resultData.data != null
                ) {
                    val uri = resultData.data
                    if (uri != null) {
                        // The stream belongs to the writer built on the next line, and closing
                        // that writer closes the stream.
                        val outputStream = contentResolver.openOutputStream(uri)
                        val bw = BufferedWriter(OutputStreamWriter(outputStream))

                        // Writing runs on the main thread, inside a coroutine started on
                        // Dispatchers.Main.
                        CoroutineScope(Dispatchers.Main).launch {
                            // getData's coroutine must have filled both lists already, or the
                            // writer is closed and nothing is exported.
                            if (mainblocks == null || items == null) { bw.close(); return@launch }
                            // getSub flushes and closes bw itself, so nothing here closes it
                            // again.
                            getSub(mainblocks!!, items!!, bw)
                            Toast.makeText(
                                this@Export,
                                getString(R.string.exportCompleted),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

        }
        else if (requestCode == WRITE_CSV_CODE) {
            if (resultCode == Activity.RESULT_OK) {



                if (
                    resultData != null &&
                    resultData.data != null
                ) {
                    val uri = resultData.data
                    if (uri != null) {
                        val outputStream = contentResolver.openOutputStream(uri)
                        val bw = BufferedWriter(OutputStreamWriter(outputStream))

                        CoroutineScope(Dispatchers.Main).launch {
                            if (mainblocks == null || items == null) { bw.close(); return@launch }
                            // getSubCSV closes its CSVPrinter, which closes bw and the stream
                            // beneath it.
                            getSubCSV(mainblocks!!, items!!, bw)
                            Toast.makeText(
                                this@Export,
                                getString(R.string.exportCompleted),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

        }
        else {

            // PDF branch, reached for any request code other than the text and CSV ones.
            if (resultCode == Activity.RESULT_OK) {



                if (
                    resultData != null &&
                    resultData.data != null
                ) {
                    val uri = resultData.data
                    if (uri != null) {
                        val outputStream = contentResolver.openOutputStream(uri)
                        val bw = BufferedWriter(OutputStreamWriter(outputStream))

                        CoroutineScope(Dispatchers.Main).launch {

                            if (mainblocks == null || items == null) { bw.close(); return@launch }
                            // generatePDF writes straight to the raw outputStream, not through bw.
                            // use then closes bw, which also closes outputStream.
                            bw.use { generatePDF(outputStream!!) }

                            Toast.makeText(
                                this@Export,
                                getString(R.string.exportCompleted),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }


    /**
     * Writes one text section per block except type 4: blank lines, title, a date line, the
     * block's items, then a line of 40 underscores. Type 1 shows its date, type 6 shows no date
     * line, and other types show createdDate. Items render by type: 2 and 5 as bare titles, 1 as
     * HTML converted to plain text, and 3 as "title : $amount" followed by a total.
     */
    private fun getSub (
        subData : ArrayList<BlockData>,
        items : ArrayList<ItemData>,
        bw : BufferedWriter
    ) {

        // sort blocks based on date created
        if (subData.size > 1) {
            // The sort reorders mainblocks itself, so later exports in this activity see the new
            // order.
            subData.sortWith(BlockCreatedDateComparator(SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())).reversed())
        }

        for (sb in subData) {
            // blocks of type 4 are skipped
            if (sb.type == 4) {

            }
            else {

                bw.write("\n\n")

                bw.write(sb.title + "\n")

                // Type 6 skips the date line because its countdown line further down already shows
                // the end date.
                if (sb.type != 6) {
                    if (sb.type == 1) {
                        bw.write(sb.date + "\n\n")
                    } else {
                        bw.write(sb.createdDate + "\n\n")
                    }
                }

                val blockUID = sb.blockUID
                val mDate = sb.date
                val mType = sb.type

                var totalMoney: Double = 0.0
                // Every block scans the whole item list and keeps the items whose blockUID
                // matches, so the cost grows with blocks times items.
                for (data in items) {
                    if (data.blockUID == blockUID) {

                        // if its a list or agenda, remove the amount section
                        if (mType == 2 || mType == 5) {
                            val txt = data.title
                            bw.write(txt + "\n")
                        }

                        // get normal note
                        if (mType == 1) {
                            // Note titles are parsed as HTML with the legacy mode, and only their
                            // plain text is written.
                            bw.write(Html.fromHtml(data.title, Html.FROM_HTML_MODE_LEGACY).toString() + "\n")
                        }

                        // if its account add list them out
                        if (mType == 3) {
                            totalMoney += data.amount
                            // For example, an amount of 1234.5 is written as "title : $1,234.50".
                            val newTxt = data.title + " : $" + data.amount.toDecimal()
                            bw.write(newTxt + "\n")
                        }
                    }
                }

                // if countdown
                if (mType == 6) {
                    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    // mDate must be in dd/MM/yyyy form. Otherwise parse throws and the export
                    // stops partway.
                    val giveDate = dateFormat.parse(mDate)!!
                    val today = Date()
                    val milliSeconds = giveDate.time - today.time
                    // Worked example: an end date 3 days and 2 hours ahead gives about 266,400 s,
                    // so 74 h, so 74 / 24 + 1 = 4 days. The divisions round down, so a date 10 h
                    // past shows 0, as the dashboard's card does.
                    val long = Math.floorDiv(milliSeconds, 1000L)
                    // Seconds are divided by min * min, that is 3600, to get whole hours.
                    val min: Long = 60
                    val hours: Long
                    hours = Math.floorDiv(long, min * min)
                    val days = Math.floorDiv(hours, 24L) + 1
                    val daysDif = "Days left: $days"
                    val dupDur = "End Date: $mDate | $daysDif"
                    bw.write("$dupDur\n")
                }

                // if its account add list them out
                if (mType == 3) {
                    bw.write("\n")
                    // The total is the unrounded sum of the amounts, formatted once here. For
                    // example, 10.005 and 0.1 give "Total : $10.11".
                    val thisTotal = "Total : $" + totalMoney.toDecimal()
                    bw.write(thisTotal + " \n")
                }

                bw.write("\n\n")
                // No newline follows the separator; the next section's leading "\n\n" starts the
                // new lines.
                bw.write("________________________________________")
            }
        }

        // now output
        bw.flush()
        // Closing bw also closes the content-resolver stream that onActivityResult opened.
        bw.close()
    }

    // write the amount to 2 decimal place
    fun Double.toDecimal () : String {
        // round it to nearest 2dp
        val decimalRounding = BigDecimal(this).setScale(2, RoundingMode.HALF_EVEN)
        val theLocale = Locale.US
        val numberFormat  = NumberFormat.getNumberInstance(theLocale)
        numberFormat.minimumFractionDigits = 2
        return numberFormat.format(decimalRounding)
    }


    /**
     * Writes a header row "Date, Type, Title, Notes", then one record per block of type 5, 2, 1, 3
     * or 6. Any other type, including 4, gives no record. Notes collects the block's items, and
     * fields containing newlines are quoted by the default CSV format.
     */
    private fun getSubCSV (
        subData : ArrayList<BlockData>,
        items : ArrayList<ItemData>,
        bw : BufferedWriter
    ) {

        // sort blocks based on date created
        if (subData.size > 1) {
            subData.sortWith(BlockCreatedDateComparator(SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())).reversed())
        }

        // The header is given with withHeader, so the printer writes it as the first record before
        // any block.
        val csvPrinter = CSVPrinter(
            bw,
            CSVFormat.DEFAULT.withHeader(
                "Date",
                "Type",
                "Title",
                "Notes"
            )
        )

        for (sb in subData) {

            // Agenda record: the Date column is createdDate and each item title is followed by a
            // newline.
            if (sb.type == 5) {
                // The StringBuilders are passed straight into printRecord, and the printer writes
                // their text content.
                val builder = StringBuilder(65536)
                val newEvent = StringBuilder(65536)
                val mDate = StringBuilder(65536)
                // header
                newEvent.append(sb.title)
                mDate.append(sb.createdDate)

                // add items in the block
                for (ndta in items) {
                    if (ndta.blockUID == sb.blockUID) {
                        builder.append(
                            ndta.title + "\n"
                        )
                    }
                }
                csvPrinter.printRecord(listOf(mDate, "Agenda", newEvent, builder))
            }
            // List record: same layout as the agenda, but the values are passed as plain strings.
            if (sb.type == 2) {
                val builder = StringBuilder(65536)
                // add items in the block
                for (ndta in items) {
                    if (ndta.blockUID == sb.blockUID) {
                        builder.append(
                            ndta.title + "\n"
                        )
                    }
                }
                csvPrinter.printRecord(
                    listOf(
                        sb.createdDate,
                        "List",
                        sb.title,
                        builder.toString()
                    )
                )
            }
            // Note record: the Date column is sb.date, and converted item texts are joined with no
            // separator between items.
            if (sb.type == 1) {
                val builder = StringBuilder(65536)
                val newEvent = StringBuilder(65536)
                val mDate = StringBuilder(65536)
                // header
                newEvent.append(sb.title).toString();
                mDate.append(sb.date).toString();

                // add items in the block
                for (ndta in items) {
                    if (ndta.blockUID == sb.blockUID) {
                        builder.append(
                            Html.fromHtml(ndta.title, Html.FROM_HTML_MODE_LEGACY).toString()
                        )
                    }
                }
                csvPrinter.printRecord(
                    listOf(
                        mDate,
                        "Note",
                        newEvent,
                        builder
                    )
                )
            }
            // Account record: each item line uses toDecimal, and the total is added as the last
            // line of the Notes cell.
            if (sb.type == 3) {

                val builder = StringBuilder(65536)
                var totalMoney = 0.0
                val newEvent = StringBuilder(65536)
                val mDate = StringBuilder(65536)
                // header
                newEvent.append(sb.title).toString();
                mDate.append(sb.createdDate).toString();

                // add items in the block
                for (item in items) {
                    if (item.blockUID == sb.blockUID) {
                        totalMoney += item.amount
                        builder.append(
                            "${item.title} : $${item.amount.toDecimal()}\n"
                        )
                    }
                }
                builder.append("Total : $${totalMoney.toDecimal()}\n")

                csvPrinter.printRecord(
                    listOf(
                        mDate,
                        "Account",
                        newEvent,
                        builder
                    )
                )
            }
            // Countdown record: the end date and days left go into Notes, worked out as in getSub.
            if (sb.type == 6) {
                val builder = StringBuilder(65536)
                val newEvent = StringBuilder(65536)

                newEvent.append(sb.title).toString()

                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val giveDate = dateFormat.parse(sb.date)!!
                val today = Date()
                val milliSeconds = giveDate.time - today.time
                val long = Math.floorDiv(milliSeconds, 1000L)
                val min: Long = 60
                val hours: Long
                hours = Math.floorDiv(long, min * min)
                val days = Math.floorDiv(hours, 24L) + 1
                val daysDif = "Days left: $days"
                val dupDur = "End Date: ${sb.date} | $daysDif"
                builder.append("$dupDur\n")

                csvPrinter.printRecord(
                    listOf(
                        StringBuilder(65536),
                        "Countdown",
                        newEvent,
                        builder
                    )
                )
            }
        }

        csvPrinter.flush()
        // Closing the printer also closes bw and the underlying document stream.
        csvPrinter.close()
    }

    /**
     * Builds the block and item view models from the values that getTypeNew and Ddq().getKey
     * return. Either value being null makes the !! below throw. ViewModelProvider returns the
     * activity's existing view models on later calls, so the factories are only used the first
     * time.
     */
    fun getData (
    ) {
        // data type and key for the view model factories
        val type = getTypeNew(this)
        val key = Ddq().getKey(this)
        // generate general Block data model based on type
        val blockVMFactory = VMInit().initBlockVM(key!!, type!!, application)
        // generate general Item-data model based on type
        val vmFactory2 = VMInit().initItemVM(key, type, application)

        // Block view model
        val viewModel1 = ViewModelProvider(
            this, blockVMFactory
        ).get(BlockDataViewModel::class.java)
        // Item view model
        val viewModel2 = ViewModelProvider(
            this, vmFactory2
        ).get(ItemDataViewModel::class.java)

        // Both lists are copied into new ArrayLists. The in-place sorts during export then reorder
        // these copies, not the view models' own lists.
        CoroutineScope(Dispatchers.Main).launch {
            mainblocks = ArrayList(viewModel1.getAllBlock())
            items = ArrayList(viewModel2.getItems())
            var sub = ArrayList<ItemData>()
            sub.clear()
        }

    }


    /**
     * CATEGORY_OPENABLE asks for a document that can be opened as a stream. The result arrives in
     * onActivityResult under WRITE_TXT_CODE.
     */
    fun createTextFile(file: String) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TITLE, file)
        ActivityCompat.startActivityForResult(this, intent, WRITE_TXT_CODE, null)

    }

    fun createCSVFile(file: String) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // CSV picker; the result comes back under WRITE_CSV_CODE.
        intent.type = "text/comma-separated-values"
        intent.putExtra(Intent.EXTRA_TITLE, file)
        ActivityCompat.startActivityForResult(this, intent, WRITE_CSV_CODE, null)
    }

    /**
     * PDF picker; the result comes back under WRITE_PDF_CODE.
     */
    fun createPDFFile(file: String) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_TITLE, file)
        ActivityCompat.startActivityForResult(this, intent, WRITE_PDF_CODE, null)
    }

    /**
     * Draws every block except type 4 as lines of left-aligned text at x = 100, size 15, 20 units
     * apart, in the darkPri colour. It starts a new page whenever the next line would pass the
     * bottom margin. The finished document is written to outputStream, and the stream is left open
     * for the caller.
     */
    fun generatePDF(outputStream: OutputStream) {
        // file handle for the export name; nothing is written to it
        val file = File(Environment.getExternalStorageDirectory(), zipFileName)

        // create a new document
        val document = PdfDocument()
        // crate a page description
        val pageInfo = PdfDocument.PageInfo.Builder(2480, 3508, 1).create()
        // start a page
        var page = document.startPage(pageInfo)
        // draw something on the page
        var canvas = page.canvas
        val paint = Paint()
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)

        val textTitleSize = 15F

        paint.textSize = textTitleSize
        paint.color = getColor(R.color.darkPri)


        // sort blocks based on date created
        if (mainblocks!!.size > 1) {
            mainblocks!!.sortWith(BlockCreatedDateComparator(SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.getDefault())).reversed())
        }

        // iterate: each line goes 20 below the last; past the bottom margin a new page begins
        var y = 80
        // Moves y down before each line is drawn, so the first line lands at y = 100. Past 3408
        // (page height minus 100), it finishes the page, starts the next page number and resets y
        // to 100. Lines from 100 to 3400 in steps of 20 give 166 lines per page.
        fun down() {
            y += 20
            if (y > pageInfo.pageHeight - 100) {
                document.finishPage(page)
                page = document.startPage(PdfDocument.PageInfo.Builder(2480, 3508, page.info.pageNumber + 1).create())
                canvas = page.canvas
                y = 100
            }
        }
        for (sb in mainblocks!!) {
            // blocks of type 4 are skipped
            if (sb.type == 4) {
            }
            else {

                down()
                // drawText draws a single line, so the appended "\n" does not move later text;
                // only down() does.
                canvas.drawText(sb.title + "\n", 100.toFloat(), y.toFloat(),paint)

                // Unlike the text export, the PDF shows createdDate only for type 5 and sb.date
                // for every other type, including type 6.
                if (sb.type == 5) {
                    down()
                    canvas.drawText(sb.createdDate + "\n\n", 100.toFloat(), y.toFloat(),paint)
                } else {
                    down()
                    canvas.drawText(sb.date + "\n\n", 100.toFloat(), y.toFloat(),paint)
                }

                val blockUID = sb.blockUID
                val mType = sb.type

                var totalMoney: Double = 0.0
                for (data in items!!) {
                    if (data.blockUID == blockUID) {

                        // if its a list or agenda, remove the amount section
                        if (mType == 2 || mType == 5) {
                            val txt = data.title
                            down()
                            canvas.drawText(txt + "\n", 100.toFloat(), y.toFloat(),paint)
                        }

                        // get normal note
                        if (mType == 1) {
                            // Each line of a note is wrapped to a width of 2280, the page width
                            // minus the 100-unit margins on both sides. coerceAtLeast(1) makes the
                            // loop advance even when no character fits, and coerceAtMost keeps
                            // substring in range. An empty line gets n = 0, draws nothing and ends
                            // the loop, but down() still leaves a blank line.
                            for (line in Html.fromHtml(data.title, Html.FROM_HTML_MODE_LEGACY).toString().split("\n")) {
                                var rest = line
                                do {
                                    val n = paint.breakText(rest, true, (pageInfo.pageWidth - 200).toFloat(), null).coerceAtLeast(1).coerceAtMost(rest.length)
                                    down()
                                    canvas.drawText(rest.substring(0, n), 100.toFloat(), y.toFloat(),paint)
                                    rest = rest.substring(n)
                                } while (rest.isNotEmpty())
                            }
                        }

                        // if its account add list them out
                        if (mType == 3) {
                            totalMoney += data.amount
                            // Amounts here use the plain Double string with no currency sign; for
                            // example, 12.5 appears as "title : 12.5".
                            val newTxt = data.title + " : " + data.amount
                            down()
                            canvas.drawText(newTxt + "\n", 100.toFloat(), y.toFloat(),paint)
                        }

                        // This check sits inside the item loop, so a type-6 block draws one "Days
                        // left" line per matching item, and none if it has no items.
                        if (mType == 6) {
                            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                            val giveDate = dateFormat.parse(sb.date)!!
                            val today = Date()
                            val milliSeconds = giveDate.time - today.time
                            val long = Math.floorDiv(milliSeconds, 1000L)
                            val min: Long = 60
                            val hours: Long
                            hours = Math.floorDiv(long, min * min)
                            val days = Math.floorDiv(hours, 24L) + 1
                            val daysDif = "Days left: $days"
                            down()
                            canvas.drawText(daysDif + "\n", 100.toFloat(), y.toFloat(),paint)
                        }
                    }
                }

                // if its account add list them out
                if (mType == 3) {
                    // round it to nearest 2dp
                    val decimalRounding = BigDecimal(totalMoney).setScale(2, RoundingMode.HALF_EVEN)
                    val theLocale = Locale.US
                    val numberFormat  = NumberFormat.getNumberInstance(theLocale)
                    numberFormat.minimumFractionDigits = 2
                    val thisMD = numberFormat.format(decimalRounding)

                    val thisTotal = "Total : $" + thisMD

                    down()
                    canvas.drawText(thisTotal + "\n", 100.toFloat(), y.toFloat(),paint)
                }
            }

        }

        paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        paint.color = getColor(R.color.darkPri)

        paint.textSize = textTitleSize

        paint.textAlign = Paint.Align.CENTER
        // The last open page must be finished before writeTo, because PdfDocument refuses to write
        // while a page is still open.
        document.finishPage(page)

        try {
            // A write failure is caught and reported with a short toast instead of reaching
            // onActivityResult.
            document.writeTo(outputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                applicationContext,
                "Fail to generate PDF file..",Toast.LENGTH_SHORT
            ).show()
        }
        // close the document
        document.close()
    }
}
