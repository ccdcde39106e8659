/*
 * Stand-in for compose-ui's text-input EditCommand, as FinishComposingTextCommand implements it. The real
 * EditingBuffer keeps its composition range internal to the library, so the command applies to EditingBuffer below.
 */
package app.input

interface EditCommand {
    fun applyTo(editingBuffer: EditingBuffer)
}
