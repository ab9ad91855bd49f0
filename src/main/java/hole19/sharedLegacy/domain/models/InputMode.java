package hole19.sharedLegacy.domain.models;

import org.jetbrains.annotations.NotNull;

/**
 * How a round is played: simple score input, advanced (shot by shot) input, GPS only with no
 * scoring, or only the handicap score. The key is the value stored locally and sent to the server.
 */
public enum InputMode {
    SIMPLE_INPUT("simple_input"),
    ADVANCED_INPUT("advanced_input"),
    NO_SCORING("no_scoring"),
    HCP_SCORE("hcp_score");

    @NotNull
    private final String key;

    InputMode(@NotNull String key) {
        this.key = key;
    }

    @NotNull
    public String getKey() {
        return key;
    }

    public boolean isSimpleInput() {
        return this == SIMPLE_INPUT;
    }

    public boolean isAdvancedInput() {
        return this == ADVANCED_INPUT;
    }

    public boolean isNoScoring() {
        return this == NO_SCORING;
    }

    public boolean isHcpScore() {
        return this == HCP_SCORE;
    }

    /**
     * True for the modes that record the strokes of each hole.
     */
    public boolean isScoringMode() {
        return this == SIMPLE_INPUT || this == ADVANCED_INPUT;
    }

    /**
     * The mode whose key (or constant name) is type, ignoring case, or null when none is.
     */
    public static InputMode fromType(String type) {
        if (type == null) return null;
        for (InputMode mode : values()) {
            if (mode.key.equalsIgnoreCase(type) || mode.name().equalsIgnoreCase(type)) {
                return mode;
            }
        }
        return null;
    }

    /**
     * Like {@link #fromType}, with SIMPLE_INPUT for a missing or unknown type.
     */
    @NotNull
    public static InputMode fromTypeOrDefault(String type) {
        InputMode mode = fromType(type);
        return mode != null ? mode : SIMPLE_INPUT;
    }
}
