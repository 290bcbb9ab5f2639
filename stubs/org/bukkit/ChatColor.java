// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Uppercase codes stay untranslated here, unlike Bukkit.
		return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
