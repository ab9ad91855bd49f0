/*
 * Holds references to the views of the course_weather_forecast_elem layout, whose root is a
 * LinearLayout. The inflate overloads build the layout, attach it to a parent only on request, and
 * pass the root to bind. bind finds five child views by id in a fixed order and either builds the
 * instance or throws naming the first id not found. The fields are final and fixed after
 * construction.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class CourseWeatherForecastElemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final ImageView forecastPredictionIcon;

  @NonNull
  public final TextView maxTemperature;

  @NonNull
  public final TextView minTemperature;

  @NonNull
  public final LinearLayout temperatureContainer;

  /**
   * Keeps the views as passed with no checks; bind calls it only once all five lookups have
   * succeeded.
   */
  public CourseWeatherForecastElemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayOfWeek, @NonNull ImageView forecastPredictionIcon,
      @NonNull TextView maxTemperature, @NonNull TextView minTemperature,
      @NonNull LinearLayout temperatureContainer) {
    this.rootView = rootView;
    this.dayOfWeek = dayOfWeek;
    this.forecastPredictionIcon = forecastPredictionIcon;
    this.maxTemperature = maxTemperature;
    this.minTemperature = minTemperature;
    this.temperatureContainer = temperatureContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseWeatherForecastElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseWeatherForecastElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams of the
    // parent's type without adding it; the null parent from the one-argument inflate skips that.
    View root = inflater.inflate(R.layout.course_weather_forecast_elem, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseWeatherForecastElemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dayOfWeek;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.forecastPredictionIcon;
      ImageView forecastPredictionIcon = ViewBindings.findChildViewById(rootView, id);
      if (forecastPredictionIcon == null) {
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

      // Example: with temperatureContainer missing, the four earlier lookups succeed and the
      // thrown message names the temperatureContainer id, since id was set to it just before the
      // failed lookup.
      id = R.id.temperatureContainer;
      LinearLayout temperatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (temperatureContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout.
      return new CourseWeatherForecastElemBinding((LinearLayout) rootView, dayOfWeek,
          forecastPredictionIcon, maxTemperature, minTemperature, temperatureContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
