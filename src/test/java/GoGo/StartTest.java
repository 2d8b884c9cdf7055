/*
 * Starts the MIDlet once for the class and puts the start-ad screen back before each test. It
 * checks that the right soft key or a tap skips the ad only after ten seconds, and that the logo
 * then leads to the menu.
 */
package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The start ad, then after 10 seconds the logo and the menu. */
public class StartTest {

    @BeforeClass
    public static void startGoGo() throws Exception {
        start();
        assertEquals("the first screen", main.Gamead1, main.GameScreen);
        assertNotNull("the banner", canvas.Ad.elementAt(0));
    }

    @Before
    public void freshAdScreen() throws Exception {
        onScreen(new Runnable() {
            public void run() {
                main.GameScreen = main.Gamead1;
                canvas.splash_check = 0;
                // Zeroing splash_check and resetting the timer make each test see the ad as just
                // shown; tenSecondsPass later moves the start time back 11 s.
                canvas.timeskip.resetTime();
            }
        });
    }

    @Test
    public void rightSoftKeySkipsAfterTenSecondsToLogoThenMenu() throws Exception {
        key(RIGHT_SOFT);
        assertEquals("before 10 s", main.Gamead1, main.GameScreen);
        tenSecondsPass();
        key(RIGHT_SOFT);
        assertEquals(main.GameLogo, main.GameScreen);
        waitFor(main.GameStart);
        assertEquals("Run selected", 3, canvas.mMenuSel);
    }

    @Test
    public void tapSkipsOnlyAfterTenSeconds() throws Exception {
        tap(200, 300);
        assertEquals("before 10 s", main.Gamead1, main.GameScreen);
        tenSecondsPass();
        tap(200, 300);
        assertEquals(main.GameLogo, main.GameScreen);
    }
}
