package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;

/**
 * <p>This class holds all View's that are with IDs in the layout file.
 * <p>You can't create an instance of this class, but you can reference it's
 * child fields if you need to change something in code instead of xml file.
 * <p>Some views may be <code>null</code> depending on the configuration and
 * the visibility of that view.</p>
 * @see #inflate
 * @see #bind
 */
public abstract class ItemCategoryDummyBinding extends ViewDataBinding {

    @NonNull
    public final TextView textCategory;

    /**
     * textCategory is assigned once here from the view mapped by the subclass.
     */
    protected ItemCategoryDummyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textCategory = textCategory;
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
     * @return The instance of ItemCategoryDummyBinding for the inflated View.
     */
    @NonNull
    public static ItemCategoryDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component through the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} */
    @Deprecated
    @NonNull
    public static ItemCategoryDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.item_category_dummy resolving to an ItemCategoryDummyBinding
        // subclass.
        return ((ItemCategoryDummyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category_dummy, root, attachToRoot, component));
    }

    /**
     *
     * This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()},
     * using this method is the same as calling {@link #inflate(LayoutInflater, Object)}
     * with {@code component} set to {@code null}
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance of ItemCategoryDummyBinding for the inflated View.
     */
    @NonNull
    public static ItemCategoryDummyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} */
    @Deprecated
    @NonNull
    public static ItemCategoryDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned detached, and
        // LayoutInflater ignores its root element's layout params.
        return ((ItemCategoryDummyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category_dummy, null, false, component));
    }

    /**
     *
     * This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()},
     * using this method is the same as calling {@link #bind(View, Object)}
     * with {@code component} set to {@code null}
     *
     * @param view The root view to bind to.
     * @return The instance of ItemCategoryDummyBinding for the inflated View.
     */
    @NonNull
    public static ItemCategoryDummyBinding bind(@NonNull View view) {
        // The view must already be inflated from item_category_dummy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** This method will use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} */
    @Deprecated
    @NonNull
    public static ItemCategoryDummyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_category_dummy.
        return (ItemCategoryDummyBinding)bind(component, view, R.layout.item_category_dummy);
    }

}
