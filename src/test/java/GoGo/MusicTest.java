package GoGo;

import static GoGo.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

/** The music, gogo.mid, plays in a game with sound on; in pause, or with sound off, it stops. */
public class MusicTest {

    static boolean playing() throws Exception {
        // Four frames give a start or a stop time to reach the player before its state is read.
        frames(4);
        return canvas.playersound.getState() == Player.STARTED;
    }

    @Test
    public void musicOnlyInAGameWithSoundOn() throws Exception {
        play();
        assertNotNull("the player opened", canvas.playersound);
        assertTrue("in a game", playing());
        key(RIGHT_SOFT);
        assertFalse("in pause", playing());
        // In pause, STAR toggles sound; after Continue the music must stay stopped.
        key(STAR);          // sound off
        key(FIRE);          // Continue
        assertEquals(main.GamePlay, main.GameScreen);
        assertFalse("sound off", playing());
    }
}
