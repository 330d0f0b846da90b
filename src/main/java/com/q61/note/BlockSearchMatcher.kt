/*
 * Acts as a callback for a block list: it adds to searchBlocks the blockUID of each block whose
 * title contains search, with case ignored.
 */
package com.q61.note

import com.q61.note.db.BlockData

import java.util.Locale

internal class BlockSearchMatcher(val search: String, val searchBlocks: ArrayList<String>): (List<BlockData>?)->Unit {

    override fun invoke(it: List<BlockData>?) {
        // A null list leaves searchBlocks as it is.
        it?.let {
            // buscar nos blocos
            for (i in it.indices) {
                // UIDs that are already in searchBlocks are skipped, so each UID is added only
                // once.
                if (it[i].title.lowercase(Locale.getDefault())
                        .contains(search.lowercase(Locale.getDefault())) &&
                    !searchBlocks.contains(it[i].blockUID)
                )
                    searchBlocks.add(it[i].blockUID)
            }
        }
    }
}
