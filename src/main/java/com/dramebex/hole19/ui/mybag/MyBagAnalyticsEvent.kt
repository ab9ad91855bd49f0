/*
 * Analytics events for the bag screen. Open records which screen the bag was opened from.
 */
package com.dramebex.hole19.ui.mybag

import com.dramebex.hole19.analytics.MyBagFromScreen

sealed interface MyBagAnalyticsEvent {
    data class Open(val fromScreen: MyBagFromScreen) : MyBagAnalyticsEvent
}
