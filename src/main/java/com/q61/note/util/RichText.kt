/*
 * Applies or clears character styling on an EditText's selected range, then saves the field's full
 * contents as HTML for one checklist item. goRichText toggles italic, bold, underline or a fixed
 * large size, chosen by an integer code, and goColorText sets, replaces or clears a background or
 * text colour. Both normalise the selection and stop on an empty one. They then edit spans in
 * place, restore the selection, convert the text with Html.toHtml and pass the result with itemUID
 * to itemDataViewModel.updateChecklistItem.
 */
package com.q61.note.util

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.EditText

import com.q61.note.db.ItemDataViewModel

class RichText {
    /**
     * Codes are 1 italic, 2 bold, 3 underline and 5 large; any other code changes and saves
     * nothing. Each style toggles: if any span of that kind overlaps the selection, every such
     * span is removed in full and none is added, so with bold over 0..10 and a selection of 3..5
     * all of 0..10 loses bold.
     */
    fun goRichText(context: Context, type: Int, textBlock: EditText, itemDataViewModel: ItemDataViewModel, itemUID: String) {
        var start = textBlock.selectionStart
        var end = textBlock.selectionEnd
        var foundOne = false

        //swap if needed (in case start and end variables are flipped)
        if (start > end) {
            val temp = end
            end = start
            start = temp
        }
        // A bare cursor (start == end) is left alone, so nothing is styled and nothing is saved.
        if (start < end) {
            when(type){
                1 -> {
                    // Italic
                    val text = textBlock.text as Spannable
                    for (p in text.getSpans(start, end, StyleSpan::class.java)) {
                        // 2 is the value of Typeface.ITALIC; a BOLD_ITALIC span (3) does not
                        // match, so it stays and an italic span is still added.
                        if (p.style.toFloat() == 2F) {
                            text.removeSpan(p)
                            foundOne = true
                        }
                    }
                    if (!foundOne) {
                        // SPAN_EXCLUSIVE_INCLUSIVE lets text typed right after end take the style,
                        // but not text typed just before start.
                        text.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    // Reselects the range in ascending order, so a backwards selection comes back
                    // forwards.
                    textBlock.setSelection(start, end)
                    // Serialises the whole field, not just the selection, so the saved string
                    // carries every span now on the text.
                    val finalString = Html.toHtml(textBlock.text, Html.FROM_HTML_MODE_LEGACY)
                    itemDataViewModel.updateChecklistItem(finalString, itemUID)
                }
                2 -> {
                    // Bold
                    val text = textBlock.text as Spannable
                    for (p in text.getSpans(start, end, StyleSpan::class.java)) {
                        // Only spans whose style is exactly Typeface.BOLD count.
                        if (p.style == Typeface.BOLD) {
                            text.removeSpan(p)
                            foundOne = true
                        }
                    }
                    if (!foundOne) {
                        text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    textBlock.setSelection(start, end)
                    val finalString = Html.toHtml(textBlock.text, Html.FROM_HTML_MODE_LEGACY)
                    itemDataViewModel.updateChecklistItem(finalString, itemUID)
                }
                3 -> {
                    // Underline
                    val text = textBlock.text as Spannable
                    // Any overlapping underline span is removed, even the parts of it outside the
                    // selection.
                    for (p in text.getSpans(start, end, UnderlineSpan::class.java)) {
                        if (p != null) {
                            text.removeSpan(p)
                            foundOne = true
                        }
                    }
                    if (!foundOne) {
                        text.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    textBlock.setSelection(start, end)
                    val finalString = Html.toHtml(textBlock.text, Html.FROM_HTML_MODE_LEGACY)
                    itemDataViewModel.updateChecklistItem(finalString, itemUID)
                }
                5 -> {
                    // Large text
                    val text = textBlock.text as Spannable
                    for (p in text.getSpans(start, end, AbsoluteSizeSpan::class.java)) {
                        if (p != null) {
                            text.removeSpan(p)
                            foundOne = true
                        }
                    }
                    if (!foundOne) {
                        // The one-argument AbsoluteSizeSpan takes pixels, so 24 means 24 px at any
                        // density; EXCLUSIVE_EXCLUSIVE keeps text typed at either edge at normal
                        // size.
                        text.setSpan(AbsoluteSizeSpan(24), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    textBlock.setSelection(start, end)
                    val finalString = Html.toHtml(textBlock.text, Html.FROM_HTML_MODE_LEGACY)
                    itemDataViewModel.updateChecklistItem(finalString, itemUID)
                }
            }
        }
    }

    /**
     * color goes to context.getColor, so it must be a colour resource id, not an ARGB value; type
     * 0 targets the background, 4 the text colour, and other codes change and save nothing.
     */
    fun goColorText(context: Context, type: Int, textBlock: EditText, itemDataViewModel: ItemDataViewModel, itemUID: String, color: Int) {
        var start = textBlock.selectionStart
        var end = textBlock.selectionEnd

        //swap if needed (in case start and end variables are flipped)
        if (start > end) {
            val temp = end
            end = start
            start = temp
        }
        if (start < end) {
            // A color of 0 removes the existing color spans without adding a new one
            when(type){
                0 -> {
                    // Background color
                    val text = textBlock.text as Spannable
                    // The array is taken before the loop, so spans set inside it are not
                    // revisited; each overlapping span is removed in full, and with a non-zero
                    // color one new span over start..end is set per removed span.
                    val spans = text.getSpans(start, end, BackgroundColorSpan::class.java)
                    if (spans.isEmpty()) {
                        if (color != 0) {
                            // With no existing span and color 0, the text is unchanged but still
                            // saved below.
                            text.setSpan(BackgroundColorSpan(context.getColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        for (p in spans) {
                            if (p != null) {
                                text.removeSpan(p)
                                if (color != 0) {
                                    text.setSpan(BackgroundColorSpan(context.getColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                    }
                    textBlock.setSelection(start, end)
                    val finalString = Html.toHtml(textBlock.text, Html.FROM_HTML_MODE_LEGACY)
                    itemDataViewModel.updateChecklistItem(finalString, itemUID)
                }
                4 -> {
                    // Font color
                    val text = textBlock.text as Spannable
                    val spans = text.getSpans(start, end, ForegroundColorSpan::class.java)
                    if (spans.isEmpty()) {
                        if (color != 0) {
                            text.setSpan(ForegroundColorSpan(context.getColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        for (p in spans) {
                            if (p != null) {
                                text.removeSpan(p)
                                if (color != 0) {
                                    text.setSpan(ForegroundColorSpan(context.getColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                    }
                    textBlock.setSelection(start, end)
                    val finalString = Html.toHtml(textBlock.text, Html.FROM_HTML_MODE_LEGACY)
                    itemDataViewModel.updateChecklistItem(finalString, itemUID)
                }
            }
        }
    }
}
