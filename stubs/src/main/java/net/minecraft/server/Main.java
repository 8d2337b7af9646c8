// Stand-in for Minecraft's server start: loads the mods on the class path, logs one player in and runs standard input as that player's commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.server.level.ServerPlayer;

public class Main {
	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.login("Dev");
		System.out.println("Stand-in server started with levels " + server.levels.keySet().stream().map(k -> k.m_135782_().toString()).toList() + "; Dev is at the Overworld's spawn. Type one command a line.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			server.m_129892_().m_230957_(player.m_20203_(), line);
			for (int i = 0; i < 20; i++)
				server.tick();
			player.messages.forEach(message -> System.out.println("[chat] " + message));
			server.recorded.forEach(entry -> System.out.println("[recorded] " + entry));
			player.messages.clear();
			server.recorded.clear();
		}
	}
}
