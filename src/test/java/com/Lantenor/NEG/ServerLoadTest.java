/*
 * Launches the mod as a server with no config file and checks that exactly CommonProxy, not a
 * subclass, is the proxy, that no item model is bound, and that the injection handler is still
 * registered on the event bus.
 */
package com.Lantenor.NEG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Lantenor.NEG.Proxy.CommonProxy;
import com.Lantenor.NEG.genes.Handler.InjectionHandler;

import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class ServerLoadTest {

    @Test
    void serverLoadUsesCommonProxyAndBindsNoModel() throws Exception {
        Host.start(true, null);

        assertEquals(CommonProxy.class, NotEnoughGenes.proxy.getClass());
        assertTrue(ModelLoader.MODELS.isEmpty());
        assertTrue(MinecraftForge.EVENT_BUS.getTargets().contains(InjectionHandler.class));
    }
}
