/*
 * Drives the menu to Exit. There the left soft key must ask the host to open the ad's click URL,
 * and the right soft key must end the MIDlet only once ten seconds have passed.
 */
package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import org.microemu.MIDletBridge;
import org.junit.Test;

/** Exit opens the exit ad; after 10 seconds the right soft key ends the MIDlet. */
public class ExitTest {

    @Test
    public void exitAdThenTheMidletEnds() throws Exception {
        toMenu();
        key(UP);
        // From Run (3), the first UP selects About (2) and the second selects Exit (1).
        key(UP);
        key(FIRE);
        assertEquals(main.Gamead2, main.GameScreen);
        key(LEFT_SOFT);
        // The URL arrives through the emulator's message listener in Phone, so poll up to 100
        // times at 50 ms.
        for (int i = 0; i < 100 && urls.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals("view ad", canvas.Ad.elementAt(1), urls.elementAt(0));
        key(RIGHT_SOFT);
        assertSame("before 10 s", GoGo_2.instance, MIDletBridge.getCurrentMIDlet());
        tenSecondsPass();
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(RIGHT_SOFT);
        // The MIDlet counts as ended once the bridge's current MIDlet is no longer GoGo's, polled
        // up to about five seconds.
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == GoGo_2.instance; i++) {
            Thread.sleep(50);
        }
        assertNotSame("ended", GoGo_2.instance, MIDletBridge.getCurrentMIDlet());
    }
}
