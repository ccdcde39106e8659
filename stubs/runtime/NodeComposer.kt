/* Stand-in name for Compose's Composer as ActionIconContent casts it: the wrapper runtime.Composer. */
package runtime

typealias NodeComposer = Composer
