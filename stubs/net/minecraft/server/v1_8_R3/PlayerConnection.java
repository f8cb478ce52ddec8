// Stand-in for the v1_8_R3 server classes that GunGame uses: each packet is printed as the client would show it.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) { this.player = player; }

	public void sendPacket(Packet packet) { player.print(packet.toString()); }
}
