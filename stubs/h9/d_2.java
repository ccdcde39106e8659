/* Stand-in for firebase-encoders' ObjectEncoder (not on the class path): a(value, context) is encode. */
package h9;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
