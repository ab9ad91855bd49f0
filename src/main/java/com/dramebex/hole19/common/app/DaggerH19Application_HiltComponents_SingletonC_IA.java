/*
 * Empty final class with no members; it declares nothing that other code can call.
 */
package com.dramebex.hole19.common.app;

public final class DaggerH19Application_HiltComponents_SingletonC_IA {}
