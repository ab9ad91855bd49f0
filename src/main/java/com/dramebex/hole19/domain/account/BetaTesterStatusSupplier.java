/*
 * Single-method contract whose implementations answer, as a boolean, whether beta-tester status
 * applies.
 */
package com.dramebex.hole19.domain.account;

public interface BetaTesterStatusSupplier {
    boolean isBetaTester();
}
