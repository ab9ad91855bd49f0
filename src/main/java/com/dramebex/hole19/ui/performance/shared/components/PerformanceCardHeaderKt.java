/*
 * Draws a performance card header as a vertical column: an optional title, then, when showValue is
 * set, the value (or a dash if it is null) followed by an optional description and footnote.
 * PerformanceCardHeader does all the work inside a Compose restart group. It first folds each
 * parameter's change state into a dirty bitmask to decide whether it can skip, then resolves
 * defaults and emits the layout node. The two lambda helpers re-enter their composables when
 * Compose recomposes that scope alone, and the preview shows the header inside the app's preview
 * theme.
 */
package com.dramebex.hole19.ui.performance.shared.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.tooling.preview.Preview;

import hole19.design.compose.theme.H19ColorSchemeKt;
import hole19.design.compose.theme.TypographyKt;
import hole19.design.compose.utils.H19ThemePreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Holds only static functions; all state between calls lives in the Composer, not in this class.
 */
public final class PerformanceCardHeaderKt {
    /**
     * The changed argument carries the caller's per-argument change state, a force bit in bit 0
     * then a slot per argument, and defaults has one bit per omitted optional argument (4
     * modifier, 8 description, 0x10 footnote, 0x20 showValue); omitted ones become
     * Modifier.Companion_2, null, null and true.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PerformanceCardHeader(@Nullable String title, @Nullable String value, @Nullable Modifier modifier,
            @Nullable String description, @Nullable String footnote, boolean showValue, @Nullable Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1162618273);
        // Title's slot is bits 1-2; when the caller sent no state for it, the composer compares
        // with the last value and records 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) restartComposer).changed(title) ? 4 : 2) | changed;
        }
        // Same check for value in bits 4-5: 32 means changed, 16 means same.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(value) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        // An omitted modifier is marked as settled (0x180) so it never blocks skipping; the real
        // default is put in later, only if the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            ComposerImpl impl = (ComposerImpl) restartComposer;
            usedModifier = modifier;
            dirty |= impl.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        // Description and footnote follow the same three cases as modifier, in slots 0xc00 and
        // 0x6000.
        int descriptionDefault = defaults & 8;
        String usedDescription;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            usedDescription = description;
        } else if ((changed & 0xc00) == 0) {
            ComposerImpl impl = (ComposerImpl) restartComposer;
            usedDescription = description;
            dirty |= impl.changed(description) ? 2048 : 1024;
        } else {
            usedDescription = description;
        }
        int footnoteDefault = defaults & 0x10;
        String usedFootnote;
        if (footnoteDefault != 0) {
            dirty |= 0x6000;
            usedFootnote = footnote;
        } else if ((changed & 0x6000) == 0) {
            ComposerImpl impl = (ComposerImpl) restartComposer;
            usedFootnote = footnote;
            dirty |= impl.changed(footnote) ? 16384 : 8192;
        } else {
            usedFootnote = footnote;
        }
        // showValue needs no holder variable because the primitive parameter itself is overwritten
        // with true when defaulted.
        int showValueDefault = defaults & 0x20;
        if (showValueDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(showValue) ? 131072 : 65536;
        }
        // Mask 0x12493 picks bit 0 plus the low bit of each slot, and 74898 is that pattern with
        // bit 0 clear. Example: all six arguments unchanged gives 2+16+128+1024+8192+65536 =
        // 74898, so anyChanged is false and the body may be skipped; title reporting 4 instead of
        // 2 breaks the match.
        boolean anyChanged = (0x12493 & dirty) != 74898;
        int forceFlag = dirty & 1;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        // Runs the body when something changed or forceFlag is set; otherwise the content emitted
        // last time is kept through skipToGroupEnd.
        if (impl.shouldExecute(anyChanged, forceFlag)) {
            // Defaults are resolved here rather than above, so a skipped call never computes them.
            if (modifierDefault != 0) {
                usedModifier = Modifier.Companion_2;
            }
            if (descriptionDefault != 0) {
                usedDescription = null;
            }
            if (footnoteDefault != 0) {
                usedFootnote = null;
            }
            if (showValueDefault != 0) {
                showValue = true;
            }
            // Trace start and end are each emitted only while tracing is active, and always as a
            // pair around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1162618273, dirty, -1,
                        "com.dramebex.hole19.ui.performance.shared.components.PerformanceCardHeader (PerformanceCardHeader.kt:24)");
            }
            Arrangement.INSTANCE.getClass();
            Arrangement.Vertical vertical = Arrangement.Top;
            Alignment.Companion_2.getClass();
            // Column layout: children stacked from the top and aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.Start, restartComposer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            PersistentCompositionLocalMap localMap = impl.currentCompositionLocalScope();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, usedModifier);
            ComposeUiNode.Companion_2.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            // A node can only be emitted under an applier; without one invalidApplier throws, so
            // the throw after it is not reached.
            if (impl.applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing one
            // is reused and only the Updater calls below push changed values onto it.
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set_impl_2(restartComposer, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set_impl_2(restartComposer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.init_impl_2(restartComposer, currentCompositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.reconcile_impl(restartComposer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion);
            Updater.set_impl_2(restartComposer, materializedModifier, ComposeUiNode.Companion.SetModifier);
            // Each optional piece sits in its own replace group with a distinct key per branch, so
            // switching between present and absent replaces that slot instead of mixing it up with
            // a neighbour.
            if (title == null) {
                impl.startReplaceGroup(-1570153027);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1570153026);
                TextStyle bold = TypographyKt.getTypography(restartComposer, 0).subhead.bold;
                long greySolid2 = H19ColorSchemeKt.getColors(restartComposer, 0).greySolid2;
                TextOverflow.Companion.getClass();
                // dirty & 0xe forwards title's change bits to Text as the state of its first
                // argument.
                TextKt.Text_Nvy7gAk(title, null, greySolid2, null, 0L, null, null, null, 0L, null, null, 0L,
                        TextOverflow.Ellipsis, false, 2, 0, null, bold, restartComposer, dirty & 0xe, 24960, 110586);
                impl.end(false);
            }
            if (showValue) {
                impl.startReplaceGroup(-1569865005);
                Modifier.Companion companion = Modifier.Companion_2;
                // The same gap of 4 is used above the value and above the description and footnote
                // block.
                float spacing = 4;
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, spacing), restartComposer, 6);
                String shownValue;
                // A null value still shows as "-", so a value line is always drawn when showValue
                // is true.
                if (value == null) {
                    shownValue = "-";
                } else {
                    shownValue = value;
                }
                TextStyle bold = TypographyKt.getTypography(restartComposer, 0).title2.bold;
                TextKt.Text_Nvy7gAk(shownValue, null, H19ColorSchemeKt.getColors(restartComposer, 0).greySolid2, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bold, restartComposer, 0, 0, 131066);
                // The second gap appears only when at least one of description or footnote will
                // follow; for example, description "x" with footnote null still gets it.
                if (usedDescription == null && usedFootnote == null) {
                    impl.startReplaceGroup(-1571052553);
                } else {
                    impl.startReplaceGroup(-1569630118);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, spacing), restartComposer, 6);
                }
                impl.end(false);
                if (usedDescription == null) {
                    impl.startReplaceGroup(-1569541521);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(-1569541520);
                    TextStyle medium = TypographyKt.getTypography(restartComposer, 0).caption2.medium;
                    // dirty >> 9 & 0xe shifts description's slot (bits 10-11) down into the
                    // first-argument position for Text.
                    TextKt.Text_Nvy7gAk(usedDescription, null, H19ColorSchemeKt.getColors(restartComposer, 0).greySolid3, null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, medium, restartComposer, dirty >> 9 & 0xe, 0,
                            131066);
                    impl.end(false);
                }
                if (usedFootnote == null) {
                    impl.startReplaceGroup(-1569323312);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(-1569323311);
                    TextStyle semiBold = TypographyKt.getTypography(restartComposer, 0).caption2.semiBold;
                    // dirty >> 12 & 0xe does the same for footnote's slot in bits 13-14.
                    TextKt.Text_Nvy7gAk(usedFootnote, null, H19ColorSchemeKt.getColors(restartComposer, 0).greySolid4, null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, semiBold, restartComposer, dirty >> 12 & 0xe,
                            0, 131066);
                    impl.end(false);
                }
            } else {
                // With showValue false, description and footnote are not drawn even if given; this
                // empty group is closed by the shared end below.
                impl.startReplaceGroup(-1571052553);
            }
            // Closes either the showValue group or the empty one, then end(true) closes the column
            // node itself.
            impl.end(false);
            impl.end(true);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own; the stored block
        // re-invokes PerformanceCardHeader with the same arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Copies are captured because the lambda needs effectively final values; the original
            // defaults mask is passed as well, so defaults are applied again when the body reruns.
            Modifier finalModifier = usedModifier;
            String finalDescription = usedDescription;
            String finalFootnote = usedFootnote;
            boolean finalShowValue = showValue;
            Function2<Composer, Integer, Unit> block = (recomposer, recomposeChanged) -> PerformanceCardHeader$lambda$1(title,
                    value, finalModifier, finalDescription, finalFootnote, finalShowValue, changed, defaults, recomposer,
                    recomposeChanged);
            ((RecomposeScopeImpl) scopeUpdateScopeEndRestartGroup).block = block;
        }
    }

    public static final Unit PerformanceCardHeader$lambda$1(String title, String value, Modifier modifier, String description,
            String footnote, boolean showValue, int changed, int defaults, Composer composer, int recomposeChanged) {
        // changed | 1 sets the force bit so the rerun does not skip its body.
        PerformanceCardHeader(title, value, modifier, description, footnote, showValue, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void PerformanceCardHeaderPreview(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1834344324);
        // The preview takes no arguments, so it can skip only when the caller reports zero change
        // state.
        boolean anyChanged = changed != 0;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        if (impl.shouldExecute(anyChanged, forceFlag)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1834344324, changed, -1,
                        "com.dramebex.hole19.ui.performance.shared.components.PerformanceCardHeaderPreview (PerformanceCardHeader.kt:70)");
            }
            ComposableSingletons$PerformanceCardHeaderKt.INSTANCE.getClass();
            // Renders the stored preview content lambda inside H19ThemePreview.
            H19ThemePreviewKt.H19ThemePreview_BAq54LU(false, null,
                    ComposableSingletons$PerformanceCardHeaderKt.lambda$307795974, restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            Function2<Composer, Integer, Unit> block = (recomposer, recomposeChanged) -> PerformanceCardHeaderPreview$lambda$0(changed,
                    recomposer, recomposeChanged);
            ((RecomposeScopeImpl) scopeUpdateScopeEndRestartGroup).block = block;
        }
    }

    public static final Unit PerformanceCardHeaderPreview$lambda$0(int changed, Composer composer, int recomposeChanged) {
        // Rerun entry for the preview's restart scope; the force bit makes it draw again.
        PerformanceCardHeaderPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
