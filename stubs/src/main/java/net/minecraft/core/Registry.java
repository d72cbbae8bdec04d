// Stand-in for the host's Registry: entries by id, in the order they were registered.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Registry<T> {
	private final Map<String, T> entries = new LinkedHashMap<>();

	public void register(String id, T value) {
		// Duplicate ids overwrite here; vanilla throws.
		entries.put(id, value);
	}

	public T get(String id) {
		return entries.get(id);
	}

	public Iterable<String> keySet() {
		return entries.keySet();
	}
}
