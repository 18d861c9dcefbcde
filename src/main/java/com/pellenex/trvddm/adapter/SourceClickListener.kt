/*
 * Callbacks for a source list row: a tap and a checkbox change, each with the row position, and a
 * long press that returns a Boolean.
 */
package com.pellenex.trvddm.adapter

import android.view.View
import android.widget.CompoundButton
import com.pellenex.trvddm.model.Source

interface SourceClickListener {
    fun onClicked(position: Int)
    fun onCheckChanged(view: CompoundButton, isChecked: Boolean, position: Int)
    fun onlongClicked(view: View, source: Source?, position: Int): Boolean
}
