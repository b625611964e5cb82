// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A container: the player's inventory slots, then those of what is open. */
public class dw {
    /** The window id. */
    public int f;
    public InventoryPlayer inventory;
    private final List<Slot> slots = new ArrayList<Slot>();
    private final List<ItemStack> sent = new ArrayList<ItemStack>();
    private final List<ec> crafters = new ArrayList<ec>();

    public dw(InventoryPlayer inventory) {
        this.inventory = inventory;
        add(inventory, 0);
    }

    protected void add(Inventory inventory, int from) {
        for (int i = from; i < inventory.getSizeInventory(); i++) {
            add(new Slot(inventory, i));
        }
    }

    protected void add(Slot slot) {
        slots.add(slot);
        sent.add(null);
    }

    /** Adds the crafter and sends it every slot. */
    public void a(ec crafter) {
        if (!crafters.contains(crafter)) {
            crafters.add(crafter);
        }
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        for (int i = 0; i < slots.size(); i++) {
            stacks.add(slots.get(i).get());
            sent.set(i, ItemStack.copyStack(slots.get(i).get()));
        }
        crafter.sendAllSlots(this, stacks);
    }

    /** Sends the slots changed since they were last sent. */
    public void a() {
        for (int i = 0; i < slots.size(); i++) {
            ItemStack stack = slots.get(i).get();
            if (!ItemStack.areItemStacksEqual(stack, sent.get(i))) {
                sent.set(i, ItemStack.copyStack(stack));
                for (ec crafter : crafters) {
                    crafter.sendSlotUpdate(this, i, stack);
                }
            }
        }
    }

    public Slot a(int i) {
        return slots.get(i);
    }
}
