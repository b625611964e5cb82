/*
 * This packet carries a miniblock id and a player id as two ints, written and read in that order.
 * The two-argument constructor also acts at once: it finds the miniblock in Server.miniblocks
 * whose unique id matches, fires PLAYERPICKUPITEM, and removes it from the list. The no-argument
 * constructor, filled in by readPacketData, does none of that. processPacket hands the packet to
 * handler.handlePickup.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PickupPacket extends Packet {
	public int miniblockId;
	public int playerId;

	public PickupPacket() {}

	public PickupPacket(int miniblockId, int playerId) {
		this.miniblockId = miniblockId;
		this.playerId = playerId;
		Miniblock miniblock = null;
		for (Miniblock m : Server.miniblocks) {
			if (m.getUniqueId() == miniblockId) {
				miniblock = m;
				break;
			}
		}
		if (miniblock != null) {
			// The event's return value is not read, so the miniblock is removed whatever the
			// listeners answer.
			ServerEvent.handle(ServerEvent.Events.PLAYERPICKUPITEM, new Object[] { playerId, miniblock });
			Server.miniblocks.remove(miniblock);
		}
	}

	@Override
	public void readPacketData(DataInputStream input) throws IOException {
		this.miniblockId = input.readInt();
		this.playerId = input.readInt();
	}

	@Override
	public void writePacketData(DataOutputStream output) throws IOException {
		output.writeInt(this.miniblockId);
		output.writeInt(this.playerId);
	}

	@Override
	public void processPacket(NetHandler handler) {
		handler.handlePickup(this);
	}

	@Override
	public int getPacketSize() {
		// Two 4-byte ints make 8 bytes.
		return 8;
	}
}
