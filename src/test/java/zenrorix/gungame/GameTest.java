/*
 * Runs one server with the default files and Vault, with the spawn at 0 64 0 and a protection
 * radius of 3. It checks joining, leaving, build and spectator modes, the arena protections,
 * kills, stats, water deaths and chat ranks. It also checks the level and kit tables of API,
 * called directly on players built outside the server. Players joined by one test stay online for
 * the others, and no two tests join the same name.
 */
package zenrorix.gungame;

import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zenrorix.gungame.TestServer.*;

import java.util.Arrays;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import zenrorix.gungame.api.API;
import zenrorix.gungame.main.Main;

/** The default files, Vault, and a spawn at 0 64 0 with radius 3, where every player joins. */
class GameTest {

	@BeforeAll
	static void enable() throws Exception {
		start(true);
		// The op joins at 0 64 0, so /setspawn puts the spawn there.
		run("join Op op", "Op /setspawn", "Op /setspawnprotection 3");
	}

	@Test
	void joinWithSpawnResetsThePlayerAtTheSpawn() throws Exception {
		String out = run("join Eve", "Eve show");
		assertTrue(out.contains("[Eve] Teleported to 0.0 64.0 0.0\n[Eve] Title times 5 20 5\n[Eve] Subtitle Kill players and level up!\n[Eve] Title » GunGame\n"));
		assertTrue(out.contains("[Eve] Sidebar    GUNGAME    |      | Kills: | » 0 |     | Deaths: | » 0 |    | K/D: | » 0.0 |  \n"));
		assertTrue(out.contains("[Op] >>> Eve joined the game."));
		// The reset gives level 0, full health and the level-0 kit: a wooden axe in slot 0 and no
		// armor.
		assertTrue(out.contains("[Eve] Level 0, health 20.0, food 26, SURVIVAL, at 0.0 64.0 0.0, slot 0 WOOD_AXE, armor [null, null, null, null]"));
	}

	@Test
	void quitTakesThePlayerOutOfBuildModeAndTheSpectators() throws Exception {
		String out = run("join Quinn op", "Quinn /build", "Quinn /spectate", "quit Quinn");
		assertTrue(out.contains("<<< Quinn left the game."));
		assertTrue(out.contains("[Quinn] Can see Op"));
		// The lists hold Player objects, so the check matches by name.
		assertFalse(Main.buildmode.stream().anyMatch(p -> p.getName().equals("Quinn")));
		assertFalse(Main.spectators.stream().anyMatch(p -> p.getName().equals("Quinn")));
	}

	@Test
	void buildTogglesBuildModeWhichLiftsTheProtections() throws Exception {
		String out = run("join Bea", "Bea perm gungame.build", "Bea /build", "Bea break STONE", "Bea place STONE", "Bea drop", "Bea click",
				"Bea remove painting", "Bea rightclick itemframe", "Bea pose armorstand", "Bea hit armorstand", "Bea /build", "Bea break STONE");
		assertTrue(out.contains("[Bea] [GunGame] Construction mode activated!"));
		assertTrue(out.contains("[Bea] [GunGame] Construction mode deactivated!"));
		// Eight actions in build mode go ahead, hitting an armor stand among them. The ninth, a
		// break after the second /build, is cancelled.
		assertEquals(asList("allowed", "allowed", "allowed", "allowed", "allowed", "allowed", "allowed", "allowed", "cancelled"), results(out));
		assertTrue(run("/build").contains("[GunGame] You have to be a player!"));
		assertTrue(run("join Nia", "Nia /build").contains("[Nia] [GunGame] No rights to execute this command!"));
	}

	@Test
	void theArenaIsProtectedOutsideBuildModeAndSomeThingsForEveryone() throws Exception {
		String out = run("join Carl", "Carl break STONE", "Carl place STONE", "Carl drop", "Carl click", "Carl remove itemframe", "Carl remove painting",
				"Carl rightclick itemframe", "Carl pose armorstand", "Carl hit armorstand", "Carl hit itemframe");
		// Carl is not in build mode, so all ten actions are cancelled.
		assertEquals(nCopies(10, "cancelled"), results(out));
		out = run("join Bob op", "Bob /build", "Bob step", "Bob hunger", "Bob use CHEST", "Bob use WOOD_DOOR", "Bob use SPRUCE_FENCE_GATE",
				"Bob use LEVER", "Bob use NOTE_BLOCK", "Bob use STONE");
		// Bob is in build mode, yet trampling, hunger and using a chest, door, fence gate, lever
		// or note block are still cancelled. Only the right-click on plain stone goes ahead.
		assertEquals(asList("cancelled", "cancelled", "cancelled", "cancelled", "cancelled", "cancelled", "cancelled", "allowed"), results(out));
	}

	@Test
	void spectateTogglesSpectatorMode() throws Exception {
		String out = run("join Sam op", "join Walt", "Sam /spectate", "join Xena");
		assertTrue(out.contains("[Sam] [GunGame] You are now in spectator mode.\n[Sam] Game mode SPECTATOR\n"));
		// Walt joined before Sam spectated and Xena after, and both lose sight of him.
		assertTrue(out.contains("[Walt] Can no longer see Sam"));
		assertTrue(out.contains("[Xena] Can no longer see Sam"));
		out = run("Sam move 9 64 9", "Sam /spectate");
		// Leaving spectator mode sends Sam from 9 64 9 back to the spawn and restores survival.
		assertTrue(out.contains("[Sam] [GunGame] You are no longer in spectator mode\n[Sam] Teleported to 0.0 64.0 0.0\n[Sam] Game mode SURVIVAL\n"));
		assertTrue(out.contains("[Walt] Can see Sam"));
		assertTrue(run("Walt /spectate").contains("[Walt] [GunGame] No rights to execute this command!"));
	}

	@Test
	void aKillLevelsTheKillerUpAndSendsTheDeadBackToSpawn() throws Exception {
		// Both stand about 28 blocks from the spawn, far outside radius 3. Vin's hit of 5 leaves
		// Kim at 15, and Kim's default hit of 20 kills Vin.
		String out = run("join Kim", "join Vin", "Kim move 20 64 20", "Vin move 21 64 20", "Vin hit Kim 5", "Kim hit Vin", "Kim show", "Vin show");
		assertTrue(out.contains("[Vin] Teleported to 0.0 64.0 0.0\n[Vin] Sidebar    GUNGAME    |      | Kills: | » 0 |     | Deaths: | » 1 |"));
		assertTrue(out.contains("[Vin] Sound ITEM_BREAK, pitch 2.0\n[Vin] Title times 5 20 5\n[Vin] Subtitle You died!\n[Vin] Title ✖\n"));
		assertTrue(out.contains("Economy: Vin +5.0, balance 5.0\n[Vin] [GunGame] +5.0 Money\n"));
		// The dead player is paid 5 and the killer 50.
		assertTrue(out.contains("Economy: Kim +50.0, balance 50.0\n[Kim] [GunGame] +50.0 Money\n"));
		assertTrue(out.contains("[Kim] Effect REGENERATION 50 ticks, amplifier 4\n[Kim] [GunGame] You killed Vin.\n[Vin] [GunGame] You were killed by Kim.\n"));
		assertTrue(out.contains("[Kim] Sidebar    GUNGAME    |      | Kills: | » 1 |     | Deaths: | » 0 |    | K/D: | » 1.0 |  \n"
				+ "[Kim] Title times 5 20 5\n[Kim] Subtitle Kill!\n[Kim] Title ✔\n[Kim] Sound LEVEL_UP, pitch 1.0\n"));
		// Kim levels up from 0 to 1, keeps his place and his 15 health, and gets the level-1
		// wooden sword.
		assertTrue(out.contains("[Kim] Level 1, health 15.0, food 26, SURVIVAL, at 20.0 64.0 20.0, slot 0 WOOD_SWORD"));
		assertTrue(out.contains("[Vin] Level 0, health 20.0, food 26, SURVIVAL, at 0.0 64.0 0.0, slot 0 WOOD_AXE"));
	}

	@Test
	void statsShowKillsDeathsAndKD() throws Exception {
		run("join Sid", "join Ted", "Sid move 20 64 20", "Ted move 21 64 20", "Sid hit Ted");
		assertTrue(run("Sid /stats").contains("[Sid] Kills: 1\n[Sid] Tode: 0\n[Sid] K/D: 1.0\n"));
		assertTrue(run("Ted /stats").contains("[Ted] Kills: 0\n[Ted] Tode: 1\n[Ted] K/D: 0.0\n"));
		assertTrue(run("/stats").contains("[GunGame] You have to be a player!"));
	}

	@Test
	void waterKillsWithoutAKillerOnlyPlayersOutsideBuildAndSpectatorMode() throws Exception {
		// The move first turns the block at 5 64 5 into water. Wes dies there and is back at the
		// spawn.
		String out = run("join Wes", "Wes move 5 64 5 WATER", "Wes show");
		assertTrue(out.contains("[Wes] Level 0, health 20.0, food 26, SURVIVAL, at 0.0 64.0 0.0"));
		// Wes gets the death pay but has no killer, so Op is paid nothing.
		assertTrue(out.contains("Economy: Wes +5.0, balance 5.0\n[Wes] [GunGame] +5.0 Money\n[Wes] [GunGame] You died!\n"));
		assertFalse(out.contains("Economy: Op"));
		// Wes first steps onto stone. Ben, in build mode, and Spe, a spectator, stand in water and
		// live.
		out = run("Wes move 6 64 6 STONE", "join Ben op", "Ben /build", "Ben move 7 64 7 STATIONARY_WATER",
				"join Spe op", "Spe /spectate", "Spe move 8 64 8 WATER", "Wes show", "Ben show", "Spe show");
		assertFalse(out.contains("died"));
		assertTrue(out.contains("[Wes] Level 0, health 20.0, food 26, SURVIVAL, at 6.0 64.0 6.0"));
		assertTrue(out.contains("[Ben] Level 0, health 20.0, food 26, SURVIVAL, at 7.0 64.0 7.0"));
		assertTrue(out.contains("[Spe] Level 0, health 20.0, food 26, SPECTATOR, at 8.0 64.0 8.0"));
	}

	@Test
	void chatShowsTheLevelAndTheFirstRankThePlayerHolds() throws Exception {
		// Ada is op and so holds every rank permission. Ron holds Player and Operator, and Ned
		// holds none.
		run("join Ada op", "join Ron", "Ron perm gungame.rank.Player", "Ron perm gungame.rank.Operator", "join Ned");
		// The % and the literal %message% in the text come out as typed, and Ada shows with the
		// Admin rank.
		assertTrue(run("Ada chat hello 100% %message%").contains("[Ada] [0] Admin | Ada: hello 100% %message%\n"));
		// Of Ron's two ranks, Operator wins, with its prefix and suffix.
		assertTrue(run("Ron chat hi").contains("[Ada] [0] Operator | Ron [!]: hi\n"));
		assertTrue(run("Ned chat hey").contains("[Ada] [0] Ned: hey\n"));
	}

	@Test
	void setPlayerLevelLowersTheLevelByItsRange() {
		// Each pair is the level before and the level expected after. The pairs sit on both sides
		// of range limits, so 31 ends at 24, lower than the 25 that 30 gives.
		int[][] levels = { { 0, 0 }, { 1, 0 }, { 2, 1 }, { 3, 2 }, { 4, 3 }, { 5, 3 }, { 7, 5 }, { 8, 5 }, { 12, 9 }, { 13, 9 }, { 20, 16 },
				{ 21, 16 }, { 30, 25 }, { 31, 24 }, { 40, 33 }, { 41, 33 }, { 50, 42 }, { 51, 41 }, { 60, 50 } };
		for (int[] level : levels) {
			Player p = new CraftPlayer("Lev", false, null);
			p.setLevel(level[0]);
			API.setPlayerLevel(p);
			assertEquals(level[1], p.getLevel(), "from " + level[0]);
		}
	}

	@Test
	void setEquipGivesTheKitOfTheLevel() {
		String p = "PROTECTION_ENVIRONMENTAL=1}";
		assertEquals("WOOD_AXE [null, null, null, null]", kit(0));
		assertEquals("WOOD_AXE{DAMAGE_ALL=1} [LEATHER_BOOTS, LEATHER_LEGGINGS, LEATHER_CHESTPLATE, LEATHER_HELMET]", kit(6));
		assertEquals("GOLD_AXE [LEATHER_BOOTS{" + p + ", LEATHER_LEGGINGS{" + p + ", LEATHER_CHESTPLATE{" + p + ", LEATHER_HELMET{" + p + "]", kit(12));
		assertEquals("STONE_SWORD [GOLD_BOOTS{" + p + ", CHAINMAIL_LEGGINGS, CHAINMAIL_CHESTPLATE, GOLD_HELMET{" + p + "]", kit(27));
		String full = "DIAMOND_SWORD{DAMAGE_ALL=1} [DIAMOND_BOOTS{" + p + ", DIAMOND_LEGGINGS{" + p + ", DIAMOND_CHESTPLATE{" + p + ", DIAMOND_HELMET{" + p + "]";
		assertEquals(full, kit(58));
		assertEquals(full, kit(60));
		// The second setEquip call, at level 5, decides what the player holds after he had the
		// level-11 kit.
		assertEquals("WOOD_SWORD [LEATHER_BOOTS, LEATHER_LEGGINGS, LEATHER_CHESTPLATE, LEATHER_HELMET]", kit(11, 5));
	}

	/** Slot 0 and the armor after setEquip at each level in turn, on one player. */
	private static String kit(int... levels) {
		Player p = new CraftPlayer("Kit", false, null);
		for (int level : levels) {
			p.setLevel(level);
			API.setEquip(p);
		}
		return p.getInventory().getItem(0) + " " + Arrays.toString(p.getInventory().getArmorContents());
	}
}
