/* Stand-in name for Compose foundation-layout's WindowInsetsHolder, as the inlined incrementAccessors/decrementAccessors read it: app.insets.ViewHolder. */
package insets

typealias ViewHolder = app.insets.ViewHolder<*>
