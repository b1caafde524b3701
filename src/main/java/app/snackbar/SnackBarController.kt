/*
 * Extends SnackBarSink with show, dismiss and hide calls whose behavior implementers define.
 */
package app.snackbar

interface SnackBarController : SnackBarSink {

    fun show()

    fun dismiss()

    fun hide()

}
