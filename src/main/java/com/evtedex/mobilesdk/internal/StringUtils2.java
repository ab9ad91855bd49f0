package com.evtedex.mobilesdk.internal;

import ads_mobile_sdk.b8$$ExternalSyntheticOutline0;

/**
 * Abstract holder for a static helper, so it is never instantiated.
 */
public abstract class StringUtils2 {

  /**
   * Delegates to the ads SDK's outlined helper with the string and both bounds.
   */
  public static int findIndexInRange(String str, int start, int end) {
    
    return b8$$ExternalSyntheticOutline0.m(str, start, end);
  }
}
