/*
 * Always returns true; it reads no input or state.
 */
package net.mcreator.strangeraliens.procedures;

public class SolidHitboxProcedure {
	public static boolean execute() {
		return true;
	}
}
