// Stand-in for Forge 47 (see README): a value asked of its supplier once, when first resolved.
package net.minecraftforge.common.util;

import java.util.Optional;

public class LazyOptional<T> {
    private final NonNullSupplier<T> supplier;
    private Optional<T> resolved;

    private LazyOptional(NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
        // A null supplier is kept here, unlike Forge, which gives an empty LazyOptional for it.
        return new LazyOptional<>(supplier);
    }

    public Optional<T> resolve() {
        if (resolved == null) {
            resolved = Optional.ofNullable(supplier.get());
        }
        return resolved;
    }
}
