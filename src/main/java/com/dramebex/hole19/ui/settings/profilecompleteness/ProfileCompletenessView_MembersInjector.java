/*
 * Fills ProfileCompletenessView's presenter field: injectMembers takes a presenter from the stored
 * provider and passes it to the static setter.
 */
package com.dramebex.hole19.ui.settings.profilecompleteness;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileCompletenessView_MembersInjector implements MembersInjector<ProfileCompletenessView> {
  public final Provider<ProfileCompletenessPresenter> presenterProvider;

  public ProfileCompletenessView_MembersInjector(
      Provider<ProfileCompletenessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileCompletenessView> create(
      Provider<ProfileCompletenessPresenter> presenterProvider) {
    return new ProfileCompletenessView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileCompletenessView instance) {
    // The presenter's factory caches nothing, so unless the provider wraps it, each view gets its
    // own presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.settings.profilecompleteness.ProfileCompletenessView.presenter")
  public static void injectPresenter(ProfileCompletenessView instance,
      ProfileCompletenessPresenter presenter) {
    // Direct assignment requires presenter to be non-private in ProfileCompletenessView; the
    // static form also lets a caller inject a presenter by hand.
    instance.presenter = presenter;
  }
}
