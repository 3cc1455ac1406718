/*
 * While the entity glides with the item class_1802.field_8833 in its chest slot, each tick adds a
 * small downward push (-0.04 on y), keeps 98% of horizontal speed, and advances a counter that
 * damages that chest item by 1 at intervals.
 */
package name.modid.powers;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;

public class GiantElytraUnstablePower extends Power{

    int cooldown=0;
    public GiantElytraUnstablePower(PowerType<?>type, class_1309 entity){
        super(type,entity);
        setTicking(true);
    }

    @Override
    public void tick(){
        super.tick();
        if(entity.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833)&&entity.method_6128()){
            entity.method_5762(0.0,-0.04,0.0);
            // The counter starts at 0 and is kept between glides, so the first damage lands on the
            // 16th gliding tick, then every 15 ticks.
            if(cooldown>=15){ //ie small cooldown
                class_1799 stack=entity.method_6118(class_1304.field_6174);
                stack.method_7956(1,entity,wearer -> wearer.method_20235(class_1304.field_6174));
                cooldown=0;
            }
            class_243 v=entity.method_18798();
            entity.method_18800(v.field_1352*0.98,v.field_1351,v.field_1350*0.98);
            entity.field_6037=true;
            cooldown+=1;
        }
    }
}
