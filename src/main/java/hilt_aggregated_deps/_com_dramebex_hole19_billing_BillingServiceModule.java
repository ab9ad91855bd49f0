/*
 * Records for Hilt that the listed billing module is installed into the ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dramebex.hole19.billing.BillingServiceModule"
)
public class _com_dramebex_hole19_billing_BillingServiceModule {
}
