/*
 * Holds typed references to the twelve views of the activity_task_detail layout so callers can
 * reach them without their own id lookups. A caller gets an instance from inflate, which builds
 * the view tree and hands it to bind, or calls bind directly on an existing tree. bind resolves
 * each required child by id and throws as soon as one is absent. The fields are final and set once
 * by the constructor, and getRoot returns the FrameLayout that the whole tree hangs from.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.melmerel.gamelauncher.R;

public final class ActivityTaskDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView stepText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView taskRecycler;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Takes the root plus the eleven looked-up children in the same order bind passes them. It
     * does no checks itself, so a caller that bypasses bind must supply non-null views.
     */
    public ActivityTaskDetailBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull MaterialButton actionButton,
            @NonNull TextView stepText,
            @NonNull ImageView backImage,
            @NonNull MaterialButton secondaryButton,
            @NonNull ImageView arrowImage,
            @NonNull TextView subtitleText,
            @NonNull TextView dateText,
            @NonNull View divider,
            @NonNull RecyclerView taskRecycler,
            @NonNull ShapeableImageView avatarImage,
            @NonNull AppCompatTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.stepText = stepText;
        this.backImage = backImage;
        this.secondaryButton = secondaryButton;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.divider = divider;
        this.taskRecycler = taskRecycler;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    /**
     * Satisfies the ViewBinding contract with the same object that bind received as rootView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityTaskDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told never to attach, even when a parent is given, so the parent only
        // supplies layout params. Attaching by hand on the next line keeps the returned root equal
        // to the layout's own root rather than to the parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and returns a binding only if all eleven are
     * found; otherwise it throws a NullPointerException naming the first missing id. rootView must
     * be a FrameLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed.
        int id;
        // Each failed lookup breaks straight out of this block to the error path; the block never
        // ends normally because its last statement returns.
        missingId:
        {
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // stepText is read from R.id.ivgiftico. The generic lookup casts without checking, so
            // the view there must be a TextView or the assignment throws ClassCastException.
            id = R.id.ivgiftico;
            TextView stepText = ViewBindings.findChildViewById(rootView, id);
            if (stepText == null) {
                break missingId;
            }

            id = R.id.iv_ic;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.iv_detail_arrow;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.tv_task_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.view_line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.task_recycler;
            RecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
            if (taskRecycler == null) {
                break missingId;
            }

            id = R.id.iv_author;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // titleText comes from R.id.activityCount and must be an AppCompatTextView, under the
            // same unchecked cast as every lookup above.
            id = R.id.activityCount;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ActivityTaskDetailBinding(
                (FrameLayout) rootView,
                actionButton,
                stepText,
                backImage,
                secondaryButton,
                arrowImage,
                subtitleText,
                dateText,
                divider,
                taskRecycler,
                avatarImage,
                titleText
            );
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. For example, if only R.id.tv_date were absent, the six checks before it pass,
        // id is left at R.id.tv_date, and the message names tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
