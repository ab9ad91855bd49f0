/*
 * Supplies the app-settings viewport filter and one StringFilter configuration for each of six ad
 * formats.
 */
package com.evtedex.mobilesdk.internal;

public interface ConfigProvider {
   ViewPortFilter appSettings();

   StringFilter appOpenConfig();

   StringFilter bannerConfig();

   StringFilter interstitialConfig();

   StringFilter splashConfig();

   StringFilter nativeConfig();

   StringFilter rewardedConfig();
}
