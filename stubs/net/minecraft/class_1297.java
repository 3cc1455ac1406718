// Stand-in for the game's Entity (net.minecraft.entity.Entity): position, velocity, facing, box,
// air, fall distance and the flags the mod sets. No physics of its own.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public float field_6017;
    public boolean field_6037;
    protected float width = 0.6f;
    protected float height = 1.8f;
    private final UUID uuid = UUID.randomUUID();
    private class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private int air = 300;
    private int portalCooldown;
    private boolean noGravity;
    private boolean silent;
    private boolean invulnerable;
    private boolean customNameVisible;
    private boolean glowing;
    private boolean sneaking;
    private boolean sprinting;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    /**
     * Does nothing here, unlike the game's entity, which moves it and updates its fire, air and
     * other state on each tick.
     */
    public void method_5773() {
    }

    public class_1937 method_37908() {
        return world;
    }

    /** setWorld */
    public void method_51502(class_1937 world) {
        this.world = world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    /** setPosition */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1019(new class_243(x, y, z)));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_243 method_5720() {
        float f = pitch * 0.017453292f;
        float g = -yaw * 0.017453292f;
        float h = (float) Math.cos(g);
        float i = (float) Math.sin(g);
        float j = (float) Math.cos(f);
        float k = (float) Math.sin(f);
        return new class_243(i * j, -k, h * j);
    }

    /**
     * Ignores tickDelta here; the game blends the previous and current rotation by it.
     */
    public class_243 method_5828(float tickDelta) {
        return method_5720();
    }

    public int method_5669() {
        return air;
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public void method_30229() {
        portalCooldown = 300;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** hasNoGravity */
    public boolean method_5740() {
        return noGravity;
    }

    public void method_5803(boolean silent) {
        this.silent = silent;
    }

    /** isSilent */
    public boolean method_5701() {
        return silent;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /** isInvulnerable */
    public boolean method_5655() {
        return invulnerable;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }

    public void method_5834(boolean glowing) {
        this.glowing = glowing;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /**
     * Always true here, while the game reports a removed entity as not alive.
     */
    public boolean method_5805() {
        return true;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    /**
     * Fixed at 1.0 here; the game takes the multiplier from the block the entity stands in or on.
     */
    protected float method_23313() {
        return 1.0f;
    }

    public void method_38785() {
        field_6017 = 0;
    }

    public void method_5764(boolean drag) {
        class_243 v = method_18798();
        double y = drag ? Math.max(-0.3, v.field_1351 - 0.03) : Math.min(0.7, v.field_1351 + 0.06);
        method_18800(v.field_1352, y, v.field_1350);
        field_6017 = 0;
    }

    public void method_5700(boolean drag) {
        class_243 v = method_18798();
        double y = drag ? Math.max(-0.9, v.field_1351 - 0.03) : Math.min(1.8, v.field_1351 + 0.1);
        method_18800(v.field_1352, y, v.field_1350);
    }
}
