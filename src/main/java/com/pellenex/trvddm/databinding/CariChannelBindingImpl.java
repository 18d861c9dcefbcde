/*
 * Binds a channel model, a click listener and two integer ids to a channel item view made of a
 * FrameLayout root, a play button, a logo image and a name label. Each setter stores its value,
 * sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose inputs changed. Clicks and long clicks on the play button
 * come back through the two listener interfaces into the _internalCallback methods. Those methods
 * read the current fields at event time and forward the model, catId and chId to the click
 * listener.
 */
package com.pellenex.trvddm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;

public class CariChannelBindingImpl extends CariChannelBinding implements com.pellenex.trvddm.generated.callback.OnLongClickListener.Listener, com.pellenex.trvddm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo has no bound expression, so it is found by its id and stored in slot 3; slots 0
        // to 2 are found through their binding tags, which the constructor later clears.
        sViewsWithIds.put(R.id.logo_ch, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View.OnLongClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    private OnFocusChangeListenerImpl mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener;

    public CariChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, play button, name label and logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CariChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnPlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNamaTV.setTag(null);
        setRootTag(root);
        // The source ids 2 and 1 are passed back to the callback methods, but both methods ignore
        // sourceId because the button is the only view with callbacks.
        mCallback9 = new com.pellenex.trvddm.generated.callback.OnLongClickListener(this, 2);
        mCallback8 = new com.pellenex.trvddm.generated.callback.OnClickListener(this, 1);
        // Sets the full-bind bit so the first executeBindings pass attaches the callbacks, the
        // focus listener and the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it; this loses no work, because every mask tested
                // in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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

    /**
     * Ids 7, 6, 2 and 5 match the ids passed to notifyPropertyChanged in the setters; any other id
     * returns false. Passing null for id 2 or 5 throws NullPointerException when the Integer is
     * unboxed to int.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModelChannel((com.pellenex.trvddm.model.Channel) variable);
        }
        else if (6 == variableId) {
            setClickListener((com.pellenex.trvddm.adapter.ChannelClickListener) variable);
        }
        else if (2 == variableId) {
            setCatId((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setChId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelChannel(@Nullable com.pellenex.trvddm.model.Channel ModelChannel) {
        this.mModelChannel = ModelChannel;
        synchronized(this) {
            // The bit is OR-ed in so that other changes still pending since the last pass are
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.pellenex.trvddm.adapter.ChannelClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bits 0x4 and 0x8 request a rebind, but executeBindings updates no view for them; catId and
     * chId are only read when the button is clicked or long clicked.
     */
    public void setCatId(int CatId) {
        this.mCatId = CatId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setChId(int ChId) {
        this.mChId = ChId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets its bit for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellenex.trvddm.model.Channel modelChannel = mModelChannel;
        com.pellenex.trvddm.adapter.ChannelClickListener clickListener = mClickListener;
        int catId = mCatId;
        int chId = mChId;
        java.lang.String modelChannelName = null;
        android.view.View.OnFocusChangeListener clickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener = null;

        // Mask 0x11 is the model bit or the full bit. For example, setModelChannel alone gives
        // flags 0x1, and 0x1 & 0x11 is nonzero, so the name is read again; a null model leaves the
        // name null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (modelChannel != null) {
                    // read modelChannel.name
                    modelChannelName = modelChannel.getName();
                }
        }
        // Mask 0x12 is the listener bit or the full bit; one cached OnFocusChangeListenerImpl is
        // reused and pointed at the new listener.
        if ((dirtyFlags & 0x12L) != 0) {



                if (clickListener != null) {
                    // read clickListener::onFocusChanged
                    clickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener = (((mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener).setValue(clickListener));
                }
        }
        // The click and long-click wrappers never change, so they are attached only on a full
        // bind; they read the current fields each time the button fires.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnPlay.setOnClickListener(mCallback8);
            this.btnPlay.setOnLongClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // When the listener is null, setValue is never called, the local stays null and the
            // button's focus listener is removed.
            this.btnPlay.setOnFocusChangeListener(clickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNamaTV, modelChannelName);
        }
    }
    /**
     * Adapts ChannelClickListener.onFocusChanged to the View focus interface. setValue returns
     * null for a null listener, so the caller installs no adapter in that case.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.pellenex.trvddm.adapter.ChannelClickListener value;
        public OnFocusChangeListenerImpl setValue(com.pellenex.trvddm.adapter.ChannelClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onFocusChanged(arg0, arg1);
        }
    }
    /**
     * Returns the listener's result as the consumed flag; without a listener it returns false, so
     * the long click is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.pellenex.trvddm.adapter.ChannelClickListener clickListener = mClickListener;
        com.pellenex.trvddm.model.Channel modelChannel = mModelChannel;
        int catId = mCatId;
        int chId = mChId;
        boolean clickListenerOnLongClickedModelChannelCatIdChId = false;
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListenerOnLongClickedModelChannelCatIdChId = clickListener.onLongClicked(modelChannel, catId, chId);
        }
        return clickListenerOnLongClickedModelChannelCatIdChId;
    }
    /**
     * Forwards the click with the current model and ids; when no listener is set, the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pellenex.trvddm.adapter.ChannelClickListener clickListener = mClickListener;
        com.pellenex.trvddm.model.Channel modelChannel = mModelChannel;
        int catId = mCatId;
        int chId = mChId;
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClicked(modelChannel, catId, chId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelChannel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): catId
        flag 3 (0x8L): chId
        flag 4 (0x10L): null
    flag mapping end*/
}
