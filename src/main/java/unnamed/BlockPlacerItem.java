/*
 * Right-clicking with this item traces a ray up to five blocks from the player's eye along the
 * view direction, then acts on what it hits according to the mode fixed at construction. In mode 0
 * it removes grass or dirt blocks whose metadata is 0 and returns the matching item, and a hit cow
 * yields itemPlaced. A positive mode is used as a block id placed against the face that was hit. A
 * negative mode returns stone without changing the world.
 */
package unnamed;

import net.minecraft.server.Item;

public class BlockPlacerItem extends Item {

    private int mode;

    public BlockPlacerItem(int id, int mode) {
        super(id);
        this.maxStackSize = 1;
        this.maxDamage = 64;

        this.mode = mode;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, Level world, EntityPlayer player)
    {
        float f = 1.0F;
        // With f = 1 the rotation and position terms reduce to the current angles and position.
        float rPitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * f;
        float rYaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * f;
        double pX = player.prevPosX + (player.posX - player.prevPosX) * f;
        // The eye height is found by adding 1.62 minus yOffset to the feet position.
        double pY = player.prevPosY + (player.posY - player.prevPosY) * f + 1.62D - player.yOffset;
        double pZ = player.prevPosZ + (player.posZ - player.prevPosZ) * f;
        Vec3 head = Vec3.createVectorHelper(pX, pY, pZ);
        // 0.01745329 converts degrees to radians. For yaw 0 and pitch 0, yawCos is -1, yawSin is 0
        // and pitchCos is -1, so the direction is (0, 0, 1) and the player looks along +Z.
        float yawCos = MathHelper.cos(-rYaw * 0.01745329F - 3.141593F);
        float yawSin = MathHelper.sin(-rYaw * 0.01745329F - 3.141593F);
        float pitchCos = -MathHelper.cos(-rPitch * 0.01745329F);
        float pitchSin = MathHelper.sin(-rPitch * 0.01745329F);
        float dirX = yawSin * pitchCos;
        float dirY = pitchSin;
        float dirZ = yawCos * pitchCos;
        // Trace up to 5 blocks along the player's view direction
        double d = 5D;
        Vec3 dir = head.addVector(dirX * d, dirY * d, dirZ * d);
        MovingObjectPosition mop = world.rayTrace(head, dir, this.mode == 0);

        // Null means the trace reached nothing within five blocks, so the held stack is returned
        // unchanged.
        if(mop == null) {
            return stack;
        }
        // Only this branch reads blockX/Y/Z. Any other hit type falls through to the entity check.
        if(mop.typeOfHit == 0)
        {
            int x = mop.blockX;
            int y = mop.blockY;
            int z = mop.blockZ;
            
            // If the world refuses mining at the target, nothing changes and the same stack comes
            // back.
            if(!world.canMineBlock(player, x, y, z)) {
                return stack;
            }

            if(this.mode == 0) {
                
                if(world.getBlockMaterial(x, y, z) == Material.grass && world.getBlockMetadata(x, y, z) == 0) {
                    // Setting id 0 clears the block before the collected item is returned.
                    world.setBlockId(x, y, z, 0);
                    return new ItemStack(Item.grassBlock);
                } else if(world.getBlockMaterial(x, y, z) == Material.dirt && world.getBlockMetadata(x, y, z) == 0) {
                    world.setBlockId(x, y, z, 0);
                    return new ItemStack(Item.dirtBlock);
                }
                
            }
            else
            {
                // A negative mode returns stone before any neighbour is computed or any block is
                // written.
                if(this.mode < 0) {
                    return new ItemStack(Item.stoneBlock);
                }
                
                // These steps move one block out from the hit face: side 0 is -y, 1 is +y, 2 is
                // -z, 3 is +z, 4 is -x and 5 is +x. Hitting the top (side 1) of the block at y=64
                // targets y=65.
                if(mop.sideHit == 0) y--;
                if(mop.sideHit == 1) y++;
                if(mop.sideHit == 2) z--;
                if(mop.sideHit == 3) z++;
                if(mop.sideHit == 4) x--;
                if(mop.sideHit == 5) x++;
                
                if(world.isAirBlock(x, y, z) || world.getBlockMaterial(x, y, z).isReplaceable())
                {
                    // The snow id on a remote provider takes the fizz-and-smoke branch and places
                    // nothing.
                    if(!world.provider.isRemote || this.mode != net.minecraft.server.Block.snow.blockId) {
                        world.setBlockIdAndMetadata(x, y, z, this.mode, 0);
                        // Undo the placement when a listener cancels the event
                        if ((Boolean) ServerEvent.handle(ServerEvent.Events.PLAYERPLACEBLOCK, new Object[] { (Player) World.getEntityWithId(player.entityId), new Block(this.mode, new Location(x, y, z)), mop.sideHit })) {
                            World.setBlock(new Location(x, y, z), 0);
                        }
                    } else {
                        // The sound is offset from the player's eye position, while the smoke
                        // appears inside the target block.
                        world.playSound(pX + 0.5D, pY + 0.5D, pZ + 0.5D, "random.fizz", 0.5F, 2.6F + (world.rand.nextFloat() - world.rand.nextFloat()) * 0.8F);
                        for(int particle = 0; particle < 8; particle++) {
                            world.spawnParticle("largesmoke", (double)x + Math.random(), (double)y + Math.random(), (double)z + Math.random(), 0, 0, 0);
                        }
                    }
                    
                    // Stone comes back after either the placement branch or the fizz branch.
                    return new ItemStack(Item.stoneBlock);
                }
            }
        }
        else if(this.mode == 0 && mop.entityHit instanceof EntityCow)
        {
            // This case is reached only in mode 0, when the trace hit a cow entity.
            return new ItemStack(Item.itemPlaced);
        }
        
        return stack;
    }
}
