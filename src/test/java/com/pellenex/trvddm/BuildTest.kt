/*
 * Robolectric checks that the layouts, the database and the launcher fit together. The first test
 * inflates each data-binding layout and checks both its class and that no View field of the
 * binding's superclass is left null. The second checks that DBHelper reads back a row that
 * SQLiteHandler inserted. The third checks that the launcher intent opens Login with its form
 * visible.
 */
package com.pellenex.trvddm

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ToggleButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.pellenex.trvddm.databinding.*
import com.pellenex.trvddm.extra.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildTest {

    @Test
    fun everyDataBindingLayoutInflatesIntoItsBindingClass() {
        // Inflating through a set-up Login activity gives the layouts an activity context and its
        // theme.
        val inflater = LayoutInflater.from(Robolectric.buildActivity(Login::class.java).setup().get())
        val layouts = mapOf(
            R.layout.activity_main to ActivityMainBindingImpl::class.java,
            R.layout.activity_player to ActivityPlayerBindingImpl::class.java,
            R.layout.activity_splash to ActivitySplashBindingImpl::class.java,
            R.layout.cari_channel to CariChannelBindingImpl::class.java,
            R.layout.custom_control to CustomControlBindingImpl::class.java,
            R.layout.item_category to ItemCategoryBindingImpl::class.java,
            R.layout.item_category_dummy to ItemCategoryDummyBindingImpl::class.java,
            R.layout.item_channel to ItemChannelBindingImpl::class.java,
            R.layout.item_source to ItemSourceBindingImpl::class.java,
            R.layout.pilih_channel to PilihChannelBindingImpl::class.java,
            R.layout.pilih_channel_item to PilihChannelItemBindingImpl::class.java,
            R.layout.search_dialog to SearchDialogBindingImpl::class.java,
            R.layout.setting_about_fragment to SettingAboutFragmentBindingImpl::class.java,
            R.layout.setting_app_fragment to SettingAppFragmentBindingImpl::class.java,
            R.layout.setting_dialog to SettingDialogBindingImpl::class.java,
            R.layout.setting_sources_fragment to SettingSourcesFragmentBindingImpl::class.java,
        )
        layouts.forEach { (layout, type) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // With a null parent and attach false, the binding covers the layout alone; this fails
            // if the layout resolves to a different binding class.
            assertEquals(type, binding.javaClass)
            // Reflection over the superclass's declared fields picks every View-typed field. A
            // slot the constructor left unfilled, such as a missing id, therefore fails with a
            // Class.field message.
            binding.javaClass.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${type.simpleName}.${it.name}", it.get(binding)) }
        }
        // These two layouts are checked only through their inflate methods, by one view each.
        assertNotNull(ActivityLoginBinding.inflate(inflater).btnPunyaid)
        assertNotNull(AlertTokenBaruBinding.inflate(inflater).editText)
    }

    @Test
    fun dbHelperReadsTheRowThatSQLiteHandlerWrote() {
        val context = RuntimeEnvironment.getApplication()
        // Eleven arguments, with iddevice first and telpon fourth, as the two checks below read
        // them back.
        SQLiteHandler(context).addUser("ID-1", "Budi", "Jl. Mawar", "0812", "", "", "", "", "", "", "")
        val db = DBHelper(context, null)
        val cursor = db.getName()!!
        // moveToFirst is false on an empty table, so this also shows the insert landed in
        // user_dumim_db.
        assertTrue(cursor.moveToFirst())
        assertEquals("ID-1", cursor.getString(cursor.getColumnIndex("iddevice")))
        assertEquals("0812", cursor.getString(cursor.getColumnIndex("telpon")))
        cursor.close()
        db.close()
    }

    @Test
    fun theLauncherActivityOpensWithItsForm() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launcher must be Login itself, not another entry activity.
        assertEquals(Login::class.java.name, launch.component!!.className)
        val login = Robolectric.buildActivity(Login::class.java, Intent(launch)).setup().get()
        listOf(R.id.et_email, R.id.et_nama, R.id.et_alamat).forEach { assertTrue(login.findViewById<EditText>(it)!!.isShown) }
        // btn_punyaid starts checked, and in that state btn_login shows the daftar string.
        assertTrue(login.findViewById<ToggleButton>(R.id.btn_punyaid)!!.isChecked)
        assertEquals(login.getString(R.string.daftar), login.findViewById<Button>(R.id.btn_login)!!.text.toString())
    }
}
