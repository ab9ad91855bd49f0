/*
 * Fills three fields of an existing MoreFragment: its rate-dialog flow, its companion
 * discoverability and its customer-support helper. The injector keeps one provider per field.
 * injectMembers asks each provider for its value and hands it to a static setter that writes the
 * field directly. For that reason those fields must stay accessible from this package and keep the
 * names recorded in the InjectedFieldSignature annotations. The static setters can also be called
 * one at a time with values the caller already holds.
 */
package com.dramebex.hole19.ui.home.more;

import com.dramebex.hole19.ui.home.CompanionDiscoverability;
import com.dramebex.hole19.ui.ratedialog.RateDialogFlow;
import com.dramebex.hole19.ui.utils.CustomerSupportUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  public final Provider<RateDialogFlow> dialogFlowProvider;

  public final Provider<CompanionDiscoverability> companionDiscoverabilityProvider;

  public final Provider<CustomerSupportUtils> customerSupportUtilsProvider;

  public MoreFragment_MembersInjector(Provider<RateDialogFlow> dialogFlowProvider,
      Provider<CompanionDiscoverability> companionDiscoverabilityProvider,
      Provider<CustomerSupportUtils> customerSupportUtilsProvider) {
    this.dialogFlowProvider = dialogFlowProvider;
    this.companionDiscoverabilityProvider = companionDiscoverabilityProvider;
    this.customerSupportUtilsProvider = customerSupportUtilsProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<RateDialogFlow> dialogFlowProvider,
      Provider<CompanionDiscoverability> companionDiscoverabilityProvider,
      Provider<CustomerSupportUtils> customerSupportUtilsProvider) {
    return new MoreFragment_MembersInjector(dialogFlowProvider, companionDiscoverabilityProvider, customerSupportUtilsProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Fields are set in a fixed order: dialog flow, then companion discoverability, then customer
    // support utils. Each provider is read exactly once per call.
    injectDialogFlow(instance, dialogFlowProvider.get());
    injectCompanionDiscoverability(instance, companionDiscoverabilityProvider.get());
    injectCustomerSupportUtils(instance, customerSupportUtilsProvider.get());
  }

  /**
   * The value passed in is stored on the fragment as is, with no check.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.home.more.MoreFragment.dialogFlow")
  public static void injectDialogFlow(MoreFragment instance, RateDialogFlow dialogFlow) {
    instance.dialogFlow = dialogFlow;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.home.more.MoreFragment.companionDiscoverability")
  public static void injectCompanionDiscoverability(MoreFragment instance,
      CompanionDiscoverability companionDiscoverability) {
    instance.companionDiscoverability = companionDiscoverability;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.home.more.MoreFragment.customerSupportUtils")
  public static void injectCustomerSupportUtils(MoreFragment instance,
      CustomerSupportUtils customerSupportUtils) {
    instance.customerSupportUtils = customerSupportUtils;
  }
}
