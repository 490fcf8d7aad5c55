/*
 * Concrete binding for activity_task_list. It maps the inflated tree into a slot array, fills the
 * parent's fields from it and tracks whether a rebind is due. The only observed field is the
 * included header binding, local field 0. A whole-object change to it sets dirty flag 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both and then runs the header's own bindings.
 * The lifecycle owner and invalidation are also passed down to the header, so both refresh
 * together.
 */
package com.melmerel.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmerel.gamelauncher.BR;
import com.melmerel.gamelauncher.R;

public class ActivityTaskListBindingImpl extends ActivityTaskListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are used: 0 is the root, 1 to 3 are filled by the mapping from the layout, 4
        // is the include and 5 is the id-only RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Registers the include found inside the view at slot 0, stores it at slot 4 and binds it
        // with the include_common_header_with_gold layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_with_gold"},
            new int[] {4},
            new int[] {R.layout.include_common_header_with_gold});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_recycler, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final IncludeRefreshHeaderBinding mboundView2;
    @Nullable
    public final IncludeRefreshFooterBinding mboundView3;

    public ActivityTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of six entries, which the next
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The casts assume the layout puts a
        // SmartRefreshLayout at slot 1, the header at slot 4 and the RecyclerView at slot 5.
        super(bindingComponent, root, 1
            , (IncludeCommonHeaderWithGoldBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            );
        // The tag on this view, like the one on the root below, is cleared once mapping has used
        // it.
        this.mRefreshLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 and 3 may be null, so the header and footer bindings are created only when those
        // views exist; otherwise each field stays null.
        this.mboundView2 = bindings[2] != null ? IncludeRefreshHeaderBinding.bind((View) bindings[2]) : null;
        this.mboundView3 = bindings[3] != null ? IncludeRefreshFooterBinding.bind((View) bindings[3]) : null;
        setContainedBinding(this.commonHeader);
        setRootTag(root);
        // The field initializer set every bit, and this call replaces them with 0x2 and schedules
        // the first rebind, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any 0x1 header bit is dropped here; the header's own
                // invalidateAll call below covers that case.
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
        // Even when this binding's own flags are clear, it still reports pending work while the
        // header has bindings that have not been executed.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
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
                // Local field 0 is the header; any other id falls through to false, so the change
                // is ignored.
                return onChangeCommonHeader((IncludeCommonHeaderWithGoldBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonHeader(IncludeCommonHeaderWithGoldBinding CommonHeader, int fieldId) {
        // Only a BR._all change marks the header dirty; other field ids return false and leave the
        // flags alone.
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
            // Flags are cleared before the header runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit for the next pass.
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
