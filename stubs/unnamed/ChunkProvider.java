// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ChunkProvider {
    private final Set<String> loaded = new HashSet<String>();

    public void loadChunk(int x, int z) {
        loaded.add(x + "," + z);
    }

    public boolean isLoaded(int x, int z) {
        return loaded.contains(x + "," + z);
    }
}
