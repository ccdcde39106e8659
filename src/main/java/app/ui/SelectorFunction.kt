/*
 * Implements one (Any?) -> Any? function whose behaviour is fixed by the kind given at
 * construction: kinds 0 to 14 cast the item to a model type and return its id, some with a prefix,
 * 15 to 19 transform a string, and 21 builds a LazyListState from two numbers.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import java.util.Locale

// Maps an item to a key or a derived value, chosen by kind.
class SelectorFunction(
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, owner: x.k_2) : this(22)

    override operator fun invoke(item: Any?): Any? =
        when (kind) {
            0 -> (item as HubUser).id
            1 -> (item as HubChat).id
            2 -> (item as HubGroup).id
            3 -> (item as HubEvent).id
            4 -> (item as HubUser).id
            5 -> (item as SponsoredAd).id
            6 -> "own-" + (item as SponsoredAd).id
            7 -> (item as SponsoredAd).id
            8 -> (item as HubNotification).id
            9 -> (item as HubPostComment).id
            10 -> "person-" + (item as HubUser).id
            11 -> "group-" + (item as HubGroup).id
            12 -> "event-" + (item as HubEvent).id
            13 -> "post-" + (item as HubPost).id
            14 -> (item as MarketplaceListing).id
            15 -> "@" + (item as String)
            16 -> {
                val value = item as String

                // Leaves blank strings and strings already starting with '- ' unchanged, so the
                // prefix is added only once: 'milk' becomes '- milk', and '- milk' stays as it is.
                if (value.isBlank() || value.startsWith("- ")) {

                    value

                } else {

                    "- $value"

                }
            }
            17 -> {
                item as String
                Unit
            }
            // Upper-cases the first character with Locale.ROOT, and an empty string throws.
            18 -> (item as String).first().toString().uppercase(Locale.ROOT)
            19 -> "@" + (item as String)
            20 -> {
                item as Int
                null
            }
            21 -> {
                val nums = item as List<*>

                val value1 = (nums[0] as Number).toInt()
                val value2 = (nums[1] as Number).toInt()

                LazyListState(value1, value2)
            }
            else -> {
                item as y.o0
                Unit
            }
        }
}
