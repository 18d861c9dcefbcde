/*
 * Receives taps, long presses and focus changes on a channel row, along with the row's category
 * and channel indexes.
 */
package com.pellenex.trvddm.adapter

import android.view.View
import com.pellenex.trvddm.model.Channel

interface ChannelClickListener {
    fun onClicked(channel: Channel?, catId: Int, chId: Int)
    fun onLongClicked(channel: Channel?, catId: Int, chId: Int): Boolean
    fun onFocusChanged(view: View, hasFocus: Boolean)
}
