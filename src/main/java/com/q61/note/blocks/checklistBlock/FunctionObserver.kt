/*
 * Wraps a function that takes a nullable argument as an Observer and passes each onChanged value
 * to it.
 */
package com.q61.note.blocks.checklistBlock

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>
constructor(private val function: (i: T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hashing follow the wrapped function, so two wrappers of the same function
     * instance are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FunctionAdapter && other is Observer<*>) this.functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

}
