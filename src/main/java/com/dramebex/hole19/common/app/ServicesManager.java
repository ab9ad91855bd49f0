/*
 * Contract for scheduling an onboarding round notification at scheduledDate, a long whose unit the
 * interface leaves to implementations.
 */
package com.dramebex.hole19.common.app;

public interface ServicesManager {
  void scheduleOnBoardingRoundNotificationService(long scheduledDate);
}
