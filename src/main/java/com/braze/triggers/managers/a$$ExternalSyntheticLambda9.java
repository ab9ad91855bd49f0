/*
 * Adapts a_2.a(File) to Kotlin Function1 by casting the untyped argument to File before the call.
 */
package com.braze.triggers.managers;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class a$$ExternalSyntheticLambda9 implements Function1 {
    public a$$ExternalSyntheticLambda9() {
    }

    @Override
    public final Object invoke(Object p0) {
        return a_2.a((File) p0);
    }

    public a$$ExternalSyntheticLambda9(int i) {
    }
}
