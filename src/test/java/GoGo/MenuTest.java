/*
 * Checks how the main menu's selection moves and wraps, and that FIRE or a tap opens the chosen
 * item.
 */
package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** UP/DOWN move over Exit (1), About (2), Run (3), Options (4), wrapping; FIRE or a tap opens one. */
public class MenuTest {

    @Before
    public void menu() throws Exception {
        toMenu();
    }

    @Test
    public void upAndDownWrapAndFireOpens() throws Exception {
        int[] keys = {UP, UP, UP, DOWN, DOWN, DOWN, DOWN};
        // From Run (3), UP gives 2, then 1, then wraps to 4; DOWN from 4 wraps to 1, then climbs
        // through 2 and 3 back to 4 (Options).
        int[] selected = {2, 1, 4, 1, 2, 3, 4};
        for (int i = 0; i < keys.length; i++) {
            key(keys[i]);
            assertEquals(selected[i], canvas.mMenuSel);
        }
        key(FIRE);
        assertEquals(main.GameOption, main.GameScreen);
    }

    @Test
    public void tapOpensTheItem() throws Exception {
        tap(195, 193);      // About
        assertEquals(main.GameAbout, main.GameScreen);
    }
}
