/*
 * Declares the typed binding for the setting_about_fragment layout. It only exposes the token
 * button, token input, two LinearLayouts and four TextViews as public final fields. It has no
 * bindable variables, so nothing is written through this binding and callers fill the views
 * directly. The static inflate and bind factories resolve R.layout.setting_about_fragment and
 * return the generated subclass for it.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;

public abstract class SettingAboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToken;

  @NonNull
  public final LinearLayout layoutContributor;

  /**
   * Plain EditText holding the entered token. Reading and checking its text is left to the code
   * that owns this binding.
   */
  @NonNull
  public final EditText newToken;

  @NonNull
  public final LinearLayout tempatTokenbaru;

  @NonNull
  public final TextView textAktifasi;

  @NonNull
  public final TextView textAplikasi;

  @NonNull
  public final TextView textExpired;

  @NonNull
  public final TextView textVersion;

  /**
   * The subclass passes the views in alphabetical field order, already located in the inflated
   * tree.
   */
  protected SettingAboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToken, LinearLayout layoutContributor, EditText newToken,
      LinearLayout tempatTokenbaru, TextView textAktifasi, TextView textAplikasi,
      TextView textExpired, TextView textVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToken = btnToken;
    this.layoutContributor = layoutContributor;
    this.newToken = newToken;
    this.tempatTokenbaru = tempatTokenbaru;
    this.textAktifasi = textAktifasi;
    this.textAplikasi = textAplikasi;
    this.textExpired = textExpired;
    this.textVersion = textVersion;
  }

  @NonNull
  public static SettingAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates the layout and builds the generated binding for this
    // resource. attachToRoot follows the usual LayoutInflater rule.
    return ViewDataBinding.<SettingAboutFragmentBinding>inflateInternal(inflater, R.layout.setting_about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and the view is not attached. Without a parent, the root's layout
    // parameters from the XML are not applied.
    return ViewDataBinding.<SettingAboutFragmentBinding>inflateInternal(inflater, R.layout.setting_about_fragment, null, false, component);
  }

  public static SettingAboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingAboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from setting_about_fragment. Otherwise the returned binding
    // is not this type and the cast fails.
    return (SettingAboutFragmentBinding)bind(component, view, R.layout.setting_about_fragment);
  }
}
