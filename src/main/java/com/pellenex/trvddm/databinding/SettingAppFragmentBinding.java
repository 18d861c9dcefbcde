/*
 * Holds typed references to the seven SwitchCompat toggles of the setting_app_fragment layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The public overloads that take no component look up DataBindingUtil's default component
 * and forward to deprecated overloads. Only those deprecated overloads call into ViewDataBinding
 * with R.layout.setting_app_fragment. After a factory returns, callers read the switch fields
 * directly; each field is final and set once by the constructor.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;

public abstract class SettingAppFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat launchAtBoot;

    @NonNull
    public final SwitchCompat openLastWatched;

    @NonNull
    public final SwitchCompat optimizePrebuffer;

    @NonNull
    public final SwitchCompat reverseNavigation;

    @NonNull
    public final SwitchCompat sortCategory;

    @NonNull
    public final SwitchCompat sortChannel;

    @NonNull
    public final SwitchCompat sortFavorite;

    /**
     * A concrete subclass calls this once it has found each switch in the view tree. The switch
     * arguments are stored exactly as given, so the subclass alone decides which found view lands
     * in which field.
     */
    protected SettingAppFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchCompat launchAtBoot, SwitchCompat openLastWatched, SwitchCompat optimizePrebuffer,
        SwitchCompat reverseNavigation, SwitchCompat sortCategory, SwitchCompat sortChannel,
        SwitchCompat sortFavorite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.launchAtBoot = launchAtBoot;
        this.openLastWatched = openLastWatched;
        this.optimizePrebuffer = optimizePrebuffer;
        this.reverseNavigation = reverseNavigation;
        this.sortCategory = sortCategory;
        this.sortChannel = sortChannel;
        this.sortFavorite = sortFavorite;
    }

    @NonNull
    public static SettingAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component lets the four-argument overload do the work. When
        // attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingAppFragmentBinding>inflateInternal(inflater, R.layout.setting_app_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SettingAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container layout parameters apply
        // and the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<SettingAppFragmentBinding>inflateInternal(inflater, R.layout.setting_app_fragment, null, false, component);
    }

    @NonNull
    public static SettingAppFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingAppFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from setting_app_fragment. The layout id tells the base
        // class which binding to build, and the result is cast to this type.
        return (SettingAppFragmentBinding)bind(component, view, R.layout.setting_app_fragment);
    }
}
