/*
 * Plays one looping track through a single shared MediaPlayer built from the application context.
 * Once the player exists, play resumes it and ignores res.
 */
package core.app.media

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

object MusicPlayer {
    private var player: MediaPlayer? = null

    fun play(context: Context, @RawRes res: Int) {
        // If create returns null, player stays null and the next play call tries again.
        if (player == null) player = MediaPlayer.create(context.applicationContext, res)?.apply { isLooping = true }
        player?.start()
    }

    fun pause(context: Context) {
        player?.pause()
    }
}
