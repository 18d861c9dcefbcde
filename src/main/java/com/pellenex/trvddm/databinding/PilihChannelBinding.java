/*
 * Declares the binding for the pilih_channel layout. It exposes a RecyclerView and a TextView,
 * holds a bindable Category and ChannelAdapter, and leaves both setters abstract. The static
 * inflate and bind overloads all end in the data binding library with the pilih_channel layout
 * and, unless one is passed, the default binding component.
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

public abstract class PilihChannelBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView daftarChannels;
    @NonNull
    public final TextView teksKategori;

    /**
     * Both fields are read back by the getters below and stay null until something assigns them.
     */
    @Bindable
    protected Category mCatModel;
    @Bindable
    protected ChannelAdapter mChAdapter;

    protected PilihChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView daftarChannels, TextView teksKategori) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daftarChannels = daftarChannels;
        this.teksKategori = teksKategori;
    }

    public abstract void setCatModel(@Nullable Category catModel);

    public abstract void setChAdapter(ChannelAdapter channelAdapter);

    @Nullable
    public Category getCatModel() {
        return mCatModel;
    }

    @Nullable
    public ChannelAdapter getChAdapter() {
        return mChAdapter;
    }

    @NonNull
    public static PilihChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PilihChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the view tree from pilih_channel, attaches it to root only when
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pilih_channel, root, attachToRoot, component);
    }

    @NonNull
    public static PilihChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PilihChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the inflated view detached from any parent.
        return ViewDataBinding.<PilihChannelBinding>inflateInternal(inflater, R.layout.pilih_channel, null, false, component);
    }

    public static PilihChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PilihChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from pilih_channel, since bind resolves the
        // binding by that layout id.
        return (PilihChannelBinding) bind(component, view, R.layout.pilih_channel);
    }
}
