// Stand-in for Cardinal Components' ComponentKey (dev.onyxstudios.cca.api.v3.component.ComponentKey):
// one component for each provider of the registered class, made on first use, and copied through
// NBT to the new player on respawn (RespawnCopyStrategy.ALWAYS_COPY).
package dev.onyxstudios.cca.api.v3.component;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Function;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_2487;

public class ComponentKey<C extends Component> {
    private final Map<Object, C> components = new WeakHashMap<>();
    private final Class<?> providerClass;
    private final Function<Object, C> factory;

    public <P> ComponentKey(Class<P> providerClass, Function<P, C> factory) {
        this.providerClass = providerClass;
        this.factory = provider -> factory.apply(providerClass.cast(provider));
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> maybeGet(oldPlayer).ifPresent(component -> {
            class_2487 tag = new class_2487();
            component.writeToNbt(tag);
            get(newPlayer).readFromNbt(tag);
        }));
    }

    public C get(Object provider) {
        return maybeGet(provider).orElseThrow(() -> new NoSuchElementException(provider + " provides no such component"));
    }

    public Optional<C> maybeGet(Object provider) {
        return providerClass.isInstance(provider) ? Optional.of(components.computeIfAbsent(provider, factory)) : Optional.empty();
    }
}
