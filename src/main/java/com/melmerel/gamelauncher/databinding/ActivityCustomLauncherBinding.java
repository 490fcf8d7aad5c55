/*
 * Holds typed references to the views of a custom-launcher form layout whose root is a
 * LinearLayout. The form holds an avatar image, name and package text inputs with their wrapping
 * TextInputLayouts, a hint and a submit button. Both inflate overloads end in bind. bind looks up
 * eleven children in a fixed order and returns a binding only when all are present, so callers can
 * read input text and set errors on fields without null checks. If any lookup fails, bind throws
 * and names the first absent id, which makes layout edits that drop or rename a view fail early at
 * bind time.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melmerel.gamelauncher.R;

public final class ActivityCustomLauncherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Found under R.id.content_layout. The same id also names a LinearLayout in the apps-launcher
   * layout, and each binding searches only its own root.
   */
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Holds the editable text of the name field. Errors and helper text are normally shown through
   * nameInputLayout, which wraps it.
   */
  @NonNull
  public final TextInputEditText nameInput;

  /**
   * Found separately from nameInput, so both ids must stay present in the layout even though one
   * view contains the other.
   */
  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Editable field for the package value, looked up under R.id.package_input.
   */
  @NonNull
  public final TextInputEditText packageInput;

  /**
   * Wrapper of packageInput, found under its own id for the same reason as nameInputLayout.
   */
  @NonNull
  public final TextInputLayout packageInputLayout;

  @NonNull
  public final TextView hintText;

  public ActivityCustomLauncherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull ImageView backImage,
      @NonNull ImageView iconImage, @NonNull MaterialButton submitButton,
      @NonNull LinearLayout formLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout,
      @NonNull TextInputEditText packageInput, @NonNull TextInputLayout packageInputLayout,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backImage = backImage;
    this.iconImage = iconImage;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.avatarImage = avatarImage;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.packageInput = packageInput;
    this.packageInputLayout = packageInputLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not applied against any container
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and attaching is done by the branch below. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLauncherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if the first four views resolve but content_layout is absent, id is
    // R.id.content_layout when the block exits.
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The inner field and its wrapper are fetched one after the other. If the layout keeps the
      // wrapper but renames the inner field, bind stops here, before the wrapper is checked.
      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.package_input;
      TextInputEditText packageInput = ViewBindings.findChildViewById(rootView, id);
      if (packageInput == null) {
        break missingId;
      }

      id = R.id.package_input_layout;
      TextInputLayout packageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageInputLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root to be a
      // LinearLayout, which matches the type getRoot returns.
      return new ActivityCustomLauncherBinding((LinearLayout) rootView, titleText, backImage,
          iconImage, submitButton, formLayout, avatarImage, nameInput, nameInputLayout,
          packageInput, packageInputLayout, hintText);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
