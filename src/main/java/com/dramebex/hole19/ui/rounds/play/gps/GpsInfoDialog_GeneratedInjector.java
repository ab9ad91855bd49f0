/*
 * Entry point that the fragment-scoped component implements, so Hilt can inject a GpsInfoDialog by
 * calling its single method with the dialog.
 */
package com.dramebex.hole19.ui.rounds.play.gps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GpsInfoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GpsInfoDialog_GeneratedInjector {
  void injectGpsInfoDialog(GpsInfoDialog gpsInfoDialog);
}
