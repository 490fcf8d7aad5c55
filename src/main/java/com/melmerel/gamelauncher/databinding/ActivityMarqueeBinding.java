package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.marquee.MarqueeTextView;

/**
 * View binding for the marquee layout. Every field is required, and bind throws if any of these
 * views is absent.
 */
public final class ActivityMarqueeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final CheckBox checkBoxThree;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final SmartRefreshLayout marqueeUniversalSrlay;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final SeekBar distanceSeekBar;

  /**
   * Arguments must follow the field order. Several share a type (three CheckBoxes, two SeekBars,
   * two RecyclerViews), so a swap would compile and bind the wrong view.
   */
  public ActivityMarqueeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView giphyPickerHeader,
      @NonNull CheckBox holoBlueDarkRbInMarqueeLay, @NonNull CheckBox holoBlueDarkRbInMarqueeLay1,
      @NonNull CheckBox holoBlueDarkRbInMarqueeLay2, @NonNull ImageView ivL, @NonNull ImageView ivR,
      @NonNull RadioButton marqueeCheckboxOneRbInMarqueeLay, @NonNull EditText marqueeInput,
      @NonNull RelativeLayout marquePreviewLay, @NonNull MarqueeTextView marqueeTv,
      @NonNull SmartRefreshLayout marqueeUniversalSrlay,
      @NonNull SeekBar marqueeUniversalTwoSbInMarqueeLay,
      @NonNull RecyclerView rvMarqueeProInfoLay,
      @NonNull SeekBar universalOneSbInMarqueeLay) {
    this.rootView = rootView;
    this.listView = recyclerView;
    this.titleText = giphyPickerHeader;
    this.checkBoxOne = holoBlueDarkRbInMarqueeLay;
    this.checkBoxTwo = holoBlueDarkRbInMarqueeLay1;
    this.checkBoxThree = holoBlueDarkRbInMarqueeLay2;
    this.leftImage = ivL;
    this.rightImage = ivR;
    this.radioButton = marqueeCheckboxOneRbInMarqueeLay;
    this.inputText = marqueeInput;
    this.containerLayout = marquePreviewLay;
    this.marqueeText = marqueeTv;
    this.marqueeUniversalSrlay = marqueeUniversalSrlay;
    this.speedSeekBar = marqueeUniversalTwoSbInMarqueeLay;
    this.secondaryList = rvMarqueeProInfoLay;
    this.distanceSeekBar = universalOneSbInMarqueeLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The inflater never attaches the root;
    // attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_marquee, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out therefore leaves the id of
    // the first missing view for the error message.
    missingId: {
      id = 2131362292;
      // findChildViewById searches only the descendants of rootView, never rootView itself. It
      // returns null when rootView is not a ViewGroup.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362302;
      TextView giphyPickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (giphyPickerHeader == null) {
        break missingId;
      }

      id = 2131362308;
      CheckBox holoBlueDarkRbInMarqueeLay = ViewBindings.findChildViewById(rootView, id);
      if (holoBlueDarkRbInMarqueeLay == null) {
        break missingId;
      }

      id = 2131362309;
      CheckBox holoBlueDarkRbInMarqueeLay1 = ViewBindings.findChildViewById(rootView, id);
      if (holoBlueDarkRbInMarqueeLay1 == null) {
        break missingId;
      }

      id = 2131362310;
      CheckBox holoBlueDarkRbInMarqueeLay2 = ViewBindings.findChildViewById(rootView, id);
      if (holoBlueDarkRbInMarqueeLay2 == null) {
        break missingId;
      }

      id = 2131362313;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = 2131362314;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = 2131362330;
      RadioButton marqueeCheckboxOneRbInMarqueeLay = ViewBindings.findChildViewById(rootView, id);
      if (marqueeCheckboxOneRbInMarqueeLay == null) {
        break missingId;
      }

      id = 2131362395;
      EditText marqueeInput = ViewBindings.findChildViewById(rootView, id);
      if (marqueeInput == null) {
        break missingId;
      }

      id = 2131362396;
      RelativeLayout marquePreviewLay = ViewBindings.findChildViewById(rootView, id);
      if (marquePreviewLay == null) {
        break missingId;
      }

      id = 2131362397;
      MarqueeTextView marqueeTv = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTv == null) {
        break missingId;
      }

      id = 2131362429;
      SmartRefreshLayout marqueeUniversalSrlay = ViewBindings.findChildViewById(rootView, id);
      if (marqueeUniversalSrlay == null) {
        break missingId;
      }

      id = 2131362444;
      SeekBar marqueeUniversalTwoSbInMarqueeLay = ViewBindings.findChildViewById(rootView, id);
      if (marqueeUniversalTwoSbInMarqueeLay == null) {
        break missingId;
      }

      id = 2131362459;
      RecyclerView rvMarqueeProInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (rvMarqueeProInfoLay == null) {
        break missingId;
      }

      id = 2131362460;
      SeekBar universalOneSbInMarqueeLay = ViewBindings.findChildViewById(rootView, id);
      if (universalOneSbInMarqueeLay == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other root throws
      // ClassCastException.
      return new ActivityMarqueeBinding((RelativeLayout) rootView, recyclerView, giphyPickerHeader,
          holoBlueDarkRbInMarqueeLay, holoBlueDarkRbInMarqueeLay1, holoBlueDarkRbInMarqueeLay2, ivL,
          ivR, marqueeCheckboxOneRbInMarqueeLay, marqueeInput, marquePreviewLay, marqueeTv,
          marqueeUniversalSrlay, marqueeUniversalTwoSbInMarqueeLay, rvMarqueeProInfoLay,
          universalOneSbInMarqueeLay);
    }
    // Turns the numeric id into its resource name so the exception names the view. getResourceName
    // throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whichever view is missing. Only the first missing view in
    // lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
