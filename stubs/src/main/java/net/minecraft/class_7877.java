// Stand-in for the game's RegistryBuilder (intermediary class_7877): collects registry bootstraps and runs them into a lookup.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_7877 {
    private final Map<class_5321<?>, class_7882<?>> bootstraps = new LinkedHashMap<>();

    public class_7877() {
    }

    /** Stand-in for the game's RegistryBuilder.BootstrapFunction (intermediary class_7877.class_7882). */
    @FunctionalInterface
    public interface class_7882<T> {
        void run(class_7891<T> registerable);
    }

    /** RegistryBuilder.addRegistry: the bootstrap that fills that registry; returns this builder. */
    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registryRef, class_7882<T> bootstrap) {
        bootstraps.put(registryRef, bootstrap);
        return this;
    }

    /**
     * For the launcher: runs each bootstrap once and returns a lookup of the registries they filled.
     */
    public class_7225.class_7874 createWrapperLookup() {
        Map<class_5321<?>, class_7225.class_7226<?>> built = new LinkedHashMap<>();
        bootstraps.forEach((registryRef, bootstrap) -> built.put(registryRef, build(registryRef, bootstrap)));
        return new class_7225.class_7874() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
                class_7225.class_7226<?> impl = built.get(key);
                if (impl == null) {
                    throw new IllegalStateException("Registry " + key.method_29177() + " not found");
                }
                return (class_7225.class_7226<T>) impl;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> class_7225.class_7226<T> build(class_5321<?> registryRef, class_7882<T> bootstrap) {
        Map<class_5321<T>, T> entries = new LinkedHashMap<>();
        bootstrap.run((key, value) -> {
            entries.put(key, value);
            return new class_6880.class_6883<>(key, value);
        });
        class_5321<? extends class_2378<T>> ref = (class_5321<? extends class_2378<T>>) registryRef;
        Map<class_5321<T>, T> view = Collections.unmodifiableMap(entries);
        return new class_7225.class_7226<>() {
            @Override
            public class_5321<? extends class_2378<T>> registryKey() {
                return ref;
            }

            @Override
            public Map<class_5321<T>, T> entries() {
                return view;
            }
        };
    }
}
