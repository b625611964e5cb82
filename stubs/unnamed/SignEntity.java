// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class SignEntity extends TileEntity {
    public String[] text = { "", "", "", "" };

    public SignEntity() {
        super("Sign", 0);
    }

    @Override
    public Packet f() {
        return new SignUpdatePacket(x, y, z, text.clone());
    }
}
