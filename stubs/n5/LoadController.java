/* Stand-in name for a library cache controller that TaskCoroutine kind 2 drives (a dead library variant): only the members it touches. */
package n5;

import java.io.IOException;

public class LoadController {
    public final Object lock = new Object();
    public boolean loaded;
    public boolean closed;
    public boolean hadErrorOnFirst;
    public boolean hadErrorOnSecond;
    public long elapsedMs;
    public Object lastError;

    public void trim() throws IOException {
    }

    public void rebuild() throws IOException {
    }
}
