/*
 * Suspending extension that returns getMain's block list for a uid.
 */
package com.q61.note.blocks

import com.q61.note.db.BlockData

internal suspend fun EditCountdown.getBlockInfoData(uid: String):
        ArrayList<BlockData> = getMain(uid)
