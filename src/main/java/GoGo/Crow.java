/*
 * Holds one crow's position, velocity, image number and base value, all assigned together by set.
 */
package GoGo;

public class Crow {

    float x, y, vx, vy;
    int imgNo;
    int base;

    void set(float x, float y, float vx, float vy, int imgNo, int base) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        this.imgNo = imgNo;
        this.base = base;
    }
}
