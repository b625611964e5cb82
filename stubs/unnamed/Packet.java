// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public abstract class Packet {
    public void readPacketData(DataInputStream input) {
    }

    public void writePacketData(DataOutputStream output) {
    }

    public void processPacket(NetHandler handler) {
    }

    public int getPacketSize() {
        return 0;
    }
}
