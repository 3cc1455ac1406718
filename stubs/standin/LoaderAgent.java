// Stand-in for Fabric Loader: applies the mod's mixins to classes as they load, as its class loader does.
package standin;

import com.google.gson.JsonElement;
import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class LoaderAgent {
    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        for (JsonElement entry : Loader.modJson().getAsJsonArray("mixins")) {
            JsonElement environment = entry.isJsonObject() ? entry.getAsJsonObject().get("environment") : null;
            // A client skips the configs meant for a dedicated server only.
            if (environment == null || !environment.getAsString().equals("server")) {
                Mixins.addConfiguration(Loader.value(entry, "config"));
            }
        }
        // The client side is fixed here; Fabric Loader takes the side from how it was launched.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        service.phaseSetter.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = service.createTransformer();
        ClassLoader app = ClassLoader.getSystemClassLoader();
        PrintStream err = System.err;
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader != app || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/asm/")) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace(err);
                    err.flush();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
