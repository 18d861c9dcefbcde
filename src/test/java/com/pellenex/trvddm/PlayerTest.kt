/*
 * Exercises PlayerActivity, which reads a category and channel index from its intent and plays
 * that channel's stream URL from Playlist.cached. The tests check which stream path is requested,
 * the names shown, and the info overlay hiding after a delay. They also cover the last-watched
 * position saved to Preferences, D-pad channel changes that wrap within a category, the control
 * bar's search and exit, and the picture-in-picture hand-off with SplashActivity. key sends a down
 * then an up event and returns the channel name shown afterwards.
 */
package com.pellenex.trvddm

import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pellenex.trvddm.databinding.ActivityPlayerBinding
import com.pellenex.trvddm.databinding.CariChannelBinding
import com.pellenex.trvddm.databinding.CustomControlBinding
import com.pellenex.trvddm.databinding.SearchDialogBinding
import com.pellenex.trvddm.dialog.SearchDialog
import com.pellenex.trvddm.extra.Preferences
import com.pellenex.trvddm.model.Category
import com.pellenex.trvddm.model.Channel
import com.pellenex.trvddm.model.PlayData
import com.pellenex.trvddm.model.Playlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PlayerTest : AppTest() {

    @Before
    fun playlist() {
        addActiveDevice()
        Playlist.cached = Playlist(arrayListOf(
            Category("Berita", arrayListOf(Channel("Kabar Kini", "${base}stream/2"))),
            Category("Nasional", arrayListOf(Channel("TV Satu", "${base}stream/1"), Channel("Kanal Dua", "${base}stream/4"),
                Channel("Garuda TV", "${base}stream/3")))))
        // Stream requests get an empty body unless a test answers /stream/ again, as the
        // failing-stream test does.
        answer("/stream/", "")
    }

    /**
     * The controller is returned so tests can call newIntent, userLeaving or destroy; setup brings
     * the activity to resumed.
     */
    private fun open(catId: Int, chId: Int): ActivityController<PlayerActivity> = Robolectric.buildActivity(PlayerActivity::class.java,
        Intent(app, PlayerActivity::class.java).putExtra(PlayerActivity.CATEGORY, catId).putExtra(PlayerActivity.CHANNEL, chId)).setup()

    private fun binding(player: PlayerActivity) =
        DataBindingUtil.getBinding<ActivityPlayerBinding>(player.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    private fun requested(path: String) {
        // takeRequest with a zero timeout returns null once no request is queued, which ends the
        // sequence. Each pass therefore drains the received requests, and drained requests that
        // did not match are not seen again.
        waitFor { generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.any { it.path == path } }
    }

    private fun key(player: PlayerActivity, code: Int): String {
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        return binding(player).channelName.text.toString()
    }

    @Test
    fun playsTheChannelStreamAndShowsItsNames() {
        // Position (1, 2) is Nasional's third channel, Garuda TV, so /stream/3 is requested and
        // lastWatched becomes PlayData(1, 2).
        val player = open(1, 2).get()
        val binding = binding(player)
        requested("/stream/3")
        assertEquals("Nasional", binding.categoryName.text.toString())
        assertEquals("Garuda TV", binding.channelName.text.toString())
        assertEquals("Garuda TV", binding.textChannelName.text.toString())
        assertTrue(binding.textDatetime.text.isNotEmpty())
        assertEquals(View.VISIBLE, binding.layoutInfo.visibility)
        assertEquals(PlayData(1, 2), Preferences().lastWatched)
        // Advancing the main looper by six seconds lets the overlay's hide timer run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertEquals(View.GONE, binding.layoutInfo.visibility)
    }

    @Test
    fun aStreamThatFailsShowsItsMessage() {
        // A body that is not a video makes playback fail, and the player shows a non-empty
        // textMessage.
        answer("/stream/", "this is not a video stream at all")
        val binding = binding(open(0, 0).get())
        waitFor { binding.textMessage.visibility == View.VISIBLE }
        assertTrue(binding.textMessage.text.isNotEmpty())
    }

    @Test
    fun upAndDownChangeChannelWrappingAtTheEnds() {
        // Nasional's order is TV Satu(0), Kanal Dua(1), Garuda TV(2). UP from 2 wraps to 0, DOWN
        // from 0 wraps to 2, then DOWN gives 1, which is saved as lastWatched.
        val player = open(1, 2).get()
        assertEquals("TV Satu", key(player, KeyEvent.KEYCODE_DPAD_UP))
        requested("/stream/1")
        assertEquals("Garuda TV", key(player, KeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals("Kanal Dua", key(player, KeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals(PlayData(1, 1), Preferences().lastWatched)

        // reverseNavigation swaps the directions: UP from 1 gives 0, UP from 0 wraps to 2, DOWN
        // from 2 wraps to 0.
        Preferences().reverseNavigation = true
        assertEquals("TV Satu", key(player, KeyEvent.KEYCODE_DPAD_UP))
        assertEquals("Garuda TV", key(player, KeyEvent.KEYCODE_DPAD_UP))
        assertEquals("TV Satu", key(player, KeyEvent.KEYCODE_DPAD_DOWN))
    }

    @Test
    fun theControlsSearchAndExit() {
        val controller = open(0, 0)
        val player = controller.get()
        // The control bar is its own bound layout inside playerView, found by the custom_control
        // id.
        val control = DataBindingUtil.getBinding<CustomControlBinding>(binding(player).playerView.findViewById(R.id.custom_control)!!)!!
        control.buttonCari.performClick()
        waitFor { player.supportFragmentManager.findFragmentByTag("search") is SearchDialog }
        val search = (player.supportFragmentManager.findFragmentByTag("search") as SearchDialog).requireView()
        val results = DataBindingUtil.getBinding<SearchDialogBinding>(search)!!.searchList
        // Results list Berita's Kabar Kini, then TV Satu and Kanal Dua, so child 2 is Kanal Dua.
        // Passing the started intent to newIntent switches the running player's channel.
        DataBindingUtil.getBinding<CariChannelBinding>(results.getChildAt(2))!!.btnPlay.performClick()
        controller.newIntent(nextStarted()!!)
        assertEquals("Kanal Dua", binding(player).channelName.text.toString())
        control.buttonExit.performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun leavingThePlayerFloatsItAndSplashBringsItBack() {
        // With the feature present, userLeaving enters picture-in-picture. The mode callback is
        // called by hand so that isPipMode reports true.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val controller = open(1, 1)
        val player = controller.get()
        controller.userLeaving()
        assertTrue(player.isInPictureInPictureMode)
        player.onPictureInPictureModeChanged(true, player.resources.configuration)
        assertTrue(PlayerActivity.isPipMode())

        // While the player floats, SplashActivity starts it again with
        // FLAG_ACTIVITY_REORDER_TO_FRONT and finishes itself.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val back = nextStarted()!!
        assertEquals(PlayerActivity::class.java.name, back.component!!.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        assertTrue(splash.isFinishing)
        controller.newIntent(back)
        assertEquals("Kanal Dua", binding(player).channelName.text.toString())

        // isPipMode reads false again once the player is destroyed.
        controller.destroy()
        assertFalse(PlayerActivity.isPipMode())
    }
}
