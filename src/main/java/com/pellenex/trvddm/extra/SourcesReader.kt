/*
 * set stores the sources and the callback. process starts one background thread that fetches each
 * active source in turn, sends each parsed playlist to onResponse or the failure to onError, and
 * calls onFinish once after the last source. Every callback runs on that worker thread; only the
 * success toast is posted to the main looper.
 */
package com.pellenex.trvddm.extra

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.pellenex.trvddm.App
import com.pellenex.trvddm.R
import com.pellenex.trvddm.extension.content
import com.pellenex.trvddm.extension.toRequest
import com.pellenex.trvddm.model.Category
import com.pellenex.trvddm.model.Channel
import com.pellenex.trvddm.model.Playlist
import com.pellenex.trvddm.model.Source

/** Reads the M3U playlist of each active source off the main thread. */
class SourcesReader {
    interface Result {
        fun onError(source: String, error: String)
        fun onResponse(playlist: Playlist?)
        fun onFinish()
    }

    private var sources: List<Source> = listOf()
    private var result: Result? = null

    fun set(sources: List<Source>, result: Result): SourcesReader {
        this.sources = sources
        this.result = result
        return this
    }

    fun process(succeedSilently: Boolean) {
        Thread {
            sources.filter { it.active }.forEach { source ->
                val path = source.path ?: ""
                // A null path becomes an empty URL, which toRequest rejects; the catch below
                // reports it as an error for that source.
                try {
                    val response = HttpClient(false).create(path.toRequest()).execute()
                    if (response.isSuccessful) {
                        result?.onResponse(parse(response.content()))
                        if (!succeedSilently) Handler(Looper.getMainLooper()).post {
                            Toast.makeText(App.context, R.string.playlist_updated, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // A non-2xx status reports the HTTP reason phrase.
                        result?.onError(path, response.message)
                    }
                } catch (e: Exception) {
                    result?.onError(path, e.message ?: e.toString())
                }
            }
            result?.onFinish()
        }.start()
    }

    /** `#EXTINF:-1 group-title="Category",Channel name` followed by the stream URL. */
    private fun parse(content: String): Playlist {
        val playlist = Playlist()
        var name: String? = null
        var group = ""
        content.lines().map { it.trim() }.forEach { line ->
            if (line.startsWith("#EXTINF")) {
                // A missing group-title gives the channel an empty category name.
                group = Regex("group-title=\"([^\"]*)\"").find(line)?.groupValues?.get(1) ?: ""
                // The name starts after the first comma past the last quote. For tvg-id="x, y"
                // group-title="Berita",Kabar Kini, Malam that gives Kabar Kini, Malam. With no
                // comma at all, the whole line becomes the name.
                name = line.substring(line.indexOf(',', line.lastIndexOf('"') + 1) + 1).trim()
            } else if (line.isNotEmpty() && !line.startsWith("#") && name != null) {
                val category = playlist.categories.find { it.name == group }
                    ?: Category(group, arrayListOf()).also { playlist.categories.add(it) }
                category.channels!!.add(Channel(name, line))
                // Cleared so that further URL lines without a new EXTINF are skipped.
                name = null
            }
        }
        return playlist
    }
}
