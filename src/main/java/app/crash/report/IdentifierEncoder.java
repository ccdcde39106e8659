/*
 * Serializes an IdentifierHolder by handing its identifier field to the encoder context under the
 * "identifier" key; any other value type fails the cast with ClassCastException.
 */
package app.crash.report;

import java.io.IOException;

public final class IdentifierEncoder implements h9.d_2 {
   public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
   public static final h9.c_2 IDENTIFIER_KEY = h9.c_2.a("identifier");

   @Override
   public final void a(Object value, Object context) throws IOException {
      h9.e_2 encoderContext = (h9.e_2) context;
      encoderContext.f(IDENTIFIER_KEY, ((IdentifierHolder) value).identifier);
   }
}
