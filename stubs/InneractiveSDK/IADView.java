/*
 * Stand-in for the Inneractive ad service (InneractiveSDK), which is not served here.
 * It fetches no ad: it serves one blank banner and a click URL on this machine,
 * as the Vector [banner Image, click URL String] that GoGo's ad screens read.
 */
package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class IADView {

    public static Vector getBannerAdData(MIDlet midlet) {
        Vector ad = new Vector();
        try {
            ad.addElement(Image.createImage("/InneractiveSDK/banner.png"));
            ad.addElement("http://localhost/");
        } catch (Exception e) {
            return null;
        }
        return ad;
    }
}
