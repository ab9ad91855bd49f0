/*
 * Holds one shared composable lambda that lays out a column padded by the screen spacing. The
 * column holds a tour card filled with the plan-tour header, title and description strings. Its
 * two click handlers are stateless lambdas that do nothing, and they are stored with remember so
 * recomposition passes the same objects. The column is emitted inline: the composer creates or
 * reuses a UI node and sets its measure policy, composition locals, key hash and modifier. It then
 * emits the card as the node's child and closes the node.
 */
package com.dramebex.hole19.ui.performance.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dramebex.hole19.R;

import hole19.design.compose.theme.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$PerformanceTourCardKt {
    @NotNull
    public static final ComposableSingletons$PerformanceTourCardKt INSTANCE = new ComposableSingletons$PerformanceTourCardKt(0);

    /**
     * Built once at class load with a fixed key, so every use shares one lambda instance rather
     * than allocating one per composition.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$1721527866 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(1721527866, false, new ComposableSingletons$PerformanceTourCardKt$$ExternalSyntheticLambda2(0));

    public ComposableSingletons$PerformanceTourCardKt() {
    }

    public ComposableSingletons$PerformanceTourCardKt(int i) {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_1721527866$lambda$0(Composer composer_, int $changed) {
        // The low two bits of $changed equal to 2 let an unchanged call skip and reuse its prior
        // output.
        if (composer_.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1721527866, $changed, -1, "com.dramebex.hole19.ui.performance.home.ComposableSingletons$PerformanceTourCardKt.lambda$1721527866.<anonymous> (PerformanceTourCard.kt:150)");
            }
            // Horizontal padding comes first and vertical padding second, both taken from
            // Spacing.Screen.
            Modifier paddedModifier = PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Spacing.Screen.horizontal, Spacing.Screen.verticalSmall);
            Arrangement.Vertical verticalArrangement = Arrangement.Top;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.Start, composer_, 0);
            // The composite key hash is a long; hashing it down to an int gives the type the
            // key-hash setter takes.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer_, 0));
            CompositionLocalMap localMap = composer_.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer_, paddedModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.Constructor;
            // A UI node can only be emitted with an applier. Without one, invalidApplier() is
            // called and the throw ends the method.
            if (composer_.getApplier() != null) {
                composer_.startReusableNode();
                // When inserting, a new node is created from the factory; otherwise the node
                // already at this position is reused.
                if (composer_.getInserting()) {
                    composer_.createNode(nodeFactory);
                } else {
                    composer_.useNode();
                }
                // The set calls write a value only when inserting or when it differs from the
                // stored one. init_impl writes the key hash only on first creation.
                Updater.set_impl_2(composer_, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                Updater.set_impl_2(composer_, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                Updater.init_impl_2(composer_, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
                Updater.reconcile_impl(composer_, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion);
                Updater.set_impl_2(composer_, materializedModifier, ComposeUiNode.Companion.SetModifier);
                String stringResource = StringResources_androidKt.stringResource(R.string.performance_planTour_cardHeader, composer_, 0);
                String stringResource2 = StringResources_androidKt.stringResource(R.string.performance_planTour_cardTitle, composer_, 0);
                String stringResource3 = StringResources_androidKt.stringResource(R.string.performance_planTour_cardDescription, composer_, 0);
                // rememberedValue returns Empty on the first composition. The handler is then
                // created once and stored, so later passes reuse it.
                Object value = composer_.rememberedValue();
                if (value == Composer.Companion.Empty) {
                    value = new ComposableSingletons$PerformanceTourCardKt$$ExternalSyntheticLambda0();
                    composer_.updateRememberedValue(value);
                }
                Function0<Unit> onSecondaryAction = (Function0) value;
                Integer titlePrimaryAction = Integer.valueOf(R.string.performance_planTour_primaryActionText);
                Object value2 = composer_.rememberedValue();
                if (value2 == Composer.Companion.Empty) {
                    value2 = new ComposableSingletons$PerformanceTourCardKt$$ExternalSyntheticLambda1();
                    composer_.updateRememberedValue(value2);
                }
                // The card is emitted while the column node is still open, so it becomes that
                // column's child.
                PerformanceTourCardKt.PerformanceTourCard(stringResource, stringResource2, stringResource3, null, onSecondaryAction, titlePrimaryAction, (Function0) value2, null, composer_, 1597440, 136);
                // Closes the node opened by startReusableNode; the two calls must stay paired.
                composer_.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer_.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the secondary action; it returns Unit with no side effect.
     */
    public static final Unit lambda_1721527866$lambda$0$0$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the action passed after the primary action title; it also does nothing.
     */
    public static final Unit lambda_1721527866$lambda$0$0$1$0() {
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1721527866$hole19_app_5_51_1_release() {
        return lambda$1721527866;
    }
}
