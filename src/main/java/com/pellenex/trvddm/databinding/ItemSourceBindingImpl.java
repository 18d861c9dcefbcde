/*
 * Binds one source row, a checkbox that shows a Source's path and active flag plus a remove
 * button, to a SourceClickListener and a list position. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock and updates the
 * checkbox only when the model or a full refresh is pending. Clicks on the remove button, and
 * checked changes and long clicks on the checkbox, come back through this object, which forwards
 * them with the position current at the time of the event.
 */
package com.pellenex.trvddm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSourceBindingImpl extends ItemSourceBinding implements com.pellenex.trvddm.generated.callback.OnClickListener.Listener, com.pellenex.trvddm.generated.callback.OnCheckedChangeListener.Listener, com.pellenex.trvddm.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views mapped by id, mapBindings fills its three slots from layout tags alone:
        // slot 0 is the root, slot 1 the checkbox and slot 2 the remove button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    /**
     * Bit layout is 0x1 click listener, 0x2 position, 0x4 model and 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;


    public ItemSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.btnRemove.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swSource.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.pellenex.trvddm.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.pellenex.trvddm.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.pellenex.trvddm.generated.callback.OnLongClickListener(this, 2);
        // Starting with a full refresh ensures the first pass installs all three listeners, which
        // happens only under the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, so the caller knows this layout has no such variable. The
        // cast in setPosition unboxes the argument.
        if (6 == variableId) {
            setClickListener((com.pellenex.trvddm.adapter.SourceClickListener) variable);
        }
        else if (9 == variableId) {
            setPosition((int) variable);
        }
        else if (8 == variableId) {
            setModelSource((com.pellenex.trvddm.model.Source) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.pellenex.trvddm.adapter.SourceClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // The position feeds only the callbacks, which read mPosition at event time. Its 0x2 bit
        // marks a binding pending, but no branch in executeBindings tests it.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setModelSource(@Nullable com.pellenex.trvddm.model.Source ModelSource) {
        this.mModelSource = ModelSource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit again and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellenex.trvddm.adapter.SourceClickListener clickListener = mClickListener;
        java.lang.String modelSourcePath = null;
        int position = mPosition;
        com.pellenex.trvddm.model.Source modelSource = mModelSource;
        boolean modelSourceActive = false;

        // 0xc means model or full refresh. For example, a first pass has 0x8, and 0x8 & 0xc is
        // 0x8, so path and active are read. A later setPosition alone gives 0x2 & 0xc of zero and
        // leaves the checkbox untouched.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model, path stays null and active stays false, so the checkbox shows
                // no text and is unchecked.
                if (modelSource != null) {
                    // read modelSource.path
                    modelSourcePath = modelSource.getPath();
                    // read modelSource.active
                    modelSourceActive = modelSource.getActive();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnRemove.setOnClickListener(mCallback3);
            // A null inverse listener installs only the one-way checked-change callback, so the
            // checked state is not written back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swSource, mCallback1, (androidx.databinding.InverseBindingListener)null);
            this.swSource.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listeners were attached above before this runs. So when setChecked actually
            // flips the checkbox, CompoundButton reports the change to mCallback1 and from there
            // to clickListener.onCheckChanged with the current position.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swSource, modelSourcePath);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swSource, modelSourceActive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.pellenex.trvddm.adapter.SourceClickListener clickListener = mClickListener;
        // position
        int position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // Removal is reported by position only, without the model.
            clickListener.onClicked(position);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // clickListener
        com.pellenex.trvddm.adapter.SourceClickListener clickListener = mClickListener;
        // position
        int position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // callbackArg_0 is the checkbox and callbackArg_1 is its new checked state.
            clickListener.onCheckChanged(callbackArg_0, callbackArg_1, position);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.pellenex.trvddm.adapter.SourceClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // modelSource
        com.pellenex.trvddm.model.Source modelSource = mModelSource;
        // position
        int position = mPosition;
        // clickListener.onlongClicked(callbackArg_0, modelSource, position)
        boolean clickListenerOnlongClickedCallbackArg0ModelSourcePosition = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // Without a listener the long click returns false and is not consumed.
            clickListenerOnlongClickedCallbackArg0ModelSourcePosition = clickListener.onlongClicked(callbackArg_0, modelSource, position);
        }
        return clickListenerOnlongClickedCallbackArg0ModelSourcePosition;
    }
}
