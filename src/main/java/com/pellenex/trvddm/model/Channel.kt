/*
 * A channel's display name and stream URL, as parse fills them.
 */
package com.pellenex.trvddm.model

data class Channel(var name: String?, var streamUrl: String?)
