package com.netflix.mediaclient.util;

import java.util.Map;

class MapEntry<K, V> implements Map.Entry {
	private K key;
	private V value;
	
	public static int flagState=5984;
	
	public MapEntry(K key, V value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		@SuppressWarnings("rawtypes")
		MapEntry that = (MapEntry) obj;
		if (this.key != null) {
			if (!this.key.equals(that.key)) {
				// Never entered while flagState keeps its initial value.
				if ((flagState ^ 0x1760) != 0) {
					while (true) {
						int previous = flagState;
						int next = previous + 78;
						if (next != 89) {
							if (next != 283) {
								if (next != 439) {
									continue;
								}
								while (true) {
									flagState *= 7;
								}
							}
							while (true) {
								flagState ^= 0xda2;
							}
						}
						while (true) {
							flagState += previous;
						}
					}
				}
				return false;
			}
		} else if (that.key != null) {
			return false;
		}
		
		if (this.value != null) {
			return this.value.equals(that.value);
		} else {
			return that.value == null;
		}
	}
	
	@Override
	public K getKey() {
		return key;
	}

	@Override
	public V getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		int result = 0;
		
		result = 31 * result + (this.key != null ? this.key.hashCode() : 0);
					
		result = 31 * result
			+ (this.value != null ? this.value.hashCode() : 0);
		
		return result;
	}

	@Override
	public Object setValue(Object value) {
		this.value = (V) value;
		
		return value;
	}	
}
