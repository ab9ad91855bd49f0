/*
 * Maps each PerformanceGameArea to a theme colour for its strokes-gained display. The getter is
 * Composable because it reads colors from the theme, and the exhaustive when needs a new branch
 * for any added area.
 */
@file:JvmName("PerformanceGameAreaKt")

package com.dramebex.hole19.ui.performance.gamebreakdown.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import hole19.design.compose.theme.colors

val PerformanceGameArea.strokesGainedColor: Color
    @Composable
    @JvmName("getStrokesGainedColor")
    get() = when (this) {
        PerformanceGameArea.TeeShots -> colors.highlightsPutts
        PerformanceGameArea.Approach -> colors.highlightsBestHole
        PerformanceGameArea.ShortGame -> colors.statisticsRecovery
        PerformanceGameArea.Putting -> colors.statisticsPutting
    }
