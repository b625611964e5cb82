package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Fields are written and read in the order entityId, itemId, count, damage, x, y, z; write and
 * read must keep the same order.
 */
public class ItemSpawnPacket extends Packet {
    public int entityId;
    public int itemId;
    public int count;
    public int damage;
    public int x;
    public int y;
    public int z;

    public ItemSpawnPacket() {
    }

    /**
     * Coordinates are scaled by 32 and floored. The item drop is also added to the shared server
     * list, under its lock.
     */
    public ItemSpawnPacket(EntityItem entityItem) {
        entityId = entityItem.entityId;
        itemId = entityItem.item.itemId;
        count = entityItem.item.count;
        damage = entityItem.item.damage;
        x = MathHelper.floorDouble(entityItem.posX * 32D);
        y = MathHelper.floorDouble(entityItem.posY * 32D);
        z = MathHelper.floorDouble(entityItem.posZ * 32D);

        synchronized (Server.miniblocks) {
            Server.miniblocks.add(new Miniblock(entityItem));
        }
    }

    public void readPacketData(DataInputStream datainputstream) throws IOException {
        entityId = datainputstream.readInt();
        itemId = datainputstream.readShort();
        count = datainputstream.readByte();
        damage = datainputstream.readShort();
        x = datainputstream.readInt();
        y = datainputstream.readInt();
        z = datainputstream.readInt();
    }

    public void writePacketData(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeInt(entityId);
        dataoutputstream.writeShort(itemId);
        dataoutputstream.writeByte(count);
        dataoutputstream.writeShort(damage);
        dataoutputstream.writeInt(x);
        dataoutputstream.writeInt(y);
        dataoutputstream.writeInt(z);
    }

    public void processPacket(NetHandler packethandler) {
        packethandler.handleItemSpawn(this);
    }

    public int getPacketId() {
        return 21;
    }
}
