/*
 * Orders CategoryData by ascending priority, so the lowest value comes first.
 */
package com.q61.note

import com.q61.note.db.CategoryData

import java.util.Comparator

internal class CategoryPriorityComparator() : Comparator<CategoryData> {

    override fun compare(entry1: CategoryData, entry2: CategoryData): Int {
        val priority1 = entry1.priority
        val priority2 = entry2.priority
        // Equal priorities give zero, and the sort routine decides their order.
        return compareValues(priority1, priority2)
    }
}
