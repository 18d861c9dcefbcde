/*
 * Hosts the settings tabs in a ViewPager with a tab strip: about, app options and sources, in that
 * order. Only the app-options page has state to keep. The OK button calls its save, asks
 * MainActivity to show the playlist when MainActivity is the host, and closes the dialog. Cancel
 * closes without saving, and the new-token button wipes the stored token and restarts at
 * SplashActivity.
 */
package com.pellenex.trvddm.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.pellenex.trvddm.App
import com.pellenex.trvddm.MainActivity
import com.pellenex.trvddm.R
import com.pellenex.trvddm.SplashActivity
import com.pellenex.trvddm.databinding.SettingDialogBinding
import com.pellenex.trvddm.extra.DBHelper
import com.pellenex.trvddm.extra.Preferences

class SettingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingDialogBinding.inflate(inflater, container, false)
        // Kept in its own variable so the OK listener can reach it.
        val appFragment = SettingAppFragment()
        val fragments = listOf<Fragment>(SettingAboutFragment(), appFragment, SettingSourcesFragment())
        // Indexed by page position, so setting_tabs needs at least three entries in page order.
        val titles = resources.getStringArray(R.array.setting_tabs)
        binding.settingViewPager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        binding.settingTabLayout.setupWithViewPager(binding.settingViewPager)
        binding.settingOkButton.setOnClickListener {
            appFragment.save()
            (activity as? MainActivity)?.showPlaylist()
            dismiss()
        }
        binding.settingCancelButton.setOnClickListener { dismiss() }
        binding.settingTokenbaruButton.setOnClickListener { newToken() }
        return binding.root
    }

    /** Clears the saved token, so that Splash activates the device again. */
    private fun newToken() {
        val db = DBHelper(App.context, null)
        // The UPDATE has no WHERE clause, so tokenaktif is blanked in every row.
        db.writableDatabase.execSQL("Update user_dumim_db set tokenaktif=?", arrayOf(""))
        db.close()
        Preferences().isFirstTime = true
        // NEW_TASK with CLEAR_TASK ends the current task's activities, MainActivity included, so
        // SplashActivity becomes the only screen.
        startActivity(
            Intent(requireContext(), SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
