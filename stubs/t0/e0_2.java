/* Stand-in name for Compose's Composer under its short name: its members hand on to the real ones. */
package t0;

import androidx.compose.runtime.Composer;

public interface e0_2 extends Composer, ComposerFields {
    /** Whether a body runs: its parameters changed, or the composer is not skipping. */
    default boolean O(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    default void R() {
        skipToGroupEnd();
    }

    default void W(int key) {
        startReplaceGroup(key);
    }

    /** Compose's end(isNode): closes the node opened by Z() when true, else the group opened by W(). */
    default void p(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }

    // Short names of the Composer's members as compiled code calls them.
    default Object getA() { return getApplier(); }
    default boolean getS() { return getInserting(); }
    /** The compound key hash, zero-extended so that Long.hashCode gives back the Int hash. */
    default long getT() { return getCompoundKeyHash() & 0xFFFFFFFFL; }
    default e0_2 X(int key) { return runtime.Composer.of(startRestartGroup(key)); }
    /** endRestartGroup; the holder's `d = body` is updateScope(body). */
    default ScopeUpdate r() {
        androidx.compose.runtime.ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new ScopeUpdate(scope);
    }
    default Object L() { return rememberedValue(); }
    default void g0(Object value) { updateRememberedValue(value); }
    default boolean f(Object value) { return changed(value); }
    default boolean h(Object value) { return changedInstance(value); }
    default boolean d(int value) { return changed(value); }
    default <T> T j(androidx.compose.runtime.CompositionLocal<T> local) { return consume(local); }
    default androidx.compose.runtime.CompositionLocalMap l() { return getCurrentCompositionLocalMap(); }
    default void Z() { startReusableNode(); }
    default <T> void k(kotlin.jvm.functions.Function0<? extends T> factory) { createNode(factory); }
    default void j0() { useNode(); }
    default boolean y() { return getDefaultsInvalid(); }
    default void T() { startDefaults(); }
    default void q() { endDefaults(); }
}
