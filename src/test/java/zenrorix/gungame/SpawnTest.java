/*
 * Starts from a Spawn.yml as an earlier run would leave it and checks that its spawn and radius
 * are in use. It then changes both with /setspawn and /setspawnprotection and checks that the file
 * and the hit protection follow at once. Order(1) makes the first test see the saved values before
 * the others move the spawn.
 */
package zenrorix.gungame;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zenrorix.gungame.TestServer.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** A start with a Spawn.yml that an earlier run saved: spawn at 10 64 10, radius 3. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SpawnTest {

	@BeforeAll
	static void enable() throws Exception {
		// The world name matches the world the host puts joining players in, as the saved "World:
		// world" below shows.
		start(true, "Spawn.yml", "SpawnProtection: 3\nSpawn:\n  World: world\n  X: 10.0\n  Y: 64.0\n  Z: 10.0\n  Yaw: 0.0\n  Pitch: 0.0\n");
	}

	@Test
	@Order(1)
	void theSavedSpawnAndRadiusAreUsedAfterAStart() throws Exception {
		String out = run("join Carol", "join Dan", "Carol move 10 64 14", "Dan move 14 64 10", "Dan hit Carol 1");
		assertTrue(out.contains("[Carol] Teleported to 10.0 64.0 10.0"));
		// Both stand 4 from the spawn: outside radius 3, inside the default 5.
		assertEquals(asList("allowed", "allowed", "allowed"), results(out));
	}

	@Test
	void setSpawnSavesTheSpawnAndUsesItAtOnce() throws Exception {
		// Bob joins after Alice's /setspawn and lands at 7 65 8 without a restart. His own
		// /setspawn is refused.
		String out = run("join Alice op", "Alice move 7 65 8", "Alice /setspawn", "join Bob", "Bob /setspawn");
		assertTrue(out.contains("[Alice] [GunGame] The spawn was successfully set."));
		assertTrue(read("Spawn.yml").contains("Spawn:\n  World: world\n  X: 7.0\n  Y: 65.0\n  Z: 8.0\n"));
		assertTrue(out.contains("[Bob] Teleported to 7.0 65.0 8.0"));
		assertTrue(out.contains("[Bob] [GunGame] No rights to execute this command!"));
	}

	@Test
	void setSpawnProtectionTakesOneNumberFromAnAdmin() throws Exception {
		// Olga is not op; gungame.admin is enough.
		String out = run("join Olga", "Olga perm gungame.admin", "Olga /setspawnprotection 4");
		assertTrue(out.contains("[Olga] [GunGame] The spawn protection was set to 4."));
		assertTrue(read("Spawn.yml").contains("SpawnProtection: 4"));
		String usage = "[Olga] [GunGame] /setspawnprotection (Zahl / Radius)\n";
		// No argument, a non-number and two arguments each print the usage. The whole output is
		// those three lines, since commands fire no events.
		assertEquals(usage + usage + usage, run("Olga /setspawnprotection", "Olga /setspawnprotection abc", "Olga /setspawnprotection 1 2"));
		assertTrue(run("join Pia", "Pia /setspawnprotection 9").contains("[Pia] [GunGame] No rights to execute this command!"));
		assertTrue(read("Spawn.yml").contains("SpawnProtection: 4"));
	}

	@Test
	void hitsWithTheVictimOrTheDamagerNearTheSpawnAreCancelled() throws Exception {
		run("join Admin op", "Admin move 0 64 0", "Admin /setspawn", "Admin /setspawnprotection 2", "join Vic", "join Dam");
		// Vic 2 from the spawn is cancelled, so a distance equal to the radius counts as inside.
		// Dam 2 away is also cancelled, while Dam 3 away is allowed.
		String out = run("Vic move 2 64 0", "Dam move 20 64 0", "Dam hit Vic 1",
				"Vic move 20 64 1", "Dam move 0 64 2", "Dam hit Vic 1",
				"Dam move 3 64 0", "Dam hit Vic 1");
		// Radius 2 holds at once: the last hit, 3 from the spawn, is outside it.
		assertEquals(asList("allowed", "allowed", "cancelled", "allowed", "allowed", "cancelled", "allowed", "allowed"), results(out));
		assertTrue(out.contains("[Dam] [GunGame] At Spawn, you can not beat other players!"));
		// A victim in another world is far from the spawn, whatever his coordinates.
		Bukkit.getOnlinePlayers().stream().filter(p -> p.getName().equals("Vic")).findFirst().get().teleport(new Location(new World("world_nether"), 0, 64, 0, 0, 0));
		// With Vic in the nether, only Dam's own place counts: at 20 blocks the hit is allowed,
		// and at 1 block it is cancelled.
		out = run("Dam move 20 64 0", "Dam hit Vic 1", "Dam move 0 64 1", "Dam hit Vic 1");
		assertEquals(asList("allowed", "allowed", "allowed", "cancelled"), results(out));
		assertFalse(out.contains("Could not pass"));
	}
}
