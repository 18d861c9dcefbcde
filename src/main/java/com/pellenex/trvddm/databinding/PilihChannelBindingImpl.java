/*
 * Binds the channel-picker layout, whose root is a LinearLayout, to two variables: a Category and
 * a ChannelAdapter. Setters store a value and set its dirty bit. executeBindings later clears the
 * flags and, if the adapter bit or the full-rebind bit was set, hands the adapter to the
 * RecyclerView. mDirtyFlags is shared between the setters and the binding pass and is only touched
 * under the instance lock.
 */
package com.pellenex.trvddm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellenex.trvddm.R;
import com.pellenex.trvddm.adapter.ChannelAdapter;
import com.pellenex.trvddm.model.Category;

public class PilihChannelBindingImpl extends PilihChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers teks_kategori by view id so that mapBindings places it at slot 2, the slot
        // cast to TextView in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teks_kategori, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PilihChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root layout, 1 is the RecyclerView and 2 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PilihChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to locate the view, so the view's tag is
        // free for other code.
        this.daftarChannels.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full-rebind bit (bit 2), so the next pass
                // reapplies every binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3 and 4 select the category and the adapter. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (3 == variableId) {
            setCatModel((Category) variable);
        }
        else if (4 == variableId) {
            setChAdapter((ChannelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mCatModel.
     */
    public void setCatModel(@Nullable Category CatModel) {
        this.mCatModel = CatModel;
    }
    public void setChAdapter(@Nullable ChannelAdapter ChAdapter) {
        this.mChAdapter = ChAdapter;
        synchronized(this) {
            // Bit 1 marks the adapter as changed. It is ORed in so that bits set earlier but not
            // yet bound are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // The flags are copied and reset inside the lock. A setter that runs during the pass
            // therefore sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        ChannelAdapter chAdapter = mChAdapter;
        // Mask 0x6 covers bit 1 (adapter) and bit 2 (full rebind). After construction the flags
        // are 0x4, so the adapter is set even if it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.daftarChannels.setAdapter(chAdapter);
        }
    }
    // bit 0: catModel, bit 1: chAdapter, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
