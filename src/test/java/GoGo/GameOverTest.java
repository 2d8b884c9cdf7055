/*
 * Ends games on demand by setting the score and moving the runner off the screen. Then it checks
 * the best score kept in the RecordStore "GOGO", the new-score banner in the next game, and the
 * ways out of the game-over screen.
 */
package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

/** The game-over screen, the best score in the RecordStore "GOGO", playing again. */
public class GameOverTest {

    main m;

    @Before
    public void run() throws Exception {
        play();
        m = canvas;
    }

    /**
     * The change runs on the event thread between two frames; waitFor then polls up to about five
     * seconds for GameOver.
     */
    void endWith(final int score) throws Exception {
        onScreen(new Runnable() {
            public void run() {
                m.mScore = score;
                m.mPlayer.y = 2;        // off the screen
            }
        });
        waitFor(main.GameOver);
    }

    /**
     * Reads the record whose ID equals the record count, the newest one while none was deleted, as
     * decimal text.
     */
    static String best() throws Exception {
        RecordStore rs = RecordStore.openRecordStore("GOGO", false);
        return new String(rs.getRecord(rs.getNumRecords()));
    }

    @Test
    public void aBetterScoreIsKeptAndTheNextGameShowsTheNewScoreBanner() throws Exception {
        endWith(3);
        assertEquals("3", best());
        key(FIRE);
        assertEquals("plays again", main.GamePlay, main.GameScreen);
        // Right after FIRE the banner counter is 50; once the score passes the old best of 3, one
        // more frame must bring it under 30.
        assertEquals(50, m.mIsNewScore);
        for (int i = 0; i < 100 && m.mScore <= 3; i++) {
            Thread.sleep(20);
        }
        frames(1);
        assertTrue("the new score banner", m.mIsNewScore < 30);
        endWith(2);
        assertEquals("a lower score is not kept", "3", best());
        key(RIGHT_SOFT);
        assertEquals(main.GameStart, main.GameScreen);
    }

    @Test
    public void tapsOnRunAndOnBack() throws Exception {
        endWith(1);
        tap(118, 282);      // Run
        assertEquals(main.GamePlay, main.GameScreen);
        endWith(1);
        tap(205, 280);      // back
        assertEquals(main.GameStart, main.GameScreen);
    }
}
