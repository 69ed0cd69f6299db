// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

// Value: x, y, z (a whole absolute x or z centred in its block), then per axis 1 if relative ("~") to the source position, else 0.
public class Vec3Argument implements ArgumentType<double[]> {
	public static Vec3Argument m_120841_() { return new Vec3Argument(); }
	public static Vec3 m_120844_(CommandContext<CommandSourceStack> c, String name) {
		double[] v = c.getArgument(name, double[].class);
		Vec3 o = c.getSource().m_81371_();
		return new Vec3(v[0] + v[3] * o.f_82479_, v[1] + v[4] * o.f_82480_, v[2] + v[5] * o.f_82481_);
	}
	public double[] parse(StringReader r) throws CommandSyntaxException {
		double[] v = new double[6];
		for (int i = 0; i < 3; i++) {
			String w = r.readWord();
			if (w.startsWith("~")) { v[i + 3] = 1; w = w.substring(1); }
			v[i] = w.isEmpty() ? 0 : StringReader.num(w, false);
			// A whole absolute x or z stands for the middle of its block.
			if (i != 1 && v[i + 3] == 0 && !w.contains(".")) v[i] += 0.5;
		}
		return v;
	}
}
