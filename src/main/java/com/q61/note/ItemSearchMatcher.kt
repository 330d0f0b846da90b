/*
 * Acts as a callback for an item list: it adds to searchBlocks the blockUID of each item whose
 * title contains search, with case ignored.
 */
package com.q61.note

import com.q61.note.db.ItemData

import java.util.Locale

internal class ItemSearchMatcher(val search: String, val searchBlocks: ArrayList<String>): (List<ItemData>?)->Unit {

    override fun invoke(it: List<ItemData>?) {
        it?.let {
            // buscar nos itens
            for (i in it.indices) {
                // Several matching items with the same blockUID add it only once, because UIDs
                // already in searchBlocks are skipped.
                if (it[i].title.lowercase(Locale.getDefault())
                        .contains(search.lowercase(Locale.getDefault())) &&
                    !searchBlocks.contains(it[i].blockUID)
                )
                    searchBlocks.add(it[i].blockUID)
            }
        }
    }
}
