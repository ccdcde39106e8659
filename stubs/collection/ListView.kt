/* Stand-in for Compose runtime's MutableVector list view (asList()): the vector it shows. */
package collection

interface ListView {
    val vector: Any
}
