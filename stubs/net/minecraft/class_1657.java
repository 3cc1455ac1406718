// Stand-in for the game's PlayerEntity (net.minecraft.entity.player.PlayerEntity).
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private class_1934 gameMode = class_1934.field_9215;

    protected class_1657(class_1937 world) {
        super(world);
    }

    /** changeGameMode */
    public boolean method_7336(class_1934 gameMode) {
        // Always returns true here, even when the mode is unchanged; the game's server player
        // returns false then.
        this.gameMode = gameMode;
        return true;
    }

    public boolean method_7337() {
        return gameMode == class_1934.field_9220;
    }

    @Override
    public boolean method_7325() {
        return gameMode == class_1934.field_9219;
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        method_37908().method_8396(this, method_24515(), sound, category, volume, pitch);
    }

    public void method_7358(boolean skipSleepTimer, boolean updateSleepingPlayers) {
        method_18399();
    }

    @Override
    public void method_6043() {
        super.method_6043();
    }

    /** startFallFlying */
    public void method_23669() {
        fallFlying = true;
    }

    /** stopFallFlying */
    public void method_23670() {
        fallFlying = false;
    }
}
