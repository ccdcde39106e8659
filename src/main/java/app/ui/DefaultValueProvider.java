/*
 * Produces initial values for state holders, chosen by caseIndex from 0 to 28. Most indexes return
 * a fresh mutable state seeded with a default, such as an empty set, a sort label, an empty
 * string, false, null, a region name or ScreenRoute.Root. Index 18 returns a ComposeState at 0, 27
 * a ListScrollState built with 0 and 0, and 28 a Descriptor array. Index 3 reads a version and
 * returns Unit without creating state, and any index outside 0 to 28 throws.
 */
package app.ui;

import kotlin.Unit;
import collections.EmptySet;
import descriptors.Descriptor;
import descriptorutil.DescriptorArrays;
import descriptorutil.DescriptorOwner;
import java.util.ArrayList;
import java.util.Collection;
import lazy.ListScrollState;
import runtime.ComposeState;
import runtime.ComposerUpdater;

public final class DefaultValueProvider implements functions.ClickCallback {
    public final int caseIndex;


    public DefaultValueProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Every call creates a new state holder, so two invocations with the same index
                // never share state.
                return ComposerUpdater.mutableStateOf(EmptySet.INSTANCE);
            case 1:
                return ComposerUpdater.mutableStateOf("Newest");
            case 2:
                return ComposerUpdater.mutableStateOf("");
            case 3: {
                int version = AccountScreensKt.version;
                return Unit.INSTANCE;
            }
            case 4:
                return ComposerUpdater.mutableStateOf("276 hp");
            case 5:
                return ComposerUpdater.mutableStateOf("6MT");
            case 6:
                return ComposerUpdater.mutableStateOf("FWD");
            case 7:
                return ComposerUpdater.mutableStateOf(false);
            case 8:
                return ComposerUpdater.mutableStateOf(false);
            case 9:
                return ComposerUpdater.mutableStateOf(false);
            case 10:
                return ComposerUpdater.mutableStateOf("");
            case 11:
                return ComposerUpdater.mutableStateOf("");
            case 12:
                return ComposerUpdater.mutableStateOf(false);
            case 13:
                return ComposerUpdater.mutableStateOf("");
            case 14:
                return ComposerUpdater.mutableStateOf("");
            case 15:
                return ComposerUpdater.mutableStateOf("Canada");
            case 16:
                return ComposerUpdater.mutableStateOf("Ontario");
            case 17:
                return ComposerUpdater.mutableStateOf("");
            case 18:
                return new ComposeState(0);
            case 19:
                return ComposerUpdater.mutableStateOf(ScreenRoute.Root);
            case 20:
                // Indexes 20 through 22 each start with a null value, so readers must handle null
                // until a value is set.
                return ComposerUpdater.mutableStateOf(null);
            case 21:
                return ComposerUpdater.mutableStateOf(null);
            case 22:
                return ComposerUpdater.mutableStateOf(null);
            case 23:
                return ComposerUpdater.mutableStateOf("Reports");
            case 24:
                return ComposerUpdater.mutableStateOf("");
            case 25:
                return ComposerUpdater.mutableStateOf("");
            case 26:
                return ComposerUpdater.mutableStateOf("All");
            case 27:
                return new ListScrollState(0, 0);
            case 28: {
                Collection collection = null;
                Collection descriptorList = new ArrayList<>(0);
                // The list is built empty just above, so this test is false and execution reaches
                // the fallback below.
                if (!descriptorList.isEmpty()) {
                    collection = descriptorList;
                }
                Descriptor[] descriptorArray;
                if (collection != null) {
                    // toArray with a zero-length Descriptor array allocates a new Descriptor[]
                    // sized to the collection, so a non-empty list would come back as a typed
                    // array.
                    descriptorArray = (Descriptor[]) collection.toArray(new Descriptor[0]);
                    if (descriptorArray != null) {
                        return descriptorArray;
                    }
                }
                // an empty list falls back to the shared empty array
                descriptorArray = DescriptorArrays.EMPTY;
                return descriptorArray;
            }
            default:
                // Reached for any caseIndex below 0 or above 28, including a negative value passed
                // to the int constructor.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }

    /**
     * Fixes caseIndex at 28, the Descriptor-array variant.
     */
    public DefaultValueProvider(DescriptorOwner owner) {
        this.caseIndex = 28;
    }
}
