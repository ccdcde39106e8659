package app.heartbeat;

/** Firebase's HeartBeatController, as HeartbeatController implements it: heartbeats are recorded (scheduleHeartbeat). */
public interface HeartbeatFlusher {
    void scheduleHeartbeat();
}
