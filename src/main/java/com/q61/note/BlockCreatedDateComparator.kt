/*
 * Compares BlockData by the Date that the given SimpleDateFormat parses from each createdDate;
 * parse throws ParseException when a string does not fit the pattern.
 */
package com.q61.note

import com.q61.note.db.BlockData

import java.text.SimpleDateFormat
import java.util.Comparator

// Newest first: sorts by creation date in descending order
internal class BlockCreatedDateComparator(private val format: SimpleDateFormat) :
    Comparator<BlockData> {

    override fun compare(entry1: BlockData, entry2: BlockData): Int {
        val position2 = format.parse(entry2.createdDate)
        val position1 = format.parse(entry1.createdDate)
        // The arguments are swapped, so a later date gives a negative result.
        return compareValues(position2, position1)
    }
}
