// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class pdg extends kw {
    public pdg(Level level, EntityPlayer player) {
        a = player;
        container = player.ao;
    }
}
