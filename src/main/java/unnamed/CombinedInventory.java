/*
 * Two inventories appear as one slot range, with the slots of first followed by those of second.
 * Each slot call compares the index with first's current size. A smaller index goes to first
 * unchanged; otherwise that size is subtracted and the call goes to second. With a first of size
 * 27, slot 30 becomes second's slot 3.
 */
package unnamed;

public class CombinedInventory implements Inventory {

	private String	name;
	public Inventory first;
	public Inventory second;

	public CombinedInventory(String name, Inventory first, Inventory second) {
		this.name = name;
		this.first = first;
		this.second = second;
	}

	@Override
	public int getSizeInventory() {
		return first.getSizeInventory() + second.getSizeInventory();
	}

	@Override
	public String getInventoryName() {
		return name;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		if (slot >= first.getSizeInventory()) {
			return second.getStackInSlot(slot - first.getSizeInventory());
		} else {
			return first.getStackInSlot(slot);
		}
	}

	@Override
	public ItemStack decrStackSize(int slot, int amount) {
		if (slot >= first.getSizeInventory()) {
			return second.decrStackSize(slot - first.getSizeInventory(), amount);
		} else {
			return first.decrStackSize(slot, amount);
		}
	}

	@Override
	public void setInventorySlotContents(int slot, ItemStack stack) {
		if (slot >= first.getSizeInventory()) {
			second.setInventorySlotContents(slot - first.getSizeInventory(), stack);
		} else {
			first.setInventorySlotContents(slot, stack);
		}
	}

	@Override
	public int getInventoryStackLimit() {
		// Only first's stack limit is reported, even if second has a different one.
		return first.getInventoryStackLimit();
	}

	@Override
	public void markDirty() {
		// Both halves are marked, whichever one changed.
		first.markDirty();
		second.markDirty();
	}

	@Override
	public boolean isUseableByPlayer(EntityPlayer player) {
		// The combined inventory is usable only when both halves allow the player.
		if (first.isUseableByPlayer(player) && second.isUseableByPlayer(player)) {
			return true;
		} else {
			return false;
		}
	}
}
