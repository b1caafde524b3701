/*
 * Plays a sound once, on a new MediaPlayer for each call that releases itself on completion; if
 * create fails, nothing plays.
 */
package core.app.media

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

object SoundPlayer {
    fun play(context: Context, @RawRes res: Int) {
        MediaPlayer.create(context.applicationContext, res)?.apply { setOnCompletionListener { it.release() } }?.start()
    }
}
