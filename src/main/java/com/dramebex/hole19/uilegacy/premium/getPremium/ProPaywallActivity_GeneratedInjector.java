/*
 * Hilt entry point installed in the activity component. Hilt_ProPaywallActivity.inject casts its
 * component to this interface and calls injectProPaywallActivity once to fill the activity's
 * members.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProPaywallActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ProPaywallActivity_GeneratedInjector {
    void injectProPaywallActivity(ProPaywallActivity proPaywallActivity);
}
