/*
 * Hilt entry point in the view component; Hilt_PremiumTeaserCardView casts its component to this
 * type to fill a PremiumTeaserCardView's fields.
 */
package com.dramebex.hole19.uilegacy.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumTeaserCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PremiumTeaserCardView_GeneratedInjector {
  void injectPremiumTeaserCardView(PremiumTeaserCardView premiumTeaserCardView);
}
