/*
 * Opens Options from the menu before each test. Then it checks the best score read from the store,
 * the Sound toggle, the two-item selection cycle, and leaving by key or by tap.
 */
package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

/** Options shows the best score from the RecordStore, the Sound toggle (1) and Help (2). */
public class OptionsTest {

    @Before
    public void options() throws Exception {
        toMenu();
        key(DOWN);
        key(FIRE);
        assertEquals(main.GameOption, main.GameScreen);
    }

    @Test
    public void showsTheBestScoreTogglesSoundAndGoesBack() throws Exception {
        // Opens the store, creating it if needed, and adds "1234" as text; readRecords must give
        // it back as the number 1234.
        RecordStore rs = RecordStore.openRecordStore("GOGO", true);
        rs.addRecord("1234".getBytes(), 0, 4);
        assertEquals("the best score shown", 1234, canvas.readRecords());
        assertEquals("Sound", 1, canvas.mMenuSel);
        boolean sound = canvas.mSoundOn;
        key(FIRE);
        assertEquals(!sound, canvas.mSoundOn);
        key(DOWN);
        assertEquals("Help", 2, canvas.mMenuSel);
        // DOWN from Help wraps back to Sound, which shows the list holds just these two items.
        key(DOWN);
        assertEquals(1, canvas.mMenuSel);
        key(RIGHT_SOFT);
        assertEquals(main.GameStart, main.GameScreen);
    }

    @Test
    public void tapsOnSoundAndBack() throws Exception {
        boolean sound = canvas.mSoundOn;
        tap(123, 200);      // Sound
        assertEquals(!sound, canvas.mSoundOn);
        tap(205, 280);      // back
        assertEquals(main.GameStart, main.GameScreen);
    }
}
