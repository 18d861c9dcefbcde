/*
 * Binds the search dialog layout, whose root is a RelativeLayout, to one variable, the
 * SearchAdapter. The setter stores the adapter, sets bit 0 and requests a rebind. executeBindings
 * hands the adapter to the RecyclerView when either that bit or the full-rebind bit is set. The
 * other views are only located and exposed, never written to by a binding. mDirtyFlags is read and
 * written under the instance lock.
 */
package com.pellenex.trvddm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pellenex.trvddm.R;
import com.pellenex.trvddm.adapter.SearchAdapter;

public class SearchDialogBindingImpl extends SearchDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have only ids, so they are registered to fill slots 2 to 5. The list is
        // the only view with a binding tag, at slot 1.
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.search_reset, 4);
        sViewsWithIds.put(R.id.search_close, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public SearchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root and 1 to 5 are the list and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. Close is slot 5,
        // input 3, layout 2, list 1 and reset 4.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextInputEditText) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views need their tag cleared. The id-registered views never had a binding
        // tag.
        this.searchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the next pass sets the adapter even if it is
                // still null.
                mDirtyFlags = 0x2L;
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
        // Id 10 is the only variable in this layout. Any other id returns false.
        if (10 == variableId) {
            setSearchAdapter((SearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchAdapter(@Nullable SearchAdapter SearchAdapter) {
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            // ORed in so a full rebind still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAdapter searchAdapter = mSearchAdapter;
        // Mask 0x3 is the adapter bit or full rebind. Example: after construction the flags are
        // 0x2, so 0x2 & 0x3 is nonzero and the list gets the current adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchList.setAdapter(searchAdapter);
        }
    }
    // bit 0: searchAdapter, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
