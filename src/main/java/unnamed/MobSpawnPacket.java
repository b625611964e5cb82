/*
 * Network packet, id 19, that announces a spawned mob: its entity id, its type byte, a position in
 * 1/32-block fixed point, and yaw and pitch scaled so that a full turn spans 256 steps. Building
 * it from an EntityLiving may also register that mob in Server.mobs. readPacketData and
 * writePacketData use the same field order and widths.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MobSpawnPacket extends Packet
{
    public MobSpawnPacket()
    {
    }

    public MobSpawnPacket(EntityLiving entityLiving)
    {
        entityId = entityLiving.entityId;
        mobType = (byte)EntityList.getEntityId(entityLiving);
        // Positions are scaled by 32 and floored; a posX of 10.5 gives 336.
        x = MathHelper.floorDouble(entityLiving.posX * 32D);
        y = MathHelper.floorDouble(entityLiving.posY * 32D);
        z = MathHelper.floorDouble(entityLiving.posZ * 32D);
        // An angle of 90 degrees gives 64, while 270 gives 192, which the byte cast stores as -64.
        yaw = (byte)((entityLiving.rotationYaw * 256F) / 360F);
        pitch = (byte)((entityLiving.rotationPitch * 256F) / 360F);
        // When no server instance exists, the short-circuit skips the level check and the
        // registration below still runs.
        if (Server.getInstance() == null || Server.getInstance().level.mode == 1) {
            // skip mobs that are already tracked
            for (int i = 0; i < Server.mobs.size(); i++) {

                if (Server.mobs.get(i) != null && Server.mobs.get(i).getUniqueId() == entityId) {
                    return;
                }

            }
            // The handler's result must be a Boolean. When it is false, a new Mob wrapper is
            // tracked; otherwise a new wrapper has remove() called.
            if (!(Boolean) ServerEvent.handle(ServerEvent.Events.MOBSPAWN, new Object[]{new Mob(entityLiving)})) {
                Server.mobs.add(new Mob(entityLiving));
            } else {
                new Mob(entityLiving).remove();
            }
        }

    }

    /**
     * Fields are read in the exact order writePacketData writes them.
     */
    public void readPacketData(DataInputStream dis) throws IOException
    {
        entityId = dis.readInt();
        mobType = dis.readByte();
        x = dis.readInt();
        y = dis.readInt();
        z = dis.readInt();
        yaw = dis.readByte();
        pitch = dis.readByte();
    }

    public void writePacketData(DataOutputStream dos) throws IOException
    {
        dos.writeInt(entityId);
        dos.writeByte(mobType);
        dos.writeInt(x);
        dos.writeInt(y);
        dos.writeInt(z);
        dos.writeByte(yaw);
        dos.writeByte(pitch);
    }

    public void processPacket(NetHandler packetHandler)
    {
        packetHandler.handleMobSpawn(this);
    }

    public int getPacketId()
    {
        return 19;
    }

    public int entityId;
    public int x;
    public int y;
    public int z;
    public byte yaw;
    public byte pitch;
    public byte mobType;
}
