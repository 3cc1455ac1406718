// Stand-in for the game's DrawContext (net.minecraft.client.gui.DrawContext). No renderer runs here:
// what is drawn is recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** One fill (texture null) or texture drawn. */
    public record Draw(class_2960 texture, int x, int y, int width, int height, int color) {
    }

    public final List<Draw> drawn = new ArrayList<>();
    private final class_310 client;
    private final class_4587 matrices = new class_4587();

    public class_332(class_310 client) {
        this.client = client;
    }

    public int method_51421() {
        return client.method_22683().method_4486();
    }

    public int method_51443() {
        return client.method_22683().method_4502();
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Draw(null, Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), color));
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
                             int textureWidth, int textureHeight) {
        // u, v and the texture size are dropped here; the game uses them to choose the texture
        // region.
        drawn.add(new Draw(texture, x, y, width, height, -1));
    }
}
