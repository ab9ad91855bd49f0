package com.evtedex.mobilesdk;

public final class R {
   public static final class drawable {
      public static int more_vert_24px = 2131231652;
      public static int o1_logo_flat = 2131231705;
   }
}
