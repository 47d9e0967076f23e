/*
 * Points MixinBooter's late loader at one mixin configuration file, returned as an immutable
 * single-element list.
 */
package com.Lantenor.NEG.mixin;

import java.util.Collections;
import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;

public class NEGMixinLoader implements ILateMixinLoader {

    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList("mixins.notenoughgenes.json");
    }
}
