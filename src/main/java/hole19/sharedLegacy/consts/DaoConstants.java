/*
 * Shares an empty string constant and a boxed Integer index of -1.
 */
package hole19.sharedLegacy.consts;

public final class DaoConstants {
    public final static String EMPTY_STRING = "";
    public final static Integer INVALID_INDEX = -1;
}
