/*
 * Gives Mod Menu two config screen factories: the main Moose config screen, and a full bright
 * screen offered under the id fullbright.
 */
package com.rendadex.mooseconfig;

import com.rendadex.mooseconfig.screen.FullBrightConfigScreen;
import com.rendadex.mooseconfig.screen.MooseConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Map;

public class MooseModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each factory builds a new screen from the parent it is handed.
        return MooseConfigScreen::new;
    }

    @Override
    public Map<String, ConfigScreenFactory<?>> getProvidedConfigScreenFactories() {
        return Map.of("fullbright", FullBrightConfigScreen::new);
    }
}
