/*
 * Declares the injection entry point for RoundInviteQRCodeActivity and installs it into the
 * activity component; Hilt_RoundInviteQRCodeActivity.inject casts its component to this type and
 * calls the single method.
 */
package com.dramebex.hole19.ui.rounds.play.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = RoundInviteQRCodeActivity.class)
public interface RoundInviteQRCodeActivity_GeneratedInjector {
    void injectRoundInviteQRCodeActivity(RoundInviteQRCodeActivity roundInviteQRCodeActivity);
}
