/*
 * Sets the presenter field of a MatchplayInputView from a provider. injectMembers asks the
 * provider for a presenter on every call and delegates to the static injectPresenter.
 * injectPresenter writes the field directly, so that field cannot be private.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchplayInputView_MembersInjector implements MembersInjector<MatchplayInputView> {
  public final Provider<MatchplayInputPresenter> presenterProvider;

  public MatchplayInputView_MembersInjector(Provider<MatchplayInputPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatchplayInputView> create(
      Provider<MatchplayInputPresenter> presenterProvider) {
    return new MatchplayInputView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MatchplayInputView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the field this method writes. Calling it again replaces the previous
  // presenter without any check.
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayInputView.presenter")
  public static void injectPresenter(MatchplayInputView instance,
      MatchplayInputPresenter presenter) {
    instance.presenter = presenter;
  }
}
