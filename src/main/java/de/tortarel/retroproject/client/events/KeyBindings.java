/*
 * Registers one client key binding and opens GuiCosmetics whenever it is pressed. The static
 * initializer calls init as soon as the class loads, so the binding already exists before onPress
 * can run. Calling init again would register a second binding and replace the field.
 */
package de.tortarel.retroproject.client.events;

import de.tortarel.retroproject.client.gui.GuiCosmetics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class KeyBindings {

    public static KeyBinding cosmeticGui;

    static {
        init();
    }

    public static void init() {
        ClientRegistry.registerKeyBinding(cosmeticGui = new KeyBinding("Open the Cosmetic Gui", 220, "key.categories.misc"));
    }

    @SubscribeEvent
    public void onPress(InputEvent.KeyInputEvent e) {
        if (cosmeticGui.func_151468_f()) {
            Minecraft.func_71410_x().func_147108_a(new GuiCosmetics());
        }
    }
}
