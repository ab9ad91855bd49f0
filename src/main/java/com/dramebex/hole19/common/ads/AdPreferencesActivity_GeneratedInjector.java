/*
 * Entry point installed in the activity component; Hilt_AdPreferencesActivity.inject() casts its
 * generated component to this interface and calls it to fill the activity's injected fields.
 */
package com.dramebex.hole19.common.ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdPreferencesActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AdPreferencesActivity_GeneratedInjector {
  void injectAdPreferencesActivity(AdPreferencesActivity adPreferencesActivity);
}
