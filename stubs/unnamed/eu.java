// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** The player's health. */
public class eu extends Packet {
    public final int health;

    public eu(int health) {
        this.health = health;
    }
}
