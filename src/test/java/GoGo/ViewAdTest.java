package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** The left soft key, or a tap on the banner or on "view ad", opens the ad's click URL. */
public class ViewAdTest {

    @Test
    public void leftSoftKeyAndTapsOpenTheClickUrl() throws Exception {
        // start() always launches a MIDlet, so this test needs a JVM of its own.
        start();
        key(LEFT_SOFT);
        tap(120, 160);      // the banner
        tap(10, 310);       // "view ad", bottom left
        for (int i = 0; i < 100 && urls.size() < 3; i++) {
            Thread.sleep(50);
        }
        // There is one URL per press or tap, each the ad's click URL, and the screen stays on the
        // ad.
        assertEquals(3, urls.size());
        for (int i = 0; i < urls.size(); i++) {
            assertEquals(canvas.Ad.elementAt(1), urls.elementAt(i));
        }
        assertEquals(main.Gamead1, main.GameScreen);
    }
}
