/*
 * Two integer ids, catId and chId, stored as JSON in lastWatched.
 */
package com.pellenex.trvddm.model

data class PlayData(var catId: Int, var chId: Int)
