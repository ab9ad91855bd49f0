/*
 * Holder that cannot be instantiated; registerAllExtensions leaves the registry untouched.
 */
package com.dramebex.hole19.data.models;

public final class User {
    private User() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

}
