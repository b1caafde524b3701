/*
 * Holds one compile-time flag and one mutable flag, which Java sees as a plain static field.
 */
package app.core

object AppConfig {
    const val PERMISSION_WITHDRAW_DEPOSIT = true

    @JvmField
    var PERMISSION_LOGIN = false
}
