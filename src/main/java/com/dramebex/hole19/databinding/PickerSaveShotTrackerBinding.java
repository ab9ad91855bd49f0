/*
 * Inflates the save-shot picker layout and exposes its buttons, club and lie lists, header, card,
 * footer and text views as typed fields. The inflate methods build the view tree and hand it to
 * bind. bind resolves sixteen descendants by id, one after another, and fails fast on the first
 * one absent. The root serves as both rootView and pickerContainer, so code that changes either
 * one changes the same LinearLayout. Callers that already hold an inflated tree can call bind on
 * it directly instead of inflating.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

/**
 * A view binding for {@link LinearLayout} which easily binds all the views in the layout file. No
 * more casting required when accessing the views. You can also access the root element
 * of the layout file with {@link #getRoot} method.
 */
public final class PickerSaveShotTrackerBinding implements ViewBinding {
  /**
   * Same object as pickerContainer, and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoTextView backButton;

  @NonNull
  public final RecyclerView clubsList;

  @NonNull
  public final RecyclerView liesList;

  /**
   * Not searched for by id: bind takes it straight from the root view, so it is never null and
   * always identical to rootView.
   */
  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final RobotoTextView saveButton;

  @NonNull
  public final RobotoTextView savedConfirmationText;

  @NonNull
  public final RobotoTextView shotTrackerClubTitle;

  @NonNull
  public final CardView shotTrackerSaveCardView;

  @NonNull
  public final RobotoTextView shotTrackerSaveClubText;

  @NonNull
  public final RobotoTextView shotTrackerSaveDistanceText;

  @NonNull
  public final RobotoTextView shotTrackerSaveDistanceUnitText;

  @NonNull
  public final FrameLayout shotTrackerSaveFooter;

  @NonNull
  public final ConstraintLayout shotTrackerSaveHeader;

  @NonNull
  public final RobotoTextView shotTrackerSaveHint;

  @NonNull
  public final ImageView shotTrackerSaveLieImage;

  @NonNull
  public final LinearLayout shotTrackerSavePickerLists;

  @NonNull
  public final RobotoTextView shotTrackerSaveTrackedText;

  /**
   * Stores the given views as they are, without checking them. The non-null promise holds only
   * when values come through bind, which rejects any missing view before calling this.
   */
  public PickerSaveShotTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoTextView backButton, @NonNull RecyclerView clubsList,
      @NonNull RecyclerView liesList, @NonNull LinearLayout pickerContainer,
      @NonNull RobotoTextView saveButton, @NonNull RobotoTextView savedConfirmationText,
      @NonNull RobotoTextView shotTrackerClubTitle, @NonNull CardView shotTrackerSaveCardView,
      @NonNull RobotoTextView shotTrackerSaveClubText,
      @NonNull RobotoTextView shotTrackerSaveDistanceText,
      @NonNull RobotoTextView shotTrackerSaveDistanceUnitText,
      @NonNull FrameLayout shotTrackerSaveFooter,
      @NonNull ConstraintLayout shotTrackerSaveHeader, @NonNull RobotoTextView shotTrackerSaveHint,
      @NonNull ImageView shotTrackerSaveLieImage,
      @NonNull LinearLayout shotTrackerSavePickerLists,
      @NonNull RobotoTextView shotTrackerSaveTrackedText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clubsList = clubsList;
    this.liesList = liesList;
    this.pickerContainer = pickerContainer;
    this.saveButton = saveButton;
    this.savedConfirmationText = savedConfirmationText;
    this.shotTrackerClubTitle = shotTrackerClubTitle;
    this.shotTrackerSaveCardView = shotTrackerSaveCardView;
    this.shotTrackerSaveClubText = shotTrackerSaveClubText;
    this.shotTrackerSaveDistanceText = shotTrackerSaveDistanceText;
    this.shotTrackerSaveDistanceUnitText = shotTrackerSaveDistanceUnitText;
    this.shotTrackerSaveFooter = shotTrackerSaveFooter;
    this.shotTrackerSaveHeader = shotTrackerSaveHeader;
    this.shotTrackerSaveHint = shotTrackerSaveHint;
    this.shotTrackerSaveLieImage = shotTrackerSaveLieImage;
    this.shotTrackerSavePickerLists = shotTrackerSavePickerLists;
    this.shotTrackerSaveTrackedText = shotTrackerSaveTrackedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static PickerSaveShotTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps it from attaching while still letting parent supply layout
   * parameters. The root is then added by hand only when attachToParent is true, which needs a
   * non-null parent. The new tree goes through bind, so a layout lacking any required id fails
   * here.
   */
  @NonNull
  public static PickerSaveShotTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_save_shot_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerSaveShotTrackerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path below. Because id
    // is set before each search, after a break it names the view that was missing. For example, if
    // saveButton is absent, the three earlier lookups succeed, id is left at R.id.saveButton, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.backButton;
      RobotoTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clubsList;
      RecyclerView clubsList = ViewBindings.findChildViewById(rootView, id);
      if (clubsList == null) {
        break missingId;
      }

      id = R.id.liesList;
      RecyclerView liesList = ViewBindings.findChildViewById(rootView, id);
      if (liesList == null) {
        break missingId;
      }

      // The container is the root itself rather than a descendant, so it is cast instead of looked
      // up and cannot trigger the missing-view path. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout pickerContainer = (LinearLayout) rootView;

      id = R.id.saveButton;
      RobotoTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.savedConfirmationText;
      RobotoTextView savedConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (savedConfirmationText == null) {
        break missingId;
      }

      id = R.id.shotTrackerClubTitle;
      RobotoTextView shotTrackerClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerClubTitle == null) {
        break missingId;
      }

      id = R.id.shotTrackerSaveCardView;
      CardView shotTrackerSaveCardView = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSaveCardView == null) {
        break missingId;
      }

      id = R.id.shotTrackerSaveClubText;
      RobotoTextView shotTrackerSaveClubText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSaveClubText == null) {
        break missingId;
      }

      id = R.id.shotTrackerSaveDistanceText;
      RobotoTextView shotTrackerSaveDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSaveDistanceText == null) {
        break missingId;
      }

      id = R.id.shotTrackerSaveDistanceUnitText;
      RobotoTextView shotTrackerSaveDistanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSaveDistanceUnitText == null) {
        break missingId;
      }

      id = R.id.shotTrackerSaveFooter;
      FrameLayout shotTrackerSaveFooter = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSaveFooter == null) {
        break missingId;
      }

      id = R.id.shotTrackerSaveHeader;
      ConstraintLayout shotTrackerSaveHeader = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSaveHeader == null) {
        break missingId;
      }

      id = R.id.shotTrackerSaveHint;
      RobotoTextView shotTrackerSaveHint = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSaveHint == null) {
        break missingId;
      }

      id = R.id.shotTrackerSaveLieImage;
      ImageView shotTrackerSaveLieImage = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSaveLieImage == null) {
        break missingId;
      }

      id = R.id.shotTrackerSavePickerLists;
      LinearLayout shotTrackerSavePickerLists = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSavePickerLists == null) {
        break missingId;
      }

      id = R.id.shotTrackerSaveTrackedText;
      RobotoTextView shotTrackerSaveTrackedText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerSaveTrackedText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every view handed over is non-null.
      return new PickerSaveShotTrackerBinding((LinearLayout) rootView, backButton, clubsList,
          liesList, pickerContainer, saveButton, savedConfirmationText, shotTrackerClubTitle,
          shotTrackerSaveCardView, shotTrackerSaveClubText, shotTrackerSaveDistanceText,
          shotTrackerSaveDistanceUnitText, shotTrackerSaveFooter, shotTrackerSaveHeader,
          shotTrackerSaveHint, shotTrackerSaveLieImage, shotTrackerSavePickerLists,
          shotTrackerSaveTrackedText);
    }
    // Turns the numeric id into its resource name for the message. The exception type is
    // NullPointerException even though the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
