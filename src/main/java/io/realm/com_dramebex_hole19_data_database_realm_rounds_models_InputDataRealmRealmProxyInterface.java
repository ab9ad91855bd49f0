/*
 * Declares the Realm accessors for a hole's input data. It pairs a boolean flag with one link to
 * simple input and one to advanced input.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface {
    String realmGet$compoundKey();
    void realmSet$compoundKey(String compoundKey);

    /**
     * The flag and both links are stored as three separate fields. Nothing in these accessors
     * keeps them consistent, so callers set them together.
     */
    boolean realmGet$isSimpleInput();
    void realmSet$isSimpleInput(boolean isSimpleInput);

    SimpleInputDataRealm realmGet$simpleInputData();
    void realmSet$simpleInputData(SimpleInputDataRealm simpleInputData);

    AdvancedInputDataRealm realmGet$advancedInputData();
    void realmSet$advancedInputData(AdvancedInputDataRealm advancedInputData);
}
