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
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); }
    @Override public void startMovableGroup(int key, java.lang.Object dataKey) { real.startMovableGroup(key, dataKey); }
    @Override public void endMovableGroup() { real.endMovableGroup(); }
    @Override public void startDefaults() { real.startDefaults(); }
    @Override public void endDefaults() { real.endDefaults(); }
    /**
     * This hands back the real composer, not this wrapper, just as the real startRestartGroup
     * returns itself, so code that goes on with the returned composer leaves the wrapper.
     */
    @Override public androidx.compose.runtime.Composer startRestartGroup(int key) { return real.startRestartGroup(key); }
    /** endRestartGroup, its scope under the holder whose `block` (AccessibilityAwareBox) is updateScope. */
    @Override public t0.ScopeUpdate endRestartGroup() {
        // A null scope stays null. Otherwise each call gives a new t0.ScopeUpdate around the
        // scope, where the real method returns the ScopeUpdateScope itself.
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        return scope == null ? null : new t0.ScopeUpdate(scope);
    }
    /** getDefaultsInvalid, as AccessibilityAwareBox calls it. */
    public boolean defaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> content, java.lang.Object parameter) { real.insertMovableContent(content, parameter); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> references) { real.insertMovableContentReferences(references); }
    @Override public void sourceInformation(java.lang.String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, java.lang.String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); }
    @Override public void startNode() { real.startNode(); }
    @Override public void startReusableNode() { real.startReusableNode(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> factory) { real.createNode(factory); }
    @Override public void useNode() { real.useNode(); }
    @Override public void endNode() { real.endNode(); }
    @Override public void startReusableGroup(int key, java.lang.Object dataKey) { real.startReusableGroup(key, dataKey); }
    @Override public void endReusableGroup() { real.endReusableGroup(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); }
    @Override public <V, T> void apply(V value, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> block) { real.apply(value, block); }
    @Override public java.lang.Object joinKey(java.lang.Object left, java.lang.Object right) { return real.joinKey(left, right); }
    @Override public java.lang.Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(java.lang.Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(java.lang.Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> effect) { real.recordSideEffect(effect); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] values) { real.startProviders(values); }
    @Override public void endProviders() { real.endProviders(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> value) { real.startProvider(value); }
    @Override public void endProvider() { real.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return real.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
