/*
 * An EndpointConfig with constant values: auction and status URLs on one test server host and a
 * fixed account id, shared through INSTANCE.
 */
package com.evtedex.mobilesdk.internal;

public final class TestEndpoints implements EndpointConfig {
    public static final TestEndpoints INSTANCE = new TestEndpoints(0);

    public TestEndpoints() {
    }

    @Override
    public final String getAuctionUrl() {
        return "https://prebid-server-test-j.prebid.org/openrtb2/auction";
    }

    @Override
    public final String getStatusUrl() {
        return "https://prebid-server-test-j.prebid.org/status";
    }

    @Override
    public final String getAccountId() {
        return "0689a263-318d-448b-a3d4-b02e8a709d9d";
    }

    /**
     * Ignores its argument and behaves like the no-argument constructor.
     */
    public TestEndpoints(int i) {
    }
}
