package app.heartbeat;

/** Firebase's HeartBeatInfo, as HeartbeatController implements it: the heartbeat code of this app (checkHeartbeat). */
public interface HeartbeatProvider {
    int checkHeartbeat();
}
