/*
 * Hilt entry point in the view component; Hilt_PremiumStatusView casts its component to this type,
 * so one call injects all fields of a PremiumStatusView.
 */
package com.dramebex.hole19.uilegacy.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumStatusView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PremiumStatusView_GeneratedInjector {
  void injectPremiumStatusView(PremiumStatusView premiumStatusView);
}
