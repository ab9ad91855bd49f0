/*
 * A checked exception with no message or cause, told apart by its type alone and visible only
 * inside this package.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

final class RoundGroupDeletedException extends Exception {
    public RoundGroupDeletedException() {}
}
