/* Stand-in for Compose ui's InputMethodManagerImpl (a library internal): the view whose context gives the InputMethodManager. */
package app.input

interface InputMethodController {
    val view: Any
}
