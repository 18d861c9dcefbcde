/*
 * Full-screen player for one channel of the cached playlist, picked by category and channel index
 * from the starting intent or a later one. play looks the channel up, updates the labels and a
 * five-second info panel, saves it as last watched, and hands its stream URL to ExoPlayer. The
 * D-pad up and down keys step through the channels of the current category and wrap at the ends.
 * Leaving the activity enters picture-in-picture where the device supports it, and a static flag
 * records that mode for other code.
 */
package com.pellenex.trvddm

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.pellenex.trvddm.databinding.ActivityPlayerBinding
import com.pellenex.trvddm.databinding.CustomControlBinding
import com.pellenex.trvddm.dialog.SearchDialog
import com.pellenex.trvddm.extra.Preferences
import com.pellenex.trvddm.model.PlayData
import com.pellenex.trvddm.model.Playlist
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlayerActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra keys for the category and channel indexes; MainActivity and SearchAdapter
         * both send them.
         */
        const val CATEGORY = "catId"
        const val CHANNEL = "chId"
        /**
         * Companion state shared by every instance; it is set on picture-in-picture changes and
         * reset to false in onDestroy.
         */
        private var pipMode = false

        @JvmStatic
        fun isPipMode() = pipMode
    }

    private lateinit var binding: ActivityPlayerBinding
    private lateinit var player: ExoPlayer
    private val preferences = Preferences()
    /**
     * Indexes of the channel now playing, set only after play has found it; key navigation and
     * onNewIntent start from them.
     */
    private var catId = 0
    private var chId = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Hides the info panel; play posts it 5000 ms after each channel switch.
     */
    private val hideInfo = Runnable { binding.layoutInfo.visibility = View.GONE }
    /**
     * Ticks every 1000 ms although the format shows only minutes, so a new minute appears within a
     * second. It runs from onCreate until onDestroy.
     */
    private val clock = object : Runnable {
        override fun run() {
            binding.textDatetime.text = SimpleDateFormat("EEEE, dd MMMM yyyy | HH:mm", Locale("id", "ID")).format(Date())
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
        val builder = ExoPlayer.Builder(this)
        if (preferences.optimizePrebuffer) {
            // Buffer durations in ms: minimum 5000, maximum 15000, and 1000 both before playback
            // starts and after a rebuffer. Playback therefore begins on less buffered data.
            builder.setLoadControl(DefaultLoadControl.Builder().setBufferDurationsMs(5000, 15000, 1000, 1000).build())
        }
        player = builder.build()
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // Shows the cause's message when there is one, otherwise the error's own; play
                // hides it again on the next channel.
                binding.textMessage.text = error.cause?.message ?: error.message
                binding.textMessage.visibility = View.VISIBLE
            }
        })
        binding.playerView.player = player
        // The custom controls are found inside the player view's controller layout; !! throws if
        // custom_control is absent.
        val control = CustomControlBinding.bind(binding.playerView.findViewById<View>(R.id.custom_control)!!)
        control.buttonCari.setOnClickListener { SearchDialog().show(supportFragmentManager, "search") }
        control.buttonExit.setOnClickListener { finish() }
        handler.post(clock)
        // Missing extras fall back to 0, the first channel of the first category.
        play(intent.getIntExtra(CATEGORY, 0), intent.getIntExtra(CHANNEL, 0))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Missing extras keep the current index, so an intent with only a channel extra stays in
        // the current category.
        play(intent.getIntExtra(CATEGORY, catId), intent.getIntExtra(CHANNEL, chId))
    }

    private fun play(catId: Int, chId: Int) {
        // An out-of-range index or a null channel list throws here, before any state changes.
        val category = Playlist.cached.categories[catId]
        val channel = category.channels!![chId]
        this.catId = catId
        this.chId = chId
        binding.categoryName.text = category.name
        binding.channelName.text = channel.name
        binding.textChannelName.text = channel.name
        binding.textMessage.visibility = View.GONE
        binding.layoutInfo.visibility = View.VISIBLE
        // The pending hide is cancelled first so that each switch shows the panel for a full 5000
        // ms.
        handler.removeCallbacks(hideInfo)
        handler.postDelayed(hideInfo, 5000)
        // Saved so MainActivity can reopen this channel when openLastWatched is on.
        preferences.lastWatched = PlayData(catId, chId)
        // setMediaItem replaces whatever was playing; prepare and playWhenReady then start the new
        // stream.
        player.setMediaItem(MediaItem.fromUri(channel.streamUrl.orEmpty()))
        player.prepare()
        player.playWhenReady = true
    }

    /** Up plays the next channel of the category and down the previous one, or the reverse. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the vertical D-pad keys are handled here; every other key goes to the default
        // dispatch.
        val step = when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> 1
            KeyEvent.KEYCODE_DPAD_DOWN -> -1
            else -> return super.dispatchKeyEvent(event)
        }
        // Both key down and key up are consumed, but only key down switches, so one press moves
        // one channel. A held key repeats as further key-down events.
        if (event.action == KeyEvent.ACTION_DOWN) {
            val count = Playlist.cached.categories[catId].channels!!.size
            val move = if (preferences.reverseNavigation) -step else step
            // Adding count keeps the sum non-negative before the modulo. For example, with count
            // 5, chId 0 and move -1 give (0 - 1 + 5) % 5 = 4, and chId 4 with move 1 gives 0.
            play(catId, (chId + move + count) % count)
        }
        return true
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Picture-in-picture needs API 26 and the device feature; otherwise nothing happens here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        pipMode = isInPictureInPictureMode
        // The controller is hidden in the small window and restored on leaving it.
        binding.playerView.useController = !isInPictureInPictureMode
    }

    override fun onDestroy() {
        super.onDestroy()
        pipMode = false
        // Null removes every pending callback, which stops both the clock and the info-panel hide,
        // before the player is released.
        handler.removeCallbacksAndMessages(null)
        player.release()
    }
}
