// Stand-in for the v1_8_R3 server classes that GunGame uses: each packet is printed as the client would show it.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
