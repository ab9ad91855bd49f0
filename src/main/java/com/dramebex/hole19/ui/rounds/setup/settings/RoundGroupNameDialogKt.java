package com.dramebex.hole19.ui.rounds.setup.settings;

/**
 * Holds a compile-time constant; callers inline 40, so changing it requires recompiling them.
 */
public final class RoundGroupNameDialogKt {

	// Max 40 chars for custom round name
	public static final int MAX_ROUND_NAME_LENGTH = 40;
}
