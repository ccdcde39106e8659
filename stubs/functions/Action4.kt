/* Stand-in name for Kotlin's four-argument function type (DiscoverItemContent's name for it): the lazy-list item body type. */
package functions

interface Action4 : ItemLambda
