/*
 * Binds one channel row (a play button, a channel name text and a logo image) to a Channel model,
 * a ChannelClickListener and two int ids. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Clicks, long clicks and focus changes
 * on the play button come back through this object, which reads the current listener, model and
 * ids at the moment of the event and passes them on.
 */
package com.pellenex.trvddm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellenex.trvddm.R;

public class ItemChannelBindingImpl extends ItemChannelBinding implements com.pellenex.trvddm.generated.callback.OnLongClickListener.Listener, com.pellenex.trvddm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo has an id but no binding expression, so it is looked up by id into slot 3 of
        // the four-slot bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_ch, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnLongClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private com.pellenex.trvddm.databinding.ItemChannelBindingImpl.OnFocusChangeListenerImpl mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener;

    /**
     * Bit layout is 0x1 model, 0x2 click listener, 0x4 catId, 0x8 chId and 0x10 full refresh.
     * Starting at all ones means work is pending even before invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;


    public ItemChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on the bound views only served to locate them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.btnPlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNamaTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.pellenex.trvddm.generated.callback.OnLongClickListener(this, 2);
        mCallback6 = new com.pellenex.trvddm.generated.callback.OnClickListener(this, 1);
        // Invalidating at construction ensures the first executeBindings attaches the button's
        // click and long-click listeners, which happens only under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10 alone makes every
                // branch in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the catId and chId bits that change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, so the caller can tell this layout did not take
        // the variable. The int casts unbox the Object argument.
        if (7 == variableId) {
            setModelChannel((com.pellenex.trvddm.model.Channel) variable);
        }
        else if (6 == variableId) {
            setClickListener((com.pellenex.trvddm.adapter.ChannelClickListener) variable);
        }
        else if (2 == variableId) {
            setCatId((int) variable);
        }
        else if (5 == variableId) {
            setChId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelChannel(@Nullable com.pellenex.trvddm.model.Channel ModelChannel) {
        this.mModelChannel = ModelChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.pellenex.trvddm.adapter.ChannelClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCatId(int CatId) {
        // catId only feeds the click and long-click callbacks, which read mCatId at event time.
        // Its 0x4 bit marks a pending binding but matches no branch in executeBindings.
        this.mCatId = CatId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a setter racing with this pass
            // sets its bit afresh and causes another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellenex.trvddm.model.Channel modelChannel = mModelChannel;
        com.pellenex.trvddm.adapter.ChannelClickListener clickListener = mClickListener;
        int catId = mCatId;
        java.lang.String modelChannelName = null;
        int chId = mChId;
        android.view.View.OnFocusChangeListener clickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener = null;

        // 0x11 means model or full refresh. For example, after only setModelChannel, dirtyFlags is
        // 0x1: 0x1 & 0x11 is nonzero, so the name is read, while 0x1 & 0x12 is zero, so the focus
        // listener is left as it was.
        if ((dirtyFlags & 0x11L) != 0) {


            // A null model leaves modelChannelName null, and that null is what gets written to the
            // name text below.
            if (modelChannel != null) {
                // read modelChannel.name
                modelChannelName = modelChannel.getName();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // One OnFocusChangeListenerImpl is created lazily and reused, with setValue
                // swapping in the current listener. When clickListener is null the local stays
                // null, so the button's focus listener is cleared below.
                if (clickListener != null) {
                    // read clickListener::onFocusChanged
                    clickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener = (((mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener = new com.pellenex.trvddm.databinding.ItemChannelBindingImpl.OnFocusChangeListenerImpl()) : mClickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click and long-click wrappers never change, so they are attached only on a full
            // refresh.
            this.btnPlay.setOnClickListener(mCallback6);
            this.btnPlay.setOnLongClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnPlay.setOnFocusChangeListener(clickListenerOnFocusChangedAndroidViewViewOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNamaTV, modelChannelName);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.pellenex.trvddm.adapter.ChannelClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener.onLongClicked(modelChannel, catId, chId)
        boolean clickListenerOnLongClickedModelChannelCatIdChId = false;
        // modelChannel
        com.pellenex.trvddm.model.Channel modelChannel = mModelChannel;
        // catId
        int catId = mCatId;
        // chId
        int chId = mChId;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            // With no listener set, the long click returns false and is not consumed.
            clickListenerOnLongClickedModelChannelCatIdChId = clickListener.onLongClicked(modelChannel, catId, chId);
        }
        return clickListenerOnLongClickedModelChannelCatIdChId;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.pellenex.trvddm.adapter.ChannelClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // modelChannel
        com.pellenex.trvddm.model.Channel modelChannel = mModelChannel;
        // catId
        int catId = mCatId;
        // chId
        int chId = mChId;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // The ids passed are the field values at click time, not those seen by the last
            // binding pass.
            clickListener.onClicked(modelChannel, catId, chId);
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.pellenex.trvddm.adapter.ChannelClickListener value;
        /**
         * Returns null for a null listener, so the caller installs no focus listener. Otherwise it
         * returns this, which lets creation and assignment chain in one expression.
         */
        public OnFocusChangeListenerImpl setValue(com.pellenex.trvddm.adapter.ChannelClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onFocusChanged(arg0, arg1);
        }
    }
}
