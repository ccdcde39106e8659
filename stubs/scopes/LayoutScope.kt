/* Stand-in name for Compose runtime-saveable's SaverScope, as SwitchComposeLambda's save lambdas cast it. */
package scopes

fun interface LayoutScope : androidx.compose.runtime.saveable.SaverScope
