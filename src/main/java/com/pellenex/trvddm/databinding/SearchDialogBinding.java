/*
 * Declares the typed binding for the search_dialog layout. It exposes the close button, text
 * input, constraint container, result list and reset icon as public final fields, plus one
 * bindable SearchAdapter. The setter is abstract and the generated subclass supplies it; the
 * getter only returns the stored field. The static inflate and bind factories resolve
 * R.layout.search_dialog and return the matching subclass instance.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pellenex.trvddm.R;
import com.pellenex.trvddm.adapter.SearchAdapter;

public abstract class SearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button searchClose;

  /**
   * The input field from the Material text-field library. This binding never reads or writes its
   * text, so the owning code handles queries.
   */
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ImageView searchReset;

  /**
   * The adapter the subclass assigns to searchList during binding. It stays null until
   * setSearchAdapter is called.
   */
  @Bindable
  protected SearchAdapter mSearchAdapter;

  /**
   * Views arrive already resolved by the subclass, in the order of its binding array.
   */
  protected SearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button searchClose, TextInputEditText searchInput, ConstraintLayout searchLayout,
      RecyclerView searchList, ImageView searchReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchClose = searchClose;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchList = searchList;
    this.searchReset = searchReset;
  }

  /**
   * Implementations are expected to mark the adapter dirty and schedule a rebind, not apply it at
   * once.
   */
  public abstract void setSearchAdapter(@Nullable SearchAdapter searchAdapter);

  @Nullable
  public SearchAdapter getSearchAdapter() {
    return mSearchAdapter;
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the data binding library inflate search_dialog and pick the generated binding class for
    // that layout resource.
    return ViewDataBinding.<SearchDialogBinding>inflateInternal(inflater, R.layout.search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller places getRoot() into the dialog
    // or container itself.
    return ViewDataBinding.<SearchDialogBinding>inflateInternal(inflater, R.layout.search_dialog, null, false, component);
  }

  public static SearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from search_dialog.
    return (SearchDialogBinding)bind(component, view, R.layout.search_dialog);
  }
}
