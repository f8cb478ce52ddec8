// Stand-in for the v1_8_R3 server classes that GunGame uses: each packet is printed as the client would show it.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) { a = header; }

	@Override
	public String toString() { return "Tab header " + a + " | footer " + b; }
}
