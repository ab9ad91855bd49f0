// Stand-in for an R8 outline class of the next-gen Google Mobile Ads SDK, which no registry here serves: the shared
// "text, number, text" concatenation that the callers' toString methods use.
package ads_mobile_sdk;

public final class dg$$ExternalSyntheticOutline4 {
    private dg$$ExternalSyntheticOutline4() {}

    public static String m(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
