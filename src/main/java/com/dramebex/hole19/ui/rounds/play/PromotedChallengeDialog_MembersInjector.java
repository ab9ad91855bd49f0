/*
 * Fills the viewModel field of a PromotedChallengeDialog: injectMembers takes a view model from
 * the provider and hands it to the static injectViewModel, which assigns the field directly.
 */
package com.dramebex.hole19.ui.rounds.play;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromotedChallengeDialog_MembersInjector implements MembersInjector<PromotedChallengeDialog> {
  public final Provider<PromotedChallengeDialogViewModel> viewModelProvider;

  public PromotedChallengeDialog_MembersInjector(
      Provider<PromotedChallengeDialogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PromotedChallengeDialog> create(
      Provider<PromotedChallengeDialogViewModel> viewModelProvider) {
    return new PromotedChallengeDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PromotedChallengeDialog instance) {
    // A view model is fetched on every call, so injecting the same dialog twice replaces its view
    // model with whatever the provider returns then.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.PromotedChallengeDialog.viewModel")
  public static void injectViewModel(PromotedChallengeDialog instance,
      PromotedChallengeDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
