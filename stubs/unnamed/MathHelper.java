// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class MathHelper {
    public static int floorDouble(double d) {
        return (int) Math.floor(d);
    }

    public static float sin(float f) {
        return (float) Math.sin(f);
    }

    public static float cos(float f) {
        return (float) Math.cos(f);
    }
}
