package name.modid.powers;

import io.github.apace100.apoli.power.Active;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import name.modid.ModPackets;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1309;
import net.minecraft.class_1560;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5321;
import net.minecraft.class_5819;

/**
 * Hold-to-charge jump. A key pulse resets ticksSinceUse, and once pulses have stopped for more
 * than one tick the charge is released as a teleport along the look direction. Each jump adds
 * instability, and instability brings random teleports and hostile endermen.
 */
public class JumperActive extends Power implements Active {

    /* =========================
       CONSTANTS / STATE
       ========================= */

    public static final Set<UUID> CHARGING = new HashSet<>();
    /**
     * Static sets keyed by UUID are shared by all instances; onRemoved clears the player's entries.
     */
    boolean charging=false; //set by server and synced to the client via CHARGING_SYNC

    private static final Map<UUID, class_243> STORED_VELOCITY = new HashMap<>();
    private static final Map<UUID, class_243> LOCKED_POSITIONS = new HashMap<>();

    private int storedAir = 0; //air restored every tick while charging

    private class_5321<class_1937> lastDimension;

    private final Key key;
    float playerYaw=0;
    float playerPitch=0;

    /**
     * Charge counts server ticks spent charging; the release distance grows with its square.
     */
    private int charge; // counts ticks
    private int ticksSinceUse = 0;

    private int instabilityTimer=0;
    private int packetTimer=0;

    int cooldown=20;

    /* =========================
       CONSTRUCTOR
       ========================= */

    public JumperActive(PowerType<?> type, class_1309 entity, Key key) {
        super(type, entity);
        this.key = key;
        this.charge=0;
        setTicking(true);
    }

    /**
     * Static check on the CHARGING set; it is also used inside safeRandomTeleport.
     */
    public static boolean isCharging(class_1657 player){
        UUID id = player.method_5667();
        return CHARGING.contains(id);
    }

    private double instability=0.0d;

    /* =========================
       KEYPRESS BEHAVIOR
       ========================= */

    public void onUse() {
        /* resets the counter tick() uses to tell whether the key is still held (ie there have been one or more pulses) */
        ticksSinceUse=0;
    }

    /* =========================
       TICK LOOP
       ========================= */

    @Override
    public void tick() {
        super.tick();

        // Every state change happens server-side only; the client just gets synced values.
        if (!(entity instanceof class_1657 player)) return;
        class_1937 world = player.method_37908();
        if (world.method_8608()) return;

        UUID id = player.method_5667();
        if(!CHARGING.contains(id)) {
            // Decay runs only while not charging: the value is capped at 100, then drops 0.03 per
            // tick, down to a floor of 0.
            instability=Math.min(instability,100.0d);
            instability=Math.max(instability-0.03,0);
        }

        // More than one tick with no key pulse ends the charge, since a held key keeps setting the
        // counter back to 0.
        if(ticksSinceUse>1&&CHARGING.contains(id)) onRelease();

        // A new charge starts only on a fresh pulse with no charge running and the cooldown at 0.
        if(ticksSinceUse==0&&!CHARGING.contains(id)&&cooldown==0) onFirstPress();

        //hold the player in place while charging
        if(CHARGING.contains(id)) {
            charge++;
            // Air is refilled to the value saved at press time, so the player cannot drown while
            // locked in place.
            player.method_5855(storedAir);
            player.method_30229();

            player.method_18800(0.0, 0.0, 0.0);
            player.field_6017 = 0;
            player.method_5684(true);
            player.method_5728(false);
            player.method_6100(false);
            player.method_5660(false);
            player.method_5875(true);
            player.method_5803(true);
            player.method_5880(false);

            player.method_6021();
            player.field_6212 = 0;
            player.field_6250 = 0;

            double x,y,z;
            x=player.method_23317();
            y=player.method_23318();
            z=player.method_23321();
            // Puts the player back at its own position, which refreshes position-dependent state;
            // the actual lock comes from the teleport to the stored spot below.
            player.method_5859(x,y,z);

            class_243 locked = LOCKED_POSITIONS.get(id);
            //needs to happen server-sided
            if (!(player instanceof class_3222 serverPlayer)) return;
            // Moves the player back to the spot and facing saved on the first press every tick,
            // which cancels any movement.
            serverPlayer.method_14251(serverPlayer.method_51469(), locked.field_1352, locked.field_1351, locked.field_1350, playerYaw, playerPitch);
            serverPlayer.method_51469().method_14199(class_2398.field_11214, player.method_23317(), player.method_23318(), player.method_23321(), 16, 0.5, 0.5, 0.5, 0.2);
        }



        // PACKET TIMER IS FOR INSTABILITY SYNCING, packet sending for the instability bar.

        //random teleports, checked once per second
        instabilityTimer++;
        // Roll every 20 ticks. For example, at instability 90 the chance is 0.5 and the radius is
        // 23 blocks.
        if(instabilityTimer>=20){
            instabilityTimer=0;
            if(instability>10&&cooldown==0){
                /* random teleportation. Higher instability means higher chance of getting teleported every second,
                * plus if it does teleport it will be sent further away
                * */
                double chance=instability/180.0d;
                if(Math.random()<chance){
                    long radius=Math.round(instability/4.0);
                    boolean successfulTeleport = safeRandomTeleport(player,(int) radius);
                    if(successfulTeleport) instability-=5;
                }
            }
        }
        //sync instability to the client every 5 ticks
        packetTimer++;
        if(packetTimer>=5){
            packetTimer=0;

            class_2540 buf = PacketByteBufs.create();
            buf.method_52940(instability);
            // The cast assumes the entity is a server player, which holds because tick returns
            // early for non-players and on the client.
            ServerPlayNetworking.send((class_3222) this.entity, ModPackets.INSTABILITY_SYNC,buf);
        }

        //handle noise while charging
        int timeCharged=(charge/20)-20;
        if(timeCharged>=2){
            //play some noise all the time
            double chance=Math.max(Math.pow(timeCharged/130.,2)+0.01,0.3);
            if(Math.random()<chance) player.method_17356(class_3417.field_23060,class_3419.field_15248,2.0f,1.0f);
            if(timeCharged>=20){
                chance=Math.max(Math.pow(timeCharged/650.,2)+0.02,0.08);
                if(Math.random()<chance) player.method_17356(class_3417.field_14813,class_3419.field_15248,2.5f, 0.9f);
            }

        }

        //nearby endermen turn on unstable players
        if(instability>20.0) {
            // The search box grows with instability. At 30, the box is expanded by 10 blocks on
            // each side.
            List<class_1560> endermen = world.method_8390(
                    class_1560.class,
                    player.method_5829().method_1014(5.0*(instability/15.0)),
                    e -> true
            );

            for (class_1560 enderman : endermen) {
                enderman.method_29513(player.method_5667()); // anger at the player
                enderman.method_5980(player);     // target the player
                // Each angered enderman lowers instability by 1, so a crowd of them quickly pulls
                // it back down.
                instability-=1.0;
            }
        }

        //dimension changes are inherently destabilizing.
        class_5321<class_1937> currentDimension = this.entity.method_37908().method_27983();

        if (lastDimension == null) {
            lastDimension = currentDimension;
            // On the very first tick this returns before ticksSinceUse and cooldown are updated,
            // so both only start counting on the next tick.
            return;
        } else if (!currentDimension.equals(lastDimension)) {
            instability+=10.0;
            lastDimension = currentDimension;
        }

        ticksSinceUse++;
        cooldown=Math.max(cooldown-1,0);

    }



    /*
     * Attempts to teleport the player randomly, ensuring the landing position is safe.
     * Returns true if the teleport was successful.
     */
    public static boolean safeRandomTeleport(class_1657 player, int radius) {
        // Always fails while charging, so the charge lock is never broken by a random jump.
        if(isCharging(player)) return false; //inaccessible while charging.

        class_1937 world = player.method_37908();
        class_5819 random = player.method_6051();

        //try maximum of 16 attempts
        for (int attempt = 0; attempt < 16; attempt++) {
            // Horizontal offset is spread evenly within ±radius on each axis.
            double offsetX = (random.method_43058() - 0.5) * 2 * radius;
            double offsetZ = (random.method_43058() - 0.5) * 2 * radius;

            double targetX = player.method_23317() + offsetX;
            double targetZ = player.method_23321() + offsetZ;

            //find a safe landing Y by scanning the column
            if(player.method_6128()&&attempt==0) radius=radius*2;
            class_243 v=player.method_18798();
            int maxVerticalDistance = radius;
            class_2338.class_2339 pos = new class_2338.class_2339((int) targetX, (int) player.method_23318(), (int) targetZ);

            class_2338 safePos = null;
            // Scan runs from top to bottom. While gliding, the last air block found wins and there
            // is no break, so the lowest air block in range is chosen.
            for (int y = maxVerticalDistance; y >= -maxVerticalDistance; y--) {
                pos.method_33098((int) (player.method_23318()+y));
                class_2680 blockBelow = world.method_8320(pos);
                class_2680 feet = world.method_8320(pos.method_10084());
                class_2680 head = world.method_8320(pos.method_10086(2));

                if(player.method_6128()){
                    //allow falling
                    if(blockBelow.method_26215()) safePos=pos.method_10062();
                } else if(blockBelow.method_26212(world, pos)&&feet.method_26215()&& head.method_26215()) {
                    //solid ground with room to stand
                    safePos = pos.method_10062();
                    // On foot, the highest solid block with two air blocks above it is picked.
                    break;
                }

            }

            if (safePos != null) {
                //make sure the chunk is loaded
                if(!world.method_22340(safePos)) continue;

                if (!player.method_6128()) {
                    class_2680 feet = world.method_8320(safePos.method_10084());
                    class_2680 head = world.method_8320(safePos.method_10086(2));
                    if (!feet.method_26215() || !head.method_26215()) continue;

                    //count air below the landing spot
                    class_2338 scanDown = safePos.method_10074();
                    int drop = 0;
                    while (scanDown.method_10264() > world.method_31607() && world.method_8320(scanDown).method_26215()) {
                        drop++;
                        scanDown = scanDown.method_10074();
                        // Five air blocks below the spot are allowed; a sixth rejects it.
                        if (drop > 5) break; //if 6 below is air, no landing
                    }
                    if (drop > 5) continue; // can't land safely from too high
                }

                //teleport the player
                double oldX = player.method_23317();
                double oldY = player.method_23318() + 1;
                double oldZ = player.method_23321();

                //alter facing direction for added bonus scuffedness
                float yaw = (float) (player.method_36454() + (random.method_43057() - 0.5) * radius * 4);
                float pitch = (float) class_3532.method_15350(player.method_36455() + (random.method_43057() - 0.5) * radius * 1.3, -90, 90);
                //keep facing unchanged unless flying
                if (!player.method_6128()) {
                    yaw = player.method_36454();
                    pitch = player.method_36455();
                }

                player.method_5859(safePos.method_10263() + 0.5, safePos.method_10264() + 1, safePos.method_10260() + 0.5);
                if (player instanceof class_3222 serverPlayer) {
                    // The network handler teleport also updates the client position, which the
                    // server-side set alone does not.
                    serverPlayer.field_13987.method_14363(safePos.method_10263() + 0.5, safePos.method_10264() + 1, safePos.method_10260() + 0.5, yaw, pitch);
                }
                player.method_36456(yaw);
                player.method_36457(pitch);

                //retain momentum and speed and incur damage
                player.method_18799(v);
                player.field_6037=true;
                // Every successful random teleport deals 2 damage.
                player.method_5643(player.method_48923().method_48829(),2);

                //teleport effects
                if(world instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11214, oldX, oldY + 1, oldZ, 16, 0.5, 0.5, 0.5, 0.2);
                    serverWorld.method_14199(class_2398.field_11214, player.method_23317(), player.method_23318() + 1, player.method_23321(), 16, 0.5, 0.5, 0.5, 0.2);
                }
                player.method_17356(class_3417.field_14890,class_3419.field_15248,1,1);
                return true;
            }
        }

        //if none found, failed attempt
        return false;
    }

    /* =========================
       CHARGE / RELEASE LOGIC
       ========================= */

    private void onFirstPress() {
        if (!(entity instanceof class_1657 player)) return;

        UUID id = player.method_5667();

        CHARGING.add(id);
        charging=true;
        class_2540 chargingBuf = PacketByteBufs.create();
        chargingBuf.method_52964(charging);
        ServerPlayNetworking.send((class_3222) player, ModPackets.CHARGING_SYNC,chargingBuf);

        //store the player's state for the charging lock
        STORED_VELOCITY.put(id, player.method_18798());
        LOCKED_POSITIONS.put(id, player.method_19538());

        playerYaw=player.method_36454();
        playerPitch=player.method_36455();

        storedAir=player.method_5669();
        player.method_5875(true);
        player.method_5803(true);
        player.method_5834(false);
        player.method_5880(false);
        player.method_5684(true);
        player.method_18800(0.0, 0.0, 0.0);
        player.field_6017 = 0;
    }

    private void onRelease() {
        if (!(entity instanceof class_1657 player)) return;
        if (!(player.method_37908() instanceof class_3218 world)) return;
        // While the cooldown is running, release is skipped and the player stays charging until it
        // runs out.
        if(cooldown!=0) return;

        UUID id = player.method_5667();
        CHARGING.remove(id);
        charging=false;
        class_2540 chargingBuf = PacketByteBufs.create();
        chargingBuf.method_52964(charging);
        ServerPlayNetworking.send((class_3222) player, ModPackets.CHARGING_SYNC,chargingBuf);


        //reset the flags that were set for the charging lock
        LOCKED_POSITIONS.remove(id);
        player.method_5803(false);
        player.method_5684(false);
        player.method_5880(true);
        player.method_5875(false);
        player.method_5728(false);
        player.method_6100(false);

        // Velocity from press time is put back after the jump, with the current velocity as
        // fallback.
        class_243 velocity = STORED_VELOCITY.getOrDefault(id, player.method_18798());
        STORED_VELOCITY.remove(id);

        // Distance is 1.2·(charge/10)²; for example, 100 charged ticks gives 120 blocks.
        double distance = 1.2 * Math.pow(charge/10.0,2.0);

        class_243 look = player.method_5828(1.0f);
        // Target is found along the look vector with no terrain or safety check, unlike the random
        // teleports.
        class_243 target = player.method_19538().method_1019(look.method_1021(distance));

        player.method_5859(target.field_1352, target.field_1351, target.field_1350);
        player.method_18799(velocity);
        player.field_6037 = true;


        //unstable behaviors and particle effects
        world.method_14199(class_2398.field_11214, target.field_1352, target.field_1351, target.field_1350, 32, 0.5, 0.5, 0.5, 0.2);
        player.method_17356(class_3417.field_14941,class_3419.field_15248,1,1);

        //creative and spectator players build no instability
        if(player.method_7337()||player.method_7325()) instability=0.0d;
        else instability=instability+(distance/100.0)+10.0; //each jump destabilizes, scaled by distance

        //force sync packet
        class_2540 instabilityBuf = PacketByteBufs.create();
        instabilityBuf.method_52940(instability);
        ServerPlayNetworking.send((class_3222) player, ModPackets.INSTABILITY_SYNC,instabilityBuf);

        //reset charge counter & set cooldown
        charge=0;
        // Fifteen ticks of cooldown block both a new press and random teleports.
        cooldown=15;

        CHARGING.remove(id);
    }

    // Called when the power leaves the player, so a charge cut short leaves no stale lock behind.
    @Override
    public void onRemoved() {
        UUID id = entity.method_5667();
        CHARGING.remove(id);
        STORED_VELOCITY.remove(id);
        LOCKED_POSITIONS.remove(id);
    }

    /* =========================
       ACTIVE INTERFACE
       ========================= */

    @Override
    public Key getKey() {
        return this.key;
    }

    /**
     * Deliberately does nothing, so the key given to the constructor always stays in use.
     */
    @Override
    public void setKey(Key key) {
        // Key is immutable for this power
    }

    /* =========================
       NBT
       ========================= */

    public class_2520 toTag() {
        class_2487 tag = new class_2487();
        // Only instability is saved; charge state and cooldowns reset on reload.
        tag.method_10549("instability",instability);
        return tag;
    }

    public void fromTag(class_2520 tag) {
        // Expects a compound tag; any other tag type fails the cast.
        class_2487 compound = (class_2487) tag;
        this.instability=compound.method_10574("instability");
    }

    public void resetInstability(){
        this.instability=0.0;
    }
}
