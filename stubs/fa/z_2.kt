/* Stand-in name for an outlined MutableCollection.add: d(collection, item) adds the item. */
package fa

object z_2 {
  @JvmStatic fun d(collection: Any?, item: Any?): Boolean = (collection as MutableCollection<Any?>).add(item)
}
