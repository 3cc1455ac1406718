// Stand-in for the game's Random (net.minecraft.util.math.random.Random).
package net.minecraft;

public interface class_5819 {

    double method_43058();

    float method_43057();

    /** create */
    static class_5819 method_43047() {
        java.util.Random random = new java.util.Random();
        return new class_5819() {
            public double method_43058() {
                return random.nextDouble();
            }

            public float method_43057() {
                return random.nextFloat();
            }
        };
    }
}
