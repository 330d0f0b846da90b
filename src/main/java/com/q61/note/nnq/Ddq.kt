package com.q61.note.nnq

import android.content.Context

class Ddq {
    fun getKey(context: Context): CharArray {
        // Throws if no "nnq" key was ever saved, since getKeyNew returns null then.
        val key = getKeyNew(context)!!.toCharArray()
        return getCharKey(key, context, 0)
    }
}

// The same key under the name most callers use.
typealias KeyProvider = Ddq
