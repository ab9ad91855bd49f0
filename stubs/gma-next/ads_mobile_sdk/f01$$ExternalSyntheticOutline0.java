// Stand-in for an R8 outline class of the next-gen Google Mobile Ads SDK, which no registry here serves: the shared
// "text followed by a number" concatenation that the callers' messages use.
package ads_mobile_sdk;

public final class f01$$ExternalSyntheticOutline0 {
    private f01$$ExternalSyntheticOutline0() {}

    public static String m(String prefix, int value) {
        return prefix + value;
    }
}
