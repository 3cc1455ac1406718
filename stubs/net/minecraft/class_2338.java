// Stand-in for the game's BlockPos (net.minecraft.util.math.BlockPos).
package net.minecraft;

public class class_2338 extends class_2382 {

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /** ofFloored */
    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
    }

    public class_2338 method_10074() {
        return method_10086(-1);
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10086(int distance) {
        return new class_2338(x, y + distance, z);
    }

    public class_2338 method_10062() {
        return this;
    }

    /** BlockPos.Mutable */
    public static class class_2339 extends class_2338 {

        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }

        public class_2339 method_33098(int y) {
            this.y = y;
            return this;
        }

        @Override
        public class_2338 method_10062() {
            return new class_2338(x, y, z);
        }
    }
}
