/*
 * Orders BlockData by position in ascending order, so the smallest position comes first.
 */
package com.q61.note

import com.q61.note.db.BlockData

import java.util.Comparator

internal class BlockPositionComparator3() : Comparator<BlockData> {

    override fun compare(entry1: BlockData, entry2: BlockData): Int {
        val position1 = entry1.position
        val position2 = entry2.position
        // Equal positions give zero, and the sort routine decides their order.
        return compareValues(position1, position2)
    }
}
