/*
 * Click handler for the single-name preview row, which only returns Unit.
 */
package com.dramebex.hole19.ui.social.common.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnClickAndroidPhone implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
