/*
 * Returns the shared PostSerializer instance as the serializer for posts.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class PostCompanion {
    public final KSerializer serializer() {
        return PostSerializer.INSTANCE;
    }
}
