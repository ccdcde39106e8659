/*
 * Handles a tap on one garage vehicle of the signed-in user. Kind 0 moves the tapped vehicle to
 * the front of the user's garage and copies the user with that list and the vehicle's name. It
 * then passes the copy to the view model and saves it. Any other kind applies a HeartbeatTask
 * built from the vehicle through transformCurrentUser, then saves whatever current user results.
 */
package app.ui;

import app.heartbeat.HeartbeatTask;
import java.util.ArrayList;
import java.util.List;
import collections.CollectionExtensions;
import kotlin.Unit;
import functions.ClickCallback;

public final class ReorderAction implements ClickCallback {
    public final int kind;
    public final SocialViewModel store;
    public final GarageVehicle target;

    public ReorderAction(SocialViewModel store, GarageVehicle target, int kind) {
        this.kind = kind;
        this.store = store;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                SocialViewModel vm = store;
                HubUser current = vm.getCurrentUser();

                // With no signed-in user, nothing changes and Unit is still returned.
                if (current != null) {
                    List garage = current.getGarage();
                    int indexToMove = -1;

                    // Vehicles are matched by id with equals, not by identity, and the search
                    // stops at the first match.
                    for (int i = 0; i < garage.size(); i++) {
                        GarageVehicle v = (GarageVehicle) garage.get(i);
                        if (v.getVehicleId().equals(target.getVehicleId())) {
                            indexToMove = i;
                            break;
                        }
                    }

                    // move the selected vehicle to the front of the garage
                    if (indexToMove >= 0) {
                        // For garage [A, B, C] with C tapped, indexToMove is 2 and the list
                        // becomes [C, A, B]. A vehicle already first is removed and put back at 0,
                        // so the order stays the same but the profile is still saved.
                        ArrayList mutable = CollectionExtensions.toMutableList(garage);
                        GarageVehicle item = (GarageVehicle) mutable.remove(indexToMove);
                        mutable.add(0, item);

                        String advertisedName = item.getName();
                        HubUser updated = HubUser.copyWith(
                            current, null, null, null, null, null, advertisedName, null, null, mutable,
                            null, null, 0, 0, 0, null, null, false, false,
                            null, null, false, null, false, null, 16776927
                        );

                        // The view model receives the updated user before the profile is saved.
                        vm.onUserSignedIn(updated);
                        vm.saveUserProfile(updated, true);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                SocialViewModel vm = store;
                vm.transformCurrentUser(new HeartbeatTask(target, 7));

                // The user is read after transformCurrentUser, so the saved profile reflects the
                // transform. If there is no current user, nothing is saved.
                HubUser user = vm.getCurrentUser();
                if (user != null) {
                    vm.saveUserProfile(user, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
