/* Stand-in name for Kotlin's four-argument function type, as lazy-list item bodies (scope, index, composer, changed) implement it. */
package functions

interface ItemLambda : Function4<Any?, Any?, Any?, Any?, Any?>
