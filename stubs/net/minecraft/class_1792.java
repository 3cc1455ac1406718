// Stand-in for the game's Item (net.minecraft.item.Item): how much damage it takes before it breaks.
package net.minecraft;

public class class_1792 {
    final int maxDamage;

    public class_1792(int maxDamage) {
        this.maxDamage = maxDamage;
    }
}
