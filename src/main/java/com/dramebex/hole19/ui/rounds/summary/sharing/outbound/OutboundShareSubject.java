/*
 * Holds one app-wide stream of OutboundShareEvent built on RxEventSubject, with singleton scope so
 * the component can share it.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import com.dramebex.hole19.common.rx.RxEventSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OutboundShareSubject extends RxEventSubject<OutboundShareEvent> {
    @Inject public OutboundShareSubject() {}

    public OutboundShareSubject(int i) {}
}
