/*
 * Dagger members injector that fills four fields of an existing HomeFeedFragment. It holds one
 * Provider per field; injectMembers reads each provider once and passes the value to a matching
 * static helper, which assigns the fragment field directly. The helpers are public and static, so
 * a single field can be set without a full injector, and the direct assignments require those
 * fields to be non-private and reachable from this package.
 */
package com.dramebex.hole19.ui.social.feed.home;

import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.permissions.PhonePermissionsProvider;
import com.dramebex.hole19.ui.rounds.summary.ResolveRoundSummaryDestinationUseCase;
import com.dramebex.hole19.ui.social.friends.InviteFriendDelegateFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * No qualifier is listed, so each dependency is bound by its plain type.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFeedFragment_MembersInjector implements MembersInjector<HomeFeedFragment> {
  // Kept as providers so values are fetched at injection time, once per injectMembers call, not
  // when the injector is built.
  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<PhonePermissionsProvider> permissionsProvider;

  public final Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider;

  public final Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider;

  public HomeFeedFragment_MembersInjector(Provider<QAPreferences> qaPreferencesProvider,
      Provider<PhonePermissionsProvider> permissionsProvider,
      Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider,
      Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider) {
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.permissionsProvider = permissionsProvider;
    this.resolveRoundSummaryDestinationUseCaseProvider = resolveRoundSummaryDestinationUseCaseProvider;
    this.inviteFriendDelegateFactoryProvider = inviteFriendDelegateFactoryProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
  public static MembersInjector<HomeFeedFragment> create(
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<PhonePermissionsProvider> permissionsProvider,
      Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider,
      Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider) {
    return new HomeFeedFragment_MembersInjector(qaPreferencesProvider, permissionsProvider, resolveRoundSummaryDestinationUseCaseProvider, inviteFriendDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFeedFragment instance) {
    // Fields are set in declaration order; if a provider throws, fields after it stay unassigned
    // while earlier ones keep their new values.
    injectQaPreferences(instance, qaPreferencesProvider.get());
    injectPermissionsProvider(instance, permissionsProvider.get());
    injectResolveRoundSummaryDestinationUseCase(instance, resolveRoundSummaryDestinationUseCaseProvider.get());
    injectInviteFriendDelegateFactory(instance, inviteFriendDelegateFactoryProvider.get());
  }

  // The annotation string names the field this method assigns; the assignment itself does not read
  // it.
  @InjectedFieldSignature("com.dramebex.hole19.ui.social.feed.home.HomeFeedFragment.qaPreferences")
  public static void injectQaPreferences(HomeFeedFragment instance, QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }

  // Calling this again replaces the previous value, and nothing checks for null.
  @InjectedFieldSignature("com.dramebex.hole19.ui.social.feed.home.HomeFeedFragment.permissionsProvider")
  public static void injectPermissionsProvider(HomeFeedFragment instance,
      PhonePermissionsProvider permissionsProvider) {
    instance.permissionsProvider = permissionsProvider;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.social.feed.home.HomeFeedFragment.resolveRoundSummaryDestinationUseCase")
  public static void injectResolveRoundSummaryDestinationUseCase(HomeFeedFragment instance,
      ResolveRoundSummaryDestinationUseCase resolveRoundSummaryDestinationUseCase) {
    instance.resolveRoundSummaryDestinationUseCase = resolveRoundSummaryDestinationUseCase;
  }

  // Last field written by injectMembers, so it is set only if the three earlier providers succeed.
  @InjectedFieldSignature("com.dramebex.hole19.ui.social.feed.home.HomeFeedFragment.inviteFriendDelegateFactory")
  public static void injectInviteFriendDelegateFactory(HomeFeedFragment instance,
      InviteFriendDelegateFactory inviteFriendDelegateFactory) {
    instance.inviteFriendDelegateFactory = inviteFriendDelegateFactory;
  }
}
