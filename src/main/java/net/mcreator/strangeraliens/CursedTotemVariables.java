/*
 * Global mutable flag, initially true, shared by any code that reads it.
 */
package net.mcreator.strangeraliens;

public class CursedTotemVariables {
	public static boolean CursedTotemMessage = true;
}
