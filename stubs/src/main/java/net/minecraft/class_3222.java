// Stand-in for the game's ServerPlayerEntity (intermediary class_3222): a player whose chat and sounds are recorded for the console.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_3222 extends class_1657 {
    public final int permissionLevel;
    /** What the player was shown and heard since the console last read it. */
    public final List<String> messages = new ArrayList<>();
    public final Map<String, Integer> sounds = new LinkedHashMap<>();

    public class_3222(class_3218 world, class_2338 pos, int permissionLevel) {
        super(world);
        this.permissionLevel = permissionLevel;
        method_14251(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0, 0);
    }

    public void method_14251(class_3218 targetWorld, double x, double y, double z, float yaw, float pitch) {
        ((class_3218) world).players.remove(this);
        targetWorld.players.add(this);
        this.world = targetWorld;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** playSoundToPlayer: this player alone hears it. */
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        // The category is ignored here; the game sends it with the sound.
        sounds.merge(sound.method_14833() + " volume " + volume + " pitch " + pitch, 1, Integer::sum);
    }

    @Override
    public void method_43496(class_2561 message) {
        messages.add(message.getString());
    }
}
