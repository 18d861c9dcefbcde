/*
 * Shows seven switches for app options. Each is loaded from Preferences when the view is created
 * and written back only when save is called, so toggling a switch alone stores nothing. The
 * binding is kept in a field so that save can read the switches later. save returns quietly if the
 * view was never created.
 */
package com.pellenex.trvddm.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pellenex.trvddm.databinding.SettingAppFragmentBinding
import com.pellenex.trvddm.extra.Preferences

class SettingAppFragment : Fragment() {
    private var binding: SettingAppFragmentBinding? = null
    /**
     * Preferences reads SharedPreferences on every property access, so the switches show the
     * values stored at the moment the view is built.
     */
    private val preferences = Preferences()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingAppFragmentBinding.inflate(inflater, container, false)
        // Each switch must pair with the same Preferences property in save, or the value shown and
        // the value stored drift apart.
        binding.launchAtBoot.isChecked = preferences.launchAtBoot
        binding.openLastWatched.isChecked = preferences.openLastWatched
        binding.sortCategory.isChecked = preferences.sortCategory
        binding.sortChannel.isChecked = preferences.sortChannel
        binding.sortFavorite.isChecked = preferences.sortFavorite
        binding.optimizePrebuffer.isChecked = preferences.optimizePrebuffer
        binding.reverseNavigation.isChecked = preferences.reverseNavigation
        this.binding = binding
        return binding.root
    }

    /** Stores the switches; SettingDialog calls it on OK. */
    fun save() {
        val binding = binding ?: return
        preferences.launchAtBoot = binding.launchAtBoot.isChecked
        preferences.openLastWatched = binding.openLastWatched.isChecked
        preferences.sortCategory = binding.sortCategory.isChecked
        preferences.sortChannel = binding.sortChannel.isChecked
        preferences.sortFavorite = binding.sortFavorite.isChecked
        preferences.optimizePrebuffer = binding.optimizePrebuffer.isChecked
        preferences.reverseNavigation = binding.reverseNavigation.isChecked
    }
}
