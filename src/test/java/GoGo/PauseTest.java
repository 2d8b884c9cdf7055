/*
 * Starts a game before each test and pauses it with the right soft key or a tap. It checks the
 * pause menu's selection, the Sound item and the STAR key, that Continue keeps the same game, and
 * that Home returns to the menu.
 */
package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** The pause screen: Continue (1), Home (2), Sound (3). */
public class PauseTest {

    main m;
    game g;

    @Before
    public void run() throws Exception {
        g = play();
        m = canvas;
    }

    @Test
    public void keysMoveToggleSoundContinueAndGoHome() throws Exception {
        key(RIGHT_SOFT);
        assertEquals(main.GamePause, main.GameScreen);
        assertEquals("Continue", 1, m.mMenuSel);
        int score = m.mScore;
        int[] keys = {DOWN, DOWN, DOWN, UP};
        // DOWN from Continue gives 2, then 3, then wraps to 1; UP from 1 wraps to 3, so the next
        // FIRE hits Sound.
        int[] selected = {2, 3, 1, 3};
        for (int i = 0; i < keys.length; i++) {
            key(keys[i]);
            assertEquals(selected[i], m.mMenuSel);
        }
        key(FIRE);
        assertFalse("sound off", m.mSoundOn);
        key(STAR);
        assertTrue("sound on", m.mSoundOn);
        key(DOWN);
        key(FIRE);
        assertEquals("Continue", main.GamePlay, main.GameScreen);
        assertSame("the same game", g, m.mgame);
        // The same game resumed, so the score may have risen but must not have reset.
        assertTrue(m.mScore >= score);
        key(RIGHT_SOFT);
        key(DOWN);
        key(FIRE);
        assertEquals("Home", main.GameStart, main.GameScreen);
        // From the menu, FIRE starts a new game; the first right soft key pauses it and the second
        // leaves the pause for the menu.
        key(FIRE);
        key(RIGHT_SOFT);
        key(RIGHT_SOFT);
        assertEquals(main.GameStart, main.GameScreen);
    }

    @Test
    public void taps() throws Exception {
        tap(210, 290);      // the pause button
        assertEquals(main.GamePause, main.GameScreen);
        tap(120, 200);      // Sound
        assertFalse(m.mSoundOn);
        tap(120, 100);      // Continue
        assertEquals(main.GamePlay, main.GameScreen);
        tap(210, 290);
        tap(120, 150);      // Home
        assertEquals(main.GameStart, main.GameScreen);
    }
}
