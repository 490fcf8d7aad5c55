/*
 * Shows the asset count from a UserAssetsViewModel as text in the layout's single
 * AppCompatTextView. Setting the view model marks it dirty and requests a rebind. executeBindings
 * then fetches the model's assets LiveData, registers it so later value changes come back through
 * onFieldChange, and writes the current Integer as a decimal string. A dirty-flag word guarded by
 * this object's lock links the setter, the LiveData callback and the rebind pass.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmerel.gamelauncher.BR;

public class IncludeGoldLayoutBindingImpl extends IncludeGoldLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the root text view is the only bound view. It fills slot 0
        // of a one-slot array from its binding tag, with no includes and no id lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public IncludeGoldLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public IncludeGoldLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the assets LiveData, which executeBindings registers as
        // field 0. Live updates arrive only once a lifecycle owner has been set on this binding.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.viewmodel is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable was not handled.
        if (BR.viewmodel == variableId) {
            setAssetsViewModel((com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetsViewModel(@Nullable com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel AssetsViewModel) {
        this.mAssetsViewModel = AssetsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssetsViewModelGetAssetsLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the registered LiveData changes value. It sets bit 0x1, which lies inside the
     * 0x7 mask, so the next pass re-reads the value and updates the text.
     */
    public final boolean onChangeAssetsViewModelGetAssetsLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> AssetsViewModelGetAssetsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel assetsViewModel = mAssetsViewModel;
        java.lang.String assetsViewModelGetAssetsLiveDataGetValueJavaLangObjectNullCoinsCoinsAssetsViewModelGetAssetsLiveDataGetValueJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> assetsViewModelGetAssetsLiveData = null;
        int assetsViewModelGetAssetsLiveDataGetValue = 0;
        java.lang.Integer assetsViewModelGetAssetsLiveDataGetValueJavaLangObjectNull = null;

        // Any of the three bits (LiveData value, view model or full bind) re-reads the whole
        // chain, since the text depends on both the model and its current value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (assetsViewModel != null) {
                    // read assetsViewModel.assetsLiveData
                    assetsViewModelGetAssetsLiveData = assetsViewModel.getAssetsLiveData();
                }
                // Re-registering on every pass moves the observer onto the current model's
                // LiveData, or drops it when that is null, so updates from a replaced model stop
                // reaching this view.
                updateLiveDataRegistration(0, assetsViewModelGetAssetsLiveData);


                if (assetsViewModelGetAssetsLiveData != null) {
                    // read assetsViewModel.assetsLiveData.getValue()
                    assetsViewModelGetAssetsLiveDataGetValueJavaLangObjectNull = assetsViewModelGetAssetsLiveData.getValue();
                }


                // unbox the value, 0 when absent
                assetsViewModelGetAssetsLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(assetsViewModelGetAssetsLiveDataGetValueJavaLangObjectNull);
            // format the value as text
            assetsViewModelGetAssetsLiveDataGetValueJavaLangObjectNullCoinsCoinsAssetsViewModelGetAssetsLiveDataGetValueJavaLangString = java.lang.String.valueOf(assetsViewModelGetAssetsLiveDataGetValue);
        }
        // For example, a model whose LiveData holds 250 yields "250". A null model, a null
        // LiveData or a null value all unbox to 0 and show "0".
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, assetsViewModelGetAssetsLiveDataGetValueJavaLangObjectNullCoinsCoinsAssetsViewModelGetAssetsLiveDataGetValueJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetsViewModel.assetsLiveData
        flag 1 (0x2L): assetsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
