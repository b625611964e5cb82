// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class kw {
    public EntityPlayer a;
    /** The player's inventory container. */
    public dw container;
}
