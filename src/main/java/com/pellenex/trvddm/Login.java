/*
 * Lets a device either register as new or restore an earlier registration, then stores the
 * server's reply locally and moves on to SplashActivity. A toggle switches the same three fields
 * between the two forms. The login button checks the fields for the active form, then starts
 * LoginUser or RecoverID with their text. Each task sends a GET to a script under the decoded base
 * address, parses the JSON reply, writes one row through SQLiteHandler, sets the SessionManager
 * flag, starts SplashActivity and finishes. A device already flagged as logged in is sent straight
 * on at launch, and errors reach the user through showToast.
 */
package com.pellenex.trvddm;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Charsets;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends AppCompatActivity {
    /**
     * Both are set in onCreate and used later from the tasks' worker threads once a reply
     * succeeds.
     */
    private SQLiteHandler db;
    private SessionManager session;
    /**
     * The three inputs change meaning with the toggle. In register mode etEmail holds the phone
     * number, etNama the name and etAlamat the address. In restore mode etEmail is hidden, etNama
     * takes the old device ID and etAlamat the phone number.
     */
    EditText etEmail;
    EditText etNama;
    EditText etAlamat;
    Button btnlogin;
    /**
     * Base address decoded from Base64 when the activity is constructed; both tasks append a
     * script name and query string directly to it, with no separator added.
     */
    @SuppressLint("NewApi")
    final String newdevice = new String(android.util.Base64.decode(Constants.SERVER_SATU.getBytes(), android.util.Base64.DEFAULT));

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
        }

        etEmail = findViewById(R.id.et_email);
        etNama = findViewById(R.id.et_nama);
        etAlamat = findViewById(R.id.et_alamat);
        btnlogin = findViewById(R.id.btn_login);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        db = new SQLiteHandler(getApplicationContext());

        // session manager
        session = new SessionManager(getApplicationContext());
        // finish() only marks the activity to close, so the rest of onCreate still runs and sets
        // up the listeners.
        if (session.isLoggedIn(false)) {
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            startActivity(intent);
            finish();
        }
        final ToggleButton btnAdaID = findViewById(R.id.btn_punyaid);
        // Checked means register: the phone input appears, the address input takes free text and
        // the button gets the register label. Unchecked means restore: the phone input is hidden
        // and the second input takes digits only.
        btnAdaID.setOnClickListener(v -> {
            if (btnAdaID.isChecked()) {
                etEmail.setVisibility(View.VISIBLE);
                etNama.setHint(R.string.isikan_nama);
                etAlamat.setHint(R.string.isikan_alamat);
                etAlamat.setInputType(InputType.TYPE_CLASS_TEXT);
                etNama.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_name, 0, 0, 0);
                etAlamat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alamat, 0, 0, 0);
                btnlogin.setText(R.string.daftar);
            } else {
                etEmail.setVisibility(View.INVISIBLE);
                etNama.setHint(R.string.isikan_id_lama);
                etAlamat.setHint(R.string.isikan_token);
                etAlamat.setInputType(InputType.TYPE_CLASS_NUMBER);
                etNama.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_password, 0, 0, 0);
                etAlamat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_telp, 0, 0, 0);
                btnlogin.setText(R.string.restore);
            }
        });
        btnlogin.setOnClickListener(v -> {
            // Works as a flag: 1 lets the request go ahead, 0 means a required field was blank and
            // a toast has already been shown.
            int bolehmasuk;
            bolehmasuk = 1;
            if (btnAdaID.isChecked()) {
                // Blank is judged after trim, so a field of only spaces counts as empty, while the
                // text actually sent is untrimmed; the address is not required in register mode.
                if (etEmail.getText().toString().trim().equals("")
                        || etNama.getText().toString().trim().equals("")) {
                    Toast.makeText(getApplicationContext(), "Nama, No Telp harus diisi", Toast.LENGTH_SHORT).show();
                    bolehmasuk = 0;
                }
            } else {
                // Restore mode needs both the device ID and the phone number.
                if (etAlamat.getText().toString().trim().equals("")
                        || etNama.getText().toString().trim().equals("")) {
                    Toast.makeText(getApplicationContext(), "Device ID, No Telp harus diisi", Toast.LENGTH_SHORT).show();
                    bolehmasuk = 0;
                }
            }

            if (bolehmasuk == 1) {
                if (btnAdaID.isChecked()) {
                    String notelp = etEmail.getText().toString();
                    String namapel = etNama.getText().toString();
                    String almpel = etAlamat.getText().toString();
                    // Argument order is phone, name, address, read as strings[0] to strings[2] in
                    // LoginUser.
                    new LoginUser().execute(notelp, namapel, almpel);
                } else {
                    String iddev = etNama.getText().toString();
                    String ntelp = etAlamat.getText().toString();
                    // Device ID then phone number, read as strings[0] and strings[1] by RecoverID.
                    new RecoverID().execute(iddev, ntelp);
                }
            }
        });
    }

    /**
     * Registers a new device by sending name, address and phone, and on a successful reply saves
     * the returned details as the local user row. All work runs on the AsyncTask worker thread and
     * null is returned; feedback comes only from showToast or the start of SplashActivity.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoginUser extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            String NOTELP;
            String NAMPEL;
            String ALMPEL;
            // From API 33 the Charset overload of URLEncoder.encode is used; older versions use
            // the one-argument form with the platform default charset. Either way a space becomes
            // + and & becomes %26, so user text cannot split the query string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                NOTELP = URLEncoder.encode(strings[0], Charsets.UTF_8);
                NAMPEL = URLEncoder.encode(strings[1], Charsets.UTF_8);
                ALMPEL = URLEncoder.encode(strings[2], Charsets.UTF_8);
            } else {
                NOTELP = URLEncoder.encode(strings[0]);
                NAMPEL = URLEncoder.encode(strings[1]);
                ALMPEL = URLEncoder.encode(strings[2]);
            }
            String url = newdevice + "new_device.php?nama=" + NAMPEL + "&alamat=" + ALMPEL + "&telpon=" + NOTELP;
            OkHttpClient cek = new OkHttpClient();
            Request request_url = new Request.Builder()
                    .url(url)
                    .get()
                    .build();

            try {
                // execute() blocks this worker thread until the reply arrives; any failure here or
                // in the parsing below, including a missing JSON key, lands in the catch and is
                // shown as a toast.
                Response response = cek.newCall(request_url).execute();
                if (response.isSuccessful()) {
                    // body().string() reads and closes the body; the reply must be JSON with a
                    // new_device object holding nama, alamat, telpon and iddevice.
                    String result = response.body().string();
                    JSONObject json = new JSONObject(result);
                    JSONObject json_sub = json.getJSONObject("new_device");
                    String json_nama = json_sub.getString("nama");
                    String json_almt = json_sub.getString("alamat");
                    String json_telp = json_sub.getString("telpon");
                    String json_ndev = json_sub.getString("iddevice");
                    // Only device ID, name, address and phone are known at registration, so the
                    // other seven columns are stored as empty strings.
                    db.addUser(json_ndev, json_nama, json_almt, json_telp, "", "", "", "", "", "", "");
                    // The flag is set only after the row is written, so a later launch that skips
                    // this screen finds the user row already in place.
                    session.setLogin(true);
                    Intent i = new Intent(Login.this, SplashActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    // This branch closes the response itself because its body is never read.
                    response.close();
                    Log.e("login", "err if(response.isSuccessful()) " + url);
                    showToast("[ L01 ] Tidak terhubung dengan Main Server. ");
                }
            } catch (Exception e) {
                showToast(e.getMessage());
            }
            return null;
        }
    }

    /**
     * Restores an earlier registration from a device ID and phone number plus this device's
     * Android ID, and saves the full record the server returns.
     */
    public class RecoverID extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            String iddev = strings[0];
            String ntelp = strings[1];
            String userAgent = Constants.getAndroidId(Login.this);
            // Device ID and phone are URL-encoded with the platform default charset; the Android
            // ID from Constants is appended as it is.
            String url = newdevice + "recover_iddevice.php?appid=" + URLEncoder.encode(iddev) + "&telpid="
                    + URLEncoder.encode(ntelp) + "&ua=" + userAgent;
            OkHttpClient cek = new OkHttpClient();
            Request request_url = new Request.Builder()
                    .url(url)
                    .get()
                    .build();

            try {
                Response response = cek.newCall(request_url).execute();
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    // response body is Base64-encoded twice
                    result = new String(android.util.Base64.decode(result.getBytes(), android.util.Base64.DEFAULT));
                    result = new String(android.util.Base64.decode(result.getBytes(), android.util.Base64.DEFAULT));

                    JSONObject json = new JSONObject(result);
                    JSONObject json_sub = json.getJSONObject("restore_device");
                    // berhasil is compared as text, so only the exact string false takes this
                    // branch and shows keterangan; any other value is treated as success.
                    if (json_sub.getString("berhasil").equals("false")) {
                        String json_keterangan = json_sub.getString("keterangan");
                        showToast(json_keterangan);
                    } else {
                        // notes is split on semicolons and fields 1 to 3 become name, address and
                        // phone, while field 0 is not stored; for example x;N;A;P stores name N,
                        // address A and phone P.
                        String[] array_from_string = json_sub.getString("notes").split(";");
                        // Base64.DEFAULT adds line breaks, so each stored value
                        // ends with a newline.
                        db.addUser(json_sub.getString("iddevice"), array_from_string[1], array_from_string[2],
                                array_from_string[3], json_sub.getString("code"),
                                android.util.Base64.encodeToString(json_sub.getString("username").getBytes(), android.util.Base64.DEFAULT),
                                android.util.Base64.encodeToString(json_sub.getString("password").getBytes(), android.util.Base64.DEFAULT),
                                json_sub.getString("timestamp_expired"),
                                android.util.Base64.encodeToString(json_sub.getString("ipserver").getBytes(), android.util.Base64.DEFAULT),
                                android.util.Base64.encodeToString(json_sub.getString("ipinfouser").getBytes(), android.util.Base64.DEFAULT),
                                android.util.Base64.encodeToString(json_sub.getString("ipplaylist").getBytes(), android.util.Base64.DEFAULT));
                        session.setLogin(true);
                        Intent i = new Intent(Login.this, SplashActivity.class);
                        startActivity(i);
                        finish();
                    }
                } else {
                    response.close();
                    showToast("[ L01 ] Tidak terhubung dengan Main Server. ");
                }
            } catch (IOException | JSONException e) {
                showToast(e.getMessage());
                Log.e("login tes2", e.getMessage());
            }
            return null;
        }
    }

    /**
     * Can be called from the tasks' worker threads because runOnUiThread moves the Toast work to
     * the UI thread, where a Toast has to be created.
     */
    public void showToast(final String Text) {
        runOnUiThread(() -> Toast.makeText(Login.this, Text,
                Toast.LENGTH_LONG).show());
    }
}
