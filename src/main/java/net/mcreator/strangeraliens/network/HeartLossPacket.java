package net.mcreator.strangeraliens.network;

import net.minecraft.network.FriendlyByteBuf;

public class HeartLossPacket {

	public HeartLossPacket() {


	}

	/**
	 * This carries no fields, so decoding reads nothing. Keep toBytes writing matching data.
	 */
	public HeartLossPacket(FriendlyByteBuf buffer) {

	}

	public void toBytes(FriendlyByteBuf buffer) {
	
	}
}
