/*
 * Carries an entity id, a type and the entity's position in fixed point at 32 units per block.
 * Building one from an entity also records boats and minecarts in Server.boats or
 * Server.minecarts. readPacketData and writePacketData use the same field order (int id, byte
 * type, three int coordinates), which must stay matched; processPacket hands the packet to the
 * handler's a method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class VehicleSpawnPacket extends Packet {
    public int entityId;
    public int x;
    public int y;
    public int z;
    public int type;

    public VehicleSpawnPacket() {
    }

    /**
     * Coordinates are scaled by 32 before MathHelper.floorDouble, so 10.5 becomes 336. Boats and minecarts
     * are also added to the shared server lists, under each list's lock.
     */
    public VehicleSpawnPacket(PhysicsEntity entity, int type) {
        entityId = entity.entityId;
        x = MathHelper.floorDouble(entity.posX * 32D);
        y = MathHelper.floorDouble(entity.posY * 32D);
        z = MathHelper.floorDouble(entity.posZ * 32D);
        this.type = type;

        if (entity instanceof EntityBoat) {
            synchronized (Server.boats) {
                Server.boats.add(new Boat((EntityBoat) entity));
            }
        } else if (entity instanceof EntityMinecart) {
            synchronized (Server.minecarts) {
                Server.minecarts.add(new Minecart((EntityMinecart) entity));
            }
        }
    }

    public void readPacketData(DataInputStream datainputstream) throws IOException {
        entityId = datainputstream.readInt();
        // type travels as a single byte and readByte sign-extends it, so a type of 200 is written
        // as one byte and reads back as -56.
        type = datainputstream.readByte();
        x = datainputstream.readInt();
        y = datainputstream.readInt();
        z = datainputstream.readInt();
    }

    public void writePacketData(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeInt(entityId);
        dataoutputstream.writeByte(type);
        dataoutputstream.writeInt(x);
        dataoutputstream.writeInt(y);
        dataoutputstream.writeInt(z);
    }

    public void processPacket(NetHandler packethandler) {
        packethandler.a(this);
    }

    public int getPacketId() {
        return 17;
    }
}
