/*
 * Checks the patched game classes through their public calls: crafting recipes, placing blocks by
 * right click, ore drops, item stacks, spawn and pickup packets that must read back what they
 * write, and chat formatting. The tests use the server and the join helper inherited from
 * ServerTestBase.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import net.minecraft.server.Block;
import net.minecraft.server.Item;

/** Jobs 22 to 26 and 28: the game classes the API patches, and message formatting. */
public class GameClassesTest extends ServerTestBase {
	/**
	 * BELOW is the block under Steve's feet when he stands at y 64, and ABOVE is the block he
	 * stands in.
	 */
	private static final Location BELOW = new Location(0, 63, 0);
	private static final Location ABOVE = new Location(0, 64, 0);

	/**
	 * Places Steve in the middle of column 0,0 at y 64 with yaw 0. The tests pass pitch 90 to aim
	 * down at BELOW and pitch 0 to aim ahead.
	 */
	private Player steveAt(float pitch) {
		Player steve = join("Steve");
		steve.setLocation(new Location(0.5, 64, 0.5), 0, pitch);
		return steve;
	}

	/**
	 * Returns the item id of the stack that onItemRightClick hands back, which shows what the
	 * click picked up or kept.
	 */
	private int click(Item item, Player player) {
		return item.onItemRightClick(new ItemStack(item), server.level, player.getPlayerObject()).itemId;
	}

	/** Writes through a Packet reference, as the host does, and reads into a fresh packet. */
	private static <T extends Packet> T roundTrip(Packet packet, T fresh) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		packet.writePacketData(new DataOutputStream(bytes));
		((Packet) fresh).readPacketData(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		return fresh;
	}

	/**
	 * Collects name=value for each non-static field declared by the packet's own class, leaving
	 * out inherited fields. Two lists compare equal only when all of those fields match.
	 */
	private static List<Object> fields(Packet packet) throws Exception {
		List<Object> values = new ArrayList<Object>();
		for (Field field : packet.getClass().getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				values.add(field.getName() + "=" + field.get(packet));
			}
		}
		return values;
	}

	/**
	 * Each grid is nine ids row by row, with -1 for an empty cell. One log (17) in the last cell
	 * makes four planks (5), two planks stacked in the middle column make four sticks, and two
	 * logs side by side match no recipe.
	 */
	@Test
	public void craftingTurnsALogIntoPlanksAndPlanksIntoSticks() {
		CraftingManager crafting = CraftingManager.getInstance();
		ItemStack planks = crafting.findMatchingRecipe(new int[] { -1, -1, -1, -1, -1, -1, -1, -1, 17 });
		assertEquals(5, planks.itemId);
		assertEquals(4, planks.count);
		ItemStack sticks = crafting.findMatchingRecipe(new int[] { -1, 5, -1, -1, 5, -1, -1, -1, -1 });
		assertEquals(280, sticks.itemId);
		assertEquals(4, sticks.count);
		assertNull(crafting.findMatchingRecipe(new int[] { 17, 17, -1, -1, -1, -1, -1, -1, -1 }));
	}

	/**
	 * The stone placer lifts grass or dirt from BELOW, returns that block's item and leaves air
	 * behind. The placer built with 404 and -1 leaves ABOVE as air, while the grass placer aimed
	 * at stone puts grass at ABOVE and returns the stone-block item.
	 */
	@Test
	public void blockPlacerTakesGrassAndDirtAndPlacesItsBlock() {
		Player steve = steveAt(90);
		World.setBlock(BELOW, 2);
		assertEquals(Item.grassBlock.itemId, click(Item.stoneBlock, steve));
		assertEquals(0, World.getBlockId(BELOW));
		World.setBlock(BELOW, 3);
		assertEquals(Item.dirtBlock.itemId, click(Item.stoneBlock, steve));

		World.setBlock(BELOW, 1);
		assertEquals(Item.stoneBlock.itemId, click(new BlockPlacerItem(404, -1), steve));
		assertEquals(0, World.getBlockId(ABOVE));
		assertEquals(Item.stoneBlock.itemId, click(Item.grassBlock, steve));
		assertEquals(2, World.getBlockId(ABOVE));

		// Head under water: the water is hit, and the stone on its face is not overwritten.
		World.setBlock(new Location(0, 65, 0), 8);
		World.setBlock(new Location(0, 65, 1), 1);
		assertEquals(Item.grassBlock.itemId, click(Item.grassBlock, steve));
		assertEquals(1, World.getBlockId(new Location(0, 65, 1)));
	}

	/**
	 * With answer set to true, the mod cancels the placement, so ABOVE is air again, and the mod
	 * records exactly one placement event.
	 */
	@Test
	public void aModCancellingTheBlockPlacerPlacementUndoesIt() throws Exception {
		Player steve = steveAt(90);
		RecordingMod mod = install();
		mod.answer = true;
		World.setBlock(BELOW, 1);
		click(Item.grassBlock, steve);
		assertEquals(0, World.getBlockId(ABOVE));
		assertEquals(Collections.singletonList("place 2 64 Steve"), mod.heard);
	}

	/**
	 * At pitch 0, Steve faces the cow two blocks ahead, and the click returns the itemPlaced item
	 * instead of a block.
	 */
	@Test
	public void blockPlacerInModeZeroTakesACowAhead() {
		Player steve = steveAt(0);
		World.spawnMob(MobTypeEnum.COW, new Location(0, 64, 2));
		assertEquals(Item.itemPlaced.itemId, click(Item.stoneBlock, steve));
	}

	@Test
	public void oresDropCoalDiamondsOrThemselvesOneAtATime() {
		Random random = new Random();
		assertEquals(263, Block.coalOre.getDroppedItemId(0, random));
		assertEquals(264, Block.diamondOre.getDroppedItemId(0, random));
		assertEquals(15, new OreBlock(15, 0).getDroppedItemId(0, random));
		assertEquals(1, Block.coalOre.quantityDropped(random));
	}

	/**
	 * Splitting 4 from a stack of 10 leaves 6 and 4, and the part keeps damage 3. The tool takes 4
	 * points of damage from 60 and keeps its count of 2; one more point spends an item and resets
	 * damage to 0. A count of 200 reads back from NBT as -56, so it is stored as a signed byte.
	 */
	@Test
	public void itemStacksSplitWearOutSurviveNbtAndCompare() {
		ItemStack stack = new ItemStack(1, 10, 3);
		ItemStack part = stack.split(4);
		assertEquals(6, stack.count);
		assertEquals(4, part.count);
		assertEquals(3, part.damage);

		ItemStack tool = new ItemStack(Item.stoneBlock.itemId, 2, 60);
		tool.damageItem(4);
		assertEquals(2, tool.count);
		tool.damageItem(1);
		assertEquals(1, tool.count);
		assertEquals(0, tool.damage);

		ItemStack back = new ItemStack(new ItemStack(264, 200, 7).writeToNBT(new CompoundTag()));
		assertEquals(264, back.itemId);
		assertEquals(-56, back.count);
		assertEquals(7, back.damage);

		assertTrue(ItemStack.areItemStacksEqual(null, null));
		assertFalse(ItemStack.areItemStacksEqual(stack, null));
		assertTrue(ItemStack.areItemStacksEqual(stack, ItemStack.copyStack(stack)));
		assertFalse(ItemStack.areItemStacksEqual(stack, new ItemStack(1, 6, 4)));
		assertNull(ItemStack.copyStack(null));
	}

	/**
	 * 336 is 10.5 times 32, so the cow stands at x 10.5 and the packet holds x in 1/32 units; the
	 * minecart at x 3 gives 96. A type of 200 reads back as -56 because it travels as one byte, so
	 * it is reset before the fields are compared.
	 */
	@Test
	public void spawnAndPickupPacketsReadBackWhatTheyWrite() throws Exception {
		EntityLiving cow = World.spawnMob(MobTypeEnum.COW, new Location(10, 64, -3)).getMob();
		cow.rotationYaw = 90;
		cow.rotationPitch = -45;
		MobSpawnPacket mob = new MobSpawnPacket(cow);
		assertEquals(336, mob.x);
		assertEquals(fields(mob), fields(roundTrip(mob, new MobSpawnPacket())));

		VehicleSpawnPacket car = new VehicleSpawnPacket(World.spawnMinecart(1, new Location(3, 64, 4)).getMinecart(), 200);
		VehicleSpawnPacket carBack = roundTrip(car, new VehicleSpawnPacket());
		assertEquals(-56, carBack.type);
		carBack.type = 200;
		assertEquals(96, car.x);
		assertEquals(fields(car), fields(carBack));

		PickupPacket pickup = new PickupPacket(7, 9);
		assertEquals(fields(pickup), fields(roundTrip(pickup, new PickupPacket())));
	}

	/**
	 * Five bytes hold one int and one further byte, which is too few for the whole packet, so the
	 * read reaches the end of the stream.
	 */
	@Test(expected = EOFException.class)
	public void aPacketCutShortFailsToRead() throws Exception {
		new VehicleSpawnPacket().readPacketData(new DataInputStream(new ByteArrayInputStream(new byte[] { 0, 0, 0, 7, 10 })));
	}

	/**
	 * A colour prints as the section sign followed by its code. MessageBlock("hi") defaults to
	 * white and puts a space before the text, and equality checks both colour and text.
	 */
	@Test
	public void messageBlocksAndColoursFormatWithTheSectionSign() {
		assertEquals("\u00a7cx", ColorEnum.Red + "x");
		MessageBlock hi = new MessageBlock("hi");
		assertEquals("\u00a7f hi", hi.toString());
		assertEquals(new MessageBlock(ColorEnum.White, "hi"), hi);
		assertFalse(hi.equals(new MessageBlock(ColorEnum.Red, "hi")));
		assertFalse(hi.equals(new MessageBlock("ho")));
	}
}
