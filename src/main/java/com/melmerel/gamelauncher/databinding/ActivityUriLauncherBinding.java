/*
 * Holds typed references to the views of activity_uri_launcher: a title, two images, a content
 * LinearLayout, an animation view and a ConsecutiveScrollerLayout, all under a FrameLayout root.
 * inflate builds the tree and passes it to bind. bind resolves the six required children by id and
 * throws on the first one missing. The constructor stores them in final fields that getRoot and
 * callers read.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

public final class ActivityUriLauncherBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MyLottieAnimationView animationView;

    @NonNull
    public final ImageView refreshImage;

    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;

    /**
     * Arguments arrive in the order bind collects them; no null checks happen here.
     */
    public ActivityUriLauncherBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull ImageView closeImage,
            @NonNull LinearLayout contentLayout,
            @NonNull MyLottieAnimationView animationView,
            @NonNull ImageView refreshImage,
            @NonNull ConsecutiveScrollerLayout scrollerLayout
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.refreshImage = refreshImage;
        this.scrollerLayout = scrollerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityUriLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ActivityUriLauncherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is left to the next lines so that the view handed to bind is the layout's
        // root; letting the inflater attach would return the parent instead.
        View root = inflater.inflate(R.layout.activity_uri_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups run in order. On success rootView is cast to FrameLayout, so a root of another
     * class throws ClassCastException.
     */
    @NonNull
    public static ActivityUriLauncherBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the error message names that
        // view.
        int id;
        missingId:
        {
            // Like every lookup below, the generic call casts without checking, so a view of the
            // wrong class at this id throws ClassCastException on assignment.
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.iv_detail_close;
            // The field closeImage is filled from R.id.iv_detail_close.
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.real_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.animationView;
            MyLottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // refreshImage is filled from R.id.close_img, which is a separate id from the one used
            // for closeImage.
            id = R.id.close_img;
            ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
            if (refreshImage == null) {
                break missingId;
            }

            // The scroller is checked last, so if it and an earlier view are both absent, the
            // error names the earlier one.
            id = R.id.scroll_view;
            ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollerLayout == null) {
                break missingId;
            }

            return new ActivityUriLauncherBinding(
                (FrameLayout) rootView,
                titleText,
                closeImage,
                contentLayout,
                animationView,
                refreshImage,
                scrollerLayout
            );
        }
        // Example: with real_content absent, title_text and iv_detail_close pass, the third check
        // breaks out with id still equal to R.id.real_content, and the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
