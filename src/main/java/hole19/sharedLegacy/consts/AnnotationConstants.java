/*
 * Holds two string constants naming warnings for suppression annotations.
 */
package hole19.sharedLegacy.consts;

public final class AnnotationConstants {
    public final static String SUPPRESS_UNCHECKED = "unchecked";
    public final static String SUPPRESS_UNUSED_DECLARATION = "UnusedDeclaration";
}
