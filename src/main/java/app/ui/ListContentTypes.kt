/*
 * Supplies an always-null content type, so lazy lists treat every item as one type. The aliases
 * give the same class the names that different screens use.
 */
package app.ui

/** A lazy list's contentType lambda over a list; these lists give no content type, so every item's is null. */
class ListContentTypes(@JvmField val kind: Int, @JvmField val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The same contentType lambda under the name the requests list uses. */
typealias EventContentTypes = ListContentTypes

/** The same contentType lambda under the names the search's posts (SearchResultsContent) and the marketplace list (ScreenContentRenderer) use. */
typealias PostContentType = ListContentTypes

/**
 * A further name for ListContentTypes, with the same null result for every index.
 */
typealias ContentTypeSelector = ListContentTypes
