package com.dramebex.hole19.common.app

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Schedules the app's services through the system alarms, with the application context (its
 * factory builds a new one on each request). Nothing asks it for a schedule yet.
 */
class ServiceAlarmScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
)
