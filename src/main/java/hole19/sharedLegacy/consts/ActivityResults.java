/*
 * Collects int codes for activity results: five sign-in related codes numbered 1 to 5, then round
 * codes 100 and 102.
 */
package hole19.sharedLegacy.consts;

public final class ActivityResults {
    public static final int FACEBOOK_LOGIN = 1;
    public static final int FACEBOOK_NEW_PERMISSIONS = 2;
    public static final int GOOGLE_CHOOSE_ACCOUNT = 3;
    public static final int GOOGLE_AUTHORIZATION_CODE = 4;
    public static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 5;

    public static final int ROUND_SETUP = 100;
    public static final int MAPPING_REQUEST = 102;
}
