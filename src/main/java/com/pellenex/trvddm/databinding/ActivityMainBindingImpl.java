/*
 * Data binding for the main screen: it maps the inflated view tree into fields and holds one
 * variable, a category adapter, which it pushes into the category RecyclerView when bindings run.
 * Four included item_category_dummy layouts are owned as child bindings. Invalidation,
 * pending-binding checks, lifecycle owners and execution are all forwarded to them. A dirty bit
 * mask guarded by the object's lock records what changed between setters and executeBindings.
 * Setting the adapter therefore only marks work and requests a rebind rather than touching the
 * view directly.
 */
package com.pellenex.trvddm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tree has 19 binding slots; slot 2, the inner LinearLayout, hosts four includes
        // placed in slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"item_category_dummy", "item_category_dummy", "item_category_dummy", "item_category_dummy"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.item_category_dummy, R.layout.item_category_dummy, R.layout.item_category_dummy,
                    R.layout.item_category_dummy});
        // Views found by id rather than by binding tag go into slots 7 to 18; slots 0 to 2 are the
        // root, the RecyclerView and the include host.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_top, 7);
        sViewsWithIds.put(R.id.image_ads, 8);
        sViewsWithIds.put(R.id.imgtop, 9);
        sViewsWithIds.put(R.id.imgtophp, 10);
        sViewsWithIds.put(R.id.info_text, 11);
        sViewsWithIds.put(R.id.button_search, 12);
        sViewsWithIds.put(R.id.button_refresh, 13);
        sViewsWithIds.put(R.id.button_settings, 14);
        sViewsWithIds.put(R.id.button_exit, 15);
        sViewsWithIds.put(R.id.text_tanggal, 16);
        sViewsWithIds.put(R.id.text_jam, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.pellenex.trvddm.databinding.ItemCategoryDummyBinding mboundView21;
    @NonNull
    private final com.pellenex.trvddm.databinding.ItemCategoryDummyBinding mboundView22;
    @NonNull
    private final com.pellenex.trvddm.databinding.ItemCategoryDummyBinding mboundView23;
    @NonNull
    private final com.pellenex.trvddm.databinding.ItemCategoryDummyBinding mboundView24;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 19-element array using the include and id
        // tables above; the private constructor then reads views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; for example, slot 15 is
        // button_exit and slot 1 is the RecyclerView. The 0 means no observable fields are tracked
        // locally.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate views during mapping are cleared so they do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pellenex.trvddm.databinding.ItemCategoryDummyBinding) bindings[3];
        // Registering each include makes it a child of this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pellenex.trvddm.databinding.ItemCategoryDummyBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.pellenex.trvddm.databinding.ItemCategoryDummyBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.pellenex.trvddm.databinding.ItemCategoryDummyBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        rvCategory.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the adapter, even if still null, is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing into them. Bit 0x2 stands
                // for a full refresh, and executeBindings treats it the same as a changed adapter.
                mDirtyFlags = 0x2L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised, as the adapter; any other id returns false. A value of
        // the wrong type makes the cast throw.
        if (1 == variableId) {
            setCatAdapter((com.pellenex.trvddm.adapter.CategoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatAdapter(@Nullable com.pellenex.trvddm.adapter.CategoryAdapter CatAdapter) {
        this.mCatAdapter = CatAdapter;
        synchronized(this) {
            // Setting bit 0x1 under the lock pairs with the read-and-clear in executeBindings, so
            // a change made between two passes is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared atomically, so a setter called during the pass marks a
            // fresh round of work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellenex.trvddm.adapter.CategoryAdapter catAdapter = mCatAdapter;

        // Mask 0x3 covers both bits. Example: after setCatAdapter alone the flags are 0x1, 0x1 &
        // 0x3 is nonzero, and the adapter is set; with flags at 0 the RecyclerView is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                this.rvCategory.setAdapter(catAdapter);
        }
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
