package com.melmerel.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the gold include (a child of the root); the other slots are
        // found by id. The launcher, featured and task columns are view-binding includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"include_gold_layout"},
            new int[] {1},
            new int[] {R.layout.include_gold_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.mFeaturedLayout, 3);
        sViewsWithIds.put(R.id.mUserCenterIb, 4);
        sViewsWithIds.put(R.id.mGameArticleRv, 5);
        sViewsWithIds.put(R.id.mConstraintLayout, 6);
        sViewsWithIds.put(R.id.mLauncherLayout, 7);
        sViewsWithIds.put(R.id.mGamesLine, 8);
        sViewsWithIds.put(R.id.mSignInFl, 9);
        sViewsWithIds.put(R.id.mMainRl, 10);
        sViewsWithIds.put(R.id.mPopularRv, 11);
        sViewsWithIds.put(R.id.mRefreshLayout, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.mLuckyDrawFl, 14);
        sViewsWithIds.put(R.id.mTaskLayout, 15);
        sViewsWithIds.put(R.id.mTaskSpace, 16);
        sViewsWithIds.put(R.id.mEndFl, 17);
        sViewsWithIds.put(R.id.textView, 18);
        sViewsWithIds.put(R.id.mUpgradeLv, 19);
        sViewsWithIds.put(R.id.mTreasureLottie, 20);
        sViewsWithIds.put(R.id.mAvatarIv, 21);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0: the gold include.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , LayoutFeaturedColumnBinding.bind((View) bindings[3])
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (IncludeGoldLayoutBinding) bindings[1]
            , (ConstraintLayout) bindings[6]
            , LayoutLauncherColumnBinding.bind((View) bindings[7])
            , (View) bindings[8]
            , (FrameLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[12]
            , (View) bindings[13]
            , (FrameLayout) bindings[14]
            , LayoutTaskColumnBinding.bind((View) bindings[15])
            , (Space) bindings[16]
            , (FrameLayout) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (MyLottieAnimationView) bindings[19]
            , (MyLottieAnimationView) bindings[20]
            , (ShapeableImageView) bindings[21]
            );
        setContainedBinding(this.tabFeaturedTopLay);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        tabFeaturedTopLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabFeaturedTopLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.assetsViewModel == variableId) {
            setAssetsViewModel((UserAssetsViewModel) variable);
        }
        else if (BR.featuredVisible == variableId) {
            setFeaturedVisible((Boolean) variable);
        }
        else if (BR.launcherVisible == variableId) {
            setLauncherVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetsViewModel(@Nullable UserAssetsViewModel AssetsViewModel) {
        this.mAssetsViewModel = AssetsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assetsViewModel);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabFeaturedTopLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabFeaturedTopLay((IncludeGoldLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTabFeaturedTopLay(IncludeGoldLayoutBinding TabFeaturedTopLay, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tabFeaturedTopLay.setAssetsViewModel(mAssetsViewModel);
        }
        // A column is shown unless its variable was set to false.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutFeaturedColumn.getRoot().setVisibility(Boolean.FALSE.equals(mFeaturedVisible) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tabHomeLay1.getRoot().setVisibility(Boolean.FALSE.equals(mLauncherVisible) ? View.GONE : View.VISIBLE);
        }
        executeBindingsOn(tabFeaturedTopLay);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabFeaturedTopLay
        flag 1 (0x2L): assetsViewModel
        flag 2 (0x4L): featuredVisible
        flag 3 (0x8L): launcherVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
