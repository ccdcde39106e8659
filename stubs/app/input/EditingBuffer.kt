/* Stand-in for compose-ui's text-input EditingBuffer: the composition range FinishComposingTextCommand clears (-1 when none). */
package app.input

/**
 * Only the composition range is kept; the real buffer also holds the text, selection and cursor.
 */
class EditingBuffer {
    var compositionStart = -1
    var compositionEnd = -1
}
