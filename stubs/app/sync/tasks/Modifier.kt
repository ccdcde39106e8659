/* Stand-in name for Compose's Modifier as ProfileHeaderContent declares it: UiModifier (a real Modifier handed on whole) is one. */
package app.sync.tasks

interface Modifier : androidx.compose.ui.Modifier
