/*
 * Exercises MainActivity against a playlist placed in Playlist.cached before each test, so the
 * screen renders without loading anything first. Views are reached through data binding. binding
 * recovers the activity's root binding, rows collects a RecyclerView's item views, and shown
 * flattens the nested lists into (category name, channel names) pairs. channel returns one
 * channel's play button. The tests cover the date and clock, the phone and TV header images,
 * refresh, exit, search, favourites kept as a leading "Favorit" category, playing by index,
 * playlist merging and the sort switches.
 */
package com.pellenex.trvddm

import android.app.UiModeManager
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pellenex.trvddm.databinding.ActivityMainBinding
import com.pellenex.trvddm.databinding.CariChannelBinding
import com.pellenex.trvddm.databinding.ItemCategoryBinding
import com.pellenex.trvddm.databinding.ItemChannelBinding
import com.pellenex.trvddm.databinding.SearchDialogBinding
import com.pellenex.trvddm.dialog.SearchDialog
import com.pellenex.trvddm.extension.isFavorite
import com.pellenex.trvddm.extension.mergeWith
import com.pellenex.trvddm.extra.Preferences
import com.pellenex.trvddm.model.Category
import com.pellenex.trvddm.model.Channel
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    /**
     * Runs before every test: a device row is seeded, then two categories with three channels are
     * cached. "garuda TV" is lowercase so that case handling in sorting and search can be
     * observed.
     */
    @Before
    fun playlist() {
        addActiveDevice()
        Playlist.cached = Playlist(arrayListOf(
            Category("Nasional", arrayListOf(Channel("TV Satu", "${base}stream/1"), Channel("garuda TV", "${base}stream/3"))),
            Category("Berita", arrayListOf(Channel("Kabar Kini", "${base}stream/2")))))
    }

    /**
     * The trailing waitFor { true } is used here and after other actions whose effects are posted,
     * before views are read.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { waitFor { true } }

    /**
     * The first child of the content view is the data-bound layout, so getBinding recovers
     * ActivityMainBinding.
     */
    private fun binding(main: MainActivity) =
        DataBindingUtil.getBinding<ActivityMainBinding>(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * Every adapter position must have a laid-out view holder, or the !! throws; the short lists
     * used here satisfy that.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }

    /** What the main screen shows: each category's name with the names of its channels. */
    private fun shown(main: MainActivity) = rows(binding(main).rvCategory).map { row ->
        val category = DataBindingUtil.getBinding<ItemCategoryBinding>(row)!!
        // Each category row holds its own rvChannels, so channel names are read from the nested
        // list of that row.
        category.textCategory.text.toString() to rows(category.rvChannels).map {
            DataBindingUtil.getBinding<ItemChannelBinding>(it)!!.textNamaTV.text.toString()
        }
    }

    /**
     * category indexes rvCategory and channel indexes that category's rvChannels; btnPlay takes
     * both clicks and long clicks.
     */
    private fun channel(main: MainActivity, category: Int, channel: Int): View {
        val row = binding(main).rvCategory.findViewHolderForAdapterPosition(category)!!.itemView
        val channels = DataBindingUtil.getBinding<ItemCategoryBinding>(row)!!.rvChannels
        return DataBindingUtil.getBinding<ItemChannelBinding>(channels.findViewHolderForAdapterPosition(channel)!!.itemView)!!.btnPlay
    }

    @Test
    fun browsesTheCategoriesWithTheirChannelsDateAndTime() {
        val main = start()
        assertEquals(listOf("Nasional" to listOf("TV Satu", "garuda TV"), "Berita" to listOf("Kabar Kini")), shown(main))
        val binding = binding(main)
        assertEquals(View.GONE, binding.loading.visibility)
        // The clock must read as three two-digit groups, such as "09:05:07".
        assertTrue(binding.textTanggal.text.isNotEmpty() && binding.textJam.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertEquals(View.VISIBLE, binding.imgtophp.visibility)
        assertEquals(View.GONE, binding.imgtop.visibility)

        // Switching the UI mode to television before a second start swaps the headers: imgtop
        // shows on TV and imgtophp otherwise.
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val tv = binding(start())
        assertEquals(View.VISIBLE, tv.imgtop.visibility)
        assertEquals(View.GONE, tv.imgtophp.visibility)
    }

    @Test
    fun refreshReadsTheSourcesAgain() {
        // Refresh fetches /playlist/budi, and the m3u reply replaces the names on screen. "Garuda
        // TV" is now capitalised, and the title "Kabar Kini, Malam" keeps its comma.
        answer("/playlist/budi", m3u)
        val main = start()
        binding(main).buttonRefresh.performClick()
        // loading is already visible right after the click and hides when the reload ends,
        // followed by the playlist_updated toast.
        assertEquals(View.VISIBLE, binding(main).loading.visibility)
        waitFor { binding(main).loading.visibility == View.GONE }
        assertEquals("/playlist/budi", server.takeRequest().path)
        assertEquals(listOf("Nasional" to listOf("TV Satu", "Garuda TV"), "Berita" to listOf("Kabar Kini, Malam")), shown(main))
        assertEquals(app.getString(R.string.playlist_updated), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exitClosesTheApp() {
        val main = start()
        binding(main).buttonExit.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun searchFiltersEveryChannelAndPlaysTheOneClicked() {
        val main = start()
        // Kabar Kini is long-clicked into favourites first. found("") still lists three names, so
        // its Favorit copy is not listed a second time.
        channel(main, 1, 0).performLongClick()
        binding(main).buttonSearch.performClick()
        waitFor { true }
        val dialog = main.supportFragmentManager.findFragmentByTag("search") as SearchDialog
        val search = DataBindingUtil.getBinding<SearchDialogBinding>(dialog.requireView())!!
        // Sets the query, then waits until every adapter item has a child view before reading the
        // names.
        fun found(text: String): List<String> {
            search.searchInput.setText(text)
            waitFor { search.searchList.adapter!!.itemCount == search.searchList.childCount }
            return rows(search.searchList).map { DataBindingUtil.getBinding<CariChannelBinding>(it)!!.textNamaTV.text.toString() }
        }
        assertEquals(listOf("TV Satu", "garuda TV", "Kabar Kini"), found(""))
        // Matching ignores case: "GARUDA" finds "garuda TV", "kabar" finds "Kabar Kini", and "zzz"
        // finds nothing.
        assertEquals(listOf("garuda TV"), found("GARUDA"))
        assertEquals(listOf("Kabar Kini"), found("kabar"))
        assertEquals(listOf<String>(), found("zzz"))
        search.searchReset.performClick()
        assertEquals("", search.searchInput.text.toString())

        val garuda = found("garuda")
        // The intent's indexes count the Favorit category: Nasional is category 1 and "garuda TV"
        // is its channel 1, giving (1, 1).
        DataBindingUtil.getBinding<CariChannelBinding>(search.searchList.getChildAt(0))!!.btnPlay.performClick()
        val play = nextStarted()!!
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(listOf(1, 1), listOf(play.getIntExtra(PlayerActivity.CATEGORY, -1), play.getIntExtra(PlayerActivity.CHANNEL, -1)))
        assertEquals(listOf("garuda TV"), garuda)
        // After playback starts, the dialog removes itself.
        waitFor { dialog.isRemoving || !dialog.isAdded }

        // A reopened search dialog is closed with searchClose, and the fragment tagged "search" is
        // then gone.
        binding(main).buttonSearch.performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("search") != null }
        val again = main.supportFragmentManager.findFragmentByTag("search") as SearchDialog
        DataBindingUtil.getBinding<SearchDialogBinding>(again.requireView())!!.searchClose.performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("search") == null }
    }

    @Test
    fun aLongClickAddsOrRemovesAFavouriteKeptFirstAcrossStarts() {
        val main = start()
        // A true return means the long click was consumed. Kabar Kini then appears alone in a
        // Favorit category at index 0.
        assertTrue(channel(main, 1, 0).performLongClick())
        waitFor { true }
        assertEquals("Favorit" to listOf("Kabar Kini"), shown(main)[0])
        assertTrue(Playlist.cached.categories[0].isFavorite())

        // A new MainActivity still shows Favorit first, so favourites outlive the activity.
        // Long-clicking the channel inside Favorit removes it, and with none left the category
        // disappears.
        val restarted = start()
        assertEquals(listOf("Favorit", "Nasional", "Berita"), shown(restarted).map { it.first })
        channel(restarted, 0, 0).performLongClick()
        waitFor { true }
        assertEquals(listOf("Nasional", "Berita"), shown(restarted).map { it.first })
        assertFalse(Playlist.cached.categories.any { it.isFavorite() })
    }

    @Test
    fun aClickPlaysThatChannel() {
        val main = start()
        channel(main, 0, 1).performClick()
        val play = nextStarted()!!
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(0, play.getIntExtra(PlayerActivity.CATEGORY, -1))
        assertEquals(1, play.getIntExtra(PlayerActivity.CHANNEL, -1))
    }

    @Test
    fun mergingJoinsCategoriesOfTheSameName() {
        // mergeWith appends a same-named category's channels to the existing one and adds new
        // categories after it. Here Nasional keeps first place with TV Satu then TV Dua, and
        // Berita follows.
        val playlist = Playlist(arrayListOf(Category("Nasional", arrayListOf(Channel("TV Satu", "a")))))
        playlist.mergeWith(Playlist(arrayListOf(Category("Berita", arrayListOf(Channel("Kabar", "b"))),
            Category("Nasional", arrayListOf(Channel("TV Dua", "c"))))))
        assertEquals(listOf("Nasional", "Berita"), playlist.categories.map { it.name })
        assertEquals(listOf("TV Satu", "TV Dua"), playlist.categories[0].channels!!.map { it.name })
    }

    @Test
    fun theSortSwitchesSortCategoriesChannelsAndFavouritesByName() {
        // Favourites written to Preferences before start show as a leading Favorit category, in
        // stored order.
        Preferences().favorites = arrayListOf(Channel("Kabar Kini", "${base}stream/2"), Channel("garuda TV", "${base}stream/3"))
        assertEquals(listOf("Favorit" to listOf("Kabar Kini", "garuda TV"), "Nasional" to listOf("TV Satu", "garuda TV"),
            "Berita" to listOf("Kabar Kini")), shown(start()))
        // With all three flags on, categories sort Berita before Nasional while Favorit stays
        // first. Channels sort without regard to case: "garuda TV" comes before "TV Satu" and
        // "Kabar Kini", though a case-sensitive order would put the capitals first.
        Preferences().apply { sortCategory = true; sortChannel = true; sortFavorite = true }
        assertEquals(listOf("Favorit" to listOf("garuda TV", "Kabar Kini"), "Berita" to listOf("Kabar Kini"),
            "Nasional" to listOf("garuda TV", "TV Satu")), shown(start()))
    }
}
