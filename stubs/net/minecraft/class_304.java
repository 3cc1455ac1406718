// Stand-in for the game's KeyBinding (net.minecraft.client.option.KeyBinding).
package net.minecraft;

/**
 * Only the held flag is kept here: no key code, category or press count.
 */
public class class_304 {
    private final String translationKey;
    private boolean pressed;

    public class_304(String translationKey) {
        this.translationKey = translationKey;
    }

    /** isPressed */
    public boolean method_1434() {
        return pressed;
    }

    /** setPressed */
    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
