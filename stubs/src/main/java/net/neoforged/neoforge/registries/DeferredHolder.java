// Stand-in for the host's DeferredHolder: empty until its register's RegisterEvent creates and binds the value.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final String id;
	private final Supplier<? extends T> factory;
	private T value;

	DeferredHolder(String id, Supplier<? extends T> factory) {
		this.id = id;
		this.factory = factory;
	}

	void bind(Registry<R> registry) {
		value = factory.get();
		registry.register(id, value);
	}

	@Override
	public T get() {
		// Unbound gives null; NeoForge throws.
		return value;
	}
}
