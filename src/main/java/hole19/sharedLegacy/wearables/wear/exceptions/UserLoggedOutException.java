/*
 * A checked exception with no constructors, fields or message of its own.
 */
package hole19.sharedLegacy.wearables.wear.exceptions;

public final class UserLoggedOutException extends Exception {
}
