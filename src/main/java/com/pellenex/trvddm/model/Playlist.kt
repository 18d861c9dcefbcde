/*
 * A list of categories; cached is a single mutable instance in the companion.
 */
package com.pellenex.trvddm.model

class Playlist(var categories: ArrayList<Category> = arrayListOf()) {
    companion object {
        var cached = Playlist()
    }
}
