/*
 * Wraps a plain lambda as a LiveData Observer, passing each changed value straight through.
 */
package com.q61.note.blocks

import androidx.lifecycle.Observer

internal class EditCountdownObserver(private val function: (Any?) -> Unit) :
        Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }}
