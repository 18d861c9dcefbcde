/*
 * Binds one channel row: it writes the channel name into the TextView and wires the play button's
 * click, long-click and focus events to a ChannelClickListener. Each of the four setters stores
 * its value, sets one dirty bit and requests a rebind. executeBindings then applies only the views
 * whose mask matches. Click and long-click go through small callback objects that call back into
 * this binding. At event time the binding reads the current listener, channel, category id and
 * channel id, so these views are wired only on a full rebind. A reusable focus adapter forwards
 * focus changes to the current listener.
 */
package com.pellenex.trvddm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellenex.trvddm.R;
import com.pellenex.trvddm.adapter.ChannelClickListener;
import com.pellenex.trvddm.generated.callback.OnClickListener;
import com.pellenex.trvddm.generated.callback.OnLongClickListener;
import com.pellenex.trvddm.model.Channel;

public class PilihChannelItemBindingImpl extends PilihChannelItemBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // logo_ch has only a view id, so it is registered here to land in slot 3. It is exposed as
        // a field but no binding writes to it.
        sViewsWithIds.put(R.id.logo_ch, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Created once in the constructor with source id 2. It routes long clicks to
     * _internalCallbackOnLongClick for the binding's whole life.
     */
    private final View.OnLongClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    /**
     * Created lazily on the first bind that has a non-null click listener, then reused and
     * repointed on later binds.
     */
    private OnFocusChangeListenerImpl mFocusChangeListener;

    public PilihChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 the button, 2 the name text and 3 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PilihChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the binding tags used during mapping. The logo has no such tag because it was
        // found by id.
        this.btnPlay.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNamaTV.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first binding pass attaches
        // them to the button.
        mCallback5 = new OnLongClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone means full rebind. Every mask in executeBindings includes 0x10, so
                // every view is refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 6, 2 and 5 map to channel, listener, category id and channel id. Any other id
        // returns false.
        if (7 == variableId) {
            setModelChannel((Channel) variable);
        }
        else if (6 == variableId) {
            setClickListener((ChannelClickListener) variable);
        }
        else if (2 == variableId) {
            // The Object is unboxed to int, so it must be an Integer. A null value throws
            // NullPointerException during unboxing.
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

    public void setModelChannel(@Nullable Channel ModelChannel) {
        this.mModelChannel = ModelChannel;
        synchronized(this) {
            // Setter bits: 0x1 channel, 0x2 listener, 0x4 category id, 0x8 channel id. Bits 2 and
            // 3 match no mask in executeBindings, because those ids are only read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setClickListener(@Nullable ChannelClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        Channel modelChannel = mModelChannel;
        ChannelClickListener clickListener = mClickListener;
        int catId = mCatId;
        String modelChannelName = null;
        int chId = mChId;
        OnFocusChangeListenerImpl clickListenerOnFocusChangedAndroidViewViewBoolean = null;

        // 0x11 is the channel bit or full rebind. Example: setModelChannel after the first bind
        // leaves the flags at 0x1, so only the name text is refreshed. A null channel leaves the
        // name null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (modelChannel != null) {
                    modelChannelName = modelChannel.getName();
                }
        }
        // 0x12 is the listener bit or full rebind. When the listener is null the focus adapter
        // stays unset here, so null is passed on below.
        if ((dirtyFlags & 0x12L) != 0) {
                if (clickListener != null) {
                    // reuse one focus listener instance, pointed at the current click listener
                    clickListenerOnFocusChangedAndroidViewViewBoolean = (((mFocusChangeListener == null) ? (mFocusChangeListener = new OnFocusChangeListenerImpl()) : mFocusChangeListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, since the callbacks read mClickListener and the ids
            // when the event fires, not at bind time.
            this.btnPlay.setOnClickListener(mCallback4);
            this.btnPlay.setOnLongClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Passing null when there is no click listener removes any focus listener set on an
            // earlier pass.
            this.btnPlay.setOnFocusChangeListener(clickListenerOnFocusChangedAndroidViewViewBoolean);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Goes through TextViewBindingAdapter.setText, which skips the update when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.textNamaTV, modelChannelName);
        }
    }
    public static class OnFocusChangeListenerImpl implements View.OnFocusChangeListener{
        private ChannelClickListener value;
        public OnFocusChangeListenerImpl setValue(ChannelClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller installs no focus listener instead
            // of one that would call a null target.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(View arg0, boolean arg1) {
            this.value.onFocusChanged(arg0, arg1); 
        }
    }
    /**
     * Returns false when no listener is set, so the long click is not consumed and normal handling
     * continues.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        ChannelClickListener clickListener = mClickListener;
        Channel modelChannel = mModelChannel;
        int catId = mCatId;
        int chId = mChId;
        boolean clickListenerJavaLangObjectNull = false;
        boolean clickListenerOnLongClickedModelChannelCatIdChIdBoolean = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListenerOnLongClickedModelChannelCatIdChIdBoolean = clickListener.onLongClicked(modelChannel, catId, chId);
        }
        return clickListenerOnLongClickedModelChannelCatIdChIdBoolean;
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ChannelClickListener clickListener = mClickListener;
        Channel modelChannel = mModelChannel;
        int catId = mCatId;
        int chId = mChId;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            // The channel may still be null here. It is passed unchecked along with the current
            // ids.
            clickListener.onClicked(modelChannel, catId, chId);
        }
    }
    // bit 0: modelChannel, bit 1: clickListener, bit 2: catId, bit 3: chId, bit 4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
