/*
 * Declares three setup hooks that a screen implements, for config, data and listeners.
 */
package core.app.base

interface GameView {
    fun initConfig()
    fun initData()
    fun initListener()
}
