/*
 * Adds each title of this block's items that shareList does not already hold, then calls
 * shareToday with the block's created date, the list, the share image and the block's check value;
 * with a null list, the existing list is passed on unchanged.
 */
package com.q61.note.blocks.agendaBlock

import com.q61.note.db.BlockData
import com.q61.note.db.ItemData

class ShareTodayCallback(private val today:EditToday, private val block:BlockData
) : (List<ItemData>?) -> Unit {
    override fun invoke(list: List<ItemData>?) {
        if (list != null) {
            for (data in list) {
                if(data.blockUID == today.blockUID) {
                    if (!today.shareList.contains(data.title)) {
                        today.shareList.add(data.title)
                    }
                    today.shareList.sortedWith { _, _ ->
                        compareValues(data.generalPosition, data.generalPosition)
                    }
                }
            }
        }
        today.shareToday(today, block.createdDate,today.shareList, today.shareImage, block.check)
    }
}
