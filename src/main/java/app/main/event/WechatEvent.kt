/*
 * Carries a nullable code and an integer type that defaults to 1.
 */
package app.main.event

class WechatEvent(val type: Int = 1, val code: String?)
