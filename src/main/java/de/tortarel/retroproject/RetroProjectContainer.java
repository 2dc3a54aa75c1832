/*
 * Forge mod entry point that hands each lifecycle stage to a side-specific proxy and holds shared
 * static state: a Random, the network wrapper, the item registry and a creative tab. The Cosmetics
 * enum keeps one list of player names per cosmetic. Network handlers toggle names in those lists,
 * and the isX/hasX queries on the singleton instance check membership. All of this state lives in
 * enum constants and static fields, so it lasts as long as the JVM and nothing here saves it.
 */
package de.tortarel.retroproject;

import de.tortarel.retroproject.common.items.ItemRegistry;
import de.tortarel.retroproject.common.proxy.CommonProxy;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

@Mod(modid = RetroProject.MODID, version = RetroProject.VERSION, name = RetroProject.NAME, acceptedMinecraftVersions = "[1.8]")
public class RetroProjectContainer {

    /**
     * Each constant owns a separate name list, so one player can hold several cosmetics at once;
     * the id passed in matches the declaration order, from 0 to 5.
     */
    public enum Cosmetics {
        WINGS(0), TAIL_WOLF(1), TAIL_OCELOT(2), SPECTRAL(3), BIGGER(4), RAINBOW(5);

        private int id;
        /**
         * Only togglePlayer adds to this list, and it adds only absent names, so a name never
         * appears twice.
         */
        private ArrayList<String> players;

        private Cosmetics(int id) {
            this.id = id;
            players = new ArrayList<String>();
        }

        /**
         * Toggles rather than sets, so two calls with the same name restore the starting state.
         * Names are compared with String.equals and are case-sensitive: toggling "Steve" and then
         * "steve" leaves both in the list.
         */
        public void togglePlayer(String name) {
            if (players.contains(name))
                players.remove(name);
            else
                players.add(name);
        }

        public boolean hasActive(String name) {
            return players.contains(name);
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Forge fills this field with the client or server proxy class named here before the lifecycle
     * handlers below run.
     */
    @SidedProxy(clientSide = "de.tortarel.retroproject.client.proxy.ClientProxy", serverSide = "de.tortarel.retroproject.server.proxy.ServerProxy")
    public static CommonProxy proxy;

    public static final Random rdm = new Random();
    public static SimpleNetworkWrapper snWrapper;
    public static ItemRegistry itemRegistry = new ItemRegistry();
    /**
     * itemRegistry is declared above this field, so it is already built when the anonymous tab is created
     * and func_78016_d can return itemRegistry.wand.
     */
    public static CreativeTabs tab = new CreativeTabs("retroproject") {
        @Override
        public Item func_78016_d() {
            return itemRegistry.wand;
        }
    };

    /**
     * Set by the constructor when Forge builds the mod object; it stays null before that, and the
     * client event handlers read cosmetic state through it.
     */
    public static RetroProjectContainer instance;

    public RetroProjectContainer() {
        instance = this;
    }

    /**
     * preInit, init and postInit only forward to the proxy, so all side-specific setup order is
     * decided in the proxy classes.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        proxy.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) throws Exception {
        proxy.postInit(e);
    }

    public boolean isSpectralPlayer(String name) {
        return Cosmetics.SPECTRAL.hasActive(name);
    }

    public boolean isBigger(String name) {
        return Cosmetics.BIGGER.hasActive(name);
    }

    public boolean hasOcelot(String name) {
        return Cosmetics.TAIL_OCELOT.hasActive(name);
    }

    public boolean hasWolf(String name) {
        return Cosmetics.TAIL_WOLF.hasActive(name);
    }

    public boolean hasWings(String name) {
        return Cosmetics.WINGS.hasActive(name);
    }

    public boolean hasRainbow(String name) {
        return Cosmetics.RAINBOW.hasActive(name);
    }
}
