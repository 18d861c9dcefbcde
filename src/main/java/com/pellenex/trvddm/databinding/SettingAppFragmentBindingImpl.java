/*
 * Concrete binding for setting_app_fragment that walks the view tree once to find the seven
 * switches and the NestedScrollView root, then hands the switches to the abstract parent. A static
 * table maps each switch's view id to a slot in the array that mapBindings fills. The private
 * constructor then picks slots out of that array in the order the parent constructor expects. The
 * layout declares no variables or observed fields. As a result, the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag and writes nothing
 * to the views.
 */
package com.pellenex.trvddm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;

public class SettingAppFragmentBindingImpl extends SettingAppFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 7, and slot 0 is left for the root, which is read back below
        // as mboundView0. That is why mapBindings is asked for an array of 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.launch_at_boot, 1);
        sViewsWithIds.put(R.id.open_last_watched, 2);
        sViewsWithIds.put(R.id.sort_favorite, 3);
        sViewsWithIds.put(R.id.sort_category, 4);
        sViewsWithIds.put(R.id.sort_channel, 5);
        sViewsWithIds.put(R.id.optimize_prebuffer, 6);
        sViewsWithIds.put(R.id.reverse_navigation, 7);
    }

    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SettingAppFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingAppFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow field order: for example, optimizePrebuffer takes bindings[6]
        // and sortFavorite takes bindings[3], matching the id table above. The leading 0 means
        // there are no observable local fields to track.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from interleaving with executeBindings, which reads
        // and zeroes the same field under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and then reset, so an invalidate that arrives during this pass
            // raises a fresh flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
