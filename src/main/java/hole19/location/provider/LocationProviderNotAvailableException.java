/*
 * Checked exception carrying nothing but its type, with no message set.
 */
package hole19.location.provider;

public final class LocationProviderNotAvailableException extends Exception {
}
