/*
 * Stand-in name for Compose ui's Placeable.PlacementScope as compiled placement lambdas use it
 * (ItemListLambda kinds 0 and 1): the real scope type, with place and placeRelative (zIndex 0) as
 * statics that hand on to the real ones.
 */
package layout;

public abstract class PlacementScope extends androidx.compose.ui.layout.Placeable.PlacementScope {
    public static void place(androidx.compose.ui.layout.Placeable.PlacementScope scope, androidx.compose.ui.layout.Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }

    public static void placeRelative(androidx.compose.ui.layout.Placeable.PlacementScope scope, androidx.compose.ui.layout.Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0f);
    }
}
