/*
 * Builds the marketplace list: invoke hands its receiver a fixed sequence of sections, then one
 * row per entry of items. Each section is either the shared header, the empty-list notice, or a
 * content lambda passed to h with its own constant first argument and true. The lambdas are given
 * the same MutableState objects, so a value set through one is the value the others read;
 * subtitleState, for one, goes to both a search section and SellItemScreenContent. The companion
 * supplies the card and text-field pieces the form sections draw with.
 */
package app.ui

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import e1.h
/**
 * All states and lists are taken at construction; invoke itself reads only items, whose size
 * decides whether the empty notice appears and how many rows follow.
 */
internal class ScreenContentRenderer(
    private val items: List<Any?>,
    private val titleState: MutableState<Any?>,
    private val subtitleState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val viewModel: MarketplaceViewModel,
    private val primaryTextState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val pageSizeState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val filters: List<Any?>,
    private val sortState: MutableState<Any?>,
    private val queryState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val retryState: MutableState<Any?>,
    private val refreshState: MutableState<Any?>,
    private val context: Context,
    private val activeId: String,
    private val activeTitle: String,
    private val draftState: MutableState<Any?>,
) : Function1<x.f_2, Unit> {
    override fun invoke(lazyColumn: x.f_2): Unit {
        x.f_2.a(
            lazyColumn,
            marketplaceHeader
        )
        // GroupSearchContent sections differ only by their index (10 to 13) and the state they
        // get; no two calls to h here share a first argument.
        x.f_2.a(
            lazyColumn,
            h(
                -1668310582,
                GroupSearchContent(10, titleState),
                true
            )
        )
        x.f_2.a(
            lazyColumn,
            h(
                -1475379381,
                GroupSearchContent(11, subtitleState),
                true
            )
        )
        x.f_2.a(
            lazyColumn,
            h(
                -1282448180,
                GroupSearchContent(12, flagState),
                true
            )
        )
        // FormItemLambda pairs the view model with primaryTextState and pageState; besides it,
        // only SellItemScreenContent and the row renderer also receive the view model.
        x.f_2.a(
            lazyColumn,
            h(
                -1089516979,
                FormItemLambda(
                    viewModel,
                    primaryTextState,
                    pageState
                ),
                true
            )
        )
        x.f_2.a(
            lazyColumn,
            h(
                -896585778,
                GroupSearchContent(13, pageSizeState),
                true
            )
        )
        // MemberListItems is built two ways: with loadingState and items here, and with filters,
        // sortState and 1 in the next section.
        x.f_2.a(
            lazyColumn,
            h(
                -703654577,
                MemberListItems(loadingState, items),
                true
            )
        )
        x.f_2.a(
            lazyColumn,
            h(
                -510723376,
                MemberListItems(filters, sortState, 1),
                true
            )
        )
        // SellItemScreenContent gets the most state of any section, plus context, the active id
        // and title, and 0 as its last argument.
        x.f_2.a(
            lazyColumn,
            h(
                -317792175,
                SellItemScreenContent(queryState, selectionState, errorState, retryState, refreshState, context, viewModel, activeId, activeTitle, subtitleState, draftState, 0),
                true
            )
        )
        // The empty notice comes after every form section and before the rows, so with no items
        // the receiver still gets all sections above and then a row count of zero.
        if (items.isEmpty()) {
            x.f_2.a(lazyColumn, marketplaceEmpty)
        }
        // items.size is the count passed first, and the same items list goes to the key,
        // content-type and row lambdas, so all of them index one list.
        val keySelector = SelectorFunction(14)
        lazyColumn.b(
            items.size,
            c0.b1_2(17, keySelector, items),
            ContentTypeSelector(6, items),
            h(
                802480018,
                ListItemRenderer2(items, viewModel, 2),
                true
            )
        )
    }

    /** The form pieces the marketplace's and the Discover tab's forms (FormItemLambda) call, (…, composer, changed). */
    companion object {
        /** A failed postal-code lookup. */
        @JvmField val errorColor: Long = app.ui.errorColor

        /** Hints under the postal code. */
        @JvmField val mutedColor: Long = MutedTextColor.value.toLong()

        /** A form in a card: [icon] and [title] over [content], a body of the card's column. */
        @JvmStatic fun FormCard(title: String, icon: ImageVector, content: e1.h, composer: Any?, changed: Int) =
            runComposable(composer, 0) {
                // KrewCard is the outer frame; inside it, a column with 14 dp padding keeps the
                // header row and the body 10 dp apart.
                KrewCard {
                    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Header row: icon then title, 8 dp apart and centred vertically; the icon
                        // has a null content description, so accessibility services read only the
                        // title.
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Icon(icon, contentDescription = null)
                            LabelText(title)
                        }
                        // The body is invoked with this Column's scope as receiver, so it is laid
                        // out inside the card below the header.
                        composableBody<@Composable ColumnScope.() -> Unit>(content)(this)
                    }
                }
            }

        /** A text field with its label and leading icon: [renderInputField]; bit 4 of default leaves secure at false. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun FormTextField(
            value: String, onValueChange: yb.c_2<*, *>, label: String, icon: ImageVector, secure: Boolean,
            composer: Any?, changed: Int, default: Int,
        ) = renderInputField(value, onValueChange as (Any?) -> Any?, label, icon, secure, composer, changed, default)
    }
}
