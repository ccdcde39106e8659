/* Stand-in name for Kotlin's four-argument function type (ListItemContent2's name for it): the lazy-list item body type. */
package functions

interface Action4 : ItemLambda
