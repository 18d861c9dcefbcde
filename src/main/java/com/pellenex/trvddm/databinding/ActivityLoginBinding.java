/*
 * Wraps the login screen layout so its views can be used as typed fields without repeated lookups.
 * A caller either inflates the layout through one of the inflate overloads, which end in bind, or
 * passes an already inflated view straight to bind. bind resolves each required child by id and
 * builds the holder. If any child is missing, it throws and names the first id it cannot find. The
 * root itself doubles as the bglogin field.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellenex.trvddm.R;

/**
 * Holds final references to the root and eight child views, so no field changes after
 * construction.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final RelativeLayout bglogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ToggleButton btnPunyaid;

  @NonNull
  public final EditText etAlamat;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNama;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout relatas;

  @NonNull
  public final TextView runningTextMessage;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bglogin,
      @NonNull Button btnLogin, @NonNull ToggleButton btnPunyaid, @NonNull EditText etAlamat,
      @NonNull EditText etEmail, @NonNull EditText etNama, @NonNull ImageView ivUser,
      @NonNull RelativeLayout relatas, @NonNull TextView runningTextMessage) {
    this.rootView = rootView;
    this.bglogin = bglogin;
    this.btnLogin = btnLogin;
    this.btnPunyaid = btnPunyaid;
    this.etAlamat = etAlamat;
    this.etEmail = etEmail;
    this.etNama = etNama;
    this.ivUser = ivUser;
    this.relatas = relatas;
    this.runningTextMessage = runningTextMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so the parent only supplies layout
   * parameters; adding to the parent is done afterwards by hand. When attachToParent is true the
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path. id is assigned before each lookup, so it holds the child that was missing. Example: if
    // btn_login is found but btn_punyaid is not, id is R.id.btn_punyaid when the break happens.
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before any child
      // is checked.
      RelativeLayout bglogin = (RelativeLayout) rootView;

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_punyaid;
      ToggleButton btnPunyaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPunyaid == null) {
        break missingId;
      }

      id = R.id.et_alamat;
      EditText etAlamat = ViewBindings.findChildViewById(rootView, id);
      if (etAlamat == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_nama;
      EditText etNama = ViewBindings.findChildViewById(rootView, id);
      if (etNama == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.relatas;
      RelativeLayout relatas = ViewBindings.findChildViewById(rootView, id);
      if (relatas == null) {
        break missingId;
      }

      id = R.id.running_text_message;
      TextView runningTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (runningTextMessage == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, bglogin, btnLogin, btnPunyaid,
          etAlamat, etEmail, etNama, ivUser, relatas, runningTextMessage);
    }
    // getResourceName turns the integer id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
