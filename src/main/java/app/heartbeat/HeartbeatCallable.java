/*
 * Runs one of two heartbeat jobs for a HeartbeatController on whichever executor calls it. Mode 0
 * reads the stored entries and returns them as a gzipped, Base64-encoded JSON string; every other
 * mode stores the formatted current time for the agent string from agentProvider and returns null.
 * Both paths lock the controller and then its store, the same order checkHeartbeat uses.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import app.account.FirestoreTaskLambda;

import e8.RequestIcons;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
   public final int mode;
   public final HeartbeatController owner;

   public HeartbeatCallable(HeartbeatController owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object call() throws IOException, JSONException {
      HeartbeatController controller = this.owner;
      switch (this.mode) {
         case 0:
            synchronized (controller) {
               HeartbeatStore store = (HeartbeatStore) controller.store.get();
               // The entries are read before HeartbeatTask mode 0 is handed to the data store.
               ArrayList entries = store.loadEntries();
               synchronized (store) {
                  store.dataStore.a(new HeartbeatTask(store, 0));
               }

               JSONArray heartbeats = new JSONArray();
               for (int i = 0; i < entries.size(); ++i) {
                  HeartbeatEntry entry = (HeartbeatEntry) entries.get(i);
                  JSONObject item = new JSONObject();
                  item.put("agent", entry.agent);
                  item.put("dates", new JSONArray(entry.dates));
                  heartbeats.put(item);
               }

               // The payload has the shape
               // {"heartbeats":[{"agent":…,"dates":[…]},…],"version":"2"}, one object per entry;
               // with no entries the heartbeats array is empty.
               JSONObject payload = new JSONObject();
               payload.put("heartbeats", heartbeats);
               payload.put("version", "2");
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               // Flags 11: URL-safe Base64 without padding or line wraps, over gzip.
               try (Base64OutputStream base64Stream = new Base64OutputStream(stream, 11)) {
                  // The gzip stream closes first and writes its trailer into the Base64 stream,
                  // which then emits its last characters on its own close; reading the buffer
                  // before both closes would give a truncated string.
                  try (OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                     gzipStream.write(payload.toString().getBytes("UTF-8"));
                  }
               }
               return stream.toString("UTF-8");
            }
         default:
            synchronized (controller) {
               HeartbeatStore store = (HeartbeatStore) controller.store.get();
               long now = System.currentTimeMillis();
               String agent = ((ha.b_2) controller.agentProvider.get()).a();
               synchronized (store) {
                  // The date comes from the time read above, and the key from
                  // RequestIcons.keyFor(agent); all three go to the data store in one task.
                  String date = store.formatDate(now);
                  i4.e_2 key = RequestIcons.keyFor(agent);
                  store.dataStore.a(new FirestoreTaskLambda(store, date, agent, key, 5));
               }
            }
            return null;
      }
   }
}
