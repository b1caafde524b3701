/*
 * Moves a view out of its current parent and places it, at its wrapped size, in the bottom-end
 * corner of a window's decor view.
 */
package app.main.ad.splash

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

object SplashEyeManager {
    /**
     * Ignores the context and returns the same object, so every caller shares it.
     */
    fun getInstance(context: Context) = this

    /**
     * The view is detached first because addView throws if the child already has a parent.
     * decorView must be a ViewGroup, or the cast fails.
     */
    fun show(splashView: View, decorView: View) {
        (splashView.parent as? ViewGroup)?.removeView(splashView)
        (decorView as ViewGroup).addView(splashView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
    }
}
