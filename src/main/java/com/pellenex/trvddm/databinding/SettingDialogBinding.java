/*
 * Exposes the three buttons, the tab strip and the pager of the setting_dialog layout as final
 * fields, along with static factories that inflate the layout or bind to an existing view of it.
 * Each public overload without a component argument looks up DataBindingUtil's default component
 * and forwards to its deprecated twin. That twin then calls ViewDataBinding with
 * R.layout.setting_dialog.
 */
package com.pellenex.trvddm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellenex.trvddm.R;

public abstract class SettingDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button settingCancelButton;

    @NonNull
    public final Button settingOkButton;

    @NonNull
    public final TabLayout settingTabLayout;

    @NonNull
    public final Button settingTokenbaruButton;

    @NonNull
    public final ViewPager settingViewPager;

    /**
     * The subclass supplies the five views it found, and they are stored unchanged.
     * _localFieldCount tells the parent how many observable fields to track.
     */
    protected SettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button settingCancelButton, Button settingOkButton, TabLayout settingTabLayout,
        Button settingTokenbaruButton, ViewPager settingViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingCancelButton = settingCancelButton;
        this.settingOkButton = settingOkButton;
        this.settingTabLayout = settingTabLayout;
        this.settingTokenbaruButton = settingTokenbaruButton;
        this.settingViewPager = settingViewPager;
    }

    @NonNull
    public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate that has a parent ends here. When root is given, it also supplies the
        // layout parameters for the inflated top view, as with LayoutInflater.
        return ViewDataBinding.<SettingDialogBinding>inflateInternal(inflater, R.layout.setting_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, container layout parameters are not applied, and the
        // caller must add the returned root view itself.
        return ViewDataBinding.<SettingDialogBinding>inflateInternal(inflater, R.layout.setting_dialog, null, false, component);
    }

    @NonNull
    public static SettingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a setting_dialog layout. The base bind uses the layout id
        // to pick the binding, and its result is cast to this type.
        return (SettingDialogBinding)bind(component, view, R.layout.setting_dialog);
    }
}
