/*
 * Wraps the inflated profile settings layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required child by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find. The binding
 * holds only references set once in the constructor, so a newly inflated tree needs a new bind
 * call.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.settings.profilecompleteness.ProfileCompletenessView;
import com.dramebex.hole19.ui.widgets.H19AvatarCellView;
import com.dramebex.hole19.ui.widgets.premium.PremiumBannerTeaserView;

import hole19.ui.buttons.H19SmallButton;
import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19SwitchCell;
import hole19.ui.widgets.H19ToolbarLayout;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot
 * without knowing the concrete layout.
 */
public final class ActivityProfileSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to CoordinatorLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final H19AvatarCellView avatarCell;

  @NonNull
  public final H19EditCellView bioCell;

  @NonNull
  public final TextView bioCounterText;

  @NonNull
  public final H19CellView countryResidenceCell;

  @NonNull
  public final H19CellView dateOfBirthCell;

  @NonNull
  public final AppCompatTextView deleteAccountText;

  @NonNull
  public final H19CellView dexterityCell;

  @NonNull
  public final H19CellView distanceUnitSystemCell;

  @NonNull
  public final H19EditCellView emailInput;

  @NonNull
  public final H19SmallButton emailVerificationButton;

  @NonNull
  public final TextView emailVerificationText;

  @NonNull
  public final H19EditCellView firstNameInput;

  @NonNull
  public final H19CellView genderCell;

  @NonNull
  public final H19EditCellView handicapCell;

  @NonNull
  public final H19CellView handicapSystemCell;

  @NonNull
  public final PremiumBannerTeaserView hcpCalculatorPremiumBannerTeaserView;

  @NonNull
  public final H19CellView homeCourseCell;

  @NonNull
  public final H19EditCellView lastNameInput;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final LinearLayoutCompat loader;

  @NonNull
  public final TextView loaderMessage;

  @NonNull
  public final H19CellView nationalityCell;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final H19SwitchCell privacyCell;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ProfileCompletenessView profileCompletenessView;

  @NonNull
  public final ConstraintLayout profileFormLayout;

  @NonNull
  public final H19CellView temperatureUnitsCell;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityProfileSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull H19AvatarCellView avatarCell, @NonNull H19EditCellView bioCell,
      @NonNull TextView bioCounterText, @NonNull H19CellView countryResidenceCell,
      @NonNull H19CellView dateOfBirthCell, @NonNull AppCompatTextView deleteAccountText,
      @NonNull H19CellView dexterityCell, @NonNull H19CellView distanceUnitSystemCell,
      @NonNull H19EditCellView emailInput, @NonNull H19SmallButton emailVerificationButton,
      @NonNull TextView emailVerificationText, @NonNull H19EditCellView firstNameInput,
      @NonNull H19CellView genderCell, @NonNull H19EditCellView handicapCell,
      @NonNull H19CellView handicapSystemCell,
      @NonNull PremiumBannerTeaserView hcpCalculatorPremiumBannerTeaserView,
      @NonNull H19CellView homeCourseCell, @NonNull H19EditCellView lastNameInput,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LinearLayoutCompat linearLayoutCompat3,
      @NonNull LinearLayoutCompat linearLayoutCompat4, @NonNull LinearLayoutCompat loader,
      @NonNull TextView loaderMessage, @NonNull H19CellView nationalityCell,
      @NonNull NestedScrollView nestedScrollView, @NonNull H19SwitchCell privacyCell,
      @NonNull TextView privacyText, @NonNull ProfileCompletenessView profileCompletenessView,
      @NonNull ConstraintLayout profileFormLayout, @NonNull H19CellView temperatureUnitsCell,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.avatarCell = avatarCell;
    this.bioCell = bioCell;
    this.bioCounterText = bioCounterText;
    this.countryResidenceCell = countryResidenceCell;
    this.dateOfBirthCell = dateOfBirthCell;
    this.deleteAccountText = deleteAccountText;
    this.dexterityCell = dexterityCell;
    this.distanceUnitSystemCell = distanceUnitSystemCell;
    this.emailInput = emailInput;
    this.emailVerificationButton = emailVerificationButton;
    this.emailVerificationText = emailVerificationText;
    this.firstNameInput = firstNameInput;
    this.genderCell = genderCell;
    this.handicapCell = handicapCell;
    this.handicapSystemCell = handicapSystemCell;
    this.hcpCalculatorPremiumBannerTeaserView = hcpCalculatorPremiumBannerTeaserView;
    this.homeCourseCell = homeCourseCell;
    this.lastNameInput = lastNameInput;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.loader = loader;
    this.loaderMessage = loaderMessage;
    this.nationalityCell = nationalityCell;
    this.nestedScrollView = nestedScrollView;
    this.privacyCell = privacyCell;
    this.privacyText = privacyText;
    this.profileCompletenessView = profileCompletenessView;
    this.profileFormLayout = profileFormLayout;
    this.temperatureUnitsCell = temperatureUnitsCell;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the CoordinatorLayout held since construction; for instances from bind it is the very
   * view that was passed in, cast but not wrapped.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent, so the root's own layout attributes
   * get no container to resolve against and nothing is attached; the caller must place the root,
   * for example through getRoot.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, optionally adding the root to parent; when attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, yet still returns the inflated root itself; with true it would return parent,
    // and bind would then receive parent instead of the layout's top view.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view while
    // still honouring the caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree; rootView must be the layout's top view, a
   * CoordinatorLayout, or the cast at the end throws ClassCastException. Every listed view is
   * required, so a single null lookup ends the method with a NullPointerException rather than a
   * binding with gaps.
   */
  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // The labelled block has one normal exit, the return at its end; every break skips that return
    // and falls through to the throw below, with id still holding the id that failed.
    missingId: {
      // Each step writes id before its lookup, so the value reported on failure is the one just
      // tried; if avatar_cell is present but bio_cell is absent, the first check passes, id
      // becomes R.id.bio_cell, the second lookup yields null, and that name is thrown.
      id = R.id.avatar_cell;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when nothing matches; if rootView is not a ViewGroup every lookup returns null, so
      // the error names avatar_cell. The generic result is cast to the declared type on
      // assignment, so a view with this id but another class fails here with ClassCastException.
      H19AvatarCellView avatarCell = ViewBindings.findChildViewById(rootView, id);
      if (avatarCell == null) {
        break missingId;
      }

      id = R.id.bio_cell;
      H19EditCellView bioCell = ViewBindings.findChildViewById(rootView, id);
      if (bioCell == null) {
        break missingId;
      }

      id = R.id.bio_counter_text;
      TextView bioCounterText = ViewBindings.findChildViewById(rootView, id);
      if (bioCounterText == null) {
        break missingId;
      }

      id = R.id.country_residence_cell;
      H19CellView countryResidenceCell = ViewBindings.findChildViewById(rootView, id);
      if (countryResidenceCell == null) {
        break missingId;
      }

      id = R.id.date_of_birth_cell;
      H19CellView dateOfBirthCell = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthCell == null) {
        break missingId;
      }

      id = R.id.delete_account_text;
      AppCompatTextView deleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = R.id.dexterity_cell;
      H19CellView dexterityCell = ViewBindings.findChildViewById(rootView, id);
      if (dexterityCell == null) {
        break missingId;
      }

      id = R.id.distance_unit_system_cell;
      H19CellView distanceUnitSystemCell = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitSystemCell == null) {
        break missingId;
      }

      id = R.id.email_input;
      H19EditCellView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_verification_button;
      H19SmallButton emailVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationButton == null) {
        break missingId;
      }

      id = R.id.email_verification_text;
      TextView emailVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationText == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      H19EditCellView firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.gender_cell;
      H19CellView genderCell = ViewBindings.findChildViewById(rootView, id);
      if (genderCell == null) {
        break missingId;
      }

      id = R.id.handicap_cell;
      H19EditCellView handicapCell = ViewBindings.findChildViewById(rootView, id);
      if (handicapCell == null) {
        break missingId;
      }

      id = R.id.handicap_system_cell;
      H19CellView handicapSystemCell = ViewBindings.findChildViewById(rootView, id);
      if (handicapSystemCell == null) {
        break missingId;
      }

      id = R.id.hcp_calculator_premium_banner_teaser_view;
      PremiumBannerTeaserView hcpCalculatorPremiumBannerTeaserView = ViewBindings.findChildViewById(rootView, id);
      if (hcpCalculatorPremiumBannerTeaserView == null) {
        break missingId;
      }

      id = R.id.home_course_cell;
      H19CellView homeCourseCell = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseCell == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      H19EditCellView lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.linear_layout_compat_2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_compat_3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.linear_layout_compat_4;
      LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayoutCompat loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_message;
      TextView loaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (loaderMessage == null) {
        break missingId;
      }

      id = R.id.nationality_cell;
      H19CellView nationalityCell = ViewBindings.findChildViewById(rootView, id);
      if (nationalityCell == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.privacy_cell;
      H19SwitchCell privacyCell = ViewBindings.findChildViewById(rootView, id);
      if (privacyCell == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.profileCompletenessView;
      ProfileCompletenessView profileCompletenessView = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessView == null) {
        break missingId;
      }

      id = R.id.profile_form_layout;
      ConstraintLayout profileFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFormLayout == null) {
        break missingId;
      }

      id = R.id.temperature_units_cell;
      H19CellView temperatureUnitsCell = ViewBindings.findChildViewById(rootView, id);
      if (temperatureUnitsCell == null) {
        break missingId;
      }

      // These lookups run 10, 11, 12 and then 5 to 9, so when both text_view_12 and text_view_5
      // are missing the message names text_view_12; the report follows this order, not the numeric
      // one.
      id = R.id.text_view_10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.text_view_11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.text_view_12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.text_view_5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view_6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view_7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view_8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view_9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups succeeded. Arguments must follow the
      // constructor's parameter order exactly; many neighbours share a type, such as the eight
      // TextView fields, so a swap would still compile and silently bind the wrong views.
      return new ActivityProfileSettingsBinding((CoordinatorLayout) rootView, avatarCell, bioCell,
          bioCounterText, countryResidenceCell, dateOfBirthCell, deleteAccountText, dexterityCell,
          distanceUnitSystemCell, emailInput, emailVerificationButton, emailVerificationText,
          firstNameInput, genderCell, handicapCell, handicapSystemCell,
          hcpCalculatorPremiumBannerTeaserView, homeCourseCell, lastNameInput, linearLayoutCompat2,
          linearLayoutCompat3, linearLayoutCompat4, loader, loaderMessage, nationalityCell,
          nestedScrollView, privacyCell, privacyText, profileCompletenessView, profileFormLayout,
          temperatureUnitsCell, textView10, textView11, textView12, textView5, textView6, textView7,
          textView8, textView9, toolbarLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; a failed bind surfaces as
    // a NullPointerException, not a resource or binding-specific exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
