/*
 * A plain gray view that starts spinning itself as soon as it is constructed and keeps spinning.
 */
package com.garvelix.loading.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

class LoadingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        setBackgroundColor(Color.GRAY)
        // Pivots at 0.5 of the view's own width and height, so it turns about its centre. The
        // linear interpolator and infinite repeat give one even turn per second, with no easing
        // where the loops join.
        startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
            .apply { duration = 1000; repeatCount = Animation.INFINITE; interpolator = LinearInterpolator() })
    }
}
