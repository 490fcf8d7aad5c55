/*
 * Setting the record raises a dirty bit and schedules a rebind; executeBindings later copies the
 * description, date and signed amount into the three text views. Dirty bits are read and cleared
 * under the object's lock, so a set made while bindings run is kept for the next pass rather than
 * lost.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmerel.gamelauncher.BR;
import com.melmerel.gamelauncher.base.bean.user.GoldRecordInfo;

public class RvGoldRecordItemBindingImpl extends RvGoldRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views: slot 1 description, 2 date, 3 amount (binding_N tags)
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public RvGoldRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root and its three tagged text views, four in all, and passes them on as an
        // array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RvGoldRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags are cleared after lookup; from here on the views are reached through these
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even if no record
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind all. Assigning it drops older bits, which it already covers.
                mDirtyFlags = 0x2L;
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
        // Only the recordInfo id is handled; any other id returns false and the value is ignored.
        if (BR.recordInfo == variableId) {
            setRecordInfo((GoldRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordInfo(@Nullable GoldRecordInfo RecordInfo) {
        this.mRecordInfo = RecordInfo;
        synchronized(this) {
            // Bit 0 is OR-ed in, so a pending bit 1 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setter that runs after this point sets
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        GoldRecordInfo recordInfo = mRecordInfo;
        // Mask 0x3 covers both bits, so a new record or a full invalidation rewrites all three
        // views, and a null record blanks them. Amount 50 shows "+50"; -20 shows "-20" from the
        // number's own sign; 0 shows "0".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recordInfo == null ? null : recordInfo.getDescription());
            TextViewBindingAdapter.setText(this.mboundView2, recordInfo == null ? null : recordInfo.getCreateDate());
            // Earned gold shows with a plus sign, spent gold with its minus.
            TextViewBindingAdapter.setText(this.mboundView3, recordInfo == null ? null : (recordInfo.getNumber() > 0 ? "+" : "") + recordInfo.getNumber());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
