/*
 * Runs Dashboard.getTags on the IO dispatcher inside the caller's scope; the caller awaits the
 * returned Deferred to get the tags.
 */
package com.q61.note

import com.q61.note.db.CategoryData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun Dashboard.tagsAsync(scope: CoroutineScope): Deferred<ArrayList<CategoryData>> = scope.async(Dispatchers.IO) {
        getTags()
    }
