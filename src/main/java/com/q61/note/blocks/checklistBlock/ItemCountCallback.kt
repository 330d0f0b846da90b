/*
 * Adds loaded items to a shared list and keeps the checklist count equal to that list's size.
 */
package com.q61.note.blocks.checklistBlock

import com.q61.note.db.ItemData

internal class ItemCountCallback(
    private val items: ArrayList<ItemData>,
    private val checklist: EditChecklist,
) : (List<ItemData>?) -> Unit {
    override fun invoke(data: List<ItemData>?) {
        if (data != null) {
            for (i in data) {
                items.add(i)
                // Items build up across calls, so 2 held plus 3 received gives a count of 5; null
                // data changes nothing.
                checklist.count = items.size
            }
        }
    }
}
