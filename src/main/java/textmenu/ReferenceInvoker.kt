/*
 * Runs one of several parameterless actions on receiver, with caseId choosing both the action and
 * the type receiver is cast to. Case 0 builds a selection menu, and case 1 sets up a content
 * capture session for a View. Case 2 delivers pending focus events after a focus change. Cases 3
 * to 6 are a lookup and three thread checks. The remaining cases act on the hub view model:
 * clearing the current user, marking or clearing notifications, refreshing, and updating
 * notification status.
 */
package textmenu

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.ViewCompat
import com.google.firebase.auth.FirebaseAuth
import contentcapture.CaptureSessionWrapper
import diagnostics.Checks
import androidx.compose.ui.focus.FocusEventModifierNode
import focus.FocusInvalidator
import focus.FocusStateKind
import focus.FocusTargetNode
import foundation.FocusableNode
import app.ui.HubNotification
import app.ui.SocialViewModel as HubViewModel
import node.LayoutNode
import node.NodeLookup
import androidx.compose.ui.Modifier
import textselect.SelectionState
import threads.ThreadInfo

/**
 * A caseId outside 0 to 11 falls to the last branch, which refreshes just as case 10 does.
 */
class ReferenceInvoker(private val caseId: Int, private val receiver: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                return (receiver as SelectionState).buildMenu()
            }

            1 -> {
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // Content capture importance is set from Android R on, but a session is looked up
                // from Q on. On older versions, or when there is no session, null is returned.
                if (sdk >= Build.VERSION_CODES.R) {
                    ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
                }
                return if (sdk >= Build.VERSION_CODES.Q) {
                    val session: ContentCaptureSession? = view.contentCaptureSession
                    if (session != null) {
                        CaptureSessionWrapper(session, view)
                    } else {
                        null
                    }
                } else
                    null
            }

            2 -> {
                val invalidator = receiver as FocusInvalidator
                // pendingTargets is only checked for the active target, and pendingEvents holds
                // the event nodes still to be notified. Both are emptied at the end whichever
                // branch runs.
                val pendingTargets = invalidator.pendingTargets
                val pendingEvents = invalidator.pendingEvents
                val owner = invalidator.owner
                val activeTarget = owner.activeTarget()
                // With no active target, every pending event node receives Inactive.
                if (activeTarget == null) {
                    // Walk the set's metadata words and mark every occupied slot inactive
                    val elements = pendingEvents.elements
                    val metadata = pendingEvents.metadata
                    // Each metadata Long covers 8 slots of one byte each, and a byte below 128
                    // marks an occupied slot. lastGroup is metadata.size - 2, so 3 words give
                    // groups 0 and 1.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Words for which this test equals the mask are passed over without
                            // visiting any slot.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Below lastGroup, group - lastGroup is negative, its inv is
                                // non-negative and ushr 31 gives 0, so 8 slots are visited. At
                                // lastGroup, inv of 0 is -1 and ushr 31 gives 1, so 7 slots are
                                // visited and the loop then breaks.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventModifierNode).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // An active target found in pendingTargets is invalidated first, so the
                    // focusState read below reflects that update.
                    if (pendingTargets.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val targetState = activeTarget.focusState()
                    // The upward walk requires an attached node; Checks.fail is called otherwise.
                    if (!activeTarget.node.isAttached) {
                        Checks.fail("visitAncestors called on an unattached node")
                    }
                    // The walk starts at the target's own node and climbs parent links within its
                    // layout node's chain. It then continues from the tail of each parent layout
                    // node's chain, skipping chains whose head aggregateKinds has neither the
                    // 0x400 nor the 0x1000 bit.
                    var current: Modifier.Node? = activeTarget.node
                    var layoutNode: LayoutNode? = NodeLookup.layoutNodeOf(activeTarget)
                    var focusDepth = 0
                    while (layoutNode != null) {
                        if (((layoutNode.nodes.head as Modifier.Node).aggregateKinds and 0x1400) != 0) {
                            while (current != null) {
                                val kinds = current.kinds
                                if ((kinds and 0x1400) != 0) {
                                    // focusDepth counts nodes carrying 0x400 met so far, including
                                    // the current one. Event nodes reached at depth 0 or 1 get the
                                    // target's own state, and those higher up get ActiveParent.
                                    // For example, a target node with 0x400 gives depth 1 and the
                                    // next 0x400 ancestor gives depth 2.
                                    if ((kinds and 0x400) != 0) {
                                        focusDepth++
                                    }
                                    if (current is FocusEventModifierNode && pendingEvents.contains(current)) {
                                        if (focusDepth <= 1) {
                                            current.onFocusEvent(targetState)
                                        } else {
                                            current.onFocusEvent(FocusStateKind.ActiveParent)
                                        }
                                        // Removing each notified node keeps the later sweep from
                                        // also sending it Inactive.
                                        pendingEvents.remove(current)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.parentNode()
                        val chain = layoutNode?.nodes
                        current = if (chain != null) chain.tail as Modifier.Node? else null
                    }
                    // Walk the set's metadata words and mark every remaining occupied slot inactive
                    val elements = pendingEvents.elements
                    val metadata = pendingEvents.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventModifierNode).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // resetFocus runs only after all events are sent, and only when no target is
                // active or the root reports Inactive.
                if (owner.activeTarget() == null || owner.root.focusState() == FocusStateKind.Inactive) {
                    owner.resetFocus()
                }
                pendingTargets.clear()
                pendingEvents.clear()
                // scheduled is cleared only after both sets have been emptied.
                invalidator.scheduled = false
                return Unit
            }

            3 -> {
                return FocusTargetNode.ofTarget((receiver as FocusableNode).focusTarget)
            }

            4 -> {
                (receiver as ThreadInfo).javaClass
                // Returns true only on threads whose name starts with the Firebase Background
                // Thread prefix, compared case-sensitively; receiver is only cast.
                val name = Thread.currentThread().name
                return name.startsWith("Firebase Background Thread #", false)
            }

            5 -> {
                (receiver as ThreadInfo).javaClass
                val name = Thread.currentThread().name
                return name.startsWith("Firebase Blocking Thread #", false)
            }

            6 -> {
                (receiver as ThreadInfo).javaClass
                val looper = Looper.getMainLooper()
                // True on any thread other than the main looper's.
                return !looper.isCurrentThread
            }

            7 -> {
                val vm = receiver as HubViewModel
                // The FirebaseAuth calls run before the view model drops its current user, its
                // profile state and its session, in that order.
                val auth: FirebaseAuth = vm.auth
                auth.i()
                val refresher = auth.r
                if (refresher != null) {
                    val scheduler = refresher.b
                    scheduler.d.removeCallbacks(scheduler.e)
                }
                vm.setCurrentUser(null)
                vm.profileState.value = null
                vm.resetSession()
                return Unit
            }

            8 -> {
                val list = (receiver as HubViewModel).notifications
                // Each element is replaced in place by HubNotification.markedRead. Because the
                // loop walks indices, the list must not change size meanwhile.
                val iterator = list.indices.iterator()
                while (iterator.hasNext()) {
                    val index = iterator.nextInt()
                    list[index] = HubNotification.markedRead(list[index])
                }
                return Unit
            }

            9 -> {
                (receiver as HubViewModel).notifications.clear()
                return Unit
            }

            10 -> {
                (receiver as HubViewModel).refresh()
                return Unit
            }

            11 -> {
                val vm = receiver as HubViewModel
                // notificationAuthStatus becomes Muted or Authorized according to
                // notificationsMuted, and only then is syncNotifications called.
                val status = if (vm.notificationsMuted()) "Muted" else "Authorized"
                vm.notificationAuthStatus.value = status
                vm.syncNotifications()
                return Unit
            }

            else -> {
                (receiver as HubViewModel).refresh()
                return Unit
            }
        }
    }
}
