// Stand-in for the game's BedBlock (net.minecraft.block.BedBlock).
package net.minecraft;

public class class_2244 extends class_2248 {

    public class_2244() {
        super(false);
    }
}
