/*
 * Typed holder for the player screen's views, built on the data binding base class. Concrete
 * construction is left to a subclass, which passes the located views to the protected constructor.
 * Callers obtain instances through the static inflate and bind methods. The overloads without a
 * component argument fill in the default component from DataBindingUtil. Every path ends in the
 * base class's inflateInternal or bind with the activity_player layout.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pellenex.trvddm.R;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allblock;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textChannelName;

  @NonNull
  public final TextView textDatetime;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final ImageView wtKiri;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored as given.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allblock, TextView categoryName, TextView channelName, LinearLayout layoutInfo,
      PlayerView playerView, TextView textChannelName, TextView textDatetime, TextView textMessage,
      ImageView wtKiri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allblock = allblock;
    this.categoryName = categoryName;
    this.channelName = channelName;
    this.layoutInfo = layoutInfo;
    this.playerView = playerView;
    this.textChannelName = textChannelName;
    this.textDatetime = textDatetime;
    this.textMessage = textMessage;
    this.wtKiri = wtKiri;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the base class decides whether the view is
    // added to root.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the activity_player layout id and returns the general ViewDataBinding
    // type, so the result is cast down.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
