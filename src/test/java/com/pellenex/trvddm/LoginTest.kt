/*
 * Drives the Login activity through its two forms: registering a new device, and restoring an
 * existing device ID, which is chosen with the btn_punyaid toggle. Each test stubs the reply for
 * new_device.php or recover_iddevice.php and fills the form through fill. It then checks the
 * request path, the stored row, the session flag and which activity started next. Missing fields
 * must raise a toast and send no request, and a failure or refusal must leave the activity open
 * and the session logged out.
 */
package com.pellenex.trvddm

import android.widget.Button
import android.widget.EditText
import android.widget.ToggleButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * Builds a fresh Login and, when restore is true, clicks the toggle first so the fields are
     * read by the restore path. It then writes each (view id, text) pair and presses login last,
     * so the form is submitted with the text already in place. The returned activity lets callers
     * wait on isFinishing.
     */
    private fun fill(restore: Boolean, vararg texts: Pair<Int, String>): Login {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        if (restore) login.findViewById<ToggleButton>(R.id.btn_punyaid)!!.performClick()
        texts.forEach { (id, text) -> login.findViewById<EditText>(id)!!.setText(text) }
        login.findViewById<Button>(R.id.btn_login)!!.performClick()
        return login
    }

    @Test
    fun registersANewDevice() {
        answer("/new_device.php", """{"new_device":{"nama":"Budi","alamat":"Jl. Mawar","telpon":"0812","iddevice":"DDM000042"}}""")
        val login = fill(false, R.id.et_email to "0812", R.id.et_nama to "Budi", R.id.et_alamat to "Jl. Mawar")
        waitFor { login.isFinishing }
        // The query is built from the fields: the space in "Jl. Mawar" is form-encoded as '+', and
        // telpon takes the text of et_email.
        assertEquals("/new_device.php?nama=Budi&alamat=Jl.+Mawar&telpon=0812", server.takeRequest().path)
        assertEquals("DDM000042", row("iddevice"))
        // Registration stores the device ID but leaves tokenaktif empty.
        assertEquals("", row("tokenaktif"))
        assertTrue(SessionManager(app).isLoggedIn(false))
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun registrationNeedsPhoneAndNameAndAServerThatAnswers() {
        // Only the name is filled, so validation stops before any network call, and requestCount
        // stays 0.
        fill(false, R.id.et_nama to "Budi")
        assertEquals("Nama, No Telp harus diisi", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.requestCount)

        // A 500 reply with an empty body must produce a toast starting with "[ L01 ]".
        answer("/new_device.php", "", "HTTP/1.1 500 Server Error")
        val login = fill(false, R.id.et_email to "0812", R.id.et_nama to "Budi")
        waitFor { ShadowToast.getTextOfLatestToast().startsWith("[ L01 ]") }
        assertFalse(login.isFinishing)
        assertFalse(SessionManager(app).isLoggedIn(false))
    }

    @Test
    fun restoresAnOldDeviceId() {
        // The reply is passed through encode twice, so the client must undo two layers before
        // parsing the JSON. The second semicolon-separated item of notes, "Sari", is expected in
        // namapel.
        answer("/recover_iddevice.php", encode(encode("""{"restore_device":{"berhasil":"true","iddevice":"DDM000007",
            "notes":"x;Sari;Jl. Melati;0813","code":"T0K3N","username":"sari","password":"rahasia",
            "timestamp_expired":"1893456000","ipserver":"${base}aktivasi/","ipinfouser":"${base}info/",
            "ipplaylist":"${base}playlist/"}}""")))
        // In restore mode et_nama carries the device ID and et_alamat the phone number, as appid
        // and telpid in the request path show.
        val login = fill(true, R.id.et_nama to "DDM000007", R.id.et_alamat to "0813")
        waitFor { login.isFinishing }
        // Only the prefix up to "ua=T-DDM:" is compared; the rest of the ua value is not pinned
        // here.
        assertTrue(server.takeRequest().path!!.startsWith("/recover_iddevice.php?appid=DDM000007&telpid=0813&ua=T-DDM:"))
        assertEquals("DDM000007", row("iddevice"))
        assertEquals("Sari", row("namapel"))
        assertEquals("T0K3N", row("tokenaktif"))
        // hash1 and hash4 are stored encoded and decode to the username and playlist URL, while
        // hash3 holds the expiry timestamp as plain text.
        assertEquals("sari", decode(row("hash1")))
        assertEquals("1893456000", row("hash3"))
        assertEquals("${base}playlist/", decode(row("hash4")))
        // The same values are read again through SQLiteHandler.userDetails, so the handler's map
        // must agree with the raw row.
        val user = SQLiteHandler(app).userDetails
        assertEquals("sari", decode(user["hash1"]!!))
        assertEquals("1893456000", user["hash3"])
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun restoreNeedsBothFieldsAndShowsTheServersRefusal() {
        fill(true, R.id.et_nama to "DDM000007")
        assertEquals("Device ID, No Telp harus diisi", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.requestCount)

        answer("/recover_iddevice.php", encode(encode("""{"restore_device":{"berhasil":"false","keterangan":"Device ID tidak ditemukan."}}""")))
        val login = fill(true, R.id.et_nama to "DDM000007", R.id.et_alamat to "0813")
        waitFor { ShadowToast.getTextOfLatestToast() == "Device ID tidak ditemukan." }
        assertFalse(login.isFinishing)
        assertFalse(SessionManager(app).isLoggedIn(false))
    }

    @Test
    fun aStoredSessionSkipsTheForm() {
        // With a device row and the login flag set, Login finishes during setup and starts
        // SplashActivity without showing the form.
        addDevice()
        SessionManager(app).setLogin(true)
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        assertTrue(login.isFinishing)
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
