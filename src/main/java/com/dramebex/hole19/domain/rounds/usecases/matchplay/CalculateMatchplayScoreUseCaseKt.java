/*
 * Declares an empty final class with no fields or methods.
 */
package com.dramebex.hole19.domain.rounds.usecases.matchplay;

public final class CalculateMatchplayScoreUseCaseKt {
}
