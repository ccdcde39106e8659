/* Stand-in for an unidentified Compose runtime holder whose owner keeps a retained-values store. */
package platform

interface UiHost {
    val owner: Owner

    interface Owner {
        val valuesStore: Any?
    }
}
