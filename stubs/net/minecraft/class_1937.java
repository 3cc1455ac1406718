// Stand-in for the game's World (net.minecraft.world.World): block states by position (air where
// nothing is set), the entities in it, its key, its time, and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("overworld"));
    public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("the_nether"));

    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_2680> drops = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    private final boolean client;
    private final class_5321<class_1937> key;
    protected long time;

    protected class_1937(boolean client, class_5321<class_1937> key) {
        this.client = client;
        this.key = key;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos.method_10062(), state);
        return true;
    }

    /** breakBlock: with drop, the block's own item is dropped. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop) drops.add(state);
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /** spawnEntity */
    public boolean method_8649(class_1297 entity) {
        entity.method_51502(this);
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    /** A chunk is loaded within ten chunks of a player, as the server's view distance keeps it. */
    public boolean method_22340(class_2338 pos) {
        return entities.stream().anyMatch(e -> e instanceof class_1657
                && Math.abs((pos.method_10263() >> 4) - (e.method_24515().method_10263() >> 4)) <= 10
                && Math.abs((pos.method_10260() >> 4) - (e.method_24515().method_10260() >> 4)) <= 10);
    }

    /**
     * Records only the sound; source, position, category, volume and pitch are ignored, whereas
     * the game plays it to nearby players.
     */
    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public boolean method_8608() {
        return client;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public long method_8510() {
        return time;
    }

    /**
     * Fixed at -64 for every world key, while the game reads it from the dimension type, where the
     * nether starts at 0.
     */
    public int method_31607() {
        return -64;
    }

    /** getDamageSources */
    public class_8109 method_48963() {
        return damageSources;
    }
}
