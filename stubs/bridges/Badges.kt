/*
 * Bridges for the badge parts (ListingDefaults) and the Settings sections: real composables and
 * modifiers whose parameters are inline classes (Color, Dp), reached with plain parameters.
 */
package bridges

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun contentColorFor(backgroundColor: Long): Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong()

fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float) = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

/** material3's ProvideContentColorTextStyle: the content colour, and the text style merged into the current one. */
@Composable
fun provideContentColorTextStyle(contentColor: Long, textStyle: TextStyle, content: @Composable () -> Unit) {
    val merged = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides Color(contentColor.toULong()),
        LocalTextStyle provides merged,
        content = content,
    )
}

/** material3's Surface with the colour as a packed Long and the content as a compiled body. */
@Composable
fun surface(modifier: Modifier?, color: Long, content: @Composable () -> Unit) {
    androidx.compose.material3.Surface(modifier ?: Modifier, color = Color(color.toULong()), content = content)
}

/** material3's TopAppBar: the title, the actions row and the window insets. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun topBar(
    title: @Composable () -> Unit,
    actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    insets: androidx.compose.foundation.layout.WindowInsets,
) {
    androidx.compose.material3.TopAppBar(title = title, actions = actions, windowInsets = insets)
}

/** Observes the owner's lifecycle while composed: each event goes to onEvent; onDispose runs when it leaves. */
@Composable
fun lifecycleObserver(owner: androidx.lifecycle.LifecycleOwner, onEvent: (Any?) -> Any?, onDispose: () -> Any?) {
    androidx.compose.runtime.DisposableEffect(owner) {
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event -> onEvent(event) }
        owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
            onDispose()
        }
    }
}
