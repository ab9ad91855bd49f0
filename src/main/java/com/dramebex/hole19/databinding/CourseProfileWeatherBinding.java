/*
 * Holds typed references to the views of the course_profile_weather layout so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout, add
 * it to a parent only when asked, and hand the root to bind. bind finds fifteen child views by id
 * in a fixed order and calls the constructor, or throws naming the first id it could not find.
 * Every field is final and set once, and getRoot returns the LinearLayout root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class CourseProfileWeatherBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; all other fields are views found below it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView averageTemperature;

  @NonNull
  public final ImageView collapseWeatherArrow;

  @NonNull
  public final LinearLayout currentDayTemperatures;

  @NonNull
  public final RelativeLayout currentWeatherContainer;

  @NonNull
  public final ImageView currentWeatherIcon;

  @NonNull
  public final TextView currentWindSpeed;

  @NonNull
  public final RecyclerView extraWeatherView;

  @NonNull
  public final TextView maxTemperature;

  @NonNull
  public final TextView minTemperature;

  @NonNull
  public final ImageView moreWeatherArrow;

  @NonNull
  public final FrameLayout weatherCard;

  @NonNull
  public final LinearLayout weatherContainer;

  @NonNull
  public final LinearLayout weatherPlaceholder;

  @NonNull
  public final ProgressBar weatherProgress;

  @NonNull
  public final TextView weatherTv;

  /**
   * Stores the views as given without checking them; bind calls this only after each of its
   * lookups has returned non-null.
   */
  public CourseProfileWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageTemperature, @NonNull ImageView collapseWeatherArrow,
      @NonNull LinearLayout currentDayTemperatures, @NonNull RelativeLayout currentWeatherContainer,
      @NonNull ImageView currentWeatherIcon, @NonNull TextView currentWindSpeed,
      @NonNull RecyclerView extraWeatherView, @NonNull TextView maxTemperature,
      @NonNull TextView minTemperature, @NonNull ImageView moreWeatherArrow,
      @NonNull FrameLayout weatherCard, @NonNull LinearLayout weatherContainer,
      @NonNull LinearLayout weatherPlaceholder, @NonNull ProgressBar weatherProgress,
      @NonNull TextView weatherTv) {
    this.rootView = rootView;
    this.averageTemperature = averageTemperature;
    this.collapseWeatherArrow = collapseWeatherArrow;
    this.currentDayTemperatures = currentDayTemperatures;
    this.currentWeatherContainer = currentWeatherContainer;
    this.currentWeatherIcon = currentWeatherIcon;
    this.currentWindSpeed = currentWindSpeed;
    this.extraWeatherView = extraWeatherView;
    this.maxTemperature = maxTemperature;
    this.minTemperature = minTemperature;
    this.moreWeatherArrow = moreWeatherArrow;
    this.weatherCard = weatherCard;
    this.weatherContainer = weatherContainer;
    this.weatherPlaceholder = weatherPlaceholder;
    this.weatherProgress = weatherProgress;
    this.weatherTv = weatherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseProfileWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseProfileWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent is passed only so the inflater can build LayoutParams for the root from the parent's
    // type.
    View root = inflater.inflate(R.layout.course_profile_weather, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CourseProfileWeatherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that failed; only the
    // first missing view is ever reported.
    missingId: {
      id = R.id.averageTemperature;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id.
      TextView averageTemperature = ViewBindings.findChildViewById(rootView, id);
      if (averageTemperature == null) {
        break missingId;
      }

      id = R.id.collapseWeatherArrow;
      ImageView collapseWeatherArrow = ViewBindings.findChildViewById(rootView, id);
      if (collapseWeatherArrow == null) {
        break missingId;
      }

      id = R.id.currentDayTemperatures;
      LinearLayout currentDayTemperatures = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTemperatures == null) {
        break missingId;
      }

      id = R.id.currentWeatherContainer;
      RelativeLayout currentWeatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherContainer == null) {
        break missingId;
      }

      id = R.id.currentWeatherIcon;
      ImageView currentWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherIcon == null) {
        break missingId;
      }

      id = R.id.currentWindSpeed;
      TextView currentWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (currentWindSpeed == null) {
        break missingId;
      }

      id = R.id.extraWeatherView;
      RecyclerView extraWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (extraWeatherView == null) {
        break missingId;
      }

      id = R.id.maxTemperature;
      TextView maxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (maxTemperature == null) {
        break missingId;
      }

      id = R.id.minTemperature;
      TextView minTemperature = ViewBindings.findChildViewById(rootView, id);
      if (minTemperature == null) {
        break missingId;
      }

      id = R.id.moreWeatherArrow;
      ImageView moreWeatherArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreWeatherArrow == null) {
        break missingId;
      }

      id = R.id.weatherCard;
      // Example: if only weatherCard is absent, the ten lookups above succeed, id is
      // R.id.weatherCard at the break, and the message ends with a name of the form
      // package:id/weatherCard.
      FrameLayout weatherCard = ViewBindings.findChildViewById(rootView, id);
      if (weatherCard == null) {
        break missingId;
      }

      id = R.id.weatherContainer;
      LinearLayout weatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherContainer == null) {
        break missingId;
      }

      id = R.id.weatherPlaceholder;
      LinearLayout weatherPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholder == null) {
        break missingId;
      }

      id = R.id.weatherProgress;
      ProgressBar weatherProgress = ViewBindings.findChildViewById(rootView, id);
      if (weatherProgress == null) {
        break missingId;
      }

      id = R.id.weatherTv;
      TextView weatherTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new CourseProfileWeatherBinding((LinearLayout) rootView, averageTemperature,
          collapseWeatherArrow, currentDayTemperatures, currentWeatherContainer,
          currentWeatherIcon, currentWindSpeed, extraWeatherView, maxTemperature, minTemperature,
          moreWeatherArrow, weatherCard, weatherContainer, weatherPlaceholder, weatherProgress,
          weatherTv);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
