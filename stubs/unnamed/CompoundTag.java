// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Number> values = new HashMap<String, Number>();

    public void setShort(String key, short value) {
        values.put(key, value);
    }

    public void setByte(String key, byte value) {
        values.put(key, value);
    }

    public short getShort(String key) {
        return values.containsKey(key) ? values.get(key).shortValue() : 0;
    }

    public byte getByte(String key) {
        return values.containsKey(key) ? values.get(key).byteValue() : 0;
    }
}
