/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.dramebex.hole19.domain.rounds.usecases;

public final class GetMatchplayDataUseCaseKt {
}
