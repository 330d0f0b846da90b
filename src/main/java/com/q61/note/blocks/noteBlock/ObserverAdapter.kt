/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it.
 */
package com.q61.note.blocks.noteBlock

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter  {
   override fun onChanged(value: Any?) {
      function(value)
   }
   /**
    * Equality and hash follow the wrapped function, so two adapters around the same function count
    * as the same observer.
    */
   override fun equals(other: Any?): Boolean {
      return (other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate)
   }
   override fun hashCode(): Int {
      return functionDelegate.hashCode()
   }
   override fun getFunctionDelegate(): Function<*> = function
}
