/*
 * Returns null as the content type for every index without touching list, so no index is checked
 * against the list's size and kind changes nothing.
 */
package app.ui

/**
 * A lazy list's content type lambda over a list, { index -> contentType(list[index]) }, as
 * LazyColumn's items(list) builds it; merged into one class (kind 7 here). The lists that use it
 * give no contentType of their own, so it is the default { null }: every item is of one type.
 */
class ItemContentType(@JvmField val kind: Int, @JvmField val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
