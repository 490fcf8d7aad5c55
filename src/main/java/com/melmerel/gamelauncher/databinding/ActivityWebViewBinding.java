/*
 * Holds typed references for activity_web_view: a ConstraintLayout root, the included common
 * header and a FrameLayout container. inflate creates the tree and calls bind. bind finds the
 * header's root view by id, wraps it with IncludeCommonHeaderBinding.bind, then finds the
 * container, and throws on the first missing id.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final IncludeCommonHeaderBinding commonHeader;

    @NonNull
    public final FrameLayout webContainer;

    /**
     * Stores the three parts without checks; bind is the path that guarantees they are present.
     */
    public ActivityWebViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull IncludeCommonHeaderBinding commonHeader,
            @NonNull FrameLayout webContainer
    ) {
        this.rootLayout = rootLayout;
        this.commonHeader = commonHeader;
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater does not attach, so the returned root stays the layout's own root and the
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The include is located by its own id, and the whole view found there is handed to
            // the header's bind.
            id = R.id.common_header;
            View commonHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (commonHeaderView == null) {
                break missingId;
            }
            // The header is bound before webContainer is looked up, so the header's views are
            // resolved first.
            IncludeCommonHeaderBinding commonHeader = IncludeCommonHeaderBinding.bind(commonHeaderView);

            id = R.id.webContainer;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout for this cast to succeed.
            return new ActivityWebViewBinding((ConstraintLayout) rootView, commonHeader, webContainer);
        }
        // id still holds whichever of the two lookups failed, common_header or webContainer, and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
