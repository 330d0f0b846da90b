/*
 * Orders ItemData values by ascending generalPosition, so lower positions come first in a sort.
 */
package com.q61.note.blocks.checklistBlock

import com.q61.note.db.ItemData

internal class ChecklistsPositionComparator : Comparator<ItemData> {
    override fun compare(o1: ItemData, o2: ItemData): Int = compareValues(o1.generalPosition, o2.generalPosition)
}
