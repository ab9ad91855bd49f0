/*
 * Entry point Hilt installs in the view component. Hilt_FoursomesInputLayout casts its component
 * to this interface and calls the method to fill the layout's injected fields.
 */
package com.dramebex.hole19.ui.rounds.play.input.gamemodes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoursomesInputLayout.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FoursomesInputLayout_GeneratedInjector {
  void injectFoursomesInputLayout(FoursomesInputLayout foursomesInputLayout);
}
