package com.evtedex.mobilesdk.internal;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

/**
 * Bridges the Prebid SDK initialization callback into a suspended coroutine; every outcome resumes
 * the continuation with a PrebidStatus.
 */
public final class PrebidInitListener implements SdkInitializationListener {
    public final SdkInitializer2 context;
    public final CancellableContinuation continuation;

    public PrebidInitListener(SdkInitializer2 sdkInitializer2, CancellableContinuation cancellableContinuationImpl) {
        this.context = sdkInitializer2;
        this.continuation = cancellableContinuationImpl;
    }

    @Override // org.prebid.mobile.rendering.listeners.SdkInitializationListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // A null status fails here with NullPointerException before anything is logged.
        initializationStatus.getClass();
        int ordinal = initializationStatus.ordinal();
        SdkInitializer2 sdkInitializer2 = this.context;
        // Ordinal 0 is success and ordinal 1 a failed server status check; every other ordinal,
        // including ones added later, is logged and reported as Failed.
        switch (ordinal) {
            case 0:
                ((LogUploadManager) sdkInitializer2.getLogger()).logAsync("Prebid SDK initialized successfully!");
                this.continuation.resumeWith(new PrebidStatus(OperationState.Succeeded));
                return;
            case 1:
                String description = initializationStatus.getDescription();
                ((LogUploadManager) sdkInitializer2.getLogger()).logAsync("Prebid Server status checking failed: " + initializationStatus + "\n" + description);
                this.continuation.resumeWith(new PrebidStatus(OperationState.Failed));
                return;
            default:
                String description2 = initializationStatus.getDescription();
                ((LogUploadManager) sdkInitializer2.getLogger()).logAsync("SDK initialization error: " + initializationStatus + "\n" + description2);
                this.continuation.resumeWith(new PrebidStatus(OperationState.Failed));
                return;
        }
    }
}
