/*
 * Binds the home screen's layout to five variables and one included gold layout. The static tables
 * give each view a slot, mapBindings fills those slots from the inflated tree, and the second
 * constructor hands them to the parent binding. Each setter stores its value, sets one dirty bit
 * and schedules a rebind. executeBindings later reads and clears the bits and updates only the
 * views whose bits are set. The include is kept in step: it is invalidated, checked for pending
 * work, given the lifecycle owner and the view model, and run at the end of each pass.
 */
package com.melmerel.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmerel.gamelauncher.BR;
import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel;
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Variable values live in fields of ActivityMainBinding and pending work in mDirtyFlags; after
 * construction every read or write of mDirtyFlags happens inside synchronized(this).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the gold include (a child of the root); the other slots are
        // found by id. The launcher, featured and task columns are view-binding includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside slot 0, the root, and fills slot 1 with a binding for
        // include_gold_layout rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"include_gold_layout"},
            new int[] {1},
            new int[] {R.layout.include_gold_layout});
        // The number given to each id is the index its view takes in the bindings array, and so
        // its position in the parent constructor call below; changing one means changing the
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMainRl, 2);
        sViewsWithIds.put(R.id.mRefreshLayout, 3);
        sViewsWithIds.put(R.id.mLauncherLayout, 4);
        sViewsWithIds.put(R.id.mFeaturedLayout, 5);
        sViewsWithIds.put(R.id.mTaskLayout, 6);
        sViewsWithIds.put(R.id.mTaskSpace, 7);
        sViewsWithIds.put(R.id.mArticleRv, 8);
        sViewsWithIds.put(R.id.mPopularRv, 9);
        sViewsWithIds.put(R.id.mUserCenterIb, 10);
        sViewsWithIds.put(R.id.mVipBtn, 11);
        sViewsWithIds.put(R.id.mLevelIv, 12);
        sViewsWithIds.put(R.id.mRewardsLl, 13);
        sViewsWithIds.put(R.id.mSignInLl, 14);
        sViewsWithIds.put(R.id.mSignInDot, 15);
        sViewsWithIds.put(R.id.mLuckyDrawLl, 16);
        sViewsWithIds.put(R.id.mLuckyDrawDot, 17);
        sViewsWithIds.put(R.id.mTreasureLl, 18);
        sViewsWithIds.put(R.id.mTreasureLav, 19);
        sViewsWithIds.put(R.id.mTreasureTv, 20);
        sViewsWithIds.put(R.id.mArticleMoreTv, 21);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: one slot for each index the tables use, 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The three column slots hold plain views and are wrapped with their own bind() calls. Every
     * other slot is cast straight to the parent's field type, so a view whose type changes in the
     * layout fails here with ClassCastException.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0: the gold include.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , LayoutLauncherColumnBinding.bind((View) bindings[4])
            , LayoutFeaturedColumnBinding.bind((View) bindings[5])
            , LayoutTaskColumnBinding.bind((View) bindings[6])
            , (Space) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (ShapeableImageView) bindings[10]
            , (MaterialButton) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[14]
            , (View) bindings[15]
            , (FrameLayout) bindings[16]
            , (View) bindings[17]
            , (LinearLayout) bindings[18]
            , (MyLottieAnimationView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (IncludeGoldLayoutBinding) bindings[1]
            );
        // Marks this binding as the include's container, so a rebind the include requests is
        // scheduled through this root binding.
        setContainedBinding(this.mStoreLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the root carried; setRootTag then tags the root with this binding, which
        // is how DataBindingUtil.getBinding finds it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every block dirty, so the first pass writes all views and passes the view
        // model down even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit that every mask in executeBindings includes (0x42, 0x44, 0x48,
                // 0x50, 0x60), so this single value makes all five blocks run. It replaces the
                // flags rather than ORing them, which is harmless because it covers every block.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty bits, so it is invalidated separately; its bindings then
        // run from executeBindingsOn at the end of the next pass.
        mStoreLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from an include change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because this binding's pass is what runs it.
        if (mStoreLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter, and the names differ: viewmodel sets the assets view model,
        // isUpgraded sets upgraded, and isReviewModel sets showCompetition. Values are cast
        // unchecked, so a value of the wrong type throws ClassCastException; null is accepted by
        // all five.
        if (BR.viewmodel == variableId) {
            setAssetsViewModel((UserAssetsViewModel) variable);
        }
        else if (BR.featuredVisible == variableId) {
            setFeaturedVisible((Boolean) variable);
        }
        else if (BR.launcherVisible == variableId) {
            setLauncherVisible((Boolean) variable);
        }
        else if (BR.isUpgraded == variableId) {
            setUpgraded((Boolean) variable);
        }
        else if (BR.isReviewModel == variableId) {
            setShowCompetition((Boolean) variable);
        }
        else {
            // An id this layout does not declare, such as viewmdoel or headerTitle, changes
            // nothing and is reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetsViewModel(@Nullable UserAssetsViewModel AssetsViewModel) {
        // All five setters follow one pattern: store the value, OR in one bit under the lock,
        // notify observers of this binding's property, then schedule a pass. Several setter calls
        // before the pass runs are merged into one pass.
        this.mAssetsViewModel = AssetsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setFeaturedVisible(@Nullable Boolean FeaturedVisible) {
        this.mFeaturedVisible = FeaturedVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.featuredVisible);
        super.requestRebind();
    }
    @Override
    public void setLauncherVisible(@Nullable Boolean LauncherVisible) {
        this.mLauncherVisible = LauncherVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.launcherVisible);
        super.requestRebind();
    }

    @Override
    public void setUpgraded(@Nullable Boolean Upgraded) {
        this.mUpgraded = Upgraded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isUpgraded);
        super.requestRebind();
    }

    @Override
    public void setShowCompetition(@Nullable Boolean ShowCompetition) {
        this.mShowCompetition = ShowCompetition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isReviewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes with the same owner as this binding.
        mStoreLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the gold include; no other local field is registered, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMStoreLayout((IncludeGoldLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMStoreLayout(IncludeGoldLayoutBinding MStoreLayout, int fieldId) {
        // Only the all-properties id sets a bit, and returning true tells the base class to
        // schedule a rebind; a change to a single include property returns false. Bit 0x1 is in
        // none of the executeBindings masks, so such a pass sets no view here and only runs the
        // include's bindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter called while views are
            // being written therefore sets a fresh bit and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setAssetsViewModel, dirtyFlags is 0x2. 0x2 & 0x42 is nonzero, so the
        // view model goes to the include, while 0x2 ANDed with the other four masks gives 0, so no
        // visibility changes.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mStoreLayout.setAssetsViewModel(mAssetsViewModel);
        }
        // A column is shown unless its variable was set to false.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mFeaturedLayout.getRoot().setVisibility(Boolean.FALSE.equals(mFeaturedVisible) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mLauncherLayout.getRoot().setVisibility(Boolean.FALSE.equals(mLauncherVisible) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // This is the reverse of the other flags: the level icon hides only on true, so null
            // or false keeps it visible.
            this.mLevelIv.setVisibility(Boolean.TRUE.equals(mUpgraded) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // showCompetition is set through the isReviewModel id; null or true shows the rewards
            // row.
            this.mRewardsLl.setVisibility(Boolean.FALSE.equals(mShowCompetition) ? View.GONE : View.VISIBLE);
        }
        // Runs after the view model has been passed down, so the include's pass already sees the
        // new value.
        executeBindingsOn(mStoreLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mStoreLayout
        flag 1 (0x2L): assetsViewModel
        flag 2 (0x4L): featuredVisible
        flag 3 (0x8L): launcherVisible
        flag 4 (0x10L): upgraded
        flag 5 (0x20L): showCompetition
        flag 6 (0x40L): null
    flag mapping end*/
}
