/*
 * Orders ItemData by ascending generalPosition, so the smallest value comes first.
 */
package com.q61.note

import com.q61.note.db.ItemData

import java.util.Comparator

internal class ItemGeneralPositionComparator() : Comparator<ItemData> {

    override fun compare(entry1: ItemData, entry2: ItemData): Int {
        val position1 = entry1.generalPosition
        val position2 = entry2.generalPosition
        // Equal generalPosition values give zero, and the sort routine decides their order.
        return compareValues(position1, position2)
    }
}
