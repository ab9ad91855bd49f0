/*
 * Binds the premium round highlight card layout, exposing its FrameLayout root and twenty more
 * views: containers for gross score, putts and scores, text views for date, course, scores,
 * labels, value, secondary value, type and unit, an icon, a MaterialCardView and several layout
 * groups. All three ways to get an instance end in bind, whether through either inflate method or
 * a direct call. bind casts the root and then resolves nineteen children by id, one after another.
 * It either builds the binding with all of them or throws a NullPointerException naming the first
 * id that failed.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class PremiumRoundHighlightCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Aliases rootView: bind assigns both from the same cast root, so a change made through one
   * shows through the other.
   */
  @NonNull
  public final FrameLayout cardView;

  /**
   * Found under the id container_gross; several fields here drop the underscores of their ids,
   * including containerPutts, containerScores, labelGrossScore and labelPutts.
   */
  @NonNull
  public final LinearLayout containerGross;

  @NonNull
  public final LinearLayout containerPutts;

  @NonNull
  public final LinearLayout containerScores;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grossScore;

  @NonNull
  public final RelativeLayout highlightInfoContainer;

  @NonNull
  public final FrameLayout highlightTitleContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelGrossScore;

  @NonNull
  public final TextView labelPutts;

  @NonNull
  public final TextView puttsScore;

  /**
   * The MaterialCardView found under the id roundCard, separate from the FrameLayout root that
   * cardView refers to.
   */
  @NonNull
  public final MaterialCardView roundCard;

  @NonNull
  public final RelativeLayout roundContainer;

  @NonNull
  public final TextView roundCourse;

  @NonNull
  public final TextView secondaryValue;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout valueContainer;

  /**
   * Takes views in field order; since many parameters share the TextView type, swapping two of
   * them still compiles but binds the wrong views, so callers must keep this order.
   */
  public PremiumRoundHighlightCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardView, @NonNull LinearLayout containerGross,
      @NonNull LinearLayout containerPutts, @NonNull LinearLayout containerScores,
      @NonNull TextView date, @NonNull TextView grossScore,
      @NonNull RelativeLayout highlightInfoContainer,
      @NonNull FrameLayout highlightTitleContainer, @NonNull ImageView icon,
      @NonNull TextView labelGrossScore, @NonNull TextView labelPutts, @NonNull TextView puttsScore,
      @NonNull MaterialCardView roundCard, @NonNull RelativeLayout roundContainer,
      @NonNull TextView roundCourse, @NonNull TextView secondaryValue, @NonNull TextView type,
      @NonNull TextView unit, @NonNull TextView value, @NonNull LinearLayout valueContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerGross = containerGross;
    this.containerPutts = containerPutts;
    this.containerScores = containerScores;
    this.date = date;
    this.grossScore = grossScore;
    this.highlightInfoContainer = highlightInfoContainer;
    this.highlightTitleContainer = highlightTitleContainer;
    this.icon = icon;
    this.labelGrossScore = labelGrossScore;
    this.labelPutts = labelPutts;
    this.puttsScore = puttsScore;
    this.roundCard = roundCard;
    this.roundContainer = roundContainer;
    this.roundCourse = roundCourse;
    this.secondaryValue = secondaryValue;
    this.type = type;
    this.unit = unit;
    this.value = value;
    this.valueContainer = valueContainer;
  }

  /**
   * Typed as FrameLayout, narrower than the View that ViewBinding requires, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumRoundHighlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which returns a detached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumRoundHighlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflater can still build layout params for parent
    // while attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.premium_round_highlight_card, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumRoundHighlightCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails at once with a
      // ClassCastException instead of a missing-view error.
      FrameLayout cardView = (FrameLayout) rootView;

      // id is overwritten just before each lookup, so at a break it names the view that was not
      // found; for example, if container_gross, container_putts and container_scores resolve but
      // date does not, id is R.id.date when the block exits.
      id = R.id.container_gross;
      LinearLayout containerGross = ViewBindings.findChildViewById(rootView, id);
      if (containerGross == null) {
        break missingId;
      }

      id = R.id.container_putts;
      LinearLayout containerPutts = ViewBindings.findChildViewById(rootView, id);
      if (containerPutts == null) {
        break missingId;
      }

      id = R.id.container_scores;
      LinearLayout containerScores = ViewBindings.findChildViewById(rootView, id);
      if (containerScores == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grossScore;
      TextView grossScore = ViewBindings.findChildViewById(rootView, id);
      if (grossScore == null) {
        break missingId;
      }

      id = R.id.highlightInfoContainer;
      RelativeLayout highlightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightInfoContainer == null) {
        break missingId;
      }

      id = R.id.highlightTitleContainer;
      FrameLayout highlightTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitleContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The id here is label_gross_score, while the local and field are called labelGrossScore;
      // renaming the id in the layout means updating this lookup as well.
      id = R.id.label_gross_score;
      TextView labelGrossScore = ViewBindings.findChildViewById(rootView, id);
      if (labelGrossScore == null) {
        break missingId;
      }

      id = R.id.label_putts;
      TextView labelPutts = ViewBindings.findChildViewById(rootView, id);
      if (labelPutts == null) {
        break missingId;
      }

      id = R.id.puttsScore;
      TextView puttsScore = ViewBindings.findChildViewById(rootView, id);
      if (puttsScore == null) {
        break missingId;
      }

      id = R.id.roundCard;
      MaterialCardView roundCard = ViewBindings.findChildViewById(rootView, id);
      if (roundCard == null) {
        break missingId;
      }

      id = R.id.roundContainer;
      RelativeLayout roundContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundContainer == null) {
        break missingId;
      }

      id = R.id.roundCourse;
      TextView roundCourse = ViewBindings.findChildViewById(rootView, id);
      if (roundCourse == null) {
        break missingId;
      }

      id = R.id.secondaryValue;
      TextView secondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (secondaryValue == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueContainer;
      LinearLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups pass; rootView is cast again for the first argument
      // and is the same object as cardView.
      return new PremiumRoundHighlightCardBinding((FrameLayout) rootView, cardView, containerGross,
          containerPutts, containerScores, date, grossScore, highlightInfoContainer,
          highlightTitleContainer, icon, labelGrossScore, labelPutts, puttsScore, roundCard,
          roundContainer, roundCourse, secondaryValue, type, unit, value, valueContainer);
    }
    // getResourceName returns the package:type/entry form, so the message names the id as the
    // layout declares it, for example with id/date after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
