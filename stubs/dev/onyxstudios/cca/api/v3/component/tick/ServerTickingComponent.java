// Stand-in for Cardinal Components' ServerTickingComponent (dev.onyxstudios.cca.api.v3.component.tick).
package dev.onyxstudios.cca.api.v3.component.tick;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface ServerTickingComponent extends Component {

    void serverTick();
}
