/*
 * Bridges the Prebid SDK initialization callback to a suspended coroutine. When the SDK reports a
 * status, the listener logs it through the AdEngine's logger and resumes the stored continuation
 * with a PrebidStatus of Succeeded or Failed.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class PrebidInitListener implements SdkInitializationListener {
    public final AdEngine context;
    public final CancellableContinuation continuation;

    public PrebidInitListener(AdEngine adEngine, CancellableContinuation cancellableContinuationImpl) {
        this.context = adEngine;
        this.continuation = cancellableContinuationImpl;
    }

    @Override // org.prebid.mobile.rendering.listeners.SdkInitializationListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        initializationStatus.getClass();
        // Only the status's ordinal decides the outcome. Ordinal 0 is success, ordinal 1 is logged
        // as a failed server status check, and any other ordinal is logged as an initialization
        // error; both failure cases resume with Failed.
        int ordinal = initializationStatus.ordinal();
        AdEngine adEngine = this.context;
        switch (ordinal) {
            case 0:
                adEngine.getLogger().logAsync("Prebid SDK initialized successfully!");
                this.continuation.resumeWith(new PrebidStatus(OperationState.Succeeded));
                return;
            case 1:
                // The status and its description go on separate lines of a single log message.
                String description = initializationStatus.getDescription();
                adEngine.getLogger().logAsync("Prebid Server status checking failed: " + initializationStatus + "\n" + description);
                this.continuation.resumeWith(new PrebidStatus(OperationState.Failed));
                return;
            default:
                String description2 = initializationStatus.getDescription();
                adEngine.getLogger().logAsync("SDK initialization error: " + initializationStatus + "\n" + description2);
                this.continuation.resumeWith(new PrebidStatus(OperationState.Failed));
                return;
        }
    }
}
