// Stand-in for the game's start: loads the mods, then plays one player action per line of standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;

public class Main {
    public static void main(String[] args) throws Exception {
        // The game logs at info, whatever level the launching tool set for itself.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        Minecraft minecraft = new Minecraft();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Reads player actions from standard input, which the game's Main never does.
        for (String line; (line = input.readLine()) != null; ) {
            if (!line.isBlank()) {
                System.out.println("> " + line.trim());
                System.out.println(minecraft.run(line));
            }
        }
    }
}
