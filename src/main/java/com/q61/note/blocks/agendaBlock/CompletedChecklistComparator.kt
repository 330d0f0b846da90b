/*
 * Orders two items by generalPosition, smaller first, the same way ChecklistComparator does.
 */
package com.q61.note.blocks.agendaBlock

import com.q61.note.db.ItemData

class CompletedChecklistComparator : Comparator<ItemData> {
    override fun compare(first: ItemData, second: ItemData): Int {
        return compareValues(first.generalPosition, second.generalPosition)
    }
}
