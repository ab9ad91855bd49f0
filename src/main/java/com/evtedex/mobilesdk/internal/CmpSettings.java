/*
 * Immutable holder of four consent flags, with value equality, a hash built from all four and a
 * readable text form; nothing else is computed from the flags.
 */
package com.evtedex.mobilesdk.internal;

public final class CmpSettings {
    public final boolean isPresent;
    public final boolean userConsentedToCI;
    public final boolean gdprApplies;
    public final boolean consentedToAllPurposes;

    public CmpSettings(boolean isPresent, boolean userConsentedToCI, boolean gdprApplies, boolean consentedToAllPurposes) {
        this.isPresent = isPresent;
        this.userConsentedToCI = userConsentedToCI;
        this.gdprApplies = gdprApplies;
        this.consentedToAllPurposes = consentedToAllPurposes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof CmpSettings)) {
            return false;
        }

        CmpSettings other = (CmpSettings) o;

        // Fields are compared in declaration order and the first mismatch ends the check; all four
        // must match for true.
        if (isPresent != other.isPresent) {
            return false;
        }
        if (userConsentedToCI != other.userConsentedToCI) {
            return false;
        }
        if (gdprApplies != other.gdprApplies) {
            return false;
        }
        if (consentedToAllPurposes != other.consentedToAllPurposes) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over Boolean.hashCode values (1231 for true, 1237 for
        // false); with all four false the result is ((1237*31+1237)*31+1237)*31+1237 = 38079808.
        int result = Boolean.hashCode(isPresent) * 31;
        result = (result + Boolean.hashCode(userConsentedToCI)) * 31;
        result = (result + Boolean.hashCode(gdprApplies)) * 31;
        return Boolean.hashCode(consentedToAllPurposes) + result;
    }

    @Override
    public final String toString() {
        boolean isPresent = this.isPresent;
        boolean userConsentedToCI = this.userConsentedToCI;
        boolean gdprApplies = this.gdprApplies;
        boolean consentedToAllPurposes = this.consentedToAllPurposes;
        StringBuilder sb = new StringBuilder();
        // The text starts with the label CMPSettings, not the class name, and then lists each flag
        // as name=value.
        sb.append("CMPSettings(isPresent=");
        sb.append(isPresent);
        sb.append(", userConsentedToCI=");
        sb.append(userConsentedToCI);
        sb.append(", gdprApplies=");
        sb.append(gdprApplies);
        sb.append(", consentedToAllPurposes=");
        sb.append(consentedToAllPurposes);
        sb.append(")");
        return sb.toString();
    }
}
