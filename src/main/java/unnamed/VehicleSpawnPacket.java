package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Fields are written and read in the order entityId, type, x, y, z; write and read must keep the
 * same order.
 */
public class VehicleSpawnPacket extends jv {
    public int entityId;
    public int x;
    public int y;
    public int z;
    public int type;

    public VehicleSpawnPacket() {
    }

    /**
     * Coordinates are scaled by 32 before ic.b, so 10.5 becomes ic.b(336.0). Boats and minecarts
     * are also added to the shared server lists, under each list's lock.
     */
    public VehicleSpawnPacket(ep entity2, int i) {
        entityId = entity2.g;
        x = ic.b(entity2.p * 32D);
        y = ic.b(entity2.q * 32D);
        z = ic.b(entity2.r * 32D);
        type = i;

        if (entity2 instanceof gc) {
            synchronized (Server.boats) {
                Server.boats.add(new Boat((gc) entity2));
            }
        } else if (entity2 instanceof kq) {
            synchronized (Server.minecarts) {
                Server.minecarts.add(new Minecart((kq) entity2));
            }
        }
    }

    public void read(DataInputStream datainputstream) {
        // A failed read is swallowed, so the fields not yet read keep their earlier values.
        try {
            entityId = datainputstream.readInt();
            // type travels as one byte. Only the low 8 bits survive, and readByte sign-extends, so
            // 200 reads back as -56.
            type = datainputstream.readByte();
            x = datainputstream.readInt();
            y = datainputstream.readInt();
            z = datainputstream.readInt();
        } catch (Exception e) {
        }
    }

    public void write(DataOutputStream dataoutputstream) {
        try {
            dataoutputstream.writeInt(entityId);
            dataoutputstream.writeByte(type);
            dataoutputstream.writeInt(x);
            dataoutputstream.writeInt(y);
            dataoutputstream.writeInt(z);
        } catch (Exception e) {
        }
    }

    public void accept(fs packethandler) {
        packethandler.a(this);
    }

    public int getPacketId() {
        return 17;
    }
}
