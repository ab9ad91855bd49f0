/*
 * Sets the qaPreferences field of a CoursePreviewFlyoverMapView. injectMembers takes one value
 * from the stored provider and hands it to the static setter, which can also be called directly
 * with a ready value.
 */
package com.dramebex.hole19.uilegacy.courses.preview;

import com.dramebex.hole19.features.local.QAPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CoursePreviewFlyoverMapView_MembersInjector implements MembersInjector<CoursePreviewFlyoverMapView> {
  public final Provider<QAPreferences> qaPreferencesProvider;

  public CoursePreviewFlyoverMapView_MembersInjector(
      Provider<QAPreferences> qaPreferencesProvider) {
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  public static MembersInjector<CoursePreviewFlyoverMapView> create(
      Provider<QAPreferences> qaPreferencesProvider) {
    return new CoursePreviewFlyoverMapView_MembersInjector(qaPreferencesProvider);
  }

  @Override
  public void injectMembers(CoursePreviewFlyoverMapView instance) {
    // The provider is asked on every call, so each injection gets whatever the binding supplies at
    // that moment.
    injectQaPreferences(instance, qaPreferencesProvider.get());
  }

  /**
   * This is a plain field write with no null check, so the field must be reachable from this
   * package.
   */
  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewFlyoverMapView.qaPreferences")
  public static void injectQaPreferences(CoursePreviewFlyoverMapView instance, QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }
}
