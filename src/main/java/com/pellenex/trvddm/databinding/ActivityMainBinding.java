/*
 * Typed access to the views of the activity_main layout plus the catAdapter variable, which
 * MainActivity sets through the abstract setter. The static inflate and bind methods pass a layout
 * id and a binding component to ViewDataBinding. When no component is given, they use
 * DataBindingUtil's default one. Subclasses supply setCatAdapter and the views passed to the
 * constructor.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pellenex.trvddm.R;
import com.pellenex.trvddm.adapter.CategoryAdapter;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonExit;

  @NonNull
  public final ImageButton buttonRefresh;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final ImageButton buttonSettings;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ImageView imageAds;

  @NonNull
  public final ImageView imgtop;

  @NonNull
  public final ImageView imgtophp;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ShimmerFrameLayout loading;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView textJam;

  @NonNull
  public final TextView textTanggal;

  /**
   * Current value of the catAdapter variable; it is null until setCatAdapter is called, and
   * getCatAdapter reads it back.
   */
  @Bindable
  protected CategoryAdapter mCatAdapter;

  /**
   * Takes each view already found by the subclass; _localFieldCount is the number of observed
   * fields the binding tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonExit, ImageButton buttonRefresh, ImageButton buttonSearch,
      ImageButton buttonSettings, CardView cardTop, ImageView imageAds, ImageView imgtop,
      ImageView imgtophp, TextView infoText, ShimmerFrameLayout loading, RecyclerView rvCategory,
      TextView textJam, TextView textTanggal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExit = buttonExit;
    this.buttonRefresh = buttonRefresh;
    this.buttonSearch = buttonSearch;
    this.buttonSettings = buttonSettings;
    this.cardTop = cardTop;
    this.imageAds = imageAds;
    this.imgtop = imgtop;
    this.imgtophp = imgtophp;
    this.infoText = infoText;
    this.loading = loading;
    this.rvCategory = rvCategory;
    this.textJam = textJam;
    this.textTanggal = textTanggal;
  }

  /**
   * Implemented by a subclass; MainActivity sets it through the catAdapter property on every
   * showPlaylist.
   */
  public abstract void setCatAdapter(@Nullable CategoryAdapter catAdapter);

  @Nullable
  public CategoryAdapter getCatAdapter() {
    return mCatAdapter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an activity_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
