/*
 * Shows the iddevice value from the first row of user_dumim_db in the sharedevice view. With an
 * empty table, moveToFirst is false and the view keeps its layout text. The cursor and the
 * database helper are both closed before the view is returned.
 */
package com.pellenex.trvddm.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pellenex.trvddm.App
import com.pellenex.trvddm.databinding.SettingSourcesFragmentBinding
import com.pellenex.trvddm.extra.DBHelper

class SettingSourcesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingSourcesFragmentBinding.inflate(inflater, container, false)
        val db = DBHelper(App.context, null)
        val cursor = db.getName()!!
        if (cursor.moveToFirst()) binding.sharedevice.text = cursor.getString(cursor.getColumnIndex("iddevice"))
        cursor.close()
        db.close()
        return binding.root
    }
}
