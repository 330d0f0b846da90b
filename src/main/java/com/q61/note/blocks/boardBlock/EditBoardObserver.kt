package com.q61.note.blocks.boardBlock

import androidx.lifecycle.Observer

class EditBoardObserver(val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        return function(t)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Relies on reference equality of the lambda, so two separately created lambdas with the
        // same body are not equal.
        return other is EditBoardObserver && function == other.function
    }

    /**
     * Kept consistent with equals so observers can be found or removed in hashed collections.
     */
    override fun hashCode(): Int = function.hashCode()
}
