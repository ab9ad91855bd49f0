/*
 * Wraps a call to a_2.b() as a Kotlin Function0; both constructors build the same stateless
 * object.
 */
package com.braze.managers;

import kotlin.jvm.functions.Function0;

public final class a$$ExternalSyntheticLambda1 implements Function0 {
    public a$$ExternalSyntheticLambda1() {
    }

    @Override
    public final Object invoke() {
        return a_2.b();
    }

    public a$$ExternalSyntheticLambda1(int i) {
    }
}
