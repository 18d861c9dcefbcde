/*
 * Declares the binding for the source list item layout. It exposes the remove button and the
 * source checkbox, holds the bindable listener, position and Source model, and leaves the setters
 * abstract. The static inflate and bind overloads all end in the data binding library with the
 * item_source layout and, unless one is passed, the default binding component.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;
import com.pellenex.trvddm.adapter.SourceClickListener;
import com.pellenex.trvddm.model.Source;

public abstract class ItemSourceBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnRemove;
    @NonNull
    public final AppCompatCheckBox swSource;

    /**
     * These protected fields are written by the subclass setters and read by the getters below and
     * by the subclass's event callbacks.
     */
    @Bindable
    protected SourceClickListener mClickListener;
    /**
     * Being a plain int, mPosition reads as 0 until setPosition runs.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected Source mModelSource;

    protected ItemSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageButton btnRemove, AppCompatCheckBox swSource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.swSource = swSource;
    }

    public abstract void setClickListener(@Nullable SourceClickListener clickListener);

    public abstract void setPosition(int position);

    public abstract void setModelSource(@Nullable Source modelSource);

    public int getPosition() {
        return mPosition;
    }

    @Nullable
    public Source getModelSource() {
        return mModelSource;
    }

    @Nullable
    public SourceClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the view tree from item_source, attaches it to root only when
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_source, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the returned view unattached to any parent.
        return ViewDataBinding.<ItemSourceBinding>inflateInternal(inflater, R.layout.item_source, null, false, component);
    }

    public static ItemSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_source, since bind resolves the
        // binding by that layout id.
        return (ItemSourceBinding) bind(component, view, R.layout.item_source);
    }
}
