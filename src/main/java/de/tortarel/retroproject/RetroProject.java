/*
 * Acts as the Forge coremod loading plugin and its setup call hook. It names Transformer as the
 * only bytecode transformer, points the setup class back at itself, and supplies no mod container
 * or access transformer. call and injectData do nothing, and the MODID, VERSION and NAME constants
 * feed the @Mod annotation on RetroProjectContainer.
 */
package de.tortarel.retroproject;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLCallHook;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * Every class whose name starts with this package prefix is kept out of the transformer chain, so
 * this plugin and Transformer load untouched.
 */
@IFMLLoadingPlugin.TransformerExclusions(value ="de.tortarel.retroproject")
public class RetroProject implements IFMLLoadingPlugin, IFMLCallHook {

    public static final String MODID = "RetroProject";
    public static final String VERSION = "1.3";
    public static final String NAME = "RetroProject";

    @Override
    public Void call() throws Exception {
        return null;
    }

    @Override
    public String[] getASMTransformerClass() {
        return new String[]{"de.tortarel.retroproject.Transformer"};
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return "de.tortarel.retroproject.RetroProject";
    }

    @Override
    public void injectData(Map<String, Object> data) {
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }
}
