/*
 * Entry point installed in ViewComponent; the view's component implements it, which is what makes
 * the cast in Hilt_PremiumBannerTeaserView.inject() succeed.
 */
package com.dramebex.hole19.ui.widgets.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = PremiumBannerTeaserView.class
)
@InstallIn({ViewComponent.class})
@GeneratedEntryPoint
public interface PremiumBannerTeaserView_GeneratedInjector {
   void injectPremiumBannerTeaserView(PremiumBannerTeaserView view);
}
