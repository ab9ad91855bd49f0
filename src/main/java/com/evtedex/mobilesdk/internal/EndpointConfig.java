/*
 * Supplies an auction URL, a status URL and an account id.
 */
package com.evtedex.mobilesdk.internal;

public interface EndpointConfig {
    String getAuctionUrl();

    String getStatusUrl();

    String getAccountId();
}
