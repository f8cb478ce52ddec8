/*
 * Starts GunGame once with a Config.yml that turns the chat format and the economy off and sets no
 * spawn. It checks the console messages and files the start leaves, and how join, spectating,
 * death, chat and a kill go with no spawn and these features off.
 */
package zenrorix.gungame;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zenrorix.gungame.TestServer.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import host.ConsoleHost;

/** A first start with a Config.yml that turns the chat format and the economy off; no spawn is set at first. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EnableTest {
	static String enable;

	@BeforeAll
	static void enable() throws Exception {
		// Only the two Use keys are given. The Config.yml checks show the other keys of those
		// sections filled in with defaults while the false values stay.
		enable = start(true, "Config.yml", "ChatFormat:\n  Use: false\nSettings:\n  Economy:\n    Use: false\n");
	}

	@Test
	void enableWritesTheFilesKeepingEditedValuesAndDisablePrintsItsBanner() throws Exception {
		assertTrue(enable.contains("[GunGame] The Config.yml have been loaded."));
		assertTrue(enable.contains("[GunGame] The Spawn.yml have been loaded."));
		assertTrue(enable.contains("[GunGame] Player rank settings successfully loaded."));
		assertTrue(enable.contains("[GunGame] Successfully logged in Vault!"));
		assertTrue(enable.contains("Version: 1.0\n \n-> The plugin was successfully enabled."));
		String config = read("Config.yml");
		assertTrue(config.contains("ChatFormat:\n  Use: false\n  Format: '&8[&e%level%&8] &e%player%&7: &f%message%'"));
		assertTrue(config.contains("Economy:\n    Use: false\n    Kill: 50\n    Death: 5\n"));
		assertTrue(config.contains("  Prefix: '&7[&3GunGame&7] '"));
		assertTrue(read("Spawn.yml").contains("SpawnProtection: 5"));
		assertTrue(read("RankSettings.yml").contains("EnabledRankSettings:\n- Admin\n- Operator\n- Player\nAdmin:\n  Prefix: '§4Admin §7| '"));
		assertTrue(capture(ConsoleHost::stop).contains("-> The plugin was successfully disabled."));
	}

	/**
	 * Order(1) runs this before the unordered tests, above all before economyOffPaysNoMoney sets a
	 * spawn on the shared server.
	 */
	@Test
	@Order(1)
	void withoutSpawnJoinSpectateAndDeathLeaveThePlayerWhereHeIs() throws Exception {
		String out = run("join Alice", "Alice perm gungame.spectate", "Alice /spectate", "Alice /spectate", "Alice show", "join Bob", "Bob hit Alice");
		assertTrue(out.contains("[Alice] Tab header Tablist-Header\\n\\nYou can change this message in the Config.yml. | footer Tablist-Footer"));
		assertTrue(out.contains("[Alice] [GunGame] ERROR! The spawn has not yet been set with /setspawn!"));
		assertTrue(out.contains("[Alice] >>> Alice joined the game."));
		// Alice is still at the join point 0 64 0 with food 20 and an empty slot 0. GameTest,
		// where a spawn is set, sees food 26 and a wooden axe after a join.
		assertTrue(out.contains("[Alice] Level 0, health 20.0, food 20, SURVIVAL, at 0.0 64.0 0.0, slot 0 null"));
		assertTrue(out.contains("[Bob] [GunGame] You killed Alice."));
		assertFalse(out.contains("Could not pass"));
		assertFalse(out.contains("Teleported"));
	}

	@Test
	void chatFormatOffKeepsTheServerFormat() throws Exception {
		assertTrue(run("join Carl op", "Carl chat hello").contains("[Carl] <Carl> hello\n"));
	}

	@Test
	void economyOffPaysNoMoney() throws Exception {
		// Both stand about 12.7 blocks from the spawn Dora set at 0 64 0, outside the default
		// radius 5, so the hit goes through.
		String out = run("join Dora op", "Dora /setspawn", "join Emil", "Dora move 9 64 9", "Emil move 9 64 10", "Dora hit Emil");
		assertTrue(out.contains("[Emil] [GunGame] You were killed by Dora."));
		assertFalse(out.contains("Money"));
		assertFalse(out.contains("Economy:"));
	}
}
