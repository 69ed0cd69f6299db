/*
 * The player opens this menu on a Hydra Bag held in a hand, and the menu works on a copy of the
 * bag's items. The constructor reads a block position and a hand byte from the buffer and loads
 * the bag's list into a 9-slot container. It then hooks save to that container, so edits flow back
 * to the bag's tag. Menu slots 0–8 are the bag and 9–44 the player's inventory, and shift-click
 * moves a stack between these two ranges.
 */
package net.mcreator.strangeraliens.world.inventory;

import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.init.MythicBeastsModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.HashMap;

// The 9 bag slots live in the bag stack's "Inventory" list, saved on every change.
public class HydraBagGuiMenu extends AbstractContainerMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Working copy of the bag's contents; the bag's tag changes only through save.
	 */
	private final SimpleContainer internal = new SimpleContainer(9);
	/**
	 * Stays null when there is no buffer or the chosen hand holds no Hydra Bag; the slots still
	 * work, but nothing is written back.
	 */
	private ItemStack bag;

	public HydraBagGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MythicBeastsModMenus.HYDRA_BAG_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			// Byte 0 selects the main hand; any other value selects the off hand.
			ItemStack stack = entity.m_21120_(extraData.readByte() == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
			if (stack.m_41720_() == MythicBeastsModItems.HYDRA_BAG.get()) {
				this.bag = stack;
				// Type 10 asks for compound entries; entries past the ninth are ignored and a
				// shorter list leaves the remaining slots empty.
				ListTag items = bag.m_41784_().m_128437_("Inventory", 10);
				for (int i = 0; i < items.size() && i < 9; i++)
					internal.m_6836_(i, ItemStack.m_41712_(items.m_128728_(i)));
			}
		}
		// Registered after the load loop, so filling the slots from the tag does not trigger a
		// save.
		internal.m_19164_(container -> save());
		for (int si = 0; si < 9; si++)
			this.m_38897_(new Slot(internal, si, 8 + si * 18, 20) {
				@Override
				public boolean m_5857_(ItemStack stack) {
					// A Hydra Bag cannot go into a bag slot, so bags never nest.
					return stack.m_41720_() != MythicBeastsModItems.HYDRA_BAG.get();
				}
			});
		// Player inventory rows, then the hotbar; the open bag itself cannot be taken.
		for (int si = 0; si < 36; si++)
			this.m_38897_(new Slot(inv, si < 27 ? si + 9 : si - 27, 8 + si % 9 * 18, si < 27 ? 84 + si / 9 * 18 : 142) {
				@Override
				public boolean m_8010_(Player player) {
					// Compares by reference against the opened bag stack, so only that exact stack
					// is locked, not other Hydra Bags.
					return this.m_7993_() != bag;
				}
			});
	}

	private void save() {
		if (bag == null)
			return;
		ListTag items = new ListTag();
		// All nine slots are written, empty ones included, replacing the whole list each time.
		for (int i = 0; i < 9; i++)
			items.add(internal.m_8020_(i).m_41739_(new CompoundTag()));
		bag.m_41784_().m_128365_("Inventory", items);
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_() || !slot.m_8010_(playerIn))
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		// Worked: index 3 (a bag slot) merges into player slots 9–44, filling from the end; index
		// 20 (a player slot) merges into bag slots 0–8. If nothing moves, f_41583_ is returned and
		// the slot is left as it was.
		if (index < 9 ? !this.m_38903_(stack, 9, 45, true) : !this.m_38903_(stack, 0, 9, false))
			return ItemStack.f_41583_;
		// Clears the source slot when it was emptied by the move; otherwise it marks the slot
		// changed so the remaining count is kept.
		if (stack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		return copy;
	}
}
