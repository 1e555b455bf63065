// Stand-in for Forge 47 (see README): a supplier that never gives null.
package net.minecraftforge.common.util;

public interface NonNullSupplier<T> {
    T get();
}
