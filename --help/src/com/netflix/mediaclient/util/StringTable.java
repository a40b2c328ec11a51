package com.netflix.mediaclient.util;

import java.util.Arrays;

public abstract class StringTable {

	public static final int initialValue;
	
	static {
		initialValue=0;
		
		Arrays.asList(new String[]{
				StringTable2.decodeString(""),
				StringTable2.decodeString(""),
				StringTable2.decodeString(""),
				StringTable2.decodeString(""),
				StringTable2.decodeString(""),
				StringTable2.decodeString(""),
				StringTable2.decodeString(""),
				StringTable2.decodeString("")
				});
    }
}
