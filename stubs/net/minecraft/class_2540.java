// Stand-in for the game's PacketByteBuf (net.minecraft.network.PacketByteBuf): values written and
// read back in order.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    /**
     * Holds 1024 bytes at most, unlike the game's buffer, which grows.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int readerIndex;

    public class_2540 method_52964(boolean value) {
        bytes.put((byte) (value ? 1 : 0));
        return this;
    }

    public class_2540 method_52940(double value) {
        bytes.putDouble(value);
        return this;
    }

    public boolean readBoolean() {
        return bytes.get(readerIndex++) != 0;
    }

    public double readDouble() {
        double value = bytes.getDouble(readerIndex);
        readerIndex += Double.BYTES;
        return value;
    }
}
