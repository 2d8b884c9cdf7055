package GoGo;

import static org.junit.Assert.assertEquals;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/** The phone the tests hold: MicroEmulator's headless host on the Large device, running GoGo. */
class Phone {

    /**
     * These are the key codes the emulated device sends: the soft keys and arrows are negative,
     * and STAR is '*' (42).
     */
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, FIRE = -5, UP = -1, DOWN = -2, STAR = 42;

    static main canvas;
    static final Vector urls = new Vector();   // the URLs the MIDlet asked the host to open

    /** Starts GoGo as the emulator does; one MIDlet a JVM. */
    static main start() throws Exception {
        // The emulator reports a platformRequest only as message text; the URL is everything after
        // the prefix's closing ": ".
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable t) {
                if (text.startsWith("MIDlet requests that the device handle the following URL: ")) {
                    urls.addElement(text.substring(text.indexOf(": ") + 2));
                }
            }
        });
        // --usesystemclassloader makes the tests and the MIDlet share one copy of statics such as
        // main.GameScreen and GoGo_2.instance.
        Headless.main(new String[]{"--usesystemclassloader", "--device", "org/microemu/device/large/device.xml", "GoGo.GoGo_2"});
        // This waits up to 10 s for the game canvas to be shown.
        for (int i = 0; i < 200 && !(display().getCurrent() instanceof main); i++) {
            Thread.sleep(50);
        }
        canvas = (main) display().getCurrent();
        return canvas;
    }

    /** The main menu with Run selected: past the start ad on the first call, straight back later. */
    static main toMenu() throws Exception {
        // Only the first call starts the MIDlet and passes the ad; later calls just reset the
        // screen, because one MIDlet runs per JVM.
        if (canvas == null) {
            start();
            tenSecondsPass();
            key(RIGHT_SOFT);
            waitFor(main.GameStart);
        }
        // Both fields are set on the event thread, so no frame sees the new screen with the old
        // selection.
        onScreen(new Runnable() {
            public void run() {
                main.GameScreen = main.GameStart;
                canvas.mMenuSel = 3;
            }
        });
        return canvas;
    }

    /** From the menu, Run: a new game, the runner on the ground. */
    static game play() throws Exception {
        toMenu();
        key(FIRE);
        assertEquals(main.GamePlay, main.GameScreen);
        // This waits up to 2 s for y to pass 0.2 and vy to reach 0, so the runner is standing.
        for (int i = 0; i < 100 && (canvas.mPlayer.y <= 0.2f || canvas.mPlayer.vy != 0); i++) {
            Thread.sleep(20);
        }
        return canvas.mgame;
    }

    static void tenSecondsPass() {
        // The timer's start moves back 11 s, a second past the 10 s limit, so no real wait is
        // needed.
        canvas.timeskip.startTime -= 11000;
    }

    static void key(int code) throws Exception {
        DisplayAccess d = MIDletBridge.getMIDletAccess().getDisplayAccess();
        d.keyPressed(code);
        d.keyReleased(code);
        // This returns once the event thread has handled both the press and the release.
        onScreen(null);
    }

    static void tap(int x, int y) throws Exception {
        DisplayAccess d = MIDletBridge.getMIDletAccess().getDisplayAccess();
        d.pointerPressed(x, y);
        d.pointerReleased(x, y);
        onScreen(null);
    }

    /** Runs r on the host's event thread, between two frames, after the events sent before it. */
    static void onScreen(final Runnable r) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        display().callSerially(new Runnable() {
            public void run() {
                if (r != null) {
                    r.run();
                }
                done.countDown();
            }
        });
        // The wait gives up after 5 s without failing, even if r has not run.
        done.await(5, TimeUnit.SECONDS);
    }

    static void frames(int n) throws Exception {
        // This assumes a frame takes at most 60 ms.
        Thread.sleep(n * 60);
        onScreen(null);
    }

    static void waitFor(int screen) throws Exception {
        // The screen is polled for up to 5 s, then asserted.
        for (int i = 0; i < 100 && main.GameScreen != screen; i++) {
            Thread.sleep(50);
        }
        assertEquals(screen, main.GameScreen);
    }

    static Display display() {
        return Display.getDisplay(GoGo_2.instance);
    }
}
