/*
 * Tests the settings dialog opened by the main screen's settings button, with its about, app and
 * sources tabs, and the preferences its switches drive. open saves the SettingDialog in dialog,
 * which tab relies on. tab waits until a child fragment of the requested class has a view and
 * returns that view's binding. The default /info/ answer is the refusal body, and a test wanting
 * success answers again before opening. Other tests cover Cancel keeping nothing, OK saving the
 * switches, boot start, opening the last channel at start, and the new-token button.
 */
package com.pellenex.trvddm

import android.app.AlertDialog
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.pellenex.trvddm.databinding.ActivityMainBinding
import com.pellenex.trvddm.databinding.SettingAboutFragmentBinding
import com.pellenex.trvddm.databinding.SettingAppFragmentBinding
import com.pellenex.trvddm.databinding.SettingDialogBinding
import com.pellenex.trvddm.databinding.SettingSourcesFragmentBinding
import com.pellenex.trvddm.dialog.SettingAboutFragment
import com.pellenex.trvddm.dialog.SettingAppFragment
import com.pellenex.trvddm.dialog.SettingDialog
import com.pellenex.trvddm.dialog.SettingSourcesFragment
import com.pellenex.trvddm.extra.Preferences
import com.pellenex.trvddm.model.Category
import com.pellenex.trvddm.model.Channel
import com.pellenex.trvddm.model.PlayData
import com.pellenex.trvddm.model.Playlist
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SettingTest : AppTest() {

    @Before
    fun playlist() {
        addActiveDevice()
        Playlist.cached = Playlist(arrayListOf(Category("Nasional", arrayListOf(Channel("TV Satu", "${base}stream/1"))),
            Category("Berita", arrayListOf(Channel("Kabar Kini", "${base}stream/2")))))
        // This is the refusal form that the about test expects to show as "Tidak Ada": expire_date
        // is failed and sernum_token is empty.
        answer("/info/budi", "{expire_date: failed, sernum_token: }")
    }

    /**
     * Assigned only by open, so tab must not run before open.
     */
    private lateinit var dialog: SettingDialog

    /** Opens the settings from the main screen, as the user does. */
    private fun open(): SettingDialogBinding {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DataBindingUtil.getBinding<ActivityMainBinding>(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            .buttonSettings.performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("setting") != null }
        dialog = main.supportFragmentManager.findFragmentByTag("setting") as SettingDialog
        return DataBindingUtil.getBinding(dialog.requireView())!!
    }

    /**
     * The reified F lets the is-check filter fragments by class at run time, and B comes from the
     * caller's explicit type arguments. The wait is needed because a tab's view exists only once
     * the pager has created it.
     */
    private inline fun <reified F : Fragment, B : ViewDataBinding> tab(): B {
        waitFor { dialog.childFragmentManager.fragments.any { it is F && it.view != null } }
        return DataBindingUtil.getBinding(dialog.childFragmentManager.fragments.first { it is F }.requireView())!!
    }

    @Test
    fun theDialogHasItsThreeTabsAndCancelStoresNothing() {
        val binding = open()
        assertEquals(listOf("Tentang", "Aplikasi", "Sumber"), (0 until 3).map { binding.settingTabLayout.getTabAt(it)!!.text.toString() })
        // A switch turned on and then cancelled must not reach Preferences.
        tab<SettingAppFragment, SettingAppFragmentBinding>().launchAtBoot.isChecked = true
        binding.settingCancelButton.performClick()
        waitFor { !dialog.isAdded }
        assertFalse(Preferences().launchAtBoot)
    }

    @Test
    fun aboutShowsTheSavedRowThenWhatTheInfoServerAnswers() {
        answer("/info/budi", """{"expire_date":"1900000000","sernum_token":"N3W"}""")
        open()
        val about = tab<SettingAboutFragment, SettingAboutFragmentBinding>()
        // Before any reply arrives, the about tab already shows the device ID from the stored row.
        assertEquals("DDM000001", about.textVersion.text.toString())
        assertEquals("Production (214)", about.textAplikasi.text.toString())
        waitFor { about.textAktifasi.text.toString() == "N3W" }
        // expire_date is in seconds, so it is multiplied by 1000 for Date and formatted with the
        // default locale and time zone. The same reply is also written to hash3 and tokenaktif.
        assertEquals(SimpleDateFormat("EEEE, dd LLLL yyyy | HH:mm").format(Date(1900000000000L)), about.textExpired.text.toString())
        assertEquals("1900000000", row("hash3"))
        assertEquals("N3W", row("tokenaktif"))

        // A refusal shows "Tidak Ada" and the moved-device message, and leaves hash3 at the value
        // saved by the earlier success.
        answer("/info/budi", "{expire_date: failed, sernum_token: }")
        open()
        val refused = tab<SettingAboutFragment, SettingAboutFragmentBinding>()
        waitFor { refused.textAktifasi.text.toString() == "Tidak Ada" }
        assertEquals("ID telah dipindahkan ke Device lain", refused.textExpired.text.toString())
        assertEquals("1900000000", row("hash3"))
    }

    @Test
    fun theAppSwitchesShowWhatIsStoredAndOkStoresThem() {
        Preferences().apply { sortChannel = true; reverseNavigation = true }
        val binding = open()
        val app = tab<SettingAppFragment, SettingAppFragmentBinding>()
        // The seven switches are read in a fixed order. Only sortChannel and reverseNavigation,
        // set before opening, start checked.
        assertEquals(listOf(false, false, false, true, false, false, true), with(app) {
            listOf(launchAtBoot, openLastWatched, sortCategory, sortChannel, sortFavorite, optimizePrebuffer, reverseNavigation).map { it.isChecked }
        })
        app.launchAtBoot.isChecked = true
        app.openLastWatched.isChecked = true
        app.reverseNavigation.isChecked = false
        binding.settingOkButton.performClick()
        waitFor { !dialog.isAdded }
        with(Preferences()) {
            // After OK, the three edited switches are stored and the untouched ones keep their
            // values.
            assertEquals(listOf(true, true, false, true, false, false, false),
                listOf(launchAtBoot, openLastWatched, sortCategory, sortChannel, sortFavorite, optimizePrebuffer, reverseNavigation))
        }
    }

    @Test
    fun bootStartsTheAppOnlyWithLaunchAtBootOn() {
        // With launchAtBoot off, the boot broadcast starts nothing; with it on, the broadcast
        // starts Login.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor { true }
        assertNull(nextStarted())
        Preferences().launchAtBoot = true
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor { true }
        assertEquals(Login::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun openLastWatchedPlaysTheLastChannelAtStart() {
        // A saved lastWatched alone starts nothing. Once openLastWatched is on, MainActivity
        // starts PlayerActivity at category 1, channel 0 during setup.
        Preferences().lastWatched = PlayData(1, 0)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(nextStarted())
        Preferences().openLastWatched = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val play = nextStarted()!!
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(listOf(1, 0), listOf(play.getIntExtra(PlayerActivity.CATEGORY, -1), play.getIntExtra(PlayerActivity.CHANNEL, -1)))
    }

    @Test
    fun theSourcesTabShowsTheDeviceId() {
        // Only the pager's position 2 creates the sources fragment, so it must be selected before
        // tab can find it.
        open().settingViewPager.currentItem = 2
        val sources = tab<SettingSourcesFragment, SettingSourcesFragmentBinding>()
        assertEquals("DDM000001", sources.sharedevice.text.toString())
        assertEquals(app.getString(R.string.device_id_anda), sources.line1.text.toString())
    }

    @Test
    fun aNewTokenClearsTheTokenAndLeadsToTheActivationDialog() {
        Preferences().isFirstTime = false
        // The button empties tokenaktif, sets isFirstTime back to true and starts SplashActivity
        // with FLAG_ACTIVITY_CLEAR_TASK. Running that intent shows the activation dialog titled
        // with the device ID.
        open().settingTokenbaruButton.performClick()
        assertEquals("", row("tokenaktif"))
        assertTrue(Preferences().isFirstTime)
        val splash = nextStarted()!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        assertEquals("DEVICE ID: DDM000001", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).title)
    }
}
