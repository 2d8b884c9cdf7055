package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** Help, from Options; FIRE, the right soft key or back return to Options. */
public class HelpTest {

    @Test
    public void helpReturnsToOptions() throws Exception {
        toMenu();
        key(DOWN);
        key(FIRE);          // Options
        int[] back = {FIRE, RIGHT_SOFT, 0};
        for (int i = 0; i < back.length; i++) {
            // Returning from Help leaves Sound (1) selected, so each round needs DOWN to reach
            // Help (2).
            key(DOWN);
            key(FIRE);
            assertEquals(main.GameHelp, main.GameScreen);
            if (back[i] != 0) {
                key(back[i]);
            } else {
                tap(205, 280);
            }
            assertEquals(main.GameOption, main.GameScreen);
        }
    }
}
