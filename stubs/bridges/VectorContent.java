/* Reaches Compose runtime's MutableVector.content (published internal) by its public JVM name. */
package bridges;

import androidx.compose.runtime.collection.MutableVector;

public final class VectorContent {
    private VectorContent() {}

    public static Object[] of(MutableVector<?> vector) { return vector.getContent(); }
}
