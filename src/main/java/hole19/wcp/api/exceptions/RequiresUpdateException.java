/*
 * Checked exception with no fields and no message of its own.
 */
package hole19.wcp.api.exceptions;

public final class RequiresUpdateException extends Exception { }
