/*
 * Stand-in name for Compose's Composer, as the compiled-looking classes cast it (`runtime.Composer`,
 * `t0.e0_2`). It wraps the real androidx Composer that Compose hands out and passes every call on to
 * it, so the real Compose runtime does the work. Java, because Kotlin lets no class outside Compose
 * implement its sealed Composer interface.
 */
package runtime;

import kotlin.jvm.functions.Function2;

public final class Composer implements androidx.compose.runtime.Composer, t0.e0_2, GroupComposer, UiComposer {
    public final androidx.compose.runtime.Composer real;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    /** The wrapper for a composer handed out by real Compose, or the wrapper itself. */
    public static Composer of(Object composer) {
        return composer instanceof Composer ? (Composer) composer : new Composer((androidx.compose.runtime.Composer) composer);
    }

    /** A compiled-looking body (composer, changed) as a block real Compose can call with its own composer. */
    public static Function2<Object, Object, Object> block(Function2<Object, Object, Object> body) {
        return (composer, changed) -> body.invoke(of(composer), changed);
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return O(flags, parametersChanged);
    }

    // The names ContentLambda calls: skipping(flags, changed) = shouldExecute, end(isNode) = p.
    public boolean skipping(int flags, boolean parametersChanged) {
        return O(flags, parametersChanged);
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    /** end(isNode) as ActionIconContent calls it: closes the node opened by startReusableNode when true. */
    public void endNode(boolean isNode) {
        p(isNode);
    }

    /** changed(value) for an Int, as ListItemRenderer calls it. */
    public boolean changedInt(int value) {
        return real.changed(value);
    }

    /** The same end(isNode) as HeaderContent calls it. */
    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public androidx.compose.runtime.CompositionLocalMap currentLocals() {
        return real.getCurrentCompositionLocalMap();
    }

    /** The same as currentCompositionLocalMap, as ProfileHeaderContent calls it. */
    public CompositionLocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    /** The current locals typed as HeaderContent declares them. */
    public CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(real.getCurrentCompositionLocalMap());
    }

    @Override public androidx.compose.runtime.Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int p0) { real.startReplaceableGroup(p0); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int p0) { real.startReplaceGroup(p0); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); }
    @Override public void startMovableGroup(int p0, java.lang.Object p1) { real.startMovableGroup(p0, p1); }
    @Override public void endMovableGroup() { real.endMovableGroup(); }
    @Override public void startDefaults() { real.startDefaults(); }
    @Override public void endDefaults() { real.endDefaults(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int p0) { return real.startRestartGroup(p0); }
    /** endRestartGroup, its scope under the holder whose `block` (AccessibilityAwareBox) is updateScope. */
    @Override public t0.ScopeUpdate endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        return scope == null ? null : new t0.ScopeUpdate(scope);
    }
    /** getDefaultsInvalid, as AccessibilityAwareBox calls it. */
    public boolean defaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) { real.insertMovableContent(p0, p1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) { real.insertMovableContentReferences(p0); }
    @Override public void sourceInformation(java.lang.String p0) { real.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, java.lang.String p1) { real.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean p0) { real.deactivateToEndGroup(p0); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); }
    @Override public void startNode() { real.startNode(); }
    @Override public void startReusableNode() { real.startReusableNode(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) { real.createNode(p0); }
    @Override public void useNode() { real.useNode(); }
    @Override public void endNode() { real.endNode(); }
    @Override public void startReusableGroup(int p0, java.lang.Object p1) { real.startReusableGroup(p0, p1); }
    @Override public void endReusableGroup() { real.endReusableGroup(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { real.endToMarker(p0); }
    @Override public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) { real.apply(p0, p1); }
    @Override public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) { return real.joinKey(p0, p1); }
    @Override public java.lang.Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object p0) { real.updateRememberedValue(p0); }
    @Override public boolean changed(java.lang.Object p0) { return real.changed(p0); }
    @Override public boolean changed(boolean p0) { return real.changed(p0); }
    @Override public boolean changed(char p0) { return real.changed(p0); }
    @Override public boolean changed(byte p0) { return real.changed(p0); }
    @Override public boolean changed(short p0) { return real.changed(p0); }
    @Override public boolean changed(int p0) { return real.changed(p0); }
    @Override public boolean changed(float p0) { return real.changed(p0); }
    @Override public boolean changed(long p0) { return real.changed(p0); }
    @Override public boolean changed(double p0) { return real.changed(p0); }
    @Override public boolean changedInstance(java.lang.Object p0) { return real.changedInstance(p0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope p0) { real.recordUsed(p0); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) { real.recordSideEffect(p0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) { return real.consume(p0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) { real.startProviders(p0); }
    @Override public void endProviders() { real.endProviders(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) { real.startProvider(p0); }
    @Override public void endProvider() { real.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return real.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
