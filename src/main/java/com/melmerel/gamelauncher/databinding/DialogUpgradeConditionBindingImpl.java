/*
 * Binds the upgrade-condition dialog's views to two variables: a selection flag and an
 * UpgradeConditionBean. The static table gives eleven views slots 1 to 11, with the root at slot
 * 0, and the constructor passes them to the parent binding. Each setter sets one dirty bit and
 * schedules a pass. executeBindings then sets the upgrade button's selected state and fills the
 * login and lucky-wheel rows from the bean.
 */
package com.melmerel.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melmerel.gamelauncher.BR;
import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeConditionBean;
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

public class DialogUpgradeConditionBindingImpl extends DialogUpgradeConditionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCloseIv, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.mUpgradeBtn, 3);
        sViewsWithIds.put(R.id.mConditionLl, 4);
        sViewsWithIds.put(R.id.mHeaderLl, 5);
        sViewsWithIds.put(R.id.mLoginTv, 6);
        sViewsWithIds.put(R.id.mLottieLoadingView, 7);
        sViewsWithIds.put(R.id.mLuckyDrawLl, 8);
        sViewsWithIds.put(R.id.mLuckyDrawTv, 9);
        sViewsWithIds.put(R.id.mBottomActionBtn, 10);
        sViewsWithIds.put(R.id.mRemarkTv, 11);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public DialogUpgradeConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogUpgradeConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched, which is why onFieldChange always
        // returns false. Each slot is cast to the parent's field type, in the same order as the
        // table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (MyLottieAnimationView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x5 and 0x6), so after this one value the next pass runs
                // both blocks.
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
        // The isUpgrade id sets selected and the data id sets the condition bean; any other id is
        // ignored and returns false. A value of the wrong type throws ClassCastException.
        if (BR.isUpgrade == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setUpgradeCondition((UpgradeConditionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // Store, mark bit 0x1 under the lock, notify, then schedule a pass; setUpgradeCondition
        // does the same with bit 0x2.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isUpgrade);
        super.requestRebind();
    }
    @Override
    public void setUpgradeCondition(@Nullable UpgradeConditionBean UpgradeCondition) {
        this.mUpgradeCondition = UpgradeCondition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            // The bits are copied and cleared in one locked step, so a setter called during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so the null check and the reads below all use the same object.
        UpgradeConditionBean upgradeCondition = mUpgradeCondition;
        // The action reads as done once the upgrade is selected.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so an unset flag leaves the button unselected.
            this.mUpgradeBtn.setSelected(ViewDataBinding.safeUnbox(mSelected));
        }
        // Login is ticked when the user has logged in; the lucky-wheel row shows real/total spins
        // and is ticked once they are all used.
        if ((dirtyFlags & 0x6L) != 0 && upgradeCondition != null) {
            // Reached only with a non-null bean; setting the bean to null skips this block and
            // leaves the three views showing their previous values.
            this.mLoginTv.setSelected(upgradeCondition.isLogin());
            // Example: 3 real spins of 5 total shows "3/5".
            this.mLuckyDrawTv.setText(upgradeCondition.getBigTurntableRealCount() + "/" + upgradeCondition.getBigTurntableTotalCount());
            // With 3 of 5, 3 >= 5 is false, so the row is not selected; 5 of 5 selects it, as does
            // 6 of 5. A total of 0 also reads as done, since 0 >= 0.
            this.mLuckyDrawLl.setSelected(upgradeCondition.getBigTurntableRealCount() >= upgradeCondition.getBigTurntableTotalCount());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): upgradeCondition
        flag 2 (0x4L): null
    flag mapping end*/
}
