package app.stats.key;

import app.graphql.support.HashCombiner;
import app.graphql.support.IntFormatter;

public final class StatKey 
{
	static String prefix;
	static String separator2;
	static String separator1;
	static String separator4;
	static String separator3;
	static String separator5;
	public static char[] xorTable;
	public final int major;
	public final int minor;
	public final int level;
	public final int rank;
	public final int tier;
	public final int score;
	
	static {
		initStrings(false);
	}
	
	public StatKey(final int major, final int minor, final int level, final int rank, final int tier, final int score) {
		this.major = major;
		this.minor = minor;
		this.level = level;
		this.rank = rank;
		this.tier = tier;
		this.score = score;
	}
	
	public static String decrypt(final String s) {
		if (StatKey.xorTable == null) {
			StatKey.xorTable = new char[32767];
			int sum;
			int n = sum = 3;
			for (int i = 0; i < 32767; ++i) {
				sum = (n = ((sum += (n ^ i)) + 84) % 63);
				StatKey.xorTable[i] = (char)n;
			}
		}
		final char[] array = new char[s.length()];
		final char[] charArray = s.toCharArray();
		for (int j = 0; j < s.length(); ++j) {
			array[j] += (char)(charArray[j] ^ StatKey.xorTable[j]);
		}
		return new String(array);
	}
	
	public static void initStrings(final boolean repeat) {
		if (repeat) {
			initStrings(false);
		}
		StatKey.separator2 = decrypt("");
		StatKey.separator1 = decrypt("");
		StatKey.separator4 = decrypt("");
		StatKey.prefix = decrypt("");
		StatKey.separator3 = decrypt("");
		StatKey.separator5 = decrypt("");
	}
	
	public final int getMajor() {
		return this.major;
	}
	
	public final int getMinor() {
		return this.minor;
	}
	
	public final int getLevel() {
		return this.level;
	}
	
	public final int getRank() {
		return this.rank;
	}
	
	public final int getTier() {
		return this.tier;
	}
	
	public final int getScore() {
		return this.score;
	}
	
	@Override
	public final int hashCode() {
		return Integer.hashCode(this.score) + HashCombiner.combine(this.tier, HashCombiner.combine(this.rank, HashCombiner.combine(this.level, HashCombiner.combine(this.minor, Integer.hashCode(this.major) * 31, 31), 31), 31), 31);
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof StatKey)) {
			return false;
		}
		final StatKey statKey = (StatKey)o;
		return this.major == statKey.major && this.minor == statKey.minor && this.level == statKey.level && this.rank == statKey.rank && this.tier == statKey.tier && this.score == statKey.score;
	}
	
	@Override
	public final String toString() {
		return IntFormatter.appendAndClose(new StringBuilder(StatKey.prefix).append(this.major).append(StatKey.separator1).append(this.minor).append(StatKey.separator2).append(this.level).append(StatKey.separator3).append(this.rank).append(StatKey.separator4).append(this.tier).append(StatKey.separator5), this.score, ')');
	}
}
