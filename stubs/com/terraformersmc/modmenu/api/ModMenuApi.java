// Stand-in for Mod Menu's entrypoint type: it hands Mod Menu the config screens.
package com.terraformersmc.modmenu.api;

import java.util.Map;

public interface ModMenuApi {
    /**
     * Both methods are abstract here; Mod Menu gives them defaults.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();

    Map<String, ConfigScreenFactory<?>> getProvidedConfigScreenFactories();
}
