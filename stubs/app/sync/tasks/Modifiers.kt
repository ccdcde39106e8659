/* Stand-in name for Compose ui's Composer.materialize(modifier), as ProfileHeaderContent calls it: the same as ModifierMaterializer. */
package app.sync.tasks

object Modifiers {
    @JvmStatic fun materialize(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) =
        ModifierMaterializer.materialize(modifier, composer)
}
