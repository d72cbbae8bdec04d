// Stand-in for the host's DeferredRegister: registers its entries when RegisterEvent comes for its registry.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final List<DeferredHolder<T, ?>> holders = new ArrayList<>();
	private final Registry<T> registry;
	private final String namespace;

	private DeferredRegister(Registry<T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	/**
	 * Accepts a repeated name without a check, unlike NeoForge, which throws
	 * IllegalArgumentException for a duplicate registration.
	 */
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
		DeferredHolder<T, I> holder = new DeferredHolder<>(namespace + ":" + name, factory);
		holders.add(holder);
		return holder;
	}

	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> {
			if (event.getRegistry() == registry)
				holders.forEach(holder -> holder.bind(registry));
		});
	}
}
