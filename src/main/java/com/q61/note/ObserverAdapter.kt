/*
 * Wraps a Kotlin function as a lifecycle Observer; through FunctionAdapter, equality and hashing
 * follow the wrapped function and not the adapter instance.
 */
package com.q61.note

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) = function(value)

    override fun equals(other: Any?): Boolean {
        val thisFun = functionDelegate
        // An object that is not both an Observer and a FunctionAdapter gives null here, and null
        // never equals the non-null delegate.
        val thatFun = (other as? Observer<*> as? FunctionAdapter)?.functionDelegate
        return thisFun == thatFun
    }

    override fun hashCode() = functionDelegate.hashCode()
}
