/*
 * Fills the presenter field of FoursomesInputLayout. The injector stores a provider; injectMembers
 * asks it for a presenter and writes that presenter through the static injectPresenter. Callers
 * that already hold a presenter can also call injectPresenter directly.
 */
package com.dramebex.hole19.ui.rounds.play.input.gamemodes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoursomesInputLayout_MembersInjector implements MembersInjector<FoursomesInputLayout> {
  public final Provider<FoursomesInputLayoutPresenter> presenterProvider;

  public FoursomesInputLayout_MembersInjector(
      Provider<FoursomesInputLayoutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FoursomesInputLayout> create(
      Provider<FoursomesInputLayoutPresenter> presenterProvider) {
    return new FoursomesInputLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FoursomesInputLayout instance) {
    // Each call asks the provider again; Hilt_FoursomesInputLayout's injected flag keeps one
    // layout from being injected twice.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.input.gamemodes.FoursomesInputLayout.presenter")
  public static void injectPresenter(FoursomesInputLayout instance,
      FoursomesInputLayoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
