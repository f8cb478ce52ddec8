/*
 * Blocks world and item changes for every player not in Main.buildmode, and blocks hunger,
 * physical interactions and clicks on a fixed set of blocks for all players. Each handler runs on
 * its own Bukkit event, reads Main.buildmode without changing it, and can only cancel its event,
 * so the handlers do not depend on each other or on call order. PlayerInteractEvent is handled
 * twice (AntiCropDropJump and AntiInteract). Since both only cancel, the event ends up cancelled
 * if either one matches.
 */
package zenrorix.gungame.listener;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Hanging;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

import zenrorix.gungame.main.Main;

public class CancleEvents implements Listener {

	@EventHandler
	public void AntiItemDrop(PlayerDropItemEvent e) {
		
		Player p = e.getPlayer();
		
		if(!Main.buildmode.contains(p)) {
			
			e.setCancelled(true);
			
		}
		
	}
	
	/**
	 * Every inventory click outside build mode is cancelled, in the player's own inventory or any
	 * open container, so items cannot be moved, equipped or taken out.
	 */
	@EventHandler
	public void AntiItemMove(InventoryClickEvent e) {
		
		// getWhoClicked returns a HumanEntity, and it is cast to Player before the buildmode
		// lookup.
		Player p = (Player) e.getWhoClicked();
		
		if(!Main.buildmode.contains(p)) {
			
			e.setCancelled(true);
			
		}
		
		
	}
	
	@EventHandler
	public void AntiBlockDestory(BlockBreakEvent e) {
		
		Player p = e.getPlayer();
		
		if(!Main.buildmode.contains(p)) {
			
			e.setCancelled(true);
			
		}
		
	}
	
	@EventHandler
	public void AntiBlockPlace(BlockPlaceEvent e) {
		
		Player p = e.getPlayer();
		
		if(!Main.buildmode.contains(p)) {
			
			e.setCancelled(true);
			
		}
		
	}
	
	/**
	 * PHYSICAL covers actions such as trampling farmland or stepping on pressure plates. It is
	 * cancelled for everyone, with no buildmode check.
	 */
	@EventHandler
	public void AntiCropDropJump(PlayerInteractEvent e) {
		
		if(e.getAction() == Action.PHYSICAL) {
			
			e.setCancelled(true);
			
		}
		
	}
	
	/**
	 * Cancelled for all players, so food level neither drops nor rises from eating.
	 */
	@EventHandler
	public void AntiHunger(FoodLevelChangeEvent e) {
		
		e.setCancelled(true);
		
	}
	
	@EventHandler
	public void AntiEntityDestory(HangingBreakByEntityEvent e) {
		
		Hanging entity = e.getEntity();
		// The remover is looked up as a plain Entity, so any remover not in buildmode is blocked,
		// whether it is a player or not.
		Entity p = e.getRemover();
		
		if(!Main.buildmode.contains(p)) {
			
			// Only paintings and item frames are protected; any other Hanging type can still be
			// broken.
			if(entity instanceof Painting) {
				
				e.setCancelled(true);
				
			}
			
			if(entity instanceof ItemFrame) {
				
				e.setCancelled(true);
				
			}
			
		}
		
		
		
	}
	
	@EventHandler
	public void AntiEntityDamage(EntityDamageByEntityEvent e) {
		
		Entity en = e.getEntity();
		// The damager may be any entity, such as a projectile. Only armor stands and item frames
		// are protected; damage to players and other entities passes through this handler.
		Entity p = e.getDamager();
		
		if(!Main.buildmode.contains(p)){
			if(en instanceof ArmorStand) {
				
				e.setCancelled(true);
				
			} if(en instanceof ItemFrame) {
				
				e.setCancelled(true);
				
			}
			
		}
		
		
		
		
	}
	
	@EventHandler
	public void AntiEntityInteract(PlayerInteractEntityEvent e) {
		
		Entity en = e.getRightClicked();
		Player p = e.getPlayer();
		if(!Main.buildmode.contains(p)) {
			// Right-clicking an item frame, for example to insert or rotate an item, is blocked
			// outside build mode.
			if(en instanceof ItemFrame) {
				e.setCancelled(true);
				
			}			
			
		}
		
	}
	
	@EventHandler 
	public void AntiArmorStandManipulate(PlayerArmorStandManipulateEvent e) {
		
		Player p = e.getPlayer();
		// Outside build mode, players cannot take items from or put items on an armor stand.
		if(!Main.buildmode.contains(p)) {
			
			e.setCancelled(true);
			
		}
		
	}
	
	@EventHandler
	public void AntiInteract(PlayerInteractEvent e) {
		
		// getClickedBlock is null when the action targets no block, such as a click in the air.
		// Those events are left alone.
		if(e.getClickedBlock() != null) {
			
			Block b = e.getClickedBlock();
			
			// Each type is tested on its own, and any match cancels the event. There is no
			// buildmode check, so these blocks stay blocked even for players in build mode, for
			// every action type.
			if(b.getType() == Material.CHEST) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.WORKBENCH) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.ACACIA_DOOR) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.BIRCH_DOOR) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.DARK_OAK_DOOR) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.JUNGLE_DOOR) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.SPRUCE_DOOR) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.TRAP_DOOR) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.WOOD_DOOR) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.ACACIA_FENCE_GATE) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.BIRCH_FENCE_GATE) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.DARK_OAK_FENCE_GATE) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.FENCE_GATE) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.JUNGLE_FENCE_GATE) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.SPRUCE_FENCE_GATE) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.BEACON) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.ANVIL) {
				
				e.setCancelled(true);
				}
			
			if(b.getType() == Material.HOPPER) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.BREWING_STAND) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.FURNACE) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.DAYLIGHT_DETECTOR) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.DAYLIGHT_DETECTOR_INVERTED) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.DROPPER) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.WOOD_BUTTON) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.STONE_BUTTON) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.TRAPPED_CHEST) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.LEVER) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.DRAGON_EGG) {
				
				e.setCancelled(true);
				
			}
			
			if(b.getType() == Material.NOTE_BLOCK) {
				
				e.setCancelled(true);
				
			}
			
		}
		
	}
	
}
