// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.net.SocketAddress;

public class NetworkManager {
    private final SocketAddress address;

    public NetworkManager(SocketAddress address) {
        this.address = address;
    }

    public SocketAddress getSocketAddress() {
        return address;
    }
}
