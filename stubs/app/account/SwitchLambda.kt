/* Stand-in for the block that compose-ui runs inside a MeasureSession (MultiCaseLambda case 18 completes the session after it). */
package app.account

import node.MeasureSession

class SwitchLambda(val block: (MeasureSession) -> Unit) : (MeasureSession) -> Unit {
    override fun invoke(session: MeasureSession) = block(session)
}
