/* Stand-in name for compose-foundation's text-classifier widget kind (TaskCoroutine kind 1, a dead library variant). */
package n0;

public enum ClassifierMode {
    EDIT_TEXT, TEXT_VIEW
}
