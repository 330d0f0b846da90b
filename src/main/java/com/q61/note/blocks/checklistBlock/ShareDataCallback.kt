/*
 * Collects the titles of this block's items into the checklist's share list without duplicates,
 * sorts them by position, then passes everything to shareList.
 */
package com.q61.note.blocks.checklistBlock

import com.q61.note.db.ItemData

internal class ShareDataCallback(
    private val checklist: EditChecklist,
) : (List<ItemData>?) -> Unit {
    override fun invoke(data: List<ItemData>?) {
        if (data != null) {
            for (i in data) {
                if (i.blockUID == checklist.blockUID) {
                    if (!checklist.shareList.contains(i.title)) {
                        checklist.shareList.add(i.title)
                    }
                }
            }
            // Each title ranks by the generalPosition of the first matching item in data; a title
            // with no match gets null, which compareValues sorts first.
            checklist.shareList.sortWith { s1, s2 ->
                compareValues(
                    data.firstOrNull { it.blockUID == checklist.blockUID && it.title == s1 }?.generalPosition,
                    data.firstOrNull { it.blockUID == checklist.blockUID && it.title == s2 }?.generalPosition,
                )
            }
        }

        // Runs even when data is null, so the list is shared unchanged.
        checklist.shareList(
            checklist,
            checklist.shareTitle,
            checklist.shareList,
            checklist.shareImage,
            checklist.check,
        )
    }
}
