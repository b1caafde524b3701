/*
 * Declares a handler that supplies a BindingProvider and handles a Throwable given an untyped
 * context.
 */
package app.crash

import app.binding.BindingProvider

interface ErrorHandler {

    fun getBindingProvider(): BindingProvider

    fun handleError(context: Any, throwable: Throwable)

}
