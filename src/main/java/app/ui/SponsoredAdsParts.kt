package app.ui

import android.content.Context

/*
 * Names ListContentBuilder kind 0 (the sponsored-ads screen) uses, whose real bodies are not in the
 * build yet. Each throws until its class builds, and then gives way to it:
 * - ScreenHeaderCard is ListingEditor kind 0 (the sponsor-request form card, same fields):
 *   `typealias ScreenHeaderCard = ListingEditor` once ListingEditor.kt builds.
 * - ListItemContent (3 arguments) and EventItemContent are ListItemContent2 (kinds 3 and 2: its
 *   sponsored-ad rows): point ListContentBuilder at ListItemContent2 and alias EventItemContent
 *   to it once ListItemContent2.java builds.
 */

class ScreenHeaderCard(
    val viewModel: SocialViewModel, val businessName: t0.u0_2<Any?>, val headline: t0.u0_2<Any?>,
    val contactEmail: t0.u0_2<Any?>, val adDetails: t0.u0_2<Any?>, val website: t0.u0_2<Any?>,
    val city: t0.u0_2<Any?>, val context: Context, val imageState: t0.u0_2<Any?>, val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw NotImplementedError("ScreenHeaderCard is ListingEditor kind 0, not in the build yet")
}

class ListItemContent(val items: List<*>, val viewModel: SocialViewModel, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        throw NotImplementedError("ListItemContent($kind) is ListItemContent2, not in the build yet")
}

typealias EventItemContent = ListItemContent
