/*
 * The restart scope as compiled code gets it from t0.e0_2.r() and runtime.Composer.endRestartGroup()
 * (Compose's endRestartGroup): setting `d` or `block` to a body (composer, changed) is the real
 * ScopeUpdateScope.updateScope with that body, handed the composer as the wrapper that compiled bodies
 * cast to.
 */
package t0

import androidx.compose.runtime.ScopeUpdateScope

@Suppress("UNCHECKED_CAST")
class ScopeUpdate(private val real: ScopeUpdateScope) : ScopeUpdateScope {
    var d: Any? = null
        set(value) {
            field = value
            val body = value as Function2<Any?, Any?, Any?>
            real.updateScope { composer, changed -> body.invoke(runtime.Composer.of(composer), changed) }
        }

    var block: ((runtime.Composer, Int) -> Unit)? = null
        set(value) {
            field = value
            val body = value!!
            real.updateScope { composer, changed -> body(runtime.Composer.of(composer), changed) }
        }

    override fun updateScope(block: (androidx.compose.runtime.Composer, Int) -> Unit) = real.updateScope(block)
}
