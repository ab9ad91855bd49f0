/*
 * Supplies fixed auction and status endpoint addresses for the Prebid server setup; only the
 * account id varies, returned as the publisher id given at construction.
 */
package com.evtedex.mobilesdk.internal;

public final class PrebidServerUrlProvider implements EndpointConfig {
   public final String publisherId;

   public PrebidServerUrlProvider(String publisherId) {
      this.publisherId = publisherId;
   }

   @Override
   public final String getAuctionUrl() {
      return "https://pbs.auction-server.example/openrtb2/auction";
   }

   @Override
   public final String getStatusUrl() {
      return "https://pbs.auction-server.example/status";
   }

   @Override
   public final String getAccountId() {
      return this.publisherId;
   }
}
