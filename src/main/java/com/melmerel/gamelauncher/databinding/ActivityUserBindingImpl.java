/*
 * Concrete activity_user binding. It maps the tree into seven slots, passes them to the parent's
 * fields and tracks dirty state for the single observed field, the included header. invalidateAll
 * sets 0x2 and forwards to the header, a whole-object header change sets 0x1, and executeBindings
 * clears both before running the header's bindings. The lifecycle owner is forwarded to the header
 * as well.
 */
package com.melmerel.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.melmerel.gamelauncher.BR;
import com.melmerel.gamelauncher.R;

public class ActivityUserBindingImpl extends ActivityUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: 0 is the root, 1 is the header include, and 2 to 6 are the five
        // id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_with_gold"},
            new int[] {1},
            new int[] {R.layout.include_common_header_with_gold});
        sViewsWithIds = new SparseIntArray();
        // These entries fix which slot each view lands in, and the constructor reads by slot, so
        // changing a number here changes which field receives the view.
        sViewsWithIds.put(R.id.mAvatarIv, 2);
        sViewsWithIds.put(R.id.mUserIdTv, 3);
        sViewsWithIds.put(R.id.mGoldRecordLl, 4);
        sViewsWithIds.put(R.id.mFeedbackLl, 5);
        sViewsWithIds.put(R.id.mAboutUsLl, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pair with fields as follows: rootContainer takes slot 6 (R.id.mAboutUsLl),
        // infoLayout slot 5 (R.id.mFeedbackLl), actionLayout slot 4 (R.id.mGoldRecordLl),
        // avatarImage slot 2 (R.id.mAvatarIv) and nameText slot 3 (R.id.mUserIdTv).
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (ShapeableImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (IncludeCommonHeaderWithGoldBinding) bindings[1]
            , (TextView) bindings[3]
            );
        // Slot 0 is the layout root; it is kept as a LinearLayout and its tag is cleared after
        // mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.commonHeader);
        setRootTag(root);
        // Overwrites the all-bits initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x1 header bit is replaced; the header is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the header has unexecuted bindings, even if its own
        // flags are zero.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only case, matching the count of 1 passed to the parent
                // constructor.
                return onChangeCommonHeader((IncludeCommonHeaderWithGoldBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonHeader(IncludeCommonHeaderWithGoldBinding CommonHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a BR._all change on the header turns flags 0x0 into 0x1, so
                    // hasPendingBindings returns true until executeBindings resets the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the header runs, so changes that arrive during the run
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
