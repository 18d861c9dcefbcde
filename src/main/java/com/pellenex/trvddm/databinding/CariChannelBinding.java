/*
 * Data binding type for one channel entry: three views plus four bindable values, which are two
 * ids, a Channel model and a click listener. The setters are abstract and implemented in a
 * subclass; the getters read the protected fields directly. Instances come from the static inflate
 * and bind methods. These default the component from DataBindingUtil and target the cari_channel
 * layout.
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

public abstract class CariChannelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView logoCh;

  @NonNull
  public final TextView textNamaTV;

  /**
   * Until something assigns them, the bindable fields keep their Java defaults: 0 for the two ids
   * and null for the model and the listener.
   */
  @Bindable
  protected int mCatId;

  @Bindable
  protected int mChId;

  @Bindable
  protected Channel mModelChannel;

  @Bindable
  protected ChannelClickListener mClickListener;

  protected CariChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay, ImageView logoCh, TextView textNamaTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.logoCh = logoCh;
    this.textNamaTV = textNamaTV;
  }

  public abstract void setCatId(int catId);

  public int getCatId() {
    return mCatId;
  }

  public abstract void setChId(int chId);

  public int getChId() {
    return mChId;
  }

  public abstract void setModelChannel(@Nullable Channel modelChannel);

  /**
   * Returns null while mModelChannel is unset, so callers must handle a missing model.
   */
  @Nullable
  public Channel getModelChannel() {
    return mModelChannel;
  }

  public abstract void setClickListener(@Nullable ChannelClickListener clickListener);

  /**
   * Returns null while no listener has been stored in mClickListener.
   */
  @Nullable
  public ChannelClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static CariChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CariChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes through unchanged; any attaching to root is done by the base class.
    return ViewDataBinding.<CariChannelBinding>inflateInternal(inflater, R.layout.cari_channel, root, attachToRoot, component);
  }

  @NonNull
  public static CariChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CariChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and uses no parent layout parameters.
    return ViewDataBinding.<CariChannelBinding>inflateInternal(inflater, R.layout.cari_channel, null, false, component);
  }

  public static CariChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CariChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the cari_channel layout id to the base bind and casts its general result down to this
    // type.
    return (CariChannelBinding)bind(component, view, R.layout.cari_channel);
  }
}
