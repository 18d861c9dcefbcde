/*
 * Typed access to the item_category layout, which CategoryAdapter uses for each category row. It
 * exposes the channel list and the name label, plus two variables: the row's Category and its
 * ChannelAdapter. A subclass supplies the abstract setters, and the getters return the last value
 * set. Static inflate and bind methods resolve the layout and binding component through
 * ViewDataBinding.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellenex.trvddm.R;
import com.pellenex.trvddm.adapter.ChannelAdapter;
import com.pellenex.trvddm.model.Category;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final TextView textCategory;

  /**
   * Set to each row's category in onBindViewHolder; null until then.
   */
  @Bindable
  protected Category mCatModel;

  /**
   * CategoryAdapter sets a new ChannelAdapter here on every bind; it never sets rvChannels.adapter
   * itself, only this variable.
   */
  @Bindable
  protected ChannelAdapter mChAdapter;

  /**
   * Both views arrive already found; CategoryAdapter gives the channel list its horizontal layout
   * manager after inflating.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChannels, TextView textCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChannels = rvChannels;
    this.textCategory = textCategory;
  }

  /**
   * CategoryAdapter calls it before executePendingBindings on each bind.
   */
  public abstract void setCatModel(@Nullable Category catModel);

  @Nullable
  public Category getCatModel() {
    return mCatModel;
  }

  public abstract void setChAdapter(@Nullable ChannelAdapter chAdapter);

  @Nullable
  public ChannelAdapter getChAdapter() {
    return mChAdapter;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // CategoryAdapter calls this with its parent and attachToRoot false, since RecyclerView adds
    // item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    // The view must be the root of an item_category layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
