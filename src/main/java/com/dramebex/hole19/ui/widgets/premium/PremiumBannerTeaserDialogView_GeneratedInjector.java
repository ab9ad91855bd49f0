/*
 * Entry point, installed in the view component, through which PremiumBannerTeaserDialogView
 * receives its injected members.
 */
package com.dramebex.hole19.ui.widgets.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumBannerTeaserDialogView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PremiumBannerTeaserDialogView_GeneratedInjector {
  /**
   * Implemented by the view component; Hilt_PremiumBannerTeaserDialogView.inject() calls it.
   */
  void injectPremiumBannerTeaserDialogView(
      PremiumBannerTeaserDialogView premiumBannerTeaserDialogView);
}
