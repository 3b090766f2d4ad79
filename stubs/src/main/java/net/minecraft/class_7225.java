// Stand-in for the game's RegistryWrapper (intermediary class_7225): read-only views of the registries a RegistryBuilder made.
package net.minecraft;

import java.util.Map;

public interface class_7225<T> {

    /** Stand-in for the game's RegistryWrapper.WrapperLookup (intermediary class_7225.class_7874): registries by key. */
    interface class_7874 {
        /** WrapperLookup.getWrapperOrThrow: the registry with that key; IllegalStateException if there is none. */
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key);
    }

    /** Stand-in for the game's RegistryWrapper.Impl (intermediary class_7225.class_7226): one registry's entries. */
    interface class_7226<T> extends class_7225<T> {
        /** The key of this registry (stand-in accessor). */
        class_5321<? extends class_2378<T>> registryKey();

        /** The values registered, key to value, in registration order (stand-in accessor). */
        Map<class_5321<T>, T> entries();
    }
}
