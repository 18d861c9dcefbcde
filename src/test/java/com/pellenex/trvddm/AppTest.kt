/*
 * Base for Robolectric tests that need a server and a device row. Before each test it resets the
 * cached playlist and starts the server on 127.0.0.1. answer registers a response for a path
 * prefix, and any other path gets 404. addDevice writes the database row, row reads one column
 * back, and waitFor drives the main looper while background threads run.
 */
package com.pellenex.trvddm

import android.content.Intent
import android.os.Looper
import android.util.Base64
import com.pellenex.trvddm.extra.DBHelper
import com.pellenex.trvddm.model.Playlist
import java.net.InetAddress
import java.net.URI
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers: every server of the app is this MockWebServer, at the trvddm.server address. */
open class AppTest {
    val app: App get() = RuntimeEnvironment.getApplication() as App
    /**
     * Must include an explicit port, which startServer binds, and must end with a slash, since
     * paths such as stream/1 are appended directly.
     */
    val base: String = System.getProperty("trvddm.server")!!
    val server = MockWebServer()
    private val answers = mutableMapOf<String, MockResponse>()

    /**
     * The second entry puts commas inside a quoted attribute and inside the name, which parse has
     * to keep apart.
     */
    val m3u = """
        #EXTM3U
        #EXTINF:-1 group-title="Nasional",TV Satu
        ${base}stream/1
        #EXTINF:-1 tvg-id="x, y" group-title="Berita",Kabar Kini, Malam
        ${base}stream/2
        #EXTINF:-1 group-title="Nasional",Garuda TV
        ${base}stream/3
    """.trimIndent()

    @Before
    fun startServer() {
        Playlist.cached = Playlist()
        server.dispatcher = object : Dispatcher() {
            // The map keeps insertion order, so the last matching prefix wins. After answer("/a")
            // and answer("/a/b"), /a/b/c gets the second response and /a/c the first.
            override fun dispatch(request: RecordedRequest) =
                answers.entries.lastOrNull { request.path!!.startsWith(it.key) }?.value ?: MockResponse().setResponseCode(404)
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(base).port)
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    fun answer(path: String, body: String, status: String = "HTTP/1.1 200 OK") {
        answers[path] = MockResponse().setStatus(status).setBody(body)
    }

    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.DEFAULT)

    fun decode(text: String) = Base64.decode(text, Base64.DEFAULT).toString(Charsets.UTF_8)

    /** The device row as Login saves it: credentials and server addresses Base64-encoded. */
    fun addDevice(token: String = "", user: String = "", expired: String = "", playlist: String = "", info: String = "") {
        SQLiteHandler(app).addUser("DDM000001", "Budi", "Jl. Mawar", "0812", token, encode(user), encode("rahasia"),
            expired, encode("${base}aktivasi/"), encode(info), encode(playlist))
    }

    /** A device that is activated and paid up to 2030, with its info and playlist servers. */
    fun addActiveDevice() = addDevice("T0K3N", "budi", "1893456000", "${base}playlist/", "${base}info/")

    fun row(column: String): String {
        val db = DBHelper(app, null)
        val cursor = db.getName()!!
        cursor.moveToFirst()
        val value = cursor.getString(cursor.getColumnIndex(column))
        cursor.close()
        db.close()
        return value
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Runs the main looper, with the time going on, at least once and until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        do {
            // Checked before each pass, so a condition that never holds fails with
            // IllegalStateException after ten seconds of real time.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            // The short real sleep lets worker threads progress; idleFor then advances the looper
            // clock so that delayed posts, such as AsyncSleep ticks, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } while (!condition())
    }
}
