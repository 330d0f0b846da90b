/*
 * Records each page's PageInfo and a fresh Canvas in startPage order, and hands the caller a
 * PdfDocument.Page that wraps that Canvas. When writeTo is called, it replays the text drawn on
 * each Canvas. finishPage and close do nothing, so pages stay recorded, and writeTo must come
 * after all drawing. Only text events kept by Robolectric's ShadowCanvas are carried over. Each is
 * written at its x and flipped y, in Helvetica at the paint's text size.
 */
package com.q61.note.export

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCanvas
import java.io.OutputStream

/**
 * Test stand-in for the native PDF writer behind PdfDocument, which Robolectric lacks (its startPage
 * throws "document is closed!"). Each page gets a recording canvas; writeTo lays the recorded text
 * out at the same places on pages of the same size with PDFBox.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val pages = ArrayList<Pair<PdfDocument.PageInfo, Canvas>>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val canvas = Canvas()
        pages.add(info to canvas)
        // Page's constructor is reached by reflection with access forced on, so the returned page
        // draws on the recorded Canvas.
        return PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }.newInstance(canvas, info)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {}

    @Implementation
    fun writeTo(out: OutputStream) {
        // Helvetica is one of PDFBox's standard 14 fonts, so no font file has to be loaded.
        PDDocument().use { doc ->
            val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
            for ((info, canvas) in pages) {
                // Each PDF page takes its width and height from the PageInfo, so canvas
                // coordinates land at the same place.
                val page = PDPage(PDRectangle(info.pageWidth.toFloat(), info.pageHeight.toFloat()))
                doc.addPage(page)
                PDPageContentStream(doc, page).use { stream ->
                    val drawn = Shadow.extract<ShadowCanvas>(canvas)
                    for (i in 0 until drawn.textHistoryCount) {
                        val text = drawn.getDrawnTextEvent(i)
                        stream.beginText()
                        stream.setFont(font, text.paint.textSize)
                        // PDF y runs up from the bottom edge, the canvas's down from the top
                        stream.newLineAtOffset(text.x, info.pageHeight - text.y)
                        // For a page 792 high, text at canvas y 100 is placed at PDF y 692. Line
                        // breaks are removed because each drawn text event is shown as a single
                        // run at its own position.
                        stream.showText(text.text.replace("\n", ""))
                        stream.endText()
                    }
                }
            }
            // save writes every recorded page to the stream; use then closes the PDDocument.
            doc.save(out)
        }
    }

    @Implementation
    fun close() {}
}
