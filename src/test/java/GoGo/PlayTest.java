/*
 * Starts a fresh game with the runner settled on the ground. Each test forces a situation into the
 * game's state on the event thread: a gap, a wall, a helicopter drop, the police or a box. After a
 * few frames it checks the runner, the score, the speed or the screen.
 */
package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** The play, and the rules it rests on. */
public class PlayTest {

    main m;
    game g;

    @Before
    public void run() throws Exception {
        g = play();
        m = canvas;
    }

    /**
     * Radius in game units: half the height of the first running image, divided by the TY scale.
     */
    float runnerRadius() {
        return m.mTex_runR[0].getHeight() / m.TY / 2.0f;
    }

    @Test
    public void landsScrollRunnerStandsScoreRisesAndJumpsFromTheGroundOnly() throws Exception {
        Land under = m.mLands[m.mPlayer.landY];
        // Standing means the runner's centre sits one radius plus 0.001 above the land's top, with
        // a smaller y being higher.
        assertEquals("standing on the land", under.y - runnerRadius() - 0.001f, m.mPlayer.y, 0.0001f);
        float x = under.x;
        int score = m.mScore;
        frames(3);
        assertTrue("the lands scroll left", under.x < x);
        assertTrue("the score rises", m.mScore > score);
        int[] jumps = {FIRE, UP};
        for (int i = 0; i < jumps.length; i++) {
            float y = m.mPlayer.y;
            key(jumps[i]);
            assertTrue(m.mPlayer.Onair);
            assertTrue("up", m.mPlayer.y < y);
            float vy = m.mPlayer.vy;
            key(jumps[i]);
            assertEquals("no jump in the air", vy, m.mPlayer.vy, 0f);
            // Waits up to about two seconds for the landing before trying the next way to jump.
            for (int f = 0; f < 100 && m.mPlayer.Onair; f++) {
                Thread.sleep(20);
            }
            assertEquals("landed again", main.GamePlay, main.GameScreen);
        }
        tap(120, 100);
        assertTrue("a tap jumps", m.mPlayer.Onair);
    }

    @Test
    public void aGapUnderTheRunnerEndsTheGame() throws Exception {
        onScreen(new Runnable() {
            public void run() {
                for (int i = 0; i < m.mLands.length; i++) {
                    // Moving every land 2 units right takes the ground out from under the runner.
                    m.mLands[i].x += 2;
                }
            }
        });
        waitFor(main.GameOver);
    }

    @Test
    public void aWallTheRunnerHitsBurstsIntoBricks() throws Exception {
        onScreen(new Runnable() {
            public void run() {
                // With the wall on the runner, the next frame must register a hit: the wall gets
                // parked below -99 and bricks fly.
                g.wallx = m.mPlayer.x;
                g.wally = m.mPlayer.y;
            }
        });
        frames(2);
        assertTrue("the wall is gone", g.wallx < -99);
        assertTrue("bricks fly", m.mBricksCounter < 50 && m.mBricks[0].x > -1);
        assertEquals(main.GamePlay, main.GameScreen);
    }

    @Test
    public void theHelicopterDropsAPoliceOfficerOrABox() throws Exception {
        final boolean[] police = {true, false};
        for (int i = 0; i < police.length; i++) {
            final boolean p = police[i];
            onScreen(new Runnable() {
                public void run() {
                    g.isPolice = p;
                    // After one frame, the Crow that was dropped must lie within 0.5 of the
                    // helicopter's x, and base must read 1.
                    m.mHeliCop.set(0.8f, 0.1f, 0.1f, 0, 0, 0);
                }
            });
            frames(1);
            Crow dropped = p ? m.mPolice : m.mBox;
            assertEquals(m.mHeliCop.x, dropped.x, 0.5f);
            assertEquals(1, m.mHeliCop.base);
        }
    }

    @Test
    public void touchingThePoliceEndsTheGame() throws Exception {
        onScreen(new Runnable() {
            public void run() {
                m.mPolice.set(m.mPlayer.x, m.mPlayer.y, 0, 0, 0, -1);
            }
        });
        waitFor(main.GameOver);
    }

    @Test
    public void touchingTheBoxKnocksItAwayHalvesTheSpeedAndSlowsTheScore() throws Exception {
        final float[] speed = new float[1];
        onScreen(new Runnable() {
            public void run() {
                m.mBox.set(m.mPlayer.x, m.mPlayer.y, 0, 0, 1, 0);
                speed[0] = m.BGSPEED;
            }
        });
        frames(1);
        assertEquals("knocked away", 2, m.mBox.imgNo);
        // The check allows some slack around halving: the new speed only has to fall below 60
        // percent of the old one.
        assertTrue(m.BGSPEED < speed[0] * 0.6f);
        assertTrue(g.isCollide);
        int score = m.mScore;
        frames(8);
        // At 60 ms a frame, eight frames last about half a second; the score must gain fewer than
        // 5 in that time.
        assertTrue("the score slows", m.mScore - score < 5);
    }
}
