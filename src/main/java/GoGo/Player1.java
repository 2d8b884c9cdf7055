package GoGo;

public class Player1 {

    float x, y;
    float vy;		// vertical speed
    boolean Onair;
    int landY;		// the land under the player, -1 over a gap

    void set(float x, float y, float vy) {
        this.x = x;
        this.y = y;
        this.vy = vy;
    }
}
