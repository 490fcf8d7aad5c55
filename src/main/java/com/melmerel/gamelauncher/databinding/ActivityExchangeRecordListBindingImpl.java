/*
 * Binds the exchange record list screen's inflated view tree to typed fields and keeps its one
 * observed child, the included header binding, in step with it. The constructor fills a six-slot
 * array through mapBindings, hands the header, recycler view and refresh layout to the superclass,
 * and ends with invalidateAll so that a first pass is scheduled. The binding evaluates no
 * expressions of its own. mDirtyFlags only records whether a pass is due, and executeBindings
 * clears it and forwards the pass to header. Header changes arrive through onFieldChange as local
 * field 0 and set bit 0x1.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmerel.gamelauncher.BR;
import com.melmerel.gamelauncher.R;

public class ActivityExchangeRecordListBindingImpl extends ActivityExchangeRecordListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all. The root layout (slot 0) includes
        // include_common_header_with_gold, and that included binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_with_gold"},
            new int[] {4},
            new int[] {com.melmerel.gamelauncher.R.layout.include_common_header_with_gold});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id and lands in slot 5. Slots 1 to 3 are not in this map,
        // so mapBindings fills them from view tags.
        sViewsWithIds.put(R.id.mRecyclerView, 5);
    }
    // 0x1: header changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.melmerel.gamelauncher.databinding.IncludeRefreshHeaderBinding mboundView2;
    @Nullable
    public final com.melmerel.gamelauncher.databinding.IncludeRefreshFooterBinding mboundView3;

    public ActivityExchangeRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. header is the only one, and it is local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.melmerel.gamelauncher.databinding.IncludeCommonHeaderWithGoldBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the refresh layout.
        this.mRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 and 3 may be absent from the inflated tree, so each included binding is bound
        // only when its view exists and is otherwise left null.
        this.mboundView2 = bindings[2] != null ? com.melmerel.gamelauncher.databinding.IncludeRefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView3 = bindings[3] != null ? com.melmerel.gamelauncher.databinding.IncludeRefreshFooterBinding.bind((android.view.View) bindings[3]) : null;
        // Makes header route its rebind requests through this binding instead of scheduling its
        // own.
        setContainedBinding(this.header);
        setRootTag(root);
        // mDirtyFlags starts at -1L with every bit set; this call narrows it to 0x2, invalidates
        // header and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2. Header is then invalidated as well, so both
                // rebind in the pass that requestRebind schedules.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is already released here, so the call into header never runs while this
        // binding's monitor is held.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, ignores variable and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    public final boolean onChangeHeader(com.melmerel.gamelauncher.databinding.IncludeCommonHeaderWithGoldBinding Header, int fieldId) {
        // Only a whole-binding change counts. For example, flags of 0 become 0x1 and true is
        // returned, while any other fieldId leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melmerel.gamelauncher.databinding.IncludeCommonHeaderWithGoldBinding) object, fieldId);
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the pass, so a header change that arrives while header rebinds sets
            // 0x1 again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to header so that its observers follow this screen's lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
