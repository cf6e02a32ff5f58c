// Stand-in for EntityScaleCore's API: the host starts it; until then get() throws IllegalStateException.
package com.omuraisu.entityscalecore.api;

import com.omuraisu.entityscalecore.core.CoreManager;

public final class EntityScaleCoreAPI {

    private static EntityScaleCoreAPI instance;

    private final CoreManager coreManager = new CoreManager();

    private EntityScaleCoreAPI() {}

    public static void start() {
        instance = new EntityScaleCoreAPI();
    }

    public static void stop() {
        instance = null;
    }

    public static EntityScaleCoreAPI get() {
        if (instance == null) {
            throw new IllegalStateException("EntityScaleCore has not started");
        }
        return instance;
    }

    public CoreManager getCoreManager() {
        return coreManager;
    }
}
