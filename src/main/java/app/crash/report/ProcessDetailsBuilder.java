/*
 * Mutable builder for ProcessDetails. Callers assign the public fields and must also set the
 * matching initFlags bit for each primitive, because a primitive's default zero cannot show that
 * it was never assigned. build returns a value only when the name is non-null and all three bits
 * are set, and otherwise throws naming every missing property.
 */
package app.crash.report;

public final class ProcessDetailsBuilder {
   public String processName;
   public int pid;
   public int importance;
   public boolean defaultProcess;
   // Bits 1, 2 and 4 mark pid, importance and defaultProcess as set.
   public byte initFlags;

   public final ProcessDetails build() {
      if (this.initFlags == (byte)7) {
         String name = this.processName;
         if (name != null) {
            return new ProcessDetails(name, this.pid, this.importance, this.defaultProcess);
         }
      }

      // Example: initFlags 5 with a null name gives "Missing required properties: processName
      // importance".
      StringBuilder missing = new StringBuilder();
      if (this.processName == null) {
         missing.append(" processName");
      }
      if ((this.initFlags & 1) == 0) {
         missing.append(" pid");
      }
      if ((this.initFlags & 2) == 0) {
         missing.append(" importance");
      }
      if ((this.initFlags & 4) == 0) {
         missing.append(" defaultProcess");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
   }
}
