/*
 * Reads and writes app settings in the private SharedPreferences file named preferences, without
 * caching. Every property get reads the store, and every set writes through apply, which updates
 * the in-memory store at once and the disk later. Boolean options go through the flag delegate,
 * while favourites and the last watched position are kept as Gson JSON. sources is read from the
 * device row in the database instead.
 */
package com.pellenex.trvddm.extra

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellenex.trvddm.App
import com.pellenex.trvddm.model.Channel
import com.pellenex.trvddm.model.PlayData
import com.pellenex.trvddm.model.Source
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Preferences {
    private val preferences = App.context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    private fun flag(key: String, default: Boolean = false) = object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = preferences.getBoolean(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

    /**
     * Only this flag defaults to true, until something writes it.
     */
    var isFirstTime by flag("first_time", true)
    var launchAtBoot by flag("launch_at_boot")
    var openLastWatched by flag("open_last_watched")
    var sortCategory by flag("sort_category")
    var sortChannel by flag("sort_channel")
    var sortFavorite by flag("sort_favorite")
    var optimizePrebuffer by flag("optimize_prebuffer")
    var reverseNavigation by flag("reverse_navigation")

    /**
     * Each read parses a new list, so changes to it persist only when the list is assigned back.
     */
    var favorites: ArrayList<Channel>
        get() = Gson().fromJson(preferences.getString("favorites", "[]"), object : TypeToken<ArrayList<Channel>>() {}.type)
        set(value) = preferences.edit().putString("favorites", Gson().toJson(value)).apply()

    /**
     * Null while the key is unset, since Gson returns null for null input.
     */
    var lastWatched: PlayData?
        get() = Gson().fromJson(preferences.getString("last_watched", null), PlayData::class.java)
        set(value) = preferences.edit().putString("last_watched", Gson().toJson(value)).apply()

    /** The subscriber's playlist: the playlist server (hash4) followed by the user name (hash1). */
    val sources: ArrayList<Source>
        get() {
            val db = DBHelper(App.context, null)
            val cursor = db.getName()!!
            // On an empty table this returns false, and the getString calls below then throw.
            cursor.moveToFirst()
            val server = Base64.decode(cursor.getString(cursor.getColumnIndex("hash4")), Base64.DEFAULT).toString(Charsets.UTF_8)
            val username = Base64.decode(cursor.getString(cursor.getColumnIndex("hash1")), Base64.DEFAULT).toString(Charsets.UTF_8)
            cursor.close()
            db.close()
            return arrayListOf(Source(server + username, true))
        }
}
