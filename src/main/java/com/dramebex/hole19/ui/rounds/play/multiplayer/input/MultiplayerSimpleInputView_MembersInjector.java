/*
 * Fills the presenter field of a MultiplayerSimpleInputView. injectMembers() fetches a presenter
 * from the provider and passes it to the static injectPresenter(), which only assigns the field,
 * so callers can also supply a presenter themselves.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiplayerSimpleInputView_MembersInjector implements MembersInjector<MultiplayerSimpleInputView> {
  // Fixed when the injector is built and then read once for each injected view.
  public final Provider<MultiplayerSimpleInputPresenter> presenterProvider;

  public MultiplayerSimpleInputView_MembersInjector(
      Provider<MultiplayerSimpleInputPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultiplayerSimpleInputView> create(
      Provider<MultiplayerSimpleInputPresenter> presenterProvider) {
    return new MultiplayerSimpleInputView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MultiplayerSimpleInputView instance) {
    // The provider decides whether views share one presenter, because this method calls get()
    // again every time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerSimpleInputView.presenter")
  public static void injectPresenter(MultiplayerSimpleInputView instance,
      MultiplayerSimpleInputPresenter presenter) {
    // Plain assignment with no null check, so a null from the provider is stored as it is.
    instance.presenter = presenter;
  }
}
