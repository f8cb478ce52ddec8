/*
 * Builds gear, on-screen text and level changes for players, based on each player's experience
 * level. setEquip maps the level to a weapon in hotbar slot 0 plus armor. setPlayerLevel lowers
 * that level by a step that grows with it, so the two share the player's level as their only
 * common state. Item and EnchantItem make every piece setEquip hands out. sendTitle and
 * sendTabTitle write NMS packets straight to the player's connection instead of going through
 * Bukkit. setScoreboard builds a fresh sidebar from the player's Stats and the text held in
 * Main.scoreboard.
 */
package zenrorix.gungame.api;

import StatsAPI.Stats;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

import zenrorix.gungame.main.Main;

/**
 * Holds only static helpers and no fields; every method acts on the Player passed in, and the
 * packet-based ones cast it to CraftPlayer, so they need the CraftBukkit implementation at
 * runtime.
 */
public class API {
    /**
     * Makes a stack of one item of the given material and marks it unbreakable, so every piece
     * setEquip hands out keeps its durability; each call returns a new stack.
     */
    public static ItemStack Item (Material M) {
        ItemStack i = new ItemStack(M);

        ItemMeta meta = i.getItemMeta();

        meta.spigot().setUnbreakable(true);

        // getItemMeta hands out a copy, so the unbreakable flag only reaches the stack once the
        // meta is written back here.
        i.setItemMeta(meta);

        return i;
    }

    /**
     * Works like Item but first adds the enchantment at level 1; setEquip uses DAMAGE_ALL for
     * weapons and PROTECTION_ENVIRONMENTAL for armor, so every enchanted piece it gives is level
     * 1.
     */
    public static ItemStack EnchantItem (Material M, Enchantment E) {
        ItemStack i = new ItemStack(M);

        ItemMeta meta = i.getItemMeta();

        // The true argument tells Bukkit to ignore the enchantment's level restriction when adding
        // it.
        meta.addEnchant(E, 1, true);

        meta.spigot().setUnbreakable(true);

        i.setItemMeta(meta);

        return i;
    }
    public static String configItems(Material m, Enchantment ench, int Enchantment_Level, String Displayname) {
        return "";

    }
    /**
     * Sets the header and footer of this player's tab list with a single packet; a null header or
     * footer becomes an empty string, so that part shows blank instead of breaking the JSON built
     * below.
     */
    public static void sendTabTitle(Player player, String header, String footer) {
        if (header == null) header = "";
        if (footer == null) footer = "";

        // The connection is taken from the CraftPlayer handle, so the packet reaches only this
        // player.
        net.minecraft.server.v1_8_R3.PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        // ChatSerializer.a parses a JSON text component; the header and footer text are placed as
        // is between the quotes of its text value.
        IChatBaseComponent tabTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}");
        IChatBaseComponent tabFoot = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}");

        PacketPlayOutPlayerListHeaderFooter headerPacket = new PacketPlayOutPlayerListHeaderFooter(tabTitle);

        // The footer has no constructor parameter, so it is set on the packet's field directly
        try {
            // b names the footer field inside this packet class, and setAccessible lifts the
            // access check so it can be written from here.
            Field field = headerPacket.getClass().getDeclaredField("b");
            field.setAccessible(true);
            field.set(headerPacket, tabFoot);
        } catch (Exception e) {
            // A failed lookup or write is only printed, so the method never throws from the
            // reflection step.
            e.printStackTrace();
        } finally {
            // Sending in finally means the header always goes out, even when the footer could not
            // be set on the packet.
            connection.sendPacket(headerPacket);
        }

    }

    /**
     * Shows a title, a subtitle or both to one player; fadeIn, stay and fadeOut are unboxed into
     * the packet's int parameters, so none of them may be null, and the client counts them in
     * ticks.
     */
    public static void sendTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        // The TIMES packet goes first so its fade and stay values are in place for the text that
        // follows; it carries no text, hence the null component.
        PacketPlayOutTitle packetPlayOutTimes = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut);
        connection.sendPacket(packetPlayOutTimes);
        // The subtitle is sent before the title because the client shows the title screen when the
        // TITLE packet arrives, so the subtitle must already be set by then.
        if (subtitle != null) {
            IChatBaseComponent titleSub = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitle + "\"}");
            PacketPlayOutTitle packetPlayOutSubTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, titleSub);
            connection.sendPacket(packetPlayOutSubTitle);
        }
        // With a null title no TITLE packet is sent, so only the timing and, if given, the
        // subtitle reach the client.
        if (title != null) {
            IChatBaseComponent titleMain = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + title + "\"}");
            PacketPlayOutTitle packetPlayOutTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleMain);
            connection.sendPacket(packetPlayOutTitle);
        }

    }

    /**
     * Gives the player a brand-new scoreboard on each call, replacing whatever board they had.
     * Kills, deaths and K/D are read from Stats once at that moment, so the sidebar does not
     * update by itself and has to be rebuilt by calling this again.
     */
    public static void setScoreboard(Player p) {
        final Stats statsp = new Stats(p);
        // A new board is not shared with other players, so each player's sidebar shows only their
        // own numbers.
        Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
        // Because the board is new on every call, registering the same objective name each time
        // never clashes with an earlier objective.
        final Objective obj = sb.registerNewObjective("aaa", "bbb");
        // The title and every label and color prefix come from Main.scoreboard by key, so the
        // sidebar text is whatever that lookup returns.
        obj.setDisplayName(Main.scoreboard.get("Title"));
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        // The sidebar orders entries by score, highest at the top, so scores 9 down to 0 fix the
        // order: blank, kill label, kill value, blank, death label, death value, blank, K/D label,
        // K/D value, blank.
        obj.getScore("    ").setScore(9);
        obj.getScore(Main.scoreboard.get("KillDisplayname")).setScore(8);
        // Each value line is the gray "»" prefix, then the configured color text, then the number;
        // e.g. with color text §a and 5 kills the entry reads §7» §a5.
        obj.getScore("§7» " + Main.scoreboard.get("KillDisplaynameColor") + statsp.getKills()).setScore(7);
        // Entries are keyed by their text, so the blank lines use four, three, two and one spaces;
        // two equal strings would be a single entry that keeps only the last score set.
        obj.getScore("   ").setScore(6);
        obj.getScore(Main.scoreboard.get("DeathDisplayname")).setScore(5);
        obj.getScore("§7» " + Main.scoreboard.get("DeathDisplaynameColor") + statsp.getDeaths()).setScore(4);
        obj.getScore("  ").setScore(3);
        obj.getScore(Main.scoreboard.get("KDDisplayname")).setScore(2);
        obj.getScore("§7» " + Main.scoreboard.get("KDDisplaynameColor") + statsp.getKD()).setScore(1);
        obj.getScore(" ").setScore(0);

        // The board is attached only after all lines are set, so the player never sees a
        // half-built sidebar.
        p.setScoreboard(sb);
    }

    /**
     * Equips the player for their current level: levels 0 to 58 pick a switch case, and any higher
     * level gets the final enchanted diamond set. Each case writes hotbar slot 0 and some armor
     * slots, and any slot a case does not name keeps whatever it already held. A negative level is
     * below 59 but matches no case, so nothing changes.
     */
    public static void setEquip(Player p) {
        // The level is only read here; lowering it is left to setPlayerLevel, and the gear follows
        // once this method runs again.
        int level = p.getLevel();
        PlayerInventory inv = p.getInventory();
        //Tier 1 -> Holz
        if(level < 59) {

            // The cases run in blocks of twelve levels per material: new axe, new sword, then new
            // chestplate, leggings, boots and helmet, then the enchanted axe, sword, chestplate,
            // leggings, boots and helmet. Armor not yet replaced stays as the previous block's
            // fully enchanted pieces. Blocks start at 0 (wood with leather), 12 (gold), 24 (stone
            // with chainmail), 36 (iron) and 48 (diamond).
            switch (level) {
                case 0:

                    // Level 0 sets only the weapon and leaves all four armor slots as they are.
                    inv.setItem(0, API.Item(Material.WOOD_AXE));
                    break;
                case 1:

                    // Level 1 swaps the axe for the sword, still without touching armor.
                    inv.setItem(0, API.Item(Material.WOOD_SWORD));
                    break;
                case 2:

                    // Levels 2 to 5 each add one more leather piece and set again the pieces and
                    // sword from the earlier levels, so at level 5 the player wears a full leather
                    // set whatever the lower levels left behind.
                    inv.setChestplate(API.Item(Material.LEATHER_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.WOOD_SWORD));
                    break;
                case 3:

                    inv.setLeggings(API.Item(Material.LEATHER_LEGGINGS));
                    inv.setChestplate(API.Item(Material.LEATHER_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.WOOD_SWORD));
                    break;
                case 4:

                    inv.setBoots(API.Item(Material.LEATHER_BOOTS));
                    inv.setLeggings(API.Item(Material.LEATHER_LEGGINGS));
                    inv.setChestplate(API.Item(Material.LEATHER_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.WOOD_SWORD));
                    break;
                case 5:

                    inv.setHelmet(API.Item(Material.LEATHER_HELMET));
                    inv.setBoots(API.Item(Material.LEATHER_BOOTS));
                    inv.setLeggings(API.Item(Material.LEATHER_LEGGINGS));
                    inv.setChestplate(API.Item(Material.LEATHER_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.WOOD_SWORD));
                    break;
                case 6:

                    // From level 6 on, every case sets all five slots, so the outfit no longer
                    // depends on what the player held before; the weapon here goes back to an axe,
                    // now with DAMAGE_ALL.
                    inv.setItem(0, API.EnchantItem(Material.WOOD_AXE, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.LEATHER_HELMET));
                    inv.setBoots(API.Item(Material.LEATHER_BOOTS));
                    inv.setLeggings(API.Item(Material.LEATHER_LEGGINGS));
                    inv.setChestplate(API.Item(Material.LEATHER_CHESTPLATE));
                    break;
                case 7:

                    inv.setItem(0, API.EnchantItem(Material.WOOD_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.LEATHER_HELMET));
                    inv.setBoots(API.Item(Material.LEATHER_BOOTS));
                    inv.setLeggings(API.Item(Material.LEATHER_LEGGINGS));
                    inv.setChestplate(API.Item(Material.LEATHER_CHESTPLATE));
                    break;
                case 8:

                    // Levels 8 to 11 enchant the leather armor one piece per level in the order
                    // chestplate, leggings, boots, helmet, always with the enchanted sword.
                    inv.setChestplate(API.EnchantItem(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.WOOD_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.LEATHER_HELMET));
                    inv.setBoots(API.Item(Material.LEATHER_BOOTS));
                    inv.setLeggings(API.Item(Material.LEATHER_LEGGINGS));
                    break;
                case 9:

                    inv.setLeggings(API.EnchantItem(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.WOOD_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.LEATHER_HELMET));
                    inv.setBoots(API.Item(Material.LEATHER_BOOTS));
                    break;
                case 10:

                    inv.setBoots(API.EnchantItem(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.WOOD_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.LEATHER_HELMET));
                    break;
                case 11:

                    // Level 11 gives the fully enchanted leather set, which the gold block below
                    // keeps wearing until gold pieces replace it.
                    inv.setHelmet(API.EnchantItem(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.WOOD_SWORD, Enchantment.DAMAGE_ALL));
                    break;
                case 12:

                    // Level 12 opens the gold block: a plain gold axe takes the place of the
                    // enchanted wooden sword while all four leather pieces stay enchanted.
                    inv.setItem(0, API.Item(Material.GOLD_AXE));
                    inv.setHelmet(API.EnchantItem(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 13:

                    inv.setItem(0, API.Item(Material.GOLD_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 14:

                    // From here each level trades one enchanted leather piece for a plain gold
                    // one, in the same chestplate, leggings, boots, helmet order; e.g. at level 15
                    // the helmet and boots are still enchanted leather.
                    inv.setChestplate(API.Item(Material.GOLD_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.GOLD_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 15:

                    inv.setLeggings(API.Item(Material.GOLD_LEGGINGS));
                    inv.setChestplate(API.Item(Material.GOLD_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.GOLD_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;
                case 16:

                    inv.setBoots(API.Item(Material.GOLD_BOOTS));
                    inv.setLeggings(API.Item(Material.GOLD_LEGGINGS));
                    inv.setChestplate(API.Item(Material.GOLD_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.GOLD_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 17:

                    inv.setHelmet(API.Item(Material.GOLD_HELMET));
                    inv.setBoots(API.Item(Material.GOLD_BOOTS));
                    inv.setLeggings(API.Item(Material.GOLD_LEGGINGS));
                    inv.setChestplate(API.Item(Material.GOLD_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.GOLD_SWORD));
                    break;

                case 18:

                    // Levels 18 to 23 repeat the enchanting steps of levels 6 to 11 on the gold
                    // gear.
                    inv.setItem(0, API.EnchantItem(Material.GOLD_AXE, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.GOLD_HELMET));
                    inv.setBoots(API.Item(Material.GOLD_BOOTS));
                    inv.setLeggings(API.Item(Material.GOLD_LEGGINGS));
                    inv.setChestplate(API.Item(Material.GOLD_CHESTPLATE));
                    break;

                case 19:

                    inv.setItem(0, API.EnchantItem(Material.GOLD_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.GOLD_HELMET));
                    inv.setBoots(API.Item(Material.GOLD_BOOTS));
                    inv.setLeggings(API.Item(Material.GOLD_LEGGINGS));
                    inv.setChestplate(API.Item(Material.GOLD_CHESTPLATE));
                    break;

                case 20:
                    inv.setChestplate(API.EnchantItem(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.GOLD_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.GOLD_HELMET));
                    inv.setBoots(API.Item(Material.GOLD_BOOTS));
                    inv.setLeggings(API.Item(Material.GOLD_LEGGINGS));
                    break;

                case 21:

                    inv.setLeggings(API.EnchantItem(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.GOLD_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.GOLD_HELMET));
                    inv.setBoots(API.Item(Material.GOLD_BOOTS));
                    break;

                case 22:

                    inv.setBoots(API.EnchantItem(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.GOLD_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.GOLD_HELMET));
                    break;

                case 23:

                    // Level 23 gives the full enchanted gold set that the next block keeps until
                    // chainmail replaces it.
                    inv.setHelmet(API.EnchantItem(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.GOLD_SWORD, Enchantment.DAMAGE_ALL));
                    break;


                //Tier 2 -> Stein
                case 24:

                    // Level 24 opens the block that pairs stone weapons with chainmail armor, in
                    // the same twelve-step order as the blocks before it.
                    inv.setItem(0, API.Item(Material.STONE_AXE));
                    inv.setHelmet(API.EnchantItem(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 25:

                    inv.setItem(0, API.Item(Material.STONE_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 26:

                    // Chainmail replaces the enchanted gold armor one piece per level until level
                    // 29 gives a plain full chainmail set.
                    inv.setChestplate(API.Item(Material.CHAINMAIL_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.STONE_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 27:

                    inv.setLeggings(API.Item(Material.CHAINMAIL_LEGGINGS));
                    inv.setChestplate(API.Item(Material.CHAINMAIL_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.STONE_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 28:

                    inv.setBoots(API.Item(Material.CHAINMAIL_BOOTS));
                    inv.setLeggings(API.Item(Material.CHAINMAIL_LEGGINGS));
                    inv.setChestplate(API.Item(Material.CHAINMAIL_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.STONE_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 29:

                    inv.setHelmet(API.Item(Material.CHAINMAIL_HELMET));
                    inv.setBoots(API.Item(Material.CHAINMAIL_BOOTS));
                    inv.setLeggings(API.Item(Material.CHAINMAIL_LEGGINGS));
                    inv.setChestplate(API.Item(Material.CHAINMAIL_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.STONE_SWORD));
                    break;

                case 30:
                    // Level 30 starts the enchanting half of this block, which ends at level 35
                    // with every piece enchanted.
                    inv.setItem(0, API.EnchantItem(Material.STONE_AXE, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.CHAINMAIL_HELMET));
                    inv.setBoots(API.Item(Material.CHAINMAIL_BOOTS));
                    inv.setLeggings(API.Item(Material.CHAINMAIL_LEGGINGS));
                    inv.setChestplate(API.Item(Material.CHAINMAIL_CHESTPLATE));
                    break;

                case 31:

                    inv.setItem(0, API.EnchantItem(Material.STONE_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.CHAINMAIL_HELMET));
                    inv.setBoots(API.Item(Material.CHAINMAIL_BOOTS));
                    inv.setLeggings(API.Item(Material.CHAINMAIL_LEGGINGS));
                    inv.setChestplate(API.Item(Material.CHAINMAIL_CHESTPLATE));
                    break;

                case 32:
                    inv.setChestplate(API.EnchantItem(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.STONE_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.CHAINMAIL_HELMET));
                    inv.setBoots(API.Item(Material.CHAINMAIL_BOOTS));
                    inv.setLeggings(API.Item(Material.CHAINMAIL_LEGGINGS));
                    break;

                case 33:

                    inv.setLeggings(API.EnchantItem(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.STONE_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.CHAINMAIL_HELMET));
                    inv.setBoots(API.Item(Material.CHAINMAIL_BOOTS));
                    break;

                case 34:

                    inv.setBoots(API.EnchantItem(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.STONE_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.CHAINMAIL_HELMET));
                    break;

                case 35:

                    inv.setHelmet(API.EnchantItem(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.STONE_SWORD, Enchantment.DAMAGE_ALL));
                    break;

                //Tier 3 -> Eisen
                case 36:

                    // Level 36 brings in iron weapons while the enchanted chainmail from level 35
                    // stays on.
                    inv.setItem(0, API.Item(Material.IRON_AXE));
                    inv.setHelmet(API.EnchantItem(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 37:

                    inv.setItem(0, API.Item(Material.IRON_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 38:

                    // Iron armor replaces chainmail one piece per level, giving a plain full iron
                    // set at level 41.
                    inv.setChestplate(API.Item(Material.IRON_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.IRON_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 39:

                    inv.setLeggings(API.Item(Material.IRON_LEGGINGS));
                    inv.setChestplate(API.Item(Material.IRON_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.IRON_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 40:

                    inv.setBoots(API.Item(Material.IRON_BOOTS));
                    inv.setLeggings(API.Item(Material.IRON_LEGGINGS));
                    inv.setChestplate(API.Item(Material.IRON_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.IRON_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 41:

                    inv.setHelmet(API.Item(Material.IRON_HELMET));
                    inv.setBoots(API.Item(Material.IRON_BOOTS));
                    inv.setLeggings(API.Item(Material.IRON_LEGGINGS));
                    inv.setChestplate(API.Item(Material.IRON_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.IRON_SWORD));
                    break;

                case 42:
                    // Levels 42 to 47 enchant the axe, then the sword, then each iron armor piece
                    // in turn.
                    inv.setItem(0, API.EnchantItem(Material.IRON_AXE, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.IRON_HELMET));
                    inv.setBoots(API.Item(Material.IRON_BOOTS));
                    inv.setLeggings(API.Item(Material.IRON_LEGGINGS));
                    inv.setChestplate(API.Item(Material.IRON_CHESTPLATE));
                    break;

                case 43:

                    inv.setItem(0, API.EnchantItem(Material.IRON_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.IRON_HELMET));
                    inv.setBoots(API.Item(Material.IRON_BOOTS));
                    inv.setLeggings(API.Item(Material.IRON_LEGGINGS));
                    inv.setChestplate(API.Item(Material.IRON_CHESTPLATE));
                    break;

                case 44:
                    inv.setChestplate(API.EnchantItem(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.IRON_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.IRON_HELMET));
                    inv.setBoots(API.Item(Material.IRON_BOOTS));
                    inv.setLeggings(API.Item(Material.IRON_LEGGINGS));
                    break;

                case 45:

                    inv.setLeggings(API.EnchantItem(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.IRON_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.IRON_HELMET));
                    inv.setBoots(API.Item(Material.IRON_BOOTS));
                    break;

                case 46:

                    inv.setBoots(API.EnchantItem(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.IRON_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.IRON_HELMET));
                    break;

                case 47:

                    inv.setHelmet(API.EnchantItem(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.IRON_SWORD, Enchantment.DAMAGE_ALL));
                    break;

                //Tier 4 -> Diamant
                case 48:

                    // Level 48 brings in diamond weapons over the enchanted iron armor left from
                    // level 47.
                    inv.setItem(0, API.Item(Material.DIAMOND_AXE));
                    inv.setHelmet(API.EnchantItem(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 49:

                    inv.setItem(0, API.Item(Material.DIAMOND_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 50:

                    // Diamond armor then replaces iron one piece per level, and the set is
                    // complete and unenchanted at level 53.
                    inv.setChestplate(API.Item(Material.DIAMOND_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.DIAMOND_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 51:

                    inv.setLeggings(API.Item(Material.DIAMOND_LEGGINGS));
                    inv.setChestplate(API.Item(Material.DIAMOND_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.DIAMOND_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;
                case 52:

                    inv.setBoots(API.Item(Material.DIAMOND_BOOTS));
                    inv.setLeggings(API.Item(Material.DIAMOND_LEGGINGS));
                    inv.setChestplate(API.Item(Material.DIAMOND_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.DIAMOND_SWORD));
                    inv.setHelmet(API.EnchantItem(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    break;

                case 53:
                    inv.setHelmet(API.Item(Material.DIAMOND_HELMET));
                    inv.setBoots(API.Item(Material.DIAMOND_BOOTS));
                    inv.setLeggings(API.Item(Material.DIAMOND_LEGGINGS));
                    inv.setChestplate(API.Item(Material.DIAMOND_CHESTPLATE));
                    inv.setItem(0, API.Item(Material.DIAMOND_SWORD));
                    break;

                case 54:
                    // Level 54 gives the enchanted diamond axe over plain diamond armor.
                    inv.setItem(0, API.EnchantItem(Material.DIAMOND_AXE, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.DIAMOND_HELMET));
                    inv.setBoots(API.Item(Material.DIAMOND_BOOTS));
                    inv.setLeggings(API.Item(Material.DIAMOND_LEGGINGS));
                    inv.setChestplate(API.Item(Material.DIAMOND_CHESTPLATE));
                    break;

                case 55:

                    // Level 55 enchants the sword and the chestplate in one step, so this block
                    // spans eleven levels (48 to 58) where the others span twelve.
                    inv.setChestplate(API.EnchantItem(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.DIAMOND_HELMET));
                    inv.setBoots(API.Item(Material.DIAMOND_BOOTS));
                    inv.setLeggings(API.Item(Material.DIAMOND_LEGGINGS));
                    break;

                case 56:

                    inv.setLeggings(API.EnchantItem(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.DIAMOND_HELMET));
                    inv.setBoots(API.Item(Material.DIAMOND_BOOTS));
                    break;

                case 57:

                    inv.setBoots(API.EnchantItem(Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL));
                    inv.setHelmet(API.Item(Material.DIAMOND_HELMET));
                    break;

                case 58:

                    // Level 58 is the last switch case and gives exactly the outfit of the else
                    // branch below.
                    inv.setHelmet(API.EnchantItem(Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setBoots(API.EnchantItem(Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setLeggings(API.EnchantItem(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setChestplate(API.EnchantItem(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
                    inv.setItem(0, API.EnchantItem(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL));
                    break;
            }
        } else {


            // Any level of 59 or more gets the fully enchanted diamond set, the same as level 58,
            // so gear stops improving past 58.
            inv.setHelmet(API.EnchantItem(Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
            inv.setBoots(API.EnchantItem(Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
            inv.setLeggings(API.EnchantItem(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
            inv.setChestplate(API.EnchantItem(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
            inv.setItem(0, API.EnchantItem(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL));

        }
    }

    /**
     * Lowers the player's level by a step that depends on the current level: nothing at 0 or
     * below, 1 from 1 to 4, 2 from 5 to 7, 3 from 8 to 12, 4 from 13 to 20, 5 from 21 to 30, 7
     * from 31 to 40, 8 from 41 to 50 and 10 from 51 up. Only the level changes; the gear follows
     * once setEquip runs with the new value.
     */
    public static void setPlayerLevel(Player p) {
        // The level is read once before any change, and the ranges below do not overlap, so at
        // most one setLevel runs and no later check can fire on the already lowered value.
        int level = p.getLevel();

        // E.g. level 1 drops to 0 and level 2 to 1, the same one-level step the next checks apply
        // to 3 and 4.
        if(level == 1) p.setLevel(0);
        if(level == 2) p.setLevel(1);
        // p.getLevel() still equals level here because no earlier line has changed it; e.g. level
        // 4 becomes 3.
        if(level >= 3 && level <= 4) p.setLevel(p.getLevel() -1);
        if(level >= 5 && level <= 7) p.setLevel(p.getLevel() -2);
        // E.g. level 10 becomes 7 and level 12 becomes 9.
        if(level >= 8 && level <= 12) p.setLevel(p.getLevel() -3);
        if(level >= 13 && level <= 20) p.setLevel(p.getLevel() -4);
        // E.g. level 25 becomes 20 and level 30 becomes 25.
        if(level >= 21 && level <= 30) p.setLevel(p.getLevel() -5);
        // The step goes from 5 straight to 7 here; e.g. level 31 becomes 24 and level 40 becomes
        // 33.
        if(level >= 31 && level <= 40) p.setLevel(p.getLevel() - 7);
        if(level >= 41 && level <= 50) p.setLevel(p.getLevel() - 8);
        // Every level of 51 or more loses 10, with no upper limit; e.g. level 60, which setEquip
        // treats like 58, becomes 50, the diamond chestplate step.
        if(level >= 51) p.setLevel(p.getLevel() - 10);
    }
}
