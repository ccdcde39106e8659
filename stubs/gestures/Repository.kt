/* Stand-in name for Compose foundation's ScrollableState, which StateMachineBody kind 6 stops (app.crash.report.FlowBuilder.execute). */
package gestures

typealias Repository = androidx.compose.foundation.gestures.ScrollableState
