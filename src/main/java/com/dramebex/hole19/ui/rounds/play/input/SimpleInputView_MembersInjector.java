/*
 * Fills a SimpleInputView's injectable field, here only its presenter, by taking a value from the
 * provider when injection happens. injectMembers delegates to the static injectPresenter.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SimpleInputView_MembersInjector implements MembersInjector<SimpleInputView> {
  public final Provider<SimpleInputPresenter> presenterProvider;

  public SimpleInputView_MembersInjector(Provider<SimpleInputPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimpleInputView> create(
      Provider<SimpleInputPresenter> presenterProvider) {
    return new SimpleInputView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimpleInputView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the view's presenter field directly, so that field must be reachable from this
   * package, and any earlier value is replaced.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.input.SimpleInputView.presenter")
  public static void injectPresenter(SimpleInputView instance, SimpleInputPresenter presenter) {
    instance.presenter = presenter;
  }
}
