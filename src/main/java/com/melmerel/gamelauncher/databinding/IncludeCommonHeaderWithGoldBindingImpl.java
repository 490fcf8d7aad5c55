/*
 * Concrete binding for the header with gold. It sets the title text itself and hands the assets
 * view model to the nested gold-layout binding, which turns it into text in its own pass. State
 * lives in one dirty-flag word guarded by this object's lock: setters and invalidateAll set bits
 * and request a rebind, and executeBindings consumes the bits, pushes changed values, then runs
 * the nested binding. Lifecycle owner, invalidation and pending-binding checks are forwarded to
 * the child so the pair behaves as one unit.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmerel.gamelauncher.BR;
import com.melmerel.gamelauncher.R;

public class IncludeCommonHeaderWithGoldBindingImpl extends IncludeCommonHeaderWithGoldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 0 and its binding fills slot 2. The back
        // button, found by id, takes slot 3, and 4 is the total slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_gold_layout"},
            new int[] {2},
            new int[] {com.melmerel.gamelauncher.R.layout.include_gold_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBackIv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public IncludeCommonHeaderWithGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeCommonHeaderWithGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field because the nested binding is observed as local field 0, which
        // routes its changes through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.melmerel.gamelauncher.databinding.IncludeGoldLayoutBinding) bindings[2]
            );
        setContainedBinding(this.goldLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit, and it falls inside both the 0xc and 0xa masks, so an
                // invalidate pushes both the view model and the title on the next pass.
                mDirtyFlags = 0x8L;
        }
        goldLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here too, since this binding's
        // executeBindings is what drives the child's bindings.
        if (goldLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerTitle == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewmdoel == variableId) {
            setAssetsViewModel((com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerTitle);
        super.requestRebind();
    }
    @Override
    public void setAssetsViewModel(@Nullable com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel AssetsViewModel) {
        this.mAssetsViewModel = AssetsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmdoel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goldLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoldLayout((com.melmerel.gamelauncher.databinding.IncludeGoldLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoldLayout(com.melmerel.gamelauncher.databinding.IncludeGoldLayoutBinding GoldLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets only bit 0x1, which neither mask in executeBindings tests. A child
                        // change therefore triggers a rebind that runs the child without
                        // re-sending this binding's own values.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel assetsViewModel = mAssetsViewModel;

        // Mask 0xc is the view-model bit 0x4 plus the full-bind bit 0x8. For example, after only
        // setAssetsViewModel the flags are 0x4, so the model is re-sent while the title, masked by
        // 0xa, is left as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.goldLayout.setAssetsViewModel(assetsViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Runs last so the child sees the view model set just above in the same pass.
        executeBindingsOn(goldLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): assetsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
