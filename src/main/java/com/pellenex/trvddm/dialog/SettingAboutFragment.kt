/*
 * Shows account and app details from the locally stored user row, then refreshes the expiry and
 * activation token from a server. The stored row holds Base64 server and user values, which are
 * decoded and joined into the request address, plus the device id, token and expiry, which are
 * shown at once. The request runs asynchronously, and its callbacks post to the main thread.
 * There, a reply that signals failure shows a moved-device message, and a valid reply is written
 * back to the database and displayed.
 */
package com.pellenex.trvddm.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.pellenex.trvddm.App
import com.pellenex.trvddm.BuildConfig
import com.pellenex.trvddm.databinding.SettingAboutFragmentBinding
import com.pellenex.trvddm.extension.content
import com.pellenex.trvddm.extension.toRequest
import com.pellenex.trvddm.extra.DBHelper
import com.pellenex.trvddm.extra.HttpClient
import com.pellenex.trvddm.model.Release

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SettingAboutFragment : Fragment() {

    /**
     * Context for DBHelper; it defaults to the application context, not the host activity.
     */
    @JvmField
    var context : Context = App.context
    /**
     * Formatted expiry text, assigned only when the server returns a usable expiry.
     */
    var  expired = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SettingAboutFragmentBinding.inflate(inflater, container, false)

        val db = DBHelper(context,null)

        val cursor = db.getName()
        // Reads only the first row of the stored user data.
        cursor!!.moveToFirst()
        val namauser =  cursor.getString(cursor.getColumnIndex("hash1"))
        val infouser =  cursor.getString(cursor.getColumnIndex("hash6"))
        val appId =  cursor.getString(cursor.getColumnIndex("iddevice"))
        val paket =  cursor.getString(cursor.getColumnIndex("tokenaktif"))
        var expdate =  cursor.getString(cursor.getColumnIndex("hash3"))

        // The request target is the decoded server value followed directly by the decoded user
        // value, with no separator added between them.
        val username = String(Base64.decode(namauser!!.toByteArray(), Base64.DEFAULT))

        val infoServer = String(Base64.decode(infouser!!.toByteArray(), Base64.DEFAULT))
        // the request target is built from both decoded stored values
        val infoUrl = "${infoServer}${username}"
        // The cursor and database are closed before the network call, so the success callback
        // opens its own DBHelper.
        cursor.close()
        db.close()

        val request = infoUrl.toRequest()

        val entxt2 = "TWFzYSBBa3RpZiA6IA=="
        val entxt3 = "VmVyc2kgQXBsaWthc2k6"

        val entxt = Base64.decode(entxt2.toByteArray(), Base64.DEFAULT)
        val entxt4 = Base64.decode(entxt3.toByteArray(), Base64.DEFAULT)
        binding.textVersion.setText(appId)
        binding.textAktifasi.setText(paket)
        // The stored expiry is in epoch seconds, and multiplying by 1000 gives the milliseconds
        // Date expects; for example, 60 becomes 60000. A non-numeric value makes toLong throw.
        binding.textExpired.setText(SimpleDateFormat("EEEE, dd LLLL yyyy | HH:mm").format(Date((expdate.toLong() * 1000L))))

        binding.textAplikasi.setText("${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})")

        // enqueue returns at once, so the stored values stay on screen until a callback replaces
        // them.
        HttpClient(true).create(request).enqueue(
            object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    // the views belong to the main thread
                    Handler(Looper.getMainLooper()).post {
                    binding.textExpired.setText("Tidak mendapatkan informasi masa aktif!")
                    binding.textAktifasi.setText("Tidak Ada")
                    Log.e("About onFailure: ",e.toString())
                    }
                }
                override fun onResponse(call: Call, response: Response) {
                    val strResponse = response.content()
                    Handler(Looper.getMainLooper()).post {
                    // A reply ending with an empty sernum_token field is not parsed as JSON. The
                    // moved-device message is shown only if the reply also starts with a failed
                    // expire_date; otherwise the stored values remain.
                    if(strResponse.substring(strResponse.length-15) == "sernum_token: }"){
                        Log.e("content ","$strResponse")
                        if(strResponse.substring(0,20) == "{expire_date: failed"){
                            binding.textExpired.setText("ID telah dipindahkan ke Device lain")
                            binding.textAktifasi.setText("Tidak Ada")
                            Log.e("content 20","${strResponse.substring(0,20)}")
                        }
                    } else {
                        // Any other reply is parsed into Release, whose expire_date is either the
                        // literal failed or epoch seconds.
                        val json = Gson().fromJson(strResponse, Release::class.java)
                        expdate = json.expire_date
                        if (expdate == "failed"){
                            binding.textExpired.setText("ID telah dipindahkan ke Device lain")
                            binding.textAktifasi.setText("Tidak Ada")
                        }  else {
                            val sntoken = json.sernum_token

                            expired = SimpleDateFormat("EEEE, dd LLLL yyyy | HH:mm").format(Date((expdate.toLong() * 1000L)))

                            val db = DBHelper(context,null)
                            // An empty token leaves the stored token as it is and updates only the
                            // expiry. Single quotes in the token are doubled so the SQL string
                            // literal does not end early.
                            if (sntoken.length > 0){
                                db.RunSQL("Update user_dumim_db set hash3=${expdate.toString()}, tokenaktif='${sntoken.replace("'", "''")}'")
                            } else {
                                db.RunSQL("Update user_dumim_db set hash3=${expdate.toString()}")
                            }
                            db.close()

                            binding.textExpired.setText(expired)
                            binding.textAktifasi.setText(sntoken)
                        }
                    }
                    }
                }

            }
        )

        // Schedules a rebind of any binding expressions in the layout; the text set directly on
        // views above is not derived from them.
        binding.invalidateAll()
        return binding.root
    }

}
