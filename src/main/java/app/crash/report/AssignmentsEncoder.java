/*
 * Serializes a SessionAssignments value by handing its assignments field to the encoder context
 * under the "assignments" key; the encoder keeps no instance state, so INSTANCE can be shared.
 */
package app.crash.report;

import java.io.IOException;

public final class AssignmentsEncoder implements h9.d_2 {
   public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
   public static final h9.c_2 ASSIGNMENTS_KEY = h9.c_2.a("assignments");

   @Override
   public final void a(Object value, Object context) throws IOException {
      h9.e_2 encoderContext = (h9.e_2) context;
      encoderContext.f(ASSIGNMENTS_KEY, ((SessionAssignments) value).assignments);
   }
}
