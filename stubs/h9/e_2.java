/* Stand-in for firebase-encoders' ObjectEncoderContext (not on the class path): the add overloads for int (b), Object (f) and boolean (c). */
package h9;

import java.io.IOException;

public interface e_2 {
    e_2 b(c_2 field, int value) throws IOException;

    e_2 f(c_2 field, Object value) throws IOException;

    e_2 c(c_2 field, boolean value) throws IOException;
}
