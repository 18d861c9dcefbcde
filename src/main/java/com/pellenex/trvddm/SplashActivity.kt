/*
 * Gates entry to the app on one locally stored subscription row: the splash screen reads the
 * user_dumim_db table through DBHelper, decides whether the device is activated and not expired,
 * and then either prepares the playlist and opens MainActivity or shows a blocking dialog. When
 * the player is in picture-in-picture mode, it skips all of this and brings PlayerActivity to the
 * front. Activation is a chain of asynchronous OkHttp calls (cekTokendiMS, then AktifkanToken,
 * then gantiTglExpire), and each step writes columns of that row that later steps and later
 * launches read back. UpdateMasaAktif runs on every normal start to refresh the stored expiry and
 * token in the background, and the expiry check does not wait for it.
 */
package com.pellenex.trvddm

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.pellenex.trvddm.databinding.ActivitySplashBinding
import com.pellenex.trvddm.extension.content
import com.pellenex.trvddm.extension.mergeWith
import com.pellenex.trvddm.extension.toRequest
import com.pellenex.trvddm.extra.AsyncSleep
import com.pellenex.trvddm.extra.DBHelper
import com.pellenex.trvddm.extra.HttpClient
import com.pellenex.trvddm.extra.Preferences
import com.pellenex.trvddm.extra.SourcesReader
import com.pellenex.trvddm.extra.UiMode
import com.pellenex.trvddm.model.Playlist
import com.pellenex.trvddm.model.Release
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Holds the isFirstTime flag and the playlist sources used by launchMainActivity.
     */
    private val preferences = Preferences()
    private var isTelevision = UiMode().isTelevision
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the player is in picture-in-picture, no layout is inflated here, so binding stays
        // uninitialised and no other method of this class may run in that case.
        if(PlayerActivity.isPipMode()){
            val i = Intent(this, PlayerActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(i)
            finish()
        }else{
            binding = ActivitySplashBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Only enqueues a request; checkNewMasaAktif below reads hash3 before this refresh can
            // write it, so a new expiry takes effect on a later launch.
            UpdateMasaAktif()
            if (preferences.isFirstTime) {
                val db = DBHelper(App.context,null)
                val cursor = db.getName()
                // Assumes the table has at least one row and reads only the first. A null cursor
                // throws here through the non-null assertion.
                cursor!!.moveToFirst()
                val _appsid = cursor.getString(cursor.getColumnIndex("iddevice"))
                var _idtokn = cursor.getString(cursor.getColumnIndex("tokenaktif"))
                var _ipserver = cursor.getString(cursor.getColumnIndex("hash4"))
                cursor.close()
                db.close()
                // An empty tokenaktif or hash4 means cekTokendiMS never stored its results, so the
                // user is offered activation instead of the expiry check. The device id serves
                // both as the id sent to the server and as the dialog title.
                if(_idtokn.length==0 || _ipserver.length==0){
                    val strpesanerror = getString(R.string.alert_first_time)
                    showMessage(_appsid,strpesanerror, _appsid, false)
                }else{
                    checkNewMasaAktif()
                }

            } else {
                checkNewMasaAktif()
            }
        }
    }
    /**
     * Builds a non-cancelable dialog: the positive button runs activation and then either restarts
     * this screen or continues, and the neutral button exits. With autoretry the button label
     * counts down from waitInSecond and the button stays disabled until the count reaches zero.
     * Both callers pass false, so the button reads "Mengaktifkan" at once.
     */
    private fun showMessage(appsid:String,message: String, jdl: String, autoretry: Boolean) {
        val wait = AsyncSleep()
        val waitInSecond = 10
        val text = if (autoretry) String.format("Menunggu (%d)", waitInSecond)
        else "Mengaktifkan"
        val builder = AlertDialog.Builder(this@SplashActivity, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
        builder.setTitle("DEVICE ID: $jdl")
        builder.setIcon(R.drawable.ic_clear)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(text) { di, _ ->
            cekTokendiMS(appsid)
            // Blocks for four seconds so the asynchronous chain can write hash1 and hash2 before
            // they are read below. Nothing awaits the chain, so whatever is stored at that moment
            // decides the branch.
            SystemClock.sleep(4000)
            val db = DBHelper(App.context,null)
            val cursor = db.getName()
            cursor!!.moveToFirst()
            val _username = cursor.getString(cursor.getColumnIndex("hash1"))
            val _password = cursor.getString(cursor.getColumnIndex("hash2"))
            cursor.close()
            db.close()

            if (_username.isEmpty() || _password.isEmpty()) {
                Toast.makeText(builder.context, "Token tidak ditemukan, silahkan hubungi lokal operator.", Toast.LENGTH_LONG).show()
                SystemClock.sleep(2000)
                finish()
                overridePendingTransition(0, 0)
                // Finishing and then starting the same intent, with animations suppressed,
                // recreates the splash screen, so onCreate repeats the first-time check against
                // the updated row.
                startActivity(intent)
                overridePendingTransition(0, 0)
                di.dismiss()
            } else {
                // Cleared only once credentials exist, so later launches skip the activation
                // dialog and go straight to checkNewMasaAktif.
                preferences.isFirstTime = false
                launchMainActivity()
                di.dismiss()
            }
        }
        builder.setNeutralButton("Keluar Aplikasi") { di, _ ->
            di.dismiss()
            finish()
        }
        // Stops the countdown whenever the dialog closes, so no callback touches the buttons of a
        // dismissed dialog.
        builder.setOnDismissListener {
            wait.stop()
        }

        builder.create()
        val dialog = builder.show()
        if (!autoretry) return

        wait.task(object : AsyncSleep.Task {
            override fun onCountDown(count: Int) {
                val countdown = if (count <= 0) {
                    "Mengaktifkan"
                } else
                    String.format("Menunggu (%d)", count)

                // The enabled state follows the label text: enabled exactly when it reads
                // "Mengaktifkan", that is, when count is zero or below.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).text = countdown

                if (countdown == "Mengaktifkan")
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
                if (countdown!= "Mengaktifkan")
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
            }

            override fun onFinish() {}
        }).start(waitInSecond)
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Playlist preparation starts on any permission result, whatever the request code or grant
        // outcome.
        launchMainActivity()
        when (requestCode) {
            260621 -> {
                grantResults.contains(PackageManager.PERMISSION_DENIED)
            }
        }
    }


    /**
     * Requests the account for a token from the base URL plus the token appended directly, with no
     * separator added. On a successful, non-blank reply it stores the Base64 username and password
     * in hash1 and hash2, and it stores str_expired (not the reply's exp_date) in hash3. It then
     * calls gantiTglExpire. A network failure only logs, and a parse error only closes the
     * database, leaving the row unchanged.
     */
    fun AktifkanToken(kodetoken: String, url_LokalServer: String, appid: String, str_expired: String) {
        val db = DBHelper(App.context,null)
        val strbaru = "$url_LokalServer$kodetoken"
        val request = strbaru.toRequest()
        HttpClient(trustAllCertificates = false).create(request).enqueue(object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("AktifkanToken", "Tidak mendapatkan informasi Token Baru!", e)
            }

            override fun onResponse(call: Call, response: Response) {
                val content = response.content()
                if (response.isSuccessful && !content.isBlank()) {
                    try {
                        val json = JSONObject(content).getJSONObject("user_info")
                        var editedusername = json.get("username").toString()
                        // Base64.DEFAULT output ends with a newline, which is stored as well; the
                        // Base64.decode calls that read these columns accept it.
                        val editedpassword = Base64.encode((json.get("password").toString()).toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)
                        val editedtgl = json.get("exp_date").toString()
                        editedusername = Base64.encode((editedusername).toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)
                        db.RunSQL("Update user_dumim_db set hash1='"+editedusername+"', hash2='"+editedpassword+"', hash3='"+str_expired+"' Where iddevice='"+appid+"'")
                        db.close()
                        // Receives the already encoded username, which gantiTglExpire decodes
                        // again before sending it.
                        gantiTglExpire(editedusername,str_expired,kodetoken,appid)

                    } catch (e: Exception) {
                        db.close()
                    }
                }
            }
        })
    }

    /**
     * Reports the expiry stamp from cekTokendiMS together with the token, device id and Android id
     * to the fixed server. If the reply carries user_info.new_expire, that value overwrites hash3,
     * so the final stored expiry is the server's value when this succeeds and str_expired
     * otherwise.
     */
    fun gantiTglExpire(usname: String, oldtgl: String, token: String, appid: String) {
        val sernum = Constants.getAndroidId(this@SplashActivity)
        val db = DBHelper(App.context,null)
        val decUsername = Base64.decode(usname, Base64.DEFAULT).toString(Charsets.UTF_8)
        val sendGET = "change_expired.php?username="+decUsername+"&expired="+oldtgl+"&token="+token+"&iddevice="+appid+"&ua="+sernum

        val serverMS = Base64.decode(Constants.SERVER_SATU, Base64.DEFAULT).toString(
            Charsets.UTF_8) + sendGET
        val request = serverMS.toRequest()
        HttpClient(trustAllCertificates = false).create(request).enqueue(object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                val content = response.content()
                // Only logs; parsing is still attempted, and a blank or unsuccessful body ends in
                // the catch with hash3 left as AktifkanToken wrote it.
                if (!response.isSuccessful || content.isBlank()) {
                    Log.e("Ganti Kadaluarsa", "Tidak mendapatkan informasi Token Baru! " + response)
                }
                try {
                    val json = JSONObject(content).getJSONObject("user_info")
                    val expdate = json.get("new_expire").toString()
                    db.RunSQL("Update user_dumim_db set hash3='"+expdate+"' Where iddevice='"+appid+"'")


                    db.close()
                } catch (e: Exception) {
                    db.close()
                }
            }
        })
    }

    /**
     * Looks up this device's activation data on the fixed server by app id. Success stores the
     * token and three server URLs, then continues to AktifkanToken after two seconds. Any failure
     * leaves tokenaktif and hash4 empty, so the next start shows the activation dialog again.
     */
    private fun cekTokendiMS(appid: String) {
        val serverMS = Base64.decode(Constants.SERVER_SATU, Base64.DEFAULT).toString(
            Charsets.UTF_8) + "cari_lokal_server.php?appid=" + appid

        val request = serverMS.toRequest()
        val db = DBHelper(App.context, null)
        HttpClient(trustAllCertificates = false).create(request).enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("request token", e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    // The response body is Base64-encoded twice
                    val datadecode2 = response.content()
                    // Two decoding passes: the first yields Base64 text, and the second yields the
                    // JSON. The success and blank checks apply to the result of the second pass.
                    val str = Base64.decode(datadecode2.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(Charsets.UTF_8)
                    val content = Base64.decode(str.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(Charsets.UTF_8)
                    if (response.isSuccessful && !content.isBlank()) {
                        try {
                            val json = JSONObject(content).getJSONObject("device_info")
                            val token = json.get("code").toString()
                            val url_aktifasi = json.get("ipserver").toString()
                            val url_playlist = json.get("ipplaylist").toString()
                            val url_infouser = json.get("ipinfouser").toString()
                            val stamp_expire = json.get("timestamp_expired").toString()
                            // The URLs are stored Base64-encoded, and readers decode them: hash6
                            // is decoded by UpdateMasaAktif, while onCreate only tests hash4 for
                            // emptiness.
                            val urla = Base64.encodeToString(url_aktifasi.toByteArray(), Base64.DEFAULT)
                            val urlp = Base64.encodeToString(url_playlist.toByteArray(), Base64.DEFAULT)
                            val urli = Base64.encodeToString(url_infouser.toByteArray(), Base64.DEFAULT)
                            db.RunSQL("Update user_dumim_db set hash5='"+urla+"', hash4='"+urlp+"', hash6='"+urli+"', tokenaktif='"+token+"' Where iddevice='"+appid+"'")
                            db.close()

                            // Pauses the OkHttp callback thread, not the UI thread, before the
                            // activation request.
                            SystemClock.sleep(2000)
                            AktifkanToken(token, url_aktifasi, appid, stamp_expire)

                        } catch (e: Exception) {
                            db.close()
                        }
                    }
                }
            })
    }
    /**
     * Reads hash3 as an expiry in epoch seconds and compares it with the current clock. If it has
     * passed, it shows the blocking dialog; otherwise it starts playlist preparation.
     */
    private fun checkNewMasaAktif() {
        val db = DBHelper(App.context, null)
        val cursor = db.getName()
        cursor!!.moveToFirst()
        var namauser = cursor.getString(cursor.getColumnIndex("hash1"))
        namauser = Base64.decode(namauser, Base64.DEFAULT).toString(
            Charsets.UTF_8)
        var _appsid = cursor.getString(cursor.getColumnIndex("iddevice"))
        var _masaaktif = cursor.getString(cursor.getColumnIndex("hash3"))
        cursor.close()
        db.close()

        // Stored expiry is in seconds; convert to milliseconds
        val kadaluarsa:Long= (_masaaktif+"000").toLong()
        val currentDateTime = System.currentTimeMillis()
        // Reaching the exact millisecond of expiry already counts as expired.
        val cek = (currentDateTime >= kadaluarsa)
        Log.e("checkNewMasaAktif: ", "kadaluarsa: "+_masaaktif+"000"+" ; Lokal: "+currentDateTime+" ; "+cek)

        if (cek) {
            setStatus(R.string.status_checking_expired)
            showMessage(_appsid,"\nMasa aktif berlanggan telah habis." +
                    "\nUntuk melanjutkan berlangganan, segera hubungi lokal operator.\n" +
                    "" +
                    "\n"+"ldbDT = "+currentDateTime + "\n"+"sysDT = "+kadaluarsa+"\n" +
                    "\nTerima kasih.", _appsid, false)
        } else {
            launchMainActivity()
        }
    }
    /**
     * Posts to the UI thread because SourcesReader and OkHttp callbacks call it from other
     * threads.
     */
    private fun setStatus(resid: Int) {
        runOnUiThread {
            binding.textStatus.setText(resid)
        }
    }

    /**
     * Loads every configured source, merges the results into one Playlist, caches it in
     * Playlist.cached and opens MainActivity. Per-source errors only show a toast and do not stop
     * the flow.
     */
    private fun launchMainActivity() {
        var playlistSet = Playlist()
        setStatus(R.string.status_preparing_playlist)
        SourcesReader().set(
            preferences.sources,
            object :
                SourcesReader.Result {
                override fun onError(source: String, error: String) {
                    runOnUiThread {
                        // A "Forbidden" error gets the expired-or-other-device message; every
                        // other error gets the connection message.
                        val message = if (error =="Forbidden") {
                            "Masa aktif habis, atau ID digunakan untuk Device lain"
                        } else {
                            "Tidak dapat terhubung dengan Server, cek masa aktif & jaringan !!!"
                        }

                        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onResponse(playlist: Playlist?) {
                    // Null results are skipped, so a failed source adds nothing to the merged
                    // playlist.
                    playlist?.let { playlistSet.mergeWith(it) }
                }
                override fun onFinish() {
                    // Cached before MainActivity starts so it can read the playlist without
                    // loading it again.
                    Playlist.cached = playlistSet
                    val handler = Handler(Looper.getMainLooper())
                    // Posted to the main looper with a 2000 ms delay, so MainActivity opens two
                    // seconds after the last source finishes.
                    handler.postDelayed({
                        try {
                            setStatus(R.string.playlist_updated)
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        } catch (e: Exception) {
                            Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_SHORT).show()
                        }

                    }, 2000)
                }
            })
            .process(succeedSilently = true)
    }

    /**
     * Builds the request URL by joining the decoded hash6 and the decoded hash1 directly; for
     * example, a base "B/" and a user "u1" give "B/u1". If both are empty it sends nothing. A
     * usable reply rewrites hash3, and when it carries a token it also rewrites tokenaktif.
     */
    private fun UpdateMasaAktif() {
        val serverMS: String
        var db = DBHelper(App.context,null)
        var cursor = db.getName()
        cursor!!.moveToFirst()
        var namauser= cursor.getString(cursor.getColumnIndex("hash1"))
        var infouser = cursor.getString(cursor.getColumnIndex("hash6"))
        namauser = Base64.decode(namauser, Base64.DEFAULT).toString(Charsets.UTF_8)
        infouser = Base64.decode(infouser, Base64.DEFAULT).toString(Charsets.UTF_8)

        serverMS= infouser+namauser

        cursor.close()
        db.close()
        if(serverMS.length>0) {
            val request = serverMS.toRequest()
            HttpClient(trustAllCertificates = false).create(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("UpdateMasaAktif onFailure", e.toString())
                }
                override fun onResponse(call: Call, response: Response) {
                    val content = response.content()
                    if (response.isSuccessful && !content.isBlank()) {
                        Log.e("content splash", content)
                        // Replies that start with the failure marker are logged and otherwise
                        // ignored.
                        if(content.startsWith("{expire_date: failed")){
                            Log.e("content 20", "lanjut=" + 0 + " dan " + content.substring(0, 20))
                        }else {
                            // A reply whose last 15 characters equal this literal is ignored
                            // without being parsed.
                            if (content.substring(content.length - 15) != "sernum_token: }") {
                                val release = Gson().fromJson(content, Release::class.java)
                                val expdate = release.expire_date
                                if (expdate == "failed") {
                                    Log.e("expdate", expdate)
                                } else {
                                    val sntoken = release.sernum_token
                                    val db = DBHelper(App.context, null)
                                    // An empty sernum_token updates only the expiry, so the stored
                                    // token is kept.
                                    if (sntoken.length > 0) {
                                        // The UPDATE has no WHERE clause, so it applies to every
                                        // row. The expiry is written unquoted, while the token is
                                        // quoted with each single quote doubled.
                                        db.RunSQL("Update user_dumim_db set hash3=" + expdate + ", tokenaktif='" + sntoken.replace("'", "''") + "'")
                                    } else {
                                        db.RunSQL("Update user_dumim_db set hash3=" + expdate)
                                    }
                                    db.close()
                                }
                            }
                        }
                    }
                }
            })
        }
    }
    /**
     * Shows a non-cancelable alert whose only button finishes this activity.
     */
    private fun showAlert(judul: String,message: String) {
        val alert = androidx.appcompat.app.AlertDialog.Builder(this@SplashActivity, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
        alert.setTitle(judul)
        alert.setIcon(R.drawable.ic_clear)
        alert.setMessage(message)
        alert.setCancelable(false)
        alert.setPositiveButton("Keluar") { _, _ -> finish() }
        alert.create().show()
    }
}
