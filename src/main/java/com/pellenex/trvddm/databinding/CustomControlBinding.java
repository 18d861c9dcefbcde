package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * <p>This class holds all View's that are with IDs in the layout file.
 * <p>You can't create an instance of this class, but you can reference it's
 * child fields if you need to change something in code instead of xml file.
 * <p>Some views may be <code>null</code> depending on the configuration and
 * the visibility of that view.</p>
 * @see #inflate
 * @see #bind
 */
public abstract class CustomControlBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton buttonCari;

    @NonNull
    public final ImageButton buttonExit;

    @NonNull
    public final ConstraintLayout customControl;

    @NonNull
    public final GifImageView imageAds;

    /**
     * The views are assigned once from the array mapped by the subclass. This layout declares no
     * variables, so subclasses pass 0 for _localFieldCount.
     */
    protected CustomControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonCari
        , ImageButton buttonExit
        , ConstraintLayout customControl
        , GifImageView imageAds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCari = buttonCari;
        this.buttonExit = buttonExit;
        this.customControl = customControl;
        this.imageAds = imageAds;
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
     * @return The instance of CustomControlBinding for the inflated View.
     */
    @NonNull
    public static CustomControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component through the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} */
    @Deprecated
    @NonNull
    public static CustomControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.custom_control resolving to a CustomControlBinding subclass.
        return ((CustomControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_control, root, attachToRoot, component));
    }

    /**
     *
     * This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()},
     * using this method is the same as calling {@link #inflate(LayoutInflater, Object)}
     * with {@code component} set to {@code null}
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance of CustomControlBinding for the inflated View.
     */
    @NonNull
    public static CustomControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} */
    @Deprecated
    @NonNull
    public static CustomControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the view comes back detached.
        // LayoutInflater then ignores the layout params of its root element.
        return ((CustomControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_control, null, false, component));
    }

    /**
     *
     * This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()},
     * using this method is the same as calling {@link #bind(View, Object)}
     * with {@code component} set to {@code null}
     *
     * @param view The root view to bind to.
     * @return The instance of CustomControlBinding for the inflated View.
     */
    @NonNull
    public static CustomControlBinding bind(@NonNull View view) {
        // The view must already be inflated from custom_control.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} */
    @Deprecated
    @NonNull
    public static CustomControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from custom_control.
        return (CustomControlBinding)bind(component, view, R.layout.custom_control);
    }

}
