/*
 * Opens About from the menu and leaves it three ways in turn; each way must land back on the main
 * menu.
 */
package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** About; FIRE, the right soft key or back return to the menu. */
public class AboutTest {

    @Test
    public void aboutReturnsToTheMenu() throws Exception {
        // Zero marks the pass that taps the back point instead of pressing a key.
        int[] back = {FIRE, RIGHT_SOFT, 0};
        for (int i = 0; i < back.length; i++) {
            toMenu();
            key(UP);
            key(FIRE);
            assertEquals(main.GameAbout, main.GameScreen);
            if (back[i] != 0) {
                key(back[i]);
            } else {
                tap(205, 280);
            }
            assertEquals(main.GameStart, main.GameScreen);
        }
    }
}
