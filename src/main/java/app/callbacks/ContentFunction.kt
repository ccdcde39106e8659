package app.callbacks

/**
 * A compiled composable content body: p1 is its scope (or the Scaffold's padding), p2 the composer
 * and p3 the change bits, as Compose calls a `@Composable Scope.() -> Unit`.
 */
interface ContentFunction : Function3<Any?, Any?, Any?, Any?>
