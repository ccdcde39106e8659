package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A button's label that depends on the view model. 7: the postal-code lookup, 8: the sponsor form's submit. */
fun ViewModelContent(viewModel: SocialViewModel, kind: Int): @Composable RowScope.() -> Unit = {
    Text(if (kind == 7) (if (viewModel.lookupRunning.value) "Looking up" else "Look up") else if (viewModel.isSponsor()) "Create Ad" else "Send Request")
}
