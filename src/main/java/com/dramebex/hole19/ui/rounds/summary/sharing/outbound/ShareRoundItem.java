/*
 * Declares ShareRoundItem, an interface with no members that implementers share only as a common
 * type.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

public interface ShareRoundItem {
}
