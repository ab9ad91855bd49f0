/*
 * Declares the Realm accessors for a note tied to a course and a hole, with its text and update
 * time.
 */
package io.realm;

import java.util.Date;

public interface com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxyInterface {
    String realmGet$compoundId();
    void realmSet$compoundId(String compoundId);

    String realmGet$coursePublicId();
    void realmSet$coursePublicId(String coursePublicId);

    String realmGet$holeId();
    void realmSet$holeId(String holeId);

    int realmGet$holeSequence();
    void realmSet$holeSequence(int holeSequence);

    /**
     * updatedAt is a java.util.Date here, while the round models in this package keep their update
     * times as String.
     */
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date updatedAt);

    String realmGet$text();
    void realmSet$text(String text);
}
