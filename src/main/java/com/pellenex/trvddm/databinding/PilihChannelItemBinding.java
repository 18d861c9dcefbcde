/*
 * Declares the typed binding for the pilih_channel_item layout. It exposes the play button, the
 * logo image and the name text as public final fields. It also holds four bindable variables: a
 * Channel, a ChannelClickListener and two int ids. Subclasses must supply the setters; the getters
 * here only return the stored field. The static inflate and bind factories resolve the layout
 * resource and return the matching generated subclass.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;
import com.pellenex.trvddm.adapter.ChannelClickListener;
import com.pellenex.trvddm.model.Channel;

public abstract class PilihChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView logoCh;

  @NonNull
  public final TextView textNamaTV;

  /**
   * The channel whose name is shown. It is read again when a click happens, not only during
   * binding.
   */
  @Bindable
  protected Channel mModelChannel;

  @Bindable
  protected ChannelClickListener mClickListener;

  /**
   * Plain int with a default of 0 until setCatId is called. It is passed through to the click
   * listener together with mChId.
   */
  @Bindable
  protected int mCatId;

  @Bindable
  protected int mChId;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected PilihChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay, ImageView logoCh, TextView textNamaTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.logoCh = logoCh;
    this.textNamaTV = textNamaTV;
  }

  /**
   * Implementations are expected to mark the variable dirty and request a rebind, as the Impl
   * class does.
   */
  public abstract void setModelChannel(@Nullable Channel modelChannel);

  @Nullable
  public Channel getModelChannel() {
    return mModelChannel;
  }

  public abstract void setClickListener(@Nullable ChannelClickListener clickListener);

  @Nullable
  public ChannelClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCatId(int catId);

  public int getCatId() {
    return mCatId;
  }

  public abstract void setChId(int chId);

  public int getChId() {
    return mChId;
  }

  @NonNull
  public static PilihChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the application
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PilihChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pilih_channel_item and lets the data binding library build the matching
    // binding instance. attachToRoot follows the usual LayoutInflater rule.
    return ViewDataBinding.<PilihChannelItemBinding>inflateInternal(inflater, R.layout.pilih_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static PilihChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PilihChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached. The caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<PilihChannelItemBinding>inflateInternal(inflater, R.layout.pilih_channel_item, null, false, component);
  }

  public static PilihChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PilihChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast holds only if the view came from
    // pilih_channel_item.
    return (PilihChannelItemBinding)bind(component, view, R.layout.pilih_channel_item);
  }
}
