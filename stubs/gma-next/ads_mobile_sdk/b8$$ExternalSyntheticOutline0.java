// Stand-in for an R8 outline class of the next-gen Google Mobile Ads SDK, which no registry here serves. Its one
// caller (StringUtils2.findIndexInRange) names what it does: the index where the string ends, kept within the
// range [start, end].
package ads_mobile_sdk;

public final class b8$$ExternalSyntheticOutline0 {
    private b8$$ExternalSyntheticOutline0() {}

    public static int m(String str, int start, int end) {
        return Math.max(start, Math.min(str.length(), end));
    }
}
