/*
 * Holds the concrete views of the exchange layout and keeps the included gold header in step with
 * this binding. The static tables tell mapBindings where each view goes in a 10-slot array: slot 0
 * is the root, slot 1 is the header container, slot 2 is the included header binding, and slots 3
 * to 9 are the id-bearing views. The header is the one observed field. Its changes arrive through
 * onFieldChange and set dirty flag 0x1; invalidateAll sets 0x2. executeBindings clears the flags
 * and runs the header's pending bindings, because the layout declares no variables of its own.
 */
package com.melmerel.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmerel.gamelauncher.BR;
import com.melmerel.gamelauncher.R;

public class ActivityExchangeDefaultBindingImpl extends ActivityExchangeDefaultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the highest index used (9) plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at index 1, and its binding is stored at index 2, which
        // the second constructor casts to IncludeCommonHeaderWithGoldBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_common_header_with_gold"},
            new int[] {2},
            new int[] {R.layout.include_common_header_with_gold});
        // Maps each view id to its slot, for example balance_text to 3 and exchange_button to 9,
        // which match the casts in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_text, 3);
        sViewsWithIds.put(R.id.record_list, 4);
        sViewsWithIds.put(R.id.rate_text, 5);
        sViewsWithIds.put(R.id.mModifyAccountTv, 6);
        sViewsWithIds.put(R.id.amount_text, 7);
        sViewsWithIds.put(R.id.item_list, 8);
        sViewsWithIds.put(R.id.exchange_button, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout headerContainer;

    public ActivityExchangeDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, for the header alone, which becomes local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.melmerel.gamelauncher.databinding.IncludeCommonHeaderWithGoldBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the header as a child binding, so its changes are reported to this binding.
        setContainedBinding(this.header);
        // Clears the tags that mapping used to find these views.
        this.mRootFl.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 has no variable behind it; setting it only makes hasPendingBindings
                // report true until executeBindings runs.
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
        // The header is checked even when this binding is clean, so pending work in the include
        // still counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        header.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melmerel.gamelauncher.databinding.IncludeCommonHeaderWithGoldBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(com.melmerel.gamelauncher.databinding.IncludeCommonHeaderWithGoldBinding Header, int fieldId) {
        // Only a change reported as BR._all marks the header flag; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags before running the header, so a change arriving during that run
            // sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
