/* Stand-in name for a compiled composable lambda (Compose's ComposableLambda), as e1.h builds it. */
package composable

typealias ComposableBody = e1.h
