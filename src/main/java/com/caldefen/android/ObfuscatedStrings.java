/*
 * Holds a fixed set of strings, each produced by decode from the keys table, and exposes the same
 * decode routine publicly. VALUES is built once in the static initializer through
 * JsonMapperProvider.setOf. The keys array is allocated at its declaration and filled before that
 * call, which decode needs.
 */
package com.caldefen.android;

import java.util.Set;

public final class ObfuscatedStrings {

	private static long[] keys = new long[4];



	public static final Set<String> VALUES;



	static {
		keys[0] = 972895801L;
		keys[1] = 1265851419L;
		keys[2] = 1108568355L;
		keys[3] = 1053055411L;

		VALUES = JsonMapperProvider.setOf(
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode("")
		);
	}
	
	private ObfuscatedStrings() {

	}
	
	// Steps one character at a time and XORs each character with a key and its position modulo a key.
	public static String decode(String name) {
		StringBuilder decodedName = new StringBuilder();
		long step;
		int notIndex;
		// Same loop shape as NamedRunnable.decode with its own constants: the update reduces to i
		// + (keys[2] XOR 0x42136922), and step is set at the end of each pass so that the update
		// can read it.
		for (int i = (int) keys[0] ^ 0x39fd3639; i < name.length(); i = i + ((int) step ^ 0x42136922)
				+ ((int) step ^ 0x42136922) + (~((int) step ^ 0x42136922) | notIndex) + (((int) step ^ 0x42136922) + i
				- (((int) step ^ 0x42136922) + i + ((int) step ^ 0x42136922) + (~((int) step ^ 0x42136922) | notIndex)))) {
			char j = name.charAt(i);
			long[] table = keys;
			long charKey = table[1];
			long offsetKey = table[2];
			int notChar = ~j;
			// Reduces to (i modulo decoded keys[3]) XOR (decoded keys[1] + j + 2 × decoded keys[2]
			// + 2 × (~decoded keys[1] | ~j)), truncated to a char.
			decodedName.append((char) (i % (0x3ec4a64c ^ (int) table[3]) ^ ((int) charKey ^ 0x4b7304b4) + j
					+ ((int) offsetKey ^ 0x42136922) + (~((int) charKey ^ 0x4b7304b4) | notChar) - (((int) charKey ^ 0x4b7304b4) + j
					- (j + ((int) charKey ^ 0x4b7304b4) + ((int) offsetKey ^ 0x42136922) + (~((int) charKey ^ 0x4b7304b4) | notChar)))));
			step = keys[2];
			notIndex = ~i;
		}
		return decodedName.toString();
	}
	
	
}
