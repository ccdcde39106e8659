/*
 * The restart scope as compiled code gets it from t0.e0_2.r() (Compose's endRestartGroup): setting
 * `d` to a body (composer, changed) is the real ScopeUpdateScope.updateScope with that body, handed
 * the composer as the wrapper that compiled bodies cast to.
 */
package t0

@Suppress("UNCHECKED_CAST")
class ScopeUpdate(private val real: androidx.compose.runtime.ScopeUpdateScope) {
    var d: Any? = null
        set(value) {
            field = value
            val body = value as Function2<Any?, Any?, Any?>
            real.updateScope { composer, changed -> body.invoke(runtime.Composer.of(composer), changed) }
        }
}
