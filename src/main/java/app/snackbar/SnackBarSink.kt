/*
 * Declares one method for posting a message; callers that omit duration get the default of 80.
 */
package app.snackbar

interface SnackBarSink {

    fun snackBar(message: CharSequence, duration: Int = 80)

}
