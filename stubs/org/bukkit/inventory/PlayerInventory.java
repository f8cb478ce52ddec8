// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.inventory;

/** 36 slots, and the armor slots in the order boots, leggings, chestplate, helmet. */
public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];
	private ItemStack[] armor = new ItemStack[4];

	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public void setBoots(ItemStack item) { armor[0] = item; }
	public void setLeggings(ItemStack item) { armor[1] = item; }
	public void setChestplate(ItemStack item) { armor[2] = item; }
	public void setHelmet(ItemStack item) { armor[3] = item; }
	public ItemStack[] getArmorContents() { return armor.clone(); }

	public void setArmorContents(ItemStack[] items) {
		armor = items == null ? new ItemStack[4] : items.clone();
	}

	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			for (int slot = 0; slot < items.length; slot++) {
				if (items[slot] == null) {
					items[slot] = item;
					break;
				}
			}
		}
	}
}
