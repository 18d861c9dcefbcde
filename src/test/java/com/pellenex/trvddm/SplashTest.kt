/*
 * Tests SplashActivity's start-up chain against the test server. On first run an activation dialog
 * appears; its positive button looks up the device's servers, fetches credentials from the
 * activation server, extends the expiry and stores everything in the device row. With an active
 * device, Splash checks expiry, refreshes expiry and token from the info server, and loads the
 * playlist into Playlist.cached before starting MainActivity. When a step fails it shows a toast
 * saying why. started compares the next started activity with a class.
 */
package com.pellenex.trvddm

import android.app.AlertDialog
import com.pellenex.trvddm.extra.Preferences
import com.pellenex.trvddm.model.Playlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun started(type: Class<*>): Boolean = nextStarted()?.component?.className == type.name

    @Test
    fun firstActivationSavesTokenServersCredentialsAndExpiry() {
        addDevice()
        // The lookup reply is encoded twice, like the restore reply, and points the activation,
        // playlist and info servers back at base.
        answer("/cari_lokal_server.php?appid=DDM000001", encode(encode("""{"device_info":{"code":"T0K3N",
            "ipserver":"${base}aktivasi/","ipplaylist":"${base}playlist/","ipinfouser":"${base}info/","timestamp_expired":"1800000000"}}""")))
        answer("/aktivasi/T0K3N", """{"user_info":{"username":"budi","password":"rahasia","exp_date":"1800000000"}}""")
        // The change_expired path carries the username, current expiry, token and device ID taken
        // from the two earlier replies, and its new_expire becomes hash3.
        answer("/change_expired.php?username=budi&expired=1800000000&token=T0K3N&iddevice=DDM000001", """{"user_info":{"new_expire":"1893456000"}}""")
        answer("/playlist/budi", m3u)
        startSplash()
        assertEquals("DEVICE ID: DDM000001", shadowOf(dialog()).title)
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // hash3 reaches 1893456000 only through the change_expired reply, so this wait shows that
        // the whole chain finished.
        waitFor { row("hash3") == "1893456000" }
        assertEquals("T0K3N", row("tokenaktif"))
        assertEquals("budi", decode(row("hash1")))
        assertEquals("rahasia", decode(row("hash2")))
        assertEquals("${base}playlist/", decode(row("hash4")))
        assertEquals("${base}info/", decode(row("hash6")))
        // Robolectric's SystemClock.sleep does not wait for the server, so the click found no credentials
        // yet and started Splash afresh, as on a slow network; that Splash goes on to the main screen.
        val again = nextStarted()!!
        Robolectric.buildActivity(SplashActivity::class.java, again).setup()
        // Now that credentials are stored, this Splash loads the m3u playlist and starts
        // MainActivity.
        waitFor { started(MainActivity::class.java) }
        assertEquals(listOf("Nasional", "Berita"), Playlist.cached.categories.map { it.name })
    }

    @Test
    fun activationRefusedWhenNoTokenComesAndKeluarCloses() {
        addDevice()
        // An empty code in the lookup reply and a 403 from the activation server end in the
        // no-token toast, and Splash finishes and starts itself again.
        answer("/cari_lokal_server.php", encode(encode("""{"device_info":{"code":"","ipserver":"${base}aktivasi/",
            "ipplaylist":"${base}playlist/","ipinfouser":"${base}info/","timestamp_expired":""}}""")))
        answer("/aktivasi/", "Forbidden", "HTTP/1.1 403 Forbidden")
        val splash = startSplash()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Token tidak ditemukan, silahkan hubungi lokal operator." }
        assertTrue(splash.isFinishing)
        assertTrue(started(SplashActivity::class.java))
        waitFor { server.requestCount >= 2 }
        // hash1 is still empty after at least two requests, so no credentials were stored.
        assertEquals("", row("hash1"))

        val again = startSplash()
        // On a new Splash, the dialog's neutral button closes the activity.
        dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        waitFor { again.isFinishing }
    }

    @Test
    fun anExpiredSubscriptionShowsTheExpiryDialog() {
        // An expiry of 1000000000 seconds lies in the past. With isFirstTime false, Splash shows
        // the expiry dialog and leaves the status at status_checking_expired.
        addDevice("T0K3N", "budi", "1000000000", "${base}playlist/", "${base}info/")
        Preferences().isFirstTime = false
        val splash = startSplash()
        assertTrue(shadowOf(dialog()).message.contains("Masa aktif berlanggan telah habis."))
        assertEquals(app.getString(R.string.status_checking_expired), splash.findViewById<android.widget.TextView>(R.id.text_status)!!.text)
    }

    @Test
    fun theInfoServerRefreshesExpiryAndToken() {
        addActiveDevice()
        answer("/info/budi", """{"expire_date":"1900000000","sernum_token":"N3W"}""")
        startSplash()
        waitFor { row("hash3") == "1900000000" }
        assertEquals("N3W", row("tokenaktif"))
    }

    @Test
    fun failedOrUnsuccessfulInfoAnswersChangeNothing() {
        addActiveDevice()
        // Two cases: a 200 carrying the refusal body, and a 500 carrying a valid body. Neither may
        // change hash3 or tokenaktif.
        for ((body, status) in listOf("{expire_date: failed, sernum_token: }" to "HTTP/1.1 200 OK",
                """{"expire_date":"1900000000","sernum_token":"N3W"}""" to "HTTP/1.1 500 Server Error")) {
            answer("/info/budi", body, status)
            val requests = server.requestCount
            startSplash()
            // Waits for two requests beyond the count taken before the start, then sleeps briefly
            // so the info reply is handled before the row is read.
            waitFor { server.requestCount >= requests + 2 }
            Thread.sleep(200)
            assertEquals("1893456000", row("hash3"))
            assertEquals("T0K3N", row("tokenaktif"))
        }
    }

    @Test
    fun thePlaylistLoadsIntoTheCacheAndOpensTheMainScreen() {
        addActiveDevice()
        answer("/playlist/budi", m3u)
        startSplash()
        waitFor { started(MainActivity::class.java) }
        val categories = Playlist.cached.categories
        assertEquals(listOf("Nasional", "Berita"), categories.map { it.name })
        // The m3u reply yields the same categories in file order, with "Garuda TV" capitalised and
        // the comma inside "Kabar Kini, Malam" kept in the name.
        assertEquals(listOf("TV Satu", "Garuda TV"), categories[0].channels!!.map { it.name })
        assertEquals("Kabar Kini, Malam", categories[1].channels!![0].name)
        assertEquals("${base}stream/2", categories[1].channels!![0].streamUrl)
    }

    @Test
    fun aRefusedOrFailingPlaylistSaysWhy() {
        addActiveDevice()
        // A 403 and a 500 produce different toasts, so a refused playlist can be told apart from a
        // server that cannot be reached.
        answer("/playlist/budi", "Forbidden", "HTTP/1.1 403 Forbidden")
        startSplash()
        waitFor { ShadowToast.getTextOfLatestToast() == "Masa aktif habis, atau ID digunakan untuk Device lain" }
        answer("/playlist/budi", "", "HTTP/1.1 500 Server Error")
        startSplash()
        waitFor { ShadowToast.getTextOfLatestToast() == "Tidak dapat terhubung dengan Server, cek masa aktif & jaringan !!!" }
    }
}
