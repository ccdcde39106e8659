/* Stand-in name for compose-foundation's context-menu state as ScreenLambda kind 3 passes it on (a dead library variant). */
package r

class c_2
