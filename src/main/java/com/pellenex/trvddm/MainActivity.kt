/*
 * Home screen that lists the cached playlist as rows of categories, each with a horizontal strip
 * of channels, and opens PlayerActivity with the chosen category and channel indexes. showPlaylist
 * rebuilds the list from Playlist.cached and the sort and favourite settings. It runs on create,
 * after a favourite is toggled, and when a refresh finishes. refresh reads the configured sources
 * through SourcesReader, merges the results into one playlist and swaps it into the cache. A clock
 * runnable updates the date and time while the activity is resumed.
 */
package com.pellenex.trvddm

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellenex.trvddm.adapter.CategoryAdapter
import com.pellenex.trvddm.adapter.ChannelClickListener
import com.pellenex.trvddm.databinding.ActivityMainBinding
import com.pellenex.trvddm.dialog.SearchDialog
import com.pellenex.trvddm.dialog.SettingDialog
import com.pellenex.trvddm.extension.FAVORITE
import com.pellenex.trvddm.extension.isFavorite
import com.pellenex.trvddm.extension.mergeWith
import com.pellenex.trvddm.extra.Preferences
import com.pellenex.trvddm.extra.SourcesReader
import com.pellenex.trvddm.extra.UiMode
import com.pellenex.trvddm.model.Category
import com.pellenex.trvddm.model.Channel
import com.pellenex.trvddm.model.Playlist
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val preferences = Preferences()
    /**
     * Main-thread handler for the clock; onResume starts the clock and onPause removes it, so it
     * does not tick while the screen is hidden.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself every 1000 ms to show the date and time in the Indonesian locale; it keeps
     * running until onPause removes it.
     */
    private val clock = object : Runnable {
        override fun run() {
            val now = Date()
            binding.textTanggal.text = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id", "ID")).format(now)
            binding.textJam.text = SimpleDateFormat("HH:mm:ss", Locale("id", "ID")).format(now)
            handler.postDelayed(this, 1000)
        }
    }

    private val clickListener = object : ChannelClickListener {
        override fun onClicked(channel: Channel?, catId: Int, chId: Int) {
            play(catId, chId)
        }

        override fun onLongClicked(channel: Channel?, catId: Int, chId: Int): Boolean {
            val favorites = preferences.favorites
            // Toggles the favourite: remove returns false when the channel was absent, and then it
            // is added. A null channel that is absent throws on !!. The list is then written back
            // through the setter.
            if (!favorites.remove(channel)) favorites.add(channel!!)
            preferences.favorites = favorites
            showPlaylist()
            // Returning true marks the long press as handled.
            return true
        }

        override fun onFocusChanged(view: View, hasFocus: Boolean) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // On a television imgtop is shown and imgtophp hidden; on other devices it is the reverse.
        val isTelevision = UiMode().isTelevision
        binding.imgtop.visibility = if (isTelevision) View.VISIBLE else View.GONE
        binding.imgtophp.visibility = if (isTelevision) View.GONE else View.VISIBLE
        binding.rvCategory.layoutManager = LinearLayoutManager(this)
        binding.buttonSearch.setOnClickListener { SearchDialog().show(supportFragmentManager, "search") }
        binding.buttonRefresh.setOnClickListener { refresh() }
        binding.buttonSettings.setOnClickListener { SettingDialog().show(supportFragmentManager, "setting") }
        binding.buttonExit.setOnClickListener { finishAffinity() }
        showPlaylist()
        // Reopens the last watched channel at once when that setting is on and a channel has been
        // saved.
        if (preferences.openLastWatched) preferences.lastWatched?.let { play(it.catId, it.chId) }
    }

    override fun onResume() {
        super.onResume()
        handler.post(clock)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(clock)
    }

    /** Puts the favourites first, sorts as the settings say, and lists the categories. */
    fun showPlaylist() {
        // The list is changed in place below: favourite categories are removed, the rest are
        // sorted, and a new favourites row is inserted.
        val categories = Playlist.cached.categories
        // Drops any category marked favourite so the favourites row is rebuilt from the settings,
        // not kept or added twice.
        categories.removeAll { it.isFavorite() }
        // Compares names case-insensitively, with null taken as empty; for example ["b", null,
        // "A"] sorts to [null, "A", "b"].
        val byName = compareBy(String.CASE_INSENSITIVE_ORDER) { name: String? -> name.orEmpty() }
        if (preferences.sortCategory) categories.sortWith(compareBy(byName) { it.name })
        if (preferences.sortChannel) categories.forEach { it.channels?.sortWith(compareBy(byName) { ch -> ch.name }) }
        val favorites = preferences.favorites
        if (preferences.sortFavorite) favorites.sortWith(compareBy(byName) { it.name })
        // The favourites row is inserted only when it is non-empty, and it goes first. It then
        // takes category index 0 and shifts every other category by one.
        if (favorites.isNotEmpty()) categories.add(0, Category(FAVORITE, favorites))
        binding.catAdapter = CategoryAdapter(categories, clickListener)
        // Stopping and hiding the shimmer here also ends the loading state that refresh starts.
        binding.loading.stopShimmer()
        binding.loading.visibility = View.GONE
    }

    private fun refresh() {
        binding.loading.visibility = View.VISIBLE
        binding.loading.startShimmer()
        // Collects the merged results of all sources; it replaces the cache only in onFinish.
        val playlistSet = Playlist()
        SourcesReader().set(preferences.sources, object : SourcesReader.Result {
            override fun onError(source: String, error: String) {
                // Toasts go through runOnUiThread, which runs at once when the call is already on
                // the UI thread.
                runOnUiThread { Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show() }
            }

            override fun onResponse(playlist: Playlist?) {
                // Each non-null response is merged into the same playlistSet, so the sources add
                // up rather than replace each other.
                playlist?.let { playlistSet.mergeWith(it) }
            }

            override fun onFinish() {
                runOnUiThread {
                    // If no source yielded a category, the old cache stays. showPlaylist runs
                    // either way, which also hides the shimmer.
                    if (playlistSet.categories.isNotEmpty()) Playlist.cached = playlistSet
                    showPlaylist()
                }
            }
        }).process(succeedSilently = false)
    }

    /**
     * Only indexes are passed, and PlayerActivity looks the channel up in Playlist.cached, so they
     * must match the cached category and channel order.
     */
    private fun play(catId: Int, chId: Int) {
        startActivity(
            Intent(this, PlayerActivity::class.java)
                .putExtra(PlayerActivity.CATEGORY, catId)
                .putExtra(PlayerActivity.CHANNEL, chId)
        )
    }
}
