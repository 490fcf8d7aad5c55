/*
 * Concrete binding for the game article detail screen. It maps the inflated tree into a seven-slot
 * array and passes the views to its abstract superclass in constructor order. Only the included
 * header is observed. This class sets no view values itself, so every rebind pass just clears
 * mDirtyFlags and runs header's bindings. The constructor ends with invalidateAll, so header is
 * invalidated and a first pass is requested before the binding is used.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmerel.gamelauncher.BR;
import com.melmerel.gamelauncher.R;

public class ActivityGameArticleDetailBindingImpl extends ActivityGameArticleDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, slot 1 is the header included from
        // include_common_header_with_gold, and slots 2 to 6 are the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_with_gold"},
            new int[] {1},
            new int[] {com.melmerel.gamelauncher.R.layout.include_common_header_with_gold});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollerLayout, 2);
        sViewsWithIds.put(R.id.mTitleTv, 3);
        sViewsWithIds.put(R.id.mAnchorTv, 4);
        sViewsWithIds.put(R.id.mVeilLayout, 5);
        sViewsWithIds.put(R.id.mTipBtn, 6);
    }
    // 0x1: header changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityGameArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityGameArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. For example,
        // mAnchorTv from slot 4 comes before mTitleTv from slot 3.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (com.melmerel.gamelauncher.databinding.IncludeCommonHeaderWithGoldBinding) bindings[1]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (TextView) bindings[3]
            , (com.melmerel.gamelauncher.widget.androidveil.VeilLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags go from -1 to 0x2, executeBindings sets
                // them to 0, and a later BR._all change on header sets 0x1.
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
        // Pending work in header alone is enough to make this binding report pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    public final boolean onChangeHeader(com.melmerel.gamelauncher.databinding.IncludeCommonHeaderWithGoldBinding Header, int fieldId) {
        // Any fieldId other than BR._all is ignored and reported as not handled.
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
            mDirtyFlags = 0;
        }
        // Nothing is applied to this binding's own views; the pass consists only of rebinding
        // header.
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
