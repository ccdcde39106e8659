/*
 * In kind 3, feeds a batch of edit commands through an EditProcessor and passes the resulting
 * value on. Otherwise forwards the argument to the function in first and returns its result.
 */
package app.account

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor

/**
 * One function object picked by kind. Kind 3 is the edit-command callback of a legacy text field's
 * input session: the edit processor in first applies the commands and onValueChange (second) gets
 * the new value. Any other kind hands its argument on to the function in first; the account
 * deletion (SocialViewModel.deleteAccount) passes its outcome callback so.
 */
class CallbackLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            3 -> {
                val processor = first as EditProcessor
                val onValueChange = second as (Any?) -> Any?
                onValueChange(processor.apply(value as List<EditCommand>))
                // Kind 3 always returns Unit, whatever onValueChange returns.
                Unit
            }
            else -> (first as (Any?) -> Any?).invoke(value)
        }
    }
}
