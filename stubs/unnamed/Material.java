// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class Material {
    public static final Material air = new Material(true), rock = new Material(false), grass = new Material(false),
            dirt = new Material(false), water = new Material(true), lava = new Material(true);
    private final boolean replaceable;

    private Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public boolean isReplaceable() {
        return replaceable;
    }
}
