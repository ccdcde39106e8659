/*
 * Stand-in for two material3 lambdas of the exposed menu: the anchor's semantics block (built with the expanded
 * flag, its descriptions and the expand action: a drop-down list whose state reads expanded or collapsed, whose
 * description is the toggle description, and whose click runs the action), and the accessibility-state observer's
 * lifecycle callback (kind 24: on ON_RESUME the listener starts listening to the AccessibilityManager).
 */
package app.callbacks

import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.lifecycle.Lifecycle
import app.observe.AccessibilityListener

class ExpandedModifier private constructor(
    private val kind: Int,
    private val expanded: Boolean,
    private val expandedDescription: String?,
    private val collapsedDescription: String?,
    private val toggleDescription: String?,
    private val onClick: (() -> Unit)?,
    private val keyboardController: SoftwareKeyboardController?,
    private val listener: AccessibilityListener?,
    private val manager: AccessibilityManager?,
) : (Any?) -> Unit {
    constructor(
        expanded: Boolean,
        expandedDescription: String,
        collapsedDescription: String,
        toggleDescription: String,
        onClick: () -> Unit,
        keyboardController: SoftwareKeyboardController?,
    ) : this(SEMANTICS, expanded, expandedDescription, collapsedDescription, toggleDescription, onClick, keyboardController, null, null)

    constructor(kind: Int, listener: AccessibilityListener, manager: AccessibilityManager) :
        this(kind, false, null, null, null, null, null, listener, manager)

    override fun invoke(value: Any?) {
        when (kind) {
            SEMANTICS -> with(value as SemanticsPropertyReceiver) {
                role = Role.DropdownList
                stateDescription = (if (expanded) expandedDescription else collapsedDescription)!!
                contentDescription = toggleDescription!!
                onClick {
                    onClick!!()
                    true
                }
            }
            24 -> if (value == Lifecycle.Event.ON_RESUME) listener!!.register(manager!!)
            else -> throw IllegalArgumentException("ExpandedModifier kind $kind")
        }
    }

    private companion object {
        const val SEMANTICS = -1
    }
}
