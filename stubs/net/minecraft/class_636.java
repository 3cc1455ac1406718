// Stand-in for the game's ClientPlayerInteractionManager (net.minecraft.client.network.ClientPlayerInteractionManager).
package net.minecraft;

public class class_636 {
    private class_1934 gameMode = class_1934.field_9215;

    public class_1934 method_2920() {
        return gameMode;
    }

    /** setGameMode */
    public void method_2907(class_1934 gameMode) {
        // Only stored here; the game also applies the mode's abilities to the player and keeps the
        // previous mode.
        this.gameMode = gameMode;
    }
}
