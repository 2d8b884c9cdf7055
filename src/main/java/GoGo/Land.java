/*
 * Holds a land piece's position and background number, assigned together by set.
 */
package GoGo;

public class Land {

    float x, y;
    int bgNo;

    void set(float x, float y, int bgNo) {
        this.x = x;
        this.y = y;
        this.bgNo = bgNo;
    }
}
