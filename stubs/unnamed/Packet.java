// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Packet {
    public void readPacketData(DataInputStream input) throws IOException {
    }

    public void writePacketData(DataOutputStream output) throws IOException {
    }

    public void processPacket(NetHandler handler) {
    }

    public int getPacketSize() {
        return 0;
    }
}
