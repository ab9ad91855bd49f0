package hole19.sharedLegacy.utils;

/**
 * The HTTP statuses the app tells apart. NO_INTERNET is 599, the code proxies answer with when
 * the network can't be reached.
 */
public enum HttpStatus {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NO_INTERNET(599);

    private final int code;

    HttpStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isForbidden() {
        return this == FORBIDDEN;
    }

    /**
     * The status with this code, or null for any other code.
     */
    public static HttpStatus valueOf(int code) {
        for (HttpStatus status : values()) {
            if (status.code == code) return status;
        }
        return null;
    }
}
