package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A button's label that depends on the view model. 8: the sponsor form's submit. */
fun ViewModelContent(viewModel: SocialViewModel, kind: Int): @Composable RowScope.() -> Unit = {
    Text(if (viewModel.isSponsor()) "Create Ad" else "Send Request")
}
