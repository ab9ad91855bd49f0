/*
 * An H19Exception subclass whose no-argument constructor passes nulls and a fixed int to the
 * H19Exception constructor.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule;

import com.dramebex.hole19.domain.exceptions.H19Exception;

public final class HandicapNotSetException extends H19Exception {
    public HandicapNotSetException() {
        super();
    }
}
