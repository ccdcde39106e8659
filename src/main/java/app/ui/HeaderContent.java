/*
 * Composable bodies for a section header, chosen by constructor. Variant 0 re-invokes
 * AccountScreensKt.sectionHeader with the captured title and content under fixed flags. Variant 1
 * emits a full-width row with vertically centered children: the captured content, a spacer 10
 * wide, then the title as bold 17sp text.
 */
package app.ui;

import kotlin.Unit;
import app.accessibility.TextFieldDefaults;
import app.sync.tasks.AlignmentSet;
import app.sync.tasks.ModifierMaterializer;
import app.sync.tasks.UiModifier;
import dispatch.ComposableContent;
import font.Weight;
import layout.Arrangement;
import layout.FillModifier;
import layout.Modifiers;
import layout.RowArrangements;
import layout.RowMeasurePolicies;
import layout.RowMeasurePolicy;
import node.NodeConstructor;
import node.NodeUpdaters;
import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionLocalMap;
import units.TextUnits;

public final class HeaderContent implements functions.ContentLambda {
    public final int caseIndex;
    public final ComposableContent contentLambda;
    public final String title;

    /**
     * Argument order picks the variant: content first selects case 1. The other constructor
     * selects case 0 and ignores its int.
     */
    public HeaderContent(ComposableContent contentLambda, String title) {
        this.caseIndex = 1;
        this.contentLambda = contentLambda;
        this.title = title;
    }

    public HeaderContent(String title, ComposableContent contentLambda, int unused) {
        this.caseIndex = 0;
        this.title = title;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes the constant 55 through updateChangedFlags instead of the incoming value,
                // which is only unboxed.
                int composeCode = ComposerUpdater.updateChangedFlags(55);
                AccountScreensKt.sectionHeader(title, contentLambda, composer, composeCode);
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) composerArg;
                int value = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute(value & 1, (value & 3) != 2)) {
                    FillModifier defaultModifier = Modifiers.fillMaxWidth;
                    // The row lays children out from the start edge and centers them vertically.
                    RowMeasurePolicy layoutPolicy = RowMeasurePolicies.rowMeasurePolicy(RowArrangements.start, AlignmentSet.centerVertically, composer2, 54);
                    // Long.hashCode folds the 64-bit compound key into an int by XORing its high
                    // and low halves; the node stores the result as its key hash.
                    int hashId = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap compositionModifier = composer2.currentCompositionLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(defaultModifier, composer2);
                    NodeConstructor factory = NodeUpdaters.factory;
                    // startReusableNode must come before createNode or useNode. On first insertion
                    // a node is built from the factory; after that the existing node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // These setters run only after the node exists. They apply the measure policy,
                    // the locals and the key hash before initNode, then set the modifier.
                    ComposerUpdater.set(layoutPolicy, composer2, NodeUpdaters.setMeasurePolicy);
                    ComposerUpdater.set(compositionModifier, composer2, NodeUpdaters.setLocalMap);
                    ComposerUpdater.set(hashId, composer2, NodeUpdaters.setCompositeKeyHash);
                    ComposerUpdater.applyUpdate(composer2, NodeUpdaters.initNode);
                    ComposerUpdater.set(modifier, composer2, NodeUpdaters.setModifier);
                    Integer count = 0;
                    // Children are emitted into the open node before the matching endGroup below,
                    // and the content receives changed flags of 0.
                    contentLambda.invoke(composer2, count);
                    Arrangement.spacer(Modifiers.width(10), composer2);
                    long resource = TextUnits.sp(17);
                    Weight sportStyle = Weight.bold;
                    TextFieldDefaults.text(title, null, 0L, resource, null, sportStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262062);
                    // Closes the node group opened by startReusableNode; without it the
                    // composition's groups would be unbalanced.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
