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

/**
 * <p>This class holds all View's that are with IDs in the layout file.
 * <p>You can't create an instance of this class, but you can reference it's
 * child fields if you need to change something in code instead of xml file.
 * <p>Some views may be <code>null</code> depending on the configuration and
 * the visibility of that view.</p>
 * @see #inflate
 * @see #bind
 */
public abstract class ItemChannelBinding extends ViewDataBinding {

    /**
     * These three views are non-null fields set once in the constructor.
     */
    @NonNull
    public final Button btnPlay;

    @NonNull
    public final ImageView logoCh;

    @NonNull
    public final TextView textNamaTV;

    /**
     * mCatId and mChId default to 0 until set.
     */
    @Bindable
    protected int mCatId;

    @Bindable
    protected int mChId;

    /**
     * mModelChannel and mClickListener may be null.
     */
    @Bindable
    protected Channel mModelChannel;

    @Bindable
    protected ChannelClickListener mClickListener;

    protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPlay
        , ImageView logoCh
        , TextView textNamaTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.logoCh = logoCh;
        this.textNamaTV = textNamaTV;
    }

    /**
     * The setters are abstract so a subclass can record dirty state. The getters just return the
     * last value stored.
     */
    public abstract void setCatId(int catId);

    public int getCatId() {
        return mCatId;
    }

    public abstract void setChId(int chId);

    public int getChId() {
        return mChId;
    }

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

    /**
     *
     * This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()},
     * using this method is the same as calling {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}
     * with {@code component} set to {@code null}
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The root view the binding is attached to.
     * @param attachToRoot True if attachToRoot is needed, false otherwise.
     * @return The instance of ItemChannelBinding for the inflated View.
     */
    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component through the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} */
    @Deprecated
    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.item_channel resolving to an ItemChannelBinding subclass.
        return ((ItemChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component));
    }

    /**
     *
     * This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()},
     * using this method is the same as calling {@link #inflate(LayoutInflater, Object)}
     * with {@code component} set to {@code null}
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance of ItemChannelBinding for the inflated View.
     */
    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} */
    @Deprecated
    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned detached, and
        // LayoutInflater ignores its root element's layout params.
        return ((ItemChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_channel, null, false, component));
    }

    /**
     *
     * This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()},
     * using this method is the same as calling {@link #bind(View, Object)}
     * with {@code component} set to {@code null}
     *
     * @param view The root view to bind to.
     * @return The instance of ItemChannelBinding for the inflated View.
     */
    @NonNull
    public static ItemChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} */
    @Deprecated
    @NonNull
    public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_channel.
        return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
    }

}
