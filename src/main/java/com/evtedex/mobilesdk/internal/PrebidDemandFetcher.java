/*
 * Reads the winning bid from a Prebid BidResponse and turns it into a CibBid passed to onBid. The
 * bidder and size come from the bid's targeting map. The client id and per-bidder instance id come
 * from the "ci" object in the response ext. onBid is called at most once per fetch, and only when
 * all five required values are present. Any exception raised while parsing is rethrown to the
 * caller unchanged.
 */
package com.evtedex.mobilesdk.internal;

import com.evtedex.mobilesdk.CIMobileAds;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;
import org.prebid.mobile.rendering.bidding.data.bid.Bid;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.data.bid.Prebid;

public final class PrebidDemandFetcher implements ConfigListener {
   @NotNull
   public final EmptyHolder callback;
   @Nullable
   public final DebugService debugLogger;

   public PrebidDemandFetcher(@NotNull EmptyHolder callback) {
      // The debug service is read once here and may be null, in which case fetchDemand skips the
      // debug log.
      DebugService debugService = CIMobileAds.INSTANCE.getDebugService$hole19_app_5_51_1_release();
      this.callback = callback;
      this.debugLogger = debugService;
   }

   public final void fetchDemand(@Nullable BidResponse bidResponse, @NotNull String adPath, int height, @NotNull Function1<? super CibBid, Unit> onBid) {
      try {
         String message = "Prebid demand fetch for GAM " + adPath;
         System.out.println(message);
         DebugService debugService = this.debugLogger;
         if (debugService != null) {
            LogUploadManager logUploadManager = (LogUploadManager)debugService;
            String debugMessage = "[" + height + "] - Prebid demand fetch for GAM " + adPath;
            logUploadManager.logAsync(debugMessage);
         }

         // A null response is only logged, and onBid is not called.
         if (bidResponse == null) {
            System.out.println("Prebid Bid response null");
         } else {
            Bid winningBid = bidResponse.getWinningBid();
            Prebid prebid;
            HashMap<String, String> targeting;
            String hbBidder = winningBid != null && (prebid = winningBid.getPrebid()) != null && (targeting = prebid.getTargeting()) != null ? targeting.get("hb_bidder") : null;
            String hbSize = winningBid != null && (prebid = winningBid.getPrebid()) != null && (targeting = prebid.getTargeting()) != null ? targeting.get("hb_size") : null;
            // The raw price is divided by 1000, so a price of 2500.0 becomes 2.5.
            Double price = winningBid == null ? null : winningBid.getPrice() / (double)1000;
            String advertiserCurrency = bidResponse.getCur();
            // getJSONObject and get throw JSONException when "ci" or "cid" is missing. The catch
            // below rethrows that exception instead of treating it as an unparsed bid.
            JSONObject jsonData = bidResponse.getExt().getJsonObject().getJSONObject("ci");
            Object clientIdValue = jsonData.get("cid");
            // A cid that is not a String, such as a JSON number, becomes null, so no bid is built.
            String clientId = clientIdValue instanceof String ? (String)clientIdValue : null;
            Object instanceIdValue = null;
            if (hbBidder != null) {
               // The "iid" object is keyed by bidder name. A missing "iid" or a missing entry for
               // this bidder throws rather than yielding null.
               instanceIdValue = jsonData.getJSONObject("iid").get(hbBidder);
            }

            String instanceId = instanceIdValue instanceof String ? (String)instanceIdValue : null;
            CibBid bid;
            // If any required value is null, bid stays null and only "Failed to parse bid" is
            // printed.
            if (hbBidder == null || hbSize == null || price == null || instanceId == null || clientId == null) {
               bid = null;
            } else {
               // parseInt throws NumberFormatException on non-numeric ids, and requireNonNull
               // throws when the response has no currency. Both exceptions reach the caller.
               bid = new CibBid(Integer.parseInt(clientId), hbSize, Objects.requireNonNull(advertiserCurrency), Integer.parseInt(instanceId), hbBidder, price, true);
            }

            if (bid != null) {
               System.out.println("Demand fetched");
               onBid.invoke(bid);
            } else {
               System.out.println("Failed to parse bid");
            }
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }

   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      // Generics erase the cast, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw.
      throw (T)throwable;
   }
}
