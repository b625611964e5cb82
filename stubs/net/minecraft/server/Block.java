// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package net.minecraft.server;

import java.util.Random;

import unnamed.Material;
import unnamed.OreBlock;

public class Block {
    public static final Block stone = new Block(1, 1, Material.rock), cobblestone = new Block(4, 16, Material.rock),
            planks = new Block(5, 4, Material.rock), sand = new Block(12, 18, Material.rock), log = new Block(17, 20, Material.rock),
            wool = new Block(35, 64, Material.rock), goldBlock = new Block(41, 23, Material.rock), slab = new Block(44, 6, Material.rock),
            brickBlock = new Block(45, 7, Material.rock), tnt = new Block(46, 8, Material.rock), bookshelf = new Block(47, 35, Material.rock),
            torch = new Block(50, 80, Material.rock), woodenStairs = new Block(53, 4, Material.rock), chest = new Block(54, 26, Material.rock),
            furnace = new Block(61, 45, Material.rock), ladder = new Block(65, 83, Material.rock), rail = new Block(66, 128, Material.rock),
            cobblestoneStairs = new Block(67, 16, Material.rock), lever = new Block(69, 96, Material.rock),
            stonePressurePlate = new Block(70, 1, Material.rock), woodenPressurePlate = new Block(72, 4, Material.rock),
            redstoneTorch = new Block(76, 99, Material.rock), stoneButton = new Block(77, 1, Material.rock), snow = new Block(78, 66, Material.rock),
            snowBlock = new Block(80, 66, Material.rock), clayBlock = new Block(82, 72, Material.rock), jukebox = new Block(84, 74, Material.rock),
            fence = new Block(85, 4, Material.rock), pumpkin = new Block(86, 102, Material.rock), glowstone = new Block(89, 105, Material.rock),
            jackOLantern = new Block(91, 102, Material.rock);
    public static final Block coalOre = new OreBlock(16, 34), diamondOre = new OreBlock(56, 50);

    public final int blockId;

    /**
     * The texture index and material are ignored and the block is not registered by id, whereas
     * the game's Block constructor keeps both and enters the block in its by-id table.
     */
    public Block(int id, int textureIndex, Material material) {
        blockId = id;
    }

    public int getDroppedItemId(int metadata, Random random) {
        return blockId;
    }

    public int quantityDropped(Random random) {
        return 1;
    }
}
