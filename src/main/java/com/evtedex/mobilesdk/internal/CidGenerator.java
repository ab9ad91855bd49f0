/*
 * Builds a new id on each call from the id of the server at the given index in the source's
 * settings, a fixed infix, the source's weight and a secure-random UUID. The index must lie within
 * the servers list.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.uuid.Uuid;
import kotlin.uuid.UuidKt;

public final class CidGenerator implements StringResolver {
    public static final CidGenerator INSTANCE = new CidGenerator(0);

    public CidGenerator() {
    }

    @Override
    public final String resolve(int index, ExtendedSource extendedSource) {
        extendedSource.getClass();
        Uuid.Companion.getClass();
        Uuid uuidSecureRandomUuid = UuidKt.secureRandomUuid();
        // Server prefix, source id and a random UUID
        return ((Server) extendedSource.getSettings().servers.get(index)).getId() + "ci-cid-" + extendedSource.getWeight() + "/" + uuidSecureRandomUuid;
    }

    public CidGenerator(int i) {
    }
}
