// Stand-in for the game, its loader and libraries (not the real code): the example. It loads the mod as Forge would,
// opens a level with one operator player, runs each line of standard input as that player's command and prints what
// the player is sent. Game time passes between lines and at the end, so that scheduled work completes.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Example {
	public static void main(String[] args) throws IOException {
		Host host = Host.get();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank()) continue;
			host.command(line);
			print(host, 20);
		}
		print(host, 600);
	}

	private static void print(Host host, int ticks) {
		for (int i = 0; i < ticks; i++) {
			host.tick();
			host.player.messages.forEach(m -> System.out.println(m.getString()));
			host.player.messages.clear();
		}
	}
}
