/*
 * Counts items for an agenda day. Items whose blockUID matches this block go into today.count.
 * Each item of block "R" is added once for every day from Classes.getDay(todayHour) found in
 * createdDate, and that total is stored in today.countR.
 */
package com.q61.note.blocks.agendaBlock

import com.q61.note.Classes
import com.q61.note.db.ItemData

class ItemCountCallback(private val today:EditToday
) : (List<ItemData>?) -> Unit {
    override fun invoke(list: List<ItemData>?) {
        var count = 0
        val array = ArrayList<ItemData>()
        val arrayR = ArrayList<ItemData>()
        // A null list leaves both counts at 0.
        if (list != null) {
            for(data in list) {
                if (data.blockUID == "R") {
                    for (day in Classes(today).getDay(data.todayHour)) {
                        if (today.createdDate.contains(day)) {
                            arrayR.add(data)
                        }
                    }
                }
                if(data.blockUID == today.blockUID) {
                    array.add(data)
                    count++
                }
            }
        }
        today.count = count
        today.countR = arrayR.size
    }
}
