/*
 * A TextView that counts its shown number from one value to another over a given time.
 * setNumberWithAnimation parses both strings as doubles and runs a 0-to-1 animator that rewrites
 * the text on every frame.
 */
package uni.UNIF42D832.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import kotlin.math.roundToLong

class NumberDanceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun setNumberWithAnimation(target: String, durationMs: Int, isInt: Boolean, from: String, decimals: Int) {
        val start = from.toDouble()
        val end = target.toDouble()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMs.toLong()
            addUpdateListener {
                // Going from 0 to 100 at fraction 0.5 gives 50.0, shown as 50 when isInt, or as
                // 50.00 with decimals 2; non-numeric input throws before the animation starts.
                val value = start + (end - start) * it.animatedFraction
                text = if (isInt) value.roundToLong().toString() else String.format("%.${decimals}f", value)
            }
        }.start()
    }
}
