/*
 * Declares a checked exception that adds no fields, constructors or overrides of its own.
 */
package com.mibebex.wcp.api.exceptions;

public final class RequiresUpdateException extends Exception {
}
