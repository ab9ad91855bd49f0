/*
 * Declares an empty marker interface; implementing it adds no methods.
 */
package hole19.sharedLegacy;

public interface GenericAdapterItem {
}
