/*
 * Performs field injection for CompanionAppDialog. It holds a provider of PlayStoreUtils, and each
 * injectMembers call takes one value from it and writes it into the dialog's playStoreUtils field.
 * The static injectPlayStoreUtils lets other code set that field directly with a value it already
 * holds.
 */
package com.dramebex.hole19.wearables;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hole19.sharedLegacy.utils.playstore.PlayStoreUtils;

@QualifierMetadata
@DaggerGenerated
public final class CompanionAppDialog_MembersInjector implements MembersInjector<CompanionAppDialog> {
  public final Provider<PlayStoreUtils> playStoreUtilsProvider;

  public CompanionAppDialog_MembersInjector(Provider<PlayStoreUtils> playStoreUtilsProvider) {
    this.playStoreUtilsProvider = playStoreUtilsProvider;
  }

  public static MembersInjector<CompanionAppDialog> create(
      Provider<PlayStoreUtils> playStoreUtilsProvider) {
    return new CompanionAppDialog_MembersInjector(playStoreUtilsProvider);
  }

  @Override
  public void injectMembers(CompanionAppDialog instance) {
    // The provider is asked again on every injection, so whether dialogs share one PlayStoreUtils
    // depends on how that binding is scoped.
    injectPlayStoreUtils(instance, playStoreUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.wearables.CompanionAppDialog.playStoreUtils")
  public static void injectPlayStoreUtils(CompanionAppDialog instance, PlayStoreUtils playStoreUtils) {
    // The field is assigned directly, so it must stay non-private in CompanionAppDialog.
    instance.playStoreUtils = playStoreUtils;
  }
}
