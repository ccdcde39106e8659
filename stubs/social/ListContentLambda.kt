/*
 * Stand-in name for the list body of ContentLambda's last branch (a Surface's content), which
 * nothing in the app builds: it holds its arguments and draws nothing.
 */
package social

class ListContentLambda(val items: List<*>, val countState: Any?, val selection: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
