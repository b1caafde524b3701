/*
 * An empty class with no fields, so an instance carries nothing but its type.
 */
package app.common.event

class WithdrawSuccessEvent
