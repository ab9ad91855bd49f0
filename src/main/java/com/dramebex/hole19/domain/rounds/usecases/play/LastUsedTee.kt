/*
 * Holds a nullable tee alongside a fallback tee that is always present.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee

class LastUsedTee(val tee: CourseTee?, val fallback: CourseTee)
