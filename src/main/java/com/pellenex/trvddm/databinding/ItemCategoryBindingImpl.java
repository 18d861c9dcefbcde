/*
 * Binds a category item: a LinearLayout root holding a RecyclerView of channels and a category
 * label. Of the two variables, only the ChannelAdapter reaches a view, where it is installed on
 * the RecyclerView. setCatModel only stores the category; it sets no dirty bit and requests no
 * rebind, so changing it leaves the views unchanged.
 */
package com.pellenex.trvddm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label is found by its id into slot 2; the root and the RecyclerView take slots 0 and
        // 1 through their binding tags.
        sViewsWithIds.put(R.id.text_category, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots: root, RecyclerView and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChannels.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit; the first pass therefore sets the adapter, even when
                // it is still null.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the category and id 4 is the adapter; any other id returns false.
        if (3 == variableId) {
            setCatModel((com.pellenex.trvddm.model.Category) variable);
        }
        else if (4 == variableId) {
            setChAdapter((com.pellenex.trvddm.adapter.ChannelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit, notifyPropertyChanged or rebind follows, unlike setChAdapter.
     */
    public void setCatModel(@Nullable com.pellenex.trvddm.model.Category CatModel) {
        this.mCatModel = CatModel;
    }
    public void setChAdapter(@Nullable com.pellenex.trvddm.adapter.ChannelAdapter ChAdapter) {
        this.mChAdapter = ChAdapter;
        synchronized(this) {
            // The adapter bit is OR-ed in so that a pending full bind is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellenex.trvddm.adapter.ChannelAdapter chAdapter = mChAdapter;

        // Mask 0x6 is the adapter bit or the full bit. For example, setChAdapter gives 0x2, and
        // 0x2 & 0x6 is nonzero, so the adapter is installed on the RecyclerView.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvChannels.setAdapter(chAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catModel
        flag 1 (0x2L): chAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
