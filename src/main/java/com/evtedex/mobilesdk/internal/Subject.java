package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class Subject {
    @NotNull
    public static final SubjectCompanion Companion = new SubjectCompanion(0);
    public final int allocation;
    public final int configId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subject)) {
            return false;
        }
        Subject subject = (Subject) obj;
        return this.allocation == subject.allocation && this.configId == subject.configId;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.allocation) * 31) + Integer.hashCode(this.configId);
    }

    @Override
    public String toString() {
        int i = this.allocation;
        int i2 = this.configId;
        return "Subject(allocation=" + i + ", config_id=" + i2 + ")";
    }

    /**
     * Deserialization constructor. Bit 0 of i marks allocation as read and bit 1 marks configId.
     * Both are required, so any mask without both bits throws. For example, i = 1 reports configId
     * as missing.
     */
    public Subject(int i, int i2, int i3) {
        if (3 != (i & 3)) {
            SubjectSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 3, SubjectSerializer.descriptor);
            // Never reached, because throwMissingFieldException always throws.
            throw null;
        }
        this.allocation = i2;
        this.configId = i3;
    }
}
