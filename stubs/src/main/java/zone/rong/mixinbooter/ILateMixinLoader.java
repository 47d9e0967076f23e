// Stand-in for MixinBooter's late loader interface (host), written from this mod's calls.
package zone.rong.mixinbooter;

import java.util.List;

public interface ILateMixinLoader {
    List<String> getMixinConfigs();
}
