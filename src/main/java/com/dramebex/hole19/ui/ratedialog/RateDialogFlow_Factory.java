/*
 * Builds RateDialogFlow objects from two dependency sources. The factory keeps one Provider for
 * PlayStoreUtils and one for CustomerSupportUtils, and each get() reads both and passes the values
 * to newInstance, which calls the RateDialogFlow constructor.
 */
package com.dramebex.hole19.ui.ratedialog;

import com.dramebex.hole19.ui.utils.CustomerSupportUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.sharedLegacy.utils.playstore.PlayStoreUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateDialogFlow_Factory implements Factory<RateDialogFlow> {
  /**
   * Read again on every get() call, so whether dialogs share one PlayStoreUtils depends on how
   * this Provider is bound.
   */
  public final Provider<PlayStoreUtils> playStoreUtilsProvider;

  public final Provider<CustomerSupportUtils> customerSupportUtilsProvider;

  public RateDialogFlow_Factory(Provider<PlayStoreUtils> playStoreUtilsProvider,
      Provider<CustomerSupportUtils> customerSupportUtilsProvider) {
    this.playStoreUtilsProvider = playStoreUtilsProvider;
    this.customerSupportUtilsProvider = customerSupportUtilsProvider;
  }

  @Override
  public RateDialogFlow get() {
    return newInstance(playStoreUtilsProvider.get(), customerSupportUtilsProvider.get());
  }

  /**
   * Only wraps the two providers and calls neither, so no dependency is resolved until get().
   */
  public static RateDialogFlow_Factory create(Provider<PlayStoreUtils> playStoreUtilsProvider,
      Provider<CustomerSupportUtils> customerSupportUtilsProvider) {
    return new RateDialogFlow_Factory(playStoreUtilsProvider, customerSupportUtilsProvider);
  }

  /**
   * Construction path for values that are already resolved; get() routes through here so the
   * constructor is called in one place only.
   */
  public static RateDialogFlow newInstance(PlayStoreUtils playStoreUtils,
      CustomerSupportUtils customerSupportUtils) {
    return new RateDialogFlow(playStoreUtils, customerSupportUtils);
  }
}
