/*
 * Callbacks for a banner's load success, load failure with an error, impression and click.
 */
package com.evtedex.mobilesdk.ads.banner;

import org.jetbrains.annotations.NotNull;

public interface CIBannerEventListener {
   void bannerLoaded();

   void bannerLoadFailed(@NotNull CIBannerLoadError error);

   void bannerImpression();

   void bannerClicked();
}
