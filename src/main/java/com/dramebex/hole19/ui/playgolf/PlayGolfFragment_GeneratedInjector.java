/*
 * Declares the entry point through which the fragment component fills in a PlayGolfFragment's
 * injected fields when injectPlayGolfFragment is called with that fragment.
 */
package com.dramebex.hole19.ui.playgolf;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayGolfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayGolfFragment_GeneratedInjector {
  void injectPlayGolfFragment(PlayGolfFragment playGolfFragment);
}
