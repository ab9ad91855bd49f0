/*
 * Collects course picker side effects for the settings fragment; if a new effect arrives while the
 * previous one is still being handled, that handling is cancelled.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSetupSettingsFragment.collectCoursePickerEffects(source: Flow<CoursePickerSideEffect>) {
    source.collectLatest { effect -> handleCoursePickerEffect(effect) }
}
