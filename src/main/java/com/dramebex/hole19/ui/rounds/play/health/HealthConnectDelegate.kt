package com.dramebex.hole19.ui.rounds.play.health

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Access to Health Connect (the app named by HEALTH_CONNECT_PACKAGE_NAME) for a round, built with
 * the application context. Only its Dagger factory creates it so far.
 */
class HealthConnectDelegate @Inject constructor(@ApplicationContext private val context: Context)
