/* Stand-in name for androidx.collection's MutableScatterSet: the real class. */
package collection

typealias ObjectSet = androidx.collection.MutableScatterSet<Any?>
