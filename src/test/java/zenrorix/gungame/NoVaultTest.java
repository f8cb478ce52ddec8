/*
 * Enables GunGame without Vault and plays a kill round. Kill messages, the level-up sound and the
 * respawn still happen, no money is paid and no listener fails.
 */
package zenrorix.gungame;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zenrorix.gungame.TestServer.*;

import org.junit.jupiter.api.Test;

class NoVaultTest {

	@Test
	void withoutVaultTheRoundCompletesWithoutMoney() throws Exception {
		assertTrue(start(false).contains("[GunGame] Vault was not found!"));
		String out = run("join Alice op", "Alice /setspawn", "join Bob", "Alice move 9 64 9", "Bob move 9 64 10", "Alice hit Bob", "Bob show");
		assertTrue(out.contains("[Bob] [GunGame] You were killed by Alice."));
		assertTrue(out.contains("[Alice] [GunGame] You killed Bob."));
		assertTrue(out.contains("[Alice] Sound LEVEL_UP"));
		assertTrue(out.contains("[Bob] Level 0, health 20.0"));
		assertFalse(out.contains("Money"));
		assertFalse(out.contains("Could not pass"));
	}
}
