/*
 * Immutable value holding a process name, pid, importance and a default-process flag, with
 * field-by-field equality, a matching hash and a readable toString. equals and hashCode
 * dereference processName, so a non-null name is a precondition of the constructor;
 * ProcessDetailsBuilder enforces it.
 */
package app.crash.report;

public final class ProcessDetails extends ProcessInfo {
   public final String processName;
   public final int pid;
   public final int importance;
   public final boolean defaultProcess;

   public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
      this.processName = processName;
      this.pid = pid;
      this.importance = importance;
      this.defaultProcess = defaultProcess;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ProcessInfo)) {
         return false;
      } else {
         ProcessDetails details = (ProcessDetails)other;
         // All four fields must match, the same four that hashCode folds, so equal objects always
         // produce equal hashes.
         return this.processName.equals(details.processName) && this.pid == details.pid && this.importance == details.importance && this.defaultProcess == details.defaultProcess;
      }
   }

   @Override
   public final int hashCode() {
      int nameHash = this.processName.hashCode();
      int pidValue = this.pid;
      int importanceValue = this.importance;
      int defaultHash;
      if (this.defaultProcess) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         defaultHash = 1231;
      } else {
         defaultHash = 1237;
      }

      // Each field is folded in with the multiplier 1000003.
      return (((nameHash ^ 1000003) * 1000003 ^ pidValue) * 1000003 ^ importanceValue) * 1000003 ^ defaultHash;
   }

   @Override
   public final String toString() {
      return "ProcessDetails{processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", defaultProcess=" + this.defaultProcess + "}";
   }
}
