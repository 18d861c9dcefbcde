/*
 * Gives typed access to a LinearLayout and three TextViews in the setting_sources_fragment layout,
 * and supplies the same inflate and bind factories as the other binding classes here. Public
 * overloads fill in DataBindingUtil's default component and forward to deprecated overloads, which
 * pass R.layout.setting_sources_fragment to ViewDataBinding. The view fields are final and are
 * assigned once by the constructor, which a concrete subclass calls.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;

public abstract class SettingSourcesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContributor;

    @NonNull
    public final TextView line1;

    @NonNull
    public final TextView line3;

    @NonNull
    public final TextView sharedevice;

    /**
     * Views are stored exactly as passed. If a subclass swapped the two TextView arguments, line1
     * and line3 would silently refer to each other's views.
     */
    protected SettingSourcesFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout layoutContributor, TextView line1, TextView line3,
        TextView sharedevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContributor = layoutContributor;
        this.line1 = line1;
        this.line3 = line3;
        this.sharedevice = sharedevice;
    }

    @NonNull
    public static SettingSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwarding with the default component keeps a single code path for inflation into a
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingSourcesFragmentBinding>inflateInternal(inflater, R.layout.setting_sources_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SettingSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false returns a detached root, which the
        // caller must place in a hierarchy.
        return ViewDataBinding.<SettingSourcesFragmentBinding>inflateInternal(inflater, R.layout.setting_sources_fragment, null, false, component);
    }

    @NonNull
    public static SettingSourcesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingSourcesFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Reuses a view inflated elsewhere. The layout id tells the base class which binding class
        // to build for it before the cast.
        return (SettingSourcesFragmentBinding)bind(component, view, R.layout.setting_sources_fragment);
    }
}
