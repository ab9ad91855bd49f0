package com.evtedex.mobilesdk.internal;

/**
 * SdkMarker that carries a RepositoryBundle wherever a marker is expected.
 */
public final class RepositoryBundleMarker implements SdkMarker {
    public final RepositoryBundle source;

    public RepositoryBundleMarker(RepositoryBundle repositoryBundle) {
        this.source = repositoryBundle;
    }
}
