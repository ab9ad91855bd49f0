/*
 * Sets the presenter field of a MultiplayerPlayerSimpleInputView. injectMembers() gets one
 * presenter from the provider on each call and passes it to the static injectPresenter(), which
 * writes the field. Because injectPresenter() is static, other code can also set the field with a
 * presenter it already holds.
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
public final class MultiplayerPlayerSimpleInputView_MembersInjector implements MembersInjector<MultiplayerPlayerSimpleInputView> {
  // Supplies the presenter. This class never caches it, so how often a new presenter is made
  // depends on the provider.
  public final Provider<MultiplayerPlayerSimpleInputPresenter> presenterProvider;

  public MultiplayerPlayerSimpleInputView_MembersInjector(
      Provider<MultiplayerPlayerSimpleInputPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultiplayerPlayerSimpleInputView> create(
      Provider<MultiplayerPlayerSimpleInputPresenter> presenterProvider) {
    return new MultiplayerPlayerSimpleInputView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MultiplayerPlayerSimpleInputView instance) {
    // Asks the provider again on every call, so each view gets whatever the provider returns at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerPlayerSimpleInputView.presenter")
  public static void injectPresenter(MultiplayerPlayerSimpleInputView instance,
      MultiplayerPlayerSimpleInputPresenter presenter) {
    // Writes the field directly, which needs presenter to be reachable from this package, and
    // overwrites any earlier value.
    instance.presenter = presenter;
  }
}
