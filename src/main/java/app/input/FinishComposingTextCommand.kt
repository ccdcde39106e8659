/*
 * Ends composition by setting both ends of the buffer's composition range to -1.
 */
package app.input

class FinishComposingTextCommand : EditCommand {
    override fun applyTo(editingBuffer: EditingBuffer) {
        editingBuffer.compositionStart = -1
        editingBuffer.compositionEnd = -1
    }

    /**
     * The command holds no state, so all instances are equal and share one hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int {
        return FinishComposingTextCommand::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}
