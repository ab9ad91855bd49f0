/*
 * Fills the presenter field of BetterBallScoreInputView. The injector stores a provider;
 * injectMembers asks it for a presenter and writes that presenter through the static
 * injectPresenter. Callers that already hold a presenter can also call injectPresenter directly.
 */
package com.dramebex.hole19.ui.rounds.play.input.betterball;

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
public final class BetterBallScoreInputView_MembersInjector implements MembersInjector<BetterBallScoreInputView> {
  public final Provider<BetterBallScoreInputPresenter> presenterProvider;

  public BetterBallScoreInputView_MembersInjector(
      Provider<BetterBallScoreInputPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetterBallScoreInputView> create(
      Provider<BetterBallScoreInputPresenter> presenterProvider) {
    return new BetterBallScoreInputView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetterBallScoreInputView instance) {
    // Each call asks the provider again, so injecting one view twice could replace its presenter.
    // Hilt_BetterBallScoreInputView avoids this with its injected flag.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.input.betterball.BetterBallScoreInputView.presenter")
  public static void injectPresenter(BetterBallScoreInputView instance,
      BetterBallScoreInputPresenter presenter) {
    instance.presenter = presenter;
  }
}
