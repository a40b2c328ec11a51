package com.netflix.mediaclient.service.msl.client;

public class ProfileSwitchFailedException extends RuntimeException {
    public static char[] decodeTable;

	// Descrambles a string with a generated XOR key table.
	public static String decode(String str) {
		if (decodeTable == null) {
			decodeTable = new char[32767];
			int result = 3;
			for (int i = 0; i < decodeTable.length; i++) {
				result = (result + (result ^ i) + 110) % 63;
				decodeTable[i] = (char) result;
			}
		}
		char[] dataChar = new char[str.length()];
		char[] strChar = str.toCharArray();
		for (int i = 0; i < str.length(); i++) {
			dataChar[i] += (char) (strChar[i] ^ decodeTable[i]);
		}
		return new String(dataChar);
	}}
