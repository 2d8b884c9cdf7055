/*
 * Measures wall-clock time since the last start or resetTime call.
 */
package GoGo;

public class Timerskip {

    long startTime;

    public void start() {
        resetTime();
    }

    public void resetTime() {
        startTime = System.currentTimeMillis();
    }

    public long getElapsedTimeSecs() {
        // Integer division truncates to whole seconds, so 1999 ms elapsed returns 1.
        return (System.currentTimeMillis() - startTime) / 1000;
    }
}
