/*
 * Holds a HeartbeatStore reached through store.get() and offers two operations: checkHeartbeat
 * synchronously stores the current date when the store reports that the default key needs an
 * update, and scheduleHeartbeat queues a HeartbeatCallable in record mode on the executor.
 * checkHeartbeat and the queued callable both lock this controller before the store.
 */
package app.heartbeat;

import android.content.Context;
import android.os.UserManager;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import motion.ActionLambda;

import n8.m_2;

import y9.b_2;

public final class HeartbeatController implements HeartbeatProvider, HeartbeatFlusher {
   public final m_2 store;
   public final Set registrations;
   public final Executor executor;
   public final b_2 agentProvider;
   public final Context context;

   public HeartbeatController(Context context, String name, Set registrations, b_2 agentProvider, Executor executor) {
      this.store = new m_2(new i8.e_2(1, context, name));
      this.registrations = registrations;
      this.executor = executor;
      this.agentProvider = agentProvider;
      this.context = context;
   }

   // Returns 3 when a new entry was recorded, otherwise 1.
   public final synchronized int checkHeartbeat() {
      long now = System.currentTimeMillis();
      HeartbeatStore heartbeatStore = (HeartbeatStore) this.store.get();
      boolean needsUpdate;
      synchronized (heartbeatStore) {
         // The check and the write take the store lock separately, and the write reads the clock
         // again, so the stored date comes from a slightly later time than the one checked.
         needsUpdate = heartbeatStore.needsUpdate(HeartbeatStore.DEFAULT_KEY, now);
      }

      if (needsUpdate) {
         synchronized (heartbeatStore) {
            String date = heartbeatStore.formatDate(System.currentTimeMillis());
            heartbeatStore.dataStore.a(new ActionLambda(7, heartbeatStore, date));
         }
         return 3;
      }
      return 1;
   }

   public final void scheduleHeartbeat() {
      // Nothing is queued when there are no registrations or while the user is locked, as in
      // direct boot when credential-protected storage is unavailable; Tasks.forResult only builds
      // an already-completed task.
      if (this.registrations.size() <= 0) {
         Tasks.forResult(null);
      } else if (!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
         Tasks.forResult(null);
      } else {
         HeartbeatCallable callable = new HeartbeatCallable(this, 1);
         Tasks.call(this.executor, callable);
      }
   }
}
