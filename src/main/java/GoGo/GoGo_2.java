/*
 * MIDlet entry point: the first startApp call creates the main canvas and starts it on its own
 * thread, and every startApp call shows that same canvas.
 */
package GoGo;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GoGo_2 extends MIDlet {

    static GoGo_2 instance;
    main mCanvas;

    public GoGo_2() {
        instance = this;
    }

    public void startApp() {
        if (mCanvas == null) {
            mCanvas = new main(this);
            new Thread(mCanvas).start();
        }
        Display.getDisplay(this).setCurrent(mCanvas);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
