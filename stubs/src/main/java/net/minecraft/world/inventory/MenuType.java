// Stand-in for Minecraft 1.20.1 (see README): the kinds of menu.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<ChestMenu> f_39960_ = new MenuType<>();
    public static final MenuType<ChestMenu> f_39961_ = new MenuType<>();
    public static final MenuType<ChestMenu> GENERIC_9x6 = new MenuType<>();
}
