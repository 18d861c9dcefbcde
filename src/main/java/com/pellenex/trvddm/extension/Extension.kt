/*
 * Helpers for OkHttp and the playlist model; content returns an empty string when the response has
 * no body.
 */
package com.pellenex.trvddm.extension

import com.pellenex.trvddm.model.Category
import com.pellenex.trvddm.model.Playlist
import okhttp3.Request
import okhttp3.Response

/** Name of the category that holds the favourite channels, kept first in the list. */
const val FAVORITE = "Favorit"

fun Response.content(): String = body?.string() ?: ""

fun String.toRequest(): Request = Request.Builder().url(this).build()

/**
 * Joins the channel lists of same-named categories, with this playlist's channels first. For
 * example, Nasional[A] merged with Nasional[B] and Berita[C] gives Nasional[A, B] plus an appended
 * Berita[C]. Duplicates are kept.
 */
fun Playlist.mergeWith(playlist: Playlist) {
    playlist.categories.forEach { category ->
        val same = categories.find { it.name == category.name }
        if (same == null) categories.add(category)
        else same.channels = ArrayList(same.channels.orEmpty() + category.channels.orEmpty())
    }
}

fun Category.isFavorite(): Boolean = name == FAVORITE
