/*
 * Sorts ItemData ascending by generalPosition; any T that is not ItemData fails the cast.
 */
package com.q61.note.blocks.boardBlock

import com.q61.note.db.ItemData
import kotlin.comparisons.compareValues

class GeneralPositionComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int = compareValues((p0 as ItemData).generalPosition, (p1 as ItemData).generalPosition)
}
