/*
 * Lets the fragment component inject ChallengeOptInDialog. The component that carries this
 * interface implements the method, which fills the dialog's injected members when called with a
 * dialog instance.
 */
package com.dramebex.hole19.ui.widgets.challenges.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChallengeOptInDialog.class
)
public interface ChallengeOptInDialog_GeneratedInjector {
  void injectChallengeOptInDialog(ChallengeOptInDialog challengeOptInDialog);
}
