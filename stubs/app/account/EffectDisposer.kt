/* Stand-in for Compose runtime's DisposableEffectResult of the legacy text field's focus effect (nothing to undo here). */
package app.account

class EffectDisposer : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
