/*
 * Wraps a call to a_2.a() as a Kotlin Function0; the int constructor ignores its argument.
 */
package com.braze.models.outgoing.event;

import kotlin.jvm.functions.Function0;

public final class a$$ExternalSyntheticLambda6 implements Function0 {
    public a$$ExternalSyntheticLambda6() {
    }

    @Override
    public final Object invoke() {
        return a_2.a();
    }

    public a$$ExternalSyntheticLambda6(int i) {
    }
}
